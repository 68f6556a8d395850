/*
 * Binds R.layout.activity_child_location, which holds an osmdroid MapView, a LinearLayout, a
 * TextView and a CustomToolbar. Callers use inflate or bind. bind returns a complete binding or
 * throws a NullPointerException naming the first missing child.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

import org.osmdroid.views.MapView;

public final class ActivityChildLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only stores this reference; it does no setup of the map.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout streetNamelayout;

  @NonNull
  public final CustomToolbar tbLayout;

  @NonNull
  public final TextView tvStreetName;

  private ActivityChildLocationBinding(@NonNull ConstraintLayout rootView, @NonNull MapView map,
      @NonNull LinearLayout streetNamelayout, @NonNull CustomToolbar tbLayout,
      @NonNull TextView tvStreetName) {
    this.rootView = rootView;
    this.map = map;
    this.streetNamelayout = streetNamelayout;
    this.tbLayout = tbLayout;
    this.tvStreetName = tvStreetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. Attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_child_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups go map, streetNamelayout, tb_layout, tvStreetName. If the map and the toolbar are
    // both missing, only the map is named.
    missingId: {
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.streetNamelayout;
      LinearLayout streetNamelayout = ViewBindings.findChildViewById(rootView, id);
      if (streetNamelayout == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.tvStreetName;
      TextView tvStreetName = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetName == null) {
        break missingId;
      }

      return new ActivityChildLocationBinding((ConstraintLayout) rootView, map, streetNamelayout,
          tbLayout, tvStreetName);
    }
    // Runs only after a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
