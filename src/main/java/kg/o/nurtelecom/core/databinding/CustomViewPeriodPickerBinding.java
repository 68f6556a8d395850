/*
 * Binds the custom_view_period_picker layout, whose CardView root holds a LinearLayout, a
 * RadioGroup, four RadioButtons, a divider and a text view. inflate creates the tree and calls
 * bind. bind first takes the root itself as cvChosenPeriod, then finds the eight other views by id
 * in a fixed order. It passes them to the private constructor, or throws NullPointerException
 * naming the first absent id.
 */
package kg.o.nurtelecom.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.core.R;

public final class CustomViewPeriodPickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind uses the root itself rather than looking this id up.
   */
  @NonNull
  public final CardView cvChosenPeriod;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llPeriodPicker;

  @NonNull
  public final RadioButton radioCustomPeriod;

  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioWeek;

  @NonNull
  public final TextView tvDetailingDates;

  private CustomViewPeriodPickerBinding(@NonNull CardView rootView, @NonNull CardView cvChosenPeriod,
      @NonNull View divider, @NonNull LinearLayout llPeriodPicker,
      @NonNull RadioButton radioCustomPeriod, @NonNull RadioButton radioDay,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMonth,
      @NonNull RadioButton radioWeek, @NonNull TextView tvDetailingDates) {
    this.rootView = rootView;
    this.cvChosenPeriod = cvChosenPeriod;
    this.divider = divider;
    this.llPeriodPicker = llPeriodPicker;
    this.radioCustomPeriod = radioCustomPeriod;
    this.radioDay = radioDay;
    this.radioGroup = radioGroup;
    this.radioMonth = radioMonth;
    this.radioWeek = radioWeek;
    this.tvDetailingDates = tvDetailingDates;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewPeriodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewPeriodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; with attachToParent true and parent null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_view_period_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewPeriodPickerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in `id`.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when every child id is present. In that case no missing-id message
      // is produced.
      CardView cvChosenPeriod = (CardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_period_picker;
      LinearLayout llPeriodPicker = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodPicker == null) {
        break missingId;
      }

      // Each radio button is looked up directly under the root, not through radioGroup. radioGroup
      // itself is checked only after radio_custom_period and radio_day.
      id = R.id.radio_custom_period;
      RadioButton radioCustomPeriod = ViewBindings.findChildViewById(rootView, id);
      if (radioCustomPeriod == null) {
        break missingId;
      }

      id = R.id.radio_day;
      RadioButton radioDay = ViewBindings.findChildViewById(rootView, id);
      if (radioDay == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_month;
      RadioButton radioMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioMonth == null) {
        break missingId;
      }

      id = R.id.radio_week;
      RadioButton radioWeek = ViewBindings.findChildViewById(rootView, id);
      if (radioWeek == null) {
        break missingId;
      }

      id = R.id.tv_detailing_dates;
      TextView tvDetailingDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailingDates == null) {
        break missingId;
      }

      // The root is cast to CardView a second time here; both casts yield the same object, so
      // rootView and cvChosenPeriod are identical.
      return new CustomViewPeriodPickerBinding((CardView) rootView, cvChosenPeriod, divider,
          llPeriodPicker, radioCustomPeriod, radioDay, radioGroup, radioMonth, radioWeek,
          tvDetailingDates);
    }
    // Example: divider and ll_period_picker are present but radio_custom_period is absent. id is
    // then R.id.radio_custom_period, and the five later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
