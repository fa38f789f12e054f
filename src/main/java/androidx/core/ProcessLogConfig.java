/*
 * Holds one shared map, logTags, which the static initializer creates empty when the class first
 * loads. That block also reads the process UID and PID through android.os.Process.
 */
package androidx.core;

import android.os.Process;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class ProcessLogConfig {
    public static final Map logTags;

    // The sets and the prefix string are built but not kept.
    static {
        new HashSet(Arrays.asList(new String[]{"app_update", "review"}));
        new HashSet(Arrays.asList(new String[]{"native", "unity"}));
        logTags = new HashMap();
        String str = "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] ";
        String str2 = "PlayCoreVersion";
        if (str2.length() != 0) {
            str.concat(str2);
        } else {
            new String(str);
        }
    }
}
