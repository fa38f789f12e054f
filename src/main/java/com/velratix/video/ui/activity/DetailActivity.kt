package com.velratix.video.ui.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.at
import androidx.core.b0
import androidx.core.ClickActionListener
import androidx.core.ch2
import androidx.core.cl1
import androidx.core.ct
import androidx.core.VideoInfoStore
import androidx.core.dw1
import androidx.core.e
import androidx.core.RawResponseCallback
import androidx.core.RequestManager
import androidx.core.ff1
import androidx.core.ft
import androidx.core.g5
import androidx.core.VideoProxyCacheManager
import androidx.core.gq
import androidx.core.gw1
import androidx.core.hb2
import androidx.core.ht
import androidx.core.hw1
import androidx.core.ib2
import androidx.core.it
import androidx.core.iw1
import androidx.core.jt
import androidx.core.VideoProxyThreadUtils
import androidx.core.ProxyCacheUtils
import androidx.core.kt
import androidx.core.AppUtils
import androidx.core.DetailLayoutBinding
import androidx.core.VideoDownloadManager
import androidx.core.lt
import androidx.core.mmmmmmmmmmmmmmmmmmmmmmmmmmm
import androidx.core.mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmm
import androidx.core.mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn
import androidx.core.ms0
import androidx.core.pa2
import androidx.core.q92
import androidx.core.qa2
import androidx.core.qo1
import androidx.core.VideoInfoParseManager
import androidx.core.s92
import androidx.core.HistoryItem
import androidx.core.PlaySourceAdapter
import androidx.core.so1
import androidx.core.sw1
import androidx.core.SegmentDownloadTask
import androidx.core.tc
import androidx.lifecycle.ViewModelProvider
import androidx.core.vs
import androidx.core.VideoLockManager
import androidx.core.MapUtils
import androidx.room.Room
import androidx.core.ws
import androidx.core.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import androidx.core.xs
import androidx.core.ActionClickListener
import androidx.core.yi0
import androidx.databinding.DataBindingUtil
import androidx.core.VideoInfoBinder
import androidx.core.MovieActionClickListener
import androidx.core.yv
import androidx.core.ActionClickListener2
import androidx.core.zs
import androidx.core.StorageManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorrivio.av.controller.AvNormalPlayController
import cn.dorrivio.av.controller.view.AvNormalPlayBottomView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.lanlato.base.BaseApplication
import com.lanlato.downloader.model.VideoTaskItem
import com.velratix.video.db.AppDatabase
import com.velratix.video.event.RateEvent
import com.velratix.video.model.UrlEntity
import com.velratix.video.model.VideoInfoEntity
import com.velratix.video.utils.MyApp
import com.velratix.video.widget.LoadingDialog
import com.yc.video.controller.BaseVideoController
import com.yc.video.player.VideoPlayer
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import kanju.movie.video.tv.film.zhuiju.R
import org.greenrobot.eventbus.EventBus

class DetailActivity : AppCompatActivity() {
    /**
     * Set by DataBindingUtil in onCreate. Any access before that throws, because the field is
     * lateinit.
     */
    lateinit var binding: DetailLayoutBinding
    @JvmField
    var episodeGridAdapter: so1? = null
    @JvmField
    var episodeAdapter: so1? = null
    @JvmField
    var downloadAdapter: qo1? = null
    @JvmField
    var sourceAdapter: PlaySourceAdapter? = null
    @JvmField
    var detailViewModel: lt? = null
    @JvmField
    var videoInfo: VideoInfoEntity? = null
    @JvmField
    var videoId = 0
    @JvmField
    var isCollected = false
    @JvmField
    var playController: AvNormalPlayController? = null
    @JvmField
    var currentSourceIndex = 0
    @JvmField
    var currentEpisodeIndex = 0
    @JvmField
    var currentUrl: String? = null
    @JvmField
    var episodeLayoutManager: GridLayoutManager? = null
    @JvmField
    var lastPosition: Long = 0
    @JvmField
    var totalDuration: Long = 0
    @JvmField
    var currentTitle: String? = null
    @JvmField
    var historyItem: HistoryItem? = null
    @JvmField
    var detailInterstitial: mmmmmmmmmmmmmmmmmmmmmmmmmmm? = null
    @JvmField
    var detailMaxInterstitial: e? = null
    @JvmField
    var changeInterstitial: mmmmmmmmmmmmmmmmmmmmmmmmmmm? = null
    @JvmField
    var changeMaxInterstitial: e? = null
    @JvmField
    var loadingDialog: LoadingDialog? = null
    @JvmField
    var progressTimer: Timer? = null
    @JvmField
    var progressTask: TimerTask? = null
    @JvmField
    var watchTimer: Timer? = null
    @JvmField
    var watchTask: TimerTask? = null
    @JvmField
    var refreshTimer: Timer? = null
    @JvmField
    var refreshTask: TimerTask? = null
    @JvmField
    var playerModel = false
    @JvmField
    var cacheTask: ms0? = null
    @JvmField
    var nativeAdLoader: MaxNativeAdLoader? = null
    @JvmField
    var nativeAd: MaxAd? = null

