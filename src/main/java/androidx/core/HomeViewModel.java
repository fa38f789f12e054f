package androidx.core;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.velratix.video.model.TypesModel;

import java.util.List;

/**
 * Home's tabs: the film types from the server. The list, or null when the request fails, goes to
 * bannerLiveData, which HomeFragment's observer turns into tab pages or a retry prompt.
 */
public class HomeViewModel extends CancelableCallsViewModel {
    public MutableLiveData<List<TypesModel.ListDTO>> bannerLiveData = new MutableLiveData<>();

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData() {
        g5.w builder = RequestManager.getInstance().newRequest(0);
        g5 request = builder.w_5;
        request.wwwwwww = true;
        request.wwwwwwww = -3;
        request.ww = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
        request.wwwwwwwwww = "/video/types";
        request.wwwww = TypesModel.class;
        request.wwwwwwwwwww = new RequestSuccessCallback() {
            @Override
            public void onSuccess(Object model) {
                TypesModel types = (TypesModel) model;
                bannerLiveData.setValue(types == null ? null : types.list);
            }
        };
        request.wwwwwwwwwwwww = new RequestFailureCallback() {
            @Override
            public void onFailure(Exception e, int code, String message) {
                e.printStackTrace();
                bannerLiveData.setValue(null);
            }
        };
        builder.w();
    }

    public void reload() {
        loadData();
    }
}
