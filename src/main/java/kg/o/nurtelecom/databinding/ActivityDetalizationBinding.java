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

/**
 * A view binding class for the layout resource 'activity_detalization.xml'.
 * This class allows interaction with the UI components present in the layout file
 * using view binding to avoid findViewById() calls.
 */
public final class ActivityDetalizationBinding implements ViewBinding {

  /**
   * The root view of the layout. This is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The custom toolbar component for this layout.
   */
  @NonNull
  public final CustomToolbar cvToolbar;

  /**
   * The container view where fragments are hosted.
   */
  @NonNull
  public final FragmentContainerView navhostContainerDetalization;

  /**
   * The top progress bar used for displaying loading indicators.
   */
  @NonNull
  public final ProgressBar pbTopProgress;

  /**
   * Private, so fields are only ever set from bind, once all three lookups have returned non-null
   * views.
   */
  private ActivityDetalizationBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToolbar cvToolbar,
      @NonNull FragmentContainerView navhostContainerDetalization,
      @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.cvToolbar = cvToolbar;
    this.navhostContainerDetalization = navhostContainerDetalization;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the RelativeLayout passed to bind, not a parent it was added to.
    return rootView;
  }

  /**
   * Method to inflate the layout file and return an instance of {@link ActivityDetalizationBinding}.
   *
   * @param inflater The LayoutInflater object that will be used to inflate the view.
   * @return A new instance of {@link ActivityDetalizationBinding}.
   */
  @NonNull
  public static ActivityDetalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, so no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Method to inflate the layout with a parent and attach it to the parent if needed.
   *
   * @param inflater The LayoutInflater object that will be used to inflate the view.
   * @param parent   The parent view that this layout will be attached to.
   * @param attachToParent Whether the inflated layout should be attached to the parent.
   * @return A new instance of {@link ActivityDetalizationBinding}.
   */
  @NonNull
  public static ActivityDetalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater so the returned view is the layout's own root. With true it
    // would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_detalization, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Method to bind the views of the layout to the {@link ActivityDetalizationBinding} object.
   *
   * @param rootView The root view of the layout to bind.
   * @return A new instance of {@link ActivityDetalizationBinding}.
   * @throws NullPointerException if a required view is missing in the layout.
   */
  @NonNull
  public static ActivityDetalizationBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing ID survives the break.
    int id;
    // First null wins. With both the toolbar and the container missing, only cv_toolbar is named.
    missingId: {
      id = R.id.cv_toolbar;
      CustomToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.navhost_container_detalization;
      FragmentContainerView navhostContainerDetalization = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainerDetalization == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the ConstraintLayout roots of the other
      // screens. A mismatch throws ClassCastException.
      return new ActivityDetalizationBinding((RelativeLayout) rootView, cvToolbar,
          navhostContainerDetalization, pbTopProgress);
    }
    // Only reached via break; converts the last ID tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
