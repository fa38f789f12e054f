/*
 * Platform Fragment that forwards its lifecycle callbacks to the ik0 held in the public field w,
 * which callers assign after creating it. Each callback does nothing while w is null. onDestroy
 * calls ww() and then clears w, so any callback after that is skipped.
 */
package androidx.core;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class hi1 extends Fragment {
    public ik0 w;

    @Override // android.app.Fragment
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        ik0 controller = this.w;
        if (controller != null) {
            getResources().getConfiguration();
            gk0 config = controller.w;
            // The other config field is checked only when the controller's gk0 exists and its flag
            // is set; a null there makes onActivityCreated throw NullPointerException.
            if (config != null && config.wwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                Objects.requireNonNull(config.wwwwwwwwwwwwwwwwwwwwwww);
            }
        }
    }

    @Override // android.app.Fragment
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ik0 controller = this.w;
        if (controller != null) {
            controller.w(configuration);
        }
    }

    @Override // android.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        ik0 controller = this.w;
        if (controller != null) {
            controller.ww();
            this.w = null;
        }
    }

    @Override // android.app.Fragment
    public void onResume() {
        super.onResume();
        ik0 controller = this.w;
        if (controller != null) {
            controller.www();
        }
    }
}
