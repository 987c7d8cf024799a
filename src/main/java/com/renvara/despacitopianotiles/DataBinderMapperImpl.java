/*
 * Registered through addMapper by androidx.databinding.DataBinderMapperImpl. getDataBinder looks
 * up the tag TAGS expects for the layout id, requires the view's tag to match it, and only then
 * constructs the binding. getLayoutId reads the same table backwards, from tag to id, and the
 * other two lookups answer with null.
 */
package com.renvara.despacitopianotiles;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvara.despacitopianotiles.databinding.ActivityGameBindingImpl;
import com.renvara.despacitopianotiles.databinding.ActivityMainBindingImpl;
import com.renvara.despacitopianotiles.databinding.DialogConsentBindingImpl;
import com.renvara.despacitopianotiles.databinding.DialogFinishBindingImpl;
import com.renvara.despacitopianotiles.databinding.HolderItemBindingImpl;

/** Maps each data binding layout of the app to its binding class, as the data binding compiler writes it. */
public class DataBinderMapperImpl extends DataBinderMapper {
    // layout id -> the tag that the compiler gives the layout's root
    private static final SparseArray<String> TAGS = new SparseArray<>();
    static {
        TAGS.put(R.layout.activity_game, "layout/activity_game_0");
        TAGS.put(R.layout.activity_main, "layout/activity_main_0");
        TAGS.put(R.layout.dialog_consent, "layout/dialog_consent_0");
        TAGS.put(R.layout.dialog_finish, "layout/dialog_finish_0");
        TAGS.put(R.layout.holder_item, "layout/holder_item_0");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String expected = TAGS.get(layoutId);
        // An id missing from TAGS gives null instead of throwing, so the tag checks below run only
        // for the five mapped layouts.
        if (expected == null) return null;
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        // For example, a root tagged "layout/activity_main_0" passed with R.layout.activity_game
        // fails here, with both tags in the message.
        if (!expected.equals(tag)) throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        // Ids not in TAGS have already returned, so default catches only holder_item; a layout
        // added to TAGS without its own case would get a HolderItemBindingImpl.
        switch (layoutId) {
            case R.layout.activity_game:
                return new ActivityGameBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.dialog_consent:
                return new DialogConsentBindingImpl(component, view);
            case R.layout.dialog_finish:
                return new DialogFinishBindingImpl(component, view);
            default: // holder_item, the last in TAGS
                return new HolderItemBindingImpl(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null; // no layout of the app has a merge root
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.size(); i++) {
            // Scans in index order and returns the first key whose value equals tag; a null tag
            // matches nothing.
            if (TAGS.valueAt(i).equals(tag)) return TAGS.keyAt(i);
        }
        // 0 for an unknown tag, which is never a valid resource id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null; // the layouts declare no variables
    }
}
