/*
 * Binds the view_balance layout: a ConstraintLayout root holding a refill icon, a RelativeLayout
 * refill area, and two text views for title and balance. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind, which resolves the four children by id one
 * after another. Any absent child stops the chain and raises a NullPointerException carrying that
 * child's resource name. A caller therefore gets either every field filled or no instance at all.
 */
package kg.o.nurtelecom.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.nurtelecom.core.R;

public final class ViewBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icRefill;

  @NonNull
  public final RelativeLayout rlRefill;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTitle;

  private ViewBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icRefill, @NonNull RelativeLayout rlRefill, @NonNull TextView tvBalance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icRefill = icRefill;
    this.rlRefill = rlRefill;
    this.tvBalance = tvBalance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root gets layout parameters that fit it; attaching is a
    // separate step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_refill;
      // findChildViewById searches the root's descendants, not the root itself, so each id must be
      // on a child view.
      ImageView icRefill = ViewBindings.findChildViewById(rootView, id);
      if (icRefill == null) {
        break missingId;
      }

      id = R.id.rl_refill;
      RelativeLayout rlRefill = ViewBindings.findChildViewById(rootView, id);
      if (rlRefill == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewBalanceBinding((ConstraintLayout) rootView, icRefill, rlRefill, tvBalance, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
