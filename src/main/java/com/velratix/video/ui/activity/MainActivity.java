/*
 * Hosts five fragments in one container and switches between them by showing one and hiding the
 * rest, so each keeps its state. Each onCreate also sets the rank tab's visibility from the app
 * config, starts an update check, makes a delayed ad-config request and opens any shared link.
 * Update handling starts from cached JSON in the "app" preferences, goes through handleUpdateInfo
 * or checkAppUpdate, and ends in openMainContent, which does nothing until updateInfo is set. A
 * RateEvent only raises ratePending, and onResume then decides whether to show the rating dialog.
 */
package com.velratix.video.ui.activity;

import android.content.Context;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.________________________________________________________________;
import androidx.core.__________________________________________________________________;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import androidx.core.RequestManager;
import androidx.core.fg;
import androidx.core.g5;
import androidx.core.TaskRunnable3;
import androidx.core.i50;
import androidx.core.iw1;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.core.l31;
import androidx.core.HomeFragment;
import com.google.android.gms.tasks.OnFailureListener;
import androidx.core.MyDownloadFragment;
import com.google.android.gms.tasks.Task;
import androidx.core.rf1;
import androidx.core.TabClickListener;
import androidx.core.sv0;
import androidx.core.tv0;
import com.google.android.gms.tasks.TaskExecutors;
import androidx.core.RateDialog;
import androidx.core.ws;
import androidx.core.NavigationBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.lanlato.update.model.UpdateModel;
import com.facebook.appevents.AppEventsLogger;
import com.velratix.video.event.RateEvent;
import com.velratix.video.model.AdConfigModel;
import androidx.core.AppUpdateChecker;
import androidx.core.AppUtils;
import com.velratix.video.utils.CommonUtils;
import com.velratix.video.utils.MyApp;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executor;

