/*
 * Binds the payment places bottom layout. Its CoordinatorLayout root is exposed twice, through
 * getRoot and through the coordinatorLayout field, along with a nested
 * PaymentPlacesBottomSheetBinding for the child with id payment_places_bottom_sheet. bind casts
 * the root first, then looks up that child, binds it, and constructs this binding. A missing child
 * ends in a NullPointerException naming its resource.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class FragmentPaymentPlaceBottomBinding implements ViewBinding {
	@NonNull
	private final CoordinatorLayout rootView;

	/**
	 * Same object as rootView; both fields refer to the one layout root.
	 */
	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	@NonNull
	public final PaymentPlacesBottomSheetBinding paymentPlacesBottomSheet;

	private FragmentPaymentPlaceBottomBinding(@NonNull CoordinatorLayout rootView,
			@NonNull CoordinatorLayout coordinatorLayout,
			@NonNull PaymentPlacesBottomSheetBinding paymentPlacesBottomSheet) {
		this.rootView = rootView;
		this.coordinatorLayout = coordinatorLayout;
		this.paymentPlacesBottomSheet = paymentPlacesBottomSheet;
	}

	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentPaymentPlaceBottomBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPaymentPlaceBottomBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_payment_place_bottom, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPaymentPlaceBottomBinding bind(@NonNull View rootView) {
		// The root view itself is also exposed as the coordinator layout.
		CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

		int id;
		// Because the root cast happens above this block, a root of the wrong type throws
		// ClassCastException before any child is looked up.
		missingId: {
			id = R.id.payment_places_bottom_sheet;
			View paymentPlacesBottomSheet;
			paymentPlacesBottomSheet = ViewBindings.findChildViewById(rootView, id);
			if (paymentPlacesBottomSheet == null) {
				break missingId;
			}
			// Exceptions from the nested bind pass straight through this method and are not turned
			// into the missing-id message below.
			PaymentPlacesBottomSheetBinding binding_paymentPlacesBottomSheet = PaymentPlacesBottomSheetBinding.bind(paymentPlacesBottomSheet);

			return new FragmentPaymentPlaceBottomBinding((CoordinatorLayout) rootView,
					coordinatorLayout, binding_paymentPlacesBottomSheet);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
