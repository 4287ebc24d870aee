/*
 * Abstract base for a linear item binding; its constructor forwards the binding component, root
 * view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {


  public LinearBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView _icon, AppCompatImageView _arrow, TextView _title, TextView _message) {
    super(bindingComponent, root, localFieldCount);
  }

}
