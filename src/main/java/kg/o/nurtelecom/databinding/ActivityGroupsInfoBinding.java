package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

/**
 * A view binding class for the layout `activity_groups_info.xml`.
 * This class provides access to the views defined in the layout, including
 * a tool bar and a RecyclerView for displaying group members.
 */
public final class ActivityGroupsInfoBinding implements ViewBinding {

  /**
   * The root view of the layout. This is a FrameLayout in this case.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A RecyclerView that displays a list of group members.
   */
  @NonNull
  public final RecyclerView rvGroupMembers;

  /**
   * A CustomToolbar used as the layout's toolbar.
   */
  @NonNull
  public final CustomToolbar tbLayout;

  /**
   * Private; an instance only exists once both views were found.
   */
  private ActivityGroupsInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvGroupMembers, @NonNull CustomToolbar tbLayout) {
    this.rootView = rootView;
    this.rvGroupMembers = rvGroupMembers;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the FrameLayout handed to bind.
    return rootView;
  }

  /**
   * Method to inflate this layout using a LayoutInflater.
   *
   * @param inflater The LayoutInflater to inflate the layout.
   * @return A new instance of ActivityGroupsInfoBinding.
   */
  @NonNull
  public static ActivityGroupsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached.
    return inflate(inflater, null, false);
  }

  /**
   * Method to inflate this layout using a LayoutInflater with an optional parent ViewGroup.
   *
   * @param inflater The LayoutInflater to inflate the layout.
   * @param parent   The parent ViewGroup to attach the layout to (optional).
   * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
   * @return A new instance of ActivityGroupsInfoBinding.
   */
  @NonNull
  public static ActivityGroupsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so bind receives the layout root. LayoutInflater would
    // return parent if asked to attach.
    View root = inflater.inflate(R.layout.activity_groups_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Method to bind the views in the layout to this binding class.
   *
   * @param rootView The root view from the inflated layout.
   * @return A new instance of ActivityGroupsInfoBinding.
   * @throws NullPointerException if any required views cannot be found in the layout.
   */
  @NonNull
  public static ActivityGroupsInfoBinding bind(@NonNull View rootView) {
    // Scoped outside the block so it still holds the failing ID after break.
    int id;
    // rv_group_members is checked before tb_layout. If both are missing, the RecyclerView's ID is
    // the one reported.
    missingId: {
      id = R.id.rv_group_members;
      RecyclerView rvGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupMembers == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise ClassCastException is thrown instead.
      return new ActivityGroupsInfoBinding((FrameLayout) rootView, rvGroupMembers, tbLayout);
    }
    // Only reached after a break; resolves the ID to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
