/*
 * Abstract data-binding class holding final references to one layout's views: several frame and
 * constraint containers, an empty view, a RecyclerView, a Lottie loading animation, a tab layout
 * with a ViewPager, back and download images, and a URL text. The constructor passes the binding
 * basics to ViewDataBinding and assigns every field once, so the references stay fixed for the
 * binding's life.
 */
package androidx.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlato.base.view.EmptyView;
import com.google.android.material.tabs.TabLayout;

public abstract class pg0 extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout frameLoading;

    @NonNull
    public final ImageView downloadButton;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final ConstraintLayout constraintHeader;

    @NonNull
    public final FrameLayout frameAd;

    @NonNull
    public final ConstraintLayout constraintTop;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView urlText;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final FrameLayout frameLeft;

    @NonNull
    public final FrameLayout frameRight;

    /**
     * Arguments are positional and several share a type (five FrameLayout, four ConstraintLayout,
     * two ImageView), so swapping two of the same type still compiles but binds the wrong views;
     * callers must follow this exact order.
     */
    public pg0(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, EmptyView emptyView, ConstraintLayout constraintRoot, RecyclerView recyclerView, EmptyView extraEmptyView, FrameLayout frameLoading, ImageView downloadButton, ImageView imageBack, LottieAnimationView lottieLoading, ConstraintLayout constraintHeader, FrameLayout frameAd, ProgressBar extraProgressBar, ConstraintLayout constraintTop, ConstraintLayout rootLayout, TabLayout tabLayout,
                                  LinearLayout extraLinearLayout, TextView urlText, ViewPager viewPager, FrameLayout frameLeft, FrameLayout frameRight) {
        // The superclass is set up first with the root view and the count of observed local
        // fields, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.emptyView = emptyView;
        this.constraintRoot = constraintRoot;
        this.recyclerView = recyclerView;
        this.frameLoading = frameLoading;
        this.downloadButton = downloadButton;
        this.imageBack = imageBack;
        this.lottieLoading = lottieLoading;
        this.constraintHeader = constraintHeader;
        this.frameAd = frameAd;
        this.constraintTop = constraintTop;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.urlText = urlText;
        this.viewPager = viewPager;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
    }
}