    //原生广告重试次数
    @JvmField
    var nativeRetryCount = 0
    @JvmField
    var handler = Handler(Looper.getMainLooper())
    @JvmField
    var progressTicks: Long = 0
    @JvmField
    var watchTime: Long = 0
    @JvmField
    var watchCount = 0
    @JvmField
    var isPlaying = false
    @JvmField
    var adWaitSeconds = 0
    @JvmField
    var proxyAvailable = true

    //每秒检查一次详情页广告，超过5次不再等待
    @JvmField
    val adCheckRunnable: Runnable = object : Runnable {
        override fun run() {
            // A finishing activity ends the loop without a repost.
            if (this@DetailActivity.isFinishing) {
                return
            }
            if (adWaitSeconds > 5) {
                // Gives up waiting: it closes the dialog opened in onCreate and, if playback was
                // under way, calls the player's wwwwwwwwwwwww.
                dismissLoading(this@DetailActivity)
                if (isPlaying) {
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwww()
                }
                return
            }
            //广告加载过程中;
            if (isPlaying) {
                binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.pause()
            }
            //检查广告是否加载好;
            val detailReady = detailInterstitial != null && detailInterstitial!!.w()
            val detailMaxReady = detailMaxInterstitial != null && detailMaxInterstitial!!.w()
            if (!detailReady && !detailMaxReady) {
                //继续循环检查
                adWaitSeconds++
                handler.postDelayed(this, 1000L)
                return
            }
            // Success path: the runnable does not repost, so at most one detail interstitial is
            // shown per pass of this loop.
            dismissLoading(this@DetailActivity)
            if (detailReady) {
                detailInterstitial!!.ww.show(this@DetailActivity)
            } else {
                detailMaxInterstitial!!.ww.showAd()
            }
        }
    }

    /**
     * super.finish runs first, then a RateEvent is posted to the default EventBus. This also
     * happens on the invalid-id path in onCreate.
     */
    override fun finish() {
        super.finish()
        EventBus.getDefault().post(RateEvent())
    }

    /**
     * When the player's wwwwwwwwwwwwwwwwwwwwwwwwwwww flag is set, Back goes to the controller's
     * wwwwwwwwwwww and the activity stays open. Otherwise the default handling runs.
     */
    override fun onBackPressed() {
        val videoPlayer: VideoPlayer = binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        if (videoPlayer.wwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            val controller: BaseVideoController? = videoPlayer.wwwwwwwwwwwwwww
            controller?.wwwwwwwwwwww()
            return
        }
        super.onBackPressed()
    }

