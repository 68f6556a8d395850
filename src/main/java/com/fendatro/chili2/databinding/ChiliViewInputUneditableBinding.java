/*
 * Binds a layout whose root is itself an AppCompatTextView. bind does no ID lookup: it casts the
 * root and exposes that one view both through getRoot and as the tvInput field.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fendatro.chili2.R;

public final class ChiliViewInputUneditableBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvInput;

  private ChiliViewInputUneditableBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvInput) {
    this.rootView = rootView;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliViewInputUneditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewInputUneditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chili_view_input_uneditable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewInputUneditableBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null root would otherwise cast without error and yield
    // a binding with null fields. This check throws instead, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any other view type.
    AppCompatTextView tvInput = (AppCompatTextView) rootView;

    return new ChiliViewInputUneditableBinding((AppCompatTextView) rootView, tvInput);
  }
}
