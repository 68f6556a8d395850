/*
 * Binds the item_detalization layout: a FrameLayout root holding a LinearLayout container, two
 * images, four text views for header, subtitle, amount and date, and a divider. inflate builds the
 * tree, and bind resolves the eight children in declaration order inside a labeled block, where
 * each null result jumps to one shared throw. The constructor is called only when all eight are
 * present, so every public field is non-null from then on. The root cast requires the layout or
 * the supplied view to be a FrameLayout.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.nurtelecom.R;

public final class ItemDetalizationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookup casts to this field's type, so the view with the id cv_container must be a
   * LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout cvContainer;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  private ItemDetalizationBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cvContainer, @NonNull ImageView ivCircle, @NonNull ImageView icon, @NonNull TextView header, @NonNull TextView subtitle, @NonNull TextView amount, @NonNull TextView date, @NonNull View divider) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivCircle = ivCircle;
    this.icon = icon;
    this.header = header;
    this.subtitle = subtitle;
    this.amount = amount;
    this.date = date;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detalization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetalizationBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one id variable. For example, if every child exists except icon, the
    // chain stops at the third lookup and the message names icon.
    missingId: {
      id = R.id.cv_container;
      LinearLayout cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemDetalizationBinding((FrameLayout) rootView, cvContainer, ivCircle, icon, header, subtitle, amount, date, divider);
    }
    // Each assignment to id comes just before its null check, so id always holds the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

