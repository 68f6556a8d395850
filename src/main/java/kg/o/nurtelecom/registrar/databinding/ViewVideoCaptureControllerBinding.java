/*
 * Binds the view_video_capture_controller layout, exposing a ConstraintLayout root and six
 * children: three SimpleDraweeView controls, an ImageView, a ProgressBar and a TextView. Both
 * inflate methods create the tree and hand it to bind. bind checks each child in a set order and
 * builds an instance only if all six are present, so fields are never null. When a view is
 * missing, bind throws a NullPointerException whose message carries the resource name of the first
 * missing id.
 */
package kg.o.nurtelecom.registrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import kg.o.nurtelecom.registrar.R;

public final class ViewVideoCaptureControllerBinding implements ViewBinding {
  /**
   * The root of this layout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView btnCancel;

  @NonNull
  public final SimpleDraweeView btnRec;

  /**
   * btnStop is an ImageView while the other three controls are SimpleDraweeView. A layout change
   * that swaps these types makes bind throw ClassCastException on assignment.
   */
  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final SimpleDraweeView btnSwitchCamera;

  @NonNull
  public final ProgressBar pbTimer;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private; only bind constructs instances, after every lookup succeeded.
   */
  private ViewVideoCaptureControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView btnCancel, @NonNull SimpleDraweeView btnRec,
      @NonNull ImageView btnStop, @NonNull SimpleDraweeView btnSwitchCamera,
      @NonNull ProgressBar pbTimer, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRec = btnRec;
    this.btnStop = btnStop;
    this.btnSwitchCamera = btnSwitchCamera;
    this.pbTimer = pbTimer;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoCaptureControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCaptureControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand only when asked; asking with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_video_capture_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoCaptureControllerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id of the
    // view that was not found. For example, if btn_stop and tv_info are both absent, btn_stop is
    // reported because it is checked first.
    missingId: {
      id = R.id.btn_cancel;
      SimpleDraweeView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rec;
      SimpleDraweeView btnRec = ViewBindings.findChildViewById(rootView, id);
      if (btnRec == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      ImageView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      SimpleDraweeView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.pb_timer;
      // ProgressBar, like the other views, must be declared with exactly this id under the root or
      // binding stops here.
      ProgressBar pbTimer = ViewBindings.findChildViewById(rootView, id);
      if (pbTimer == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a different root type throws
      // ClassCastException at this point.
      return new ViewVideoCaptureControllerBinding((ConstraintLayout) rootView, btnCancel, btnRec,
          btnStop, btnSwitchCamera, pbTimer, tvInfo);
    }
    // Looks up the resource name so the failure names the view rather than printing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
