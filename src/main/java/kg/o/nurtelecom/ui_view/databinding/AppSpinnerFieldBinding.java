/*
 * Holds typed references to the views of the app_spinner_field layout: a chevron image, a progress
 * bar, a spinner and a hint text under a ConstraintLayout root. Both inflate overloads create the
 * layout and hand its root to bind. bind looks up each child by id and throws if any one is
 * absent, so a returned binding has every field set.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.ui_view.R;

public final class AppSpinnerFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvHint;

  private AppSpinnerFieldBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChevron,
      @NonNull ProgressBar pbLoader, @NonNull Spinner spinner, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.pbLoader = pbLoader;
    this.spinner = spinner;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSpinnerFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSpinnerFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, but the view is never attached by inflate
    // itself; attaching happens only through the addView below. That call requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_spinner_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSpinnerFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found. The code after the block turns that id into its resource name for the
    // message. For example, if tv_hint is absent, the first three lookups succeed, id is
    // R.id.tv_hint, and the exception names that id.
    missingId: {
      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new AppSpinnerFieldBinding((ConstraintLayout) rootView, ivChevron, pbLoader, spinner,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
