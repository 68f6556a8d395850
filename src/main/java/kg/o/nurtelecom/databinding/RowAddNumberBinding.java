/*
 * Binds the row_add_number layout: a CardView root containing a ConstraintLayout, two ImageViews
 * and two TextViews. inflate produces the views and passes the root to bind. bind resolves the
 * children by id one after another. The first absent view ends the search with an exception naming
 * it. Otherwise bind returns a holder whose fields all point into that root.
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

public final class RowAddNumberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clRootView;

  /**
   * Not a child view: this is the root card again, the same object getRoot returns.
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

  private RowAddNumberBinding(@NonNull CardView rootView,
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
  public static RowAddNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the card itself, so bind receives the right view. When
    // attachToParent is true the card is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.row_add_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this first lookup runs before the root cast. If cl_root_view is absent, the error
      // names it. If it is present and the root is not a CardView, the cast below throws
      // ClassCastException.
      id = R.id.cl_root_view;
      ConstraintLayout clRootView = ViewBindings.findChildViewById(rootView, id);
      if (clRootView == null) {
        break missingId;
      }

      // The card is the root, so it is taken by cast rather than by id.
      CardView cvMyNumbers = (CardView) rootView;

      // For example, if iv_arrow is missing, id equals R.id.iv_arrow at the break, and tv_header
      // and tvHowManyNumbers are never searched.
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

      // The root goes in twice, as rootView and as cvMyNumbers.
      return new RowAddNumberBinding((CardView) rootView, clRootView, cvMyNumbers, ivAddToMyNumber,
          ivArrow, tvHeader, tvHowManyNumbers);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
