/*
 * Binds the cell_shimmer_placeholder layout, a CardView root that holds one SquircleView with the
 * ID icon. inflate builds the tree, and bind checks for the icon before both references are
 * stored.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;

import kg.nurtelecom.card_issuance.R;

public final class CellShimmerPlaceholderBinding implements ViewBinding {
  private final CardView rootView;

  public final SquircleView icon;

  private CellShimmerPlaceholderBinding(CardView rootView, SquircleView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CellShimmerPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellShimmerPlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout parameters, and bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.cell_shimmer_placeholder, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellShimmerPlaceholderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      SquircleView icon = ViewBindings.findChildViewById(rootView, id);
      // The icon is the only child checked, so the error path always names the icon ID.
      if (icon == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new CellShimmerPlaceholderBinding((CardView) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
