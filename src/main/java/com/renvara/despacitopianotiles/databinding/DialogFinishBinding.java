/*
 * Abstract binding for dialog_finish, holding its twelve id-bearing views: score texts, three star
 * images, the replay, quit and share buttons, and the containers around them. The inflate
 * overloads use ViewDataBinding.inflateInternal with R.layout.dialog_finish, and bind uses
 * ViewDataBinding.bind with the same id. DataBinderMapperImpl answers with
 * DialogFinishBindingImpl, whose constructor fills these fields.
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

public abstract class DialogFinishBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout banner;

  @NonNull
  public final android.widget.TextView best;

  @NonNull
  public final android.widget.LinearLayout buttons;

  @NonNull
  public final android.widget.ImageButton quit;

  @NonNull
  public final android.widget.Button replay;

  @NonNull
  public final android.widget.TextView score;

  @NonNull
  public final android.widget.ImageButton share;

  @NonNull
  public final android.widget.LinearLayout shareView;

  @NonNull
  public final android.widget.ImageView star1;

  @NonNull
  public final android.widget.ImageView star2;

  @NonNull
  public final android.widget.ImageView star3;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Views arrive in alphabetical field order, and several share a type: best, score and title are
   * TextViews, star1 to star3 are ImageViews, quit and share are ImageButtons, and buttons and
   * shareView are LinearLayouts. A subclass that misorders them still compiles but wires the wrong
   * views.
   */
  protected DialogFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout banner, android.widget.TextView best,
      android.widget.LinearLayout buttons, android.widget.ImageButton quit,
      android.widget.Button replay, android.widget.TextView score, android.widget.ImageButton share,
      android.widget.LinearLayout shareView, android.widget.ImageView star1,
      android.widget.ImageView star2, android.widget.ImageView star3,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.best = best;
    this.buttons = buttons;
    this.quit = quit;
    this.replay = replay;
    this.score = score;
    this.share = share;
    this.shareView = shareView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.title = title;
  }

  @NonNull
  public static DialogFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; with attachToRoot true the inflated view is also added to it.
    return ViewDataBinding.<DialogFinishBinding>inflateInternal(inflater, R.layout.dialog_finish, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is detached and has no parent layout parameters.
    return ViewDataBinding.<DialogFinishBinding>inflateInternal(inflater, R.layout.dialog_finish, null, false, component);
  }

  public static DialogFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the mapper accepts only a view tagged "layout/dialog_finish_0" for
    // this id; any other tag throws there.
    return (DialogFinishBinding)bind(component, view, R.layout.dialog_finish);
  }
}
