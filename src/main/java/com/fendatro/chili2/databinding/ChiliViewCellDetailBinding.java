/*
 * Binds the chili_view_cell_detail layout: a ConstraintLayout holding a SquircleView icon, four
 * TextViews for title, subtitle, value and status, and three ShimmerFrameLayout placeholders.
 * inflate creates the view tree and returns the result of bind. bind casts the root first, then
 * resolves the eight child ids in order and throws for the first one not found. Here the private
 * field is named rootView, and the public alias of the same root is named root.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;
import com.fendatro.chili2.view.image.SquircleView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ChiliViewCellDetailBinding implements ViewBinding {
    /**
     * getRoot returns this field; it is the same instance as the public root field.
     */
    private final @NonNull ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    /**
     * SquircleView comes from com.fendatro.chili2.view.image. Whatever sv_icon resolves to is cast
     * to it on assignment, so that view must be a SquircleView or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final SquircleView svIcon;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final ShimmerFrameLayout viewIconShimmer;

    @NonNull
    public final ShimmerFrameLayout viewSubtitleShimmer;

    @NonNull
    public final ShimmerFrameLayout viewTitleShimmer;

    private ChiliViewCellDetailBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout root, @NonNull SquircleView svIcon, @NonNull TextView tvStatus,
        @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvValue,
        @NonNull ShimmerFrameLayout viewIconShimmer, @NonNull ShimmerFrameLayout viewSubtitleShimmer,
        @NonNull ShimmerFrameLayout viewTitleShimmer) {
        this.rootView = rootView;
        this.root = root;
        this.svIcon = svIcon;
        this.tvStatus = tvStatus;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.viewIconShimmer = viewIconShimmer;
        this.viewSubtitleShimmer = viewSubtitleShimmer;
        this.viewTitleShimmer = viewTitleShimmer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChiliViewCellDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root is not attached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChiliViewCellDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, but attachToRoot is false so that attaching stays under
        // the control of addView. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.chili_view_cell_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChiliViewCellDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup. A root that is not a ConstraintLayout fails with
            // ClassCastException even if every child is present, and it never reaches the
            // missing-view message.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // The order is sv_icon, tv_status, tv_subtitle, tv_title, tv_value, view_icon_shimmer,
            // view_subtitle_shimmer, view_title_shimmer. A layout missing both tv_value and
            // view_icon_shimmer reports tv_value.
            id = R.id.sv_icon;
            SquircleView svIcon = ViewBindings.findChildViewById(rootView, id);
            if (svIcon == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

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

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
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

            // This is the last lookup; reaching the return below means all eight children were
            // found.
            id = R.id.view_title_shimmer;
            ShimmerFrameLayout viewTitleShimmer = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleShimmer == null) {
                break missingId;
            }

            // The root is passed both as the private rootView and as the public root, so getRoot()
            // and root always refer to the same ConstraintLayout.
            return new ChiliViewCellDetailBinding((ConstraintLayout) rootView, root, svIcon,
                    tvStatus, tvSubtitle, tvTitle, tvValue, viewIconShimmer, viewSubtitleShimmer,
                    viewTitleShimmer);
        }
        // This line is reached only through a break, so id holds the failed lookup's id.
        // getResourceName turns it into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
