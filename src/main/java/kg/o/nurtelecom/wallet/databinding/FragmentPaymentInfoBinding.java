/*
 * Binds the payment info layout: its save and share buttons, a sheet image, a container
 * LinearLayout and a NestedScrollView, all under a LinearLayout root. Callers either use inflate,
 * which creates the view tree from R.layout.fragment_payment_info and then binds it, or call bind
 * on a root they already have. A binding is only constructed once all five children have been
 * found.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class FragmentPaymentInfoBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final Button btnSaveCheck;

	@NonNull
	public final Button btnShareCheck;

	@NonNull
	public final ImageView ivSheetRectangle;

	@NonNull
	public final LinearLayout llContainer;

	@NonNull
	public final NestedScrollView nsv;

	private FragmentPaymentInfoBinding(@NonNull LinearLayout rootView,
			@NonNull Button btnSaveCheck, @NonNull Button btnShareCheck,
			@NonNull ImageView ivSheetRectangle, @NonNull LinearLayout llContainer,
			@NonNull NestedScrollView nsv) {
		this.rootView = rootView;
		this.btnSaveCheck = btnSaveCheck;
		this.btnShareCheck = btnShareCheck;
		this.ivSheetRectangle = ivSheetRectangle;
		this.llContainer = llContainer;
		this.nsv = nsv;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
		// Leaves the root detached and without container layout params; callers add it to a
		// hierarchy themselves.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_payment_info, parent, false);
		if (attachToParent) {
			// With attachToParent true and a null parent, this line throws NullPointerException,
			// so pass a parent whenever attaching.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPaymentInfoBinding bind(@NonNull View rootView) {
		// Looks up each required child view; the first missing one breaks out with its id.
		int id;
		// id is reassigned before each lookup, so it always names the view being sought. For
		// example, if btn_save_check and btn_share_check are found but iv_sheet_rectangle is not,
		// the message names iv_sheet_rectangle and nsv is never looked up.
		missingId: {
			id = R.id.btn_save_check;
			Button btnSaveCheck = ViewBindings.findChildViewById(rootView, id);
			if (btnSaveCheck == null) {
				break missingId;
			}

			id = R.id.btn_share_check;
			Button btnShareCheck = ViewBindings.findChildViewById(rootView, id);
			if (btnShareCheck == null) {
				break missingId;
			}

			id = R.id.iv_sheet_rectangle;
			ImageView ivSheetRectangle = ViewBindings.findChildViewById(rootView, id);
			if (ivSheetRectangle == null) {
				break missingId;
			}

			id = R.id.ll_container;
			LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
			if (llContainer == null) {
				break missingId;
			}

			id = R.id.nsv;
			NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
			if (nsv == null) {
				break missingId;
			}

			// The root must be a LinearLayout, or the cast throws ClassCastException.
			return new FragmentPaymentInfoBinding((LinearLayout) rootView, btnSaveCheck, btnShareCheck, ivSheetRectangle, llContainer, nsv);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
