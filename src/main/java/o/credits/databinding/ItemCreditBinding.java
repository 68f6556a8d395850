/*
 * Binds the item_credit layout, rooted at a CardView, to typed fields for a button group, an icon
 * and three text views. inflate creates the tree, and bind resolves each id below the root in
 * turn. The card field is simply the root cast to CardView, so card and getRoot() return the same
 * object. Any absent child id aborts bind with a NullPointerException naming that id.
 */
package o.credits.databinding;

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

import com.fendatro.chili2.view.common.AdditionalDoubleButtonsView;

import o.credits.R;

public final class ItemCreditBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdditionalDoubleButtonsView additionBtn;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemCreditBinding(@NonNull CardView rootView,
      @NonNull AdditionalDoubleButtonsView additionBtn, @NonNull CardView card,
      @NonNull ImageView icon, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.additionBtn = additionBtn;
    this.card = card;
    this.icon = icon;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. It is added below only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // Ids are checked in field order, so the reported id is the first absent one. The card is not
    // looked up and cannot lead to this error path.
    missingId: {
      id = R.id.addition_btn;
      AdditionalDoubleButtonsView additionBtn = ViewBindings.findChildViewById(rootView, id);
      if (additionBtn == null) {
        break missingId;
      }

      // The card comes from casting the root rather than from a child lookup. A non-CardView root
      // throws ClassCastException here, after additionBtn has already been found.
      CardView card = (CardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCreditBinding((CardView) rootView, additionBtn, card, icon, tvAmount, tvDate,
          tvTitle);
    }
    // The message carries the full resource name of the id that was stored just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
