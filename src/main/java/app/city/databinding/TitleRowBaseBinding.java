/*
 * Holds the title text view and the divider view of a title row for subclasses that map them from
 * a view tree, passing the local field count to ViewDataBinding.
 */
package app.city.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class TitleRowBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  public TitleRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View scroll, AppCompatTextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.divider = divider;
  }
}
