#!/bin/sh
# Packs src/main/res with Debian's aapt2 at R.java's ids; $1: android-all's jar, $2: androidx.test:monitor's AAR.
set -e
mkdir -p target/test-classes
awk '/final class [a-z]/ { type = $5 } /static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
  print "ru.solvilix.teperdisk:" type "/" name " = " $6 }' src/main/java/ru/solvilix/teperdisk/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk target/res.zip
# Robolectric needs the monitor's classes, which Maven leaves in the AAR.
unzip -o -q "$2" classes.jar -d target
unzip -o -q target/classes.jar -d target/test-classes
