/*
 * One callback object serves four interfaces, each pairing an integer tag with a target object
 * given at construction. Only onItem reads the tag: tag 2 starts an episode download from a detail
 * screen and first asks for storage permissions below Android Q, while every other tag treats the
 * target as the history screen and opens a page for the tapped item. onSuccess, onFailure and
 * onChanged ignore the tag and cast the target to one fixed host type each. The creator must
 * therefore pass a target whose type matches the interface it hands the object to.
 */
package androidx.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.lanlato.permissionhelper.PermissionFragment;
import com.lanlato.permissionhelper.PermissionConfig;
import com.velratix.video.model.UrlEntity;
import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.HistoryActivity;
import com.velratix.video.ui.activity.WebActivity;
import com.velratix.video.utils.MyApp;

import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

public final class wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements IndexedCallback, Observer<Object>, RequestSuccessCallback, RequestFailureCallback {
    /**
     * Read only by onItem to choose a branch; the other three callbacks never look at it.
     */
    public final int w_5;
    /**
     * Cast to a different type in each method, so a target of the wrong type throws
     * ClassCastException at the call.
     */
    public final Object wwwwwwwwwwwww;


    public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object obj, int i) {
        this.w_5 = i;
        this.wwwwwwwwwwwww = obj;
    }


    // w(Object) was ExoPlayerImpl's onStaticMetadataChanged event on its package-private PlaybackInfo (ub1); nothing here builds it.


    @Override
    public void onItem(Object data, int pos) {
        switch (this.w_5) {
            case 2: {
                DetailActivity activity = (DetailActivity) this.wwwwwwwwwwwww;
                UrlEntity entity = (UrlEntity) data;
                // On API 29 and above the download starts at once and no storage permission is
                // requested here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    activity.downloadEpisode(entity, pos);
                } else {
                    // The config is created on first use and then shared by every later call, so
                    // its style and callback carry over between requests.
                    if (PermissionConfig.instance == null) {
                        PermissionConfig.instance = new PermissionConfig();
                    }
                    PermissionConfig helper = PermissionConfig.instance;
                    String tips = activity.getString(R.string.requet_store_permission);
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"};
                    bt callback = new bt(activity, entity, pos);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // The fragment is looked up by tag "w" so that repeated calls reuse one
                    // fragment instead of adding more. The tag must match the one added below.
                    PermissionFragment fragment = (PermissionFragment) supportFragmentManager.findFragmentByTag("w");
                    if (fragment == null) {
                        fragment = new PermissionFragment();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.add(fragment, "w");
                        transaction.commit();
                    }
                    // Clearing the message and permission list drops anything left from an earlier
                    // request before this one is set up, and the helper and fragment are linked
                    // both ways.
                    fragment.config = helper;
                    fragment.requestMsg = null;
                    fragment.requestPermissions = null;
                    helper.fragment = fragment;
                    // Default dialog texts and colours are only set up once
                    if (helper.style == null) {
                        PermissionConfig.DialogStyle config = new PermissionConfig.DialogStyle();
                        config.title = activity.getString(com.lanlato.permissionhelper.R.string.permission_tips);
                        config.positiveText = activity.getString(com.lanlato.permissionhelper.R.string.permission_ok);
                        int permissionCancel = com.lanlato.permissionhelper.R.string.permission_cancel;
                        config.negativeText = activity.getString(permissionCancel);
                        config.confirmText = activity.getString(com.lanlato.permissionhelper.R.string.permission_setting);
                        config.cancelText = activity.getString(permissionCancel);
                        config.message = activity.getString(com.lanlato.permissionhelper.R.string.please_open_permission);
                        config.installMessage = activity.getString(com.lanlato.permissionhelper.R.string.allow_install_app);
                        config.showDeniedDialog = true;
                        config.cancelableOnTouchOutside = true;
                        config.showInstallDialog = true;
                        config.showRationaleDialog = true;
                        config.cancelable = true;
                        config.titleColor = Color.BLACK;
                        config.messageColor = Color.GRAY;
                        config.positiveColor = Color.BLACK;
                        config.negativeColor = Color.BLACK;
                        helper.style = config;
                    }
                    // When a fragment is present, the callback is stored on the shared helper
                    // before the request so the permission result can reach it; with no fragment,
                    // the callback is called straight away with (true, false).
                    PermissionFragment current = helper.fragment;
                    if (current == null) {
                        callback.w(true, false);
                    } else {
                        helper.callback = callback;
                        current.checkAndRequest(tips, permissions);
                    }
                }
                return;
            }
            default: {
                // Every tag other than 2 lands here, so the target must be a HistoryActivity and
                // the data a HistoryItem.
                Activity activity = (HistoryActivity) this.wwwwwwwwwwwww;
                HistoryItem item = (HistoryItem) data;
                // With a config present, verify == 1 together with versioncode equal to
                // AppUtils.getVersionCode(context) opens the web page for item.name. Any other config opens the detail
                // page for item.id. The history screen is finished on every path.
                if (MyApp.Companion.getInstance().appConfig != null) {
                    if (MyApp.Companion.getInstance().appConfig.verify == 1
                            && MyApp.Companion.getInstance().appConfig.versioncode == AppUtils.getVersionCode(MyApp.Companion.getContext())) {
                        WebActivity.start(activity, item.name);
                    } else {
                        DetailActivity.start(activity, item.id);
                    }
                } else if (System.currentTimeMillis() < 1669341649000L) {
                    WebActivity.start(activity, item.name);
                } else {
                    DetailActivity.start(activity, item.id);
                }
                activity.finish();
                return;
            }
        }
    }


    @Override
    public void onSuccess(Object obj) {
        // Observers of host.wwwww receive the entity, or null when the request returned none.
        lt host = (lt) this.wwwwwwwwwwwww;
        VideoInfoEntity videoInfoEntity = (VideoInfoEntity) obj;
        if (videoInfoEntity == null) {
            host.wwwww.setValue(null);
        } else {
            host.wwwww.setValue(videoInfoEntity);
        }
    }


    /**
     * Setting null lets observers of the host's wwwww treat a null value as a failed request; the
     * stack trace is printed afterwards and the exception is not rethrown.
     */
    @Override
    public void onFailure(Exception exc, int i, String str) {
        ((vn1) this.wwwwwwwwwwwww).wwwww.setValue(null);
        exc.printStackTrace();
    }


    @Override
    public void onChanged(Object obj) {
        rf1 host = (rf1) this.wwwwwwwwwwwww;
        List list = (List) obj;
        // A null list is handled as a failed load: a toast is shown and the empty view shows the
        // retry prompt with a click handler built with tag 4.
        if (list == null) {
            AppUtils.showToast(host.getString(R.string.request_fail));
            host.wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwww.showErrorWithClick(0,
                    host.getString(R.string.click_scree_to_retry), new ws(host, 4));
        } else {
            host.wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwww.hideAll();
            sf1 adapter = host.w;
            // A non-null but empty list hides the status views and leaves the adapter as it was; a
            // list of 3 items clears the adapter's list and then adds those 3, so it holds exactly
            // them before wwwwwww() runs.
            if (adapter != null && list.size() > 0) {
                adapter.wwwwwwwwww.clear();
                adapter.wwwwwwwwww.addAll(list);
                adapter.wwwwwww();
            }
        }
    }
}
