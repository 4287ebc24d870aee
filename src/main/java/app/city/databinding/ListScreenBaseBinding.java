/*
 * Holds the views of a list screen (the headline, the footer and the RecyclerView) together with
 * the bindings of its two included layouts, iconHeader and searchPanel. Subclasses supply every
 * view from a mapped binding array, and the local field count goes straight to ViewDataBinding.
 */
package app.city.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class ListScreenBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView headline;

  /**
   * Nested binding of an included layout, typed as IconTextBaseBinding.
   */
  @NonNull
  public final app.city.databinding.IconTextBaseBinding iconHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final app.city.databinding.SearchPanelBaseBinding searchPanel;

  public ListScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView back, AppCompatTextView headline, IconTextBaseBinding iconHeader,
      RecyclerView list, SearchPanelBaseBinding searchPanel, AppCompatTextView footer,
      AutoStateInsetView insets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headline = headline;
    this.iconHeader = iconHeader;
    this.list = list;
    this.searchPanel = searchPanel;
    this.footer = footer;
  }
}
