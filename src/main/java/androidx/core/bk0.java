package androidx.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.Map;
import java.util.Objects;

/**
 * The fields are copied from the builder once, so later builder changes do not affect this
 * request.
 */
public class bk0 {
    public String w_5;
    public int ww;
    public ImageView www;
    public boolean wwwww;
    public int wwwwww;
    public float wwww;
    public o32<Bitmap> wwwwwww;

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
        public o32<Bitmap> wwwwwww;

        /**
         * Nothing is loaded for a null context, a destroyed or finishing Activity, or a loader
         * without an engine.
         */
        public void w(Context context) {
            _________________________________________________ fileBytesHelper;
            if (context == null) {
                return;
            }
            if (context instanceof Activity && ((Activity)context).isDestroyed()) {
                return;
            }
            if (context instanceof Activity && ((Activity)context).isFinishing()) {
                return;
            }
            zj0 imageLoader = zj0.w();
            bk0 imageRequest = new bk0(this);
            Objects.requireNonNull(imageLoader);
            f6 engine = imageLoader.w;
            if (engine == null) {
                return;
            }
            // The engine must be of this type, or the cast throws ClassCastException.
            fileBytesHelper = (_________________________________________________)engine;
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
                    strippedUrl = url.substring(0, url.length() - 16);
                }
            }
            Map<String, z71> registry = ud1.w;
            TextUtils.isEmpty(strippedUrl);
            float radius = imageRequest.wwww;
            float radiusPx = 0.0f;
            // A positive radius is converted to pixels for this context.
            if (radius > 0.0f) {
                radiusPx = _____________________.wwwwwwwwwwwwwwwwwwwwwwwwwww(context, radius);
            }
            a7<li1> requestOptions = new li1();
            o32<Bitmap> transformation = imageRequest.wwwwwww;
            // An explicit transformation takes precedence; corner rounding applies only when the
            // pixel radius truncates to at least 1.
            if (transformation != null) {
                requestOptions.wwwwwwwwwwwwwwwwwwwww(transformation);
            } else if ((int)radiusPx > 0) {
                ek1 roundCorners = new ek1(radiusPx, 0);
                requestOptions.wwwwwwwwwwwwwwwwwwwwwwww(new gd(), roundCorners);
            }
            requestOptions.wwwwwwwwwwwwwww(imageRequest.ww).wwwwwww(imageRequest.wwwwww);
            if (!imageRequest.wwwww) {
                requestOptions.wwwwwwwwwwwwwwwwww(mc0.ww, Boolean.TRUE);
            }
            // An empty URL loads 0 into the view with the same options and skips the custom
            // target.
            if (TextUtils.isEmpty(imageRequest.w_5)) {
                com.bumptech.glide.w.wwww(context).wwwwwwwwwwwww(0).w(requestOptions).wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(imageRequest.www);
                return;
            }
            zh1 requestBuilder = com.bumptech.glide.w.wwww(context).wwwwwwwwwwwwww(imageRequest.w_5).w(requestOptions);
            // The target receives the helper, the view, the context and the request.
            requestBuilder.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new pc0(fileBytesHelper, imageRequest.www, context, imageRequest), null, requestBuilder, d20.w);
        }
    }
}
