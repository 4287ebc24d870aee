package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailBaseBinding extends ViewDataBinding  {

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final ConstraintLayout rowOne;

  @NonNull
  public final ConstraintLayout rowTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final ConstraintLayout rowThree;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;
  /**
   * Only some of the parameters are stored; _imageOne, _rowOne, _rowTwo, _textOne and _textTwo are
   * accepted but never assigned.
   */
  public DetailBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView _imageOne, ConstraintLayout _rowOne, ConstraintLayout _rowTwo, TextView _textOne, TextView _textTwo, ConstraintLayout _cardLayout, AppCompatImageView _imageTwo, AppCompatImageView _imageThree, AppCompatImageView _imageFour, AppCompatImageView _imageTwo2, ConstraintLayout _rowThree, ConstraintLayout _rowFour, TextView _textOne2, TextView _textTwo2, TextView _textThree, TextView _textFour, ConstraintLayout _rowFive, RecyclerView _listOne, RecyclerView _listTwo) {
    super(bindingComponent, root, localFieldCount);
    this.cardLayout = _cardLayout;
    // Each field takes the parameter one step later in the list; for example imageOne gets
    // _imageTwo.
    this.imageOne = _imageTwo;
    this.imageTwo = _imageThree;
    this.imageThree = _imageFour;
    this.imageFour = _imageTwo2;
    this.rowOne = _rowThree;
    this.rowTwo = _rowFour;
    this.textOne = _textOne2;
    this.textTwo = _textTwo2;
    this.textThree = _textThree;
    this.textFour = _textFour;
    this.rowThree = _rowFive;
    this.listOne = _listOne;
    this.listTwo = _listTwo;
  }
}
