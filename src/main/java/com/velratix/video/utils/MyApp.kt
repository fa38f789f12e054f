/*
 * Sets up process-wide services when the Application object is created. In the main app process it
 * first initializes the ad SDKs. In every process it then registers a network callback, prepares
 * the download directories and the VideoDownloadManager, starts a proxy cache, builds the shared
 * OkHttp client stored on JsonHttpClient.INSTANCE, and sets default SmartRefreshLayout header and
 * footer creators. The init block assigns the static instance before onCreate runs, so getContext
 * works from the moment the Application is constructed.
 */
package com.velratix.video.utils

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Environment
import android.os.HandlerThread
import android.os.Process

import androidx.core.`_____________________`
import androidx.core.b0
import androidx.core.b5
import androidx.core.d71
import androidx.core.VideoDownloadManager
import androidx.core.ec2
import androidx.core.f
import androidx.core.RequestManager
import androidx.core.g
import androidx.core.VideoProxyCacheManager
import androidx.core.hl1
import androidx.core.k2
import androidx.core.l20
import androidx.core.AppUtils
import androidx.core.m2
import androidx.core.mg1
import androidx.core.mmmmmmmmmmmmmmmmmmmmmmmmmmmmmm
import androidx.core.NetworkStateMonitor
import androidx.core.q92
import androidx.core.MapUtils
import androidx.core.JsonHttpClient
import androidx.core.za2

import com.applovin.sdk.AppLovinSdk
import com.lanlato.base.BaseApplication
import com.lanlato.downloader.VideoDownloadConfig
import com.lanlato.downloader.database.VideoDownloadDatabaseHelper
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.velratix.video.model.AdConfigModel
import com.velratix.video.model.AppConfigModel
import com.velratix.video.model.VideoInfoEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

import java.io.File
import java.net.Proxy
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

/**
 * 主要用来初始化应用级别的配置
 */
class MyApp : BaseApplication() {
    /**
     * The companion's instance is lateinit, so reading it or calling getContext before this
     * constructor has run throws UninitializedPropertyAccessException.
     */
    init {
        instance = this
    }
    @JvmField
    var appConfig: AppConfigModel? = null
    @JvmField
    var adConfig: AdConfigModel? = null
    @JvmField
    var videoInfo: VideoInfoEntity? = null


    override fun onCreate() {
        super.onCreate()
        //只能在主进程中初始化
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses may return null; the loop is then skipped and mainProcess stays
        // true.
        val appList = am.runningAppProcesses
        // 拿不到进程列表时按主进程处理
        var mainProcess = true
        if (appList != null) {
            mainProcess = false
            val packageName = packageName
            val myPid = Process.myPid()
            // A process counts as main only when its pid is this pid and its name equals the
            // package name, so a secondary process named like "<package>:extra" leaves mainProcess
            // false.
            for (ra in appList) {
                if (ra != null && ra.pid == myPid && packageName == ra.processName) {
                    mainProcess = true
                    break
                }
            }
        }
        if (mainProcess) {
            // Each singleton is created only when still null, so an existing instance is never
            // replaced.
            if (`_____________________`.w_5 == null) `_____________________`.w_5 = `_____________________`()
            if (mmmmmmmmmmmmmmmmmmmmmmmmmmmmmm.w == null) mmmmmmmmmmmmmmmmmmmmmmmmmmmmmm.w = mmmmmmmmmmmmmmmmmmmmmmmmmmmmmm()
            MobileAds.initialize(this@MyApp, null as OnInitializationCompleteListener?)
            //初始化MAX
            if (g.w == null) g.w = g()
            val maxHelper = g.w
            // The mediation provider is set before initializeSdk so it applies to that
            // initialization.
            AppLovinSdk.getInstance(this).mediationProvider = "max"
            AppLovinSdk.initializeSdk(this, f(maxHelper))
        }
        //注册用来监听网络变化的回调
        val networkRequest = NetworkRequest.Builder().build()
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (NetworkStateMonitor.instance == null) NetworkStateMonitor.instance = NetworkStateMonitor()
        cm.registerNetworkCallback(networkRequest, NetworkStateMonitor.instance)
        //下载管理器的配置
        VideoDownloadManager.getInstance().albumDirectory = "kanju_Album"
        // mkdir creates only the last path segment and its boolean result is ignored, so a missing
        // parent leaves the directory absent without any error.
        val extFile = Environment.getExternalStorageDirectory() //外置存储
        val moviesFile = File(extFile, Environment.DIRECTORY_DOWNLOADS)
        if (!moviesFile.exists()) {
            moviesFile.mkdir()
        }
        // Resolves to <external storage>/Download/kanju_Album, so albumDirectory must be assigned
        // before this line.
        val albumFile = File(moviesFile.absolutePath + "/" + VideoDownloadManager.getInstance().albumDirectory)
        if (!albumFile.exists()) {
            albumFile.mkdir()
        }
        val config = VideoDownloadConfig.Builder(this)
        config.downloadConfig.installDirectory = albumFile.absolutePath
        // getExternalFilesDir can return null; File(null, "bp") then becomes the relative path
        // "bp".
        val bpFile = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "bp")
        if (!bpFile.exists()) {
            bpFile.mkdir()
        }
        config.downloadConfig.saveDirectory = bpFile.absolutePath
        config.downloadConfig.maxTaskCount = 20
        config.downloadConfig.connectTimeout = 20
        config.downloadConfig.readTimeout = 20
        config.downloadConfig.threadCount = 2
        config.downloadConfig.context = this
        config.downloadConfig.notificationEnabled = false
        config.downloadConfig.wifiOnly = true
        val UA = AppPreferences.getStringPref("user_agent_v2", null)
        config.downloadConfig.defUserAgent = UA
        config.downloadConfig.cacheEnabled = true
        config.downloadConfig.debugEnabled = false
        config.downloadConfig.autoStart = false
        val downloadManager = VideoDownloadManager.getInstance()
        downloadManager.config = config.downloadConfig
        downloadManager.databaseHelper = VideoDownloadDatabaseHelper(`_____________________`.wwwwwwwwwwwww)
        // The thread is started before its looper is read, because getLooper returns null for a
        // thread that has not started; the thread is never quit and lasts as long as the process.
        val thread = HandlerThread("Video_download_state_thread")
        thread.start()
        downloadManager.handler = downloadManager.DownloadHandler(thread.looper)
        val configBuilder = za2.ww()
        configBuilder.w = this
        configBuilder.wwwwww = b0()
        configBuilder.ww = true
        configBuilder.wwwww = l20()
        configBuilder.www = true
        configBuilder.wwww = false
        ec2.www(configBuilder.w())
        // Any exception from the cache setup is printed and skipped so the remaining setup still
        // runs; a null externalCacheDir skips the proxy cache entirely.
        try {
            val cacheDir = externalCacheDir
            if (cacheDir != null) {
                if (!cacheDir.exists()) cacheDir.mkdir()
                val cacheDirPath = cacheDir.absolutePath
                VideoProxyCacheManager.getInstance().wwwwwww(
                    q92(172800000L, 2147483648L, cacheDirPath, 60000, 60000, false, 0, false)
                )
            }
        }catch (e:Exception) {
            e.printStackTrace()
        }

