/*
 * Binds the fragment_list_favorites layout and exposes its TitledDivider, RecyclerView and
 * CustomSwipeToRefresh children. The inflate overloads create the view hierarchy and pass its root
 * to bind. bind looks up fav_count, list and swipe_refresh in that order and constructs the
 * binding only when all three are present. A missing child ends the lookups with a
 * NullPointerException naming that child's resource.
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

import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.wallet.R;

import view.divider.TitledDivider;

/**
 * View binding for the {@code fragment_list_favorites} layout.
 */
public final class FragmentListFavoritesBinding implements ViewBinding {

    /* holder member variables */
    @NonNull
    private final ConstraintLayout rootView;

    /** - {@link view.divider.TitledDivider} */
    @NonNull
    public final TitledDivider favCount;

    /** - {@link androidx.recyclerview.widget.RecyclerView} */
    @NonNull
    public final RecyclerView list;

    /** - {@link core.base.CustomSwipeToRefresh} */
    @NonNull
    public final CustomSwipeToRefresh swipeRefresh;

    /**
     * Private; bind is the only caller, and it passes views already checked for null.
     */
    private FragmentListFavoritesBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TitledDivider favCount,
            @NonNull RecyclerView list,
            @NonNull CustomSwipeToRefresh swipeRefresh
    ) {
        this.rootView = rootView;

        this.favCount = favCount;
        this.list = list;
        this.swipeRefresh = swipeRefresh;
    }

    /* overridden methods */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root view given to bind, as a ConstraintLayout.
        return rootView;
    }

    /* creational methods */
    @NonNull
    public static FragmentListFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the root is left detached and
        // without parent layout params.
        return inflate(inflater, null, false);
    }

    /* creational methods */
    @NonNull
    public static FragmentListFavoritesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches, so parent is used only for layout params. With attachToParent
        // true and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_list_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /* creational methods */
    @NonNull
    public static FragmentListFavoritesBinding bind(
            @NonNull View rootView
    ) {
        // Before each search, id is set to the view about to be looked up. If list is absent, the
        // exception therefore reports R.id.list and swipe_refresh is not looked up.
        int id = R.id.fav_count;
        TitledDivider favCount = ViewBindings.findChildViewById(rootView, id);
        if (favCount != null) {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = R.id.swipe_refresh;
                CustomSwipeToRefresh swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                if (swipeRefresh != null) {
                    // Requires the root to be a ConstraintLayout; the cast throws
                    // ClassCastException otherwise.
                    return new FragmentListFavoritesBinding(
                            (ConstraintLayout) rootView,

                            favCount,
                            list,
                            swipeRefresh
                    );

                }
            }
        }

        // Runs only on a failed lookup. The message carries the resource name of the id that was
        // not found.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }
}
