package org.imaginativeworld.banners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import org.imaginativeworld.banners.R;

public final class ItemCarouselBinding implements ViewBinding {
    /** Root view of the layout. */
    private final CardView rootView;

    /** The root card itself. */
    public final CardView card;

    /** Image */
    public final ImageView img;

    private ItemCarouselBinding(
            final CardView rootView,
            final CardView card,
            final ImageView img) {
        this.rootView = rootView;
        this.card = card;
        this.img = img;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * @param layoutInflater layout inflater
     * @return binding for a layout inflated without a parent
     * @see #inflate(LayoutInflater, ViewGroup,boolean)
     */
    public static ItemCarouselBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * @param layoutInflater layout inflater
     * @param parent         view group to inflate into
     * @param attachToParent should add to parent
     * @return binding for the inflated layout
     */
    public static ItemCarouselBinding inflate(
            final LayoutInflater layoutInflater,
            final ViewGroup parent,
            final boolean attachToParent) {

        // The layout is inflated with attach set to false and added below, so the returned view is
        // always the layout root and never the parent.
        final View inflateView = layoutInflater.inflate(
                R.layout.item_carousel,
                parent,
                false);

        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(inflateView);
        }

        return bind(inflateView);
    }

    /**
     * @param inflateView root view of the layout
     * @return binding for the given view
     */
    public static ItemCarouselBinding bind(
            final View inflateView) {

        // The layout root must be a CardView, otherwise this cast throws. The same object is
        // stored as both rootView and card.
        final CardView rootView = (CardView) inflateView;

        final int imgId = R.id.img;
        final ImageView img = (ImageView) inflateView.findViewById(imgId);
        // A layout without the img view fails here, and the message names the missing resource.
        if (img == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflateView.getResources().getResourceName(imgId)));
        }

        return new ItemCarouselBinding(
                rootView,
                rootView,
                img);
    }
}
