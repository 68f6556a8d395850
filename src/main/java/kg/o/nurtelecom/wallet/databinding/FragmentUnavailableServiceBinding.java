/*
 * Binds the fragment_unavailable_service layout: a ConstraintLayout root with a dismiss Button, a
 * cancel ImageButton, a LinearLayout llInfo, a SquircleView logo and a TextView tvInfo. The
 * inflate overloads inflate the layout and route the root through bind. bind looks up the five
 * children in order and builds the instance only when all are present. The first absent id is
 * reported in a NullPointerException.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;

import kg.o.nurtelecom.wallet.R;

public final class FragmentUnavailableServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final ImageButton ibtnCancel;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final SquircleView logo;

  @NonNull
  public final TextView tvInfo;

  private FragmentUnavailableServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDismiss, @NonNull ImageButton ibtnCancel, @NonNull LinearLayout llInfo,
      @NonNull SquircleView logo, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.ibtnCancel = ibtnCancel;
    this.llInfo = llInfo;
    this.logo = logo;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnavailableServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnavailableServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attachment happens below, after inflation, so
    // bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_unavailable_service, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnavailableServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it identifies the first missing child
    // in the order btn_dismiss, ibtn_cancel, ll_info, logo, tv_info.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ibtn_cancel;
      ImageButton ibtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCancel == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.logo;
      // The generic lookup is cast to SquircleView on assignment, so a view of another class with
      // the logo id throws ClassCastException here instead of being reported as missing.
      SquircleView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentUnavailableServiceBinding((ConstraintLayout) rootView, btnDismiss,
          ibtnCancel, llInfo, logo, tvInfo);
    }
    // For a missing tv_info the message reads "Missing required view with ID: " followed by the
    // package-qualified name ending in id/tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
