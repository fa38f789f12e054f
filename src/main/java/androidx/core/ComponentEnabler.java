package androidx.core;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ComponentEnabler {
    public static void enableComponent(PackageManager packageManager, ComponentName componentName, int i) {
        int componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
        // A setting of 1 is left as is; 2 is enabled directly without checking the manifest.
        if (componentEnabledSetting != 1) {
            if (componentEnabledSetting != 2) {
                String packageName = componentName.getPackageName();
                String className = componentName.getClassName();
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 516);
                    // Receivers are not searched; any of these arrays can be null, hence the
                    // check.
                    ComponentInfo[][] componentInfoArr = {packageInfo.activities, packageInfo.services, packageInfo.providers};
                    ComponentInfo componentInfo = null;
                    int i3 = 0;
                    search:
                    while (i3 < 3) {
                        ComponentInfo[] componentInfoArr2 = componentInfoArr[i3];
                        if (componentInfoArr2 != null) {
                            int length = componentInfoArr2.length;
                            int i4 = 0;
                            while (i4 < length) {
                                ComponentInfo componentInfo2 = componentInfoArr2[i4];
                                // The first component whose class name matches wins.
                                if (componentInfo2.name.equals(className)) {
                                    componentInfo = componentInfo2;
                                    break search;
                                }
                                i4++;
                            }
                        }
                        i3++;
                    }
                    // Returns only when the component is found and enabled by default; otherwise
                    // it falls through and is enabled explicitly.
                    if (componentInfo != null && componentInfo.isEnabled()) {
                        return;
                    }
                } catch (PackageManager.NameNotFoundException unused) {
                    // Unknown package: enable the component anyway.
                }
            }
            packageManager.setComponentEnabledSetting(componentName, 1, 1);
        }
    }
}
