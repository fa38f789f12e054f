package androidx.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.kyleduo.switchbutton.SwitchButton;
import com.yc.video.player.VideoPlayer;

/**
 * Holds references to views of one inflated layout. Every field is final and is set once in the
 * constructor, so a view cannot be swapped after binding.
 */
public abstract class DetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final View separatorView;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LinearLayout linearLayout7;
    @NonNull
    public final LinearLayout linearLayout8;
    @NonNull
    public final LinearLayout linearLayout9;
    @NonNull
    public final FrameLayout frameLayout1;
    @NonNull
    public final RatingBar ratingBar1;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final LinearLayout linearLayout10;
    @NonNull
    public final LinearLayout linearLayout11;
    @NonNull
    public final LinearLayout linearLayout12;
    @NonNull
    public final RecyclerView recyclerView4;
    @NonNull
    public final ScrollView scrollView1;
    @NonNull
    public final SwitchButton switchButton1;
    @NonNull
    public final TemplateView templateView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final AppCompatTextView appCompatTextView1;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final AppCompatTextView appCompatTextView2;
    @NonNull
    public final AppCompatTextView appCompatTextView3;
    @NonNull
    public final VideoPlayer videoPlayer1;

    /**
     * Arguments are positional and many share a type, so a reordered call still compiles but binds
     * the wrong view. Field names do not follow parameter names: each field is set from the
     * parameter listed below it, not from the one with the same name.
     */
    public DetailLayoutBinding(Object obj, View root, int i, LinearLayout linearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout, LinearLayout linearLayout4, ImageView imageView, ImageView imageView2, TextView textView, ImageView imageView3, ImageView imageView4, ConstraintLayout constraintLayout2, View view2, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout15, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, FrameLayout frameLayout, ProgressBar progressBar, RatingBar ratingBar, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, TextView textView2, RelativeLayout relativeLayout2, LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13, RecyclerView recyclerView4, ScrollView scrollView, SwitchButton switchButton2, TemplateView templateView, LinearLayout linearLayout14, TextView textView3, TextView textView4, AppCompatTextView appCompatTextView, TextView textView5, TextView textView6, TextView textView10, TextView textView7, TextView textView8, TextView textView9, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, VideoPlayer videoPlayer) {
        // The binding component, root view and local field count go to ViewDataBinding before any
        // view field is assigned.
        super(obj, root, i);
        // Numbered fields take the parameter with the next number up, so linearLayout1 holds
        // linearLayout2 and linearLayout12 holds linearLayout13.
        this.linearLayout1 = linearLayout2;
        this.linearLayout2 = linearLayout3;
        this.relativeLayout1 = relativeLayout;
        this.linearLayout3 = linearLayout4;
        this.imageView1 = imageView2;
        this.imageView2 = imageView3;
        this.imageView3 = imageView4;
        this.separatorView = view2;
        this.linearLayout4 = linearLayout5;
        this.linearLayout5 = linearLayout6;
        this.linearLayout6 = linearLayout7;
        this.linearLayout7 = linearLayout8;
        this.linearLayout8 = linearLayout9;
        this.linearLayout9 = linearLayout10;
        this.frameLayout1 = frameLayout;
        this.ratingBar1 = ratingBar;
        this.recyclerView1 = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        // The same shift holds for text views: textView1 holds the textView2 parameter.
        this.textView1 = textView2;
        this.relativeLayout2 = relativeLayout2;
        this.linearLayout10 = linearLayout11;
        this.linearLayout11 = linearLayout12;
        this.linearLayout12 = linearLayout13;
        this.recyclerView4 = recyclerView4;
        this.scrollView1 = scrollView;
        this.switchButton1 = switchButton2;
        this.templateView1 = templateView;
        this.textView2 = textView3;
        this.textView3 = textView4;
        this.appCompatTextView1 = appCompatTextView;
        this.textView4 = textView5;
        this.textView5 = textView6;
        // The text view numbering jumps here: textView6 and textView7 take the textView8 and
        // textView9 parameters.
        this.textView6 = textView8;
        this.textView7 = textView9;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.videoPlayer1 = videoPlayer;
    }
}
