/*
 * Gives typed access to the views of the payment_place_bottom_sheet layout: its LinearLayout root,
 * two images, a RecyclerView, and the included search bar as a nested SearchBarBinding. inflate
 * builds the view tree and passes it to bind. bind finds each child by id and, at the first one
 * that is absent, throws a NullPointerException naming that resource. A constructed instance
 * therefore holds every view, so callers need no lookups of their own.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class PaymentPlaceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind gets it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final LinearLayout clBottomSheet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBarBinding searchBar;

  private PaymentPlaceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBottomSheet, @NonNull ImageView ivClose, @NonNull ImageView ivRect,
      @NonNull RecyclerView recyclerView, @NonNull SearchBarBinding searchBar) {
    this.rootView = rootView;
    this.clBottomSheet = clBottomSheet;
    this.ivClose = ivClose;
    this.ivRect = ivRect;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPlaceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only supplies layout params; attaching is done by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PaymentPlaceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_place_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPlaceBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves the id of the missing view; if iv_close and
    // iv_rect are both absent, the error names iv_close because it is checked first.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // checked.
      LinearLayout clBottomSheet = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rect;
      ImageView ivRect = ViewBindings.findChildViewById(rootView, id);
      if (ivRect == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The included view is bound on its own, and this call throws in turn if the search bar
      // lacks one of its children.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      return new PaymentPlaceBottomSheetBinding((LinearLayout) rootView, clBottomSheet, ivClose,
          ivRect, recyclerView, binding_searchBar);
    }
    // Turns the int id into its package:type/name string, which the message appends after its
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
