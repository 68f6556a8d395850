/*
 * Binds the activity_replenishers layout under a ConstraintLayout root: a CustomButton, an inner
 * ConstraintLayout and LinearLayout, a RecyclerView and a toolbar. inflate creates the view tree
 * from the layout and passes its root to bind. bind must find all five children by ID, in a fixed
 * order, before it builds the holder; otherwise it throws with the name of the first missing ID.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.custom.CustomButton;

public final class ActivityReplenishersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton addNumber;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rvReplenishers;

  @NonNull
  public final CustomToolbar tbLayout;

  /**
   * Private: bind is the only caller, and it passes only views it has checked for null.
   */
  private ActivityReplenishersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton addNumber, @NonNull ConstraintLayout constraintLayout2,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView rvReplenishers,
      @NonNull CustomToolbar tbLayout) {
    this.rootView = rootView;
    this.addNumber = addNumber;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayout4 = linearLayout4;
    this.rvReplenishers = rvReplenishers;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplenishersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplenishersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, though parent still supplies layout params. The
    // addView below attaches only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_replenishers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplenishersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order add_number, constraintLayout2, linearLayout4, rv_replenishers,
    // tb_layout. The first null breaks out with id still naming that view, so with both
    // linearLayout4 and tb_layout absent only linearLayout4 is reported.
    missingId: {
      id = R.id.add_number;
      // The result is cast to the declared type on assignment. A view with this ID of another
      // class throws ClassCastException instead of reaching the missing-ID path.
      CustomButton addNumber = ViewBindings.findChildViewById(rootView, id);
      if (addNumber == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rv_replenishers;
      RecyclerView rvReplenishers = ViewBindings.findChildViewById(rootView, id);
      if (rvReplenishers == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      return new ActivityReplenishersBinding((ConstraintLayout) rootView, addNumber,
          constraintLayout2, linearLayout4, rvReplenishers, tbLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
