/*
 * Gives typed access to the offices activity layout: a LinearLayout root holding a TabLayout, a
 * CustomToolbar and a ViewPager. inflate() builds the view tree from R.layout.activity_offices and
 * passes its root to bind(). bind() looks up each child by ID and creates the holder only when all
 * three views are found.
 */
package kg.o.nurtelecom.offices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.offices.R;

public final class ActivityOfficesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomToolbar tbLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityOfficesBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull CustomToolbar tbLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.tbLayout = tbLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind() always receives the layout's own root
    // and not the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_offices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficesBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to one shared error path; id still holds the ID of the lookup
    // that failed.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityOfficesBinding((LinearLayout) rootView, tabs, tbLayout, viewpager);
    }
    // Turns the numeric ID into its resource name for the message, so a missing ViewPager reports
    // the viewpager entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
