/*
 * Inflates or wraps the chili_view_card_payment layout and keeps typed references to its icon, its
 * label and its LinearLayout root. inflate builds the view tree and passes it to bind. bind looks
 * up each required child by id and returns a binding only when both are found; otherwise it
 * throws, naming the first id it could not find.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;

public final class ChiliViewCardPaymentBinding implements ViewBinding {
    /**
     * This is the same LinearLayout instance as the public rootView field, because bind passes the
     * root view for both; getRoot returns this one.
     */
    private final @NonNull LinearLayout rootView_;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvLabel;

    private ChiliViewCardPaymentBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivIcon,
        @NonNull LinearLayout rootView, @NonNull TextView tvLabel) {
        this.rootView_ = rootView_;
        this.ivIcon = ivIcon;
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ChiliViewCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChiliViewCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from the
        // parent without adding the view to it; addView then attaches it. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.chili_view_card_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChiliViewCardPaymentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id, so the code after the block reports exactly that view.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout,
            // before tv_label is checked.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            return new ChiliViewCardPaymentBinding((LinearLayout) rootView, ivIcon, root, tvLabel);
        }
        // This line is reached only through a break. getResourceName turns the numeric id back
        // into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
