package androidx.core;

import com.velratix.video.model.FilmModel;

/**
 * Callback that takes its target's type from the call site. As the film tab's success callback, its
 * page of films goes to the view model (j50), an empty answer as no list.
 */
public final class cl1 implements d5 {
    public final Object target;

    public cl1(Object target) {
        this.target = target;
    }

    @Override
    public void wwww(Object model) {
        FilmModel films = (FilmModel) model;
        ((j50) target).wwwww.setValue(films == null ? null : films.list);
    }
}
