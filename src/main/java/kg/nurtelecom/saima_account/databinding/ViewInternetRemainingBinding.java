/*
 * Binds a remaining-internet panel whose root LinearLayout doubles as cv4gContainer. inflate
 * creates it from the layout resource and hands it to bind. bind casts the root, then looks up the
 * progress bar and the two texts in that order, stopping at the first missing one. The result
 * either has all fields set or an exception names the absent view.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.saima_account.R;

/**
 * This is a view binding class for the layout "view_internet_remaining.xml".
 */
public final class ViewInternetRemainingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; it comes from the cast root, not from a lookup.
     */
    @NonNull
    public final LinearLayout cv4gContainer;

    @NonNull
    public final ProgressBar pbInternetRemaining;

    @NonNull
    public final TextView tvInternetRemaining;

    @NonNull
    public final TextView tvPaymentPeriod;


    private ViewInternetRemainingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cv4gContainer, @NonNull ProgressBar pbInternetRemaining, @NonNull TextView tvInternetRemaining, @NonNull TextView tvPaymentPeriod) {
        this.rootView = rootView;
        this.cv4gContainer = cv4gContainer;
        this.pbInternetRemaining = pbInternetRemaining;
        this.tvInternetRemaining = tvInternetRemaining;
        this.tvPaymentPeriod = tvPaymentPeriod;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewInternetRemainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInternetRemainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens below when attachToParent is true,
        // which needs a non-null parent.
        View rootView = inflater.inflate(R.layout.view_internet_remaining, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ViewInternetRemainingBinding bind(@NonNull View rootView) {
        int id;
        // The cast comes first, so a wrong root type throws ClassCastException before any missing
        // child is reported.
        LinearLayout cv4gContainer = (LinearLayout) rootView;
        // id keeps the last id tried; if the progress bar is found but tv_internet_remaining is
        // not, tv_payment_period is never searched and the error names tv_internet_remaining.
        id = R.id.pb_internet_remaining;
        ProgressBar pbInternetRemaining = ViewBindings.findChildViewById(rootView, id);
        if (pbInternetRemaining != null) {
            id = R.id.tv_internet_remaining;
            TextView tvInternetRemaining = ViewBindings.findChildViewById(rootView, id);
            if (tvInternetRemaining != null) {
                id = R.id.tv_payment_period;
                TextView tvPaymentPeriod = ViewBindings.findChildViewById(rootView, id);
                if (tvPaymentPeriod != null) {
                    return new ViewInternetRemainingBinding((LinearLayout) rootView, cv4gContainer, pbInternetRemaining, tvInternetRemaining, tvPaymentPeriod);
                }
            }
        }
        // Reached only on a failed lookup; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
