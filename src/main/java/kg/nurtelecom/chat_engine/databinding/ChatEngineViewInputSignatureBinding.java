/*
 * Binds the signature input layout: a ConstraintLayout root holding a divider, a TouchAndDrawView,
 * the fl FrameLayout, a clear ImageView and description and hint TextViews. bind resolves these
 * six children by id in a fixed order and throws at the first absent one, naming its resource. The
 * inflate overloads create the layout, optionally attach it, and then call bind. Holders reach the
 * drawing canvas and the text views through the public final fields.
 */
package kg.nurtelecom.chat_engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.chat_engine.R;
import kg.nurtelecom.chat_engine.custom_views.TouchAndDrawView;

public final class ChatEngineViewInputSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TouchAndDrawView drawingCanvas;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHint;

  private ChatEngineViewInputSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TouchAndDrawView drawingCanvas, @NonNull FrameLayout fl,
      @NonNull ImageView ivClear, @NonNull TextView tvDescription, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.divider = divider;
    this.drawingCanvas = drawingCanvas;
    this.fl = fl;
    this.ivClear = ivClear;
    this.tvDescription = tvDescription;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEngineViewInputSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEngineViewInputSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_engine_view_input_signature, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEngineViewInputSignatureBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // A null result from any lookup breaks to the exception below. Only when all six views are
    // found does control reach the return.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drawing_canvas;
      // A view under drawing_canvas that is not a TouchAndDrawView throws ClassCastException here
      // instead of the missing-id error.
      TouchAndDrawView drawingCanvas = ViewBindings.findChildViewById(rootView, id);
      if (drawingCanvas == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      // tv_hint is checked last, so it is reported only when the five earlier lookups all
      // succeeded.
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root cast is done only here, after every lookup. A root that is not a ConstraintLayout
      // therefore fails only when all children exist.
      return new ChatEngineViewInputSignatureBinding((ConstraintLayout) rootView, divider,
          drawingCanvas, fl, ivClear, tvDescription, tvHint);
    }
    // id is set just before each lookup, so it always holds the id whose lookup failed. Example:
    // if iv_clear is missing, the message names iv_clear, and tv_description and tv_hint are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
