/*
 * Binds the views of the activity_search layout to typed fields, so callers can reach them without
 * doing their own lookups. inflate() builds the view tree and hands its root to bind(). bind()
 * looks up eleven required children by ID and fails with a NullPointerException that names the
 * first one absent. getRoot() exposes the root itself as a ConstraintLayout. The binding keeps
 * only the view references found at bind time.
 */
package o.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import o.search.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llAdditionalBox;

  @NonNull
  public final RelativeLayout pbLoading;

  @NonNull
  public final CardView searchView;

  @NonNull
  public final CustomToolbar tb;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAdditionalAction;

  @NonNull
  public final TextView tvAdditionalDesc;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final LinearLayout viewNotFound;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RecyclerView list, @NonNull LinearLayout llAdditionalBox,
      @NonNull RelativeLayout pbLoading, @NonNull CardView searchView, @NonNull CustomToolbar tb,
      @NonNull TextView tvAction, @NonNull TextView tvAdditionalAction,
      @NonNull TextView tvAdditionalDesc, @NonNull TextView tvNotFound,
      @NonNull LinearLayout viewNotFound) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.list = list;
    this.llAdditionalBox = llAdditionalBox;
    this.pbLoading = pbLoading;
    this.searchView = searchView;
    this.tb = tb;
    this.tvAction = tvAction;
    this.tvAdditionalAction = tvAdditionalAction;
    this.tvAdditionalDesc = tvAdditionalDesc;
    this.tvNotFound = tvNotFound;
    this.viewNotFound = viewNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because with attach set to true the inflater would return the
    // parent instead of the layout root, and bind() needs the root. The parent, when given, still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the block the error names
    // exactly the view that was missing.
    int id;
    // Lookups run in the order listed and stop at the first missing view. The block ends normally
    // only through the return below, so reaching the code after it means some ID was not found.
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById returns null when no child view of the root carries this ID.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_additional_box;
      LinearLayout llAdditionalBox = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalBox == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      RelativeLayout pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.search_view;
      CardView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tb;
      CustomToolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_additional_action;
      TextView tvAdditionalAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalAction == null) {
        break missingId;
      }

      id = R.id.tv_additional_desc;
      TextView tvAdditionalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalDesc == null) {
        break missingId;
      }

      id = R.id.tv_not_found;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.view_not_found;
      LinearLayout viewNotFound = ViewBindings.findChildViewById(rootView, id);
      if (viewNotFound == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySearchBinding((ConstraintLayout) rootView, ivIcon, list, llAdditionalBox,
          pbLoading, searchView, tb, tvAction, tvAdditionalAction, tvAdditionalDesc, tvNotFound,
          viewNotFound);
    }
    // Turns the numeric ID into its resource name, for example one ending in id/tv_not_found when
    // that view is absent, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
