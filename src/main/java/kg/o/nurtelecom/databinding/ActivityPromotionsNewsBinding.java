/*
 * Binds the activity_promotions_news layout under a ConstraintLayout root: a RecyclerView, a
 * swipe-to-refresh container, a toolbar, and the tv_count and tv_set_read text views. inflate
 * creates the tree and delegates to bind. bind resolves the five children by ID in a fixed order
 * and returns a holder whose fields are all non-null.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.base.CustomSwipeToRefresh;
import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityPromotionsNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeToRefresh swipeLayout;

  @NonNull
  public final CustomToolbar tb;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSetRead;

  private ActivityPromotionsNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CustomSwipeToRefresh swipeLayout,
      @NonNull CustomToolbar tb, @NonNull TextView tvCount, @NonNull TextView tvSetRead) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tb = tb;
    this.tvCount = tvCount;
    this.tvSetRead = tvSetRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the same object that was passed to bind or produced by
    // inflate.
    return rootView;
  }

  @NonNull
  public static ActivityPromotionsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does so only when asked, and then it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_promotions_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionsNewsBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, control jumps past the return to the throw, with id holding the
    // ID that failed. With tb absent but recyclerView and swipe_layout present, the report names
    // id/tb and tv_count is never searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      CustomSwipeToRefresh swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tb;
      CustomToolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_set_read;
      TextView tvSetRead = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRead == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityPromotionsNewsBinding((ConstraintLayout) rootView, recyclerView,
          swipeLayout, tb, tvCount, tvSetRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into its package:type/entry name, so the message is
    // readable without an R lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
