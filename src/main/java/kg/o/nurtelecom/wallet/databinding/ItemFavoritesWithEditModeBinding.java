/*
 * Binds the item_favorites_with_edit_mode row layout, a ConstraintLayout root with nine required
 * children: a divider, a drag handle, delete and alarm images, an icon and four text views.
 * inflate builds the view tree and hands the root to bind. bind resolves the children one by one
 * and either returns a holder with all nine set or throws, so callers never get a partly filled
 * binding.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;

import kg.o.nurtelecom.wallet.R;

import view.divider.DividerView;

public final class ItemFavoritesWithEditModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final ImageView dragDrop;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final SquircleView icon;

  @NonNull
  public final ImageView imgAlarm;

  @NonNull
  public final TextView requisite;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvReminder;

  private ItemFavoritesWithEditModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView divider, @NonNull ImageView dragDrop, @NonNull ImageView icDelete,
      @NonNull SquircleView icon, @NonNull ImageView imgAlarm, @NonNull TextView requisite,
      @NonNull TextView title, @NonNull TextView tvEmoji, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.divider = divider;
    this.dragDrop = dragDrop;
    this.icDelete = icDelete;
    this.icon = icon;
    this.imgAlarm = imgAlarm;
    this.requisite = requisite;
    this.title = title;
    this.tvEmoji = tvEmoji;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesWithEditModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. Use the
    // three-argument overload when the row is meant for a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesWithEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens in the explicit addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_favorites_with_edit_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesWithEditModeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and can
    // name the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // findChildViewById searches only the views below the root, so a root that itself carries
      // this id does not satisfy the lookup.
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dragDrop;
      ImageView dragDrop = ViewBindings.findChildViewById(rootView, id);
      if (dragDrop == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.icon;
      SquircleView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_alarm;
      ImageView imgAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgAlarm == null) {
        break missingId;
      }

      id = R.id.requisite;
      TextView requisite = ViewBindings.findChildViewById(rootView, id);
      if (requisite == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // The lookups run in this argument order. A layout lacking both dragDrop and tvReminder
      // reports dragDrop, because that check comes first.
      return new ItemFavoritesWithEditModeBinding((ConstraintLayout) rootView, divider, dragDrop,
          icDelete, icon, imgAlarm, requisite, title, tvEmoji, tvReminder);
    }
    // getResourceName returns the full package:type/entry name. If only the reminder text is
    // absent, the message ends with an entry of tv_reminder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
