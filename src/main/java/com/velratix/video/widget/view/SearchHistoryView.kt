/*
 * A wrapping row of tappable search-term chips, mirrored by an in-memory entry list and saved
 * through the Room database. addHistory puts each new term first in both the views and the list,
 * drops an earlier copy of it, and keeps ten at most. Tapping a chip reruns that term through
 * addHistory and SearchActivity.search.
 */
package com.velratix.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.jn1
import androidx.core.rn1
import androidx.room.Room

import com.lanlato.base.BaseApplication
import com.velratix.video.db.AppDatabase
import com.velratix.video.ui.activity.SearchActivity

import kanju.movie.video.tv.film.zhuiju.R

class SearchHistoryView : FlexBoxLayoutMaxLines, View.OnClickListener {

    @JvmField
    var onItemClickListener: OnItemClickListener? = null
    @JvmField
    var history: MutableList<rn1>? = null

    interface OnItemClickListener {
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setAlignItems(0)
        flexWrap = 1
        flexDirection = 0
        justifyContent = 0
    }

    /** The entries, newest first: the name SearchActivity hands the saved history in by. */
    var dataList: MutableList<rn1>?
        get() = history
        set(value) {
            history = value
        }

    fun getData(): List<rn1>? {
        return history
    }

    override fun onClick(v: View) {
        // Every chip that addHistory inflates is a TextView, so this cast holds for chips it adds.
        val seekShow = (v as TextView).text.toString()
        onItemClickListener?.let {
            // The registered listener must be a jn1, or this cast throws.
            val handler = it as jn1
            handler.w.binding.wwwwwwwwwwwwwwwwwwwwwwwwwww.setText(seekShow)
            val activity = handler.w
            activity.keyword = seekShow
            activity.page = 0
            activity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.resetNoMoreData()
            handler.w.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.visibility = View.GONE
            handler.w.binding.wwwwwwwwwwwwwwwwwwwwwwwwww.visibility = View.VISIBLE
            val current = handler.w
            // keyword was set from the tapped text just above, so the !! cannot fail here, and the
            // tapped term moves to the front.
            current.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.addHistory(current.keyword!!)
            SearchActivity.search(handler.w)
        }
    }

    fun setOnItemClickListener(onItemClickListenerIn: OnItemClickListener) {
        onItemClickListener = onItemClickListenerIn
    }

    fun addHistory(seekShow: String) {
        if (history == null) {
            history = ArrayList()
        }
        // Chip i is taken to match entry i, so the first match is removed from both. For example,
        // adding b to [a, b, c] removes index 1 and then prepends, giving [b, a, c].
        for (i in 0 until history!!.size) {
            if (history!![i].w == seekShow && childCount >= i + 1) {
                history!!.removeAt(i)
                removeViewAt(i)
                break
            }
        }
        val textView = LayoutInflater.from(context)
            .inflate(R.layout.item_seek_history, this, false) as TextView
        textView.text = seekShow
        textView.setOnClickListener(this)
        addView(textView, 0)
        val searchHistory = rn1()
        searchHistory.w = seekShow
        searchHistory.ww = System.currentTimeMillis()
        history!!.add(0, searchHistory)
        // Adding an eleventh entry drops the last, oldest one; the list and the chips are trimmed
        // separately.
        if (history!!.size > 10) {
            history!!.removeAt(history!!.size - 1)
        }
        if (childCount > 10) {
            removeViewAt(childCount - 1)
        }
        // Create the database on first use
        if (AppDatabase.INSTANCE == null) {
            val builder = Room.databaseBuilder(BaseApplication.instance, AppDatabase::class.java, "jinri.db")
            builder.allowMainThreadQueries()
            builder.fallbackToDestructiveMigration()
            AppDatabase.INSTANCE = builder.build() as AppDatabase
        }
        // The insert runs on the calling thread, which allowMainThreadQueries permits.
        AppDatabase.INSTANCE!!.getSearchHistoryDao().insert(searchHistory)
    }
}
