/*
 * Binds the item_adding_state row layout, which pairs an editable phone number field with a
 * divider, a loading bar, a state icon and a subtitle on a ConstraintLayout root. It reuses the
 * divider, phone_number, state_icon and subtitle ids of ItemAddPhoneNumberBinding, but here
 * phone_number must be an EditText. inflate produces the tree, and bind resolves all five children
 * before building an immutable holder. bind throws for the first id it cannot find.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

@SuppressWarnings("ALL")
public final class ItemAddingStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Required like the other children, so the layout must declare loading_bar whatever its
   * visibility.
   */
  @NonNull
  public final ProgressBar loadingBar;

  /**
   * The view under phone_number must be an EditText or a subclass. A plain TextView there throws
   * ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView subtitle;

  private ItemAddingStateBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ProgressBar loadingBar, @NonNull EditText phoneNumber, @NonNull ImageView stateIcon,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.loadingBar = loadingBar;
    this.phoneNumber = phoneNumber;
    this.stateIcon = stateIcon;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; addView attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_adding_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddingStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves id on the failed lookup. If loading_bar is missing, divider has already
    // passed and the message names loading_bar.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ItemAddingStateBinding((ConstraintLayout) rootView, divider, loadingBar,
          phoneNumber, stateIcon, subtitle);
    }
    // getResourceName gives the id's package:type/name form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
