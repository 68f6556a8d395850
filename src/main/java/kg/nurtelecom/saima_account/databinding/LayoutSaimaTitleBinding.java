/*
 * Wraps a title layout whose root is itself a TitledDivider. bind does no child lookup: it casts
 * the root and keeps it as both getRoot's result and tdTitle. inflate creates the view from the
 * layout resource and delegates to bind.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.nurtelecom.saima_account.R;

import view.divider.TitledDivider;

/**
 * This is a view binding class for the layout "layout_saima_title.xml".
 */
public final class LayoutSaimaTitleBinding implements ViewBinding {

    @NonNull
    private final TitledDivider rootView;

    @NonNull
    public final TitledDivider tdTitle;


    private LayoutSaimaTitleBinding(@NonNull TitledDivider rootView, @NonNull TitledDivider tdTitle) {
        this.rootView = rootView;
        this.tdTitle = tdTitle;
    }

    @Override
    @NonNull
    public TitledDivider getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSaimaTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSaimaTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only; the view is attached below when attachToParent is true,
        // which needs a non-null parent.
        View rootView = inflater.inflate(R.layout.layout_saima_title, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static LayoutSaimaTitleBinding bind(@NonNull View rootView) {
        // A cast of null would succeed, so a null root is rejected here and not stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tdTitle and rootView are the same object; another root type throws ClassCastException.
        TitledDivider tdTitle = (TitledDivider) rootView;

        return new LayoutSaimaTitleBinding((TitledDivider) rootView, tdTitle);
    }
}
