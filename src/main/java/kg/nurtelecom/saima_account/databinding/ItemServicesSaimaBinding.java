/*
 * Wraps a services list item whose layout root is itself an ActionCellView. bind does no child
 * lookup: it casts the root and keeps it as both getRoot's result and cellView. inflate creates
 * the view from the layout resource and delegates to bind.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendatro.chili2.view.cells.ActionCellView;

import kg.nurtelecom.saima_account.R;

/**
 * This is a view binding class for the layout "item_services_saima.xml".
 */
public final class ItemServicesSaimaBinding implements ViewBinding {

    @NonNull
    private final ActionCellView rootView;

    @NonNull
    public final ActionCellView cellView;


    private ItemServicesSaimaBinding(@NonNull ActionCellView rootView, @NonNull ActionCellView cellView) {
        this.rootView = rootView;
        this.cellView = cellView;
    }

    @Override
    @NonNull
    public ActionCellView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemServicesSaimaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServicesSaimaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; the view is attached below, and only when
        // attachToParent is true, which requires a non-null parent.
        View rootView = inflater.inflate(R.layout.item_services_saima, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemServicesSaimaBinding bind(@NonNull View rootView) {
        // Casting null would succeed and store null, so a null root is rejected here with a
        // message naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // cellView and rootView end up as the same object; a root of another type throws
        // ClassCastException here.
        ActionCellView cellView = (ActionCellView) rootView;

        return new ItemServicesSaimaBinding((ActionCellView) rootView, cellView);
    }
}
