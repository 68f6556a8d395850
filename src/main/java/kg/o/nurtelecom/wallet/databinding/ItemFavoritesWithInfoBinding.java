/*
 * Binds the item_favorites_with_info row layout, a ConstraintLayout root with eight required
 * children: a divider, an auto-resizing amount text, an icon, an alarm image and four text views.
 * The inflate overloads create the tree and pass its root to bind. bind resolves each child by id
 * in declaration order, and the first absent one aborts with an exception naming that id.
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

import core.custom.AutoResizeTextView;

import kg.o.nurtelecom.wallet.R;

import view.divider.DividerView;

public final class ItemFavoritesWithInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final AutoResizeTextView etAmount;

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

  private ItemFavoritesWithInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView divider, @NonNull AutoResizeTextView etAmount,
      @NonNull SquircleView icon, @NonNull ImageView imgAlarm, @NonNull TextView requisite,
      @NonNull TextView title, @NonNull TextView tvEmoji, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.divider = divider;
    this.etAmount = etAmount;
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
  public static ItemFavoritesWithInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesWithInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and attachment is done afterwards by hand. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorites_with_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesWithInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id left at the id that was just tried. The
    // code after the block turns that id into the error message, so the reported view is always
    // the first one missing.
    missingId: {
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_amount;
      // The lookup is generic, so the cast happens at this assignment. If the view under et_amount
      // is some other class, the result is a ClassCastException here rather than a null that leads
      // to the missing-id path.
      AutoResizeTextView etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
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

      return new ItemFavoritesWithInfoBinding((ConstraintLayout) rootView, divider, etAmount, icon,
          imgAlarm, requisite, title, tvEmoji, tvReminder);
    }
    // For instance, if all views up to requisite exist but title does not, id is R.id.title and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
