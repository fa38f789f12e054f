/*
 * Plays a downloaded video whose path and title come from the launch intent set by start. onCreate
 * first picks the playback source. A path under the download manager's save directory plays as
 * given. Otherwise, on Android Q and later, MediaStore Downloads is searched for a matching file,
 * and its content URI is played when one is found. It then sets up a controller with the title,
 * starts playback and registers listeners. onPause, onResume and onDestroy forward to the video
 * view.
 */
package com.velratix.video.ui.activity

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.a61
import androidx.core.DelayedAction
import androidx.core.b61
import androidx.core.VideoDownloadManager
import androidx.core.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import androidx.databinding.DataBindingUtil

import cn.dorrivio.av.controller.AvNormalPlayController

import java.util.ArrayList

import kanju.movie.video.tv.film.zhuiju.R

class OffLinePlayActivity : AppCompatActivity() {
    var binding: wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww? = null
    var playUrl: String = ""
    var playName: String = ""
    var controller: AvNormalPlayController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_play)
        // A missing extra comes back as null, and toString() turns it into the text "null", so
        // playUrl is never null.
        playUrl = getIntent().getStringExtra("play_url").toString()
        playName = getIntent().getStringExtra("play_name").toString()
        var realPlayUrl = playUrl

        // Paths inside the save directory are left unchanged. Before Q, other paths are also
        // played unchanged.
        if (realPlayUrl.startsWith(VideoDownloadManager.getInstance().config.saveDirectory)) {

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            // Look up the downloaded file's content URI in MediaStore
            var cursor: Cursor? =null
            try {
                val collection : Uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
                // The two placeholders are filled in order from selectionArgs, so a row must match
                // both the relative path and the file name.
                var selection =  MediaStore.Downloads.RELATIVE_PATH + "=? " + " and " + MediaStore.Downloads.DISPLAY_NAME + "=? "
                // For example, "/a/Download/kanju_Album/ep1.mp4" gives "ep1.mp4". With no slash,
                // lastIndexOf returns -1 and the whole string is used.
                val name = realPlayUrl.substring(realPlayUrl.lastIndexOf("/") + 1);
                val selectionArgs = arrayOf(Environment.DIRECTORY_DOWNLOADS + "/kanju_Album/", name)
                val projection = arrayOf(MediaStore.Downloads._ID)
                cursor = contentResolver.query(collection, projection, selection, selectionArgs, null)
                // Only the first matching row is used. With no match, realPlayUrl keeps the
                // original path.
                if (cursor != null && cursor.moveToFirst()) {
                    val id = cursor.getLong(0)
                  // Appends the row id to the Downloads collection URI to form the content URI
                  // that is played.
                  var  newPlayUrl = ContentUris.withAppendedId(collection, id).toString()
                    realPlayUrl = newPlayUrl
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }finally {
                // Closing in finally releases the cursor on both success and exception.
                cursor?.close()
            }
        }


        controller = AvNormalPlayController(this)
        controller?.setTitle(playName);
        controller?.setLoadingMessage(getString(kanju.movie.video.tv.film.zhuiju.R.string.loading))
        controller?.bottomView?.progressVisible = true
        controller?.setLoadingVisible(false)
        controller?.bottomView?.fullscreenButton?.visibility = View.GONE

        // The controller is attached before the URL is set and playback starts.
        binding?.videoView?.setController(controller)

        binding?.videoView?.setUrl(realPlayUrl)
        binding?.videoView?.start()


        // Runs DelayedAction with code 4 about 300 ms after this point.
        binding?.root?.postDelayed(DelayedAction(this,4), 300)


        controller?.setControllerClickListener(a61(this))
        val player = binding?.videoView
        if (player != null) {
            val listener = b61()
            // The player's listener list can be null, so it is created before the b61 listener is
            // added.
            if (player.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == null) {
                player.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = ArrayList()
            }
            player.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.add(listener)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        binding?.videoView?.wwwwwwwwwwww()
    }

    override fun onPause() {
        super.onPause()
        binding?.videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        binding?.videoView?.wwwwwwwwwwwww()
    }

    companion object {

        /**
         * These extra keys must match the ones onCreate reads. A null argument arrives there as
         * the text "null".
         */
        fun start(context: Activity, playUrl: String?, playName: String?) {
            val intent = Intent(context, OffLinePlayActivity::class.java)
            intent.putExtra("play_url", playUrl)
            intent.putExtra("play_name", playName)
            context.startActivity(intent)
        }
    }


}
