/*
 * Binds the activity_promotions_detail layout to typed fields: a toolbar, a title, a description,
 * a more_info text, an image view, a YouTube player view and the media container box. inflate
 * builds the tree from the layout and passes its root to bind. bind checks the seven child views
 * in a fixed order and only then builds the holder, turning the first ID it cannot find into an
 * exception message.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityPromotionsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMediaBox;

  @NonNull
  public final CustomToolbar ctbTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final YouTubePlayerView videoPlayer;

  /**
   * Private, so instances come only from bind, after all seven views have been found.
   */
  private ActivityPromotionsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMediaBox, @NonNull CustomToolbar ctbTitle,
      @NonNull TextView description, @NonNull SimpleDraweeView image, @NonNull TextView moreInfo,
      @NonNull TextView tvTitle, @NonNull YouTubePlayerView videoPlayer) {
    this.rootView = rootView;
    this.clMediaBox = clMediaBox;
    this.ctbTitle = ctbTitle;
    this.description = description;
    this.image = image;
    this.moreInfo = moreInfo;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here. With attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_promotions_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionsDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the seven lookups one exit path: any null breaks out with id still
    // set to the view being sought. For example, a layout lacking only video_player reaches the
    // throw with id equal to R.id.video_player.
    missingId: {
      id = R.id.cl_media_box;
      ConstraintLayout clMediaBox = ViewBindings.findChildViewById(rootView, id);
      if (clMediaBox == null) {
        break missingId;
      }

      id = R.id.ctb_title;
      CustomToolbar ctbTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctbTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById is generic, so if the view with this ID is not a SimpleDraweeView, the
      // implicit cast on assignment throws ClassCastException instead of breaking out.
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.more_info;
      TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      YouTubePlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // even when every child was found.
      return new ActivityPromotionsDetailBinding((LinearLayout) rootView, clMediaBox, ctbTitle,
          description, image, moreInfo, tvTitle, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
