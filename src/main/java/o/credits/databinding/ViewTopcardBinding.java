/*
 * Gives typed access to the thirteen child views of the view_topcard layout and to its root view.
 * The single inflate overload creates the views and passes them to bind, which resolves each id in
 * order and throws a NullPointerException naming the first view that is absent. Unlike bindings
 * that cast their root, this one keeps the root as a plain View, so any root type is accepted.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fendatro.chili2.view.cells.BaseCellView;
import o.credits.R;

public final class ViewTopcardBinding implements ViewBinding {
  /**
   * The root as a plain View. bind stores it without a cast, so the root's type is never checked.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final BaseCellView cellStateDescription;

  @NonNull
  public final ConstraintLayout clActiveContainer;

  @NonNull
  public final ConstraintLayout clLockContainer;

  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and called by bind only after every one of the thirteen lookups succeeded.
   */
  private ViewTopcardBinding(@NonNull View rootView, @NonNull View cardDivider,
      @NonNull BaseCellView cellStateDescription,
      @NonNull ConstraintLayout clActiveContainer,
      @NonNull ConstraintLayout clLockContainer,
      @NonNull ImageView ivActionIcon,
      @NonNull ImageView ivAdd,
      @NonNull LinearLayout llAction,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvIcons,
      @NonNull TextView tvAction,
      @NonNull TextView tvAmount,
      @NonNull TextView tvDetails,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardDivider = cardDivider;
    this.cellStateDescription = cellStateDescription;
    this.clActiveContainer = clActiveContainer;
    this.clLockContainer = clLockContainer;
    this.ivActionIcon = ivActionIcon;
    this.ivAdd = ivAdd;
    this.llAction = llAction;
    this.progressBar = progressBar;
    this.rvIcons = rvIcons;
    this.tvAction = tvAction;
    this.tvAmount = tvAmount;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only factory that inflates. There is no parent-free overload, and parent is required to be
   * non-null, so callers always supply a container.
   */
  @NonNull
  public static ViewTopcardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for its layout params but does not attach, so the inflater returns
    // the layout root itself. The attach, when asked for, happens just below.
    View root = inflater.inflate(R.layout.view_topcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopcardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it tried,
    // which the code below turns into the error message.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the earliest in
      // the order is reported. Example: if card_divider is found but both cell_state_description
      // and tv_title are missing, the message names cell_state_description.
      id = R.id.card_divider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.cell_state_description;
      BaseCellView cellStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (cellStateDescription == null) {
        break missingId;
      }

      id = R.id.cl_active_container;
      ConstraintLayout clActiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (clActiveContainer == null) {
        break missingId;
      }

      id = R.id.cl_lock_container;
      ConstraintLayout clLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLockContainer == null) {
        break missingId;
      }

      id = R.id.iv_action_icon;
      ImageView ivActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_icons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes rootView through without a cast, matching the plain View field.
      return new ViewTopcardBinding(rootView, cardDivider, cellStateDescription, clActiveContainer, clLockContainer, ivActionIcon, ivAdd, llAction, progressBar, rvIcons, tvAction, tvAmount, tvDetails, tvTitle);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
