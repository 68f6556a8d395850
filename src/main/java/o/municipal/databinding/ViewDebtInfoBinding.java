/*
 * Binds view_debt_info, a ConstraintLayout root holding a Fresco image view, a title and a balance
 * text. bind first casts the root, exposing it as clLayout as well. It then resolves the three
 * children by ID and throws, naming the first one missing.
 */
package o.municipal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import o.municipal.R;

public final class ViewDebtInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, not a separate child; it is taken from rootView without any
   * ID lookup.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Declared as Fresco's SimpleDraweeView, so the view under the icon ID must be that class, or
   * the cast on assignment throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBalance;

  private ViewDebtInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull SimpleDraweeView icon, @NonNull TextView title,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.icon = icon;
    this.title = title;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDebtInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDebtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_debt_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDebtInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child can be reported.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.icon;
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // rootView and clLayout are the same view, so the constructor receives one object twice.
      return new ViewDebtInfoBinding((ConstraintLayout) rootView, clLayout, icon, title, tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
