/*
 * Wraps the hierarchy inflated from the view_package_leftover layout and gives typed, non-null
 * references to its 24 named descendants plus the root. Callers get an instance either through
 * inflate, which builds the hierarchy and then delegates to bind, or through bind on a hierarchy
 * that already exists. bind resolves every ID in a fixed order and calls the constructor only once
 * all lookups have succeeded, so a half-filled binding is never returned. The instance holds only
 * final references and reads nothing from the views, so it always reflects whatever state the
 * views themselves are in.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.ArcProgress;

import core.custom.AutoResizeTextView;

import kg.o.nurtelecom.R;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads end
 * there.
 */
public final class ViewPackageLeftoverBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPackageInfo;

  @NonNull
  public final LinearLayout headersLayout;

  /**
   * The internet, localCall and outCall fields form three parallel groups of seven views each: an
   * ArcProgress, a centre and a plus ImageView, limit and remain text views, a FrameLayout
   * container and a ConstraintLayout, each matched to the ID with the same group prefix.
   */
  @NonNull
  public final ArcProgress internetArcProgress;

  @NonNull
  public final ImageView internetIconCenter;

  @NonNull
  public final ImageView internetIconPlus;

  @NonNull
  public final AutoResizeTextView internetLimit;

  @NonNull
  public final AutoResizeTextView internetRemain;

  @NonNull
  public final FrameLayout internetSeekArcContainer;

  @NonNull
  public final ConstraintLayout internetStatistics;

  @NonNull
  public final ArcProgress localCallArcProgress;

  @NonNull
  public final ImageView localCallIconCenter;

  @NonNull
  public final ImageView localCallIconPlus;

  @NonNull
  public final AutoResizeTextView localCallLimit;

  @NonNull
  public final AutoResizeTextView localCallRemain;

  @NonNull
  public final FrameLayout localCallSeekArcContainer;

  @NonNull
  public final ConstraintLayout localCallStatistics;

  @NonNull
  public final ArcProgress outCallArcProgress;

  @NonNull
  public final ImageView outCallIconCenter;

  @NonNull
  public final ImageView outCallIconPlus;

  @NonNull
  public final AutoResizeTextView outCallLimit;

  @NonNull
  public final AutoResizeTextView outCallRemain;

  @NonNull
  public final FrameLayout outCallSeekArcContainer;

  @NonNull
  public final ConstraintLayout outCallStatistics;

  @NonNull
  public final TextView packageActiveDate;

  /**
   * Only stores the references it is given and does no lookups or checks of its own; the non-null
   * guarantee rests on bind having rejected every null lookup first.
   */
  private ViewPackageLeftoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPackageInfo, @NonNull LinearLayout headersLayout,
      @NonNull ArcProgress internetArcProgress, @NonNull ImageView internetIconCenter,
      @NonNull ImageView internetIconPlus, @NonNull AutoResizeTextView internetLimit,
      @NonNull AutoResizeTextView internetRemain,
      @NonNull FrameLayout internetSeekArcContainer,
      @NonNull ConstraintLayout internetStatistics, @NonNull ArcProgress localCallArcProgress,
      @NonNull ImageView localCallIconCenter, @NonNull ImageView localCallIconPlus,
      @NonNull AutoResizeTextView localCallLimit, @NonNull AutoResizeTextView localCallRemain,
      @NonNull FrameLayout localCallSeekArcContainer,
      @NonNull ConstraintLayout localCallStatistics, @NonNull ArcProgress outCallArcProgress,
      @NonNull ImageView outCallIconCenter, @NonNull ImageView outCallIconPlus,
      @NonNull AutoResizeTextView outCallLimit, @NonNull AutoResizeTextView outCallRemain,
      @NonNull FrameLayout outCallSeekArcContainer,
      @NonNull ConstraintLayout outCallStatistics, @NonNull TextView packageActiveDate) {
    this.rootView = rootView;
    this.clPackageInfo = clPackageInfo;
    this.headersLayout = headersLayout;
    this.internetArcProgress = internetArcProgress;
    this.internetIconCenter = internetIconCenter;
    this.internetIconPlus = internetIconPlus;
    this.internetLimit = internetLimit;
    this.internetRemain = internetRemain;
    this.internetSeekArcContainer = internetSeekArcContainer;
    this.internetStatistics = internetStatistics;
    this.localCallArcProgress = localCallArcProgress;
    this.localCallIconCenter = localCallIconCenter;
    this.localCallIconPlus = localCallIconPlus;
    this.localCallLimit = localCallLimit;
    this.localCallRemain = localCallRemain;
    this.localCallSeekArcContainer = localCallSeekArcContainer;
    this.localCallStatistics = localCallStatistics;
    this.outCallArcProgress = outCallArcProgress;
    this.outCallIconCenter = outCallIconCenter;
    this.outCallIconPlus = outCallIconPlus;
    this.outCallLimit = outCallLimit;
    this.outCallRemain = outCallRemain;
    this.outCallSeekArcContainer = outCallSeekArcContainer;
    this.outCallStatistics = outCallStatistics;
    this.packageActiveDate = packageActiveDate;
  }

  /**
   * Returns the ConstraintLayout type rather than a plain View, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a parent and is not attached
   * anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ViewPackageLeftoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ViewPackageLeftoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params suited to it for the root, but
    // attaching is always deferred to the next step, so that the view handed to bind is the
    // inflated root itself and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.view_package_leftover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated hierarchy. The first ID found missing, in the order listed here,
   * ends the method with a NullPointerException naming it; for example, if internet_limit is
   * absent but every earlier view is present, the message ends with the resource name of
   * R.id.internet_limit in the package:id/internet_limit form that getResourceName returns.
   */
  @NonNull
  public static ViewPackageLeftoverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // throw at the end, while id still holds the ID that failed.
    missingId: {
      id = R.id.cl_package_info;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so a root that is not a ViewGroup fails on this first ID.
      ConstraintLayout clPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPackageInfo == null) {
        break missingId;
      }

      id = R.id.headers_layout;
      // The found view is cast to the declared type on assignment, so a view with the right ID but
      // a different class fails with ClassCastException rather than the missing-view message.
      LinearLayout headersLayout = ViewBindings.findChildViewById(rootView, id);
      if (headersLayout == null) {
        break missingId;
      }

      id = R.id.internet_arc_progress;
      ArcProgress internetArcProgress = ViewBindings.findChildViewById(rootView, id);
      if (internetArcProgress == null) {
        break missingId;
      }

      id = R.id.internet_icon_center;
      ImageView internetIconCenter = ViewBindings.findChildViewById(rootView, id);
      if (internetIconCenter == null) {
        break missingId;
      }

      id = R.id.internet_icon_plus;
      ImageView internetIconPlus = ViewBindings.findChildViewById(rootView, id);
      if (internetIconPlus == null) {
        break missingId;
      }

      id = R.id.internet_limit;
      AutoResizeTextView internetLimit = ViewBindings.findChildViewById(rootView, id);
      if (internetLimit == null) {
        break missingId;
      }

      id = R.id.internet_remain;
      AutoResizeTextView internetRemain = ViewBindings.findChildViewById(rootView, id);
      if (internetRemain == null) {
        break missingId;
      }

      id = R.id.internet_seekArcContainer;
      FrameLayout internetSeekArcContainer = ViewBindings.findChildViewById(rootView, id);
      if (internetSeekArcContainer == null) {
        break missingId;
      }

      id = R.id.internet_statistics;
      ConstraintLayout internetStatistics = ViewBindings.findChildViewById(rootView, id);
      if (internetStatistics == null) {
        break missingId;
      }

      id = R.id.local_call_arc_progress;
      ArcProgress localCallArcProgress = ViewBindings.findChildViewById(rootView, id);
      if (localCallArcProgress == null) {
        break missingId;
      }

      id = R.id.local_call_icon_center;
      ImageView localCallIconCenter = ViewBindings.findChildViewById(rootView, id);
      if (localCallIconCenter == null) {
        break missingId;
      }

      id = R.id.local_call_icon_plus;
      ImageView localCallIconPlus = ViewBindings.findChildViewById(rootView, id);
      if (localCallIconPlus == null) {
        break missingId;
      }

      id = R.id.local_call_limit;
      AutoResizeTextView localCallLimit = ViewBindings.findChildViewById(rootView, id);
      if (localCallLimit == null) {
        break missingId;
      }

      id = R.id.local_call_remain;
      AutoResizeTextView localCallRemain = ViewBindings.findChildViewById(rootView, id);
      if (localCallRemain == null) {
        break missingId;
      }

      id = R.id.local_call_seekArcContainer;
      FrameLayout localCallSeekArcContainer = ViewBindings.findChildViewById(rootView, id);
      if (localCallSeekArcContainer == null) {
        break missingId;
      }

      id = R.id.local_call_statistics;
      ConstraintLayout localCallStatistics = ViewBindings.findChildViewById(rootView, id);
      if (localCallStatistics == null) {
        break missingId;
      }

      id = R.id.out_call_arc_progress;
      ArcProgress outCallArcProgress = ViewBindings.findChildViewById(rootView, id);
      if (outCallArcProgress == null) {
        break missingId;
      }

      id = R.id.out_call_icon_center;
      ImageView outCallIconCenter = ViewBindings.findChildViewById(rootView, id);
      if (outCallIconCenter == null) {
        break missingId;
      }

      id = R.id.out_call_icon_plus;
      ImageView outCallIconPlus = ViewBindings.findChildViewById(rootView, id);
      if (outCallIconPlus == null) {
        break missingId;
      }

      id = R.id.out_call_limit;
      AutoResizeTextView outCallLimit = ViewBindings.findChildViewById(rootView, id);
      if (outCallLimit == null) {
        break missingId;
      }

      id = R.id.out_call_remain;
      AutoResizeTextView outCallRemain = ViewBindings.findChildViewById(rootView, id);
      if (outCallRemain == null) {
        break missingId;
      }

      id = R.id.out_call_seekArcContainer;
      FrameLayout outCallSeekArcContainer = ViewBindings.findChildViewById(rootView, id);
      if (outCallSeekArcContainer == null) {
        break missingId;
      }

      id = R.id.out_call_statistics;
      ConstraintLayout outCallStatistics = ViewBindings.findChildViewById(rootView, id);
      if (outCallStatistics == null) {
        break missingId;
      }

      id = R.id.package_active_date;
      TextView packageActiveDate = ViewBindings.findChildViewById(rootView, id);
      if (packageActiveDate == null) {
        break missingId;
      }

      // rootView is cast only after all 24 lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      return new ViewPackageLeftoverBinding((ConstraintLayout) rootView, clPackageInfo,
          headersLayout, internetArcProgress, internetIconCenter, internetIconPlus, internetLimit,
          internetRemain, internetSeekArcContainer, internetStatistics, localCallArcProgress,
          localCallIconCenter, localCallIconPlus, localCallLimit, localCallRemain,
          localCallSeekArcContainer, localCallStatistics, outCallArcProgress, outCallIconCenter,
          outCallIconPlus, outCallLimit, outCallRemain, outCallSeekArcContainer, outCallStatistics,
          packageActiveDate);
    }
    // Reached only through a break, so id is always the ID that failed; getResourceName turns that
    // integer into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
