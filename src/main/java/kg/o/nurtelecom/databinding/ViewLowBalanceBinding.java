/*
 * Holds typed references to the child views of the view_low_balance layout, whose root is a
 * LinearLayout. The inflate methods build the layout and hand its root to bind, which looks up
 * four children by ID and throws NullPointerException naming the first one missing. rootLayout is
 * not looked up but is the root itself, the same object getRoot returns.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class ViewLowBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReplenish;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvSecondsLeft;

  @NonNull
  public final TextView tvStatement;

  private ViewLowBalanceBinding(@NonNull LinearLayout rootView, @NonNull Button btnReplenish,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvSecondsLeft, @NonNull TextView tvStatement) {
    this.rootView = rootView;
    this.btnReplenish = btnReplenish;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tvSecondsLeft = tvSecondsLeft;
    this.tvStatement = tvStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLowBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so the view joins parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_low_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLowBalanceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_replenish;
      Button btnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenish == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // This cast sits between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException after btn_replenish and progress_bar are found but before
      // tv_seconds_left is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.tv_seconds_left;
      TextView tvSecondsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsLeft == null) {
        break missingId;
      }
      id = R.id.tv_statement;
      TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }
      return new ViewLowBalanceBinding((LinearLayout) rootView, btnReplenish, progressBar,
          rootLayout, tvSecondsLeft, tvStatement);
    }
    // id still holds the ID whose lookup returned null, e.g. R.id.tv_statement when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
