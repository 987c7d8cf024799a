/*
 * Abstract binding for dialog_consent that exposes its accept and decline buttons. The inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.dialog_consent, and bind calls
 * ViewDataBinding.bind with the same id. Both end in DataBinderMapperImpl, which builds
 * DialogConsentBindingImpl to fill the two fields.
 */
package com.renvara.despacitopianotiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvara.despacitopianotiles.R;

public abstract class DialogConsentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button accept;

  @NonNull
  public final android.widget.Button decline;

  /**
   * accept comes before decline and both are Buttons, so a subclass that swaps them compiles yet
   * wires the wrong button.
   */
  protected DialogConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button accept, android.widget.Button decline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.decline = decline;
  }

  @NonNull
  public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<DialogConsentBinding>inflateInternal(inflater, R.layout.dialog_consent, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<DialogConsentBinding>inflateInternal(inflater, R.layout.dialog_consent, null, false, component);
  }

  public static DialogConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is not "layout/dialog_consent_0" throws in the mapper before the cast.
    return (DialogConsentBinding)bind(component, view, R.layout.dialog_consent);
  }
}
