/*
 * Data binding for a movie item layout made of an icon image and two text views, with no bound
 * variables. The constructor collects the layout's views by id, gives them to the base binding,
 * tags the root view with this binding and marks it dirty. executeBindings only clears the dirty
 * flag, so a rebind changes nothing in the views.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kanju.movie.video.tv.film.zhuiju.R;

public class MovieItemBinding extends MovieItemBindingBase {
    @Nullable
    public static final SparseIntArray ids = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending from construction; invalidateAll then
     * sets the value to 1.
     */
    public long dirtyFlags = -1;

    static {
        ids.put(R.id.icon, 1);
        ids.put(kanju.movie.video.tv.film.zhuiju.R.id.desc, 2);
        ids.put(kanju.movie.video.tv.film.zhuiju.R.id.tvTitle, 3);
    }

    public MovieItemBinding(@Nullable BindingOwner viewBindingOwner, @NonNull View view) {
        // Asks for four slots: the root plus the three ids listed above.
        this(viewBindingOwner, view, ViewDataBinding.mapBindings(viewBindingOwner, view, 4, null, ids));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private MovieItemBinding(@Nullable BindingOwner viewBindingOwner, @NonNull View view, Object[] objArr) {
        super(viewBindingOwner, view, 0, (AppCompatTextView) objArr[2], (ImageView) objArr[1], (AppCompatTextView) objArr[3]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, reports pending bindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
