/*
 * Binds the payment place layout, a CoordinatorLayout whose single required child is itself bound
 * as a nested PaymentPlaceBottomSheetBinding. bind finds that child by id, builds the nested
 * binding from it, and only then constructs this binding from the root and the nested binding. A
 * missing child ends in a NullPointerException naming its resource.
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

public final class FragmentPaymentPlaceBinding implements ViewBinding {
	@NonNull
	private final CoordinatorLayout rootView;

	/**
	 * Nested binding for the bottom sheet; the sheet's own views are reached through this object,
	 * not directly from this class.
	 */
	@NonNull
	public final PaymentPlaceBottomSheetBinding paymentPlaceBottomSheet;

	private FragmentPaymentPlaceBinding(@NonNull CoordinatorLayout rootView,
			@NonNull PaymentPlaceBottomSheetBinding paymentPlaceBottomSheet) {
		this.rootView = rootView;
		this.paymentPlaceBottomSheet = paymentPlaceBottomSheet;
	}

	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentPaymentPlaceBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPaymentPlaceBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_payment_place, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPaymentPlaceBinding bind(@NonNull View rootView) {
		// Looks up the required child view; if it is missing, breaks out with its id.
		int id;
		missingId: {
			id = R.id.payment_place_bottom_sheet;
			// Kept as a plain View, because its typed children are resolved by the nested
			// binding's bind below.
			View paymentPlaceBottomSheet = ViewBindings.findChildViewById(rootView, id);
			if (paymentPlaceBottomSheet == null) {
				break missingId;
			}
			// Any exception from the nested bind propagates unchanged, so a problem inside the
			// sheet surfaces from here rather than through the missing-id path below.
			PaymentPlaceBottomSheetBinding binding_paymentPlaceBottomSheet = PaymentPlaceBottomSheetBinding.bind(paymentPlaceBottomSheet);

			return new FragmentPaymentPlaceBinding((CoordinatorLayout) rootView, binding_paymentPlaceBottomSheet);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
