/*
 * Wraps the history_shimmer_layout view tree in an object whose fields hold its views, so callers
 * find each view only once. The inflate overloads build the tree and pass it to bind. bind looks
 * up line1 and the three DetailCellView rows by id, and stops at the first one that is missing.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.DetailCellView;
import com.facebook.shimmer.ShimmerFrameLayout;

import kg.o.nurtelecom.wallet.R;

/**
 * A view binding class for the "history_shimmer_layout" layout.
 *
 * <p>This class provides direct access to the Views in the layout by storing them as
 * public fields. This avoids the need for frequent lookups using {@link
 * android.view.View#findViewById(int)}.
 */
public final class HistoryShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout line1;

  /**
   * bind does not look this up as a child. It fills this with the root view itself, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final DetailCellView shimmer1;

  @NonNull
  public final DetailCellView shimmer2;

  @NonNull
  public final DetailCellView shimmer3;

  private HistoryShimmerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout line1, @NonNull LinearLayout root,
      @NonNull DetailCellView shimmer1, @NonNull DetailCellView shimmer2,
      @NonNull DetailCellView shimmer3) {
    this.rootView = rootView;
    this.line1 = line1;
    this.root = root;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, with no parent. A caller that wants it on screen must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while still returning the inflated root rather than parent. Attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.history_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryShimmerLayoutBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line1;
      ShimmerFrameLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // This cast runs after the line1 check. A tree missing line1 therefore reports that id even
      // when its root is not a LinearLayout. Otherwise, a root of the wrong type throws
      // ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.shimmer_1;
      DetailCellView shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer_2;
      DetailCellView shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmer_3;
      DetailCellView shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      return new HistoryShimmerLayoutBinding((LinearLayout) rootView, line1, root, shimmer1,
          shimmer2, shimmer3);
    }
    // id still holds the lookup that failed. For example, if only the second row is absent, id is
    // R.id.shimmer_2, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
