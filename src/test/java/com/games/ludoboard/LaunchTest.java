/*
 * Builds the launcher activity and checks its layout: the content's first child is the
 * RelativeLayout rl, the libGDX view is rl's first child, and the launcher has set itself as
 * MyGdxGame.ads, the static the game uses to reach ads.
 */
package com.games.ludoboard;

import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.secplgames.ludomaster.ludoclassic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherHostsTheGameViewInRlAndIsTheAdsBridge() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        ViewGroup content = launcher.findViewById(android.R.id.content);
        RelativeLayout rl = launcher.findViewById(R.id.rl);
        assertSame(rl, content.getChildAt(0));
        assertSame(((AndroidGraphics) launcher.getGraphics()).getView(), rl.getChildAt(0));
        assertSame(launcher, MyGdxGame.ads);
    }
}
