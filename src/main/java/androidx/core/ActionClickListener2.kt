/*
 * Runs one of several screen actions when a view is clicked. actionId picks a branch, and that
 * branch casts target to the activity or fragment it needs before acting. The actions close
 * bookmarks, load episodes on the detail screen, delete selected downloads, start history edit
 * mode, clear search history, open bookmarks, or share a page. The listener keeps no state beyond
 * the two constructor values, so a target that does not match its actionId fails at the cast on
 * the first click.
 */
package androidx.core

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.room.Room
import com.lanlato.downloader.model.VideoTaskItem
import com.velratix.video.db.AppDatabase
import com.velratix.video.event.DeleteVideoEvent
import com.velratix.video.model.UrlEntity
import com.velratix.video.model.VideoInfoEntity
import com.velratix.video.ui.activity.BookmarksActivity
import com.velratix.video.ui.activity.DetailActivity
import com.velratix.video.ui.activity.DownloadDoneActivity
import com.velratix.video.ui.activity.HistoryActivity
import com.velratix.video.ui.activity.SearchActivity
import com.velratix.video.utils.MyApp
import org.greenrobot.eventbus.EventBus

/** Shared click listener; [actionId] selects which screen action runs on [target]. */
class ActionClickListener2(@JvmField val target: Any?, @JvmField val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any actionId without its own branch, including 0 to 2, falls to the else branch, which
        // casts target to TextFragment.
        when (actionId) {
            // 0 and 1 were ExoPlayer UI StyledPlayerControlView click method references (private); nothing here builds them.
            // 2 was a click of ExoPlayer UI's package-private StyledPlayerControlViewLayoutManager; nothing here builds it.
            3 -> {
                val bookmarksActivity = target as BookmarksActivity
                bookmarksActivity.finish()
            }
            4 -> {
                val detailActivity = target as DetailActivity
                // The view is shown before the episode list is looked up and stays visible even
                // when no list is found.
                detailActivity.binding.wwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE)
                var urlList: List<UrlEntity>? = null
                // Uses the current source's episodes and falls back to the first source. Any
                // exception, such as a negative index, leaves the list null.
                try {
                    val videoInfo: VideoInfoEntity? = detailActivity.videoInfo
                    if (videoInfo != null) {
                        val urls = videoInfo.url
                        if (urls != null && urls.size > 0) {
                            // An index past the end or a null entry falls back to the first
                            // source; e.g. with 2 sources and currentSourceIndex 3, urls[0].list
                            // is used.
                            if (detailActivity.currentSourceIndex < urls.size
                                && urls[detailActivity.currentSourceIndex] != null) {
                                urlList = urls[detailActivity.currentSourceIndex].list
                            } else {
                                urlList = urls[0].list
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    urlList = null
                }
                // The list is handed to gq only when it is non-empty and videoInfo is still set;
                // otherwise the click only shows the view.
                if (urlList != null && !urlList.isEmpty() && detailActivity.videoInfo != null) {
                    gq.execute(ItemUpdateRunnable(detailActivity, urlList, 8))
                }
            }
            5 -> {
                val downloadDoneActivity = target as DownloadDoneActivity
                val items: MutableList<VideoTaskItem> = downloadDoneActivity.adapter.taskItems
                // Removal goes through the iterator so selected items can be dropped while walking
                // the list; removing through the list itself during the walk may throw
                // ConcurrentModificationException.
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.selected) {
                        iterator.remove()
                        // Each selected item is deleted from the download manager and gets its own
                        // DeleteVideoEvent posted with false.
                        VideoDownloadManager.getInstance().deleteTask(item)
                        EventBus.getDefault().post(DeleteVideoEvent(item, false))
                    }
                }
                val finishedAdapter = downloadDoneActivity.adapter
                finishedAdapter.taskItems = items
                // Rows are not tracked by position, so the whole list is redrawn after the
                // deletions.
                finishedAdapter.notifyDataSetChanged()
                downloadDoneActivity.inEditMode = false
                downloadDoneActivity.toggleEditMode()
            }
            6 -> {
                val historyActivity = target as HistoryActivity
                val historyAdapter = historyActivity.historyAdapter
                // With no adapter or no rows there is nothing to edit, so the click is ignored.
                if (historyAdapter == null || historyAdapter.itemCount == 0) {
                    return
                }
                historyAdapter.editMode = true
                historyAdapter.notifyDataSetChanged()
                historyActivity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE)
                historyActivity.historyAdapter.selectAll(false)
                historyActivity.updateEmptyView()
            }
            7 -> {
                val searchActivity = target as SearchActivity
                // Builds the shared Room database only if none exists yet. allowMainThreadQueries
                // is needed because clear() runs on the UI thread inside onClick.
                // fallbackToDestructiveMigration drops the data instead of failing when the schema
                // changes without a migration.
                if (AppDatabase.INSTANCE == null) {
                    val builder = Room.databaseBuilder(
                        MyApp.instance.applicationContext, AppDatabase::class.java, "jinri.db")
                    builder.allowMainThreadQueries()
                    builder.fallbackToDestructiveMigration()
                    AppDatabase.INSTANCE = builder.build() as AppDatabase
                }
                val appDatabase = AppDatabase.INSTANCE as AppDatabase
                appDatabase.getSearchHistoryDao().clear()
                searchActivity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE)
                // The shown entries go too, so an emptied input (in1) does not bring them back.
                searchActivity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.removeAllViews()
                searchActivity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.history = null
            }
            8 -> {
                // The mine page (l31) opens the bookmarks.
                val fragment: Fragment = target as l31
                fragment.startActivity(Intent(fragment.activity, BookmarksActivity::class.java))
            }
            else -> {
                val textFragment = target as TextFragment
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                val context: Context = textFragment.requireActivity()
                val title = textFragment.pageTitle
                val text = textFragment.currentUrl
                // Sends currentUrl as plain text through an ACTION_SEND chooser titled with
                // pageTitle, so the user picks the receiving app each time.
                val intent = Intent("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.TEXT", text)
                intent.setType("text/plain")
                context.startActivity(Intent.createChooser(intent, title))
            }
        }
    }
}
