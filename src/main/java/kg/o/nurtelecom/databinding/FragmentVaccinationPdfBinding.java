/*
 * Wraps the fragment_vaccination_pdf layout so callers reach its button, frame container and
 * progress bar through typed fields instead of repeated id lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind locates each required child, casts the root to
 * ConstraintLayout and stores everything in one immutable instance. A layout missing any of the
 * three ids fails in bind with a NullPointerException that names the id.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

@SuppressWarnings("ALL")
public final class FragmentVaccinationPdfBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; the three public fields are views
   * found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToMain;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ProgressBar pbLoader;

  private FragmentVaccinationPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToMain, @NonNull FrameLayout flContainer,
      @NonNull ProgressBar pbLoader) {
    this.rootView = rootView;
    this.btnGoToMain = btnGoToMain;
    this.flContainer = flContainer;
    this.pbLoader = pbLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccinationPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccinationPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters.
    // The explicit addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vaccination_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccinationPdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was not found. Only the first missing id is reported.
    missingId: {
      id = R.id.btn_go_to_main;
      Button btnGoToMain = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMain == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      return new FragmentVaccinationPdfBinding((ConstraintLayout) rootView, btnGoToMain,
          flContainer, pbLoader);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
