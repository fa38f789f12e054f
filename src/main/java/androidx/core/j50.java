package androidx.core;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.velratix.video.model.VideoInfoEntity;

import java.util.List;

/** The film tab's view model: each page of films the filter request brings, or null when it fails. */
public class j50 extends CancelableCallsViewModel {
    public MutableLiveData<List<VideoInfoEntity>> wwwww = new MutableLiveData<>();

    public j50(@NonNull Application application) {
        super(application);
    }
}
