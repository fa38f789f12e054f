/*
 * Keeps typed references to the views of one inflated layout so that callers can reach them
 * without looking each view up. A concrete subclass calls the single constructor, which hands the
 * binding component, root view and local field count to ViewDataBinding. It then copies a chosen
 * set of the supplied views into 38 public final fields, in the order they are declared. Callers
 * read those fields directly, since there are no getters, and nothing in this class changes after
 * construction.
 */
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
 * constructor, so a view cannot be swapped after binding. The fields are named as DetailActivity
 * reads them.
 */
public abstract class DetailLayoutBinding extends ViewDataBinding {
    /**
     * The annotation here only tells tools and Kotlin callers to treat the field as non-null; the
     * constructor itself stores whatever view it is given without checking it.
     */
    @NonNull
    public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final RelativeLayout wwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * This field is declared as plain View rather than a widget subclass, so code that needs
     * widget-specific methods must cast it first.
     */
    @NonNull
    public final View wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * A FrameLayout is commonly used as a container that other views are added into at run time,
     * though nothing here adds any.
     */
    @NonNull
    public final FrameLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final RatingBar wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * The three RecyclerView fields declared in a row take recyclerView, recyclerView2 and
     * recyclerView3 in that order. A fourth RecyclerView field further down takes recyclerView4.
     */
    @NonNull
    public final RecyclerView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final RecyclerView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final RecyclerView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final RelativeLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final RecyclerView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final ScrollView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * The switch widget type comes from the com.kyleduo.switchbutton library. It is filled from
     * the parameter switchButton2.
     */
    @NonNull
    public final SwitchButton wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * The template view type comes from the com.google.android.ads.nativetemplates package.
     */
    @NonNull
    public final TemplateView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * This field keeps the AppCompatTextView type rather than TextView, so callers can use
     * AppCompat-only methods without a cast.
     */
    @NonNull
    public final AppCompatTextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final AppCompatTextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    @NonNull
    public final AppCompatTextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * The player type comes from the com.yc.video.player library and is the last view assigned in
     * the constructor.
     */
    @NonNull
    public final VideoPlayer wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    /**
     * Parameters are matched to fields by the assignments below, not by their numeric suffixes.
     * For example, the first field takes linearLayout2 and the fifth takes imageView2, while the
     * three fields after the one from textView6 take textView8, textView9 and then
     * appCompatTextView2. Any change to this signature must be matched in every subclass call,
     * because those calls pass views by position.
     */
    public DetailLayoutBinding(Object obj, View root, int i, LinearLayout linearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout, LinearLayout linearLayout4, ImageView imageView, ImageView imageView2, TextView textView, ImageView imageView3, ImageView imageView4, ConstraintLayout constraintLayout2, View view2, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout15, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, FrameLayout frameLayout, ProgressBar progressBar, RatingBar ratingBar, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, TextView textView2, RelativeLayout relativeLayout2, LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13, RecyclerView recyclerView4, ScrollView scrollView, SwitchButton switchButton2, TemplateView templateView, LinearLayout linearLayout14, TextView textView3, TextView textView4, AppCompatTextView appCompatTextView, TextView textView5, TextView textView6, TextView textView10, TextView textView7, TextView textView8, TextView textView9, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, VideoPlayer videoPlayer) {
        // Java requires the superclass call to come first. ViewDataBinding keeps the root view,
        // which getRoot() returns, along with the binding component and the count of observable
        // local fields it tracks.
        super(obj, root, i);
        // Each final field must be assigned exactly once in this constructor, or the class will
        // not compile. Adding a field therefore means adding both a parameter and an assignment
        // here.
        this.wwwwwwwwwwwwwwwwwwwwwwwwww = linearLayout2;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwww = linearLayout3;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwww = relativeLayout;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwww = linearLayout4;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = imageView2;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = imageView3;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = imageView4;
        // view2 is stored as an untyped View, matching the field declared for it.
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = view2;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = linearLayout5;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = linearLayout6;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = linearLayout7;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = linearLayout8;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = linearLayout9;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = linearLayout10;
        // The single FrameLayout and RatingBar parameters go straight into their matching fields.
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = frameLayout;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = ratingBar;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = recyclerView;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = recyclerView2;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = recyclerView3;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = textView2;
        // relativeLayout2 fills the second RelativeLayout field; the first one, near the top of
        // the list, takes relativeLayout.
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = relativeLayout2;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = linearLayout11;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = linearLayout12;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = linearLayout13;
        // recyclerView4 lands after the three LinearLayout fields from linearLayout11 to
        // linearLayout13, not next to the other RecyclerView fields.
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = recyclerView4;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = scrollView;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = switchButton2;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = templateView;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = textView3;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = textView4;
        // This assignment keeps the AppCompat type, so no widening to TextView happens here.
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = appCompatTextView;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = textView5;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = textView6;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = textView8;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = textView9;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = appCompatTextView2;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = appCompatTextView3;
        // This is the last assignment; once the constructor returns, every one of the 38 fields
        // holds a reference that cannot be reassigned.
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = videoPlayer;
    }
}
