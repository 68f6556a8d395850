/*
 * Binds the item_history_empty layout, a ConstraintLayout root with a placeholder image and a
 * title text. The inflate overloads create the view and call bind. bind checks both children by id
 * and throws, naming the id, when either one is absent.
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

import kg.o.nurtelecom.wallet.R;

public final class ItemHistoryEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView phIcon;

  @NonNull
  public final TextView title;

  private ItemHistoryEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView phIcon,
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
  public static ItemHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryEmptyBinding bind(@NonNull View rootView) {
    int id;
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

      return new ItemHistoryEmptyBinding((ConstraintLayout) rootView, phIcon, title);
    }
    // If phIcon is present but title is not, id was last set to R.id.title, so that resource name
    // is the one placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
