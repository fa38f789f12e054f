/*
 * Runs the launch screen. It clears the app's cached configs, counts launches, starts three config
 * requests and an update check, then polls once a second to show an ad or move on to MainActivity.
 * countdownRunnable is the control loop: it first runs 500 ms after onCreate and reposts itself
 * every 1000 ms while countdown is zero or above. It shows the interstitial as soon as that is
 * ready, or the splash ad when countdown reaches zero. Setting isAdShown stops the loop, and the
 * next onResume forwards to MainActivity through goToMain, which passes on any shared text as
 * share_url.
 */
package com.velratix.video.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.e
import androidx.core.e70
import androidx.core.RequestManager
import androidx.core.gc
import androidx.core.CallbackAdapter2
import androidx.core.AppUtils
import androidx.core.mmmmmmmmmmmmmmmmmmmmmmmmmmm
import androidx.core.n21
import androidx.core.o50
import androidx.core.AppUpdateChecker
import androidx.core.p2
import androidx.lifecycle.ViewModelProvider
import androidx.core.AdapterUpdateTask
import androidx.core.ws1
import androidx.core.xs1

import com.velratix.video.model.AdConfigModel
import com.velratix.video.model.AppConfigModel
import com.velratix.video.utils.CommonUtils
import com.velratix.video.utils.MyApp

import java.util.HashMap

import kanju.movie.video.tv.film.zhuiju.R

class SplashActivity : AppCompatActivity() {
    /**
     * Public field with no accessors; countdownRunnable reads it on every tick to decide whether
     * the interstitial can be shown.
     */
    @JvmField
    var interstitialAd: mmmmmmmmmmmmmmmmmmmmmmmmmmm? = null
    /**
     * Holds EXTRA_TEXT from the launching intent, passed to MainActivity as share_url.
     */
    private var sharedUrl: String? = null
    private var isAdShown = false