    /**
     * The order of steps matters: adapters first, then the detail request, player setup, ads,
     * history and the ad wait loop. Observers are registered last.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail) as DetailLayoutBinding
        if (intent != null) {
            // A missing extra gives -1, the same value as an explicit invalid id.
            videoId = intent.getIntExtra("id", -1)
        }

        // Without a valid id nothing else is set up, and the method returns before the observers
        // at the end are registered.
        if (videoId == -1) {
            AppUtils.showToast("error")
            finish()
            return
        } else {
            detailViewModel = ViewModelProvider(this).get(lt::class.java)
            episodeGridAdapter = so1(this, null)
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setAdapter(episodeGridAdapter)
            episodeAdapter = so1(this, null)
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setLayoutManager(linearLayoutManager)
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setAdapter(episodeAdapter)
            sourceAdapter = PlaySourceAdapter(this, null, null)
            val sourceLayoutManager = LinearLayoutManager(this)
            sourceLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setLayoutManager(sourceLayoutManager)
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setAdapter(sourceAdapter)
            //请求详情数据
            val viewModel = detailViewModel!!
            VideoInfoEntity().nativeItemType = 1
            // For example, id 42 gives the path "/video/detail?id=42".
            val detailUrl = "/video/detail?id=" + videoId
            // The request is set up by assigning fields on the builder's w_5 and is sent only by
            // requestBuilder.w(). The response type is VideoInfoEntity, and both callbacks wrap
            // the view model.
            val requestBuilder: g5.w = RequestManager.getInstance().newRequest(0)
            val request: g5 = requestBuilder.w_5
            request.wwwwwww = true
            request.wwwwwwww = -3
            request.ww = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@"
            request.wwwwwwwwww = detailUrl
            request.wwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(viewModel, 5)
            request.wwwww = VideoInfoEntity::class.java
            request.wwwwwwwwwwwww = tc(viewModel, 4)
            requestBuilder.w()
            // The controller shows the buffering text and keeps the bottom progress bar visible
            // while loading.
            playController = AvNormalPlayController(this)
            playController!!.setLoadingMessage(getString(R.string.buffering))
            val controller = playController!!
            val bottomView: AvNormalPlayBottomView? = controller.bottomView
            if (bottomView != null) {
                bottomView.progressVisible = true
            }
            controller.setLoadingVisible(true)
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setController(playController)
            playController!!.setControllerClickListener(it(this))
            val videoPlayer: VideoPlayer = binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            // The state listener is added to the player's listener list, and that list is created
            // first if it is null.
            val stateListener = jt(this)
            if (videoPlayer.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == null) {
                videoPlayer.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = ArrayList()
            }
            videoPlayer.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.add(stateListener)
            // All four interstitials are created only once the current time reaches a fixed
            // millisecond constant. Before that every ad field stays null, so adCheckRunnable and
            // selectEpisode never find an ad ready.
            if (System.currentTimeMillis() >= 1669341649000L) {
                if (MyApp.instance.adConfig != null && !TextUtils.isEmpty(
                        MyApp.instance.adConfig!!.detail_id
                    )
                ) {
                    // The config-driven interstitials exist only when adConfig is present and the
                    // matching id is non-empty. The MAX ones are created whenever the time check
                    // passes.
                    detailInterstitial = mmmmmmmmmmmmmmmmmmmmmmmmmmm()
                    detailInterstitial!!.ww(
                        this,
                        MyApp.instance.adConfig!!.detail_id,
                        false,
                        "detail"
                    )
                }
                detailMaxInterstitial = e()
                detailMaxInterstitial!!.ww(this, "YOUR_MAX_DETAIL_AD_UNIT_ID", false, "detail")
                if (MyApp.instance.adConfig != null && !TextUtils.isEmpty(
                        MyApp.instance.adConfig!!.change_id
                    )
                ) {
                    changeInterstitial = mmmmmmmmmmmmmmmmmmmmmmmmmmm()
                    changeInterstitial!!.ww(
                        this,
                        MyApp.instance.adConfig!!.change_id,
                        true,
                        " change"
                    )
                }
                changeMaxInterstitial = e()
                changeMaxInterstitial!!.ww(this, "YOUR_MAX_CHANGE_AD_UNIT_ID", true, " change")
            }
            // The Room singleton is built lazily with main-thread queries allowed.
            // fallbackToDestructiveMigration means a schema version change drops stored history
            // instead of migrating it. saveHistory repeats this block.
            if (AppDatabase.INSTANCE == null) {
                val databaseBuilder = Room.databaseBuilder(BaseApplication.instance, AppDatabase::class.java, "jinri.db")
                databaseBuilder.allowMainThreadQueries()
                databaseBuilder.fallbackToDestructiveMigration()
                AppDatabase.INSTANCE = databaseBuilder.build() as AppDatabase
            }
            val database = AppDatabase.INSTANCE as AppDatabase
            // The lookup runs on the main thread. When it finds no row, saveHistory creates a new
            // HistoryItem later.
            historyItem = database.getHistoryDao().getById(videoId)
            // handler.post queues the runnable, so its first run comes after onCreate returns, by
            // which time loadingDialog has been assigned below.
            handler.post(adCheckRunnable)
            if (!isFinishing) {
                loadingDialog = LoadingDialog(this)
                loadingDialog!!.show()
            }
            // The switch reflects the stored preference, and its change listener is attached after
            // setChecked so the initial state does not trigger it.
            playerModel =
                MyApp.instance.applicationContext.getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("player_model", true)
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setChecked(playerModel)
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnCheckedChangeListener(at(this))
        }
        // The observers come after the request has already been sent. LiveData still delivers the
        // latest value once the activity is started, so an early response is not lost.
        detailViewModel!!.wwwwww.observe(this, ft(this))
        detailViewModel!!.wwwww.observe(this, VideoInfoBinder(this))
        // The same listener object serves both episode adapters, so a tap in either list takes one
        // path.
        val clickListener = mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(this, 2)
        episodeAdapter!!.www = clickListener
        episodeGridAdapter!!.www = clickListener
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(yv(this, 1))
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(vs(this, 0))
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(MovieActionClickListener(this, 0))
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(ClickActionListener(this, 1))
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(ActionClickListener2(this, 4))
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(ActionClickListener(this, 3))
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(sw1(this, 2))
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(dw1(this, 1))
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(hw1(this, 1))
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(gw1(this, 2))
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(iw1(this, 1))
        // Taps on a play source go through this listener.
        sourceAdapter!!.listener = ch2(this, 6)
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(zs.w)
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(ws(this, 0))
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(xs(this, 0))
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(ht(this))
        // Runs last, after binding and all listeners are ready.
        showAdIfNeeded()
    }

    /**
     * Tears down in this order: timers, player, running proxy download, parse callback, pending
     * handler work, then the native ad and its loader.
     */
    public override fun onDestroy() {
        super.onDestroy()
        cancelProgressTimer()
        cancelWatchTimer()
        val timer = refreshTimer
        if (timer != null) {
            timer.cancel()
            refreshTimer = null
        }
        val task = refreshTask
        if (task != null) {
            task.cancel()
            refreshTask = null
        }
        // Calls the player's wwwwwwwwwwww, the same call playUrl makes before switching URLs.
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwww()
        // Looks up the SegmentDownloadTask still running for the last proxied URL and calls wwwww
        // on it.
        val currentCacheTask = cacheTask
        if (currentCacheTask != null) {
            val server = VideoProxyCacheManager.getInstance()
            val key = currentCacheTask.w
            val runningTask: SegmentDownloadTask? = server.ww.get(key)
            runningTask?.wwwww()
        }
        // Clears the parse manager's wwww field so it no longer refers to this screen.
        VideoInfoParseManager.getInstance().wwww = null
        // Passing null removes every callback and message, including a pending interstitial show
        // and the native ad retry.
        handler.removeCallbacksAndMessages(null)
        val heldAd = nativeAd
        if (heldAd != null) {
            nativeAdLoader?.destroy(heldAd)
            nativeAd = null
        }
        nativeAdLoader?.destroy()
        nativeAdLoader = null
    }