import kanju.movie.video.tv.film.zhuiju.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {

    /**
     * New instances are made in every onCreate; selectTab compares against these fields by
     * identity, so they must be the very objects added to the transaction.
     */
    public HomeFragment homeFragment;
    public rf1 categoryFragment;
    public i50 searchFragment;
    public l31 mineFragment;
    public MyDownloadFragment rankFragment;

    public NavigationBinding binding;

    /**
     * Time of the last back press that only showed the exit toast. It starts at 0, so the first
     * press always falls outside the 3000 ms window.
     */
    public Long lastBackPressTime = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with unregister in onDestroy; without that, the bus would keep delivering to this
        // activity after it is destroyed.
        EventBus.getDefault().register(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // After recreation the FragmentManager restores the old fragments. Removing them in the
        // same transaction stops duplicates from stacking in R.id.frame alongside the new
        // instances.
        for (Fragment restored : manager.getFragments()) {
            transaction.remove(restored);
        }

        homeFragment = new HomeFragment();
        categoryFragment = new rf1();
        searchFragment = new i50();
        mineFragment = new l31();
        rankFragment = new MyDownloadFragment();

        transaction.add(R.id.frame, categoryFragment);
        transaction.add(R.id.frame, searchFragment);
        transaction.add(R.id.frame, rankFragment);
        transaction.add(R.id.frame, mineFragment);
        // Home is added last so it sits on top of the frame; the other four are hidden below, so
        // only home is visible after commit.
        transaction.add(R.id.frame, homeFragment);

        transaction.hide(categoryFragment);
        transaction.hide(searchFragment);
        transaction.hide(rankFragment);
        transaction.hide(mineFragment);

        transaction.show(homeFragment);
        transaction.commit();

        //审核未通过或版本号不一致时显示
        if (MyApp.Companion.getInstance().appConfig != null) {
            // The rank tab is hidden only when verify is 1 and the configured versioncode equals
            // the installed one. For example, verify 1 with config 20 and installed 21 shows it.
            // With no appConfig, visibility depends only on whether the clock is before a fixed
            // millisecond threshold.
            if (MyApp.Companion.getInstance().appConfig.verify != 1 || MyApp.Companion.getInstance().appConfig.versioncode != AppUtils.getVersionCode(MyApp.Companion.getContext()))
                binding.navRank.setVisibility(View.VISIBLE);
            else binding.navRank.setVisibility(View.GONE);
        } else {
            //当前时间早于本日期的时候就隐藏
            if (System.currentTimeMillis() < 1669341649000l) binding.navRank.setVisibility(View.GONE);
            else binding.navRank.setVisibility(View.VISIBLE);
        }


        binding.navHome.setOnClickListener(new iw1(this, 2));

        binding.navRank.setOnClickListener(new ________________________________________________________________(this, 1));

        binding.navFilm.setOnClickListener(new TabClickListener(this, 0));

        binding.navMe.setOnClickListener(new ws(this, 2));


        //获取app升级信息
        SharedPreferences sp = getSharedPreferences("app", Context.MODE_PRIVATE);
        // A missing entry or an exception while parsing both leave model null, which sends startup
        // to the Play check.
        String update_json = sp.getString("app_update_info", null);
        UpdateModel model = null;
        try {
            model = JSON.parseObject(update_json, UpdateModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (model == null) {
            //没有保存的升级信息，检查Google Play更新
            CommonUtils.logEvent(MainActivity.this, "up_fail", new Bundle());
            checkAppUpdate();
        } else {
            //保存的升级信息超过1分钟就重新获取
            long diff = System.currentTimeMillis() - model.time;
            // The cache is fresh for 60,000 ms. For example, info saved 30 s ago goes straight to
            // handleUpdateInfo, while info saved 2 min ago is fetched again and the old model is
            // handed along.
            if (diff < 60 * 1000) {
                handleUpdateInfo(model);
            } else {
                AppUpdateChecker.checkUpdate(MyApp.getContext(), "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@", "kanju", new tv0(this, model));
            }
        }

        // Posted 100 ms later on the decor view, so it runs after onCreate returns. The
        // isFinishing check skips the request if the activity is already closing by then.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {

                    //获取广告配置
                    if (MyApp.Companion.getInstance().adConfig == null) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("source", "kanju");
                        params.put("appid", "YOUR_ADMOB_APP_ID");
                        params.put("versioncode", "" + AppUtils.getVersionCode(MyApp.getContext()));
                        String uri = CommonUtils.decodeBase64("L2FkY29uZmln");
                        String source = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
                        // The request is configured entirely by assigning fields of its options
                        // object, and only then is builder.w() called; both callbacks receive this
                        // activity.
                        g5.w builder = RequestManager.getInstance().newRequest(1);
                        g5 options = builder.w_5;
                        options.wwww = params;
                        options.wwwwwww = true;
                        options.wwwwwwww = -3;
                        options.ww = source;
                        options.wwwwwwwwww = uri;
                        options.wwwwwwwwwww = new sv0(MainActivity.this);
                        options.wwwww = AdConfigModel.class;
                        options.wwwwwwwwwwwww = new fg(MainActivity.this);
                        builder.w();
                    }

                }
            }

        }, 100);

        // Logs "sentFriendRequest" each time onCreate runs.
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("sentFriendRequest");

        // A link shared to the app, handed on by SplashActivity, opens in the app's browser.
        String shareUrl = getIntent().getStringExtra("share_url");
        // TextUtils.isEmpty also covers a missing extra, because getStringExtra returns null in
        // that case.
        if (!TextUtils.isEmpty(shareUrl)) {
            WebActivity.start(this, shareUrl);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two presses within 3000 ms let super handle the back key. For example, presses at 10,000
        // ms and 12,500 ms pass the second one on, but a press at 14,000 ms after that shows the
        // toast again and restarts the window. Not calling super on the first press keeps it from
        // closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - lastBackPressTime) <= 3000) {
                return super.onKeyDown(keyCode, event);
            } else {
                lastBackPressTime = System.currentTimeMillis();
                AppUtils.showToast(getString(R.string.exit_message));
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RateEvent event) {
        // Only records the request; the dialog is decided in onResume, so it appears while the
        // activity is in the foreground.
        ratePending = true;
    }

    public boolean ratePending;

    @Override
    public void onResume() {
        super.onResume();
        //收到好评事件后判断是否弹出好评对话框
        if (ratePending) {
            // On OnePlus devices the flag is not cleared, so the check repeats on every resume
            // without showing anything.
            boolean isOneplus = Build.DEVICE.toUpperCase(Locale.ROOT).contains("ONEPLUS") || Build.MODEL.toUpperCase(Locale.ROOT).contains("ONEPLUS");
            if (!isOneplus) {
                ratePending = false;
                //距离上次好评弹窗超过6小时才再次提示
                SharedPreferences sp = MyApp.Companion.getContext().getSharedPreferences("app", Context.MODE_PRIVATE);
                long prev = sp.getLong("last_app_praise_time", 0);
                // 6 × 3600 × 1000 = 21,600,000 ms, which fits in an int. The flag is already
                // cleared here, so if the last prompt was only 5 h ago nothing appears until
                // another RateEvent arrives.
                if (System.currentTimeMillis() - prev > 6 * 3600 * 1000 && !isFinishing() && !isDestroyed()) {

                    RateDialog dialog = new RateDialog(MainActivity.this, true, null);
                    dialog.feedbackUrl = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
                    dialog.feedbackTag = "O5]o]ZUl\\ZQu";
                    int[] img = {R.drawable.ic_rate1, R.drawable.ic_rate2, R.drawable.ic_rate3, R.drawable.ic_rate4, R.drawable.ic_rate5};
                    dialog.starImageIds = img;
                    ImageView starView = dialog.starIcon;
                    if (starView != null) {
                        // Previews the fifth star image, but only if the dialog already created
                        // its starIcon view.
                        starView.setImageResource(img[4]);
                    }

                    SharedPreferences sp2 = getSharedPreferences("app", Context.MODE_PRIVATE);
                    boolean feedback_app_praise = sp2.getBoolean("feedback_app_praise", false);
                    // Once feedback_app_praise is true the dialog never shows. The prompt time is
                    // written only when the dialog is actually shown.
                    if (!feedback_app_praise) {
                        dialog.show();
                        long tm = System.currentTimeMillis();
                        SharedPreferences sp1 = MyApp.Companion.getContext().getSharedPreferences("app", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp1.edit();
                        editor.putLong("last_app_praise_time", tm);
                        editor.apply();
                    }
                }
            }
        }
    }

    public __________________________________________________________________ updateManagerHolder;

    //检测Google Play上的app更新
    public final void checkAppUpdate() {
        // Asks Play Core for update info. Both listeners run on TaskExecutors.MAIN_THREAD, so the
        // update flow and openMainContent start on the UI thread.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task task = appUpdateManager.getAppUpdateInfo();
        OnSuccessListener successListener = new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
                //有可用更新
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    //立即更新
                    try {
                        // Starts the full-screen immediate flow with request code 8; its result
                        // comes back through the activity-result path under that code.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, MainActivity.this, 8);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    CommonUtils.logEvent(MainActivity.this, "v3_update_not_available", new Bundle());
                    // openMainContent returns at once unless updateInfo was set earlier, so with
                    // no cached model this path posts nothing.
                    openMainContent();
                }
            }
        };
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(mainExecutor, successListener);
        task.addOnFailureListener(mainExecutor, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                Bundle bundle = new Bundle();
                CommonUtils.logEvent(MainActivity.this, "v3_update_fail", bundle);
                openMainContent();
            }
        });
    }

    /**
     * Set in this class only by handleUpdateInfo, and only for a newer build meant for this
     * package.
     */
    public UpdateModel updateInfo;

    public void handleUpdateInfo(UpdateModel info) {
        String packagename = getPackageName();
        int version = AppUtils.getVersionCode(this);
        // Cached info for an older or equal version, or for another package, falls back to the
        // Play check without setting updateInfo.
        if (version >= info.versioncode || !packagename.equals(info.id)) {
            checkAppUpdate();
            return;
        }

        updateInfo = info;
        // For example, with installed 10, versioncode 12 and force_version 11, 10 > 11 is false,
        // so openMainContent runs. With force_version 9 the Play check runs instead.
        if (version > info.force_version) {
            checkAppUpdate();
        } else {
            openMainContent();
        }
    }

    public final void openMainContent() {
        if (updateInfo == null) {
            return;
        }
        // Posted on the decor view rather than run inline, so it executes on the UI thread after
        // the current message is handled.
        getWindow().getDecorView().post(new TaskRunnable3(this,8));
    }

    /**
     * A bottom tab's click (iw1 2 home, ________ 1 rank, ws 2 mine): shows that tab's fragment,
     * hides the other four and marks the tab (0 home, 1 rank, 3 mine; 2, film, is TabClickListener's).
     */
    public void selectTab(Fragment shown, int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Compares by identity. A fragment that is not one of the five leaves all of them hidden,
        // and the tab index alone still drives the icons below.
        for (Fragment fragment : new Fragment[]{homeFragment, categoryFragment, searchFragment, mineFragment, rankFragment}) {
            if (fragment == shown) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        // Each icon and label is chosen separately, so a tab value outside 0–3 marks none of them
        // as selected.
        binding.ivNavHome.setImageResource(tab == 0 ? R.drawable.tab_home_sel : R.drawable.tab_home_nor);
        binding.ivNavRank.setImageResource(tab == 1 ? R.drawable.tab_rank_sel : R.drawable.tab_rank_nor);
        binding.ivNavFilm.setImageResource(tab == 2 ? R.drawable.tab_film_sel : R.drawable.tab_film_nor);
        binding.ivNavMe.setImageResource(tab == 3 ? R.drawable.tab_mine_sel : R.drawable.tab_mine_nor);
        binding.tvNavHome.setTextColor(getColor(tab == 0 ? R.color.nav_sel : R.color.nav_normal));
        binding.tvNavRank.setTextColor(getColor(tab == 1 ? R.color.nav_sel : R.color.nav_normal));
        binding.tvNavFilm.setTextColor(getColor(tab == 2 ? R.color.nav_sel : R.color.nav_normal));
        binding.tvNavMe.setTextColor(getColor(tab == 3 ? R.color.nav_sel : R.color.nav_normal));
    }
}
