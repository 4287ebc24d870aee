/*
 * Abstract binding base for the home layout that exposes a single text view. A subclass maps all
 * seven views and passes them to the constructor in a fixed order.
 */
package app.ui.binding.eye.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EyeStartBinding extends ViewDataBinding {

  /**
   * Holds the third constructor argument, which is the first text view.
   */
  @NonNull
  public final android.widget.TextView textView;

  // Only the first text view is kept; the other views are accepted but not stored.
  public EyeStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageView,
      androidx.appcompat.widget.AppCompatImageView imageView2, android.widget.TextView textView,
      android.widget.TextView textView2, android.widget.TextView textView3,
      android.widget.TextView textView4, android.widget.TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
