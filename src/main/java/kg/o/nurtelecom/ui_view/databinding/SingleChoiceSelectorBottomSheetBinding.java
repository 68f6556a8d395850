/*
 * Wraps the single-choice selector bottom sheet, a ConstraintLayout root with a close icon, a
 * RadioGroup and a TitledDivider title. inflate builds the views and passes the root to bind; bind
 * takes clBottomSheet from the root itself and searches for the other three children by id,
 * throwing with the missing id's name if any is absent.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.ui_view.R;

import view.divider.TitledDivider;

public final class SingleChoiceSelectorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TitledDivider tdTitle;

  private SingleChoiceSelectorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomSheet, @NonNull ImageView ivClose,
      @NonNull RadioGroup radioGroup, @NonNull TitledDivider tdTitle) {
    this.rootView = rootView;
    this.clBottomSheet = clBottomSheet;
    this.ivClose = ivClose;
    this.radioGroup = radioGroup;
    this.tdTitle = tdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment, then adding the view only when attachToParent is true, still
    // lets a non-null parent supply layout parameters; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.single_choice_selector_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceSelectorBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the bottom sheet container, so no id is searched for it and id
      // stays unset until iv_close; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clBottomSheet = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.td_title;
      TitledDivider tdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tdTitle == null) {
        break missingId;
      }

      return new SingleChoiceSelectorBottomSheetBinding((ConstraintLayout) rootView, clBottomSheet,
          ivClose, radioGroup, tdTitle);
    }
    // Reached only by a break, when id holds the last searched id, which is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
