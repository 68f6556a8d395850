/*
 * Holds typed references to the six views of the fragment_low_wallet_balance layout: two Buttons,
 * an ImageButton, a LinearLayout, a SquircleView and a TextView. The inflate overloads inflate
 * that layout and hand its root to bind, and bind also accepts an already inflated view. bind
 * resolves btn_dismiss, btn_replenish, ibtn_cancel, ll_info, logo and tv_info strictly in that
 * order. It builds the binding only if all six exist and throws on the first miss.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;

import kg.o.nurtelecom.wallet.R;

/**
 * View binding for the {@code fragment_low_wallet_balance} layout.
 */
public final class FragmentLowWalletBalanceBinding implements ViewBinding {

    /* holder member variables */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Button under R.id.btn_dismiss. It is final and set once from bind's result, as are all view
     * fields in this class.
     */
    @NonNull
    public final Button btnDismiss;

    /**
     * Button under R.id.btn_replenish.
     */
    @NonNull
    public final Button btnReplenish;

    /**
     * ImageButton under R.id.ibtn_cancel.
     */
    @NonNull
    public final ImageButton ibtnCancel;

    /** - {@link android.widget.LinearLayout} */
    @NonNull
    public final LinearLayout llInfo;

    /** - {@link com.example.squircleview.SquircleView} */
    @NonNull
    public final SquircleView logo;

    /**
     * TextView under R.id.tv_info, the last view checked in bind.
     */
    @NonNull
    public final TextView tvInfo;

    /**
     * Private so the only instances are those bind creates after its six null checks.
     */
    private FragmentLowWalletBalanceBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnDismiss,
            @NonNull Button btnReplenish,
            @NonNull ImageButton ibtnCancel,
            @NonNull LinearLayout llInfo,
            @NonNull SquircleView logo,
            @NonNull TextView tvInfo
    ) {
        this.rootView = rootView;

        this.btnDismiss = btnDismiss;
        this.btnReplenish = btnReplenish;
        this.ibtnCancel = ibtnCancel;
        this.llInfo = llInfo;
        this.logo = logo;
        this.tvInfo = tvInfo;
    }

    /* overridden methods */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives back the root passed to bind, typed as ConstraintLayout.
        return rootView;
    }

    /* creational methods */
    @NonNull
    public static FragmentLowWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    /* creational methods */
    @NonNull
    public static FragmentLowWalletBalanceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is inflated unattached and added afterwards if requested; the parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_low_wallet_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /* creational methods */
    @NonNull
    public static FragmentLowWalletBalanceBinding bind(
            @NonNull View rootView
    ) {
        // Each step writes id before its lookup, so the exception names the first absent view. For
        // example, if the first four views are found but logo is not, id is R.id.logo and tv_info
        // is never searched.
        int id = R.id.btn_dismiss;
        Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
        if (btnDismiss != null) {
            id = R.id.btn_replenish;
            Button btnReplenish = ViewBindings.findChildViewById(rootView, id);
            if (btnReplenish != null) {
                id = R.id.ibtn_cancel;
                ImageButton ibtnCancel = ViewBindings.findChildViewById(rootView, id);
                if (ibtnCancel != null) {
                    id = R.id.ll_info;
                    LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
                    if (llInfo != null) {
                        id = R.id.logo;
                        SquircleView logo = ViewBindings.findChildViewById(rootView, id);
                        if (logo != null) {
                            id = R.id.tv_info;
                            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
                            if (tvInfo != null) {
                                // The root must be a ConstraintLayout; any other root type throws
                                // ClassCastException on this cast.
                                return new FragmentLowWalletBalanceBinding(
                                        (ConstraintLayout) rootView,

                                        btnDismiss,
                                        btnReplenish,
                                        ibtnCancel,
                                        llInfo,
                                        logo,
                                        tvInfo
                                );

                            }
                        }
                    }
                }
            }
        }

        // Only a null lookup leads here. The message appends the resource name of the id that
        // failed.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }
}
