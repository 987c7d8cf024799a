/*
 * Abstract binding for activity_game that holds its nine id-bearing views as public final fields.
 * The inflate overloads run ViewDataBinding.inflateInternal with R.layout.activity_game, and bind
 * runs ViewDataBinding.bind with the same id. Both reach DataBinderMapperImpl.getDataBinder, which
 * builds ActivityGameBindingImpl, whose constructor fills these fields from the mapped views.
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

public abstract class ActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView best;

  @NonNull
  public final android.widget.TextView endView;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.Button resume;

  @NonNull
  public final android.widget.LinearLayout resumeView;

  @NonNull
  public final android.widget.TextView scoreView;

  @NonNull
  public final android.view.View startView;

  @NonNull
  public final com.renvara.despacitopianotiles.support.TileView tileView;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Views come in alphabetical field order. best, endView, scoreView and title are all TextViews,
   * so a subclass that swaps them compiles but wires the wrong view. ActivityGameBindingImpl
   * passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView best, android.widget.TextView endView,
      android.widget.ProgressBar progress, android.widget.Button resume,
      android.widget.LinearLayout resumeView, android.widget.TextView scoreView,
      android.view.View startView, com.renvara.despacitopianotiles.support.TileView tileView,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.best = best;
    this.endView = endView;
    this.progress = progress;
    this.resume = resume;
    this.resumeView = resumeView;
    this.scoreView = scoreView;
    this.startView = startView;
    this.tileView = tileView;
    this.title = title;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component set by DataBindingUtil.setDefaultComponent, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot true also adds the inflated view to it, as
    // with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the inflated view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, null, false, component);
  }

  public static ActivityGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds an ActivityGameBindingImpl for this id; a view
    // whose tag belongs to another layout throws in getDataBinder first.
    return (ActivityGameBinding)bind(component, view, R.layout.activity_game);
  }
}
