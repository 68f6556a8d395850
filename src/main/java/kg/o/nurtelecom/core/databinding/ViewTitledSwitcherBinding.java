/*
 * Gives typed access to the view_titled_switcher layout: a ConstraintLayout root with a divider,
 * an icon, a container, a switch and two text views. inflate builds the tree and passes it to
 * bind, which looks up each child by id in order. The first id it cannot find makes bind throw a
 * NullPointerException naming it. The root is also exposed as rootLayout, which is the same object
 * getRoot returns. Unlike the sibling bindings, the root cast happens partway through the lookups,
 * which changes which error a malformed layout raises.
 */
package kg.o.nurtelecom.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import kg.o.nurtelecom.core.R;

import view.divider.DividerView;

public final class ViewTitledSwitcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final TextView title;

  private ViewTitledSwitcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView divider, @NonNull SimpleDraweeView icon,
      @NonNull LinearLayout llContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView subtitle, @NonNull SwitchCompat switcher, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.llContainer = llContainer;
    this.rootLayout = rootLayout;
    this.subtitle = subtitle;
    this.switcher = switcher;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitledSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout_* attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitledSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row's root, which bind needs; attaching is done separately
    // afterwards.
    View root = inflater.inflate(R.layout.view_titled_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitledSwitcherBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Each lookup sets id first, so a break reports exactly the child that was not found.
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast sits after three lookups. A non-ConstraintLayout root that also lacks divider
      // therefore gets a NullPointerException, not a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.switcher;
      SwitchCompat switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time here, but the cast above has already checked its type.
      return new ViewTitledSwitcherBinding((ConstraintLayout) rootView, divider, icon, llContainer,
          rootLayout, subtitle, switcher, title);
    }
    // Only a break reaches here, so id is the failing view; getResourceName renders it as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
