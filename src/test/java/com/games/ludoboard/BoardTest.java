/*
 * Plays whole turns on the board through the Phone driver and then checks PlayScreen's static
 * state. Each test opens a mode from the menu with play. It fixes the dice by swapping
 * PlayScreen.rnd for a scripted Random, may place pawns by writing their paths, then taps the dice
 * and runs frames for a set number of seconds. Those waits have to cover the dice and pawn
 * animations, including the computer's turn, or the assertions read a board in mid-move. paths
 * needs the board's Pawns, so it always follows play. Pawns not yet out show path -1, and four
 * pawns at 57 win.
 */
package com.games.ludoboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class BoardTest {
    /**
     * Set by play, so each game gets a new Phone; Phone.start also resets PlayScreen's statics,
     * which outlive a test.
     */
    Phone phone;

    /** Opens the board from the menu's buttons: mode 1 against the computer, else n players. */
    void play(int mode) {
        phone = Phone.atMenu();
        if (mode == 1) {
            phone.tap(125, 445);
        } else {
            // Opens the local-play panel, then picks its player-count button: x = 100 * mode - 55
            // gives 145, 245 and 345 for 2, 3 and 4.
            phone.tap(355, 445);
            phone.tap(100 * mode - 55, 392);
        }
    }

    /** The dice will show these faces, in order. */
    static void dice(final int... faces) {
        // Replaces the static Random the board draws from. Each nextInt call takes the next face,
        // so faces are listed in draw order; running out throws ArrayIndexOutOfBoundsException.
        PlayScreen.rnd = new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                // A colour with no pawn out draws nextInt(3) + 4; a reroll nextInt(5) + 1.
                return faces[next++] - (bound == 3 ? 4 : 1);
            }
        };
    }

    void tap(Actor actor) {
        // Taps the middle of the actor's box, worked out from its own x, y, width and height.
        phone.tap(actor.getX() + actor.getWidth() / 2, actor.getY() + actor.getHeight() / 2);
    }

    void roll(float seconds) {
        // Taps the dice, then runs frames for the given seconds. A tap the board ignores, such as
        // one made with the exit panel open, only lets time pass.
        tap(PlayScreen.imgDiceAnim);
        phone.waitSeconds(seconds);
    }

    static void paths(Pawns set, int... paths) {
        // Only the path fields change here, not the pawns' positions on screen. The first four
        // values are used and fewer throw. Each 57 adds one to winCounter, which is added to
        // rather than reset, and the colour is marked as having a pawn out.
        MyImage[] pawns = {set.child1, set.child2, set.child3, set.child4};
        for (int i = 0; i < 4; i++) {
            pawns[i].path = paths[i];
            set.winCounter += paths[i] == 57 ? 1 : 0;
        }
        set.isParentActive = true;
    }

    static String colourOnWinPanel() {
        // The newest child of groupWin is taken as the winner's pawn, and its texture's file path
        // names the colour, as in pawns/yellow.png.
        Image pawn = (Image) PlayScreen.groupWin.getChildren().peek();
        return ((FileTextureData) ((TextureRegionDrawable) pawn.getDrawable()).getRegion().getTexture()
                .getTextureData()).getFileHandle().path();
    }

    @Test
    public void againstTheComputerOnlyASixBringsOutAPawnAndRedPlaysItself() {
        play(1);
        // Yellow rolls 4 and stays home, then the computer's red rolls 5 and passes back. Yellow's
        // 6 brings out a pawn and yellow rolls again with 3. Red rolls 4, yellow's next 6 brings
        // out a second pawn, and the final 2 has to be given to a chosen pawn.
        dice(4, 5, 6, 3, 4, 6, 2);
        roll(1.2f);
        // Red takes over after the first roll; the 2.5 s wait lets the computer roll its 5 and
        // hand the dice back.
        assertEquals(3, PlayScreen.currentColor);
        phone.waitSeconds(2.5f);
        assertEquals(1, PlayScreen.currentColor);
        assertEquals(5, PlayScreen.diceRealValue);
        assertEquals(Touchable.enabled, PlayScreen.imgDiceAnim.getTouchable());
        assertEquals(-1, PlayScreen.redPawns.child1.path);

        Pawns yellow = PlayScreen.yellowPawns;
        roll(0.5f);
        // With a 6 and no pawn out, every pawn is offered: child1 shows its forverAction and
        // child4 takes touches.
        assertTrue(yellow.child1.forverAction.isVisible());
        assertEquals(Touchable.enabled, yellow.child4.getTouchable());
        tap(yellow.child1);
        phone.waitSeconds(1);
        assertEquals(1, yellow.child1.path);
        assertEquals(-1, yellow.child2.path);

        // One pawn out moves by itself; then red (all home) rolls a 4 and passes back.
        roll(5);
        assertEquals(4, yellow.child1.path);
        assertEquals(1, PlayScreen.currentColor);

        roll(0.5f);
        tap(yellow.child2);
        phone.waitSeconds(1);
        assertEquals(1, yellow.child2.path);
        // With two pawns out and a 2 to play, both show their marker and nothing moves until
        // child1 is tapped (4 + 2 = 6).
        roll(0.5f);
        assertTrue(yellow.child1.forverAction.isVisible());
        assertTrue(yellow.child2.forverAction.isVisible());
        assertEquals(4, yellow.child1.path);
        tap(yellow.child1);
        phone.waitSeconds(1);
        assertEquals(6, yellow.child1.path);
        assertEquals(1, yellow.child2.path);
    }

    @Test
    public void aRoundOfRollsFreesTheTexturesItLoads() {
        play(1);
        // After one round (yellow 4, red 5), the textures the board loads once are already
        // counted, so an identical second round leaves the count as it was.
        dice(4, 5, 4, 5);
        roll(3);
        int textures = Texture.getNumManagedTextures();
        roll(3);
        assertEquals(1, PlayScreen.currentColor);
        assertEquals(textures, Texture.getNumManagedTextures());
    }

    @Test
    public void localPlayPassesTheDiceRoundTheTableToEachCorner() {
        // Indexed by mode, each triple gives the colour that holds the dice after a roll and the
        // dice's x and y at that corner. Rolls of all fours never earn an extra roll, so the dice
        // moves on each time. Mode 3, for example, goes green (70, 690), red (318, 690), then
        // yellow (73, 120).
        int[][] turns = {{}, {}, {3, 318, 686, 1, 70, 116}, {2, 70, 690, 3, 318, 690, 1, 73, 120},
                {2, 70, 685, 3, 318, 685, 4, 318, 115, 1, 70, 116}};
        for (int mode = 2; mode <= 4; mode++) {
            play(mode);
            dice(4, 4, 4, 4);
            for (int i = 0; i < turns[mode].length; i += 3) {
                roll(1.2f);
                assertEquals(turns[mode][i], PlayScreen.currentColor);
                assertEquals(turns[mode][i + 1], PlayScreen.imgDiceAnim.getX(), 0.01f);
                assertEquals(turns[mode][i + 2], PlayScreen.imgDiceAnim.getY(), 0.01f);
            }
        }
    }

    @Test
    public void aPawnEndingOnASafeSquareCapturesNothing() {
        play(2);
        // Red's path p lies on yellow's square p - 26 (35 gives 9 here, 34 gives 8 in the next
        // test). Yellow lands on 5 + 4 = 9 beside red, neither pawn goes home, and the turn passes
        // to red.
        paths(PlayScreen.yellowPawns, 5, -1, -1, -1);
        paths(PlayScreen.redPawns, 35, -1, -1, -1);
        dice(4);
        roll(2.5f);
        assertEquals(9, PlayScreen.yellowPawns.child1.path);
        assertEquals(35, PlayScreen.redPawns.child1.path);
        assertEquals(3, PlayScreen.currentColor);
    }

    @Test
    public void landingOnAnOpponentSendsItHomeAndTheSameColourRollsAgain() {
        play(2);
        paths(PlayScreen.yellowPawns, 5, -1, -1, -1);
        // After 5 + 3 = 8, red's pawn goes back to path -1 at its home spot (332, 537), red has no
        // pawn out, and yellow keeps the dice.
        paths(PlayScreen.redPawns, 34, -1, -1, -1);
        dice(3);
        roll(4);
        assertEquals(8, PlayScreen.yellowPawns.child1.path);
        MyImage captured = PlayScreen.redPawns.child1;
        assertEquals(-1, captured.path);
        assertEquals(332, captured.getX(), 0.01f);
        assertEquals(537, captured.getY(), 0.01f);
        assertFalse(PlayScreen.redPawns.isParentActive);
        assertEquals(1, PlayScreen.currentColor);
        assertEquals(Touchable.enabled, PlayScreen.imgDiceAnim.getTouchable());
    }

    @Test
    public void aNewGameHasNoPawnsOfAColourFromAnEarlierGame() {
        play(4);
        paths(PlayScreen.greenPawns, 47, -1, -1, -1);
        // Back then yes returns to the menu, and a two-player game starts; green's 47 must not
        // carry over into it.
        phone.back();
        phone.tap(324, 399);
        phone.tap(355, 445);
        phone.tap(145, 392);
        // Yellow 8 is the square of green 47.
        paths(PlayScreen.yellowPawns, 5, -1, -1, -1);
        dice(3);
        roll(2.5f);
        // Had green's pawn stayed, yellow's 8 would capture it and yellow would roll again;
        // instead red plays.
        assertEquals(8, PlayScreen.yellowPawns.child1.path);
        assertEquals(3, PlayScreen.currentColor);
    }

    @Test
    public void aSixRollsAgainButNeverAThirdTime() {
        play(2);
        // Three pawns at 57 leave child1 as the only one that can move. Sixes take it 2 → 8 → 14
        // with yellow keeping the dice. The third 6 drawn is not kept and the next draw gives 2,
        // so the pawn ends on 16 and red plays.
        paths(PlayScreen.yellowPawns, 2, 57, 57, 57);
        dice(6, 6, 6, 2);
        roll(2.5f);
        assertEquals(8, PlayScreen.yellowPawns.child1.path);
        assertEquals(1, PlayScreen.currentColor);
        roll(2.5f);
        assertEquals(14, PlayScreen.yellowPawns.child1.path);
        assertEquals(1, PlayScreen.currentColor);
        roll(2);
        assertEquals(2, PlayScreen.diceRealValue);
        assertEquals(16, PlayScreen.yellowPawns.child1.path);
        assertEquals(3, PlayScreen.currentColor);
    }

    @Test
    public void aRollPastFiftySevenMovesNothing() {
        play(2);
        paths(PlayScreen.yellowPawns, 54, -1, -1, -1);
        // 54 + 5 = 59 overshoots 57, so the pawn stays put and the turn passes to red.
        dice(5);
        roll(1.2f);
        assertEquals(54, PlayScreen.yellowPawns.child1.path);
        assertEquals(3, PlayScreen.currentColor);
    }

    @Test
    public void theFourthPawnHomeWinsAndPlayAgainStartsTheSameMode() {
        play(1);
        // Three paths of 57 put winCounter at 3, and the roll of 2 brings the fourth pawn from 55
        // to 57.
        paths(PlayScreen.yellowPawns, 57, 57, 57, 55);
        dice(2);
        roll(2);
        assertTrue(PlayScreen.groupWin.getChildren().contains(PlayScreen.imgWinpannel, true));
        assertEquals("pawns/yellow.png", colourOnWinPanel());
        Screen board = phone.screen();
        // Play again builds a new PlayScreen in the same mode, with its statics back at their
        // starting values.
        phone.tap(365, 142);
        assertTrue(phone.screen() instanceof PlayScreen);
        assertFalse(board == phone.screen());
        assertEquals(1, PlayScreen.gameMode);
        assertEquals(1, PlayScreen.currentColor);
        assertEquals(0, PlayScreen.diceRealValue);
    }

    @Test
    public void aWinnerOtherThanYellowShowsItsPawnAndHomeOpensTheMenu() {
        play(3);
        // Yellow's 4 hands the dice to green, whose pawns are then set so that the 1 finishes the
        // fourth (56 + 1).
        dice(4, 1);
        roll(1.2f);
        assertEquals(2, PlayScreen.currentColor);
        paths(PlayScreen.greenPawns, 57, 57, 57, 56);
        roll(1.5f);
        assertEquals("pawns/green.png", colourOnWinPanel());
        // Going home also resets the board's statics.
        phone.tap(120, 142);
        assertTrue(phone.screen() instanceof MenuScreen);
        assertEquals(1, PlayScreen.currentColor);
        assertEquals(0, PlayScreen.diceValue);
        assertEquals(0, PlayScreen.diceRealValue);
    }

    @Test
    public void backOnTheBoardStopsTouchesUntilNoAndYesReturnsToTheMenu() {
        play(1);
        // While the exit panel is open the dice ignores taps, so there is no value and yellow is
        // still to play.
        dice(4);
        phone.back();
        assertTrue(PlayScreen.exitPannel.getChildren().size > 0);
        roll(1.2f);
        assertEquals(0, PlayScreen.diceRealValue);
        assertEquals(1, PlayScreen.currentColor);

        // No at (174, 399) closes the panel, and the waiting 4 is rolled.
        phone.tap(174, 399);
        assertEquals(0, PlayScreen.exitPannel.getChildren().size);
        roll(1.2f);
        assertEquals(4, PlayScreen.diceRealValue);
        assertEquals(3, PlayScreen.currentColor);

        phone.back();
        // Yes at (324, 399) returns to the menu and resets the statics.
        phone.tap(324, 399);
        assertTrue(phone.screen() instanceof MenuScreen);
        assertEquals(1, PlayScreen.currentColor);
        assertEquals(0, PlayScreen.diceRealValue);
    }
}
