/*
 * Builds the home screen: it inflates its layout, attaches a tab pager fed by a fragment-scoped
 * view model, wires the header buttons, and shows or hides a banner area. The fragment is
 * registered with the default EventBus only while resumed, so banner image events reach it on the
 * main thread only while it is resumed. Each event either loads a blurred, center-cropped image or
 * hides the image view. initView reads the binding that onCreateView creates, so it must run after
 * inflation.
 */
package androidx.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velratix.video.event.BannerChangeEvent;
import com.velratix.video.utils.MyApp;

import java.util.Objects;

import kanju.movie.video.tv.film.zhuiju.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class HomeFragment extends BaseFragment {

    public static final int initialPosition = 0;

    public HomeViewModel viewModel;
    public TypeTabPagerAdapter pagerAdapter;
    public FragmentHomeBinding binding;

    // 被该注解标注的方法为事件处理函数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannerChangeEvent(BannerChangeEvent event) {

        // TextUtils.isEmpty treats null as empty, so a missing or blank URL hides the image view
        // instead of loading anything.
        if (!TextUtils.isEmpty(event.imageUrl)){

            ImageLoader imageLoader = ImageLoader.getInstance();
            ImageView bannerImage = this.binding.bannerImage;
            Objects.requireNonNull(imageLoader);
            // Builds an image request aimed at bannerImage with the event's URL and a
            // transformation, then submits it with the hosting activity.
            bk0.ww request = new bk0.ww();
            request.www = bannerImage;
            request.wwww = true;
            request.w_5 = event.imageUrl;
            // MultiTransformation applies its parts in order, so the image is center-cropped
            // before it is blurred.
            request.wwwwwww = new MultiTransformation<>(new CenterCrop(), new BlurTransformation(25,3));
            request.w(getActivity());

            binding.bannerImage.setVisibility(View.VISIBLE);
        }else{
            binding.bannerImage.setVisibility(View.GONE);

        }
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        return binding.getRoot();

    }

    @Override
    public void onPause() {
        // Unregistering here pairs with registering in onResume, so no events arrive while paused
        // and the subscriber is never registered twice.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);

    }

    @Override
    public void initView() {
        // The view model is scoped to this fragment; loadData runs only after the pager and tabs
        // are attached.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        pagerAdapter = new TypeTabPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // The tab strip mirrors the pager's pages and titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        viewModel.loadData();

        if (MyApp.Companion.getInstance().appConfig !=null){
            // The banner is hidden only when verify equals 1 and versioncode equals the installed
            // version code; for example, verify 1 and versioncode 12 with installed 12 hides it,
            // while installed 13 shows it.
            if (MyApp.Companion.getInstance().appConfig.verify==1 && MyApp.Companion.getInstance().appConfig.versioncode == AppUtils.getVersionCode(MyApp.Companion.getContext())){
                binding.bannerLayout.setVisibility(View.GONE);
            }else{
                binding.bannerLayout.setVisibility(View.VISIBLE);
            }
        }else{
            // Without a loaded config the banner stays hidden until a fixed point in time.
            if (System.currentTimeMillis() < 1669341649000L){
                this.binding.bannerLayout.setVisibility(View.GONE);
            }else {
                this.binding.bannerLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void observeData() {
        // Banner data is delivered while this fragment's lifecycle is at least started.
        viewModel.bannerLiveData.observe(this, new mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(this));

        // Each header button gets its own listener object holding this fragment.
        binding.searchButton.setOnClickListener(new SearchClickListener(this, 3));

        binding.historyButton.setOnClickListener(new HistoryClickListener(this, 3));

        binding.favoriteButton.setOnClickListener(new gw1(this, 3));


        binding.moreButton.setOnClickListener(new MoreClickListener(this,
                2));
    }

}
