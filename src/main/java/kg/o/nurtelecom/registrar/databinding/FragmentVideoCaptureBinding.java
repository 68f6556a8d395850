/*
 * Binds the fragment_video_capture layout, exposing its ConstraintLayout root and six children,
 * including a CameraView and a VideoCaptureControllerView, as final fields. The inflate overloads
 * create the view tree and pass it to bind. bind searches the descendants of the root by id in a
 * fixed sequence. It returns an instance only when every child exists, and otherwise throws a
 * NullPointerException naming the first absent id. Holders of an instance can therefore use every
 * field without null checks.
 */
package kg.o.nurtelecom.registrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;

import kg.o.nurtelecom.registrar.R;

import registrar.ui.video.VideoCaptureControllerView;

public final class FragmentVideoCaptureBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CameraView and VideoCaptureControllerView come from other packages, and the layout must
   * declare views of exactly these types under these ids.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final VideoCaptureControllerView controller;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout llPhrase;

  @NonNull
  public final TextView tvPhrase;

  @NonNull
  public final TextView tvPhraseInfo;

  /**
   * Private, so no instance can exist with a null field.
   */
  private FragmentVideoCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView camera, @NonNull VideoCaptureControllerView controller,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout llPhrase,
      @NonNull TextView tvPhrase, @NonNull TextView tvPhraseInfo) {
    this.rootView = rootView;
    this.camera = camera;
    this.controller = controller;
    this.frameLayout = frameLayout;
    this.llPhrase = llPhrase;
    this.tvPhrase = tvPhrase;
    this.tvPhraseInfo = tvPhraseInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; when attachToParent is true the root is added to parent
    // explicitly below, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_video_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCaptureBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited on the first null lookup, with id still holding that view's id
    // for the error message.
    missingId: {
      id = R.id.camera;
      // The generic lookup result is cast to the declared type on assignment, so an id that refers
      // to a view of another type throws ClassCastException instead of returning null.
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.controller;
      VideoCaptureControllerView controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_phrase;
      RelativeLayout llPhrase = ViewBindings.findChildViewById(rootView, id);
      if (llPhrase == null) {
        break missingId;
      }

      id = R.id.tv_phrase;
      TextView tvPhrase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhrase == null) {
        break missingId;
      }

      id = R.id.tv_phrase_info;
      TextView tvPhraseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhraseInfo == null) {
        break missingId;
      }

      // The root itself is only cast after all six lookups succeed.
      return new FragmentVideoCaptureBinding((ConstraintLayout) rootView, camera, controller,
          frameLayout, llPhrase, tvPhrase, tvPhraseInfo);
    }
    // Resolves the id to its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
