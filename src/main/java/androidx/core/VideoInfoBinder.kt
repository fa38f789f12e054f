/*
 * Fills a detail screen from a loaded video entity each time the observer fires. onChanged ignores
 * updates once the activity is finishing or destroyed, and shows an error toast for a null entity.
 * Otherwise it writes the header text and cover, restores the source, episode and position from
 * history, then fills the episode and source lists, starts playback, and fills the description,
 * rating and collection state. It reads and writes many DetailActivity fields, so playController
 * and the three adapters must exist before the first update arrives.
 */
package androidx.core

import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.Room
import com.lanlato.base.BaseApplication
import com.velratix.video.db.AppDatabase
import com.velratix.video.model.VideoInfoEntity
import com.velratix.video.ui.activity.DetailActivity
import kanju.movie.video.tv.film.zhuiju.R

class VideoInfoBinder(val activity: DetailActivity) : Observer<Any?> {

    override fun onChanged(`object`: Any?) {
        // The cast throws if the observed value is anything other than a VideoInfoEntity or null.
        val videoInfoEntity = `object` as VideoInfoEntity?
        with(activity) {
            if (isDestroyed || isFinishing) {
            } else if (videoInfoEntity == null) {
                AppUtils.showToast(getString(R.string.error_pls_admin))
            } else {
                videoInfo = videoInfoEntity
                val videoInfo = videoInfoEntity
                var str0 = ""
                if (!TextUtils.isEmpty(videoInfo.area)) {
                    str0 = videoInfo.area
                    if (str0.length > 10) {
                        str0 = str0.substring(0, 10)
                    }
                    str0 = str0 + "·"
                }
                // With area "US" and year 2020 this gives "US·2020·", followed by the intro
                // string; a year of 0 or less is left out.
                var str = if (videoInfo.year > 0) str0 + videoInfo.year + "·" else str0
                val sb = str + getString(R.string.intro)
                binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(sb)
                binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(videoInfo.latest)
                val dataEntity = ImageLoader.getInstance().load(videoInfo.pic)
                dataEntity.www = playController!!.getThumb()
                dataEntity.w(activity)
                val history = historyItem
                // Without a history entry playback starts at source 0, episode 0, position 0;
                // otherwise the saved source, episode and progress are restored.
                if (history == null) {
                    currentSourceIndex = 0
                    currentEpisodeIndex = 0
                    lastPosition = 0
                } else {
                    currentEpisodeIndex = history.urlIndex
                    currentSourceIndex = history.playSourceIndex
                    lastPosition = history.curProgress
                }
                // Variety shows get fewer, wider columns
                episodeLayoutManager = GridLayoutManager(
                    activity,
                    if ("综艺" == videoInfo.class_a) 3 else 5
                )
                episodeLayoutManager!!.setOrientation(GridLayoutManager.VERTICAL)
                binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setLayoutManager(episodeLayoutManager)
                // The current source's episode URL: the currentUrl field is set only by playUrl below,
                // so it is still null when the detail first arrives.
                val parseUrl = currentPlayUrl()
                // With no URL nothing below runs, so the lists, description, rating and collection
                // state stay unfilled.
                if (TextUtils.isEmpty(parseUrl)) {
                    AppUtils.showToast(getString(R.string.no_url))
                } else {
                    // The indices come from history, so they must lie within videoInfo.url and its
                    // episode list or this lookup throws.
                    currentTitle =
                        videoInfo.name + " " + videoInfo.url[currentSourceIndex].list[currentEpisodeIndex].sort_desc
                    playController!!.setTitle(currentTitle)
                    // Uses the last episode's sort_desc; for example, source "A" whose episodes
                    // end in "12" gives "A 更新至12".
                    val updateText: String = videoInfo.url[currentSourceIndex].name
                        .toString() + " 更新至" + videoInfo.url[currentSourceIndex].list[videoInfo.url[currentSourceIndex].list.size - 1].sort_desc
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(updateText)
                    // Both episode adapters get the same index and list, each followed by
                    // notifyDataSetChanged so the new data is drawn.
                    episodeAdapter!!.wwww = currentEpisodeIndex
                    episodeAdapter!!.w = videoInfo.url[currentSourceIndex].list
                    episodeAdapter!!.notifyDataSetChanged()
                    scrollToIndex(binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    episodeGridAdapter!!.wwww = currentEpisodeIndex
                    episodeGridAdapter!!.w = videoInfo.url[currentSourceIndex].list
                    episodeGridAdapter!!.notifyDataSetChanged()
                    sourceAdapter!!.selectedIndex = currentSourceIndex
                    sourceAdapter!!.urls = videoInfo.url
                    sourceAdapter!!.notifyDataSetChanged()
                    playUrl(parseUrl)
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(videoInfoEntity.name)
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(videoInfoEntity.content)
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(getString(R.string.desc_actor) + videoInfoEntity.actor)
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(getString(R.string.desc_director) + videoInfoEntity.director)
                    val score = videoInfo.score
                    // Stays 0 when score is null or not a number, because those exceptions are
                    // caught below; for example, "8.6" becomes 4.3 while "4.5" is kept as is.
                    var scoreNumer = 0f
                    try {
                        scoreNumer = score!!.toFloat()
                        // Scores on a ten-point scale are shown on a five-star bar
                        if (scoreNumer > 5.0f) {
                            scoreNumer /= 2f
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setRating(scoreNumer)
                    // The label shows the same possibly halved value, for example "4.3".
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(scoreNumer.toString())
                    // The database is built on first use and then kept in AppDatabase.INSTANCE.
                    if (AppDatabase.INSTANCE == null) {
                        // Main-thread queries are allowed because findById below runs on the
                        // calling thread; destructive migration drops stored data when the schema
                        // version changes without a migration.
                        val builder = Room.databaseBuilder(BaseApplication.instance, AppDatabase::class.java, "jinri.db")
                        builder.allowMainThreadQueries()
                        builder.fallbackToDestructiveMigration()
                        AppDatabase.INSTANCE = builder.build() as AppDatabase
                    }
                    val db = AppDatabase.INSTANCE as AppDatabase
                    // A null result means the id is not among the collected entries;
                    // updateCollectIcon then reflects the new flag.
                    if (db.getCollectionDao().findById(videoInfo.id) == null) {
                        isCollected = false
                    } else {
                        isCollected = true
                    }
                    updateCollectIcon()
                }
            }
        }
    }

}
