/*
 * An EditText that puts a clear icon in its right compound-drawable slot and empties itself when a
 * touch is released over that icon. The constructor picks the icon (the drawableRight from XML,
 * else a default resource), sizes and hides it, and registers the view as its own focus and text
 * watcher. onFocusChange and onTextChanged then toggle the icon through setClearIconVisible. When
 * a TextChangeListener is set, each text change is also passed to HistoryActivity.filterHistory.
 */
package com.velratix.video.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.CallbackDispatcher;
import androidx.core.content.ContextCompat;

import com.velratix.video.ui.activity.HistoryActivity;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * 带删除图标的EditText
 */
public class ClearEditText extends AppCompatEditText
        implements View.OnFocusChangeListener, TextWatcher {
    /**
     * Only checked for null here, but onTextChanged casts it to CallbackDispatcher and its target
     * to HistoryActivity, so any listener set must satisfy both casts.
     */
    public TextChangeListener textChangeListener;


    public void setOnTextChangeListener(TextChangeListener listener) {
        textChangeListener = listener;
    }

    /**
     * Declares no methods; callbacks reach the activity through the cast in onTextChanged, not
     * through this interface.
     */
    public interface TextChangeListener {

    }

    /**
     * Kept even while hidden, because hiding sets the right slot to null and this reference is
     * what setClearIconVisible puts back.
     */
    public Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(context, R.drawable.icon_rename_delete);
        }
        // setCompoundDrawables draws with the drawable's existing bounds, so without this the icon
        // would have zero size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置 在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度  和
     * EditText的宽度 -
     * 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A hidden icon leaves slot 2 null, so taps in that area only clear the text while the
            // icon is visible.
            if (getCompoundDrawables()[2] != null) {
                // The hit zone runs from where the right drawable area begins to the inner padding
                // edge, e.g. width 600, paddingRight 20, icon 48 and no drawable padding give
                // totalPaddingRight 68, so x must fall between 532 and 580.
                boolean touchable = event.getX() > (getWidth()
                        - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));

                if (touchable) {
                    this.setText("");
                }
            }
        }
        // Always passed on, so cursor placement and focus handling still run after a clear.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Regaining focus shows the icon only if text is already present; losing focus always
            // hides it.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // This fires regardless of focus, and setText("") from a tap lands here with length 0,
        // which hides the icon and passes an empty string to the filter.
        setClearIconVisible(s.length() > 0);
        if (textChangeListener != null) {
            HistoryActivity activity = (HistoryActivity) ((CallbackDispatcher) textChangeListener).target;
            activity.filterHistory(s.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    public void setClearIconVisible(boolean visible) {
        // Rebuilds all four slots from the current drawables so only the right one changes.
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

}
