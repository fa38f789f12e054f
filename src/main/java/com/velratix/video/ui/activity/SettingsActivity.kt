/*
 * Shows the settings screen: a checkbox tied to the show_bottom_progressbar preference, the
 * download storage directory, a back button, and a title that counts rapid taps. onCreate reads
 * the stored preference into the checkbox and attaches every listener. onClick then sends
 * back-button taps to onBackPressed and title taps to handleSettingsClick, which updates
 * clickCount and lastClickTime.
 */
package com.velratix.video.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.VideoDownloadManager

import com.velratix.video.utils.AppPreferences

import kanju.movie.video.tv.film.zhuiju.R
import kotlinx.android.synthetic.main.activity_settings.*

class SettingsActivity : AppCompatActivity(), View.OnClickListener {

    private var clickCount = 0
    private var lastClickTime: Long = 0
    private val CLICK_INTERVAL = 3000 // 连续点击的时间间隔（3秒）

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBack -> onBackPressed()
            R.id.textTitle -> handleSettingsClick()
        }
    }

    // A tap more than CLICK_INTERVAL ms after lastClickTime starts a new window. lastClickTime
    // only moves on a reset, so the window runs from its first tap and not from the previous one.
    // For example, taps at T, T+1000, T+2500 leave clickCount at 0, 1, 2, and a tap at T+4000
    // resets it to 0.
    private fun handleSettingsClick() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > CLICK_INTERVAL) {
            // 如果当前时间与上次点击时间间隔大于设定的间隔，则重置点击次数
            clickCount = 0
            lastClickTime = currentTime
        } else {
            clickCount++
        }
    }

    /** The view cache that ClickHandler's case 2 reads the checkbox through. */
    fun findCachedView(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // The listener is attached before cb.isChecked is set from the stored value. If that value
        // differs from the checkbox's initial state, the assignment fires the listener, which
        // writes the same value back.
        cb.setOnCheckedChangeListener { _, isChecked ->
            AppPreferences.setBooleanPref("show_bottom_progressbar", isChecked)
        }
        val isShowProgressbar = AppPreferences.isShowBottomProgressbar()
        cb.isChecked = isShowProgressbar;
        // Tapping the whole row toggles cb, and the change is saved through the listener above.
        show_progress.setOnClickListener {
            cb.isChecked = !cb.isChecked

        }
        // Shows installDirectory when caching is enabled and saveDirectory otherwise. If the
        // download manager throws, the exception is printed and the storage text stays as the
        // layout set it.
        try {
            if (VideoDownloadManager.getInstance().config.cacheEnabled){
                textViewStorage.text = VideoDownloadManager.getInstance().config.installDirectory
            }else{
                textViewStorage.text = VideoDownloadManager.getInstance().config.saveDirectory
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        btnBack.setOnClickListener(this)
        textTitle.setOnClickListener(this)

    }
}
