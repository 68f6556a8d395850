/*
 * Binds the view_navigator_card layout: a ConstraintLayout root with a SimpleDraweeView named
 * count, an ImageView icon and a TextView title. Both inflate overloads produce the tree and hand
 * it to bind, which resolves the three children in that order. A binding is returned only when all
 * three exist; otherwise bind throws a NullPointerException naming the first missing id.
 */
package kg.o.nurtelecom.core.databinding;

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
import com.facebook.drawee.view.SimpleDraweeView;
import kg.o.nurtelecom.core.R;

public final class ViewNavigatorCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup casts to this field's type, so a view of another class under the id count fails
   * with a ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ViewNavigatorCardBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView count, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigatorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigatorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the root's layout parameters; with true,
    // addView then attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_navigator_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigatorCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      SimpleDraweeView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewNavigatorCardBinding((ConstraintLayout) rootView, count, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
