/*
 * Binds the category title layout, a ConstraintLayout holding a SquircleView and a title text.
 * inflate builds the view tree, and bind finds both children and then wraps them with the root. If
 * either child is absent, bind throws an exception naming its id.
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
 * A view binding class for the `view_category_title.xml` layout file.
 *
 */
public final class ViewCategoryTitleBinding implements ViewBinding {
  /**
   * Root returned by getRoot, cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquircleView icon;

  @NonNull
  public final TextView tvTitle;

  private ViewCategoryTitleBinding(@NonNull ConstraintLayout rootView, @NonNull SquircleView icon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached view without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attach is false here. addView below attaches the
    // view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.icon;
      SquircleView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. That can happen
      // only after both children were found.
      return new ViewCategoryTitleBinding((ConstraintLayout) rootView, icon, tvTitle);
    }
    // For example, if icon is found but tv_title is not, id holds R.id.tv_title and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
