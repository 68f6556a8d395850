/*
 * Binds the credit detail layout, a LinearLayout root holding a single list, so callers get both
 * without searching the tree. Both inflate overloads funnel into bind, which returns a populated
 * instance or throws.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.credits.R;

public final class FragmentCreditDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child reference kept; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvDetails;

    private FragmentCreditDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvDetails) {
        this.rootView = rootView;
        this.rvDetails = rvDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_credit_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreditDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_details;
            RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvDetails == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, so this binding fails
            // on a layout whose top element has another type.
            return new FragmentCreditDetailBinding((LinearLayout) rootView, rvDetails);
        }
        // Reached only when rv_details was not found; id still holds R.id.rv_details, so the
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
