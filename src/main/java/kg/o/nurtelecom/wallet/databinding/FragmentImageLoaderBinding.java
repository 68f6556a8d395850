/*
 * Binds the image loader layout, holding typed references to a cancel image button, an image view
 * and a title text view beneath a ConstraintLayout root. inflate creates the view tree and passes
 * its root to bind. bind resolves the three ids in order and throws NullPointerException with the
 * resource name of the first one that is absent.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class FragmentImageLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibtnCancel;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final TextView tvTitle;

  private FragmentImageLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibtnCancel, @NonNull ImageView ivLoad, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibtnCancel = ibtnCancel;
    this.ivLoad = ivLoad;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater would otherwise return the parent; the
    // root is attached afterwards with addView, and only when requested.
    View root = inflater.inflate(R.layout.fragment_image_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageLoaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out with id still holding that lookup; for example, a missing
    // iv_load is reported by name, and tv_title is then never tried.
    missingId: {
      id = R.id.ibtn_cancel;
      ImageButton ibtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCancel == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails at this cast with
      // ClassCastException.
      return new FragmentImageLoaderBinding((ConstraintLayout) rootView, ibtnCancel, ivLoad,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
