/*
 * Abstract binding that keeps a toolbar, a title, an icon and a subtitle in public final fields.
 * Subclasses find those views and pass them in, and the constructor forwards the remaining
 * arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.base.view.ComponentToolbar;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  
  /**
   * The custom toolbar view; subclasses must pass an instance of this type.
   */
  @NonNull
  public final ComponentToolbar toolbar;
  
  @NonNull
  public final TextView title;
  
  @NonNull
  public final AppCompatImageView icon;
  
  @NonNull
  public final TextView subtitle;

  public ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount, ComponentToolbar _toolbar, TextView _title, AppCompatImageView _icon, TextView _subtitle) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = _toolbar;
    this.title = _title;
    this.icon = _icon;
    this.subtitle = _subtitle;
  }
}
