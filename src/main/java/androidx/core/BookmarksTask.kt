/*
 * Runs one of two jobs chosen by kind. Kind 0 hands the refresh flag to the ww of a y1.w target.
 * Any other kind loads up to 20 rows from the Room collection DAO for a BookmarksActivity and
 * posts them to its UI thread. When refresh is set, the activity's list is cleared first, so the
 * next query starts again from an empty count.
 */
package androidx.core

import androidx.room.Room
import com.velratix.video.db.AppDatabase
import com.velratix.video.ui.activity.BookmarksActivity
import com.velratix.video.utils.MyApp

class BookmarksTask(val target: Any, val refresh: Boolean, val kind: Int) : Runnable {

    override fun run() {
        when(kind) {
            0 -> {
                val that = target as y1.w
                val refresh = refresh
                val parent = that.ww
                p82.w
                parent.w(refresh)
                return
            }
            else -> {

                val that = target as BookmarksActivity
                val refresh = refresh

                if (refresh) {
                    that.pageSize = 0
                    val items = that.items
                    items?.clear()
                }
                val items2 = that.items
                // pageNumber is the count of items already held, for example 40 after two full
                // pages, or 0 when items is null or was just cleared. queryPage receives it as its
                // second argument.
                that.pageNumber = if (items2 == null) 0 else items2.size

                // Builds the shared database on first use. Main-thread queries are allowed, and a
                // schema change with no migration recreates the database instead of failing.
                if (AppDatabase.INSTANCE == null) {

                    val application = MyApp.Companion.getContext().getApplicationContext()

                    val databaseBuilder2 = Room.databaseBuilder(application, AppDatabase::class.java, "jinri.db")
                    databaseBuilder2.allowMainThreadQueries()
                    databaseBuilder2.fallbackToDestructiveMigration()
                    val built = databaseBuilder2.build()

                    AppDatabase.INSTANCE = built as AppDatabase
                }
                val database = AppDatabase.INSTANCE as AppDatabase

                val list = database.getCollectionDao().queryPage(20, that.pageNumber)

                // A closing activity gets no update; otherwise items is created if missing before
                // a9 is posted with the list and the refresh flag.
                if (that.isFinishing) {
                    return
                } else {
                    if (that.items == null) {
                        that.items = ArrayList()
                    }
                    that.runOnUiThread(a9(that, list, refresh, 0))
                }
                return
            }
        }

    }
}
