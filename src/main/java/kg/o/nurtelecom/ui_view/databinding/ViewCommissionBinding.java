/*
 * Binds the commission layout, whose ConstraintLayout root holds a SquircleView and three text
 * views. inflate creates the view tree and passes it to bind, which finds the four children in
 * order and constructs the instance only once all are present. A missing child stops the lookups
 * and throws an exception naming the id that failed.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;

import kg.o.nurtelecom.ui_view.R;

/** 
 * A view binding class for the `view_commission.xml` layout file.
 *
 */
public final class ViewCommissionBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is cast from the view passed to bind, and that cast fails if the
   * layout root is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Represents a squircle icon of the commission view
   */
  @NonNull
  public final SquircleView icon;

  /**
   * Represents a text view of the commission
   */
  @NonNull
  public final TextView tvCommission;

  /**
   * Represents a text view of the subtitle
   */
  @NonNull
  public final TextView tvSubtitle;

  /**
   * Represents a text view of the title
   */
  @NonNull
  public final TextView tvTitle;

  private ViewCommissionBinding(@NonNull ConstraintLayout rootView, @NonNull SquircleView icon,
      @NonNull TextView tvCommission, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvCommission = tvCommission;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so parent only shapes the layout params. Attaching is left to
    // addView below, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.view_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.icon;
      SquircleView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views. The cast happens last, so a
      // wrong root type surfaces as ClassCastException, not as a missing-view error.
      return new ViewCommissionBinding((ConstraintLayout) rootView, icon, tvCommission, tvSubtitle,
          tvTitle);
    }
    // For example, if tv_commission is absent, the search stops at the second id and id still
    // holds R.id.tv_commission. The message names that id, and tv_subtitle and tv_title are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
