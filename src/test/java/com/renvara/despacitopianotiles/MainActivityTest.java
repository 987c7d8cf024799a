/*
 * Robolectric tests of MainActivity on a 2000dp-tall screen, so every song row is laid out as a
 * RecyclerView child at once. row finds a row by its title, and starsShown counts filled stars by
 * the drawable resource each star image was made from. The tests cover the consent dialog and the
 * song list, with each song's best score and stars read from App under its raw id. They also cover
 * the refresh on resume, the play button's intent, the hidden native ad container and
 * SectionAdapter's rows.
 */
package com.renvara.despacitopianotiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvara.despacitopianotiles.databinding.HolderItemBinding;
import com.renvara.despacitopianotiles.model.Music;
import com.renvara.despacitopianotiles.support.SectionAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {

    /**
     * Storing consent first keeps the consent dialog from showing.
     */
    private static MainActivity startWithConsent() {
        App.put("ads_consent", true);
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static View row(MainActivity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.list);
        // Only laid-out children are searched; a title with no such row throws AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + title);
    }

    private static int starsShown(View row) {
        int stars = 0;
        for (int id : new int[]{R.id.star1, R.id.star2, R.id.star3}) {
            // getCreatedFromResId gives the drawable resource each star was set from; anything
            // other than ic_star_fill must be ic_star_border, or the test fails.
            int resId = shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
            if (resId == R.drawable.ic_star_fill) stars++;
            else assertEquals(R.drawable.ic_star_border, resId);
        }
        return stars;
    }

    @Test
    public void firstStartAsksAdsConsent() {
        // No consent is stored yet, so this start shows the dialog.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.accept).performClick();
        assertFalse(consent.isShowing());
        assertTrue(App.getBoolean("ads_consent", false));
        assertFalse(activity.isFinishing());

        // A second start after accepting shows no new dialog, so the total stays 1.
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void declineClosesTheApp() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.decline).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listShowsEverySongWithItsBestAndStars() {
        App.put("best" + R.raw.the_spectre_violin, 12);
        App.put("stars" + R.raw.the_spectre_violin, 2);
        App.put("ads_consent", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        RecyclerView list = activity.findViewById(R.id.list);
        // The first row's top equals the header's height, so rows start below the header, not
        // behind it.
        assertEquals(activity.findViewById(R.id.header).getHeight(), list.getChildAt(0).getTop()); // below the header
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        assertEquals(Arrays.asList("Despacito Piano", "Despacito Guitar", "Despacito Violin", "Faded Violin",
                "Lily Violin", "On My Way Violin", "The Spectre Violin"), titles);
        View spectre = row(activity, "The Spectre Violin");
        assertEquals("Best Score: 12", ((TextView) spectre.findViewById(R.id.best)).getText().toString());
        assertEquals(2, starsShown(spectre));
        assertEquals(0, starsShown(row(activity, "Faded Violin")));

        // a game stores its result, then the list comes back
        controller.pause();
        App.put("best" + R.raw.faded_violin, 30);
        App.put("stars" + R.raw.faded_violin, 3);
        controller.resume();
        // Idling lets the refresh that resume triggers reach the rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View faded = row(activity, "Faded Violin");
        assertEquals("Best Score: 30", ((TextView) faded.findViewById(R.id.best)).getText().toString());
        assertEquals(3, starsShown(faded));
    }

    @Test
    public void playStartsTheGameWithThatRowsSong() {
        MainActivity activity = startWithConsent();
        row(activity, "Lily Violin").findViewById(R.id.play).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        // The song travels as a Parcelable extra named "music".
        Music music = intent.getParcelableExtra("music");
        assertEquals(R.raw.lily_violin, music.id);
        assertEquals("Lily Violin", music.title);
        assertEquals(9f, music.speed, 0f);
    }

    @Test
    public void nativeAdWithoutFillIsHidden() {
        MainActivity activity = startWithConsent();
        // No native ad loads here, so its container stays GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.iklannative).getVisibility());
    }

    @Test
    public void sectionWithHeaderReportsItsOwnItemsAndStates() {
        MainActivity activity = startWithConsent();
        final List<String> clicked = new ArrayList<>();
        // simple_list_item_1 gives the section's header and status rows, which are plain
        // TextViews; holder_item gives each song row, and only its play view is made clickable.
        SectionAdapter.SectionList<Music, HolderItemBinding> songs = new SectionAdapter.SectionList<Music, HolderItemBinding>(
                "Songs", android.R.layout.simple_list_item_1, R.layout.holder_item, activity.getMusics()) {
            @Override
            protected void onBindItem(HolderItemBinding binding, Music music, int position) {
                binding.title.setText(music.title);
            }

            @Override
            protected void onClick(View view, HolderItemBinding binding, Music music, int position) {
                clicked.add(music.title + " " + position);
            }
        }.setClickableViews(R.id.play);
        SectionAdapter adapter = new SectionAdapter();
        adapter.addSection(songs);
        RecyclerView list = activity.findViewById(R.id.list);
        list.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();

        // The header row has no click listener, so performClick returns false.
        assertFalse(list.getChildAt(0).performClick()); // the header holds no song
        // Child 0 is the header, so child 5 is song index 4, Lily Violin; onClick gets that item
        // index, 4, not the adapter position.
        list.getChildAt(5).findViewById(R.id.play).performClick(); // below the header and four songs
        assertEquals(Arrays.asList("Lily Violin 4"), clicked);

        // EMPTY leaves the header and one status row, so two children with "Empty" in the second.
        songs.setState(SectionAdapter.Section.EMPTY);
        shadowOf(Looper.getMainLooper()).idle();
        adapter.notifyItemChanged(1); // a second holder for the status row
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        assertEquals("Empty", ((TextView) list.getChildAt(1)).getText().toString());
    }
}
