/*
 * Binds the titled divider layout, which is inflated straight into a caller-supplied parent rather
 * than returned as a new root. inflate adds the layout's contents to parent and then binds parent
 * itself, so getRoot() returns that parent and the two text views are searched among its children.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.ui_view.R;

public final class TitledDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvClickable;

  @NonNull
  public final TextView tvTitle;

  private TitledDividerBinding(@NonNull View rootView, @NonNull TextView tvClickable,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvClickable = tvClickable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitledDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Both inflation and binding use parent as the root, so null is rejected up front with a
    // message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.titled_divider, parent);
    return bind(parent);
  }

  @NonNull
  public static TitledDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_clickable;
      TextView tvClickable = ViewBindings.findChildViewById(rootView, id);
      if (tvClickable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is made because the root is kept as a plain View, so any parent type is accepted
      // as long as both text views are found.
      return new TitledDividerBinding(rootView, tvClickable, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
