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

import kg.o.nurtelecom.wallet.R;

/**
 * A view binding class for the "item_bills_empty" layout.
 *
 * <p>This class provides direct access to the Views in the layout by storing them as
 * public fields. This avoids the need for frequent lookups using {@link
 * android.view.View#findViewById(int)}.
 */
public final class ItemBillsEmptyBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot, which returns the
   * ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView phIcon;

  @NonNull
  public final TextView title;

  private ItemBillsEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView phIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.phIcon = phIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the inflated layout itself and bind can cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_bills_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillsEmptyBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // ph_icon is looked up before title, so when both are absent only ph_icon appears in the
    // error.
    missingId: {
      id = R.id.ph_icon;
      ImageView phIcon = ViewBindings.findChildViewById(rootView, id);
      if (phIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after both children are found. A missing child therefore
      // reports its ID before any wrong root type is noticed.
      return new ItemBillsEmptyBinding((ConstraintLayout) rootView, phIcon, title);
    }
    // getResourceName turns the failing numeric ID back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
