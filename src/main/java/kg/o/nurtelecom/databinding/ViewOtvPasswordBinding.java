/*
 * Holds typed references to the icon and two text views of the view_otv_password layout, whose
 * root is a LinearLayout. The inflate methods build the layout and pass its root to bind, which
 * finds the three children by ID and throws NullPointerException naming the first one missing.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class ViewOtvPasswordBinding implements ViewBinding {
  /**
   * LinearLayout root; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView otvPassword;

  @NonNull
  public final TextView title;

  private ViewOtvPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView otvPassword, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.otvPassword = otvPassword;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtvPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtvPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added at most once, below; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_otv_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtvPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run icon, otvPassword, title; the first null one breaks to the throw.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.otvPassword;
      TextView otvPassword = ViewBindings.findChildViewById(rootView, id);
      if (otvPassword == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root must be a LinearLayout; another type raises ClassCastException.
      return new ViewOtvPasswordBinding((LinearLayout) rootView, icon, otvPassword, title);
    }
    // id holds the failed lookup, so with icon absent the message names icon even if the others
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
