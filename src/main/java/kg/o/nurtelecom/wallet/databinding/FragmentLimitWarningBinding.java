/*
 * Holds typed references to the views of the fragment_limit_warning layout, so callers reach them
 * without repeated lookups. An instance comes from one of the inflate overloads, which inflate the
 * layout and pass its root to bind, or from calling bind on a view that is already inflated. bind
 * resolves the five required children by resource id and stops at the first one that is absent. As
 * a result, every public field is non-null once an instance exists.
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
 * View binding for the {@code fragment_limit_warning} layout.
 */
public final class FragmentLimitWarningBinding implements ViewBinding {

    /* holder member variables */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Button found under R.id.btn_limits. Like every view field here, it is assigned once in the
     * constructor and is final, so it always refers to the same view.
     */
    @NonNull
    public final Button btnLimits;

    @NonNull
    public final Button btnOpenMain;

    @NonNull
    public final ImageButton ibtnCancel;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvDescription;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentLimitWarningBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnLimits,
            @NonNull Button btnOpenMain,
            @NonNull ImageButton ibtnCancel,
            @NonNull ImageView ivLogo,
            @NonNull TextView tvDescription
    ) {
        this.rootView = rootView;

        this.btnLimits = btnLimits;
        this.btnOpenMain = btnOpenMain;
        this.ibtnCancel = ibtnCancel;
        this.ivLogo = ivLogo;
        this.tvDescription = tvDescription;
    }

    /* overridden methods */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed to bind, already cast to ConstraintLayout.
        return rootView;
    }

    /* creational methods */
    @NonNull
    public static FragmentLimitWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    /* creational methods */
    @NonNull
    public static FragmentLimitWarningBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates with attachToRoot false, so a given parent only supplies layout params;
        // attaching is done separately below. When attachToParent is true the parent must be
        // non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_limit_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /* creational methods */
    @NonNull
    public static FragmentLimitWarningBinding bind(
            @NonNull View rootView
    ) {
        // Each lookup first stores its id in id, so the exception below names exactly the missing
        // view. For example, if btn_limits and btn_open_main are found but ibtn_cancel is not, id
        // still holds R.id.ibtn_cancel. Lookups stop at the first miss.
        int id = R.id.btn_limits;
        Button btnLimits = ViewBindings.findChildViewById(rootView, id);
        if (btnLimits != null) {
            id = R.id.btn_open_main;
            Button btnOpenMain = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenMain != null) {
                id = R.id.ibtn_cancel;
                ImageButton ibtnCancel = ViewBindings.findChildViewById(rootView, id);
                if (ibtnCancel != null) {
                    id = R.id.iv_logo;
                    ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
                    if (ivLogo != null) {
                        id = R.id.tv_description;
                        TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                        if (tvDescription != null) {
                            // The cast requires the layout's root to be a ConstraintLayout; any
                            // other root type throws ClassCastException here.
                            return new FragmentLimitWarningBinding(
                                    (ConstraintLayout) rootView,

                                    btnLimits,
                                    btnOpenMain,
                                    ibtnCancel,
                                    ivLogo,
                                    tvDescription
                            );

                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }
}
