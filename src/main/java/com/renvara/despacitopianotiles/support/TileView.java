/*
 * A custom Android view that runs a falling-tile tapping game timed to a MediaPlayer track. Six
 * recycled blocks, each a row of cols tiles with one black tile, move down by speed on every
 * frame. onDraw re-posts itself while running and moves any block that falls off the bottom back
 * above its neighbour. onTouchEvent starts the game from the START tile, scores black taps and
 * ends the game on a white tap. percent, taken from the playback position, is shared by scoring,
 * recycling near the track's end and gainSpeedByPercent. An init overload must attach the player
 * and listener before play.
 */
package com.renvara.despacitopianotiles.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

public final class TileView extends View implements MediaPlayer.OnCompletionListener {
    int imgTile;
    /**
     * A ring of blocks: each recycled block goes above the previous index, and block 0 goes above
     * the last one.
     */
    private final Block[] blocks = new Block[6];
    private volatile boolean running;
    private MediaPlayer player;
    private float speed;
    private float initSpeed = 5;
    /**
     * Playback position as 0..100 of duration, updated only when a black tile is scored.
     */
    private int percent;
    private int duration;
    private int cols = 4;
    private GameListener listener;
    /**
     * The last percent at which speed was raised, so the same percent never raises it twice.
     */
    private int progress;
    private volatile boolean missed;
    /**
     * Index of the block that scrolled off while still untapped; the game-over animation scrolls
     * back until it is visible.
     */
    private int miss;
    private Random random = new Random();
    private volatile boolean mixed;
    private int score;
    private final Paint line = new Paint();

    public TileView(Context context) {
        this(context, null);
    }

