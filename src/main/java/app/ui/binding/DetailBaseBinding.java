/*
 * Holds typed references to the views of a detail screen: four cards, each with an icon and a
 * name, plus a top and a bottom RecyclerView. A subclass finds the views and passes them in
 * through the constructor. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding, and keeps the card, icon, name and list views in public final fields
 * that are set once and never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailBaseBinding extends ViewDataBinding  {

  /**
   * Set only from the matching constructor argument; the NonNull annotation expects the caller to
   * supply a real view, and the final field cannot be swapped later.
   */
  @NonNull
  public final ConstraintLayout cardFour;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final ConstraintLayout cardOne;

  @NonNull
  public final ConstraintLayout cardTwo;

  @NonNull
  public final TextView nameOne;

  @NonNull
  public final TextView nameTwo;

  @NonNull
  public final TextView nameThree;

  @NonNull
  public final TextView nameFour;

  @NonNull
  public final ConstraintLayout cardThree;

  /**
   * Both lists are stored as plain views; this class sets no adapter or layout manager on either
   * of them.
   */
  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView bottomList;
  /**
   * Only some of the parameters are stored; _headerImage, _headerLayout, _bottomHeaderLayout,
   * _headerText and _bottomHeaderText are accepted but never assigned.
   */
  public DetailBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView _headerImage, ConstraintLayout _headerLayout, ConstraintLayout _bottomHeaderLayout, TextView _headerText, TextView _bottomHeaderText, ConstraintLayout _cardFour, AppCompatImageView _iconOne, AppCompatImageView _iconTwo, AppCompatImageView _iconThree, AppCompatImageView _iconFour, ConstraintLayout _cardOne, ConstraintLayout _cardTwo, TextView _nameOne, TextView _nameTwo, TextView _nameThree, TextView _nameFour, ConstraintLayout _cardThree, RecyclerView _topList, RecyclerView _bottomList) {
    // localFieldCount is the number of observable fields ViewDataBinding tracks; the subclass in
    // this document passes 0.
    super(bindingComponent, root, localFieldCount);
    this.cardFour = _cardFour;
    // The four cards, their icons and names, and the two lists are kept; cards one to four are
    // the card rows in layout order.
    this.iconOne = _iconOne;
    this.iconTwo = _iconTwo;
    this.iconThree = _iconThree;
    this.iconFour = _iconFour;
    this.cardOne = _cardOne;
    this.cardTwo = _cardTwo;
    this.nameOne = _nameOne;
    this.nameTwo = _nameTwo;
    this.nameThree = _nameThree;
    this.nameFour = _nameFour;
    this.cardThree = _cardThree;
    this.topList = _topList;
    this.bottomList = _bottomList;
  }
}
