/*
 * Checks the launcher's side services. GameInfo's static helpers start view intents that
 * Robolectric records on the launcher, and the package check answers yes only for a package the
 * package manager knows. The AdInfo banner sits in rl and is shown or hidden through
 * MyGdxGame.ads, and playMusic drives MyGdxGame.bgmusic.
 */
package com.games.ludoboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.audio.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LinksAdsMusicTest {

    @Test
    public void linksOpenTheStorePageAndFindInstalledPackages() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        GameInfo.rateGame();
        // Robolectric keeps started activities in a queue on the launcher's shadow, so each
        // getNextStartedActivity takes the next one; here it is the store page for this game's
        // package.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.secplgames.ludomaster.ludoclassic",
                intent.getDataString());
        GameInfo.moreGames();
        assertEquals(Intent.ACTION_VIEW, shadowOf(launcher).getNextStartedActivity().getAction());

        // The app's own package is installed under Robolectric, while an unknown name and null
        // both answer false.
        assertTrue(GameInfo.isApplicationIstalledByPackageName(launcher.getPackageName(), launcher));
        assertFalse(GameInfo.isApplicationIstalledByPackageName("com.example.unknown", launcher));
        assertFalse(GameInfo.isApplicationIstalledByPackageName(null, launcher));
    }

    @Test
    public void bannerSitsAtTheBottomCentreAndFollowsTheGame() {
        Phone phone = Phone.atMenu();
        RelativeLayout rl = phone.launcher.rl;
        assertSame(rl, AdInfo.adView.getParent());
        int[] rules = ((RelativeLayout.LayoutParams) AdInfo.adView.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        // The menu asks for the banner to be hidden.
        assertEquals(View.INVISIBLE, AdInfo.adView.getVisibility());
        // Hidden here also means disabled; showAds turns both back on, while hideAds is checked
        // only for visibility.
        assertFalse(AdInfo.adView.isEnabled());

        MyGdxGame.ads.showAds(true, true);
        assertEquals(View.VISIBLE, AdInfo.adView.getVisibility());
        assertTrue(AdInfo.adView.isEnabled());
        MyGdxGame.ads.hideAds();
        assertEquals(View.INVISIBLE, AdInfo.adView.getVisibility());
    }

    @Test
    public void playMusicPausesThenPlaysTheCallersMusic() {
        final List<String> calls = new ArrayList<>();
        // The proxy records each method name and returns null, which suits pause and play since
        // they return nothing.
        MyGdxGame.bgmusic = (Music) Proxy.newProxyInstance(Music.class.getClassLoader(), new Class<?>[] {Music.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        // Starting from isMusic false, the first call pauses and the second plays with no reset
        // between them, so each call changes what the next one does.
        MyGdxGame.isMusic = false;
        MyGdxGame.playMusic();
        assertEquals(List.of("pause"), calls);
        MyGdxGame.playMusic();
        assertEquals(List.of("pause", "play"), calls);
    }
}
