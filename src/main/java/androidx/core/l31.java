/*
 * Fragment for the user's own page: it inflates fragment_my through data binding and, in its
 * observeData step, puts a click handler on each entry row. Most rows hand the click to a small
 * listener class built with this fragment and an integer code. The update row asks Play's update
 * manager for update info on the main thread, and the settings row starts SettingsActivity
 * directly.
 */
package androidx.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.velratix.video.ui.activity.SettingsActivity;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * The mine page: entries to the watch history, bookmarks, downloads, feedback, the update check and
 * the settings.
 */
public class l31 extends BaseFragment {
    /**
     * Set in onCreateView; observeData dereferences it, so calling observeData before the view
     * exists would throw a NullPointerException.
     */
    public FragmentMyBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        binding = (FragmentMyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
    }

    @Override
    public void observeData() {
        binding.history.setOnClickListener(new ClickActionListener(this, 4));
        binding.bookmarks.setOnClickListener(new ActionClickListener2(this, 8));
        binding.downloads.setOnClickListener(new MovieActionClickListener(this, 2));
        binding.feedback.setOnClickListener(new ActionClickListener(this, 7));
        binding.update.setOnClickListener(v -> {
            // Play's in-app update when one is offered, else the store page (AppUpdateListener).
            AppUpdateManager manager = AppUpdateManagerFactory.create(requireContext());
            // Only a success listener is registered, so a failed update-info lookup changes
            // nothing on screen.
            manager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new AppUpdateListener(this, manager));
        });
        binding.settings.setOnClickListener(v -> startActivity(new Intent(requireContext(), SettingsActivity.class)));
    }
}
