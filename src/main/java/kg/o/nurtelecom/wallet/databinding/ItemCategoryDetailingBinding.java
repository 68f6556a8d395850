/*
 * Binds the item_category_detailing layout. inflate builds the view tree and passes it to bind,
 * which looks up the colour image, the divider, the amount text and the title text by id and keeps
 * them as fields. A missing view stops bind with a NullPointerException that names that id, so a
 * binding that is returned has all four views set.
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

/**
 * A view binding class for the "item_category_detailing" layout.
 *
 * <p>This class provides direct access to the Views in the layout by storing them as
 * public fields. This avoids the need for frequent lookups using {@link
 * android.view.View#findViewById(int)}.
 */
public final class ItemCategoryDetailingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView colorView;

  /**
   * This is typed as a plain View, so a view of any class that carries the divider id passes the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  private ItemCategoryDetailingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colorView, @NonNull View divider, @NonNull TextView tvAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.divider = divider;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryDetailingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from. Use the
    // three-argument form when the item will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryDetailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_detailing, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so calling with attachToParent true
      // and a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryDetailingBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order. When several ids are absent, the first missing one in this
      // sequence is the one reported.
      id = R.id.color_view;
      ImageView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four ids were found. A root that is not a ConstraintLayout
      // then throws ClassCastException rather than the missing-view error.
      return new ItemCategoryDetailingBinding((ConstraintLayout) rootView, colorView, divider,
          tvAmount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
