/*
 * Abstract base for popups built on BasePopupWindow. Its constructor sets up the popup, inflates
 * the subclass layout and builds a y6 task around the resulting view. It then calls initView.
 */
package com.velratix.video.widget

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.u6
import androidx.core.y6

import razerdp.basepopup.BasePopupWindow

abstract class BasePop(context: Context) : BasePopupWindow(context) {
    abstract fun getLayoutId(): Int

    /**
     * This runs while BasePopupWindow is being constructed, before any subclass property
     * initializers. getLayoutId and initView therefore must not rely on subclass fields.
     */
    init {
        wwwwwwwwwwwww.wwwwwwwwwwwwwwww = 80
        // #40000000 is a translucent black, used as the popup background drawable.
        val parseColor = Color.parseColor("#40000000")
        val helper = wwwwwwwwwwwww
        helper.wwwwwwwwwwwwwwwwwww = ColorDrawable(parseColor)
        helper.wwwwwwwwwwwww = true
        val layoutId = getLayoutId()
        val inflateHelper = wwwwwwwwwwwww
        val inflateContext: ContextWrapper = wwwwwwwwwwwwww ?: u6.ww
        var contentView: View?
        try {
            val layout = FrameLayout(inflateContext)
            // The layout is inflated against a throwaway FrameLayout with attachToRoot false, so
            // the root's layout attributes become real LayoutParams without attaching the view.
            contentView = LayoutInflater.from(inflateContext).inflate(layoutId, layout, false)
            val layoutParams = contentView.layoutParams
            if (layoutParams != null) {
                // 未指定弹窗位置时沿用布局根节点的 gravity
                if (inflateHelper.wwwwwwwwwwwwwwww == 0) {
                    if (layoutParams is LinearLayout.LayoutParams) {
                        inflateHelper.wwwwwwwwwwwwwwww = layoutParams.gravity
                    } else if (layoutParams is FrameLayout.LayoutParams) {
                        inflateHelper.wwwwwwwwwwwwwwww = layoutParams.gravity
                    }
                }
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    // The root's margins are copied into a new MarginLayoutParams.
                    inflateHelper.wwwwwwwwwwwwwwwwwwwwww = ViewGroup.MarginLayoutParams(layoutParams)
                } else {
                    inflateHelper.wwwwwwwwwwwwwwwwwwwwww = ViewGroup.MarginLayoutParams(layoutParams)
                }
            }
        } catch (e: Exception) {
            // If inflation fails, a null view is handed to y6.
            e.printStackTrace()
            contentView = null
        }
        val contentTask = y6(this, contentView)
        wwwwwwwwwwwwwwwwwwwww = contentTask
        // The task runs at once only when wwwwwwwwwwwwww is non-null; otherwise it is just stored
        // in wwwwwwwwwwwwwwwwwwwww.
        if (wwwwwwwwwwwwww != null) {
            contentTask.run()
        }

        initView()
    }

    abstract fun initView()

    /**
     * Returning null means subclasses get no Animation here unless they override this method.
     */
    override fun wwwwwwwwwww(): Animation? {
        return null
    }

}
