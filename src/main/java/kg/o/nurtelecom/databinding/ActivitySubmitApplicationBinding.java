/*
 * Binds the submit-application layout, whose root is a LinearLayout, to one final field for each
 * of its 34 required child views, so callers reach each view without repeated lookups. Callers get
 * an instance only through inflate or bind. inflate builds the view tree from
 * R.layout.activity_submit_application and hands it to bind. bind resolves every child ID in a
 * fixed order before it calls the private constructor. If any view is absent, bind stops at the
 * first missing ID and throws a NullPointerException naming it, so a constructed binding never
 * holds a null view.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.AccountDataTextInput;
import core.custom.CustomToolbar;
import core.custom.HeaderWithRoundedIcon;
import core.custom.PhotoCaptureButton;

import kg.o.nurtelecom.R;

/**
 * Holds references that are set once at construction and never reassigned, so an instance reflects
 * the view tree exactly as it was when bind ran.
 */
public final class ActivitySubmitApplicationBinding implements ViewBinding {
  /**
   * The layout root that was passed to bind. It stays private, and callers reach it through
   * getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five fields share the PhotoCaptureButton type: applicationPhoto, backSide, birthCertBack,
   * birthCertFront and frontSide.
   */
  @NonNull
  public final PhotoCaptureButton applicationPhoto;

  /**
   * Thirteen fields share the AccountDataTextInput type, from area through surname, and each is
   * resolved by its own ID in bind.
   */
  @NonNull
  public final AccountDataTextInput area;

  @NonNull
  public final PhotoCaptureButton backSide;

  @NonNull
  public final PhotoCaptureButton birthCertBack;

  @NonNull
  public final PhotoCaptureButton birthCertFront;

  @NonNull
  public final AccountDataTextInput birthCertNumber;

  @NonNull
  public final AccountDataTextInput birthCertType;

  @NonNull
  public final AccountDataTextInput birthday;

  @NonNull
  public final Button btnAction;

  /**
   * cbCitizen and cbConfirmation are plain CheckBox views, so callers read or change their checked
   * state directly through these fields.
   */
  @NonNull
  public final CheckBox cbCitizen;

  @NonNull
  public final CheckBox cbConfirmation;

  @NonNull
  public final AccountDataTextInput citizenBirthCertType;

  @NonNull
  public final AccountDataTextInput city;

  @NonNull
  public final CustomToolbar ctToolbar;

  @NonNull
  public final AccountDataTextInput family;

  @NonNull
  public final HeaderWithRoundedIcon firstHeader;

  @NonNull
  public final PhotoCaptureButton frontSide;

  /**
   * The five ll fields are LinearLayout groups found by ID somewhere below the root. They are
   * separate from rootView, even though rootView has the same type.
   */
  @NonNull
  public final LinearLayout llApplicationPhotos;

  @NonNull
  public final LinearLayout llBirthCert;

  @NonNull
  public final LinearLayout llNonCitizenCert;

  @NonNull
  public final LinearLayout llPassportInfo;

  @NonNull
  public final LinearLayout llPassportPhotos;

  @NonNull
  public final AccountDataTextInput name;

  @NonNull
  public final AccountDataTextInput passportNumber;

  @NonNull
  public final AccountDataTextInput pin;

  @NonNull
  public final AccountDataTextInput region;

  @NonNull
  public final AccountDataTextInput school;

  @NonNull
  public final HeaderWithRoundedIcon secondHeader;

  @NonNull
  public final AccountDataTextInput surname;

  /**
   * Found by ID below the root, so this ScrollView is a descendant of the layout root and not the
   * root itself.
   */
  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final HeaderWithRoundedIcon thirdHeader;

  /**
   * tvPassportHint, tvPinHint and tvSurnameHint are plain TextView fields.
   */
  @NonNull
  public final TextView tvPassportHint;

  @NonNull
  public final TextView tvPinHint;

  @NonNull
  public final TextView tvSurnameHint;

