/*
 * Holds typed references to the views of the activity_choose_number layout, so screen code can use
 * them without repeated id lookups. inflate inflates the layout unattached, adds it to the parent
 * only when asked, and passes the root to bind. bind finds each of the thirteen required children
 * by id, casts the root to ConstraintLayout and returns the binding. If a child is absent, bind
 * stops at the first one and throws with that view's resource name, so a layout that drops or
 * renames an id fails at bind time rather than later through a null field.
 */
package choose_number.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import choose_number.ui.R;

import com.fendatro.chili2.view.input.BaseInputView;

import core.custom.CustomToolbar;

import keyboard.NumberKeyboard;

public final class ActivityChooseNumberBinding implements ViewBinding {
  /**
   * The inflated layout root, handed out only through getRoot, for example to set as the
   * activity's content view.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout containerMain;

  public final CustomToolbar cvToolbar;

  public final LinearLayout filterContainer;

  public final ImageView ivInfo;

  public final NumberKeyboard keyboard;

  public final BaseInputView numberInput;

  public final ProgressBar pbProgress;

  public final RecyclerView rvNumbers;

  public final NestedScrollView svScroll;

  public final TextView tvFilterType;

  public final TextView tvHint;

  public final TextView tvShowAll;

  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that all thirteen fields
   * are non-null.
   */
  private ActivityChooseNumberBinding(ConstraintLayout rootView,
      ConstraintLayout containerMain, CustomToolbar cvToolbar,
      LinearLayout filterContainer, ImageView ivInfo,
      NumberKeyboard keyboard, BaseInputView numberInput,
      ProgressBar pbProgress, RecyclerView rvNumbers,
      NestedScrollView svScroll, TextView tvFilterType, TextView tvHint,
      TextView tvShowAll, TextView tvTitle) {
    this.rootView = rootView;
    this.containerMain = containerMain;
    this.cvToolbar = cvToolbar;
    this.filterContainer = filterContainer;
    this.ivInfo = ivInfo;
    this.keyboard = keyboard;
    this.numberInput = numberInput;
    this.pbProgress = pbProgress;
    this.rvNumbers = rvNumbers;
    this.svScroll = svScroll;
    this.tvFilterType = tvFilterType;
    this.tvHint = tvHint;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root is inflated without LayoutParams from any
   * parent.
   */
  public static ActivityChooseNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChooseNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view by hand, so the returned root is
    // the inflated view itself; letting inflate attach would return the parent instead. When
    // attachToParent is true, parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_choose_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChooseNumberBinding bind(View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // path, with id still holding the id that failed. Example: if cv_toolbar is absent,
    // container_main passes, id becomes R.id.cv_toolbar, the break leaves the block, and the
    // exception message names cv_toolbar's resource.
    missingId: {
      id = R.id.container_main;
      ConstraintLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.cv_toolbar;
      CustomToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.keyboard;
      NumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.number_input;
      BaseInputView numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rv_numbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.sv_scroll;
      NestedScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tv_filter_type;
      TextView tvFilterType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterType == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check. If the layout's top element is not a ConstraintLayout,
      // this line throws ClassCastException instead of the missing-view error.
      return new ActivityChooseNumberBinding((ConstraintLayout) rootView, containerMain, cvToolbar,
          filterContainer, ivInfo, keyboard, numberInput, pbProgress, rvNumbers, svScroll,
          tvFilterType, tvHint, tvShowAll, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
