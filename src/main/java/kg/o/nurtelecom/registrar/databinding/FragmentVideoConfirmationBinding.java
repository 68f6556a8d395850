/*
 * Binds the fragment_video_confirmation layout, holding its root ConstraintLayout and five
 * children: two buttons, a nested ConstraintLayout, an ImageView and a VideoView. Callers inflate
 * through one of the two inflate methods or bind an existing tree. Either way, bind does all the
 * lookups in order and returns only when every view is found. An instance therefore never has a
 * null field, and a missing view stops construction with a NullPointerException naming its id.
 */
package kg.o.nurtelecom.registrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.registrar.R;

public final class FragmentVideoConfirmationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the outer ConstraintLayout, not clController.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnRecapture;

  /**
   * clController is a second ConstraintLayout nested under the root. Because it is found among
   * descendants by its own id, it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout clController;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final VideoView vvPreview;

  /**
   * Private; bind is the sole path that creates instances.
   */
  private FragmentVideoConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnRecapture,
      @NonNull ConstraintLayout clController, @NonNull ImageView ivPlay,
      @NonNull VideoView vvPreview) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRecapture = btnRecapture;
    this.clController = clController;
    this.ivPlay = ivPlay;
    this.vvPreview = vvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only provides layout params, and attaching is done
    // with addView so the returned binding always wraps the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_video_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its id is recorded, so breaking out leaves id naming the first view that
    // was not found, in the order listed.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_recapture;
      Button btnRecapture = ViewBindings.findChildViewById(rootView, id);
      if (btnRecapture == null) {
        break missingId;
      }

      id = R.id.cl_controller;
      ConstraintLayout clController = ViewBindings.findChildViewById(rootView, id);
      if (clController == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.vv_preview;
      VideoView vvPreview = ViewBindings.findChildViewById(rootView, id);
      if (vvPreview == null) {
        break missingId;
      }

      // The outer root is cast last; a root of another type fails with ClassCastException only
      // after all five views were found.
      return new FragmentVideoConfirmationBinding((ConstraintLayout) rootView, btnConfirm,
          btnRecapture, clController, ivPlay, vvPreview);
    }
    // Reports the id by resource name in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
