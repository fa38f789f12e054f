package androidx.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velratix.video.model.VideoInfoEntity;

/**
 * The detail page's view model: wwwww holds the film's details from /video/detail (null when the
 * request failed), wwwwww the play URL that a "url=FQ:" resolver page gave (null when it failed).
 */
public class lt extends ViewModel {
    public final MutableLiveData<VideoInfoEntity> wwwww = new MutableLiveData<>();
    public final MutableLiveData<String> wwwwww = new MutableLiveData<>();
}
