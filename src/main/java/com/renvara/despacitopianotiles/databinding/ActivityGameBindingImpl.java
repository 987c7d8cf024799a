/*
 * Concrete binding for activity_game with no variables or observed fields. The public constructor
 * has mapBindings walk the view tree into a 10-slot array, with the root in slot 0 and the views
 * listed in sViewsWithIds in slots 1 to 9. The private constructor casts those slots into
 * ActivityGameBinding's fields. The dirty flag only records that a rebind was asked for, and
 * executeBindings just clears it.
 */
package com.renvara.despacitopianotiles.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvara.despacitopianotiles.R;
import com.renvara.despacitopianotiles.support.TileView;

public class ActivityGameBindingImpl extends ActivityGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the cast in the private constructor: tile_view lands in slot
        // 1, which is cast to TileView and passed as tileView.
        sViewsWithIds.put(R.id.tile_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.best, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.score_view, 5);
        sViewsWithIds.put(R.id.end_view, 6);
        sViewsWithIds.put(R.id.start_view, 7);
        sViewsWithIds.put(R.id.resume_view, 8);
        sViewsWithIds.put(R.id.resume, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ProgressBar) bindings[4]
            , (Button) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (View) bindings[7]
            , (TileView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the root's own tag, which getDataBinder required to be "layout/activity_game_0";
        // setRootTag then marks the root with this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, yet every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
