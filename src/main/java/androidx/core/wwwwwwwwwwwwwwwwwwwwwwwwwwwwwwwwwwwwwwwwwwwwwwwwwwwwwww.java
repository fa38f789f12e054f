/*
 * Binds a layout with a ConstraintLayout root and no data. It maps 48 view ids to array slots, has
 * mapBindings walk the root's view tree once to fill a 49-slot array, and passes each slot, cast
 * to its view type, to the base binding's constructor. The only state is the dirty-flag word:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it, each under the instance lock. The constructor ends with invalidateAll, so each new
 * binding starts with one pending bind.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.yc.video.player.VideoPlayer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.kyleduo.switchbutton.SwitchButton;

import kanju.movie.video.tv.film.zhuiju.R;

public class wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends DetailLayoutBinding  {

    /**
     * Slot 0 of the filled array is kept for the root, so the ids here take slots 1 to 48 and the
     * array needs 49 slots.
     */
    @Nullable public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.videoView, 1);
        sViewIds.put(R.id.cl, 2);
        sViewIds.put(R.id.titleLayout, 3);
        sViewIds.put(R.id.tvTitle, 4);
        sViewIds.put(R.id.tvLastest, 5);
        sViewIds.put(R.id.moreInfoLayout, 6);
        sViewIds.put(R.id.tvInfo, 7);
        sViewIds.put(R.id.scoreLayout, 8);
        sViewIds.put(R.id.score, 9);
        sViewIds.put(R.id.ratingbar, 10);
        sViewIds.put(R.id.ll_play_comment, 11);
        sViewIds.put(R.id.llFeedback, 12);
        sViewIds.put(R.id.llCollect, 13);
        sViewIds.put(R.id.ivCollect, 14);
        sViewIds.put(R.id.llDownload, 15);
        sViewIds.put(R.id.llShare, 16);
        sViewIds.put(R.id.line1, 17);
        sViewIds.put(R.id.layoutSwitch, 18);
        sViewIds.put(R.id.tvPlayerModel, 19);
        sViewIds.put(R.id.swPlayerModel, 20);
        sViewIds.put(R.id.ivPlayerModel, 21);
        sViewIds.put(R.id.changeSouceLayout, 22);
        sViewIds.put(R.id.tvPlaySource, 23);
        sViewIds.put(R.id.ivSouceDesc, 24);
        sViewIds.put(R.id.tvlink, 25);
        sViewIds.put(R.id.moreNum, 26);
        sViewIds.put(R.id.iv_lastest, 27);
        sViewIds.put(R.id.rvLastest, 28);
        sViewIds.put(R.id.fl_adplaceholder, 29);
        sViewIds.put(R.id.progressbar, 30);
        sViewIds.put(R.id.template, 31);
        sViewIds.put(R.id.native_ad_layout, 32);
        sViewIds.put(R.id.summaryDetailLayout, 33);
        sViewIds.put(R.id.ivCloseIntro, 34);
        sViewIds.put(R.id.tvDirector, 35);
        sViewIds.put(R.id.tvActors, 36);
        sViewIds.put(R.id.tvSummary, 37);
        sViewIds.put(R.id.selectNumDetailLayout, 38);
        sViewIds.put(R.id.selectNumTitle, 39);
        sViewIds.put(R.id.tvSelectedWorks, 40);
        sViewIds.put(R.id.ivCloseSelectNumDetail, 41);
        sViewIds.put(R.id.rv, 42);
        sViewIds.put(R.id.sourceDetailLayout, 43);
        sViewIds.put(R.id.tvSouceClose, 44);
        sViewIds.put(R.id.sourceRv, 45);
        sViewIds.put(R.id.downloadDetailLayout, 46);
        sViewIds.put(R.id.downloadTitle, 47);
        sViewIds.put(R.id.rvDownload, 48);
    }

    public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@Nullable BindingOwner bindingComponent, @NonNull View root) {
        // The 49 must stay one above the highest slot in sViewIds. A new view id needs a table
        // entry, a larger count here, and its slot passed in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, null, sViewIds));
    }

    // The views are looked up once and handed on to the base binding.
    private wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(BindingOwner bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, not slot order: slot 22, filled from
        // R.id.changeSouceLayout, comes first, and slot 1, from R.id.videoView, comes last as a
        // VideoPlayer. A cast throws ClassCastException if the view found under that id has
        // another type.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[22]
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[46]
                , (LinearLayout) bindings[47]
                , (RelativeLayout) bindings[29]
                , (LinearLayout) bindings[34]
                , (ImageView) bindings[41]
                , (ImageView) bindings[14]
                , (TextView) bindings[27]
                , (ImageView) bindings[21]
                , (ImageView) bindings[24]
                , (ConstraintLayout) bindings[18]
                , (View) bindings[17]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[26]
                , (FrameLayout) bindings[32]
                , (ProgressBar) bindings[30]
                , (RatingBar) bindings[10]
                , (RecyclerView) bindings[42]
                , (RecyclerView) bindings[48]
                , (RecyclerView) bindings[28]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[43]
                , (RecyclerView) bindings[45]
                , (ScrollView) bindings[33]
                , (SwitchButton) bindings[20]
                , (TemplateView) bindings[31]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[36]
                , (TextView) bindings[35]
                , (AppCompatTextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[23]
                , (TextView) bindings[19]
                , (TextView) bindings[40]
                , (TextView) bindings[44]
                , (TextView) bindings[37]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[25]
                , (VideoPlayer) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding under the library's dataBinding id lets the data
        // binding library look the binding up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have run by now, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Long writes are not atomic in Java, so every read and write of the flag word holds this
        // object's lock; requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: after construction the flags are 0x1, so this returns true, and
            // after executeBindings stores 0 it returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Nothing is bound from data here, so clearing the flags is the whole bind step.
     */
    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variableId and value, null included, as accepted and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