    public TileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        line.setStrokeWidth(1);
        line.setColor(Color.parseColor("#eeeeee"));
        for (int i = 0; i < blocks.length; i++) {
            blocks[i] = new Block();
        }
    }

    /**
     * For example, density 2 and 5dp give 10.5; the float is not truncated.
     */
    private float toPx(float dp) {
        return dp * getResources().getDisplayMetrics().density + 0.5f;
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each row is a quarter of the canvas height, and a tall block spans two rows.
        int h = canvas.getHeight() / 4;
        for (int i = 1; i < cols; i++) {
            // The width is divided by cols in integers, so a width of 1081 with 4 columns puts
            // lines at 270, 540 and 810.
            canvas.drawLine(canvas.getWidth() / cols * i, 0, canvas.getWidth() / cols * i, canvas.getHeight(), line);
        }
        // All blocks scroll up 2dp per frame until the missed block's bottom edge is at or above
        // the lowest row's top (canvas height - h); clearing running then stops the postInvalidate
        // loop.
        if (missed) {
            for (Block block : blocks) {
                block.top -= toPx(2);
                if (blocks[miss].top + blocks[miss].height <= canvas.getHeight() - h) {
                    running = false;
                }
                block.draw(canvas, false);
            }
            //game over animation
        } else {
            // Picks which index becomes tall this frame in mixed mode; it applies only to blocks
            // reset during this frame.
            int r = random.nextInt(blocks.length);

            synchronized (blocks) {
                for (int i = 0; i < blocks.length; i++) {

                    // The idle layout stacks blocks upward from one row above the bottom. With a
                    // height of 1600 and h 400, block 0 gets top 800 and block 1 gets top 400.
                    // Only block 0's black tile is drawn as the starter.
                    if (!running) {
                        blocks[i].reset();
                        blocks[i].tall = i == r && mixed;
                        blocks[i].height = blocks[i].tall ? h * 2 : h;
                        blocks[i].top = i == 0 ? canvas.getHeight() - h - blocks[i].height : blocks[i - 1].top - blocks[i].height;
                        blocks[i].draw(canvas, i == 0);
                    } else {
                        // Movement is measured per frame, so the real speed depends on the redraw
                        // rate.
                        blocks[i].top += toPx(speed);
                        if (blocks[i].top > canvas.getHeight()) {
                            // The block left the screen with its black tile untapped, so it turns
                            // red and the game is lost.
                            if (blocks[i].lost) {
                                blocks[i].tiles[blocks[i].black].update(true);
                                miss = i;
                                missed = true;
                                stop(true);
                            } else {
                                // From 97% of the track on, blocks that fall off are not recycled,
                                // so the board empties near the end.
                                if (percent < 97) {
                                    blocks[i].reset();
                                    blocks[i].tall = i == r && mixed;
                                    blocks[i].height = blocks[i].tall ? h * 2 : h;
                                    // Block 0 is placed above the last block plus one step of
                                    // speed, because the last block moves later in this same loop.
                                    blocks[i].top = i - 1 >= 0 ? blocks[i - 1].top - blocks[i].height : blocks[blocks.length - 1].top - blocks[i].height + toPx(speed);
                                }
                            }
                        }

                        blocks[i].draw(canvas, false);
                    }
                }
            }
        }

        if (running) postInvalidate();
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int index = event.getActionIndex();

        // Only down events of any pointer are handled; after a miss, touches are ignored and
        // return false.
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) && !missed) {
            float x = event.getX(index);
            float y = event.getY(index);
            for (Block block : blocks) {
                for (Tile tile : block.tiles) {
                    if (x > tile.rect.left && x < tile.rect.right
                            && y > tile.rect.top && y < tile.rect.bottom) {
                        // The starter tap sets running, so the same tap is also scored below.
                        if (tile.black && tile.starter) start();
                        if (running) {
                            // A black tile fades when tapped (update(false)); a white one turns
                            // red (update(true)).
                            tile.update(!tile.black);
                            if (tile.black) {
                                // lost makes each block score only once. A position of 45000ms
                                // with a duration of 180000 gives percent 25. A tall block is
                                // worth 2 points.
                                if (block.lost) {
                                    block.lost = false;
                                    percent = player != null ? (player.getCurrentPosition() * 100) / duration : 0;
                                    score += block.tall ? 2 : 1;
                                    if (listener != null) listener.onGameUpdate(score, percent);
                                }
                            } else {
                                missed = true;
                                running = false;
                                stop(true);
                            }
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override public void onCompletion(MediaPlayer mp) {
        // Two seconds after the track ends, the first untapped block, if any, is marked red and
        // reported as a loss; otherwise the game is a win. The missed check stops a second
        // onGameOver call after an earlier loss.
        postDelayed(new Runnable() {
            @Override public void run() {
                boolean trigger = false;
                for (Block block : blocks) {
                    if (block.lost) {
                        block.tiles[block.black].update(true);
                        trigger = true;
                        break;
                    }
                }
                if (!missed) stop(trigger);
            }
        }, 2000);
    }

    /**
     * Shared by the overloads, which create player first; duration is read once here for percent.
     */
    public void init(float speed, boolean mixed, GameListener listener) {
        initSpeed = speed;
        this.mixed = mixed;
        this.listener = listener;
        if (player != null) {
            player.setOnCompletionListener(this);
            duration = player.getDuration();
        }
        reset();
    }

    public void init(int res, float speed, boolean mixed, GameListener listener) {
        player = MediaPlayer.create(getContext(), res);
        init(speed, mixed, listener);
    }

    public void init(Uri uri, float speed, boolean mixed, GameListener listener) {
        player = MediaPlayer.create(getContext(), uri);
        init(speed, mixed, listener);
    }

    /**
     * imgTile is set after reset, so tiles load the image the next time Block.reset runs.
     */
    public void init(int res, float speed,int block_image, GameListener listener) {
        player = MediaPlayer.create(getContext(), res);
        init(speed, false, listener);
        this.imgTile = block_image;
    }

    /**
     * With running false, the next onDraw lays out the idle board again.
     */
    public void reset() {
        missed = false;
        running = false;
        score = 0;
        percent = 0;
        speed = initSpeed;
        if (listener != null) {
            listener.onGameReset();
            listener.onGameUpdate(score, percent);
        }
        if (player != null) {
            player.seekTo(0);
        }
        postInvalidate();
    }

    private void start() {
        running = true;
        if (listener != null) {
            listener.onGameStart();
        }
        if (player != null) {
            player.start();
        }
        postInvalidate();
    }

    /**
     * Reports the result, pauses playback and vibrates for 500ms on a loss; a SecurityException
     * from the vibrator is caught and printed.
     */
    private void stop(boolean lost) {
        if (listener != null) {
            listener.onGameOver(score, percent, lost);
        }
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        if (lost) {
            try {
                Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //noinspection deprecation
                        v.vibrate(500);
                    }
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only playback is paused; running and the draw loop are left as they are.
     */
    public void pause() {
        if (player != null && running) player.pause();
    }

    /**
     * When idle, this clears missed and redraws the start layout; when running, it restarts
     * playback.
     */
    public void resume() {
        if (!running) {
            if (listener != null) {
                listener.onGameReset();
            }
            missed = false;
            postInvalidate();
        }
        if (player != null && running) player.start();
    }

    public void release() {
        if (player != null) {
            if (player.isPlaying()) player.stop();
            player.release();
        }
    }

    private final class Block {

        final Tile[] tiles;
        float top;
        float height;
        boolean tall;
        int black;
        boolean lost;

        Block() {
            tiles = new Tile[cols];
            reset();
        }

        /**
         * The black column is kept while the block is still untapped, so the repeated resets of
         * idle frames do not move it; lost is then set so the block must be tapped again.
         */
        void reset() {
            if (!lost) {
                black = random.nextInt(tiles.length);
            }
            for (int i = 0, length = tiles.length; i < length; i++) {
                if (tiles[i] == null) tiles[i] = new Tile();
                tiles[i].reset(i == black);
            }
            lost = true;
        }

        /**
         * The 1px insets leave gaps for the grid lines between tiles.
         */
        void draw(Canvas canvas, boolean first) {
            int w = canvas.getWidth() / cols;
            for (int i = 0; i < tiles.length; i++) {
                Tile tile = tiles[i];
                int left = w * i;
                tile.draw(canvas, left + 1, top, left + w - 1, top + height - 1, tile.black && first);
            }
        }
    }

    private final class Tile {

        final RectF rect = new RectF();
        final Paint paint = new Paint();
        boolean black, starter;
        Drawable image;

        Tile() {
            paint.setColor(Color.TRANSPARENT);
        }

        void reset(boolean black) {
            this.black = black;
            // A semi-opaque black fill; white tiles stay transparent.
            paint.setColor(black ? Color.parseColor("#cc000000") : Color.TRANSPARENT);

            // mutate lets each tile change alpha on its own drawable; the image stays hidden until
            // the tile is tapped.
            if (imgTile != 0) image = getResources().getDrawable(imgTile).mutate();
            if (image != null) image.setAlpha(0);
        }

        /**
         * A loss paints the tile red and hides the image; a hit fades the fill to alpha 30 and
         * shows the image at 135.
         */
        void update(boolean lost) {
            if (lost) paint.setColor(Color.parseColor("#b71c1c"));
            else paint.setAlpha(30);

            if (image != null) image.setAlpha(lost ? 0 : 135);

        }

        void draw(Canvas canvas, float left, float top, float right, float bottom, boolean starter) {

            // Reassigned on every draw, so only a tile drawn as first in the idle layout can start
            // the game.
            this.starter = starter;
            rect.set(left, top, right, bottom);

            canvas.drawRect(rect, paint);
            if (starter) {
                TextPaint text = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                text.setColor(Color.WHITE);
                text.setTextSize(toPx(26));
                text.setTextAlign(Paint.Align.CENTER);
                canvas.drawText("START", rect.centerX(), bottom - toPx(10), text);
            }

            if (image != null) {



                int ww = image.getIntrinsicWidth();
                int hh = image.getIntrinsicHeight();

                // The image is offset by its own size divided by 1.5; a 60x60 image at left 0 gets
                // a horizontal span of 40..100.
                int l = (int) ((left +ww/1.5) );
                int t = (int) ((top + hh/1.5));
                int r = ww + l;
                int b = hh + t;
                image.setBounds(l, t, r, b);
                image.draw(canvas);
            }
        }
    }

    /**
     * With eventStep 10, reaching percent 20 adds gained once and stores 20 in progress; later
     * calls at 20, or at 25, change nothing.
     */
    public void gainSpeedByPercent(float gained, int eventStep) {
        if (percent != progress && percent >= eventStep && percent % eventStep == 0) {
            progress = percent;
            speed += gained;
        }
        Log.e("SPEED", String.format("percent %s => speed %s", percent, speed));
    }

    /**
     * Callbacks for the game state: score and percent changes, game over with a lost flag, start,
     * and reset.
     */
    public interface GameListener {
        void onGameUpdate(int score, int percent);
        void onGameOver(int score, int percent, boolean lost);
        void onGameStart();
        void onGameReset();
    }

}
