/*
 * Gives typed access to the views of the small blue progress bar layout. Both inflate overloads
 * build the tree from R.layout.small_blue_progressbar and pass its root to bind. bind checks that
 * the icon, the arc and both text views exist and stores them with the root in final fields. bind
 * also accepts a tree inflated elsewhere, provided its root is a ConstraintLayout that holds those
 * ids; otherwise it throws before any binding object exists.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.ArcProgress;

import core.custom.AutoResizeTextView;

import kg.o.nurtelecom.R;

public final class SmallBlueProgressbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as constraintLayout, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivInternet;

  @NonNull
  public final ArcProgress smallArcProgress;

  @NonNull
  public final AutoResizeTextView tvM2mLimit;

  @NonNull
  public final AutoResizeTextView tvM2mRemain;

  private SmallBlueProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivInternet,
      @NonNull ArcProgress smallArcProgress, @NonNull AutoResizeTextView tvM2mLimit,
      @NonNull AutoResizeTextView tvM2mRemain) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivInternet = ivInternet;
    this.smallArcProgress = smallArcProgress;
    this.tvM2mLimit = tvM2mLimit;
    this.tvM2mRemain = tvM2mRemain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallBlueProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallBlueProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; parent only lets the root's layout params be
    // built for that container. Attaching happens by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.small_blue_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout before any lookup, so a root of another type fails with
   * ClassCastException first. After that, the four children are searched for in a fixed order and
   * the first absent one stops the search.
   */
  @NonNull
  public static SmallBlueProgressbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.iv_internet;
      ImageView ivInternet = ViewBindings.findChildViewById(rootView, R.id.iv_internet);
      if (ivInternet == null) {
        break missingId;
      }

      id = R.id.small_arc_progress;
      ArcProgress smallArcProgress = ViewBindings.findChildViewById(rootView, R.id.small_arc_progress);
      if (smallArcProgress == null) {
        break missingId;
      }

      id = R.id.tv_m2m_limit;
      AutoResizeTextView tvM2mLimit = ViewBindings.findChildViewById(rootView, R.id.tv_m2m_limit);
      if (tvM2mLimit == null) {
        break missingId;
      }

      id = R.id.tv_m2m_remain;
      AutoResizeTextView tvM2mRemain = ViewBindings.findChildViewById(rootView, R.id.tv_m2m_remain);
      if (tvM2mRemain == null) {
        break missingId;
      }

      return new SmallBlueProgressbarBinding((ConstraintLayout) rootView, constraintLayout,
          ivInternet, smallArcProgress, tvM2mLimit, tvM2mRemain);
    }
    // id still holds the id whose lookup returned null, so only that view is named; for example,
    // if the icon exists but the arc does not, the message ends in ":id/small_arc_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
