/*
 * Wraps the activity_service_detail layout, whose root is a FrameLayout, and exposes thirteen of
 * its views as typed fields. These are text views for command, description, link and name, two
 * buttons, the nested layouts serviceDetailRoot, serviceDetailtSubRoot, header and llButtons, a
 * ScrollView, a FrameLayout container and a CustomToolbar. Both inflate overloads build the tree
 * and pass it to bind, which looks up each view in turn and calls the private constructor only
 * when all are present. A layout missing any of them fails at binding time with a
 * NullPointerException naming that view, and every field of a returned instance is non-null.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityServiceDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView command;

  @NonNull
  public final Button connect;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button seconaryBtn;

  @NonNull
  public final LinearLayout serviceDetailRoot;

  @NonNull
  public final ConstraintLayout serviceDetailtSubRoot;

  @NonNull
  public final ScrollView svServiceInfo;

  @NonNull
  public final CustomToolbar tbLayout;

  /**
   * Private, so instances come only from bind once all thirteen lookups succeed. The arguments are
   * stored as given.
   */
  private ActivityServiceDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView command,
      @NonNull Button connect, @NonNull TextView description,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout header, @NonNull TextView link,
      @NonNull LinearLayout llButtons, @NonNull TextView name, @NonNull Button seconaryBtn,
      @NonNull LinearLayout serviceDetailRoot,
      @NonNull ConstraintLayout serviceDetailtSubRoot, @NonNull ScrollView svServiceInfo,
      @NonNull CustomToolbar tbLayout) {
    this.rootView = rootView;
    this.command = command;
    this.connect = connect;
    this.description = description;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.link = link;
    this.llButtons = llButtons;
    this.name = name;
    this.seconaryBtn = seconaryBtn;
    this.serviceDetailRoot = serviceDetailRoot;
    this.serviceDetailtSubRoot = serviceDetailtSubRoot;
    this.svServiceInfo = svServiceInfo;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent only sets layout
    // parameters. addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findChildViewById searches the subtrees of rootView's children, not rootView itself, in the
    // order listed. id is reassigned before each call, so a break leaves the first missing id in
    // it. For example, with command, connect and description present but fragment_container
    // absent, id ends as R.id.fragment_container and the nine later views are never searched.
    missingId: {
      id = R.id.command;
      TextView command = ViewBindings.findChildViewById(rootView, id);
      if (command == null) {
        break missingId;
      }

      id = R.id.connect;
      Button connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.seconary_btn;
      Button seconaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (seconaryBtn == null) {
        break missingId;
      }

      // Container views are checked the same way as leaf widgets. Without service_detail_root or
      // service_detailt_sub_root in the layout, bind throws even though the earlier lookups
      // succeeded.
      id = R.id.service_detail_root;
      LinearLayout serviceDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailRoot == null) {
        break missingId;
      }

      id = R.id.service_detailt_sub_root;
      ConstraintLayout serviceDetailtSubRoot = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailtSubRoot == null) {
        break missingId;
      }

      id = R.id.sv_service_info;
      ScrollView svServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (svServiceInfo == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a FrameLayout throws
      // ClassCastException here rather than reporting a missing view.
      return new ActivityServiceDetailBinding((FrameLayout) rootView, command, connect,
          description, fragmentContainer, header, link, llButtons, name, seconaryBtn,
          serviceDetailRoot, serviceDetailtSubRoot, svServiceInfo, tbLayout);
    }
    // Converts the numeric id to its resource name for the message of the NullPointerException
    // that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
