/*
 * Binds the item_admin layout: a FrameLayout root holding a LinearLayout row, a number text view,
 * a leave icon and a divider. The inflate overloads create the tree, optionally attach it to a
 * parent, and pass the root to bind. bind resolves the four children in turn and builds the
 * binding only when each one is present, so callers can use every field without null checks.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.nurtelecom.R;

public final class ItemAdminBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the id ll_root under the root, so it is a separate view from the FrameLayout that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView ivLeave;

  @NonNull
  public final View divider;

  private ItemAdminBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llRoot, @NonNull TextView tvNumber, @NonNull ImageView ivLeave, @NonNull View divider) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvNumber = tvNumber;
    this.ivLeave = ivLeave;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.iv_leave;
      ImageView ivLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivLeave == null) {
        break missingId;
      }

      // divider is checked last; if it alone is missing, the three views found before it are
      // discarded and the exception names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemAdminBinding((FrameLayout) rootView, llRoot, tvNumber, ivLeave, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

