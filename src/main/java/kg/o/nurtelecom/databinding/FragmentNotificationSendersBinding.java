/*
 * Binds a fragment_notification_senders layout that holds a RecyclerView and an included item
 * whose views get their own nested binding. bind checks for the included view and wraps it with
 * ItemNoNotificationsBinding.bind. It then checks rv_container, and throws with the resource name
 * of the first id that finds nothing.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class FragmentNotificationSendersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a binding rather than a View, so the included item's views are reached through it.
   */
  @NonNull
  public final ItemNoNotificationsBinding noNotificationsView;

  @NonNull
  public final RecyclerView rvContainer;

  private FragmentNotificationSendersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNoNotificationsBinding noNotificationsView,
      @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.noNotificationsView = noNotificationsView;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSendersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSendersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_senders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSendersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no_notifications_view;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding.
      View noNotificationsView = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsView == null) {
        break missingId;
      }
      // Runs before rv_container is searched, so any exception this nested bind throws comes ahead
      // of a missing rv_container error.
      ItemNoNotificationsBinding binding_noNotificationsView = ItemNoNotificationsBinding.bind(noNotificationsView);

      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw view found under no_notifications_view.
      return new FragmentNotificationSendersBinding((ConstraintLayout) rootView,
          binding_noNotificationsView, rvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
