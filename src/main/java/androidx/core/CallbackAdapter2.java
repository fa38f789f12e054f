package androidx.core;

import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velratix.video.model.AdConfigModel;
import com.velratix.video.model.TypesModel;
import com.velratix.video.ui.activity.MainActivity;
import com.velratix.video.ui.activity.SplashActivity;
import com.velratix.video.utils.MyApp;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

// One callback object for several targets; kind selects the branch.
public final class CallbackAdapter2 implements RequestFailureCallback, RequestSuccessCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * For wwww (loaded), 3 means a SplashActivity target and anything else a RankTabViewModel. For
     * wwwwww (failed), 0 means a MainActivity and anything else a TextFragment. onRefresh reloads a
     * pf1 (rank list). A mismatched target fails its cast.
     */
    public final int kind;

    public final Object target;

    public   CallbackAdapter2 (Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // wwwww was the Opus extension's output-buffer owner (SimpleDecoder's protected releaseOutputBuffer; extension-opus is not served); nothing here builds it.
    // invoke was ExoPlayerImpl's onPlayerErrorChanged event (ExoPlayer 2.15) on its package-private PlaybackInfo; nothing here builds it.

    @Override
    public final void onRefresh( ) {
        pf1 page = (pf1) this.target;
        page.loadRanks ( );
    }

    @Override
    public final void onSuccess(Object result) {
        int i = this.kind;
        if (i == 3) {
            SplashActivity splashActivity = (SplashActivity) this.target;
            AdConfigModel adConfigModel = (AdConfigModel) result;
            Intrinsics.checkNotNullParameter (splashActivity, "this$0");
            // The config is stored globally before any check, even when it is null.
            MyApp.Companion.getInstance ( ).adConfig = adConfigModel;
            if (System.currentTimeMillis ( ) >= 1669341649000L && MyApp.Companion.getInstance ( ).adConfig != null) {
                AdConfigModel adConfigModel2 = MyApp.Companion.getInstance ( ).adConfig;
                String str = null;
                // An ad task starts only when splash_id is non-empty.
                if (!TextUtils.isEmpty (adConfigModel2 == null ? null : adConfigModel2.splash_id)) {
                    splashActivity.interstitialAd = new mmmmmmmmmmmmmmmmmmmmmmmmmmm ( );
                    AdConfigModel adConfigModel3 = MyApp.Companion.getInstance ( ).adConfig;
                    if (adConfigModel3 != null) {
                        str = adConfigModel3.splash_id;
                    }
                    splashActivity.interstitialAd.ww (splashActivity, str, false, "splash");
                }
            }
        } else {
            RankTabViewModel viewModel = (RankTabViewModel) this.target;
            TypesModel typesModel = (TypesModel) result;
            // A null result clears the list instead of keeping old entries.
            if (typesModel == null) {
                viewModel.tabsLiveData.setValue (null);
            } else {
                viewModel.tabsLiveData.setValue (typesModel.list);
            }
        }
    }


    @Override
    public final void onFailure(Exception e, int status, String adView) {
        int i = this.kind;
        if (i==0) {
            MainActivity activity = (MainActivity) this.target;
            // A null target makes the failure a no-op.
            if (activity != null) {
                activity.openMainContent ( );
            }
        }else{
            TextFragment textFragment = (TextFragment) this.target;
            // Throws NullPointerException if the target is null.
            Objects.requireNonNull (textFragment);
            e.printStackTrace ( );
            // After a failure, extraParams is replaced with a new empty map.
            textFragment.extraParams = new HashMap<> ( );
        }

    }

}
