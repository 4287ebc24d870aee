/*
 * Abstract binding base for a dialog layout that exposes one text view; the subclass supplies that
 * view and the constructor only stores it.
 */
package app.ui.binding.eye.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EyeDialogBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView textView;

  public EyeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
