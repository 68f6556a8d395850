/*
 * Wraps the activity_subscriptions layout, whose root must be a LinearLayout, and exposes its
 * fragment container and top progress bar as typed fields. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each required child by ID and throws if one is
 * absent, so a binding object only exists with every field non-null.
 */
package kg.nurtelecom.subscriptions.databinding;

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

import kg.nurtelecom.subscriptions.R;

public final class ActivitySubscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ProgressBar pbTopProgress;

  private ActivitySubscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and the view is never attached here;
    // attaching happens below so the same root is returned either way. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: a failed lookup breaks out with id still holding
    // the ID that was not found, and the code after the block turns it into the error message.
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
      return new ActivitySubscriptionsBinding((LinearLayout) rootView, fragmentContainerView,
          pbTopProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
