/*
 * Binds the activity_money_transfer_history layout, whose eleven required children and lookup
 * order match ActivityHistoryBinding. inflate reads the layout and passes its root to bind. bind
 * resolves each child by ID and either builds the binding or throws naming the first missing view.
 * All view fields are final and share the tree rooted at getRoot.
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

public final class ActivityMoneyTransferHistoryBinding implements ViewBinding {
    /**
     * bind casts the incoming view to FrameLayout, so the layout's top element must be a
     * FrameLayout.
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
     * Reachable only from bind, so each field has been checked non-null before assignment.
     */
    private ActivityMoneyTransferHistoryBinding(@NonNull FrameLayout rootView,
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
     * No parent is supplied, so the root carries no container layout params and is not attached.
     */
    @NonNull
    public static ActivityMoneyTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent serves only for layout params during inflation. It is required when
     * attachToParent is true, because addView is then called on it.
     */
    @NonNull
    public static ActivityMoneyTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_money_transfer_history, parent, false);
        // Attaching here instead of in the inflater keeps the returned view the layout root, which
        // bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets any failed lookup jump straight to the error path. Because id is
     * reassigned before each lookup, it still holds the failing ID there. With swipe_refresh and
     * tb both absent, swipe_refresh is the one reported.
     */
    @NonNull
    public static ActivityMoneyTransferHistoryBinding bind(@NonNull View rootView) {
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

            // A non-FrameLayout root makes this cast throw ClassCastException rather than the
            // missing-view exception.
            return new ActivityMoneyTransferHistoryBinding((FrameLayout) rootView, cardContainer,
                    customPeriodPicker, emptyContainer, phIcon, progressContainer, progressbar,
                    rvDetalization, swipeRefresh, tb, title, titleCatalog);
        }
        // Resolves the integer ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
