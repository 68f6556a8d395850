/*
 * Binds the withdrawal service list layout, whose LinearLayout root contains a RecyclerView, a
 * ShimmerFrameLayout and a toolbar. Instances come from inflate, which inflates the layout and
 * delegates to bind, or from bind on a tree that is already inflated. bind resolves each child by
 * ID and throws rather than return a partly filled binding.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;

import kg.o.nurtelecom.wallet.R;

public final class FragmentWithdrawalServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShimmerFrameLayout serviceShimmerLayout;

  @NonNull
  public final ChiliToolbar tbLayout;

  private FragmentWithdrawalServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull ShimmerFrameLayout serviceShimmerLayout,
      @NonNull ChiliToolbar tbLayout) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.serviceShimmerLayout = serviceShimmerLayout;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so the root is never attached twice; when attachToParent is
    // true it is added once below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdrawal_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalServiceListBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.service_shimmer_layout;
      // findChildViewById is generic, so a view of another type under this ID fails with
      // ClassCastException at this assignment rather than coming back as null.
      ShimmerFrameLayout serviceShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceShimmerLayout == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      ChiliToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      return new FragmentWithdrawalServiceListBinding((LinearLayout) rootView, rvList,
          serviceShimmerLayout, tbLayout);
    }
    // Reached only through a break: with tb_layout missing and the other two present, the message
    // ends with the package:id/tb_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
