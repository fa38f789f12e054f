package androidx.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velratix.video.model.VideoInfoEntity;

import java.util.List;

/**
 * SearchActivity's view model: wwwww holds the films a search found (null when it failed). Written
 * least for issue 21, whose callbacks share a class with the search's failure callback; the search
 * issue settles it.
 */
public class vn1 extends ViewModel {
    public final MutableLiveData<List<VideoInfoEntity>> wwwww = new MutableLiveData<>();
}
