/*
 * Abstract binding for an item layout with an image and a title; the static inflate helper builds
 * that layout with DataBindingUtil and returns its binding, attached to the given parent if asked.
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

public abstract class ImageTextBaseBinding extends ViewDataBinding {
  
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  public static final int variableId = 0;

  public ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView _icon, TextView _title) {
    super(bindingComponent, root, localFieldCount);
    this.icon = _icon;
    this.title = _title;
  }

  @NonNull
  public static ImageTextBaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the result is cast to this
    // type and throws ClassCastException if it is not one.
    return DataBindingUtil.inflate(inflater, R.layout.baike_item_card, root, attachToRoot);
  }
}
