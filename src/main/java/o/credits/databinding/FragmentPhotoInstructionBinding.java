/*
 * Holds the action button, image and title of the photo instruction layout. inflate creates the
 * layout from R.layout.fragment_photo_instruction and passes the root to bind. bind looks up the
 * three child IDs in order and throws on the first that is missing. The root is kept as a
 * ConstraintLayout and returned by getRoot().
 */
package o.credits.databinding;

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

import o.credits.R;

public final class FragmentPhotoInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind after all three views are found.
   */
  private FragmentPhotoInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView ivCorrect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivCorrect = ivCorrect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind gets the layout root. An attach is requested
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoInstructionBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id holding the ID that failed. Reaching the return means all
    // three views were found.
    missingId: {
      // The check order is btn_action, iv_correct, tv_title, so if iv_correct and tv_title are
      // both missing, only iv_correct is named.
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_correct;
      ImageView ivCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPhotoInstructionBinding((ConstraintLayout) rootView, btnAction, ivCorrect,
          tvTitle);
    }
    // The failed numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
