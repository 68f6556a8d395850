/*
 * Binds the views of the fragment_bottom_sheet layout: a card background, a content container, a
 * close icon and a sheet handle image. Both inflate overloads end in bind, which looks up each
 * required child by id. bind fails with a NullPointerException naming the first id it cannot find.
 * On success it returns a binding whose public fields hold the four children and whose getRoot
 * gives the top FrameLayout.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.nurtelecom.ui_view.R;

public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvBgr;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSheetRectangle;

  private FragmentBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull CardView cvBgr, @NonNull FrameLayout flContainer, @NonNull ImageView ivClose, @NonNull ImageView ivSheetRectangle) {
    this.rootView = rootView;
    this.cvBgr = cvBgr;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.ivSheetRectangle = ivSheetRectangle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The view bind was given, already cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for placing the root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout's own root rather than the
    // parent. It is then added by hand when asked, which means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out, leaving id set to the view that was missing.
    // That id is then reported below.
    missingId: {
      id = R.id.cv_bgr;
      CardView cvBgr = ViewBindings.findChildViewById(rootView, id);
      if (cvBgr == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sheet_rectangle;
      ImageView ivSheetRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetRectangle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the layout's root to be a
      // FrameLayout.
      return new FragmentBottomSheetBinding((FrameLayout) rootView, cvBgr, flContainer, ivClose, ivSheetRectangle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
