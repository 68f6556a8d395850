/*
 * Binds the chili_view_cell_base layout. Its ConstraintLayout root holds a divider, an edit-tools
 * LinearLayout, start and end FrameLayout slots, chevron and icon images, title and subtitle text,
 * and three ShimmerFrameLayout placeholders. inflate creates the view tree and always finishes
 * through bind, so a binding exists only when all eleven child ids resolve. bind checks them one
 * at a time in a fixed order and throws on the first absent one. The root is stored twice: in a
 * private field behind getRoot and in the public rootView field.
 */
package com.fendatro.chili2.databinding;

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

import com.fendatro.chili2.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ChiliViewCellBaseBinding implements ViewBinding {
    /**
     * This field and the public rootView field refer to the same ConstraintLayout.
     */
    private final @NonNull ConstraintLayout rootView_;

    /**
     * It is typed only as View, so any widget placed under the divider id satisfies bind.
     */
    @NonNull
    public final View divider;

    /**
     * The lookup's generic result is cast to LinearLayout on assignment. A different widget type
     * under edit_tools_place_holder fails with ClassCastException rather than with the
     * missing-view message.
     */
    @NonNull
    public final LinearLayout editToolsPlaceHolder;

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
     * The constructor only stores references. All lookups and checks happen in bind, its only
     * caller, so every field is non-null once constructed.
     */
    private ChiliViewCellBaseBinding(@NonNull ConstraintLayout rootView_, @NonNull View divider,
        @NonNull LinearLayout editToolsPlaceHolder, @NonNull FrameLayout flEndPlaceHolder,
        @NonNull FrameLayout flStartPlaceHolder, @NonNull ImageView ivChevron,
        @NonNull ImageView ivIcon, @NonNull ConstraintLayout rootView, @NonNull TextView tvSubtitle,
        @NonNull TextView tvTitle, @NonNull ShimmerFrameLayout viewIconShimmer,
        @NonNull ShimmerFrameLayout viewSubtitleShimmer,
        @NonNull ShimmerFrameLayout viewTitleShimmer) {
        this.rootView_ = rootView_;
        this.divider = divider;
        this.editToolsPlaceHolder = editToolsPlaceHolder;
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
    public static ChiliViewCellBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChiliViewCellBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false, then calling addView, gives the root
        // the parent's layout params and attaches it. A true attachToParent therefore requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.chili_view_cell_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChiliViewCellBaseBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, after a break, it identifies the lookup that
        // failed. For example, a layout lacking only tv_title passes the first seven lookups and
        // breaks with id equal to R.id.tv_title.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.edit_tools_place_holder;
            LinearLayout editToolsPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (editToolsPlaceHolder == null) {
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

            // The cast sits between the child lookups. A root that is not a ConstraintLayout
            // throws ClassCastException here, after the first six children were found, and never
            // reaches the missing-view message.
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

            // The root is passed twice, once as the private field behind getRoot and once as the
            // public rootView. The argument order must match the constructor's parameter order
            // exactly.
            return new ChiliViewCellBaseBinding((ConstraintLayout) rootView, divider,
                    editToolsPlaceHolder, flEndPlaceHolder, flStartPlaceHolder, ivChevron, ivIcon,
                    root, tvSubtitle, tvTitle, viewIconShimmer, viewSubtitleShimmer,
                    viewTitleShimmer);
        }
        // This line runs only after a break. It builds the message from the resource name of the
        // last id assigned, which is the first child that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
