/*
 * Binds the item_prefix_number layout, whose FrameLayout root holds a divider, a check box and a
 * number text view, to one object with a final field per view. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child by ID and builds the object only when
 * all three are found. Otherwise it throws an exception that names the first ID it could not find.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

import view.divider.DividerView;

public final class ItemPrefixNumberBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final CheckBox phoneChecker;

  @NonNull
  public final TextView txtNumber;

  private ItemPrefixNumberBinding(@NonNull FrameLayout rootView, @NonNull DividerView divider,
      @NonNull CheckBox phoneChecker, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.divider = divider;
    this.phoneChecker = phoneChecker;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrefixNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attaching turned off, so it only supplies layout
   * parameters. Attaching is done here by addView instead, so attachToParent set to true needs a
   * non-null parent.
   */
  @NonNull
  public static ItemPrefixNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prefix_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrefixNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block, skips the return and reaches the throw with id still
    // set to the failed lookup. Lookups run divider, phoneChecker, txtNumber, so with all three
    // absent the divider ID is reported.
    missingId: {
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.phoneChecker;
      CheckBox phoneChecker = ViewBindings.findChildViewById(rootView, id);
      if (phoneChecker == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // The root is cast only after every child is found, and the cast throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new ItemPrefixNumberBinding((FrameLayout) rootView, divider, phoneChecker, txtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
