/*
 * Shows an edit screen for the video held in MyApp.videoInfo, which another screen must set before
 * launching this one. The screen clears that shared field again when it finishes, so the next
 * launch cannot see a stale video.
 */
package com.velratix.video.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.AppUtils;
import androidx.core.u11;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.v11;
import androidx.core.w11;
import androidx.core.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import androidx.databinding.DataBindingUtil;

import com.velratix.video.utils.MyApp;

import kanju.movie.video.tv.film.zhuiju.R;

public class ModifyActivity extends AppCompatActivity {

    public w11 viewModel;
    public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww binding;

    @Override
    public void finish() {
        super.finish();
        MyApp.Companion.getInstance().videoInfo = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify);
        viewModel = new ViewModelProvider(this).get(w11.class);

        // Without a video there is nothing to edit: the screen shows the toast "err" and closes.
        if (MyApp.Companion.getInstance().videoInfo == null) {
            AppUtils.showToast("err");
            finish();
        } else {
            // Posting defers the work until after onCreate returns.
            getWindow().getDecorView().post(new u11(this));
        }

        // The listener is attached even when finish was just called.
        binding.tvset.setOnClickListener(new v11(this));
    }
}
