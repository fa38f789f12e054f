/*
 * Request manager whose builders are GlideRequest instances. The as method creates them; asBitmap
 * builds through as and adds DEFAULT_BITMAP_OPTIONS, while asDrawable and both load overloads cast
 * the superclass's drawable builder to GlideRequest. Default request options are normalised to a
 * RequestOptionsBuilder before the superclass stores them.
 */
package androidx.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;

public class GlideRequestManager extends BaseRequestManager {

    public GlideRequestManager(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder as(
            @NonNull Class resourceClass) {
        // Binds the new request to this manager's glide instance and context for the requested
        // resource class.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder asBitmap() {
        // Starts from a Bitmap builder made by as, then applies the default bitmap options on top.
        return (GlideRequest<Bitmap>) as(Bitmap.class).apply(DEFAULT_BITMAP_OPTIONS);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder asDrawable() {
        // The cast succeeds only when the superclass returns a GlideRequest; otherwise it throws
        // ClassCastException.
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(
            @Nullable @DrawableRes @RawRes Integer id) {
        // Resolves the resource id through a drawable builder; a null id is passed on to load as
        // is.
        return (GlideRequest<Drawable>) asDrawable().load(id);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@Nullable String model) {
        // Same path as the id overload, with a string model instead.
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    @Override
    public void setDefaultRequestOptions(@NonNull RequestOptions update) {
        // Options of any other type are wrapped into a RequestOptionsBuilder before being stored
        if (update instanceof RequestOptionsBuilder) {
            // Already the wanted type, so it is stored without copying.
            super.setDefaultRequestOptions(update);
        } else {
            super.setDefaultRequestOptions(new RequestOptionsBuilder().apply(update));

        }
    }
}
