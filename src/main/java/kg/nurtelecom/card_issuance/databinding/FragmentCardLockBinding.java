/*
 * Binds the fragment_card_lock layout, giving typed access to two buttons, an image and a
 * description text under a ConstraintLayout root. inflate creates the tree without attaching it,
 * adds it to the parent only when asked, and hands the root to bind. bind checks the four children
 * in order and either builds the binding or throws, naming the first absent ID.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.card_issuance.R;

public final class FragmentCardLockBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnLock;

  public final Button btnRemove;

  public final ImageView ivLock;

  public final TextView tvLockDesc;

  private FragmentCardLockBinding(ConstraintLayout rootView, Button btnLock,
      Button btnRemove, ImageView ivLock, TextView tvLockDesc) {
    this.rootView = rootView;
    this.btnLock = btnLock;
    this.btnRemove = btnRemove;
    this.ivLock = ivLock;
    this.tvLockDesc = tvLockDesc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCardLockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCardLockBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_card_lock, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCardLockBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_lock;
      // Each result is assigned to the declared field type, so a view with this ID but a different
      // class throws ClassCastException instead of taking the missing-view path.
      Button btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_lock_desc;
      TextView tvLockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCardLockBinding((ConstraintLayout) rootView, btnLock, btnRemove, ivLock,
          tvLockDesc);
    }
    // Example: if btn_lock and btn_remove are present but iv_lock is missing, the block is left at
    // iv_lock, tv_lock_desc is never checked, and the message names iv_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
