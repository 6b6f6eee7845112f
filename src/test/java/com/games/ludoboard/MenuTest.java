/*
 * Drives the menu through the Phone driver, tapping at the game's button coordinates. It covers
 * the splash's timed label, the ways into play, the local-play panel, the online screen, the
 * privacy link and the exit panel. Panels are checked through their groups' child counts, and
 * while the local panel is open the menu group takes no touches.
 */
package com.games.ludoboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void splashSpellsLoadingThenOpensTheMenu() {
        Phone phone = Phone.start();
        SplashScreen splash = (SplashScreen) phone.screen();
        // The label starts at one letter and grows to the ten characters of Loading... by 8.5 s. A
        // second later the menu replaces the splash, so atMenu's 10 s wait ends on the menu.
        assertEquals("L", splash.label.getText().toString());
        phone.waitSeconds(8.5f);
        assertEquals("Loading...", splash.label.getText().toString());
        phone.waitSeconds(1);
        assertTrue(phone.screen() instanceof MenuScreen);
    }

    @Test
    public void systemPlayStartsTheBoardAgainstTheComputer() {
        Phone phone = Phone.atMenu();
        phone.tap(125, 445);
        assertTrue(phone.screen() instanceof PlayScreen);
        assertEquals(1, PlayScreen.gameMode);
        // Against the computer, red is the colour flagged isSystemChaal.
        assertTrue(PlayScreen.redPawns.isSystemChaal);
    }

    @Test
    public void localPlayPanelStartsTwoThreeOrFourPlayers() {
        for (int players = 2; players <= 4; players++) {
            Phone phone = Phone.atMenu();
            phone.tap(355, 445);
            // Buttons at x 145, 245 and 345 start games for 2, 3 and 4 players.
            phone.tap(100 * players - 55, 392);
            assertTrue(phone.screen() instanceof PlayScreen);
            assertEquals(players, PlayScreen.gameMode);
        }
    }

    @Test
    public void localPlayPanelClosesByItsButtonOrBack() {
        Phone phone = Phone.atMenu();
        MenuScreen menu = (MenuScreen) phone.screen();
        phone.tap(355, 445);
        assertTrue(menu.groupPannel.getChildren().size > 0);
        assertEquals(Touchable.disabled, menu.group.getTouchable());
        // The panel's close button at (420, 527) empties it and gives touches back to the menu.
        phone.tap(420, 527);
        assertEquals(0, menu.groupPannel.getChildren().size);
        assertEquals(Touchable.enabled, menu.group.getTouchable());

        phone.tap(355, 445);
        // Back with the panel open only closes it: the exit panel stays empty, and the system play
        // button works again.
        phone.back();
        assertEquals(0, menu.groupPannel.getChildren().size);
        assertEquals(0, menu.exitPannel.getChildren().size);
        phone.tap(125, 445);
        assertTrue(phone.screen() instanceof PlayScreen);
    }

    @Test
    public void onlineOpensItsScreenAndBackReturnsToTheMenu() {
        Phone phone = Phone.atMenu();
        phone.tap(245, 260);
        OnlineScreen online = (OnlineScreen) phone.screen();
        // After two seconds the two player images stand at x 10 and 300, and the group has moved
        // right of 0.
        phone.waitSeconds(2);
        assertEquals(10, online.userOnline.getX(), 0.01f);
        assertEquals(300, online.opponentOnline.getX(), 0.01f);
        assertTrue(online.group.getX() > 0);
        phone.back();
        assertTrue(phone.screen() instanceof MenuScreen);
    }

    @Test
    public void privacyPolicyOpensThePrivacyPage() {
        Phone phone = Phone.atMenu();
        phone.tap(241, 145);
        // The link goes out as a view intent to the privacy page, recorded on the launcher's
        // shadow.
        Intent intent = shadowOf(phone.launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://studio.example/privacy-policy.html", intent.getDataString());
    }

    @Test
    public void backOpensTheExitPanelWhereNoClosesItAndYesEndsTheApp() {
        Phone phone = Phone.atMenu();
        MenuScreen menu = (MenuScreen) phone.screen();
        phone.back();
        assertTrue(menu.exitPannel.getChildren().size > 0);
        // A tap at (60, 520) with the exit panel open leaves the menu as the current screen.
        phone.tap(60, 520);
        assertTrue(phone.screen() instanceof MenuScreen);
        // No at (174, 399) closes the panel and the activity keeps running; yes at (324, 399)
        // finishes it.
        phone.tap(174, 399);
        assertEquals(0, menu.exitPannel.getChildren().size);
        assertEquals(Touchable.enabled, menu.group.getTouchable());
        assertFalse(phone.launcher.isFinishing());

        phone.back();
        phone.tap(324, 399);
        assertTrue(phone.launcher.isFinishing());
    }
}
