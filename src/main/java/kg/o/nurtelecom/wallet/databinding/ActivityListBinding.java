/*
 * Binds the activity_list layout to a list, a toolbar and an inner container. bind checks all
 * three by ID in order, then wraps them with the FrameLayout root. The inflate overloads inflate
 * the layout and defer to bind.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.wallet.R;

public final class ActivityListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by R.id.list under the root.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * An inner ConstraintLayout found by R.id.root. It is a child, distinct from the FrameLayout
     * returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CustomToolbar tb;

    /**
     * Only bind reaches this, after all three lookups succeeded.
     */
    private ActivityListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
            @NonNull ConstraintLayout root, @NonNull CustomToolbar tb) {
        this.rootView = rootView;
        this.list = list;
        this.root = root;
        this.tb = tb;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; the inflater itself never attaches, so the
     * returned root stays the layout root.
     */
    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id records the ID being searched before each lookup. If list and tb are both missing, the
     * exception names list, the first in order.
     */
    @NonNull
    public static ActivityListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.root;
            ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.tb;
            CustomToolbar tb = ViewBindings.findChildViewById(rootView, id);
            if (tb == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new ActivityListBinding((FrameLayout) rootView, list, root, tb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
