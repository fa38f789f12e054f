/*
 * A Runnable that carries a target, an argument and an integer kind, and on run() casts the target
 * and argument to types chosen by the kind. Kind 1 passes an Exception to a RendererEventListener
 * through its EventDispatcher. Any other kind treats the pair as a
 * DownloadingFragment.TaskObserver and a VideoTaskItem, and shows a long snackbar naming the
 * downloaded item, styled with theme colours. If the fragment still has a context, the snackbar
 * also gets a tappable play icon on its right edge. The constructor order is (target, argument,
 * kind), and the objects passed must match the kind or run() throws ClassCastException.
 */
package androidx.core;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlato.downloader.model.VideoTaskItem;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import kanju.movie.video.tv.film.zhuiju.R;

public final class DownloadSuccessRunnable
implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DownloadSuccessRunnable(Object object, Object object2, int n) {
        this.kind = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final void run() {
        // Kind 1 hands an exception to the decoder error callback. Every other value is treated as a finished download and shows a
        // snackbar.
        switch (this.kind) {
            // Kind 0 was a library result lambda (MediaPipeline names no project or served class); nothing here builds kind 0.
            case 1: {
                RendererEventListener.EventDispatcher eventDispatcher = (RendererEventListener.EventDispatcher)this.target;
                Exception exception = (Exception)this.argument;
                RendererEventListener rendererListener = eventDispatcher.listener;
                int level = com.google.android.exoplayer2.util.Util.SDK_INT;
                rendererListener.onDecoderError(exception);
                return;
            }
            default: {
                DownloadingFragment.TaskObserver observer = (DownloadingFragment.TaskObserver)this.target;
                VideoTaskItem videoTaskItem = (VideoTaskItem)this.argument;
                DownloadingFragment fragment = observer.fragment;
                View view = fragment.getView();
                fragment.getString(R.string.paly_now);
                String text = videoTaskItem.name;
                Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
                snackbar.show();
                snackbar.getView().setBackgroundColor(fragment.getResources().getColor(R.color.snack_bg));
                int n = fragment.getResources().getColor(R.color.theme1);
                ((SnackbarContentLayout)((ViewGroup)snackbar.getView()).getChildAt(0)).getActionView().setTextColor(n);
                TextView textView = (TextView)snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextSize(14.0f);
                textView.setTextColor(Color.parseColor("#222425"));
                textView.setText(text);
                snackbar.show();
                // Building the icon and reading dp sizes both need a Context. Without one, the
                // snackbar stays text-only.
                if (fragment.getContext() != null) {
                    ImageView imageView = new ImageView(fragment.getContext());
                    imageView.setImageResource(R.drawable.icon_downloadone_playbtn);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                    // The icon sits 16dp in from the right edge and is centred vertically.
                    params.rightMargin = DisplayUtils.dp2px(fragment.getContext(), 16.0f);
                    FrameLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)textView.getLayoutParams();
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                    // The 72dp right margin keeps the text clear of the icon placed 16dp from the
                    // same edge.
                    layoutParams.rightMargin = DisplayUtils.dp2px(fragment.getContext(), 72.0f);
                    textView.setLayoutParams(layoutParams);
                    // Tapping the icon passes the fragment and the finished item to
                    // PlayClickListener.
                    imageView.setOnClickListener(new PlayClickListener(fragment, videoTaskItem));
                    // The icon is added to the snackbar's FrameLayout root after show(), so it
                    // joins a bar that is already on screen.
                    snackbarLayout.addView(imageView, params);
                }
                return;
            }
        }
    }
}
