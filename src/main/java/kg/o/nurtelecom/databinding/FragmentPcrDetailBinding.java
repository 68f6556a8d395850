/*
 * Binds the layout fragment_pcr_detail to typed fields; it has a LinearLayout root with a QR
 * image, two TitleDescriptionView rows and a title. bind is the single place views are resolved.
 * It searches for each required ID in turn and either returns a fully filled binding or throws a
 * NullPointerException naming the first missing ID.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

import view.item.TitleDescriptionView;

/**
 * View binding class
 * @see R.layout#fragment_pcr_detail
 */
public final class FragmentPcrDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TitleDescriptionView tdvDate;

  @NonNull
  public final TitleDescriptionView tdvResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, once every child is known to be non-null.
   */
  private FragmentPcrDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQr,
      @NonNull TitleDescriptionView tdvDate, @NonNull TitleDescriptionView tdvResult,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.tdvDate = tdvDate;
    this.tdvResult = tdvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, and attaching by
    // hand afterwards keeps that root for bind. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_pcr_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcrDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, and id then still holds the ID whose lookup
    // returned null. For example, it holds tdv_result if the date row was found but the result row
    // was not.
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tdv_date;
      TitleDescriptionView tdvDate = ViewBindings.findChildViewById(rootView, id);
      if (tdvDate == null) {
        break missingId;
      }

      id = R.id.tdv_result;
      TitleDescriptionView tdvResult = ViewBindings.findChildViewById(rootView, id);
      if (tdvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new FragmentPcrDetailBinding((LinearLayout) rootView, ivQr, tdvDate, tdvResult,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
