/*
 * Binds the fragment_virtual_card_blocked layout, with its card image, overlay, timer block,
 * description texts and the btnSupport and btnUnlock buttons, to typed fields. Both inflate
 * overloads end in bind, which resolves fourteen child views by ID in a fixed order, casts the
 * root to ConstraintLayout and passes everything to the private constructor. It throws on the
 * first missing view. The same root object is stored twice: in the private root field returned by
 * getRoot and in the public rootView field.
 */
package kg.nurtelecom.card_issuance.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.nurtelecom.card_issuance.R;

public final class FragmentVirtualCardBlockedBinding implements ViewBinding {
  /**
   * Backs getRoot; bind gives it the same instance as the public rootView field, so either
   * reference reaches the top ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShadowLayout blockedContentShadow;

  @NonNull
  public final Button btnSupport;

  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout clBlockedContent;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final ImageView ivBlockedOverlay;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivSheetRectangle;

  @NonNull
  public final LinearLayout llTimerBlock;

  /**
   * Public alias of the root layout, filled from the same cast object as root rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBlockDescription;

  @NonNull
  public final TextView tvBlockedOverlayDesc;

  @NonNull
  public final TextView tvLockDesc;

  @NonNull
  public final TextView tvTimer;

  /**
   * Takes the root twice, first as root and later as rootView; bind passes one object for both, so
   * the two fields always refer to the same view.
   */
  private FragmentVirtualCardBlockedBinding(@NonNull ConstraintLayout root,
      @NonNull ShadowLayout blockedContentShadow, @NonNull Button btnSupport,
      @NonNull Button btnUnlock, @NonNull CardView cardContainer,
      @NonNull ConstraintLayout clBlockedContent, @NonNull ChiliToolbar ctToolbar,
      @NonNull ImageView ivBlockedOverlay, @NonNull ImageView ivCard,
      @NonNull ImageView ivSheetRectangle, @NonNull LinearLayout llTimerBlock,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvBlockDescription,
      @NonNull TextView tvBlockedOverlayDesc, @NonNull TextView tvLockDesc,
      @NonNull TextView tvTimer) {
    this.root = root;
    this.blockedContentShadow = blockedContentShadow;
    this.btnSupport = btnSupport;
    this.btnUnlock = btnUnlock;
    this.cardContainer = cardContainer;
    this.clBlockedContent = clBlockedContent;
    this.ctToolbar = ctToolbar;
    this.ivBlockedOverlay = ivBlockedOverlay;
    this.ivCard = ivCard;
    this.ivSheetRectangle = ivSheetRectangle;
    this.llTimerBlock = llTimerBlock;
    this.rootView = rootView;
    this.tvBlockDescription = tvBlockDescription;
    this.tvBlockedOverlayDesc = tvBlockedOverlayDesc;
    this.tvLockDesc = tvLockDesc;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVirtualCardBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualCardBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only uses parent to build layout parameters. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_virtual_card_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualCardBlockedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID before searching, so breaking out leaves id pointing at the first
    // missing view, which the code after the block turns into the error message.
    missingId: {
      id = R.id.blocked_content_shadow;
      ShadowLayout blockedContentShadow = ViewBindings.findChildViewById(rootView, id);
      if (blockedContentShadow == null) {
        break missingId;
      }

      id = R.id.btn_support;
      Button btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cl_blocked_content;
      ConstraintLayout clBlockedContent = ViewBindings.findChildViewById(rootView, id);
      if (clBlockedContent == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      // This ctToolbar is a ChiliToolbar, unlike the MaterialToolbar bound under the same ID name
      // in FragmentVirtualCardBinding; each binding searches only beneath its own root.
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.iv_blocked_overlay;
      ImageView ivBlockedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockedOverlay == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_sheet_rectangle;
      ImageView ivSheetRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetRectangle == null) {
        break missingId;
      }

      id = R.id.ll_timer_block;
      LinearLayout llTimerBlock = ViewBindings.findChildViewById(rootView, id);
      if (llTimerBlock == null) {
        break missingId;
      }

      // The root cast comes after the first nine lookups, so a root that is not a ConstraintLayout
      // raises a ClassCastException only if those views were all found; an earlier missing view is
      // reported first.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.tv_block_description;
      TextView tvBlockDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockDescription == null) {
        break missingId;
      }

      id = R.id.tv_blocked_overlay_desc;
      TextView tvBlockedOverlayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedOverlayDesc == null) {
        break missingId;
      }

      id = R.id.tv_lock_desc;
      TextView tvLockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDesc == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // rootViewLayout is passed twice, filling both root and rootView with the same instance.
      return new FragmentVirtualCardBlockedBinding(rootViewLayout,
          blockedContentShadow, btnSupport, btnUnlock, cardContainer, clBlockedContent, ctToolbar,
          ivBlockedOverlay, ivCard, ivSheetRectangle, llTimerBlock, rootViewLayout,
          tvBlockDescription, tvBlockedOverlayDesc, tvLockDesc, tvTimer);
    }
    // Converts the ID left by the failed lookup into its resource name for the exception text; for
    // example, a missing tv_timer yields a message ending in id/tv_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
