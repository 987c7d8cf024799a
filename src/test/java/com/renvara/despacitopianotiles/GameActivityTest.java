/*
 * Robolectric tests that play R.raw.faded_violin in GameActivity, with ShadowMediaPlayer reporting
 * a TRACK_MS track. open sets the static GameActivity.koin coin count and launches the game. frame
 * draws the TileView into a bitmap, and tapBlack and touchWhite choose touch points from that
 * bitmap. idle advances the main looper's clock, and finishDialog waits for the end dialog.
 * Assertions read the score, end text and progress bar, and the best and stars that App stores
 * under the song's raw id.
 */
package com.renvara.despacitopianotiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.renvara.despacitopianotiles.model.Music;
import com.renvara.despacitopianotiles.support.TileView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Plays a song as a player would: the tile view is drawn for real and its black tiles are found on screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameActivityTest {
    /**
     * Track length in ms; progress checks use tenths of it: after 3000 ms of play the bar reads
     * 10, after 6000 ms it reads 20.
     */
    private static final int TRACK_MS = 30000;
    /**
     * A tile pixel must equal this colour exactly to count as black: black at alpha 0xcc.
     */
    private static final int BLACK = 0xcc000000;
    private ActivityController<GameActivity> controller;
    private GameActivity activity;
    private TileView tiles;
    /**
     * Sized from the laid-out tile view in open and redrawn by frame.
     */
    private Bitmap screen;

    @Before
    public void setUp() {
        // Every data source reports a TRACK_MS duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
    }

    private void open(int coins) {
        // Set before setup, while the activity is created: with 500 the game opens and takes 100,
        // with 0 the coin info dialog shows.
        GameActivity.koin = coins;
        Music music = new Music();
        music.id = R.raw.faded_violin;
        music.title = "Faded Violin";
        music.speed = 9f;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("music", music);
        controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        activity = controller.get();
        tiles = activity.findViewById(R.id.tile_view);
        // setup() has already laid the view out, so its size is known here; ARGB_8888 keeps the
        // alpha that BLACK is compared with.
        screen = Bitmap.createBitmap(tiles.getWidth(), tiles.getHeight(), Bitmap.Config.ARGB_8888);
    }

    private void idle(long millis) {
        // Advances the main looper's clock and runs whatever falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Draws one frame of the tile view, as the display would. */
    private void frame() {
        // Clearing to 0 makes every pixel the view leaves undrawn read 0, which touchWhite takes
        // as a white tile.
        screen.eraseColor(0);
        tiles.draw(new Canvas(screen));
    }

    /** Draws a frame and taps up to max of the black tiles seen on it, the lowest first. */
    private void tapBlack(int max) {
        frame();
        // Four columns: w is a column's width, and each column is sampled only at its centre x.
        int w = screen.getWidth() / 4;
        for (int y = screen.getHeight() - 1; y >= 0 && max > 0; y--) {
            for (int col = 0; col < 4 && max > 0; col++) {
                int x = col * w + w / 2;
                // A black pixel is a tile's bottom edge when it is in the last bitmap row or the
                // pixel below is not BLACK. So a tile over rows 700 to 999 of a 1000-pixel frame
                // matches only at y = 999 and is touched at y = 979.
                boolean bottomEdge = y == screen.getHeight() - 1 || screen.getPixel(x, y + 1) != BLACK;
                if (screen.getPixel(x, y) == BLACK && bottomEdge) {
                    // Touching 20 pixels above the edge lands inside the tile, not on its border.
                    touch(x, y - 20);
                    max--;
                }
            }
        }
    }

    private void touch(float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is dispatched; the tests rely on the down event alone to register a
        // tap.
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        tiles.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Taps a white tile of the bottom block row. */
    private void touchWhite() {
        frame();
        int w = screen.getWidth() / 4;
        // The point is 20 pixels above the lowest quarter of the view: with a 1000-pixel height,
        // 1000 - 250 - 20 = 730.
        int y = screen.getHeight() - screen.getHeight() / 4 - 20;
        // Needs one transparent column centre at y; with none, col passes 3 and getPixel is asked
        // for an x beyond the width, which throws.
        for (int col = 0; ; col++) {
            if (screen.getPixel(col * w + w / 2, y) == 0) {
                touch(col * w + w / 2, y);
                return;
            }
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Dialog finishDialog() {
        // Waits 3000 ms of looper time before reading the latest dialog, which must be showing by
        // then.
        idle(3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The finish dialog's score and best, and the best and stars that App keeps for the song. */
    private void assertResult(int score, int best, int stars) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(String.valueOf(score), text(dialog, R.id.score));
        assertEquals("Best Score: " + best, text(dialog, R.id.best));
        // App keys results by "best" or "stars" plus the song's raw resource id.
        assertEquals(best, App.getInt("best" + R.raw.faded_violin, 0));
        assertEquals(stars, App.getInt("stars" + R.raw.faded_violin, 0));
    }

    @Test
    public void openingCostsCoinsAndTappingBlackTilesScoresAlongTheTrack() {
        // A stored best appears on opening, before any tap.
        App.put("best" + R.raw.faded_violin, 7);
        open(500);
        // Opening took 100 of the 500 coins and also wrote the new count to the "Mykoin"
        // preferences.
        assertEquals(400, GameActivity.koin);
        assertEquals(400, activity.getSharedPreferences("Mykoin", Context.MODE_PRIVATE).getInt("koin", -1));
        assertEquals("Faded Violin", text(R.id.title));
        assertEquals("Best Score: 7", text(R.id.best));

        tapBlack(1); // START
        assertEquals("1", text(R.id.score_view));
        // A tenth of the track, 3000 ms, before the second tap.
        idle(TRACK_MS / 10);
        tapBlack(1);
        assertEquals("2", text(R.id.score_view));
        assertEquals(10, ((ProgressBar) activity.findViewById(R.id.progress)).getProgress());
    }

    @Test
    public void blackTilePassingTheBottomEndsTheGameAndTheBestStays() {
        App.put("best" + R.raw.faded_violin, 50);
        App.put("stars" + R.raw.faded_violin, 3);
        open(500);
        tapBlack(1); // START only: the next row is let through
        // The clock is not advanced here; each drawn frame moves the tiles until a missed row ends
        // the game, or 100 frames pass.
        for (int i = 0; i < 100 && text(R.id.end_view).isEmpty(); i++) {
            frame();
        }
        assertEquals("GAME OVER!", text(R.id.end_view));
        assertEquals("Faded Violin", text(finishDialog(), R.id.title));
        // Score 1 is below the stored best of 50, so the best stays 50 and the 3 stored stars
        // stay.
        assertResult(1, 50, 3);
    }

    @Test
    public void whiteTileLateInTheTrackSaysSoCloseWithoutTheThirdStar() {
        open(500);
        tapBlack(1);
        // 27000 ms, nine tenths of the track, pass before the second tap and the white tap.
        idle(TRACK_MS * 9 / 10);
        tapBlack(1);
        touchWhite();
        assertEquals("SO CLOSE!", text(R.id.end_view));
        finishDialog();
        // With no best stored, score 2 becomes the best; a white tap this late gives 2 stars.
        assertResult(2, 2, 2);
    }

    @Test
    public void trackEndingWithEveryBlackTileTappedSaysGoodJobWithThreeStars() {
        open(500);
        tapBlack(1);
        idle(TRACK_MS * 98 / 100); // the tiles stand still while no frame is drawn
        // 200 steps of 20 ms add 4000 ms to the 29400 ms already idled, past the 30000 ms track
        // end. Each step taps every black tile on the frame, so none passes the bottom.
        for (int i = 0; i < 200; i++) {
            idle(20);
            tapBlack(Integer.MAX_VALUE);
        }
        assertEquals("GOOD JOB!", text(R.id.end_view));
        finishDialog();
        assertEquals(3, App.getInt("stars" + R.raw.faded_violin, 0));
    }

    @Test
    public void finishDialogReplaysQuitsAndShares() {
        open(500);
        tapBlack(1);
        touchWhite();
        Dialog dialog = finishDialog();

        // Share opens a chooser around a send intent whose text is R.string.shareit.
        dialog.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.shareit), share.getStringExtra(Intent.EXTRA_TEXT));

        dialog.findViewById(R.id.replay).performClick();
        // Idling 100 ms lets the replay complete before the dialog and score are checked.
        idle(100);
        assertFalse(dialog.isShowing());
        assertEquals("0", text(R.id.score_view));
        tapBlack(1); // the START tile is back
        assertEquals("1", text(R.id.score_view));

        touchWhite();
        dialog = finishDialog();
        dialog.findViewById(R.id.quit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutCoinsTheRewardedVideoGivesCoins() {
        open(0);
        // With 0 coins, opening shows the "Info Koin" alert.
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Info Koin", shadowOf(info).getTitle().toString());
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(0, GameActivity.koin); // no video is loaded

        // fill() marks the single shared rewarded video as loaded, so the next positive click
        // shows it and the listener is rewarded once.
        MobileAds.getRewardedVideoAdInstance(activity).fill();
        open(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(500, GameActivity.koin);
        assertEquals(500, activity.getSharedPreferences("Mykoin", Context.MODE_PRIVATE).getInt("koin", -1));
        assertEquals("You get 500 coins for accessing the game", ShadowToast.getTextOfLatestToast());

        open(0);
        // The negative button leaves the game; idle(0) runs pending main-looper work before the
        // finish check.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheScreenPausesTheMusicAndComingBackResumesIt() {
        open(500);
        tapBlack(1);
        idle(TRACK_MS / 10);
        // The 6000 ms spent paused must not count: 3000 + 3000 ms of play reads 20, where counting
        // the pause would give 40.
        controller.pause();
        idle(TRACK_MS / 5);
        controller.resume();
        idle(TRACK_MS / 10);
        tapBlack(1);
        assertEquals(20, ((ProgressBar) activity.findViewById(R.id.progress)).getProgress());
    }
}