    /**
     * The player is paused before saveHistory so the position recorded is the one where playback
     * stopped.
     */
    public override fun onPause() {
        super.onPause()
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.pause()
        saveHistory()
    }

    /**
     * Calls the player's wwwwwwwwwwwww, the same call adCheckRunnable makes after giving up.
     */
    public override fun onResume() {
        super.onResume()
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwww()
    }

    /**
     * History is saved first, so the position recorded belongs to the source being left.
     */
    fun selectSource(index: Int) {
        var index = index
        saveHistory()
        // Wraps out-of-range input: with 3 sources, index 5 becomes 0.
        if (index >= sourceAdapter!!.getItemCount()) index = 0
        currentSourceIndex = index
        val adapter = sourceAdapter!!
        adapter.selectedIndex = index
        adapter.notifyDataSetChanged()
        // Hides the bound source-list view once a choice is made.
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE)
        // The URL is computed before the adapters get currentEpisodeIndex, because currentPlayUrl
        // may reset that index to 0 for a shorter list.
        val url = currentPlayUrl()
        // An empty URL leaves both episode lists showing the previous source's episodes.
        if (!TextUtils.isEmpty(url)) {
            val horizontalAdapter = episodeAdapter!!
            horizontalAdapter.w = videoInfo!!.url.get(currentSourceIndex).list
            horizontalAdapter.notifyDataSetChanged()
            episodeAdapter!!.wwww = currentEpisodeIndex
            val gridAdapter = episodeGridAdapter!!
            gridAdapter.w = videoInfo!!.url.get(currentSourceIndex).list
            gridAdapter.notifyDataSetChanged()
            episodeGridAdapter!!.wwww = currentEpisodeIndex
            scrollToIndex(binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            // Label is the source name, the escaped suffix, then the last episode's sort_desc. A
            // non-empty URL implies the list is non-empty, so size - 1 is valid.
            val s =
                videoInfo!!.url.get(currentSourceIndex).name + " \u66f4\u65b0\u81f3" + videoInfo!!.url.get(
                    currentSourceIndex
                ).list.get(videoInfo!!.url.get(currentSourceIndex).list.size - 1).sort_desc
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(s)
            playUrl(url)
        }
    }

