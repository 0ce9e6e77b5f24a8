/*
 * Robolectric tests of the generated resource table and the launcher entry. The first walks R's
 * nested classes by reflection, checking each id maps back to its type and name and that
 * drawables, mipmaps and raw files open; the second starts MainActivity from the launch intent and
 * checks its themes, primary color and label.
 */
package ru.solvilix.teperdisk;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void everyIdNamesItsResource() throws Exception {
    var resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Resource names may contain dots, which R fields spell as underscores, so
        // Theme.App.SplashScreen is compared as Theme_App_SplashScreen.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
        if (type == R.drawable.class || type == R.mipmap.class) resources.getDrawable(id, null);
        if (type == R.raw.class) resources.openRawResource(id).close();
      }
    }
    assertEquals("TeperDisk", resources.getString(R.string.app_name));
    assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void startsFromTheLauncher() throws Exception {
    var packages = RuntimeEnvironment.getApplication().getPackageManager();
    var launch = packages.getLaunchIntentForPackage("ru.solvilix.teperdisk");
    var activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // The manifest keeps the splash theme while onCreate's setTheme switches the live one, so both
    // are checked.
    assertEquals(R.style.Theme_App_SplashScreen, packages.getActivityInfo(activity.getComponentName(), 0).theme);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    var primary = new TypedValue();
    // Passing true follows references to the final color value so it can match getColor.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
    assertEquals(activity.getColor(R.color.colorPrimary), primary.data);
    assertEquals("TeperDisk", activity.getApplicationInfo().loadLabel(packages).toString());
  }
}