    private var splashAd: e? = null

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Ticks run at about 500, 1500 … 6500 ms and pass 5, 4, 3, 2, 1, 0 to AdapterUpdateTask. The
     * splash ad is checked on the 5500 ms tick, when countdown has just dropped to 0. If no ad
     * shows, the 6500 ms tick drops countdown to -1 and calls goToMain.
     */
    private var countdown = 5
    private val countdownRunnable = object : Runnable {
        override fun run() {
            // A tick that fires after the activity starts finishing does nothing; onDestroy and
            // goToMain also remove pending ticks.
            if (isFinishing) return
            runOnUiThread(AdapterUpdateTask(this@SplashActivity, countdown, 2))
            countdown--

            if (isAdShown) {
                return
            }

            // The interstitial takes priority and can show on any tick once interstitialAd is set
            // and its fields pass this check, whereas the splash ad is tried only when countdown
            // is 0.
            if (interstitialAd != null && !interstitialAd!!.www && interstitialAd!!.ww != null) {
                interstitialAd!!.ww.show(this@SplashActivity)
                isAdShown = true
                findViewById<RelativeLayout>(R.id.loading)!!.visibility = View.GONE
                return
            }

            if (countdown == 0 && splashAd != null && splashAd!!.w()) {
                splashAd!!.ww.showAd()
                isAdShown = true
                findViewById<RelativeLayout>(R.id.loading)!!.visibility = View.GONE
                return
            }

            if (countdown >= 0) {
                handler.postDelayed(this, 1000)
            } else {
                goToMain()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)

        if (intent?.extras?.getString(Intent.EXTRA_TEXT) != null) {
            sharedUrl = intent.extras?.getString(Intent.EXTRA_TEXT)
        }

        // Clears the configs held on the app instance and in o50 before the requests below are
        // sent.
        MyApp.instance.adConfig = null
        MyApp.instance.appConfig = null
        o50.wwwwwwwwwwwwww = null

        //启动次数统计
        var launchCount = MyApp.getContext().getSharedPreferences("app", Context.MODE_PRIVATE).getInt("launch_count", 0)
        // The launch count is read and then written back incremented in the same "app"
        // preferences, so a stored 3 becomes 4.
        MyApp.getContext().getSharedPreferences("app", Context.MODE_PRIVATE).edit().putInt("launch_count", ++launchCount).apply()

        //读取配置
        val viewModel = ViewModelProvider(this).get(xs1::class.java)

        // Each request follows the same steps: take the config from newRequest, set its fields,
        // then call w(). The types and app-config requests both give the shared xs1 view-model to
        // their handlers.
        val typesRequest = RequestManager.getInstance().newRequest(0)
        val typesConfig = typesRequest.w_5
        typesConfig.wwwwwww = true
        typesConfig.wwwwwwww = -3
        typesConfig.ww = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@"
        typesConfig.wwwwwwwwww = "/video/types"
        typesConfig.wwwwwwwwwwww = gc(viewModel)
        typesConfig.wwwwwwwwwwwww = n21.wwwwwwwwwwwwwwwwww
        typesRequest.w()

        val configParams = HashMap<String, String>()
        configParams["source"] = "kanju"
        configParams["versioncode"] = AppUtils.getVersionCode(MyApp.getContext()).toString()
        val appConfigRequest = RequestManager.getInstance().newRequest(0)
        val appConfigConfig = appConfigRequest.w_5
        appConfigConfig.wwwwwww = true
        appConfigConfig.wwwwwwww = -3
        appConfigConfig.ww = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@"
        appConfigConfig.wwwwwwwww = "O5IzfJQyep]s]z@@"
        appConfigConfig.wwww = configParams
        appConfigConfig.wwwwwwwwwww = ws1(viewModel)
        appConfigConfig.wwwww = AppConfigModel::class.java
        appConfigConfig.wwwwwwwwwwwww = p2.wwwwwwwwwwwwwwwwwwwww
        appConfigRequest.w()

        // splashAd is created only when the device clock is at or past a fixed timestamp;
        // otherwise it stays null and the countdown never shows a splash ad.
        if (System.currentTimeMillis() >= 1669341649000) {
            splashAd = e()
            splashAd!!.ww(this, "YOUR_SPLASH_AD_UNIT_ID", false, "splash")
        }

        val map = HashMap<String, String>()
        map["source"] = "kanju"
        map["appid"] = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX"
        map["versioncode"] = AppUtils.getVersionCode(this).toString()
        // The ad-config path is stored Base64-encoded and decoded here. This request uses
        // newRequest(1) and sends its result to a CallbackAdapter2 on this activity instead of the
        // view-model.
        val adConfigPath = CommonUtils.decodeBase64("L2FkY29uZmln")
        val adConfigRequest = RequestManager.getInstance().newRequest(1)
        val adConfigConfig = adConfigRequest.w_5
        adConfigConfig.wwww = map
        adConfigConfig.wwwwwww = true
        adConfigConfig.wwwwwwww = -3
        adConfigConfig.ww = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@"
        adConfigConfig.wwwwwwwwww = adConfigPath
        adConfigConfig.wwwwwwwwwww = CallbackAdapter2(this, 3)
        adConfigConfig.wwwww = AdConfigModel::class.java
        adConfigConfig.wwwwwwwwwwwww = e70.wwwwwwwwwwwwwwwww
        adConfigRequest.w()

        handler.postDelayed(countdownRunnable, 500)
        AppUpdateChecker.checkUpdate(MyApp.getContext(), "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@", "kanju", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending ticks so the runnable cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // After an ad has been shown, returning to this activity leads straight to the main
        // screen.
        if (isAdShown) {
            goToMain()
        }
    }

    fun goToMain() {
        // Cancels any pending tick before starting MainActivity and finishing this screen.
        handler.removeCallbacksAndMessages(null)
        val intent = Intent(this, MainActivity::class.java)
        if (!sharedUrl.isNullOrEmpty()) {
            intent.putExtra("share_url", sharedUrl)
        }
        startActivity(intent)
        finish()
    }
}