    /**
     * Both adapters get the new index before currentPlayUrl runs, so they show the raw index even
     * when the URL lookup falls back to episode 0.
     */
    fun selectEpisode(index: Int) {
        currentEpisodeIndex = index
        val horizontalAdapter = episodeAdapter!!
        horizontalAdapter.wwww = index
        horizontalAdapter.notifyDataSetChanged()
        val gridAdapter = episodeGridAdapter!!
        gridAdapter.wwww = currentEpisodeIndex
        gridAdapter.notifyDataSetChanged()
        scrollToIndex(binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        val url = currentPlayUrl()
        if (!TextUtils.isEmpty(url)) {
            currentTitle =
                videoInfo!!.name + " " + videoInfo!!.url.get(currentSourceIndex).list.get(currentEpisodeIndex).sort_desc
            playController!!.setTitle(currentTitle)
            // A new episode starts with no recorded position, so history does not carry over the
            // previous episode's time.
            lastPosition = 0L
            playUrl(url)
            // Readiness is captured now. The lambda uses these values 1500 ms later rather than
            // checking again.
            val ready = changeInterstitial != null && changeInterstitial!!.w()
            val maxReady = changeMaxInterstitial != null && changeMaxInterstitial!!.w()
            if (ready || maxReady) {
                //切换选集后稍等再展示插屏广告
                handler.postDelayed({
                    if (ready) {
                        changeInterstitial!!.ww.show(this@DetailActivity)
                    } else {
                        changeMaxInterstitial!!.ww.showAd()
                    }
                    dismissLoading(this@DetailActivity)
                }, 1500L)
                // The dialog covers the 1500 ms delay, and the delayed block dismisses it right
                // after showing the ad.
                if (!isFinishing) {
                    loadingDialog = LoadingDialog(this)
                    loadingDialog!!.show()
                }
            }
        }
    }

    /**
     * 当前源、当前集的播放地址，集数越界时回到第0集
     */
    fun currentPlayUrl(): String? {
        // Returns null when there is no detail data, the source index is out of range, or the
        // source has a null or empty list. Worked example: with 3 episodes and currentEpisodeIndex
        // 5, it sets the index to 0 and returns episode 0's URL.
        val info = videoInfo
        if (info != null) {
            val urls = info.url
            if (urls != null && currentSourceIndex < urls.size
                && videoInfo!!.url.get(currentSourceIndex) != null
                && videoInfo!!.url.get(currentSourceIndex).list != null
                && videoInfo!!.url.get(currentSourceIndex).list.size > 0
            ) {
                if (currentEpisodeIndex < videoInfo!!.url.get(currentSourceIndex).list.size) {
                    return videoInfo!!.url.get(currentSourceIndex).list.get(currentEpisodeIndex).url
                }
                currentEpisodeIndex = 0
                return videoInfo!!.url.get(currentSourceIndex).list.get(0).url
            }
        }
        return null
    }

    /**
     * 有网络时加载原生广告，否则隐藏广告区域
     */
    fun showAdIfNeeded() {
        // Does nothing once the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            // Treats the device as online only if the active NetworkInfo reports connected. A
            // missing service or any exception counts as offline.
            val flag = try {
                val manager =
                    applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (manager != null) {
                    val info: NetworkInfo? = manager.activeNetworkInfo
                    info != null && info.isConnected
                } else {
                    false
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                false
            }
            // The native ad uses the same fixed-time check as the interstitials.
            if (flag && System.currentTimeMillis() >= 1669341649000L) {
                binding.wwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE)
                //原生广告样式设置
                val binder: MaxNativeAdViewBinder = MaxNativeAdViewBinder.Builder(R.layout.ad_native_applovin_home)
                    .setTitleTextViewId(R.id.title_text_view)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setAdvertiserTextViewId(R.id.advertiser_textView)
                    .setIconImageViewId(R.id.icon_image_view)
                    .setMediaContentViewGroupId(R.id.media_view_container)
                    .setOptionsContentViewGroupId(R.id.options_view).setCallToActionButtonId(R.id.cta_button)
                    .build()
                // The ad view is built from the binder layout and passed to loadAd, and the
                // listener later gets it back in onNativeAdLoaded.
                val bottomNativeAdView = MaxNativeAdView(binder, this)
                nativeAdLoader = MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID", this)
                nativeAdLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
                    override fun onNativeAdClicked(ad: MaxAd) {
                        super.onNativeAdClicked(ad)
                    }

                    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                        super.onNativeAdLoadFailed(adUnitId, error)
                        // On failure the previous ad is destroyed and cleared, so the area never
                        // keeps a stale ad.
                        if (!isFinishing && !isDestroyed) {
                            val oldAd = nativeAd
                            if (oldAd != null) {
                                nativeAdLoader?.destroy(oldAd)
                            }
                            nativeAd = null
                            val retries = nativeRetryCount
                            if (retries < 1) {
                                nativeRetryCount = retries + 1
                                // The single retry posts ff1(this, 6) on the handler after 10000
                                // ms. onDestroy removes it if the screen closes first.
                                handler.postDelayed(ff1(this@DetailActivity, 6), 10000L)
                            } else {
                                binding.wwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE)
                            }
                        }
                    }

                    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                        super.onNativeAdLoaded(nativeAdView, ad)
                        // A new ad destroys the old one, replaces the container's children with
                        // the new view, shows the container and hides the other bound view.
                        if (!isFinishing && !isDestroyed) {
                            val oldAd = nativeAd
                            if (oldAd != null) {
                                nativeAdLoader?.destroy(oldAd)
                            }
                            nativeAd = ad
                            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.removeAllViews()
                            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.addView(nativeAdView)
                            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE)
                            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE)
                        }
                    }
                })
                nativeAdLoader!!.loadAd(bottomNativeAdView)
                return
            }
            // Offline or before the time threshold, the ad area is hidden.
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE)
        }
    }

    /**
     * 播放地址
     *
     * @param url
     */
    fun playUrl(url: String?) {
        // An empty or null URL only shows a toast, and playback stays as it was.
        if (TextUtils.isEmpty(url)) {
            AppUtils.showToast(getString(R.string.play_url_dont_exits))
            return
        }
        // The progress timer runs only when there is more than one source. Any earlier timer and
        // task are cancelled first, then the ct task fires immediately and every 1000 ms after
        // that.
        if (sourceAdapter!!.getItemCount() > 1) {
            val oldTimer = progressTimer
            oldTimer?.cancel()
            val oldTask = progressTask
            oldTask?.cancel()
            progressTimer = Timer()
            val task = ct(this)
            progressTask = task
            progressTimer!!.schedule(task, 0L, 1000L)
        }
        // "url=FQ:" links are not played here. A request is sent with kt and ch2 wrapping the view
        // model, and currentUrl is left unchanged.
        if (url!!.contains("url=FQ:")) {
            AppUtils.showToast(getString(R.string.geturl))
            val viewModel = detailViewModel!!
            val requestBuilder: g5.w = RequestManager.getInstance().newRequest(0)
            val request: g5 = requestBuilder.w_5
            request.ww = url
            request.wwwwwwwwwwww = kt(viewModel)
            request.wwwwwwwwwwwww = ch2(viewModel, 8)
            requestBuilder.w()
        } else {
            currentUrl = url
            // Stops the segment download still running for the previous proxied URL before
            // switching.
            val currentCacheTask = cacheTask
            if (currentCacheTask != null) {
                val server = VideoProxyCacheManager.getInstance()
                val key = currentCacheTask.w
                val runningTask: SegmentDownloadTask? = server.ww.get(key)
                runningTask?.wwwww()
            }
            // The player's wwwwwwwwwwww is called inside try so that a failure there does not stop
            // the new URL from being set.
            try {
                binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwww()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // This header map is serialized into the cache key and handed to the proxy parse
            // callbacks.
            val options = MapUtils.hashMapOf(
                "User-Agent",
                "Mozilla/5.0 (Linux; U; Android 10; zh-cn; M2006C3LC Build/QP1A.190711.020) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/79.0.3945.147 Mobile Safari/537.36 XiaoMi/MiuiBrowser/14.7.10"
            )
            var playUrl: String = url
            //如果是M3U8则通过本地代理边下边播
            val proxyConfig: q92? = ProxyCacheUtils.config
            // Proxy playback needs all of these: "m3u8" in the URL, playerModel on, proxyAvailable
            // true, and a config whose www directory is set.
            if (url.contains("m3u8") && playerModel && proxyAvailable && proxyConfig != null && proxyConfig.www != null) {
                proxyConfig.wwwwww = true
                val path = Uri.parse(url).toString()
                val contentType = b0.wwwwwwwwwwwwwwwwwwwwww(null, "CONTENT_TYPE")
                // If the content type is "UNKNOWN", the type is guessed from the path. A non-media
                // content type that ProxyCacheUtils.isM3U8Mimetype rejects also falls back to the path. A video/ or
                // audio/ type becomes "non_m3u8".
                val type = if (!TextUtils.equals("UNKNOWN", contentType)) {
                    if (ProxyCacheUtils.isM3U8Mimetype(contentType)) {
                        "m3u8"
                    } else if (!contentType.startsWith("video/") && !contentType.startsWith("audio/")) {
                        ProxyCacheUtils.getVideoType(path)
                    } else {
                        "non_m3u8"
                    }
                } else {
                    ProxyCacheUtils.getVideoType(path)
                }
                val cacheKey = mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmm.wwwwww(
                    path, "&jeffmony_video&", type, "&jeffmony_video&",
                    ProxyCacheUtils.map2Str(options)
                )
                val proxyUrl = String.format(
                    Locale.US,
                    "http://%s:%d/%s",
                    "127.0.0.1",
                    ProxyCacheUtils.localPort,
                    ProxyCacheUtils.encodeUriWithBase64(cacheKey)
                )
                // "type" is added after the key is built, so the key excludes it, while the same
                // map passed to the background callbacks includes it.
                options.put("type", "m3u8")
                val originalUrl = url
                // The cache setup runs through gq.execute, and the player is given the proxy URL right
                // after this call returns.
                gq.execute(Runnable {
                    if (cacheTask == null) {
                        cacheTask = ms0()
                    }
                    val task = cacheTask!!
                    val videoUrl = originalUrl
                    task.w = videoUrl
                    val server = VideoProxyCacheManager.getInstance()
                    val listener: yi0 = task.ww
                    if (!TextUtils.isEmpty(videoUrl)) {
                        server.wwww.put(videoUrl, listener)
                    }
                    // The manager's wwwwwwwww is set to the URL's MD5, which also names the cache
                    // directory below.
                    VideoProxyCacheManager.getInstance().wwwwwwwww = ProxyCacheUtils.computeMD5(videoUrl)
                    val manager = VideoProxyCacheManager.getInstance()
                    // Sends message 1 to StorageManager's ww handler before the directory is
                    // touched.
                    StorageManager.getInstance().ww.obtainMessage(1).sendToTarget()
                    val md5 = ProxyCacheUtils.computeMD5(videoUrl)
                    // The cache directory is named by ProxyCacheUtils.computeMD5 of the URL and is created on first
                    // use.
                    val dir = File(ProxyCacheUtils.config.www, md5)
                    if (!dir.exists()) {
                        dir.mkdir()
                        dir.absolutePath
                    } else {
                        dir.absolutePath
                    }
                    VideoInfoStore.writeLock
                    dir.absolutePath
                    // The saved video.info is read while holding VideoInfoStore.writeLock. A
                    // missing, unreadable or wrongly typed file leaves cachedItem null, and the
                    // URL is then treated as new.
                    val infoFile = File(dir, "video.info")
                    var cachedItem: s92? = null
                    if (infoFile.exists()) {
                        var stream: ObjectInputStream? = null
                        try {
                            synchronized(VideoInfoStore.writeLock) {
                                val input = ObjectInputStream(FileInputStream(infoFile))
                                stream = input
                                cachedItem = input.readObject() as s92
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        } finally {
                            // The stream is handed to ProxyCacheUtils.close in finally on every path, including
                            // when the read failed.
                            ProxyCacheUtils.close(stream)
                        }
                    }
                    val item = cachedItem
                    Objects.toString(item)
                    // A new URL gets a fresh s92 holding the MD5 and directory. The parse manager
                    // is given an hb2 callback, the options and the content type, then pa2 is
                    // queued on the proxy thread pool.
                    if (item == null) {
                        val newItem = s92(videoUrl)
                        newItem.wwwwwwwwwwwwwwwww = md5
                        newItem.wwwwwwwwwwwwwwwwww = dir.absolutePath
                        val lock: Any = VideoLockManager.getInstance().getLock(md5)
                        val proxyCache = VideoInfoParseManager.getInstance()
                        proxyCache.w = hb2(manager, lock, md5, options)
                        proxyCache.ww = options
                        proxyCache.www = b0.wwwwwwwwwwwwwwwwwwwwww(null, "CONTENT_TYPE")
                        VideoProxyThreadUtils.submitRunnableTask(pa2(proxyCache, newItem, 0))
                    } else {
                        // For state 1, "<md5>_proxy.m3u8" in the saved directory decides the path:
                        // if present, qa2 is queued, otherwise proxyCache.ww(item) runs directly
                        // on this executor thread.
                        val state = item.wwwwwwwwwwwww
                        if (state == 1) {
                            val lock: Any = VideoLockManager.getInstance().getLock(md5)
                            val proxyCache = VideoInfoParseManager.getInstance()
                            val callback = ib2(manager, lock, md5, options)
                            proxyCache.ww = options
                            proxyCache.w = callback
                            val proxyFile = File(
                                item.wwwwwwwwwwwwwwwwww,
                                item.wwwwwwwwwwwwwwwww + "_proxy.m3u8"
                            )
                            if (!proxyFile.exists()) {
                                proxyCache.ww(item)
                            } else {
                                VideoProxyThreadUtils.submitRunnableTask(qa2(proxyCache, proxyFile, item, 0))
                            }
                        } else if (state == 3) {
                            // For state 3, the MD5 is added to the manager's wwwwwwww set and the
                            // item is sent as message 2 to its w handler.
                            manager.wwwwwwww.add(md5)
                            manager.w.obtainMessage(2, item).sendToTarget()
                        } else {
                            // For any other state, the item and options go to the manager's
                            // wwwwwwww method.
                            manager.wwwwwwww(item, options)
                        }
                    }
                })
                // The player gets the proxy URL at once, without waiting for the background setup
                // started above.
                playUrl = proxyUrl
            } else {
                proxyAvailable = true
            }
            // Both paths end here with either the direct or the proxy URL.
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setUrl(playUrl)
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.start()
        }
    }

    /**
     * Writes nothing until detail data exists and totalDuration is non-zero.
     */
    fun saveHistory() {
        if (videoInfo != null) {
            val duration = totalDuration
            if (duration != 0L) {
                // Worked example: 30000 / 120000 gives 0.25, "#.00" formats it as ".25", and that
                // parses back to 0.25f. DecimalFormat's default half-even rounding turns 0.125
                // into ".12". A parse failure leaves 0.
                val v = lastPosition / (duration * 1.0f)
                val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
                var progress = 0f
                try {
                    progress = df.format(v.toDouble()).toFloat()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // The row found in onCreate is reused. A new HistoryItem is created only when none
                // existed.
                if (historyItem == null) historyItem = HistoryItem()
                val item = historyItem!!
                item.percentage = progress
                val info = videoInfo!!
                item.id = info.id
                item.name = currentTitle
                item.thumb = info.pic
                item.year = info.year
                item.area = info.area
                item.classa = info.class_a
                item.curProgress = lastPosition
                item.urlIndex = currentEpisodeIndex
                item.playSourceIndex = currentSourceIndex
                // Stamped with the current time on every save.
                item.lastViewTime = System.currentTimeMillis()
                if (AppDatabase.INSTANCE == null) {
                    val databaseBuilder = Room.databaseBuilder(BaseApplication.instance, AppDatabase::class.java, "jinri.db")
                    databaseBuilder.allowMainThreadQueries()
                    databaseBuilder.fallbackToDestructiveMigration()
                    AppDatabase.INSTANCE = databaseBuilder.build() as AppDatabase
                }
                val database = AppDatabase.INSTANCE as AppDatabase
                // insertOrReplace runs on the main thread, which the builder allows.
                database.getHistoryDao().insertOrReplace(historyItem)
            }
        }
    }

    /**
     * 滚动到当前选集
     */
    fun scrollToIndex(recyclerView: RecyclerView?) {
        // Worked example: episode 7 targets position 6 and episode 0 stays at 0, so the item
        // before the current one is also visible.
        if (recyclerView == null) return
        var target = currentEpisodeIndex - 1
        if (target < 0) target = 0
        recyclerView.scrollToPosition(target)
        // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager. Any other
        // layout manager throws here.
        val mLayoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
        // Also clears a pending restored state's anchor, so it can't override the new target.
        mLayoutManager.scrollToPositionWithOffset(target, 0)
    }

    fun downloadEpisode(entity: UrlEntity, index: Int) {
        // isSelect means the episode is already queued, and isLoading means an address lookup is
        // still pending. In that second case the tap does nothing.
        if (entity.isSelect) {
            AppUtils.showToast(getString(R.string.allready_exit))
        } else if (!entity.isLoading) {
            val name = videoInfo!!.name + " " + entity.sort_desc
            // "url=FQ:" entries are fetched first and the real address is taken from the page
            // text. Other entries are queued at once.
            if (entity.url.contains("url=FQ:")) {
                val requestBuilder: g5.w = RequestManager.getInstance().newRequest(0)
                val url = entity.url
                val request: g5 = requestBuilder.w_5
                request.ww = url
                request.wwwwwwwwwwww = object : RawResponseCallback {
                    override fun onResponse(s: String) {
                        val m = Pattern.compile("var url='[\\s\\S]*?';").matcher(s)
                        if (m.find()) {
                            val realUrl = m.group().replace("var url='", "").replace("';", "")
                            val videoTaskItem = VideoTaskItem(realUrl)
                            videoTaskItem.name = name
                            videoTaskItem.coverUrl = videoInfo!!.pic
                            VideoDownloadManager.getInstance().enqueueTask(videoTaskItem)
                            AppUtils.showToast(getString(R.string.start_download) + name)
                            entity.isSelect = true
                            entity.isLoading = false
                            downloadAdapter!!.notifyItemChanged(index)
                        } else {
                            entity.isLoading = false
                            downloadAdapter!!.notifyItemChanged(index)
                        }
                    }
                }
                // Errors go to cl1(this).
                request.wwwwwwwwwwwww = cl1(this)
                requestBuilder.w()
                // isLoading is set after the request is sent. The response callback clears it on
                // both the match and no-match paths.
                entity.isLoading = true
                downloadAdapter!!.notifyItemChanged(index)
            } else {
                val videoTaskItem = VideoTaskItem(entity.url)
                videoTaskItem.name = name
                videoTaskItem.coverUrl = videoInfo!!.pic
                VideoDownloadManager.getInstance().enqueueTask(videoTaskItem)
                AppUtils.showToast(getString(R.string.start_download) + name)
                entity.isSelect = true
                entity.isLoading = false
                downloadAdapter!!.notifyItemChanged(index)
            }
        }
    }

    /**
     * Cancels the timer and task if present and resets both counters. A repeat call only resets
     * the counters again.
     */
    fun cancelWatchTimer() {
        val timer = watchTimer
        if (timer != null) {
            timer.cancel()
            watchTimer = null
        }
        val task = watchTask
        if (task != null) {
            task.cancel()
            watchTask = null
        }
        watchTime = 0L
        watchCount = 0
    }

    /**
     * Cancels the progress timer and task if present and resets progressTicks. playUrl cancels and
     * recreates them on its own without calling this method.
     */
    fun cancelProgressTimer() {
        val timer = progressTimer
        if (timer != null) {
            timer.cancel()
            progressTimer = null
        }
        val task = progressTask
        if (task != null) {
            task.cancel()
            progressTask = null
        }
        progressTicks = 0L
    }

    /**
     * Swaps between the selected and plain collect drawables according to isCollected.
     */
    fun updateCollectIcon() {
        if (isCollected) {
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setImageResource(R.drawable.icon_play_collect_selected)
        } else {
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setImageResource(R.drawable.icon_play_collect)
        }
    }

    companion object {
        @JvmField
        val sLoadCounter = 0

        /**
         * A finishing activity is left alone. Otherwise loadingDialog must already exist, because
         * it is dereferenced with !!.
         */
        @JvmStatic
        fun dismissLoading(activity: DetailActivity) {
            if (!activity.isFinishing) {
                activity.loadingDialog!!.dismiss()
            }
        }

        /**
         * Puts the id under "id", the key that onCreate reads. A missing id makes onCreate show an
         * error toast and finish.
         */
        @JvmStatic
        fun start(context: Context, id: Int) {
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
