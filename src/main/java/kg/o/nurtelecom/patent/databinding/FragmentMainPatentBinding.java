/*
 * Gives typed access to the main patent fragment layout: a ConstraintLayout root holding two
 * Buttons, a RecyclerView of patents, a header TextView, and an empty-state LinearLayout with its
 * icon and description. inflate() builds the view from R.layout.fragment_main_patent and passes
 * its root to bind(). bind() finds all seven children by ID in a fixed order and creates the
 * holder only when every one is present. Both the list and the empty-state views are bound at the
 * same time.
 */
package kg.o.nurtelecom.patent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.patent.R;

public final class FragmentMainPatentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnToGns;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final RecyclerView rvPatents;

  @NonNull
  public final TextView tvEmptyDescription;

  @NonNull
  public final TextView tvYourPatents;

  private FragmentMainPatentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull Button btnToGns, @NonNull LinearLayout emptyContainer,
      @NonNull ImageView ivEmptyIcon, @NonNull RecyclerView rvPatents,
      @NonNull TextView tvEmptyDescription, @NonNull TextView tvYourPatents) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnToGns = btnToGns;
    this.emptyContainer = emptyContainer;
    this.ivEmptyIcon = ivEmptyIcon;
    this.rvPatents = rvPatents;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvYourPatents = tvYourPatents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPatentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the view passed to bind() is the layout root;
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_main_patent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPatentBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one error exit; id always holds the ID of the last lookup tried, so the
    // exception names the first missing view in the order btn, btn_to_gns, empty_container,
    // iv_empty_icon, rv_patents, tv_empty_description, tv_your_patents.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_to_gns;
      Button btnToGns = ViewBindings.findChildViewById(rootView, id);
      if (btnToGns == null) {
        break missingId;
      }

      id = R.id.empty_container;
      // empty_container and its icon and description are required like the list, so a layout that
      // leaves out the empty state fails here rather than later.
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.rv_patents;
      RecyclerView rvPatents = ViewBindings.findChildViewById(rootView, id);
      if (rvPatents == null) {
        break missingId;
      }

      id = R.id.tv_empty_description;
      TextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tv_your_patents;
      TextView tvYourPatents = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPatents == null) {
        break missingId;
      }

      // Builds the holder only after all seven views are found; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new FragmentMainPatentBinding((ConstraintLayout) rootView, btn, btnToGns,
          emptyContainer, ivEmptyIcon, rvPatents, tvEmptyDescription, tvYourPatents);
    }
    // Turns the failed numeric ID into its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
