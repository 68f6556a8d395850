/*
 * Binds a ConstraintLayout field row holding a subject text, an info text and a divider view.
 * Instances come from inflate, which builds the layout and passes it to bind, or from bind on a
 * view that is already inflated. bind returns only when all three ids are found.
 */
package kg.o.gov_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.gov_service.R;

public final class CarFieldInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView subject;

  private CarFieldInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull TextView info, @NonNull TextView subject) {
    this.rootView = rootView;
    this.divider = divider;
    this.info = info;
    this.subject = subject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarFieldInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarFieldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_field_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarFieldInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each search so that after a break it holds the id that failed;
    // with divider, info and subject checked in that order, a layout missing info throws with
    // info's name.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // The given view must be a ConstraintLayout for this cast to succeed.
      return new CarFieldInfoBinding((ConstraintLayout) rootView, divider, info, subject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
