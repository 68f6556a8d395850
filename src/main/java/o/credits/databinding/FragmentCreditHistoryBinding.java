/*
 * Binds the credit history layout, a LinearLayout root with a toolbar, balance cell, two-button
 * view, swipe-to-refresh view, list, empty-state container and title text. Callers obtain an
 * instance through inflate or bind. bind looks up all seven children in field order and throws,
 * naming the first one missing, so every public field is non-null after construction. Only
 * references are stored; no listeners, adapters or visibility are set here.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.AdditionalTextCellView;
import com.fendatro.chili2.view.common.AdditionalDoubleButtonsView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import core.base.CustomSwipeToRefresh;

import o.credits.R;

public final class FragmentCreditHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdditionalDoubleButtonsView adbvCredit;

    @NonNull
    public final AdditionalTextCellView atcBalance;

    @NonNull
    public final ChiliToolbar ctLayout;

    /**
     * Required by bind alongside rvHistory, so the layout has to contain both; this class changes
     * neither one's visibility.
     */
    @NonNull
    public final ConstraintLayout emptyContainer;

    @NonNull
    public final TextView phTitle;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final CustomSwipeToRefresh srlHistory;

    private FragmentCreditHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull AdditionalDoubleButtonsView adbvCredit,
            @NonNull AdditionalTextCellView atcBalance, @NonNull ChiliToolbar ctLayout,
            @NonNull ConstraintLayout emptyContainer, @NonNull TextView phTitle,
            @NonNull RecyclerView rvHistory, @NonNull CustomSwipeToRefresh srlHistory) {
        this.rootView = rootView;
        this.adbvCredit = adbvCredit;
        this.atcBalance = atcBalance;
        this.ctLayout = ctLayout;
        this.emptyContainer = emptyContainer;
        this.phTitle = phTitle;
        this.rvHistory = rvHistory;
        this.srlHistory = srlHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; parent,
        // if given, only supplies layout params until addView attaches it on request.
        View root = inflater.inflate(R.layout.fragment_credit_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreditHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labelled block; reaching the return means all
        // seven views were found.
        missingId: {
            id = R.id.adbv_credit;
            AdditionalDoubleButtonsView adbvCredit = ViewBindings.findChildViewById(rootView, id);
            if (adbvCredit == null) {
                break missingId;
            }
            id = R.id.atc_balance;
            AdditionalTextCellView atcBalance = ViewBindings.findChildViewById(rootView, id);
            if (atcBalance == null) {
                break missingId;
            }
            id = R.id.ct_layout;
            ChiliToolbar ctLayout = ViewBindings.findChildViewById(rootView, id);
            if (ctLayout == null) {
                break missingId;
            }
            id = R.id.empty_container;
            ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }
            id = R.id.ph_title;
            TextView phTitle = ViewBindings.findChildViewById(rootView, id);
            if (phTitle == null) {
                break missingId;
            }
            id = R.id.rv_history;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }
            id = R.id.srl_history;
            // findChildViewById returns an unchecked generic type, so if the view with id
            // srl_history is of another class this assignment throws ClassCastException rather
            // than breaking to the message below.
            CustomSwipeToRefresh srlHistory = ViewBindings.findChildViewById(rootView, id);
            if (srlHistory == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayout.
            return new FragmentCreditHistoryBinding((LinearLayout) rootView, adbvCredit, atcBalance,
                    ctLayout, emptyContainer, phTitle, rvHistory, srlHistory);
        }
        // Example: if only srl_history is missing, six lookups succeed, id still holds
        // R.id.srl_history, and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
