/*
 * Binds the activity_money_transfer_services layout: a list, a toolbar and a transfers item, all
 * under a ConstraintLayout root. bind looks up the three children by ID and throws on the first
 * one missing. The public root field is the root view itself rather than a child looked up by ID.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.wallet.R;

import view.item.TitleNavigatorView;

public final class ActivityMoneyTransferServicesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    /**
     * Holds the same object that getRoot returns, since bind fills it from the root view.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CustomToolbar tb;

    @NonNull
    public final TitleNavigatorView transfers;

    /**
     * Private so only bind, after its null checks, creates instances.
     */
    private ActivityMoneyTransferServicesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView list, @NonNull ConstraintLayout root, @NonNull CustomToolbar tb,
            @NonNull TitleNavigatorView transfers) {
        this.rootView = rootView;
        this.list = list;
        this.root = root;
        this.tb = tb;
        this.transfers = transfers;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoneyTransferServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null. The inflater is told not to attach, so
     * the view handed to bind is the layout root.
     */
    @NonNull
    public static ActivityMoneyTransferServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_money_transfer_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so a break out of missingId reports the ID of the view that
     * was not found, the first missing in order list, tb, transfers.
     */
    @NonNull
    public static ActivityMoneyTransferServicesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Cast before the tb and transfers lookups. A root of another type throws
            // ClassCastException here, before those views are checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tb;
            CustomToolbar tb = ViewBindings.findChildViewById(rootView, id);
            if (tb == null) {
                break missingId;
            }

            id = R.id.transfers;
            TitleNavigatorView transfers = ViewBindings.findChildViewById(rootView, id);
            if (transfers == null) {
                break missingId;
            }

            return new ActivityMoneyTransferServicesBinding((ConstraintLayout) rootView, list, root,
                    tb, transfers);
        }
        // Gives the missing view's resource name in place of its numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
