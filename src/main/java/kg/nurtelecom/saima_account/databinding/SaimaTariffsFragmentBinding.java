/*
 * Wraps a tariffs screen whose whole layout is a single RecyclerView. bind casts the root and
 * keeps it as both getRoot's result and rvTariffs, with no child lookup. inflate creates the view
 * from the layout resource and delegates to bind.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kg.nurtelecom.saima_account.R;

/**
 * This is a view binding class for the layout "saima_tariffs_fragment.xml".
 */
public final class SaimaTariffsFragmentBinding implements ViewBinding {

    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvTariffs;


    private SaimaTariffsFragmentBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvTariffs) {
        this.rootView = rootView;
        this.rvTariffs = rvTariffs;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SaimaTariffsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaimaTariffsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; attaching happens below when attachToParent is
        // true, which needs a non-null parent.
        View rootView = inflater.inflate(R.layout.saima_tariffs_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static SaimaTariffsFragmentBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at run time and a cast of null succeeds, so this test keeps null
        // out of the holder.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rvTariffs is the root itself; a root of another type throws ClassCastException.
        RecyclerView rvTariffs = (RecyclerView) rootView;

        return new SaimaTariffsFragmentBinding((RecyclerView) rootView, rvTariffs);
    }
}
