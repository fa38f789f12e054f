package androidx.core;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.velratix.video.model.VideoInfoEntity;

import java.util.List;

/** One home tab's recommendations, flattened with a header row per group; null when the request fails. */
public class HomeOtherViewModel extends CancelableCallsViewModel {
    public MutableLiveData<List<VideoInfoEntity>> data = new MutableLiveData<>();

    public HomeOtherViewModel(@NonNull Application application) {
        super(application);
    }
}
