/*
 * Binds the payment place info layout: a delete button, a discount row with its text, and a nested
 * PaymentPlaceInfoBottomSheetBinding, all under a LinearLayout root. bind resolves the four
 * children in a fixed order, building the nested binding as soon as its view is found, and throws
 * a NullPointerException naming the first missing id. inflate creates the view tree and then runs
 * bind on it.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class FragmentPaymentPlaceInfoBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final Button buttonDelete;

	@NonNull
	public final LinearLayout llDiscount;

	/**
	 * Nested binding built from the payment_places_info_bottom_sheet view; the sheet's children
	 * are reached through it.
	 */
	@NonNull
	public final PaymentPlaceInfoBottomSheetBinding paymentPlacesInfoBottomSheet;

	@NonNull
	public final TextView tvDiscount;

	private FragmentPaymentPlaceInfoBinding(@NonNull LinearLayout rootView,
			@NonNull Button buttonDelete, @NonNull LinearLayout llDiscount,
			@NonNull PaymentPlaceInfoBottomSheetBinding paymentPlacesInfoBottomSheet,
			@NonNull TextView tvDiscount) {
		this.rootView = rootView;
		this.buttonDelete = buttonDelete;
		this.llDiscount = llDiscount;
		this.paymentPlacesInfoBottomSheet = paymentPlacesInfoBottomSheet;
		this.tvDiscount = tvDiscount;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentPaymentPlaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPaymentPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_payment_place_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPaymentPlaceInfoBinding bind(@NonNull View rootView) {
		// Looks up each required child view; the first missing one breaks out with its id.
		int id;
		// The order is button_delete, ll_discount, payment_places_info_bottom_sheet, tv_discount.
		// For example, if ll_discount and tv_discount are both missing, the message names
		// ll_discount.
		missingId: {
			id = R.id.button_delete;
			Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
			if (buttonDelete == null) {
				break missingId;
			}

			id = R.id.ll_discount;
			LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
			if (llDiscount == null) {
				break missingId;
			}

			id = R.id.payment_places_info_bottom_sheet;
			View paymentPlacesInfoBottomSheet = ViewBindings.findChildViewById(rootView, id);
			if (paymentPlacesInfoBottomSheet == null) {
				break missingId;
			}
			// The nested bind runs before tv_discount is looked up, so a failure inside the sheet
			// is raised first, even when tv_discount is also absent.
			PaymentPlaceInfoBottomSheetBinding binding_paymentPlacesInfoBottomSheet = PaymentPlaceInfoBottomSheetBinding.bind(paymentPlacesInfoBottomSheet);

			id = R.id.tv_discount;
			TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
			if (tvDiscount == null) {
				break missingId;
			}

			// Throws ClassCastException if the layout root is not a LinearLayout.
			return new FragmentPaymentPlaceInfoBinding((LinearLayout) rootView, buttonDelete, llDiscount, binding_paymentPlacesInfoBottomSheet, tvDiscount);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
