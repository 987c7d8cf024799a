/*
 * Robolectric tests of the exit screen that MainActivity opens on back press. setUp presses back
 * on a running MainActivity and checks that the started intent names ExitActivity. It then builds
 * ExitActivity from that same intent. The tests click the exit, cancel and rate views and check
 * which activities finish, or which link is opened. For the rate link, the schemes that have a
 * registered handler decide between market: and https:.
 */
package com.renvara.despacitopianotiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    private MainActivity main;
    private ExitActivity exit;

    @Before
    public void setUp() {
        // Consent is stored before MainActivity starts, so no consent dialog opens over it.
        App.put("ads_consent", true);
        main = Robolectric.setupActivity(MainActivity.class);
        main.onBackPressed();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent passes on any extras MainActivity put in it.
        exit = Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
    }

    @Test
    public void exitClosesTheSongListAndTheExitScreen() {
        exit.findViewById(R.id.id_exit).performClick();
        assertTrue(main.isFinishing());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void cancelClosesOnlyTheExitScreen() {
        exit.findViewById(R.id.id_cancel).performClick();
        assertTrue(exit.isFinishing());
        assertFalse(main.isFinishing());
    }

    /**
     * Registers an activity that accepts ACTION_VIEW with the default category for this scheme, so
     * intent resolution finds a handler; the component's package is just the scheme.
     */
    private static void handle(String scheme) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName handler = new ComponentName(scheme, scheme + ".Viewer");
        packages.addActivityIfNotPresent(handler);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packages.addIntentFilterForActivity(handler, filter);
    }

    @Test
    public void rateOpensTheStorePageOrTheWebPage() {
        // With checkActivities on, startActivity throws when no activity resolves the intent, so
        // the registered schemes decide which link can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        handle("https");
        exit.findViewById(R.id.id_rate).performClick();
        // Only https has a handler so far, so the web page is what starts.
        assertEquals("https://play.google.com/store/apps/details?id=com.renvara.despacitopianotiles",
                shadowOf(main).getNextStartedActivity().getDataString());

        // Once market has a handler too, the click opens the store page instead.
        handle("market");
        exit.findViewById(R.id.id_rate).performClick();
        assertEquals("market://details?id=com.renvara.despacitopianotiles",
                shadowOf(main).getNextStartedActivity().getDataString());
    }
}
