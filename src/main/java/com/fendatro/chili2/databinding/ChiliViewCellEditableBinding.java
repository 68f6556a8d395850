/*
 * Binds the chili_view_cell_editable layout: a ConstraintLayout with a divider, start and end
 * FrameLayout slots, chevron and icon images, title and subtitle text, and three
 * ShimmerFrameLayout placeholders. Its fields match ChiliViewCellBaseBinding minus the edit-tools
 * LinearLayout, which leaves ten required children. inflate produces the view tree and returns
 * bind's result. bind resolves each child in a fixed order and throws for the first absent one, so
 * a binding never holds a null view.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ChiliViewCellEditableBinding implements ViewBinding {
    /**
     * This is the same object as the public rootView field; getRoot returns this one.
     */
    private final @NonNull ConstraintLayout rootView_;

    /**
     * It is typed as plain View, so the divider id may hold any widget type.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout flEndPlaceHolder;

    @NonNull
    public final FrameLayout flStartPlaceHolder;

    @NonNull
    public final ImageView ivChevron;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ShimmerFrameLayout viewIconShimmer;

    @NonNull
    public final ShimmerFrameLayout viewSubtitleShimmer;

    @NonNull
    public final ShimmerFrameLayout viewTitleShimmer;

    /**
     * The arguments follow the field order, with the root given first and again as the seventh
     * argument. Several parameters share a type, so swapping two of them would still compile but
     * would wire the wrong views.
     */
    private ChiliViewCellEditableBinding(@NonNull ConstraintLayout rootView_,
        @NonNull View divider, @NonNull FrameLayout flEndPlaceHolder,
        @NonNull FrameLayout flStartPlaceHolder, @NonNull ImageView ivChevron,
        @NonNull ImageView ivIcon, @NonNull ConstraintLayout rootView, @NonNull TextView tvSubtitle,
        @NonNull TextView tvTitle, @NonNull ShimmerFrameLayout viewIconShimmer,
        @NonNull ShimmerFrameLayout viewSubtitleShimmer,
        @NonNull ShimmerFrameLayout viewTitleShimmer) {
        this.rootView_ = rootView_;
        this.divider = divider;
        this.flEndPlaceHolder = flEndPlaceHolder;
        this.flStartPlaceHolder = flStartPlaceHolder;
        this.ivChevron = ivChevron;
        this.ivIcon = ivIcon;
        this.rootView = rootView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewIconShimmer = viewIconShimmer;
        this.viewSubtitleShimmer = viewSubtitleShimmer;
        this.viewTitleShimmer = viewTitleShimmer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ChiliViewCellEditableBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root is returned detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChiliViewCellEditableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent without attaching it, and addView attaches it only
        // when asked. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.chili_view_cell_editable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChiliViewCellEditableBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that a break leaves it naming the failed one. For
        // example, if only view_subtitle_shimmer is missing, the first eight lookups pass and the
        // exception names view_subtitle_shimmer.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fl_end_place_holder;
            FrameLayout flEndPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (flEndPlaceHolder == null) {
                break missingId;
            }

            id = R.id.fl_start_place_holder;
            FrameLayout flStartPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (flStartPlaceHolder == null) {
                break missingId;
            }

            id = R.id.iv_chevron;
            ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
            if (ivChevron == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root cast happens after the icon lookup. A view that is not a ConstraintLayout
            // throws ClassCastException here rather than the missing-view exception.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_icon_shimmer;
            ShimmerFrameLayout viewIconShimmer = ViewBindings.findChildViewById(rootView, id);
            if (viewIconShimmer == null) {
                break missingId;
            }

            id = R.id.view_subtitle_shimmer;
            ShimmerFrameLayout viewSubtitleShimmer = ViewBindings.findChildViewById(rootView, id);
            if (viewSubtitleShimmer == null) {
                break missingId;
            }

            id = R.id.view_title_shimmer;
            ShimmerFrameLayout viewTitleShimmer = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleShimmer == null) {
                break missingId;
            }

            // This return is reached only when all ten lookups succeeded. The root is passed
            // twice, for getRoot and for the public rootView.
            return new ChiliViewCellEditableBinding((ConstraintLayout) rootView, divider,
                    flEndPlaceHolder, flStartPlaceHolder, ivChevron, ivIcon, root, tvSubtitle,
                    tvTitle, viewIconShimmer, viewSubtitleShimmer, viewTitleShimmer);
        }
        // This line runs only after a break. It reports the resource name of the id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
