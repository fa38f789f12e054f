package androidx.core;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The base of the app's fragments. Once the view exists, initView prepares the data and the views,
 * then observeData sets the listeners and observers and starts loading.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        observeData();
    }

    public abstract void initView();

    public abstract void observeData();
}
