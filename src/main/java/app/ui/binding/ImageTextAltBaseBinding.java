/*
 * Abstract binding for an item layout with one image and one title, plus a static helper that
 * inflates that layout through DataBindingUtil and returns its binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.mykwua.fwgykwio.R;

public abstract class ImageTextAltBaseBinding extends ViewDataBinding  {
  
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  public static final int variableId = 0;

  public ImageTextAltBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView _icon, TextView _title) {
    super(bindingComponent, root, localFieldCount);
    this.icon = _icon;
    this.title = _title;
  }

  @NonNull
  public static ImageTextAltBaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to this type, so the layout's generated binding must extend it,
    // or the call throws ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.baike_item_grid, root, attachToRoot);
  }
}