        //对于接口请求封装的配置
        val clientConfigBuilder = b5.ww()
        clientConfigBuilder.w = this
        clientConfigBuilder.ww = 2
        clientConfigBuilder.wwwww = 15 // 超时
        // 全局公共参数
        val params = MapUtils.hashMapOf("source", "kanju")
        // Each request carries common parameters, for example source=kanju and
        // version=<versionCode as a string>.
        params["version"] = "" + AppUtils.getVersionCode(BaseApplication.instance)
        clientConfigBuilder.www = params
        clientConfigBuilder.wwww = true
        val config1 = b5(clientConfigBuilder, null)
        val f1 = RequestManager.getInstance()
        val mode = config1.w
        if (mode != 1) {
            if (mode != 2) {
                f1.client = d71()
            } else {
                f1.client = d71()
            }
        } else {
            f1.client = d71()
        }
        val requestManager = JsonHttpClient.INSTANCE
        requestManager.commonParams = config1
        // A value of 0 falls back to 15 seconds, which is then used for the connect, read and
        // write timeouts alike.
        val timeout = if (config1.wwww != 0) config1.wwww else 15
        val clientBuilder = OkHttpClient.Builder()
        val l = timeout.toLong()
        val unit = TimeUnit.SECONDS
        clientBuilder.connectTimeout(l, unit)
        clientBuilder.readTimeout(l, unit)
        clientBuilder.writeTimeout(l, unit)
        // Keeps up to 10 idle connections, each for 5 minutes.
        clientBuilder.connectionPool(ConnectionPool(10, 5L, TimeUnit.MINUTES)) // 连接池
        clientBuilder.pingInterval(60L, unit) // 心跳间隔
        val interceptor = mg1()
        clientBuilder.addInterceptor(interceptor)
        clientBuilder.hostnameVerifier(hl1.getInstance().ww)
        val hl = hl1.getInstance()
        // The SSLContext is created once and cached on the hl1 singleton, so later calls reuse it.
        if (hl.www == null) {
            try {
                val sslContext = SSLContext.getInstance("TLS")
                hl.www = sslContext
                sslContext.init(null, arrayOf<TrustManager>(hl.w), SecureRandom())
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        }
        // The socket factory is taken from the cached context and cached as well.
        if (hl.wwww == null) {
            hl.wwww = hl.www.socketFactory
        }
        clientBuilder.sslSocketFactory(hl.wwww, hl1.getInstance().w)
        // Proxy.NO_PROXY makes OkHttp connect directly and ignore any system proxy settings.
        if (config1.www) {
            val proxy = Proxy.NO_PROXY
            clientBuilder.proxy(proxy)
        }
        // The commonParams set earlier and this client are both held by the shared
        // JsonHttpClient.INSTANCE.
        requestManager.httpClient = clientBuilder.build()
        //设置刷新插件的一些配置信息
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(k2.wwwwwwwwwwwwwwwwwww)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(m2.wwwwwwwwwwwwwwwwwwwwwww)

    }
   companion object{
       lateinit var instance: MyApp

       @JvmStatic
       fun getContext(): Context {
           return instance.applicationContext
       }
   }

}
