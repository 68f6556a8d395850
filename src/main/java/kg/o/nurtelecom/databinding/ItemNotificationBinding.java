/*
 * Binds the item_notification layout, rooted in a CardView, to an ImageView and two TextViews.
 * Both inflate overloads finish in bind, which looks up status, tv_date_and_time and
 * tv_message_contents in that order and throws on the first one missing. A built binding therefore
 * has three non-null child fields.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView tvDateAndTime;

  @NonNull
  public final TextView tvMessageContents;

  /**
   * Private; bind calls it only once every lookup has returned a view.
   */
  private ItemNotificationBinding(@NonNull CardView rootView, @NonNull ImageView status,
      @NonNull TextView tvDateAndTime, @NonNull TextView tvMessageContents) {
    this.rootView = rootView;
    this.status = status;
    this.tvDateAndTime = tvDateAndTime;
    this.tvMessageContents = tvMessageContents;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when attachToParent is true; a
    // null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If status and tv_date_and_time are found but tv_message_contents is not, the block is left
      // with id set to R.id.tv_message_contents, and that name is reported.
      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_date_and_time;
      TextView tvDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndTime == null) {
        break missingId;
      }

      id = R.id.tv_message_contents;
      TextView tvMessageContents = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContents == null) {
        break missingId;
      }

      return new ItemNotificationBinding((CardView) rootView, status, tvDateAndTime,
          tvMessageContents);
    }
    // getResourceName gives the qualified form package:id/name for the stored ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
