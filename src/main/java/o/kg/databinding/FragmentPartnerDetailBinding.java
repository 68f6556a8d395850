/*
 * Turns the fragment_partner_detail layout into an object holding its partner logo, texts, three
 * cards, description container, address list and action button. inflate builds the views and hands
 * the ConstraintLayout root to bind. bind runs fifteen id lookups in a fixed order and only when
 * all succeed passes the views to the private constructor. The first missing view ends the process
 * with a NullPointerException naming its id, so an instance always has every field set.
 */
package o.kg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;

import o.kg.R;

public final class FragmentPartnerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CardView cvBonusInfo;

  @NonNull
  public final CardView cvPartnerAddresses;

  @NonNull
  public final CardView cvPartnerInfo;

  @NonNull
  public final LinearLayout descContainer;

  @NonNull
  public final ImageView imgBonusIcon;

  /**
   * Held as SquircleView, so the view with img_partner_logo must be of that class or bind fails on
   * the cast.
   */
  @NonNull
  public final SquircleView imgPartnerLogo;

  /**
   * The binding only holds the list, and any adapter or layout manager has to be attached by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final TextView tvAboutPartner;

  @NonNull
  public final TextView tvBonusPercent;

  @NonNull
  public final TextView tvBonusSubtitle;

  @NonNull
  public final TextView tvBonusTitle;

  @NonNull
  public final TextView tvPartnerDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eleven parameters share view types with others (seven TextView, three CardView), so the order
   * must stay in step with the call in bind. A swap would compile but would put views in the wrong
   * fields.
   */
  private FragmentPartnerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull CardView cvBonusInfo,
      @NonNull CardView cvPartnerAddresses, @NonNull CardView cvPartnerInfo,
      @NonNull LinearLayout descContainer, @NonNull ImageView imgBonusIcon,
      @NonNull SquircleView imgPartnerLogo, @NonNull RecyclerView rvAddresses,
      @NonNull TextView tvAboutPartner, @NonNull TextView tvBonusPercent,
      @NonNull TextView tvBonusSubtitle, @NonNull TextView tvBonusTitle,
      @NonNull TextView tvPartnerDescription, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cvBonusInfo = cvBonusInfo;
    this.cvPartnerAddresses = cvPartnerAddresses;
    this.cvPartnerInfo = cvPartnerInfo;
    this.descContainer = descContainer;
    this.imgBonusIcon = imgBonusIcon;
    this.imgPartnerLogo = imgPartnerLogo;
    this.rvAddresses = rvAddresses;
    this.tvAboutPartner = tvAboutPartner;
    this.tvBonusPercent = tvBonusPercent;
    this.tvBonusSubtitle = tvBonusSubtitle;
    this.tvBonusTitle = tvBonusTitle;
    this.tvPartnerDescription = tvPartnerDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false makes inflate return the layout root, not parent, which bind needs. The
    // parent still shapes layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_partner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The block is left by the first null lookup, with id set to that view's id. For example, if
    // tv_bonus_percent is absent, the nine lookups before it succeed, the tenth breaks out, and
    // the five after it never run.
    missingId: {
      // btn_action also appears in the bonus-info layout, but each search is limited to its own
      // root, so the ids do not collide.
      id = R.id.btn_action;
      // Each result is cast to the declared type, and a view of the wrong class with this id
      // throws ClassCastException instead of reaching the null check.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cv_bonus_info;
      CardView cvBonusInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvBonusInfo == null) {
        break missingId;
      }

      id = R.id.cv_partner_addresses;
      CardView cvPartnerAddresses = ViewBindings.findChildViewById(rootView, id);
      if (cvPartnerAddresses == null) {
        break missingId;
      }

      id = R.id.cv_partner_info;
      CardView cvPartnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvPartnerInfo == null) {
        break missingId;
      }

      id = R.id.desc_container;
      LinearLayout descContainer = ViewBindings.findChildViewById(rootView, id);
      if (descContainer == null) {
        break missingId;
      }

      id = R.id.img_bonus_icon;
      ImageView imgBonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBonusIcon == null) {
        break missingId;
      }

      id = R.id.img_partner_logo;
      SquircleView imgPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPartnerLogo == null) {
        break missingId;
      }

      id = R.id.rv_addresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.tv_about_partner;
      TextView tvAboutPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutPartner == null) {
        break missingId;
      }

      id = R.id.tv_bonus_percent;
      TextView tvBonusPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPercent == null) {
        break missingId;
      }

      id = R.id.tv_bonus_subtitle;
      TextView tvBonusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_bonus_title;
      TextView tvBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = R.id.tv_partner_description;
      TextView tvPartnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerDescription == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPartnerDetailBinding((ConstraintLayout) rootView, btnAction, cvBonusInfo,
          cvPartnerAddresses, cvPartnerInfo, descContainer, imgBonusIcon, imgPartnerLogo,
          rvAddresses, tvAboutPartner, tvBonusPercent, tvBonusSubtitle, tvBonusTitle,
          tvPartnerDescription, tvSubtitle, tvTitle);
    }
    // Reached only from a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
