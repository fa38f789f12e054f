/*
 * Ensures an app component is enabled through PackageManager, and writes the enabled state only
 * when needed. For a setting that is neither explicitly enabled nor explicitly disabled, the
 * component is looked up by class name in the package info. Enabling is skipped only if a matching
 * entry is found and reports itself enabled; otherwise the enabled state is written.
 */
package androidx.core;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ComponentEnabler {
    public static void enableComponent(PackageManager packageManager, ComponentName componentName, int i) {
        int componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
        // An enabled setting is left as is; a disabled one is enabled without checking the manifest.
        if (componentEnabledSetting != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            if (componentEnabledSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                String packageName = componentName.getPackageName();
                String className = componentName.getClassName();
                try {
                    // Only GET_SERVICES is requested, so the activities and providers arrays can
                    // come back null; the null check below skips them.
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SERVICES | PackageManager.MATCH_DISABLED_COMPONENTS);
                    ComponentInfo[][] componentInfoArr = {packageInfo.activities, packageInfo.services, packageInfo.providers};
                    ComponentInfo componentInfo = null;
                    int i3 = 0;
                    // The labeled loop stops at the first entry whose name equals the class name.
                    // A match in an earlier array (activities, then services, then providers)
                    // therefore wins.
                    search:
                    while (i3 < 3) {
                        ComponentInfo[] componentInfoArr2 = componentInfoArr[i3];
                        if (componentInfoArr2 != null) {
                            int length = componentInfoArr2.length;
                            int i4 = 0;
                            while (i4 < length) {
                                ComponentInfo componentInfo2 = componentInfoArr2[i4];
                                if (componentInfo2.name.equals(className)) {
                                    componentInfo = componentInfo2;
                                    break search;
                                }
                                i4++;
                            }
                        }
                        i3++;
                    }
                    if (componentInfo != null && componentInfo.isEnabled()) {
                        return;
                    }
                } catch (PackageManager.NameNotFoundException unused) {
                    // Unknown package: enable the component anyway.
                }
            }
            // DONT_KILL_APP keeps the app's process running when the setting changes. This line is
            // reached for a disabled setting, an unknown package, or a component not found or not
            // enabled.
            packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }
}
