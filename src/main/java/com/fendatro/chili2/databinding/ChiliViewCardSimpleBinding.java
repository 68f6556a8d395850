/*
 * Wraps the chili_view_card_simple layout, whose root is a ConstraintLayout, and exposes its icon,
 * its title and two ShimmerFrameLayout placeholders. inflate creates the view tree and delegates
 * to bind. bind looks up the four children in a fixed order and returns the binding only when all
 * are present; otherwise it throws for the first one missing. The root is kept twice: in a private
 * field that getRoot returns, and in the public rootView field.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ChiliViewCardSimpleBinding implements ViewBinding {
    /**
     * This is the same object as the public rootView field; bind passes the root view for both.
     */
    private final @NonNull ConstraintLayout rootView_;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Both shimmer fields are required. bind fails if either view_icon_shimmer or
     * view_title_shimmer is absent from the inflated layout.
     */
    @NonNull
    public final ShimmerFrameLayout viewIconShimmer;

    @NonNull
    public final ShimmerFrameLayout viewTitleShimmer;

    private ChiliViewCardSimpleBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivIcon,
        @NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
        @NonNull ShimmerFrameLayout viewIconShimmer, @NonNull ShimmerFrameLayout viewTitleShimmer) {
        this.rootView_ = rootView_;
        this.ivIcon = ivIcon;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.viewIconShimmer = viewIconShimmer;
        this.viewTitleShimmer = viewTitleShimmer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ChiliViewCardSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached
        // anywhere, so the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChiliViewCardSimpleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent but not attached to it; addView attaches it only on
        // request. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.chili_view_card_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChiliViewCardSimpleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order iv_icon, tv_title, view_icon_shimmer, view_title_shimmer.
            // If both iv_icon and view_title_shimmer are absent, the exception names iv_icon,
            // because the first failure ends the search.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout, before the remaining lookups run.
            ConstraintLayout root = (ConstraintLayout) rootView;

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

            id = R.id.view_title_shimmer;
            ShimmerFrameLayout viewTitleShimmer = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleShimmer == null) {
                break missingId;
            }

            return new ChiliViewCardSimpleBinding((ConstraintLayout) rootView, ivIcon, root,
                    tvTitle, viewIconShimmer, viewTitleShimmer);
        }
        // This line is reached only through a break. getResourceName converts the numeric id of
        // the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
