// Stand-in for the phone that hosts the game: Robolectric starts AndroidLauncher, and this driver
// plays the GL surface (one 480x800 surface, then a frame every 30 ms of Robolectric's clock),
// the touch screen and the Back key. Run it with
//   mvn -q test -Dtest=Phone -Dsteps="wait 10; tap 125 445; tap 240 130; wait 2"
// where the steps are `wait SECONDS`, `tap X Y` (in the game's 480x800 coordinates) and `back`.
package com.games.ludoboard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class Phone {
    static final int WIDTH = 480, HEIGHT = 800, FRAME_MS = 30;
    static final String[] COLOURS = {"", "yellow", "green", "red", "blue"};

    AndroidLauncher launcher;
    AndroidGraphics graphics;
    GL10 gl;

    public static Phone start() {
        // On the phone each start is a new process; here the game's statics outlive a test.
        PlayScreen.reset();
        PlayScreen.animation = null;
        Phone phone = new Phone();
        phone.launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        phone.graphics = (AndroidGraphics) phone.launcher.getGraphics();
        Object gl = StubGL.create();
        phone.gl = (GL10) gl;
        phone.graphics.setGL20((GL20) gl);
        phone.graphics.onSurfaceChanged(phone.gl, WIDTH, HEIGHT);
        phone.frame();
        return phone;
    }

    public static Phone atMenu() {
        Phone phone = start();
        phone.waitSeconds(10);
        return phone;
    }

    /**
     * Each frame runs 30 ms of Robolectric's main looper, then calls onDrawFrame on the test
     * thread. On a device a render thread draws at its own pace, but here game time moves only as
     * far as the test asks.
     */
    public void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
        graphics.onDrawFrame(gl);
    }

    public void waitSeconds(float seconds) {
        for (int ms = 0; ms < seconds * 1000; ms += FRAME_MS) {
            frame();
        }
    }

    public void tap(float x, float y) {
        View view = graphics.getView();
        long now = SystemClock.uptimeMillis();
        // Both events share one timestamp, and y is flipped from the game's bottom-up coordinates
        // to the view's top-down ones. A frame after each event lets the game handle it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, HEIGHT - y, 0));
        frame();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, HEIGHT - y, 0));
        frame();
    }

    public void back() {
        View view = graphics.getView();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frame();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frame();
    }

    public Screen screen() {
        return ((Game) launcher.getApplicationListener()).getScreen();
    }

    public String state() {
        Screen screen = screen();
        String state = screen == null ? "no screen" : screen.getClass().getSimpleName();
        if (screen instanceof PlayScreen) {
            state += " mode " + PlayScreen.gameMode + ", to play: " + COLOURS[PlayScreen.currentColor]
                    + ", dice: " + PlayScreen.diceRealValue;
            Pawns[] sets = {PlayScreen.yellowPawns, PlayScreen.greenPawns, PlayScreen.redPawns, PlayScreen.bluePawns};
            for (int i = 0; i < 4; i++) {
                if (sets[i] != null) {
                    state += ", " + COLOURS[sets[i].mainId] + " " + Arrays.toString(paths(sets[i]));
                }
            }
        }
        return state;
    }

    static int[] paths(Pawns set) {
        return new int[] {set.child1.path, set.child2.path, set.child3.path, set.child4.path};
    }

    @Test
    public void play() {
        Phone phone = start();
        System.out.println("start: " + phone.state());
        for (String step : System.getProperty("steps", "").split(";")) {
            String[] words = step.trim().split("\\s+");
            if (words[0].equals("wait")) {
                phone.waitSeconds(Float.parseFloat(words[1]));
            } else if (words[0].equals("tap")) {
                phone.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
            } else if (words[0].equals("back")) {
                phone.back();
            } else {
                continue;
            }
            System.out.println(step.trim() + ": " + phone.state());
        }
    }
}
