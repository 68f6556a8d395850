/*
 * Binds the row_add_num layout: a CardView root whose descendants include a ConstraintLayout, two
 * ImageViews and two TextViews. inflate creates the views and passes the root to bind. bind looks
 * up each child by id in order and either returns a holder with every field filled or throws,
 * naming the first id it could not find.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.R.id;

public final class RowAddNumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clRootView;

  /**
   * Refers to the root CardView itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView cvMyNumbers;

  @NonNull
  public final ImageView ivAddToMyNumber;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHowManyNumbers;

  private RowAddNumBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clRootView, @NonNull CardView cvMyNumbers,
      @NonNull ImageView ivAddToMyNumber, @NonNull ImageView ivArrow, @NonNull TextView tvHeader,
      @NonNull TextView tvHowManyNumbers) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.cvMyNumbers = cvMyNumbers;
    this.ivAddToMyNumber = ivAddToMyNumber;
    this.ivArrow = ivArrow;
    this.tvHeader = tvHeader;
    this.tvHowManyNumbers = tvHowManyNumbers;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the card rather than the parent. A true attachToParent then
    // adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_add_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_root_view is looked up before the root is cast. A missing container is therefore
      // reported as a missing view even when the root is not a CardView. Otherwise the cast below
      // throws ClassCastException.
      id = R.id.cl_root_view;
      ConstraintLayout clRootView = ViewBindings.findChildViewById(rootView, id);
      if (clRootView == null) {
        break missingId;
      }

      // No lookup is done here because the card is the layout root itself.
      CardView cvMyNumbers = (CardView) rootView;

      // The ids mix camelCase and snake_case and are used exactly as they appear in R.id.
      id = R.id.ivAddToMyNumber;
      ImageView ivAddToMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToMyNumber == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHowManyNumbers;
      TextView tvHowManyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvHowManyNumbers == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cvMyNumbers, so both fields point at one
      // card.
      return new RowAddNumBinding((CardView) rootView, clRootView, cvMyNumbers, ivAddToMyNumber,
          ivArrow, tvHeader, tvHowManyNumbers);
    }
    // id still holds the lookup that found nothing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
