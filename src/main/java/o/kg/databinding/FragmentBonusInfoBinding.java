/*
 * Turns the fragment_bonus_info layout into an object holding its action button, image and
 * description text. inflate builds the views and forwards the ConstraintLayout root to bind. bind
 * finds the three children by id and returns a binding only when all are present, so callers can
 * use the fields without null checks.
 */
package o.kg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.kg.R;

public final class FragmentBonusInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView imgBonusInfo;

  @NonNull
  public final TextView tvDescription;

  /**
   * Reachable only from bind, which supplies views it has already checked.
   */
  private FragmentBonusInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView imgBonusInfo, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgBonusInfo = imgBonusInfo;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the call returns the layout root and bind receives
    // the right view. The parent still supplies layout params. attachToParent set to true with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_bonus_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If btn_action is found but img_bonus_info is not, the block exits with id =
    // R.id.img_bonus_info and tv_description is never looked up.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.img_bonus_info;
      ImageView imgBonusInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgBonusInfo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout.
      return new FragmentBonusInfoBinding((ConstraintLayout) rootView, btnAction, imgBonusInfo,
          tvDescription);
    }
    // Converts the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
