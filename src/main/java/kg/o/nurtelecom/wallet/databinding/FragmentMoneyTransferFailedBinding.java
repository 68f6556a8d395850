/*
 * Binds the fragment_money_transfer_failed layout, exposing a Button, an ImageButton, an ImageView
 * and two TextViews as final fields. Instances come from the inflate overloads, which inflate the
 * layout and call bind, or from bind applied to an existing view. bind searches for btn_retry,
 * ibtn_cancel, iv_logo, tv_description and tv_info in that sequence. It throws as soon as one is
 * missing, so any binding that is returned has all five views.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

/**
 * View binding for the {@code fragment_money_transfer_failed} layout.
 */
public final class FragmentMoneyTransferFailedBinding implements ViewBinding {

    /* holder member variables */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Button under R.id.btn_retry, set once in the constructor.
     */
    @NonNull
    public final Button btnRetry;

    /**
     * ImageButton under R.id.ibtn_cancel.
     */
    @NonNull
    public final ImageButton ibtnCancel;

    /**
     * ImageView under R.id.iv_logo.
     */
    @NonNull
    public final ImageView ivLogo;

    /**
     * TextView under R.id.tv_description. It is one of two TextViews here, and they are told apart
     * only by their ids.
     */
    @NonNull
    public final TextView tvDescription;

    /**
     * TextView under R.id.tv_info.
     */
    @NonNull
    public final TextView tvInfo;

    /**
     * Only bind calls this, passing views it has already confirmed are non-null.
     */
    private FragmentMoneyTransferFailedBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnRetry,
            @NonNull ImageButton ibtnCancel,
            @NonNull ImageView ivLogo,
            @NonNull TextView tvDescription,
            @NonNull TextView tvInfo
    ) {
        this.rootView = rootView;

        this.btnRetry = btnRetry;
        this.ibtnCancel = ibtnCancel;
        this.ivLogo = ivLogo;
        this.tvDescription = tvDescription;
        this.tvInfo = tvInfo;
    }

    /* overridden methods */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root view handed to bind, as a ConstraintLayout.
        return rootView;
    }

    /* creational methods */
    @NonNull
    public static FragmentMoneyTransferFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    /* creational methods */
    @NonNull
    public static FragmentMoneyTransferFailedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false keeps inflation from attaching; the optional addView below does that
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_money_transfer_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /* creational methods */
    @NonNull
    public static FragmentMoneyTransferFailedBinding bind(
            @NonNull View rootView
    ) {
        // id always holds the id of the current lookup. When tv_description is missing, for
        // instance, the message reports R.id.tv_description and tv_info is skipped.
        int id = R.id.btn_retry;
        Button btnRetry = ViewBindings.findChildViewById(rootView, id);
        if (btnRetry != null) {
            id = R.id.ibtn_cancel;
            ImageButton ibtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (ibtnCancel != null) {
                id = R.id.iv_logo;
                ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
                if (ivLogo != null) {
                    id = R.id.tv_description;
                    TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                    if (tvDescription != null) {
                        id = R.id.tv_info;
                        TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
                        if (tvInfo != null) {
                            // The cast fails with ClassCastException unless the layout's root is a
                            // ConstraintLayout.
                            return new FragmentMoneyTransferFailedBinding(
                                    (ConstraintLayout) rootView,

                                    btnRetry,
                                    ibtnCancel,
                                    ivLogo,
                                    tvDescription,
                                    tvInfo
                            );

                        }
                    }
                }
            }
        }

        // Entered only after a lookup returned null. The missing view's resource name is included
        // in the message.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }
}
