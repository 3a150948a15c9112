/*
 * Adds no members; ActivityHomeScreenBinding extends it and forwards its three constructor
 * arguments unchanged to ViewDataBinding.
 */
package app.binding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearRootBaseBinding extends ViewDataBinding {

  public LinearRootBaseBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
