/*
 * Gives typed access to the views of the favorite-item layout. Callers obtain an instance either
 * from inflate, which inflates the layout and then calls bind, or from bind on an existing root.
 * bind checks each required child in turn and then either builds the unchanging holder or throws,
 * naming the first id it could not find.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;
import com.fendatro.chili2.view.input.BaseInputView;

import kg.o.nurtelecom.wallet.R;

import view.input.FilledSingleSelector;

public final class FragmentFavoriteBinding implements ViewBinding {
  /**
   * Same object as clLayout, since both come from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilledSingleSelector autopay;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final BaseInputView etAmountInput;

  @NonNull
  public final BaseInputView etTitle;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final SquircleView ivLogo;

  @NonNull
  public final SquircleView ivOverlay;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvRequisite;

  private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilledSingleSelector autopay, @NonNull ConstraintLayout clLayout,
      @NonNull BaseInputView etAmountInput, @NonNull BaseInputView etTitle,
      @NonNull ImageView ivEdit, @NonNull SquircleView ivLogo, @NonNull SquircleView ivOverlay,
      @NonNull Button saveBtn, @NonNull TextView tvEmoji, @NonNull TextView tvRequisite) {
    this.rootView = rootView;
    this.autopay = autopay;
    this.clLayout = clLayout;
    this.etAmountInput = etAmountInput;
    this.etTitle = etTitle;
    this.ivEdit = ivEdit;
    this.ivLogo = ivLogo;
    this.ivOverlay = ivOverlay;
    this.saveBtn = saveBtn;
    this.tvEmoji = tvEmoji;
    this.tvRequisite = tvRequisite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root manually only when asked. Passing attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups matters only for the error. The first absent view in this sequence is the
   * one reported, because id is overwritten before each lookup and left unchanged by the break.
   */
  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autopay;
      FilledSingleSelector autopay = ViewBindings.findChildViewById(rootView, id);
      if (autopay == null) {
        break missingId;
      }

      // The clLayout view is the root itself, which findChildViewById would not match because it
      // searches only below the root, so the root is cast directly. A root that is not a
      // ConstraintLayout raises ClassCastException here, before the remaining lookups run.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.et_amount_input;
      BaseInputView etAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (etAmountInput == null) {
        break missingId;
      }

      id = R.id.et_title;
      BaseInputView etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      SquircleView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      SquircleView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_requisite;
      TextView tvRequisite = ViewBindings.findChildViewById(rootView, id);
      if (tvRequisite == null) {
        break missingId;
      }

      return new FragmentFavoriteBinding((ConstraintLayout) rootView, autopay, clLayout,
          etAmountInput, etTitle, ivEdit, ivLogo, ivOverlay, saveBtn, tvEmoji, tvRequisite);
    }
    // Converts the id left by the last attempted lookup into its resource name. For example, the
    // message names tv_emoji when only that view is missing, since every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
