/*
 * Binds the item_topcard layout: a ConstraintLayout root wrapping one TopcardCardView. inflate
 * builds the tree, and bind finds tcv_topcard below the root. If that view is absent, bind throws
 * a NullPointerException naming the id.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.credits.R;
import o.credits.ui.custom.TopcardCardView;

public final class ItemTopcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopcardCardView tcvTopcard;

  private ItemTopcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopcardCardView tcvTopcard) {
    this.rootView = rootView;
    this.tcvTopcard = tcvTopcard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflation, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_topcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopcardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.tcv_topcard;
      // The generic return of findChildViewById is cast to TopcardCardView on assignment. A
      // different view type under this id throws ClassCastException rather than reaching the
      // missing-view path.
      TopcardCardView tcvTopcard = ViewBindings.findChildViewById(rootView, id);
      if (tcvTopcard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemTopcardBinding((ConstraintLayout) rootView, tcvTopcard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
