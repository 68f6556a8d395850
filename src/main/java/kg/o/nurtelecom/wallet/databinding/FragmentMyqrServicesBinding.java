/*
 * Binds the fragment_myqr_services layout, whose root is a LinearLayout holding an ImageButton and
 * a RecyclerView. The inflate overloads inflate it and delegate to bind, which looks up
 * ibtn_cancel and then rv_services. The binding is built only when both exist; otherwise bind
 * throws naming the first missing id.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

/**
 * View binding for the {@code fragment_myqr_services} layout.
 */
public final class FragmentMyqrServicesBinding implements ViewBinding {

    /* holder member variables */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ImageButton under R.id.ibtn_cancel, set once in the constructor.
     */
    @NonNull
    public final ImageButton ibtnCancel;

    /** - {@link androidx.recyclerview.widget.RecyclerView} */
    @NonNull
    public final RecyclerView rvServices;

    /**
     * Private, so instances come only from bind with both views present.
     */
    private FragmentMyqrServicesBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageButton ibtnCancel,
            @NonNull RecyclerView rvServices
    ) {
        this.rootView = rootView;

        this.ibtnCancel = ibtnCancel;
        this.rvServices = rvServices;
    }

    /* overridden methods */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The root passed to bind, as a LinearLayout.
        return rootView;
    }

    /* creational methods */
    @NonNull
    public static FragmentMyqrServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    /* creational methods */
    @NonNull
    public static FragmentMyqrServicesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates unattached and adds the root only on request; a null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.fragment_myqr_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /* creational methods */
    @NonNull
    public static FragmentMyqrServicesBinding bind(
            @NonNull View rootView
    ) {
        // id is reassigned before the second lookup. If rv_services is missing, the message names
        // R.id.rv_services, and if ibtn_cancel is missing, rv_services is never searched.
        int id = R.id.ibtn_cancel;
        ImageButton ibtnCancel = ViewBindings.findChildViewById(rootView, id);
        if (ibtnCancel != null) {
            id = R.id.rv_services;
            RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
            if (rvServices != null) {
                // The cast throws ClassCastException unless the root is a LinearLayout.
                return new FragmentMyqrServicesBinding(
                        (LinearLayout) rootView,
                        ibtnCancel,
                        rvServices
                );
            }
        }

        // Reached only on a null lookup; the message carries the resource name of the id last
        // tried.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }
}
