/*
 * Keeps typed references to the views of the activity_history layout. Either inflate overload
 * reads the layout and hands its top view to bind. bind looks up eleven required children by ID
 * and throws if any is absent, then passes them with the root to the private constructor. Every
 * public field is final and points into the same tree that getRoot returns.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.base.CustomSwipeToRefresh;
import core.custom.CustomPeriodPicker;
import core.custom.CustomToolbar;

import kg.o.nurtelecom.wallet.R;

import view.divider.TitledDivider;

public final class ActivityHistoryBinding implements ViewBinding {
    /**
     * Top of the tree; bind casts whatever view it receives to FrameLayout, so the layout root
     * must be that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout cardContainer;

    @NonNull
    public final CustomPeriodPicker customPeriodPicker;

    @NonNull
    public final ConstraintLayout emptyContainer;

    @NonNull
    public final ImageView phIcon;

    @NonNull
    public final LinearLayout progressContainer;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RecyclerView rvDetalization;

    @NonNull
    public final CustomSwipeToRefresh swipeRefresh;

    @NonNull
    public final CustomToolbar tb;

    @NonNull
    public final TextView title;

    @NonNull
    public final TitledDivider titleCatalog;

    /**
     * Private so that bind is the only way to build an instance, which means each field has
     * already passed its null check there.
     */
    private ActivityHistoryBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout cardContainer, @NonNull CustomPeriodPicker customPeriodPicker,
            @NonNull ConstraintLayout emptyContainer, @NonNull ImageView phIcon,
            @NonNull LinearLayout progressContainer, @NonNull ProgressBar progressbar,
            @NonNull RecyclerView rvDetalization, @NonNull CustomSwipeToRefresh swipeRefresh,
            @NonNull CustomToolbar tb, @NonNull TextView title,
            @NonNull TitledDivider titleCatalog) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.customPeriodPicker = customPeriodPicker;
        this.emptyContainer = emptyContainer;
        this.phIcon = phIcon;
        this.progressContainer = progressContainer;
        this.progressbar = progressbar;
        this.rvDetalization = rvDetalization;
        this.swipeRefresh = swipeRefresh;
        this.tb = tb;
        this.title = title;
        this.titleCatalog = titleCatalog;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root is left detached and gets no layout params from a container.
     */
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so it can build layout params for the root. The
     * inflater never attaches it; attaching happens below. When attachToParent is true, parent
     * must be non-null, otherwise addView is called on null.
     */
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        // Attaching here keeps the inflated root as the view handed to bind. With the inflater's
        // attach flag set, inflate would return the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so when a lookup returns null and the code breaks out of the
     * labeled block, id still holds the ID that was not found. Only the first missing view in this
     * order is reported: if title and title_catalog are both absent, the message names title.
     */
    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.card_container;
            LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.custom_period_picker;
            CustomPeriodPicker customPeriodPicker = ViewBindings.findChildViewById(rootView, id);
            if (customPeriodPicker == null) {
                break missingId;
            }

            id = R.id.empty_container;
            ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.ph_icon;
            ImageView phIcon = ViewBindings.findChildViewById(rootView, id);
            if (phIcon == null) {
                break missingId;
            }

            id = R.id.progress_container;
            LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.rvDetalization;
            RecyclerView rvDetalization = ViewBindings.findChildViewById(rootView, id);
            if (rvDetalization == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            CustomSwipeToRefresh swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tb;
            CustomToolbar tb = ViewBindings.findChildViewById(rootView, id);
            if (tb == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_catalog;
            TitledDivider titleCatalog = ViewBindings.findChildViewById(rootView, id);
            if (titleCatalog == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails here with ClassCastException, not with the
            // missing-view exception.
            return new ActivityHistoryBinding((FrameLayout) rootView, cardContainer,
                    customPeriodPicker, emptyContainer, phIcon, progressContainer, progressbar,
                    rvDetalization, swipeRefresh, tb, title, titleCatalog);
        }
        // getResourceName turns the numeric ID into its full resource name, e.g. one ending in
        // id/ph_icon, so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
