/*
 * Holds the views of the input form layout: the done button, form container, progress bar, scroll
 * view, title and an overlay view. inflate creates the layout from R.layout.fragment_input_form
 * and passes its root to bind. bind checks six child IDs in order and throws NullPointerException
 * naming the first one missing. The root is kept as a ConstraintLayout for getRoot(). Every public
 * field is final and non-null once construction succeeds.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.buttons.LoaderButton;

import o.credits.R;

public final class FragmentInputFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoaderButton btnDone;

  @NonNull
  public final FrameLayout formContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View unclickableMask;

  /**
   * Private, so only bind can create an instance, and it does so only after all six views have
   * been found.
   */
  private FragmentInputFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderButton btnDone, @NonNull FrameLayout formContainer,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scroll,
      @NonNull TextView tvTitle, @NonNull View unclickableMask) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.formContainer = formContainer;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.tvTitle = tvTitle;
    this.unclickableMask = unclickableMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputFormBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id first, and a failed lookup breaks out with that ID still
    // in id.
    missingId: {
      // Lookups run in the order btn_done, form_container, progress_bar, scroll, tv_title,
      // unclickable_mask, and only the earliest missing ID is reported.
      id = R.id.btn_done;
      LoaderButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.form_container;
      FrameLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unclickable_mask;
      // No cast beyond View is needed here, so any view type under this ID is accepted.
      View unclickableMask = ViewBindings.findChildViewById(rootView, id);
      if (unclickableMask == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentInputFormBinding((ConstraintLayout) rootView, btnDone, formContainer,
          progressBar, scroll, tvTitle, unclickableMask);
    }
    // The message uses the resource name of the failed ID rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
