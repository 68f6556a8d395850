/*
 * Binds a service row laid out in a LinearLayout. inflate creates the row from the layout resource
 * and hands it to bind, which looks up the dvDivider, ivShevron, sdvIcon, tvConnect and tvText
 * children in that order. All five are required: bind either returns a holder with every field set
 * or throws naming the first id it could not find. The holder keeps direct references so callers
 * can fill the image and texts without searching the tree.
 */
package kg.nurtelecom.saima_account.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;

import kg.nurtelecom.saima_account.R;

import view.divider.DividerView;

/**
 * This is a view binding class for the layout "layout_otv_service.xml".
 */
public final class LayoutOtvServiceBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DividerView dvDivider;

    @NonNull
    public final ImageView ivShevron;

    @NonNull
    public final SimpleDraweeView sdvIcon;

    @NonNull
    public final TextView tvConnect;

    @NonNull
    public final TextView tvText;


    private LayoutOtvServiceBinding(@NonNull LinearLayout rootView, @NonNull DividerView dvDivider, @NonNull ImageView ivShevron, @NonNull SimpleDraweeView sdvIcon, @NonNull TextView tvConnect, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.dvDivider = dvDivider;
        this.ivShevron = ivShevron;
        this.sdvIcon = sdvIcon;
        this.tvConnect = tvConnect;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutOtvServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOtvServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the row layout params that fit parent; it is attached
        // only when attachToParent is true, which needs a non-null parent.
        View rootView = inflater.inflate(R.layout.layout_otv_service, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static LayoutOtvServiceBinding bind(@NonNull View rootView) {
        // Each lookup runs only after the previous one succeeded, and id keeps the last id tried;
        // if tv_connect is missing, id stays R.id.tv_connect, tv_text is never searched, and the
        // error names tv_connect.
        int id;
        id = R.id.dv_divider;
        DividerView dvDivider = ViewBindings.findChildViewById(rootView, id);
        if (dvDivider != null) {
            id = R.id.iv_shevron;
            ImageView ivShevron = ViewBindings.findChildViewById(rootView, id);
            if (ivShevron != null) {
                id = R.id.sdv_icon;
                SimpleDraweeView sdvIcon = ViewBindings.findChildViewById(rootView, id);
                if (sdvIcon != null) {
                    id = R.id.tv_connect;
                    TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
                    if (tvConnect != null) {
                        id = R.id.tv_text;
                        TextView tvText = ViewBindings.findChildViewById(rootView, id);
                        if (tvText != null) {
                            // The root is cast to LinearLayout only after all five children are
                            // found, so a root of another type throws ClassCastException here.
                            return new LayoutOtvServiceBinding((LinearLayout) rootView, dvDivider, ivShevron, sdvIcon, tvConnect, tvText);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
