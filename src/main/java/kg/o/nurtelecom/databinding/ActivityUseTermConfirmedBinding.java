/*
 * Binds the use-terms confirmation layout: a LinearLayout root with four AgreementView rows and a
 * toolbar, exposed as public final fields. Inflation goes through
 * R.layout.activity_use_term_confirmed into bind, which checks av_age_condition, av_bonus,
 * av_data_processing, av_use_terms and toolbar in that order. The private constructor runs only
 * when all five are found; otherwise a NullPointerException names the first missing one.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.common.AgreementView;

import kg.o.nurtelecom.R;

public final class ActivityUseTermConfirmedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgreementView avAgeCondition;

  @NonNull
  public final AgreementView avBonus;

  @NonNull
  public final AgreementView avDataProcessing;

  @NonNull
  public final AgreementView avUseTerms;

  /**
   * An appcompat Toolbar rather than the CustomToolbar the other bindings here use, so it is the
   * type an AppCompatActivity accepts in setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityUseTermConfirmedBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementView avAgeCondition, @NonNull AgreementView avBonus,
      @NonNull AgreementView avDataProcessing, @NonNull AgreementView avUseTerms,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.avAgeCondition = avAgeCondition;
    this.avBonus = avBonus;
    this.avDataProcessing = avDataProcessing;
    this.avUseTerms = avUseTerms;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is created detached and without layout
   * params from a parent.
   */
  @NonNull
  public static ActivityUseTermConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only for layout params; when attachToParent is true the caller
   * must supply a non-null parent, which then receives the root through addView.
   */
  @NonNull
  public static ActivityUseTermConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_use_term_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseTermConfirmedBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.av_age_condition;
      AgreementView avAgeCondition = ViewBindings.findChildViewById(rootView, id);
      if (avAgeCondition == null) {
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

      id = R.id.av_use_terms;
      AgreementView avUseTerms = ViewBindings.findChildViewById(rootView, id);
      if (avUseTerms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityUseTermConfirmedBinding((LinearLayout) rootView, avAgeCondition, avBonus,
          avDataProcessing, avUseTerms, toolbar);
    }
    // Example: if only av_data_processing is absent, id is R.id.av_data_processing here and the
    // message ends with id/av_data_processing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
