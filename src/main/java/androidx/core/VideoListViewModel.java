package androidx.core;

import android.app.Application;

import androidx.annotation.NonNull;

import com.velratix.video.model.VideoInfoEntity;

import java.util.List;

/**
 * Holds the video list as an observable value and needs the Application when created.
 */
public class VideoListViewModel extends CancelableCallsViewModel {
    public ObservableValue<List<VideoInfoEntity>> videos = new ObservableValue<>();

    public VideoListViewModel(@NonNull Application application) {
        super(application);
    }
}
