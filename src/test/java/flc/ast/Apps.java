/*
 * Registers a fake installed app with Robolectric's shadow package manager, giving it a label, an
 * optional package file path and a system or user flag.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

/** Installs an app into Robolectric's package manager, its package file at sourceDir. */
public class Apps {

    public static void install(String packageName, String label, String sourceDir, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // A non-localized label lets the package manager return this text as the app's label
        // without any resources.
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = sourceDir;
        // Only the system flag is set, so callers can tell system apps from user apps, as the app
        // picker does.
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
