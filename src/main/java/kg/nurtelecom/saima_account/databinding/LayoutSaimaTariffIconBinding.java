/*
 * Binds a small tariff icon item: a LinearLayout holding a SimpleDraweeView and a TextView.
 * inflate creates it from the layout resource and hands it to bind, which finds ivIcon and then
 * tvText. Both children are required, so bind returns a holder with both set or throws naming the
 * missing id.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import kg.nurtelecom.saima_account.R;

/**
 * This is a view binding class for the layout "layout_saima_tariff_icon.xml".
 */
public final class LayoutSaimaTariffIconBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView ivIcon;

    @NonNull
    public final TextView tvText;


    private LayoutSaimaTariffIconBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivIcon, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSaimaTariffIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSaimaTariffIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only sets layout params; the view is attached below when attachToParent is true,
        // which needs a non-null parent.
        View rootView = inflater.inflate(R.layout.layout_saima_tariff_icon, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static LayoutSaimaTariffIconBinding bind(@NonNull View rootView) {
        // id keeps the last id tried; if iv_icon is missing, tv_text is never searched and the
        // error names iv_icon.
        int id;
        id = R.id.iv_icon;
        SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon != null) {
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText != null) {
                // The root is cast to LinearLayout only after both children are found; another
                // root type throws ClassCastException here.
                return new LayoutSaimaTariffIconBinding((LinearLayout) rootView, ivIcon, tvText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
