/*
 * Binds the fragment_limits layout, exposing its two WalletLimitsView children and its
 * ChiliToolbar as final fields. The inflate overloads inflate the layout and delegate to bind, and
 * bind can also wrap a view that is already inflated. bind checks the children in a fixed order:
 * balance, nur_balance, then tb_layout. It throws on the first one that is missing, so a
 * successfully built binding never holds a null view.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import core.custom.WalletLimitsView;

import kg.o.nurtelecom.wallet.R;

/**
 * View binding for the {@code fragment_limits} layout.
 */
public final class FragmentLimitsBinding implements ViewBinding {

    /* holder member variables */
    @NonNull
    private final ConstraintLayout rootView;

    /** - {@link core.custom.WalletLimitsView} */
    @NonNull
    public final WalletLimitsView balance;

    /** - {@link core.custom.WalletLimitsView} */
    @NonNull
    public final WalletLimitsView nurBalance;

    /** - {@link com.fendatro.chili2.view.navigation_components.ChiliToolbar} */
    @NonNull
    public final ChiliToolbar tbLayout;

    /**
     * Reachable only through bind, after all three lookups have succeeded.
     */
    private FragmentLimitsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull WalletLimitsView balance,
            @NonNull WalletLimitsView nurBalance,
            @NonNull ChiliToolbar tbLayout
    ) {
        this.rootView = rootView;

        this.balance = balance;
        this.nurBalance = nurBalance;
        this.tbLayout = tbLayout;
    }

    /* overridden methods */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same instance that bind received, typed as ConstraintLayout.
        return rootView;
    }

    /* creational methods */
    @NonNull
    public static FragmentLimitsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    /* creational methods */
    @NonNull
    public static FragmentLimitsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is passed as false so the parent only contributes layout params. Attaching
        // happens through addView, which requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_limits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /* creational methods */
    @NonNull
    public static FragmentLimitsBinding bind(
            @NonNull View rootView
    ) {
        // id is updated before every lookup, so it holds the id of whichever view was not found.
        // If balance exists but nur_balance does not, the message names R.id.nur_balance and
        // tb_layout is never searched.
        int id = R.id.balance;
        WalletLimitsView balance = ViewBindings.findChildViewById(rootView, id);
        if (balance != null) {
            id = R.id.nur_balance;
            WalletLimitsView nurBalance = ViewBindings.findChildViewById(rootView, id);
            if (nurBalance != null) {
                id = R.id.tb_layout;
                ChiliToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
                if (tbLayout != null) {
                    // Casting assumes the layout's root is a ConstraintLayout; any other root
                    // throws ClassCastException.
                    return new FragmentLimitsBinding(
                            (ConstraintLayout) rootView,

                            balance,
                            nurBalance,
                            tbLayout
                    );

                }
            }
        }

        // Only reached after some lookup returned null. The resource name of the last id tried is
        // appended to the message.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }
}
