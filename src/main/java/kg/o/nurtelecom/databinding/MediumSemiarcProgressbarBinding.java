/*
 * Binds the medium_semiarc_progressbar layout: a ConstraintLayout root with a Guideline, an
 * ArcProgress and three AutoResizeTextView labels. The inflate overloads create the views and hand
 * the root to bind. bind looks up the five children by id in a fixed order, stops at the first one
 * not found and throws naming it. Otherwise it returns a holder whose fields all refer to live
 * views inside that root.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.ArcProgress;

import core.custom.AutoResizeTextView;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.R.id;

public final class MediumSemiarcProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, not to a child layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A Guideline has no visible content but is a view in the hierarchy, so it is looked up like the
   * others and must be present.
   */
  @NonNull
  public final Guideline guidelineSubnumbers;

  @NonNull
  public final ArcProgress mediumArcProgress;

  @NonNull
  public final AutoResizeTextView tvLimit;

  @NonNull
  public final AutoResizeTextView tvRemain;

  @NonNull
  public final AutoResizeTextView tvUnlim;

  private MediumSemiarcProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guidelineSubnumbers,
      @NonNull ArcProgress mediumArcProgress, @NonNull AutoResizeTextView tvLimit,
      @NonNull AutoResizeTextView tvRemain, @NonNull AutoResizeTextView tvUnlim) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guidelineSubnumbers = guidelineSubnumbers;
    this.mediumArcProgress = mediumArcProgress;
    this.tvLimit = tvLimit;
    this.tvRemain = tvRemain;
    this.tvUnlim = tvUnlim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumSemiarcProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumSemiarcProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root. Attaching is then done only when asked, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.medium_semiarc_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumSemiarcProgressbarBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
    // any id is searched.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The order is guideline, arc, limit, remain, unlim. A missing tv_unlim is reported only
      // after the four earlier views were found, and id then equals R.id.tv_unlim.
      id = R.id.guideline_subnumbers;
      Guideline guidelineSubnumbers = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSubnumbers == null) {
        break missingId;
      }

      id = R.id.medium_arc_progress;
      ArcProgress mediumArcProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediumArcProgress == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      AutoResizeTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      AutoResizeTextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_unlim;
      AutoResizeTextView tvUnlim = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlim == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no argument is null here.
      return new MediumSemiarcProgressbarBinding((ConstraintLayout) rootView, constraintLayout,
          guidelineSubnumbers, mediumArcProgress, tvLimit, tvRemain, tvUnlim);
    }
    // id holds the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
