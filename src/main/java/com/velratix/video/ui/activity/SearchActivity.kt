/*
 * Search screen that shows saved search history and pages through results loaded from the server.
 * onCreate sets up the view model and a load-more-only refresh layout. It also builds a vertical
 * result list and fills the history view from the database. Then it wires the input, click and
 * load-more listeners. requestSearch builds a paged query from the activity's keyword, page and
 * pageSize fields and submits it through RequestManager. Callbacks built around the view model
 * receive the outcome, and the view model's data is observed back in onCreate.
 */
package com.velratix.video.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.ch2
import androidx.core.RequestManager
import androidx.core.fn1
import androidx.core.gn1
import androidx.core.hn1
import androidx.core.in1
import androidx.core.jn1
import androidx.core.kn1
import androidx.core.AppUtils
import androidx.core.ln1
import androidx.core.ActivitySearchBinding
import androidx.core.mn1
import androidx.core.on1
import androidx.lifecycle.ViewModelProvider
import androidx.core.MapUtils
import androidx.core.vn1
import androidx.core.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import androidx.databinding.DataBindingUtil
import androidx.core.ActionClickListener2
import androidx.core.zg

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velratix.video.db.AppDatabase
import com.velratix.video.model.VideoListModel
import com.velratix.video.utils.MyApp

import kanju.movie.video.tv.film.zhuiju.R

open class SearchActivity : AppCompatActivity() {
    lateinit var binding : ActivitySearchBinding
    var viewModel : vn1? = null

    var adapter: on1? = null
    var keyword: String? = null
    /**
     * Read by requestSearch when building the query. Paging starts at 0.
     */
    var page: Int = 0
    var pageSize: Int = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        viewModel = ViewModelProvider(this).get(vn1::class.java)

        // Pull-to-refresh is off and load-more fires automatically, so new results come only
        // through the fn1 load-more listener.
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setEnableLoadMore(true)
        val refreshLayout = binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.setEnableRefresh(false)

        // The adapter starts with no data.
        adapter = on1(this, null);
        val layoutManager = LinearLayoutManager(applicationContext)
        layoutManager.setOrientation(RecyclerView.VERTICAL)

        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setLayoutManager(layoutManager)
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setAdapter(adapter)

        //获取搜索记录
        val historyList = AppDatabase.getInstance().getSearchHistoryDao().all
        // This DAO call runs on the main thread, which Room permits only because AppDatabase
        // allows main-thread queries. A null or empty result hides the history section.
        if (historyList != null && historyList.size > 0) {
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.visibility = View.VISIBLE
            val historyView = binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            // Each inflated text view uses the history view itself as its click listener, so one
            // handler serves every entry alongside dataList.
            historyView.dataList = historyList
            for (history in historyList) {
                val view = LayoutInflater.from(historyView.context)
                    .inflate(R.layout.item_seek_history, historyView, false) as TextView
                view.text = history.w
                view.setOnClickListener(historyView)
                historyView.addView(view)
            }
        } else {
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.visibility = View.GONE
        }

        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnLoadMoreListener(fn1(this))


        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(gn1(this))
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(hn1(this))
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwww.addTextChangedListener(in1(this))
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(ActionClickListener2(this,7))

        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnItemClickListener(jn1(this))

        binding.wwwwwwwwwwwwwwwwwwwwwwwwwww.setOnEditorActionListener(kn1(this))

        viewModel!!.wwwww.observe(this, ln1(this))

        adapter?.www = zg(this)

        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(mn1(this))

    }
    companion object {

        /**
         * viewModel is read with !!, so this must run after onCreate. Example: keyword "a b", page
         * 2 gives "/video/search?keyword=a%20b&page=2&limit=20". A null keyword is encoded as null
         * and appears as "null".
         */
        fun requestSearch(search: SearchActivity) {
            val viewModel: vn1 = search.viewModel!!
            val keyword: String? = search.keyword
            val page: Int = search.page
            val limit = search.pageSize

            val url =  "/video/search?keyword=" + Uri.encode(keyword) + "&page=" + page+ "&limit=" + limit
            val params = MapUtils.hashMapOf("source", "kanju")
            // The version code is sent as a string together with the fixed source parameter.
            params.put("versioncode","${AppUtils.getVersionCode(MyApp.getContext())}")

            // Every setting is stored on the request's w_5 before it is returned. The ch2 and
            // second callback both wrap the same view model, with codes 9 and 6.
            val supplier = RequestManager.getInstance().newRequest(0).let {
                it.w_5.wwwwwww = true
                it.w_5.wwwwwwww = -3
                it.w_5.ww = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@"
                it.w_5.wwwwwwwwww = url
                it.w_5.www = params
                it.w_5.wwwwwwwwwww = ch2(viewModel, 9)
                it.w_5.wwwww = VideoListModel::class.java
                it.w_5.wwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww( viewModel, 6)
                it
            }
            // w() is called only after every field above has been set.
            supplier.w()
        }

        /** The name SearchHistoryView calls requestSearch by. */
        fun search(search: SearchActivity) = requestSearch(search)

    }

}
