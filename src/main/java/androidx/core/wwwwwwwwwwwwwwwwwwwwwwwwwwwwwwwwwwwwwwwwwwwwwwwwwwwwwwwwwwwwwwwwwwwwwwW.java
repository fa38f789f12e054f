/*
 * Declares an abstract data-binding base with no fields of its own; its constructor passes the
 * binding component, root and local field count to ViewDataBinding.
 */
package androidx.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwW extends ViewDataBinding {

  public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwW(Object _bindingComponent, View _root, int _localFieldCount,
      View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
