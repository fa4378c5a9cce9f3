/*
 * Abstract data-binding base that passes the root, view and local field count unchanged to
 * ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {
  public BindingBase(Object root,
      View view, int $localFieldCount) {
    super(root, view, $localFieldCount);
  }
}
