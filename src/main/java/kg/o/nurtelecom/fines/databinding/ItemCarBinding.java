/*
 * Binds the item_car layout: a ConstraintLayout root with a fine-status ImageView and two
 * TextViews for the car's model and nickname. Inflating goes through the three-argument inflate,
 * which never lets the inflater attach and adds the root to the parent only on request. Both paths
 * reach bind, which fills the final fields once or throws.
 */
package kg.o.nurtelecom.fines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.nurtelecom.fines.R;

public final class ItemCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFineStatus;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNickname;

  private ItemCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFineStatus, @NonNull TextView tvCarModel, @NonNull TextView tvCarNickname) {
    this.rootView = rootView;
    this.ivFineStatus = ivFineStatus;
    this.tvCarModel = tvCarModel;
    this.tvCarNickname = tvCarNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflated root is returned rather than the parent. Attaching
    // happens, if at all, on the next step.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      // An attach request with a null parent fails at this dereference.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order iv_fine_status, tv_car_model, tv_car_nickname, and the first
    // one missing ends the block. If only tv_car_model is absent, tv_car_nickname is never
    // searched and the message names tv_car_model.
    missingId: {
      id = R.id.iv_fine_status;
      ImageView ivFineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFineStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_nickname;
      TextView tvCarNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNickname == null) {
        break missingId;
      }

      // Reached with all three views present. The cast requires the root to be a ConstraintLayout.
      return new ItemCarBinding((ConstraintLayout) rootView, ivFineStatus, tvCarModel, tvCarNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the full resource name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
