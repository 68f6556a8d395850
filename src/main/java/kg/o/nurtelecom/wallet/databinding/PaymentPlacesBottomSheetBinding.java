/*
 * Gives typed access to the views of the payment_places_bottom_sheet layout: a LinearLayout root,
 * an image, the included search bar as a SearchBarBinding, a TabLayout and a ViewPager2. inflate
 * builds the tree and hands it to bind, which finds each child by id and throws a
 * NullPointerException naming the first one that is absent. The tab layout and pager are exposed
 * side by side, and nothing here links them to each other.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kg.o.nurtelecom.wallet.R;

public final class PaymentPlacesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, cast in bind, not to a child.
   */
  @NonNull
  public final LinearLayout clBottomSheet;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final TabLayout tlPaymentPlaces;

  @NonNull
  public final ViewPager2 vp2PaymentPlaces;

  private PaymentPlacesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBottomSheet, @NonNull ImageView ivRect,
      @NonNull SearchBarBinding searchBar, @NonNull TabLayout tlPaymentPlaces,
      @NonNull ViewPager2 vp2PaymentPlaces) {
    this.rootView = rootView;
    this.clBottomSheet = clBottomSheet;
    this.ivRect = ivRect;
    this.searchBar = searchBar;
    this.tlPaymentPlaces = tlPaymentPlaces;
    this.vp2PaymentPlaces = vp2PaymentPlaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPlacesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflating with attach off, so a true value needs a
   * non-null parent.
   */
  @NonNull
  public static PaymentPlacesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_places_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPlacesBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order and each sets id first. Because the search bar is bound before
    // tl_payment_places is looked up, a search bar missing its title is reported ahead of a
    // missing tab layout.
    missingId: {
      LinearLayout clBottomSheet = (LinearLayout) rootView;

      id = R.id.iv_rect;
      ImageView ivRect = ViewBindings.findChildViewById(rootView, id);
      if (ivRect == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Binding the include finds its children right away and throws from SearchBarBinding if one
      // is absent.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.tl_payment_places;
      TabLayout tlPaymentPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tlPaymentPlaces == null) {
        break missingId;
      }

      id = R.id.vp2_payment_places;
      ViewPager2 vp2PaymentPlaces = ViewBindings.findChildViewById(rootView, id);
      if (vp2PaymentPlaces == null) {
        break missingId;
      }

      return new PaymentPlacesBottomSheetBinding((LinearLayout) rootView, clBottomSheet, ivRect,
          binding_searchBar, tlPaymentPlaces, vp2PaymentPlaces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
