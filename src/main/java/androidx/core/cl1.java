package androidx.core;

import com.velratix.video.model.FilmModel;

/** The film tab's page of films, handed to its view model (an empty answer as no list). */
public final class cl1 implements d5 {
    public final j50 w;

    public cl1(j50 viewModel) {
        this.w = viewModel;
    }

    @Override
    public void wwww(Object model) {
        FilmModel films = (FilmModel) model;
        w.wwwww.setValue(films == null ? null : films.list);
    }
}
