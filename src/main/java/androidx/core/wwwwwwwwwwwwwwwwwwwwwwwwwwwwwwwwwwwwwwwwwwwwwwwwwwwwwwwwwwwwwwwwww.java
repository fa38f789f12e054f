/*
 * Binds a scrolling form layout that declares no variables. The public constructor has mapBindings
 * gather the root and sixteen id-tagged views into a 17-slot array. The private one casts each
 * slot, passes it up to the field-holding parent, then attaches the binding to the root and marks
 * it dirty. mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports whether it is nonzero, each under the instance lock.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kanju.movie.video.tv.film.zhuiju.R;

public class wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
  // layout view ids and their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds the root view, so the ids take slots 1 to 16, which is why mapBindings is asked
    // for 17 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.tab, 2);
    sViewsWithIds.put(R.id.groupTitle, 3);
    sViewsWithIds.put(R.id.position, 4);
    sViewsWithIds.put(R.id.pic, 5);
    sViewsWithIds.put(R.id.classa, 6);
    sViewsWithIds.put(R.id.classb, 7);
    sViewsWithIds.put(R.id.year, 8);
    sViewsWithIds.put(R.id.score, 9);
    sViewsWithIds.put(R.id.actor, 10);
    sViewsWithIds.put(R.id.director, 11);
    sViewsWithIds.put(R.id.area, 12);
    sViewsWithIds.put(R.id.latest, 13);
    sViewsWithIds.put(R.id.updateTime, 14);
    sViewsWithIds.put(R.id.etId, 15);
    sViewsWithIds.put(R.id.tvset, 16);
  }

  public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@Nullable BindingOwner bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(BindingOwner bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, each reading the slot of its field's id:
    // actor maps to 10 above, so bindings[10] comes first.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[8]
        );
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root under the library's dataBinding key so it can later be found
    // from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Field initializers ran when super returned, so mDirtyFlags is all ones at this point; this
    // call sets it to 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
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
    // With no bindings to apply, a pass only clears the flag, so hasPendingBindings returns false
    // until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
