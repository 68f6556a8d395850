/*
 * Binds the subnumbers layout, whose root is a RelativeLayout, to three required child views: a
 * CustomToolbar, a FragmentContainerView and a ProgressBar. inflate builds the tree from
 * R.layout.activity_subnumbers and passes it to bind. bind looks up the three IDs in order and
 * throws a NullPointerException naming the first absent one, so every constructed binding holds
 * non-null views.
 */
package kg.o.nurtelecom.databinding;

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

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivitySubnumbersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomToolbar cvToolbar;

  /**
   * Holds the container view only. Any fragment hosted inside it is not referenced by this
   * binding.
   */
  @NonNull
  public final FragmentContainerView navhostContainerSubNumbers;

  @NonNull
  public final ProgressBar pbTopProgress;

  private ActivitySubnumbersBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToolbar cvToolbar,
      @NonNull FragmentContainerView navhostContainerSubNumbers,
      @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.cvToolbar = cvToolbar;
    this.navhostContainerSubNumbers = navhostContainerSubNumbers;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubnumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored and the result is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubnumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subnumbers, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubnumbersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    // Reaching the code after this block means a lookup broke out, so id names the missing view.
    missingId: {
      id = R.id.cv_toolbar;
      CustomToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.navhost_container_sub_numbers;
      FragmentContainerView navhostContainerSubNumbers = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainerSubNumbers == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException even though all
      // three views were found.
      return new ActivitySubnumbersBinding((RelativeLayout) rootView, cvToolbar,
          navhostContainerSubNumbers, pbTopProgress);
    }
    // Converts the numeric ID into its package:type/entry name, so the exception message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
