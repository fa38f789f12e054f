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
        // Builds the rank-tabs request on the encoded host; the response is parsed as TypesModel
        // and handed to CallbackAdapter2; a failure goes to CallbackAdapter.
        g5.w builder = RequestManager.getInstance().newRequest(0);
        g5 request = builder.w_5;
        request.wwwwwww = true;
        request.wwwwwwww = -3;
        request.ww = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
        request.wwwwwwwwww = "/video/rank/tab";
        request.wwwwwwwwwww = new CallbackAdapter2(this, 6);
        request.wwwww = TypesModel.class;
        request.wwwwwwwwwwwww = new CallbackAdapter(this);
        builder.w();
    }
}
