/*
 * Binds the bottom_sheet_get_bonus layout, whose LinearLayout root holds a ConstraintLayout info
 * container alongside a button, two images and a description text. inflate creates the tree, and
 * bind resolves the five children in declaration order. As a result, either every field is
 * non-null or construction fails, naming the first missing ID.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class BottomSheetGetBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final ImageView imgBonusInfo;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescription;

  private BottomSheetGetBonusBinding(@NonNull LinearLayout rootView, @NonNull Button btnOkay,
      @NonNull ImageView imgBonusInfo, @NonNull ConstraintLayout infoContainer,
      @NonNull ImageView ivClose, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.imgBonusInfo = imgBonusInfo;
    this.infoContainer = infoContainer;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGetBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGetBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not the parent, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.bottom_sheet_get_bonus, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGetBonusBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the error.
    int id;
    // On any break, id holds the ID of the lookup that failed, and execution continues after the
    // block at the error path.
    missingId: {
      id = R.id.btn_okay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.img_bonus_info;
      ImageView imgBonusInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgBonusInfo == null) {
        break missingId;
      }

      id = R.id.info_container;
      // The generic result of findChildViewById is cast at this assignment, so a view with this ID
      // but of another class throws ClassCastException instead of yielding null.
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all five children are found.
      return new BottomSheetGetBonusBinding((LinearLayout) rootView, btnOkay, imgBonusInfo,
          infoContainer, ivClose, tvDescription);
    }
    // Builds the message from the resource name of the failed ID, for example the info_container
    // entry if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
