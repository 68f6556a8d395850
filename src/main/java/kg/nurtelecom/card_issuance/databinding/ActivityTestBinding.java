/*
 * Holds typed references to the views of the activity_test layout. inflate builds the view tree
 * and passes its root to bind. bind checks that the fragment container and the top progress bar
 * exist under that root, and the constructor stores them with the LinearLayout root that getRoot()
 * returns.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.card_issuance.R;

public final class ActivityTestBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView fragmentContainerView;

  public final ProgressBar pbTopProgress;

  private ActivityTestBinding(LinearLayout rootView,
      FragmentContainerView fragmentContainerView, ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTestBinding inflate(LayoutInflater inflater) {
    // With a null parent there is no container to build layout parameters for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root itself rather than
    // the parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTestBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTestBinding((LinearLayout) rootView, fragmentContainerView,
          pbTopProgress);
    }
    // id still holds the last ID tried, so a missing pb_top_progress is reported by its full
    // resource name, such as package:id/pb_top_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
