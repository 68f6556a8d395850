/*
 * Wraps the inflated balance action layout, whose root is a ConstraintLayout, and exposes its
 * image and three text children as typed fields. Callers either call inflate, which builds the
 * view tree and then hands it to bind, or call bind on a tree they already hold. bind finds every
 * child before it constructs the instance, so a returned binding never holds a null view. If any
 * child is absent, bind throws an exception that names its id.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.ui_view.R;

/** 
 * A view binding class for the `view_balance_action.xml` layout file.
 *
 */
public final class ViewBalanceActionBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as clContainer, because both come from the root passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view of the layout file.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivShevron;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTitle;

  private ViewBalanceActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivShevron,
      @NonNull TextView tvAction, @NonNull TextView tvBalance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivShevron = ivShevron;
    this.tvAction = tvAction;
    this.tvBalance = tvBalance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so parent only supplies layout params
    // here. The addView call below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_balance_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      // clContainer is the root itself, so it needs no lookup. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_shevron;
      ImageView ivShevron = ViewBindings.findChildViewById(rootView, id);
      if (ivShevron == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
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

      return new ViewBalanceActionBinding((ConstraintLayout) rootView, clContainer, ivShevron,
          tvAction, tvBalance, tvTitle);
    }
    // getResourceName returns the full package:id/entry name. For example, if iv_shevron is found
    // but tv_action is not, id still holds R.id.tv_action here, and the message ends with
    // id/tv_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
