/*
 * Binds the views of a search-location list item. inflate builds the view tree from the layout
 * resource and hands it to bind, which finds the divider, navigator and title children and keeps
 * them with the root in one immutable holder. Callers then read the public fields instead of
 * searching the tree again. bind throws if any of the three children is absent, so a layout edit
 * that drops or renames one fails as soon as the item is bound.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.saima_account.R;

import view.divider.DividerView;

/**
 * This is a view binding class for the layout "item_search_location.xml".
 */
public final class ItemSearchLocationBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DividerView divider;

    @NonNull
    public final ImageView navigator;

    /**
     * Holds the same object as rootView, because bind casts the root itself instead of looking up
     * a child.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;


    private ItemSearchLocationBinding(@NonNull ConstraintLayout rootView, @NonNull DividerView divider, @NonNull ImageView navigator, @NonNull ConstraintLayout root, @NonNull TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.navigator = navigator;
        this.root = root;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent without
        // attaching; attaching happens only when attachToParent is true, which then needs a
        // non-null parent.
        View rootView = inflater.inflate(R.layout.item_search_location, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemSearchLocationBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so a failed lookup reports that view; if divider and
        // navigator are found but title is not, id is R.id.title.
        int id;
        id = R.id.divider;
        DividerView divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.navigator;
            ImageView navigator = ViewBindings.findChildViewById(rootView, id);
            if (navigator != null) {
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new ItemSearchLocationBinding((ConstraintLayout)rootView, divider, navigator, root, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
