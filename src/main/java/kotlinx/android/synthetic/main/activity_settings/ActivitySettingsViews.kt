package kotlinx.android.synthetic.main.activity_settings

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import kanju.movie.video.tv.film.zhuiju.R

/*
 * The views of activity_settings that SettingsActivity names, in the form the Kotlin Android
 * Extensions plugin gave them (that plugin is not in this build): each property looks its view up
 * by id in the activity's content; each of them is in that layout.
 */

val Activity.cb: CheckBox get() = findViewById<CheckBox>(R.id.cb)!!

val Activity.show_progress: LinearLayout get() = findViewById<LinearLayout>(R.id.show_progress)!!

val Activity.textViewStorage: TextView get() = findViewById<TextView>(R.id.textViewStorage)!!

val Activity.btnBack: ImageView get() = findViewById<ImageView>(R.id.btnBack)!!

val Activity.textTitle: TextView get() = findViewById<TextView>(R.id.textTitle)!!
