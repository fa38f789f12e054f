/*
 * A placeholder panel that shows either a loading indicator or an error image and message. Both
 * constructors call init, which inflates view_list_empty into this layout, caches its child views,
 * styles the message from the textColor and textSize attributes and leaves the whole view hidden.
 * The show methods make it visible in one state, and hideAll hides it again.
 */
package com.lanlato.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlato.base.R;

public class EmptyView extends LinearLayout {
    public LinearLayout errorLayout;
    public ImageView errorImage;
    public TextView errorMessage;
    public View loadingLayout;
    public int textColor;
    public float textSize;

    public EmptyView(Context context) {
        super(context);
        init(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

    }

    public void hideAll() {
        this.setVisibility(GONE);
        loadingLayout.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
    }

    /**
     * Final, so subclasses cannot override it while it runs from a constructor.
     */
    public final void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.emptyview);
        // Missing attributes give opaque red text and a size of 0; the size check below treats 0
        // as keeping the layout's own text size.
        textColor = typedArray.getColor(R.styleable.emptyview_textColor, 0xffff0000);
        textSize = typedArray.getDimension(R.styleable.emptyview_textSize, 0);
        // Inflated without a parent and added full-size; the findViewById lookups below only find
        // these children after this addView.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.view_list_empty, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(emptyView, params);

        errorLayout = findViewById(R.id.error_layout);
        errorImage = findViewById(R.id.error_image);
        errorMessage = findViewById(R.id.error_message);
        loadingLayout = findViewById(R.id.loading_layout);
        errorMessage.setTextColor(textColor);
        // getDimension already returns pixels, e.g. 14dp at density 2.0 arrives as 28, so it is
        // applied as px rather than scaled again.
        if (textSize > 0)
            errorMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        this.setVisibility(GONE);
    }

    public final void showErrorLayout() {
        this.setVisibility(VISIBLE);
        errorLayout.setVisibility(VISIBLE);
        errorMessage.setVisibility(VISIBLE);
        errorImage.setVisibility(VISIBLE);
        loadingLayout.setVisibility(GONE);
    }

    public void showLoading() {
        this.setVisibility(VISIBLE);
        loadingLayout.setVisibility(VISIBLE);
        errorLayout.setVisibility(GONE);
        errorMessage.setVisibility(GONE);
        errorImage.setVisibility(GONE);
    }

    /**
     * showErrorLayout makes everything visible first, then a resource id of 0 hides the image and
     * a null or empty string hides the text, e.g. showError(0, "No data") shows only the text.
     */
    public void showError(int errorImageResource, String errorMessageString) {
        showErrorLayout();
        if (errorImageResource == 0) {
            errorImage.setVisibility(GONE);
        } else {
            errorImage.setImageResource(errorImageResource);
        }
        if (TextUtils.isEmpty(errorMessageString)) {
            errorMessage.setVisibility(GONE);
        } else {
            errorMessage.setText(errorMessageString);
        }
    }

    /**
     * Same as showError, but the listener goes on the whole error panel and replaces any earlier
     * one; showError does not clear it afterwards.
     */
    public void showErrorWithClick(int errorImageResource, String errorMessageString, OnClickListener listener) {
        showErrorLayout();
        if (errorImageResource == 0) {
            errorImage.setVisibility(GONE);
        } else {
            errorImage.setImageResource(errorImageResource);
        }
        if (TextUtils.isEmpty(errorMessageString)) {
            errorMessage.setVisibility(GONE);
        } else {
            errorMessage.setText(errorMessageString);
        }
        errorLayout.setOnClickListener(listener);
    }
}
