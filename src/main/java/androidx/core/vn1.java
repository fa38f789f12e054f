package androidx.core;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.velratix.video.model.VideoInfoEntity;

import java.util.List;

/** The search screen's view model: each page of films the search request brings, or null when it fails. */
public class vn1 extends CancelableCallsViewModel {
    public MutableLiveData<List<VideoInfoEntity>> wwwww = new MutableLiveData<>();

    public vn1(@NonNull Application application) {
        super(application);
    }
}
