/*
 * Binds the activity_card layout to typed fields for its toolbar, its fragment container and its
 * progress bar, with a RelativeLayout as the root. The two inflate overloads create the view tree
 * and then call bind. bind searches the tree for each id in a fixed order and builds the binding
 * only if every lookup succeeds; otherwise it throws naming the first absent id. All fields are
 * final and are set once by the private constructor.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.o.nurtelecom.wallet.R;

public final class ActivityCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ChiliToolbar, so the cv_toolbar view in this layout must be that class for the
   * assignment in bind to hold.
   */
  @NonNull
  public final ChiliToolbar cvToolbar;

  @NonNull
  public final FragmentContainerView navhostContainerDiscount;

  @NonNull
  public final ProgressBar pbTopProgress;

  private ActivityCardBinding(@NonNull RelativeLayout rootView, @NonNull ChiliToolbar cvToolbar,
      @NonNull FragmentContainerView navhostContainerDiscount, @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.cvToolbar = cvToolbar;
    this.navhostContainerDiscount = navhostContainerDiscount;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller is responsible for placing
    // getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only for layout params. Adding the
    // root to the parent is a separate step below, and it would dereference a null parent if
    // attachToParent were true.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go through ViewBindings.findChildViewById, which searches all descendants of
    // rootView, so a view nested deeper in the layout is still found. The first null ends the
    // block with id still set to that view's id.
    missingId: {
      id = R.id.cv_toolbar;
      ChiliToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.navhost_container_discount;
      FragmentContainerView navhostContainerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainerDiscount == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      return new ActivityCardBinding((RelativeLayout) rootView, cvToolbar,
          navhostContainerDiscount, pbTopProgress);
    }
    // The resource name, rather than the bare integer, goes into the NullPointerException message
    // thrown when any required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
