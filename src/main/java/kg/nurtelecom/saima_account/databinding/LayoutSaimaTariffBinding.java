/*
 * Binds a tariff card whose root ShadowLayout doubles as cvTariffContainer. inflate creates the
 * card from the layout resource and hands it to bind. bind casts the root, then looks up
 * dvDivider, ltsvTariffDetails and rvTariffIcons in that order, stopping at the first one missing.
 * Either every field is set or an exception names the absent view.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;

import kg.nurtelecom.saima_account.R;

import view.divider.DividerView;
import view.item.LogoTitleSubtitleView;

/**
 * This is a view binding class for the layout "layout_saima_tariff.xml".
 */
public final class LayoutSaimaTariffBinding implements ViewBinding {

    @NonNull
    private final ShadowLayout rootView;

    /**
     * Same object as rootView, taken from the cast root and not from a child lookup.
     */
    @NonNull
    public final ShadowLayout cvTariffContainer;

    @NonNull
    public final DividerView dvDivider;

    @NonNull
    public final LogoTitleSubtitleView ltsvTariffDetails;

    @NonNull
    public final RecyclerView rvTariffIcons;


    private LayoutSaimaTariffBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout cvTariffContainer, @NonNull DividerView dvDivider, @NonNull LogoTitleSubtitleView ltsvTariffDetails, @NonNull RecyclerView rvTariffIcons) {
        this.rootView = rootView;
        this.cvTariffContainer = cvTariffContainer;
        this.dvDivider = dvDivider;
        this.ltsvTariffDetails = ltsvTariffDetails;
        this.rvTariffIcons = rvTariffIcons;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSaimaTariffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSaimaTariffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens below when attachToParent is true,
        // which needs a non-null parent.
        View rootView = inflater.inflate(R.layout.layout_saima_tariff, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static LayoutSaimaTariffBinding bind(@NonNull View rootView) {
        int id;
        // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
        // before a missing child could be reported.
        ShadowLayout cvTariffContainer = (ShadowLayout) rootView;
        // id keeps the last id tried; if the divider and details view are found but
        // rv_tariff_icons is not, the message names rv_tariff_icons.
        id = R.id.dv_divider;
        DividerView dvDivider = ViewBindings.findChildViewById(rootView, id);
        if (dvDivider != null) {
            id = R.id.ltsv_tariff_details;
            LogoTitleSubtitleView ltsvTariffDetails = ViewBindings.findChildViewById(rootView, id);
            if (ltsvTariffDetails != null) {
                id = R.id.rv_tariff_icons;
                RecyclerView rvTariffIcons = ViewBindings.findChildViewById(rootView, id);
                if (rvTariffIcons != null) {
                    return new LayoutSaimaTariffBinding((ShadowLayout) rootView, cvTariffContainer, dvDivider, ltsvTariffDetails, rvTariffIcons);
                }
            }
        }
        // Reached only on a failed lookup; the numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
