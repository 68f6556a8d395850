/*
 * Wraps the requisite-input layout, whose root is a FrameLayout, and exposes its button and four
 * BaseInputView fields as typed references. Both inflate overloads end in bind, and callers can
 * also pass an already inflated view to bind directly. bind looks up each child by id in a fixed
 * order. It either builds the binding from all five views or throws, naming the first id it could
 * not find.
 */
package kg.o.nurtelecom.patent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;

import kg.o.nurtelecom.patent.R;

public final class FragmentMainRequisiteInputBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final BaseInputView etEmail;

    @NonNull
    public final BaseInputView etName;

    @NonNull
    public final BaseInputView etPatentType;

    @NonNull
    public final BaseInputView etPin;

    private FragmentMainRequisiteInputBinding(@NonNull FrameLayout rootView, @NonNull Button btn,
            @NonNull BaseInputView etEmail, @NonNull BaseInputView etName,
            @NonNull BaseInputView etPatentType, @NonNull BaseInputView etPin) {
        this.rootView = rootView;
        this.btn = btn;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPatentType = etPatentType;
        this.etPin = etPin;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainRequisiteInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainRequisiteInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root; any
        // attaching is done by the step below, after inflation.
        View root = inflater.inflate(R.layout.fragment_main_requisite_input, parent, false);
        // With attachToParent true, the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainRequisiteInputBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which names it in the error.
        int id;
        // Lookups stop at the first missing view, so later ids are never searched; if both
        // et_email and et_pin are absent, only et_email is reported.
        missingId: {
            id = R.id.btn;
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.et_email;
            BaseInputView etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_name;
            BaseInputView etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_patent_type;
            BaseInputView etPatentType = ViewBindings.findChildViewById(rootView, id);
            if (etPatentType == null) {
                break missingId;
            }

            id = R.id.et_pin;
            BaseInputView etPin = ViewBindings.findChildViewById(rootView, id);
            if (etPin == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new FragmentMainRequisiteInputBinding((FrameLayout) rootView, btn, etEmail, etName, etPatentType, etPin);
        }
        // getResourceName turns the int id into its package:id/name form, so the message shows a
        // readable name instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
