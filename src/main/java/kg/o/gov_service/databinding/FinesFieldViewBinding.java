/*
 * Binds a ConstraintLayout fine entry with a subtitle text, an info text and a divider. bind
 * searches the three ids in the order divider, fines_info, fines_subtitle. It stops at the first
 * absent one with a NullPointerException naming it. inflate is the path that builds the layout
 * first.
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

public final class FinesFieldViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView finesInfo;

  @NonNull
  public final TextView finesSubtitle;

  private FinesFieldViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull TextView finesInfo, @NonNull TextView finesSubtitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.finesInfo = finesInfo;
    this.finesSubtitle = finesSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinesFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinesFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false here so bind always receives the layout's own root rather than the
    // parent it was added to.
    View root = inflater.inflate(R.layout.fines_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinesFieldViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fines_info;
      TextView finesInfo = ViewBindings.findChildViewById(rootView, id);
      if (finesInfo == null) {
        break missingId;
      }

      id = R.id.fines_subtitle;
      TextView finesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (finesSubtitle == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout; a different root class throws
      // ClassCastException instead of the missing-id error.
      return new FinesFieldViewBinding((ConstraintLayout) rootView, divider, finesInfo, finesSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
