/*
 * Holds the views of a search panel (an icon, a text input, a RecyclerView and a container layout)
 * along with the binding of an included icon-and-text layout. Subclasses supply them from a mapped
 * binding array, and the local field count goes straight to ViewDataBinding.
 */
package app.city.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchPanelBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final android.widget.EditText input;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Binding of the included layout, typed as IconTextBaseBinding.
   */
  @NonNull
  public final IconTextBaseBinding iconText;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat container;

  public SearchPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, EditText input, RecyclerView list, IconTextBaseBinding iconText,
      LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.input = input;
    this.list = list;
    this.iconText = iconText;
    this.container = container;
  }
}
