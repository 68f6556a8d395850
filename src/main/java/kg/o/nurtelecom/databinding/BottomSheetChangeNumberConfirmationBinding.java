/*
 * Binds the bottom_sheet_change_number_confirmation layout: a LinearLayout root holding one
 * Button, two ImageViews and a TextView. inflate produces the view tree and passes it to bind. The
 * resulting object keeps final references, so callers can set listeners and text without further
 * lookups. bind resolves btn_okay, iv_close, iv_question_cat and tv_description in that order and
 * fails on the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class BottomSheetChangeNumberConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQuestionCat;

  @NonNull
  public final TextView tvDescription;

  private BottomSheetChangeNumberConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOkay, @NonNull ImageView ivClose, @NonNull ImageView ivQuestionCat,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.ivClose = ivClose;
    this.ivQuestionCat = ivQuestionCat;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangeNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangeNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than the parent; attachment
    // is handled manually afterward.
    View root = inflater.inflate(R.layout.bottom_sheet_change_number_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangeNumberConfirmationBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the error.
    int id;
    // Each step writes id before searching, so after a break the code following the block knows
    // which view was missing.
    missingId: {
      id = R.id.btn_okay;
      // findChildViewById searches the descendants of rootView; null here means no view with the
      // btn_okay ID exists in that tree.
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_question_cat;
      ImageView ivQuestionCat = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionCat == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new BottomSheetChangeNumberConfirmationBinding((LinearLayout) rootView, btnOkay,
          ivClose, ivQuestionCat, tvDescription);
    }
    // Reached only through a break, so a partially filled binding is never returned; a
    // NullPointerException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
