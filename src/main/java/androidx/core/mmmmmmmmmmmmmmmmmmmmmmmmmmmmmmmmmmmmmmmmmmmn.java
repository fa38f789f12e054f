/*
 * Each callback casts the one target its own way: an entry is reset and handed to its owner, a
 * failed request posts null, a list updates the home tabs or shows an error, a provider's result
 * gets the target string, and a time is mapped to a FLAC sample number.
 */
package androidx.core;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

import java.util.List;
import java.util.Objects;

import kanju.movie.video.tv.film.zhuiju.R;

public final class mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn implements f91.w,
        as.w, Observer<Object>, RequestFailureCallback {
    public final Object target;

    public mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(Object target) {
        this.target = target;
    }

    // w(Object) was an ExoPlayer AnalyticsCollector listener event under an R8 method name that several EventTime-only callbacks fit; nothing here builds it.

    @Override
    public void wwww(f91 f) {
        ad owner = (ad) this.target;
        ad.www entry = (ad.www) f;
        Objects.requireNonNull(owner);
        // Both fields are cleared before the entry is added to owner.ww_3, so the stored entry
        // holds no earlier state.
        entry.w = 0;
        entry.wwwwwwwwwwwwww = null;
        owner.ww_3.add(entry);
    }

    @Override
    public void onFailure(Exception e, int i, String s) {
        ((VideoListViewModel) this.target).videos.postValue(null);
        e.printStackTrace();
    }

    @Override
    public void onChanged(Object o) {
        HomeFragment homeFragment = (HomeFragment) this.target;
        List list = (List) o;
        // A null list is treated as a failed load, and a toast plus a clickable retry message
        // replace the content.
        if (list == null) {
            AppUtils.showToast(homeFragment.getString(R.string.request_fail));
            homeFragment.binding.loadingView.showErrorWithClick(0, homeFragment.getString(R.string.click_scree_to_retry), new TabClickListener(homeFragment, 1));
            return;
        }
        homeFragment.binding.loadingView.hideAll();
        TypeTabPagerAdapter tabPagerAdapter = homeFragment.pagerAdapter;
        if (tabPagerAdapter == null || list.size() <= 0) {
            return;
        }
        tabPagerAdapter.wwwwwwwwww.clear();
        tabPagerAdapter.wwwwwwwwww.addAll(list);
        tabPagerAdapter.wwwwwww();
    }

    @Override
    public void wwwwwwww(je1 provider) {
        ((rl) provider.get()).w((String) this.target);
    }

    public long ww(long l) {
        // ExoPlayer multiplies the microseconds by the sample rate, divides by one million and
        // clamps to the stream's samples, so 1,000,000 at 44100 Hz gives 44100.
        return ((FlacStreamMetadata) this.target).getSampleNumber(l);
    }
}
