/*
 * Binds the fragment_nearby_payment_places layout, exposing a ProgressBar, a RecyclerView, a
 * LinearLayout and the root ConstraintLayout itself. The inflate overloads inflate the layout and
 * call bind. bind checks pb_nearby, then rv_nearby, then stub_location, and fails on the first one
 * missing. The public root field and the private rootView both end up referring to the same
 * object, the view handed to bind.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

/**
 * View binding for the {@code fragment_nearby_payment_places} layout.
 */
public final class FragmentNearbyPaymentPlacesBinding implements ViewBinding {

    /* holder member variables */
    @NonNull
    private final ConstraintLayout rootView;

    /** - {@link android.widget.ProgressBar} */
    @NonNull
    public final ProgressBar pbNearby;

    /**
     * Not a looked-up child: bind fills it with rootView cast to ConstraintLayout, so it is the
     * same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    /** - {@link androidx.recyclerview.widget.RecyclerView} */
    @NonNull
    public final RecyclerView rvNearby;

    /** - {@link android.widget.LinearLayout} */
    @NonNull
    public final LinearLayout stubLocation;

    /**
     * Private; bind supplies rootView and root as the same view.
     */
    private FragmentNearbyPaymentPlacesBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressBar pbNearby,
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView rvNearby,
            @NonNull LinearLayout stubLocation
    ) {
        this.rootView = rootView;

        this.pbNearby = pbNearby;
        this.root = root;
        this.rvNearby = rvNearby;
        this.stubLocation = stubLocation;
    }

    /* overridden methods */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object as the public root field.
        return rootView;
    }

    /* creational methods */
    @NonNull
    public static FragmentNearbyPaymentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    /* creational methods */
    @NonNull
    public static FragmentNearbyPaymentPlacesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches; a requested attach goes through addView and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_nearby_payment_places, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /* creational methods */
    @NonNull
    public static FragmentNearbyPaymentPlacesBinding bind(
            @NonNull View rootView
    ) {
        // id is written before each lookup, so the exception names the first missing view. If
        // pb_nearby is found but rv_nearby is not, the message reports R.id.rv_nearby.
        int id = R.id.pb_nearby;
        ProgressBar pbNearby = ViewBindings.findChildViewById(rootView, id);
        if (pbNearby != null) {
            // The cast runs only after pb_nearby is found and throws ClassCastException if the
            // root is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.rv_nearby;
            RecyclerView rvNearby = ViewBindings.findChildViewById(rootView, id);
            if (rvNearby != null) {
                id = R.id.stub_location;
                LinearLayout stubLocation = ViewBindings.findChildViewById(rootView, id);
                if (stubLocation != null) {
                    // Both rootView and root are passed as the same view, one cast here and one
                    // above.
                    return new FragmentNearbyPaymentPlacesBinding(
                            (ConstraintLayout) rootView,

                            pbNearby,
                            root,
                            rvNearby,
                            stubLocation
                    );

                }
            }
        }

        // Only a failed lookup reaches this point. The message includes the resource name of the
        // id that was not found.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }
}