  /**
   * Only bind calls this constructor, and only after every argument has been checked for null. The
   * arguments are positional, so swapping two of the same type would still compile but would wire
   * the wrong view to a field.
   */
  private ActivitySubmitApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoCaptureButton applicationPhoto, @NonNull AccountDataTextInput area,
      @NonNull PhotoCaptureButton backSide, @NonNull PhotoCaptureButton birthCertBack,
      @NonNull PhotoCaptureButton birthCertFront, @NonNull AccountDataTextInput birthCertNumber,
      @NonNull AccountDataTextInput birthCertType, @NonNull AccountDataTextInput birthday,
      @NonNull Button btnAction, @NonNull CheckBox cbCitizen, @NonNull CheckBox cbConfirmation,
      @NonNull AccountDataTextInput citizenBirthCertType, @NonNull AccountDataTextInput city,
      @NonNull CustomToolbar ctToolbar, @NonNull AccountDataTextInput family,
      @NonNull HeaderWithRoundedIcon firstHeader, @NonNull PhotoCaptureButton frontSide,
      @NonNull LinearLayout llApplicationPhotos, @NonNull LinearLayout llBirthCert,
      @NonNull LinearLayout llNonCitizenCert, @NonNull LinearLayout llPassportInfo,
      @NonNull LinearLayout llPassportPhotos, @NonNull AccountDataTextInput name,
      @NonNull AccountDataTextInput passportNumber, @NonNull AccountDataTextInput pin,
      @NonNull AccountDataTextInput region, @NonNull AccountDataTextInput school,
      @NonNull HeaderWithRoundedIcon secondHeader, @NonNull AccountDataTextInput surname,
      @NonNull ScrollView svContainer, @NonNull HeaderWithRoundedIcon thirdHeader,
      @NonNull TextView tvPassportHint, @NonNull TextView tvPinHint,
      @NonNull TextView tvSurnameHint) {
    this.rootView = rootView;
    this.applicationPhoto = applicationPhoto;
    this.area = area;
    this.backSide = backSide;
    this.birthCertBack = birthCertBack;
    this.birthCertFront = birthCertFront;
    this.birthCertNumber = birthCertNumber;
    this.birthCertType = birthCertType;
    this.birthday = birthday;
    this.btnAction = btnAction;
    this.cbCitizen = cbCitizen;
    this.cbConfirmation = cbConfirmation;
    this.citizenBirthCertType = citizenBirthCertType;
    this.city = city;
    this.ctToolbar = ctToolbar;
    this.family = family;
    this.firstHeader = firstHeader;
    this.frontSide = frontSide;
    this.llApplicationPhotos = llApplicationPhotos;
    this.llBirthCert = llBirthCert;
    this.llNonCitizenCert = llNonCitizenCert;
    this.llPassportInfo = llPassportInfo;
    this.llPassportPhotos = llPassportPhotos;
    this.name = name;
    this.passportNumber = passportNumber;
    this.pin = pin;
    this.region = region;
    this.school = school;
    this.secondHeader = secondHeader;
    this.surname = surname;
    this.svContainer = svContainer;
    this.thirdHeader = thirdHeader;
    this.tvPassportHint = tvPassportHint;
    this.tvPinHint = tvPinHint;
    this.tvSurnameHint = tvSurnameHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. The parent
    // is still used to build the root's layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_submit_application, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path funnels into bind, so a missing view fails the same way whether the tree
    // came from inflate or from elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitApplicationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    // The success path returns from inside this labeled block, so the code after the block runs
    // only after a break, and id then holds the ID of the missing view.
    missingId: {
      // For example, if applicationPhoto is found but area is absent, id holds R.id.area at the
      // break, and the exception names area rather than any later view.
      id = R.id.applicationPhoto;
      PhotoCaptureButton applicationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (applicationPhoto == null) {
        break missingId;
      }

      id = R.id.area;
      AccountDataTextInput area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.back_side;
      PhotoCaptureButton backSide = ViewBindings.findChildViewById(rootView, id);
      if (backSide == null) {
        break missingId;
      }

      id = R.id.birthCertBack;
      PhotoCaptureButton birthCertBack = ViewBindings.findChildViewById(rootView, id);
      if (birthCertBack == null) {
        break missingId;
      }

      id = R.id.birthCertFront;
      PhotoCaptureButton birthCertFront = ViewBindings.findChildViewById(rootView, id);
      if (birthCertFront == null) {
        break missingId;
      }

      id = R.id.birthCertNumber;
      AccountDataTextInput birthCertNumber = ViewBindings.findChildViewById(rootView, id);
      if (birthCertNumber == null) {
        break missingId;
      }

      id = R.id.birthCertType;
      AccountDataTextInput birthCertType = ViewBindings.findChildViewById(rootView, id);
      if (birthCertType == null) {
        break missingId;
      }

      id = R.id.birthday;
      AccountDataTextInput birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cb_citizen;
      CheckBox cbCitizen = ViewBindings.findChildViewById(rootView, id);
      if (cbCitizen == null) {
        break missingId;
      }

      id = R.id.cb_confirmation;
      CheckBox cbConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmation == null) {
        break missingId;
      }

      id = R.id.citizenBirthCertType;
      AccountDataTextInput citizenBirthCertType = ViewBindings.findChildViewById(rootView, id);
      if (citizenBirthCertType == null) {
        break missingId;
      }

      id = R.id.city;
      AccountDataTextInput city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      CustomToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.family;
      AccountDataTextInput family = ViewBindings.findChildViewById(rootView, id);
      if (family == null) {
        break missingId;
      }

      id = R.id.first_header;
      HeaderWithRoundedIcon firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.front_side;
      PhotoCaptureButton frontSide = ViewBindings.findChildViewById(rootView, id);
      if (frontSide == null) {
        break missingId;
      }

      id = R.id.ll_application_photos;
      LinearLayout llApplicationPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llApplicationPhotos == null) {
        break missingId;
      }

      id = R.id.ll_birth_cert;
      LinearLayout llBirthCert = ViewBindings.findChildViewById(rootView, id);
      if (llBirthCert == null) {
        break missingId;
      }

      id = R.id.ll_non_citizen_cert;
      LinearLayout llNonCitizenCert = ViewBindings.findChildViewById(rootView, id);
      if (llNonCitizenCert == null) {
        break missingId;
      }

      id = R.id.ll_passport_info;
      LinearLayout llPassportInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPassportInfo == null) {
        break missingId;
      }

      id = R.id.ll_passport_photos;
      LinearLayout llPassportPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPassportPhotos == null) {
        break missingId;
      }

      id = R.id.name;
      AccountDataTextInput name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.passportNumber;
      AccountDataTextInput passportNumber = ViewBindings.findChildViewById(rootView, id);
      if (passportNumber == null) {
        break missingId;
      }

      id = R.id.pin;
      AccountDataTextInput pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.region;
      AccountDataTextInput region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.school;
      AccountDataTextInput school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.second_header;
      HeaderWithRoundedIcon secondHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondHeader == null) {
        break missingId;
      }

      id = R.id.surname;
      AccountDataTextInput surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.third_header;
      HeaderWithRoundedIcon thirdHeader = ViewBindings.findChildViewById(rootView, id);
      if (thirdHeader == null) {
        break missingId;
      }

      id = R.id.tv_passport_hint;
      TextView tvPassportHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportHint == null) {
        break missingId;
      }

      id = R.id.tv_pin_hint;
      TextView tvPinHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPinHint == null) {
        break missingId;
      }

      id = R.id.tv_surname_hint;
      TextView tvSurnameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSurnameHint == null) {
        break missingId;
      }

      // All 34 lookups have produced non-null views by this point. Only the cast of rootView can
      // still fail here.
      return new ActivitySubmitApplicationBinding((LinearLayout) rootView, applicationPhoto, area,
          backSide, birthCertBack, birthCertFront, birthCertNumber, birthCertType, birthday,
          btnAction, cbCitizen, cbConfirmation, citizenBirthCertType, city, ctToolbar, family,
          firstHeader, frontSide, llApplicationPhotos, llBirthCert, llNonCitizenCert, llPassportInfo,
          llPassportPhotos, name, passportNumber, pin, region, school, secondHeader, surname,
          svContainer, thirdHeader, tvPassportHint, tvPinHint, tvSurnameHint);
    }
    // getResourceName returns the full package:type/entry form of the ID. It throws
    // Resources.NotFoundException instead if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException so a missing required view fails as soon as bind runs, not later
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
