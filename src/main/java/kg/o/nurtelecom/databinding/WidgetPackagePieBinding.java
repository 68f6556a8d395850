/*
 * Binds the widget_package_pie layout, a LinearLayout root with two ProgressBars, a FrameLayout
 * and two TextViews, into public fields. bind first takes the root itself as flContainer, then
 * resolves pb_call, pb_internet, pb_layout, tv_internet and tv_minutes by id in that order. Each
 * inflate overload ends in bind, and the private constructor runs only once every lookup has found
 * its view.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class WidgetPackagePieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final ProgressBar pbCall;

  @NonNull
  public final ProgressBar pbInternet;

  @NonNull
  public final FrameLayout pbLayout;

  @NonNull
  public final TextView tvInternet;

  @NonNull
  public final TextView tvMinutes;

  private WidgetPackagePieBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContainer, @NonNull ProgressBar pbCall,
      @NonNull ProgressBar pbInternet, @NonNull FrameLayout pbLayout, @NonNull TextView tvInternet,
      @NonNull TextView tvMinutes) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.pbCall = pbCall;
    this.pbInternet = pbInternet;
    this.pbLayout = pbLayout;
    this.tvInternet = tvInternet;
    this.tvMinutes = tvMinutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPackagePieBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPackagePieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than the parent. Attaching is a
    // later addView that fails on a null parent.
    View root = inflater.inflate(R.layout.widget_package_pie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere, and applies the same checks
   * as the inflate path.
   */
  @NonNull
  public static WidgetPackagePieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as flContainer. Because this cast comes first, a root that is not a
      // LinearLayout fails with ClassCastException before any child is checked. id is still
      // unassigned here, which is allowed because no break comes before its first assignment.
      LinearLayout flContainer = (LinearLayout) rootView;

      id = R.id.pb_call;
      ProgressBar pbCall = ViewBindings.findChildViewById(rootView, id);
      if (pbCall == null) {
        break missingId;
      }

      id = R.id.pb_internet;
      ProgressBar pbInternet = ViewBindings.findChildViewById(rootView, id);
      if (pbInternet == null) {
        break missingId;
      }

      id = R.id.pb_layout;
      FrameLayout pbLayout = ViewBindings.findChildViewById(rootView, id);
      if (pbLayout == null) {
        break missingId;
      }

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

      // flContainer and rootView are the same object here, passed once for each field.
      return new WidgetPackagePieBinding((LinearLayout) rootView, flContainer, pbCall, pbInternet,
          pbLayout, tvInternet, tvMinutes);
    }
    // For example, if pb_layout is missing, the break leaves id at R.id.pb_layout and the message
    // gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
