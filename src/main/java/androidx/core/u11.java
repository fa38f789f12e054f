package androidx.core;

import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.ui.activity.ModifyActivity;
import com.velratix.video.utils.MyApp;

/**
 * ModifyActivity's setup, posted once its window is up: fills the form from the film in
 * MyApp.videoInfo. The form's fields the film has no value for (tab, group title, position,
 * second class, update time) stay empty.
 */
public final class u11 implements Runnable {
    public final ModifyActivity activity;

    public u11(ModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoInfoEntity film = MyApp.Companion.getInstance().videoInfo;
        // The screen may have closed (and cleared the film) before this pass of the loop.
        if (film == null) {
            return;
        }
        wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww binding = activity.binding;
        binding.etId.setText(String.valueOf(film.id));
        binding.name.setText(film.name);
        binding.pic.setText(film.pic);
        binding.classa.setText(film.class_a);
        binding.year.setText(String.valueOf(film.year));
        binding.score.setText(film.score);
        binding.actor.setText(film.actor);
        binding.director.setText(film.director);
        binding.area.setText(film.area);
        binding.latest.setText(film.latest);
    }
}
