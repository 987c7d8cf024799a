/*
 * Exposes typed references to the image, title, three star images, best text and play button of
 * the holder_item layout. Static factories inflate that layout or bind an existing view. The
 * overloads without a component forward to deprecated versions with DataBindingUtil's default
 * component, and those call inflateInternal or bind with R.layout.holder_item. A concrete subclass
 * supplies the view references through the protected constructor.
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

public abstract class HolderItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView best;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.Button play;

  @NonNull
  public final android.widget.ImageView star1;

  @NonNull
  public final android.widget.ImageView star2;

  @NonNull
  public final android.widget.ImageView star3;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Parameters arrive in alphabetical field order (best, image, play, star1, star2, star3, title),
   * and a subclass must pass them in exactly this order.
   */
  protected HolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView best, android.widget.ImageView image, android.widget.Button play,
      android.widget.ImageView star1, android.widget.ImageView star2,
      android.widget.ImageView star3, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.best = best;
    this.image = image;
    this.play = play;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.title = title;
  }

  @NonNull
  public static HolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated item is added to root or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderItemBinding>inflateInternal(inflater, R.layout.holder_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the item detached.
    return ViewDataBinding.<HolderItemBinding>inflateInternal(inflater, R.layout.holder_item, null, false, component);
  }

  public static HolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is registered for holder_item. A view from another layout would not
    // yield a HolderItemBinding.
    return (HolderItemBinding)bind(component, view, R.layout.holder_item);
  }
}
