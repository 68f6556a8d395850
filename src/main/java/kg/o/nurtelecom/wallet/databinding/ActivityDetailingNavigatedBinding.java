/*
 * Binds the activity_detailing_navigated layout to a custom toolbar, a fragment container and a
 * top progress bar, with a LinearLayout as the root. The inflate overloads create the tree and
 * delegate to bind. bind looks up the three ids in order and constructs the object only if none is
 * absent; otherwise it throws naming the first missing one. The public fields are final and set
 * once by the private constructor.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.wallet.R;

public final class ActivityDetailingNavigatedBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, unlike the RelativeLayout root used by the similar balance
   * and favorites screens. bind's cast therefore fails with ClassCastException if a different root
   * is passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id for this field is cv_toolbar_detailing, not cv_toolbar, so it must match that id in
   * this layout.
   */
  @NonNull
  public final CustomToolbar cvToolbarDetailing;

  @NonNull
  public final FragmentContainerView navhostContainerDetailing;

  @NonNull
  public final ProgressBar pbTopProgress;

  private ActivityDetailingNavigatedBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar cvToolbarDetailing,
      @NonNull FragmentContainerView navhostContainerDetailing,
      @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.cvToolbarDetailing = cvToolbarDetailing;
    this.navhostContainerDetailing = navhostContainerDetailing;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailingNavigatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailingNavigatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detailing_navigated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailingNavigatedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of checks: cv_toolbar_detailing, navhost_container_detailing, pb_top_progress. id is
    // overwritten before each lookup, so a break leaves it at the one that returned null. For
    // example, if the progress bar alone is absent, id is R.id.pb_top_progress.
    missingId: {
      id = R.id.cv_toolbar_detailing;
      CustomToolbar cvToolbarDetailing = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbarDetailing == null) {
        break missingId;
      }

      id = R.id.navhost_container_detailing;
      FragmentContainerView navhostContainerDetailing = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainerDetailing == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      return new ActivityDetailingNavigatedBinding((LinearLayout) rootView, cvToolbarDetailing,
          navhostContainerDetailing, pbTopProgress);
    }
    // Turns the failed id into a readable resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
