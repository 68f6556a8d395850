/*
 * Binds the fragment_vaccine_pcr layout, whose root is a CustomSwipeToRefresh holding a TabLayout
 * and a ViewPager2. bind treats the root itself as srlRoot and looks up only the two children. The
 * holder therefore offers the root twice, as getRoot and as srlRoot. Either inflate overload ends
 * in bind, and a missing tab or pager id aborts with a NullPointerException that names it.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.R;

@SuppressWarnings("ALL")
public final class FragmentVaccinePcrBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeToRefresh rootView;

  /**
   * Same object as rootView, since bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final CustomSwipeToRefresh srlRoot;

  @NonNull
  public final TabLayout tlVaccinePcr;

  @NonNull
  public final ViewPager2 vpVaccinePcr;

  private FragmentVaccinePcrBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull CustomSwipeToRefresh srlRoot, @NonNull TabLayout tlVaccinePcr,
      @NonNull ViewPager2 vpVaccinePcr) {
    this.rootView = rootView;
    this.srlRoot = srlRoot;
    this.tlVaccinePcr = tlVaccinePcr;
    this.vpVaccinePcr = vpVaccinePcr;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccinePcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccinePcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching, when asked for, happens through addView and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_vaccine_pcr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccinePcrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so this view, the root itself, is
      // taken by cast. A root of another type throws ClassCastException before any lookup runs.
      CustomSwipeToRefresh srlRoot = (CustomSwipeToRefresh) rootView;

      id = R.id.tl_vaccine_pcr;
      TabLayout tlVaccinePcr = ViewBindings.findChildViewById(rootView, id);
      if (tlVaccinePcr == null) {
        break missingId;
      }

      id = R.id.vp_vaccine_pcr;
      ViewPager2 vpVaccinePcr = ViewBindings.findChildViewById(rootView, id);
      if (vpVaccinePcr == null) {
        break missingId;
      }

      return new FragmentVaccinePcrBinding((CustomSwipeToRefresh) rootView, srlRoot, tlVaccinePcr,
          vpVaccinePcr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
