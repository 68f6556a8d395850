/*
 * Gives typed access to the fragment_service_fines_list layout: an add button, a ChiliToolbar, an
 * image and a RecyclerView, under a LinearLayout root. The inflate overloads build the views and
 * pass them to bind. bind resolves the four views in a fixed order and throws on the first one
 * absent, so a returned binding has every field set.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;
import kg.o.nurtelecom.wallet.R;

public final class FragmentServiceFinesListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, which throws ClassCastException for
   * any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, and reached only through bind after all four lookups succeeded.
   */
  private FragmentServiceFinesListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd, @NonNull ChiliToolbar ctToolbar, @NonNull ImageView imgMore, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ctToolbar = ctToolbar;
    this.imgMore = imgMore;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceFinesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceFinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root, with the attach done by hand.
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_service_fines_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceFinesListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the first missing view. Example:
    // if btn_add and ct_toolbar are found but img_more is not, the message names img_more, and
    // rv_list is never looked up.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new FragmentServiceFinesListBinding((LinearLayout) rootView, btnAdd, ctToolbar, imgMore, rvList);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
