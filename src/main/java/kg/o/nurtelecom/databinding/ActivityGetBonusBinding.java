package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

/**
 * A ViewBinding implementation for the layout `activity_get_bonus.xml`.
 */
public final class ActivityGetBonusBinding implements ViewBinding {

  /**
   * The root view for the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CustomToolbar component in the layout.
   */
  @NonNull
  public final CustomToolbar cvToolbar;

  /**
   * FragmentContainerView hosting the get bonus fragments.
   */
  @NonNull
  public final FragmentContainerView navhostContainerGetBonus;

  /**
   * ProgressBar shown at the top of the screen.
   */
  @NonNull
  public final ProgressBar pbTopProgress;

  /**
   * Private, so every field has passed bind's null check before it is stored.
   */
  private ActivityGetBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar cvToolbar, @NonNull FragmentContainerView navhostContainerGetBonus,
      @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.cvToolbar = cvToolbar;
    this.navhostContainerGetBonus = navhostContainerGetBonus;
    this.pbTopProgress = pbTopProgress;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view bind was given, not any parent.
    return rootView;
  }

  /**
   * Inflate the layout using LayoutInflater.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return A new ActivityGetBonusBinding instance.
   */
  @NonNull
  public static ActivityGetBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout using LayoutInflater and an optional parent.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent   The parent ViewGroup to attach the view to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new ActivityGetBonusBinding instance.
   */
  @NonNull
  public static ActivityGetBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the return value is the layout root rather than
    // parent, which is what bind expects to search and cast.
    View root = inflater.inflate(R.layout.activity_get_bonus, parent, false);
    // Requires a non-null parent when attaching, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the root view to the ActivityGetBonusBinding instance.
   *
   * @param rootView The root view of the layout.
   * @return A new ActivityGetBonusBinding instance.
   * @throws NullPointerException If any required view is missing in the layout.
   */
  @NonNull
  public static ActivityGetBonusBinding bind(@NonNull View rootView) {
    // Outside the block so the ID of the failed lookup is readable after break.
    int id;
    // Uses the same cv_toolbar and pb_top_progress IDs as the detalization layout. Only the host
    // container ID and the root type differ.
    missingId: {
      id = R.id.cv_toolbar;
      CustomToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.navhost_container_get_bonus;
      FragmentContainerView navhostContainerGetBonus = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainerGetBonus == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityGetBonusBinding((ConstraintLayout) rootView, cvToolbar,
          navhostContainerGetBonus, pbTopProgress);
    }
    // Entered only through a break; names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
