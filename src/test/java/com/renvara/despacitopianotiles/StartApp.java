/*
 * Starts MainActivity under Robolectric and prints what its first screen shows: the app name,
 * whether the consent dialog is up, and each laid-out row's title and best score text. It asserts
 * nothing. The h2000dp qualifier keeps every row laid out so the loop reaches them all.
 */
package com.renvara.despacitopianotiles;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The app's start (README): MainActivity on Robolectric, the device here, printing what its screen shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        // getLatestDialog returns null when no dialog has been shown, hence the null check.
        System.out.println(activity.getString(R.string.app_name) + " started; asking ads consent: "
                + (consent != null && consent.isShowing()) + "; songs:");
        RecyclerView list = activity.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.title)).getText()
                    + " - " + ((TextView) row.findViewById(R.id.best)).getText());
        }
    }
}
