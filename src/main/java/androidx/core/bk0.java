/*
 * Loads an image URL into an ImageView through Glide. A builder collects the URL, placeholder and
 * error resources, corner radius in dp, an optional bitmap transformation, and an animate flag.
 * w(Context) copies the builder into a bk0 request and returns early for a null context or a
 * destroyed or finishing Activity. It then builds RequestOptions and starts the load. A custom
 * transformation takes priority over the corner radius, and the animate flag decides between
 * dontAnimate and a cross-fade.
 */
package androidx.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import java.util.Objects;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class bk0 {
    public String w_5;
    public int ww;
    public ImageView www;
    public boolean wwwww;
    public int wwwwww;
    /**
     * Corner radius in dp; converted to pixels and used only when no transformation is set.
     */
    public float wwww;
    /**
     * When set, this replaces the center crop and rounded corners entirely.
     */
    public Transformation<Bitmap> wwwwwww;

    /**
     * Field names differ between builder and request: builder.wwww becomes wwwww (animate),
     * builder.wwwww becomes wwwwww (error resource), and builder.wwwwww becomes wwww (radius).
     */
    public bk0(ww builder) {
        this.w_5 = builder.w_5;
        this.ww = builder.ww;
        this.www = builder.www;
        this.wwwww = builder.wwww;
        this.wwwwww = builder.wwwww;
        this.wwww = builder.wwwwww;
        this.wwwwwww = builder.wwwwwww;
    }

    public static class ww {
        public String w_5;
        public int ww;
        public ImageView www;
        public boolean wwww;
        public int wwwww;
        public float wwwwww;
        public Transformation<Bitmap> wwwwwww;

        /**
         * Loads through Glide. Nothing is loaded for a null context or a destroyed or finishing
         * Activity.
         */
        public void w(Context context) {
            if (context == null) {
                return;
            }
            if (context instanceof Activity && ((Activity)context).isDestroyed()) {
                return;
            }
            if (context instanceof Activity && ((Activity)context).isFinishing()) {
                return;
            }
            ImageLoader imageLoader = ImageLoader.getInstance();
            bk0 imageRequest = new bk0(this);
            Objects.requireNonNull(imageLoader);
            if (context instanceof Activity && ((Activity)context).isDestroyed()) {
                return;
            }
            if (context instanceof Activity && ((Activity)context).isFinishing()) {
                return;
            }
            if (context instanceof Activity && ((Activity)context).isDestroyed()) {
                return;
            }
            if (context instanceof Activity && ((Activity)context).isFinishing()) {
                return;
            }
            String url = imageRequest.w_5;
            // Drop the trailing "?af_websupport=0" query (16 characters)
            String strippedUrl = url;
            if (!TextUtils.isEmpty(url)) {
                strippedUrl = url;
                if (url.endsWith("?af_websupport=0")) {
                    // Example: "a.jpg?af_websupport=0" becomes "a.jpg"; the suffix is removed only
                    // when it ends the URL.
                    strippedUrl = url.substring(0, url.length() - 16);
                }
            }
            float radius = imageRequest.wwww;
            float radiusPx = 0.0f;
            if (radius > 0.0f) {
                // Example: 8 dp at a display density of 2 becomes 16 px.
                radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, context.getResources().getDisplayMetrics());
            }
            RequestOptions requestOptions = new RequestOptions();
            Transformation<Bitmap> transformation = imageRequest.wwwwwww;
            if (transformation != null) {
                requestOptions = requestOptions.transform(transformation);
            } else if ((int)radiusPx > 0) {
                RoundedCorners roundCorners = new RoundedCorners((int) radiusPx);
                requestOptions = requestOptions.transform(new CenterCrop(), roundCorners);
            }
            // Both take resource ids from the request; Glide shows the placeholder while loading
            // and the error resource on failure.
            requestOptions = requestOptions.placeholder(imageRequest.ww).error(imageRequest.wwwwww);
            if (!imageRequest.wwwww) {
                // Animation is disabled here; with the flag on, the cross-fade is added only on
                // the URL path below.
                requestOptions = requestOptions.dontAnimate();
            }
            // An empty URL loads 0 into the view with the same options.
            if (TextUtils.isEmpty(imageRequest.w_5)) {
                // The empty check uses the unstripped URL, and this path never gets the
                // cross-fade.
                Glide.with(context).load(0).apply(requestOptions).into(imageRequest.www);
                return;
            }
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(strippedUrl).apply(requestOptions);
            if (imageRequest.wwwww) {
                // A cross-fade is applied only when the animate flag is set and a URL is present.
                requestBuilder = requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
            }
            requestBuilder.into(imageRequest.www);
        }
    }
}
