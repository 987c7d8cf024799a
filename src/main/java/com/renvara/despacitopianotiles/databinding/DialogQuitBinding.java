/*
 * Holds typed references to the quit, rate and share buttons of the dialog_quit layout. Static
 * factories either inflate that layout or wrap a view that already exists. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component. The
 * twins then reach inflateInternal or bind with R.layout.dialog_quit. The concrete subclass
 * supplies the three buttons through the protected constructor.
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

public abstract class DialogQuitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton quit;

  @NonNull
  public final android.widget.ImageButton rate;

  @NonNull
  public final android.widget.ImageButton share;

  protected DialogQuitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton quit, android.widget.ImageButton rate,
      android.widget.ImageButton share) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.quit = quit;
    this.rate = rate;
    this.share = share;
  }

  @NonNull
  public static DialogQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuitBinding>inflateInternal(inflater, R.layout.dialog_quit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned binding's root is detached, and the caller must attach it, for
    // example as dialog content.
    return ViewDataBinding.<DialogQuitBinding>inflateInternal(inflater, R.layout.dialog_quit, null, false, component);
  }

  public static DialogQuitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_quit. bind looks the binding up by that
    // layout id.
    return (DialogQuitBinding)bind(component, view, R.layout.dialog_quit);
  }
}
