package androidx.core;

import android.app.Application;

import androidx.annotation.NonNull;

import com.velratix.video.model.TypesModel;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

public class RankTabViewModel extends CancelableCallsViewModel {

    public MutableLiveData<List<TypesModel.ListDTO>> tabsLiveData = new MutableLiveData<>();

    public RankTabViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadTabs() {
        // Builds an authenticated request for the rank tabs; the response is parsed as TypesModel
        // and handed to LoadCallback.
        HttpRequest.Builder builder = RequestManager.getInstance().newBuilder(0);
        HttpRequest request = builder.request;
        request.needAuth = true;
        request.mode = -3;
        request.encodedValue = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
        request.path = "/video/rank/tab";
        request.refreshListener = new RefreshListener(this, 6);
        request.responseType = TypesModel.class;
        request.callback = new LoadCallback(this);
        builder.send();
    }
}
