/*
 * Binds the widget_lk layout, whose LinearLayout root holds an ImageView and two TextViews, into
 * public fields. Both inflate overloads end in bind, which resolves btn_refresh, tv_internet and
 * tv_minutes by id and treats the root itself as flContainer. A binding exists only if all three
 * lookups succeed; otherwise bind throws a NullPointerException naming the first id it could not
 * find.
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

public final class WidgetLkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final TextView tvInternet;

  @NonNull
  public final TextView tvMinutes;

  private WidgetLkBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRefresh,
      @NonNull LinearLayout flContainer, @NonNull TextView tvInternet, @NonNull TextView tvMinutes) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.flContainer = flContainer;
    this.tvInternet = tvInternet;
    this.tvMinutes = tvMinutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, so bind checks the right tree.
    // Attaching is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_lk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // The root doubles as flContainer, so this cast supplies it instead of a lookup. A
      // non-LinearLayout root throws ClassCastException here, after btn_refresh is found but
      // before the text views are checked.
      LinearLayout flContainer = (LinearLayout) rootView;

      id = R.id.tv_internet;
      TextView tvInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvInternet == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      return new WidgetLkBinding((LinearLayout) rootView, btnRefresh, flContainer, tvInternet,
          tvMinutes);
    }
    // Reached only through a break, when id holds the failing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
