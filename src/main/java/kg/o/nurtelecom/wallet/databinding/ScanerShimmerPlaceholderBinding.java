/*
 * Gives typed access to the views of the scaner_shimmer_placeholder layout: a ConstraintLayout
 * root, a SquircleView and two CardViews. inflate builds the tree and hands it to bind, which
 * finds each child by id and throws a NullPointerException naming the first one that is absent.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;

import kg.o.nurtelecom.wallet.R;

public final class ScanerShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquircleView icon;

  /**
   * The root itself, exposed a second time under this name; bind assigns the same cast view to
   * this field and to rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView subtitleShimmer;

  @NonNull
  public final CardView textShimmer;

  private ScanerShimmerPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquircleView icon, @NonNull ConstraintLayout root,
      @NonNull CardView subtitleShimmer, @NonNull CardView textShimmer) {
    this.rootView = rootView;
    this.icon = icon;
    this.root = root;
    this.subtitleShimmer = subtitleShimmer;
    this.textShimmer = textShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanerShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only lends layout params; when attachToParent is true, addView
   * attaches the result and needs parent to be non-null.
   */
  @NonNull
  public static ScanerShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scaner_shimmer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanerShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // icon is checked before the root is cast, so a layout lacking icon fails with the
      // missing-view error even when its root is not a ConstraintLayout.
      id = R.id.icon;
      SquircleView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Once icon is found, a root of another type throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subtitle_shimmer;
      CardView subtitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleShimmer == null) {
        break missingId;
      }

      id = R.id.text_shimmer;
      CardView textShimmer = ViewBindings.findChildViewById(rootView, id);
      if (textShimmer == null) {
        break missingId;
      }

      return new ScanerShimmerPlaceholderBinding((ConstraintLayout) rootView, icon, root,
          subtitleShimmer, textShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
