/*
 * Wraps a service list item whose layout root is itself a LogoTitleSubtitleView. Because of that,
 * bind needs no child lookup: it casts the root and stores it twice, as getRoot's result and as
 * ltsvService. inflate creates the view from the layout resource and passes it to bind.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.nurtelecom.saima_account.R;

import view.item.LogoTitleSubtitleView;

/**
 * This is a view binding class for the layout "item_service_saima.xml".
 */
public final class ItemServiceSaimaBinding implements ViewBinding {

    @NonNull
    private final LogoTitleSubtitleView rootView;

    @NonNull
    public final LogoTitleSubtitleView ltsvService;


    private ItemServiceSaimaBinding(@NonNull LogoTitleSubtitleView rootView, @NonNull LogoTitleSubtitleView ltsvService) {
        this.rootView = rootView;
        this.ltsvService = ltsvService;
    }

    @Override
    @NonNull
    public LogoTitleSubtitleView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemServiceSaimaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceSaimaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lets the inflater make matching layout params; attaching is done below and
        // needs a non-null parent when attachToParent is true.
        View rootView = inflater.inflate(R.layout.item_service_saima, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemServiceSaimaBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time and a cast of null succeeds, so without this test a
        // null root would be stored silently.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is changed to another view type.
        LogoTitleSubtitleView ltsvService = (LogoTitleSubtitleView) rootView;

        return new ItemServiceSaimaBinding((LogoTitleSubtitleView) rootView, ltsvService);
    }
}
