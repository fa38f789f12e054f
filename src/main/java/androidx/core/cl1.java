package androidx.core;

import com.velratix.video.model.FilmModel;
import com.velratix.video.ui.activity.DetailActivity;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Callback that takes its target's type from the call site. As the film tab's success callback, its
 * page of films goes to the view model (j50), an empty answer as no list. As DetailActivity's
 * failure callback of a "url=FQ:" download page, it reports the failed request.
 */
public final class cl1 implements RequestSuccessCallback, RequestFailureCallback {
    public final Object target;

    public cl1(Object target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object model) {
        FilmModel films = (FilmModel) model;
        ((j50) target).wwwww.setValue(films == null ? null : films.list);
    }

    @Override
    public void onFailure(Exception e, int code, String message) {
        DetailActivity activity = (DetailActivity) target;
        e.printStackTrace();
        AppUtils.showToast(activity.getString(R.string.request_fail));
    }
}
