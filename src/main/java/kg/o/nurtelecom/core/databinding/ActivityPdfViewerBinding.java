/*
 * Binds the activity_pdf_viewer layout: a ConstraintLayout root holding a toolbar, a frame
 * container and a progress bar. inflate creates the hierarchy and hands it to bind. bind finds the
 * three children by id in order, then either builds the binding through the private constructor or
 * throws, naming the first absent view.
 */
package kg.o.nurtelecom.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.o.nurtelecom.core.R;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ProgressBar pbLoader;

  private ActivityPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChiliToolbar ctToolbar, @NonNull FrameLayout flContainer,
      @NonNull ProgressBar pbLoader) {
    this.rootView = rootView;
    this.ctToolbar = ctToolbar;
    this.flContainer = flContainer;
    this.pbLoader = pbLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the inflater uses parent only for layout
    // parameters. attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in `id`.
    int id;
    // If ct_toolbar and pb_loader are both absent, the break at ct_toolbar leaves id as
    // R.id.ct_toolbar, so only that one is named.
    missingId: {
      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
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

      // The root is cast only after all three children are found; a root of another type then
      // throws ClassCastException.
      return new ActivityPdfViewerBinding((ConstraintLayout) rootView, ctToolbar, flContainer,
          pbLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
