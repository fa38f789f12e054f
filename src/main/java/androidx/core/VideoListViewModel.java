/*
 * A view model that holds a list of video entities as observable LiveData and inherits its call
 * handling from CancelableCallsViewModel.
 */
package androidx.core;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.velratix.video.model.VideoInfoEntity;

import java.util.List;

public class VideoListViewModel extends CancelableCallsViewModel {
    public MutableLiveData<List<VideoInfoEntity>> videos = new MutableLiveData<>();

    public VideoListViewModel(@NonNull Application application) {
        super(application);
    }
}
