/*
 * Binds the fragment_use_term_confirm layout: a ConstraintLayout root with four AgreementView
 * items, a next Button and a header TextView. inflate builds the detached view tree, attaches it
 * on request, and passes it to bind. bind looks up the six children in field order and builds the
 * binding only if all exist. Otherwise it throws a NullPointerException with the resource name of
 * the first missing ID.
 */
package kg.o.nurtelecom.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.common.AgreementView;

import kg.o.nurtelecom.auth.R;

public final class FragmentUseTermConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgreementView avAgeCondition;

  @NonNull
  public final AgreementView avAppUseTerms;

  @NonNull
  public final AgreementView avBonus;

  @NonNull
  public final AgreementView avDataProcessing;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView conditionsHeader;

  private FragmentUseTermConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgreementView avAgeCondition, @NonNull AgreementView avAppUseTerms,
      @NonNull AgreementView avBonus, @NonNull AgreementView avDataProcessing,
      @NonNull Button btnNext, @NonNull TextView conditionsHeader) {
    this.rootView = rootView;
    this.avAgeCondition = avAgeCondition;
    this.avAppUseTerms = avAppUseTerms;
    this.avBonus = avBonus;
    this.avDataProcessing = avDataProcessing;
    this.btnNext = btnNext;
    this.conditionsHeader = conditionsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUseTermConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUseTermConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the return value is the layout root, which bind later casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_use_term_confirm, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUseTermConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error message. If both av_bonus and btn_next are absent, id is
    // R.id.av_bonus when the break happens, so only av_bonus is reported.
    missingId: {
      id = R.id.av_age_condition;
      AgreementView avAgeCondition = ViewBindings.findChildViewById(rootView, id);
      if (avAgeCondition == null) {
        break missingId;
      }

      id = R.id.av_app_use_terms;
      AgreementView avAppUseTerms = ViewBindings.findChildViewById(rootView, id);
      if (avAppUseTerms == null) {
        break missingId;
      }

      id = R.id.av_bonus;
      AgreementView avBonus = ViewBindings.findChildViewById(rootView, id);
      if (avBonus == null) {
        break missingId;
      }

      id = R.id.av_data_processing;
      AgreementView avDataProcessing = ViewBindings.findChildViewById(rootView, id);
      if (avDataProcessing == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.conditions_header;
      TextView conditionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (conditionsHeader == null) {
        break missingId;
      }

      // All six views were found. A root that is not a ConstraintLayout would fail this cast with
      // ClassCastException.
      return new FragmentUseTermConfirmBinding((ConstraintLayout) rootView, avAgeCondition,
          avAppUseTerms, avBonus, avDataProcessing, btnNext, conditionsHeader);
    }
    // getResourceName gives the ID's full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
