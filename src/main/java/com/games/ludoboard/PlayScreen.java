/*
 * Runs one ludo match for one to four colours, with mode 1 pitting yellow against a red side
 * played by the code. show() builds the board, dice, pawn sets and per-colour path lists. A dice
 * tap calls diceRotated, which after 0.4 s picks a face and then moves a forced pawn, leaves the
 * choice to the Pawns set, plays red itself in mode 1, or schedules changeTurnsPawns.
 * pawansMoveClockWise walks a pawn square by square while counting diceValue down, then handles
 * no-capture squares, captures through collidePawns and recursive, and finishing through
 * resultPannel and winPannel. All turn, dice and board state is static, so show() must run before
 * any roll, and reset() clears the turn and dice between matches.
 */
package com.games.ludoboard;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.ArrayList;
import java.util.Random;

/**
 * Most of the game logic is static and works on static fields, so delayed Runnables and listeners
 * reach it without a reference to the screen instance.
 */
public class PlayScreen implements Screen {

	/**
	 * group holds the playable board actors: dice, pawns, labels and the timer actor dummy.
	 * groupWin and exitPannel are added to the stage after it in show(), so they draw on top of
	 * the board.
	 */
	static Group group, groupWin, exitPannel;
	Stage stage;
	BitmapFont font;
	/**
	 * show() creates imgMan and arrowHints only in mode 1, which is why later code checks
	 * arrowHints for null before using it.
	 */
	static Image imgDiceAnim, imgRect, imgWinpannel,
			imgHome, imgPlayagain, dummy, imgwinner, imgMan, imgbBox,
			arrowHints;
	/**
	 * The pawn being sent home after a capture. recursive reads this field rather than its own
	 * argument when it resets the pawn.
	 */
	static MyImage imgReversePawns;
	/**
	 * Whose turn it is: 1 yellow, 2 green, 3 red, 4 blue. diceRotated and pawansMoveClockWise use
	 * it to pick the pawn set and path list, and only changeTurnsPawns and reset change it.
	 */
	static int currentColor = 1;
	/**
	 * Stage coordinates of step 0 of each colour's path; getPath derives every square from these
	 * base points by multiples of gap.
	 */
	float yellowX = 195;
	float yellowY = 240;
	float greenX = 40;
	float greenY = 457;
	float redX = 257;
	float redY = 612;
	float blueX = 412;
	float blueY = 395.5f;
	/**
	 * The face of the last roll, kept after diceValue has been counted down to zero by a move. A
	 * value of 6 decides that the same colour rolls again, and it also names the face image to
	 * show.
	 */
	static int diceRealValue;
	/**
	 * Squares still to walk in the current move. diceRotated sets it, pawansMoveClockWise
	 * decrements it once per square, and the move ends when it reaches 0.
	 */
	static int diceValue;
	static Random rnd = new Random();
	/**
	 * Static but written by the constructor, so the latest PlayScreen built decides it for every
	 * static method.
	 */
	static int rotation;
	/**
	 * Non-null only while a roll is showing. diceRotated builds it, then removes it and disposes
	 * its textures once the face is chosen.
	 */
	static SharkAnimation animation;
	Label labelPayer1, labelPlayer2, labelPlayer3, labelPlayer4;
	static Random _rand = new Random();
	/**
	 * Null for colours not in play. show() clears green and blue before building the sets for the
	 * new mode, and overLappredPawns returns null for a null set.
	 */
	static Pawns redPawns, greenPawns, bluePawns, yellowPawns;
	/**
	 * 1 means one player against the computer's red, while 2, 3 or 4 mean that many local players.
	 * It decides which pawn sets, paths, labels and turn order exist.
	 */
	static int gameMode;
	/**
	 * One list of 57 positions per colour, built by getPath; a pawn whose path is p stands on
	 * index p - 1. current is the list of the colour that is moving, and alAntiClockWise is the
	 * list of a captured pawn.
	 */
	static ArrayList<Vector2> alPathPositionFirst, alPathPositionSecond,
			alPathPositionThird, alPathPositionFour, current, alAntiClockWise;
	/**
	 * Distance between neighbouring squares in stage units. getPath multiplies it by step counts,
	 * so yellow step 4 sits at y = 240 + 4 * 31 = 364.
	 */
	static float gap = 31;

	/**
	 * Only stores the parameters; everything else is built in show(), which libGDX calls when the
	 * screen is set.
	 */
	PlayScreen(int rotation, int gameMode) {
		this.rotation = rotation;
		this.gameMode = gameMode;
	}

	@Override
	public void show() {
		// Lets the back key reach the stage listener below instead of being handled by the system.
		Gdx.input.setCatchBackKey(true);
		// Every position in this class is in this 480x800 virtual space, stretched to the window.
		stage = new Stage(new StretchViewport(480, 800));

		group = new Group();
		groupWin = new Group();
		exitPannel = new Group();
		exitPannel.setPosition(0, 0);
		// Scaled to half size and linearly filtered so the smaller labels render smoothly.
		font = new BitmapFont(Gdx.files.internal("font/font.fnt"));
		font.getData().setScale(0.5f, 0.5f);
		font.getRegion()
				.getTexture()
				.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		font.setColor(Color.WHITE);

		// The background comes first, then the board rotated by the constructor's rotation. Both
		// are added straight to the stage, so they sit below group.
		MyActor.getImage("image/pbg.png", 0, 0, 0, 0, 1, 0, true,
				Touchable.disabled, stage);
		MyActor.getImage("image/ludoboard.png", 0, 200, 0, 0, 1, 0, true,
				Touchable.disabled, stage).setRotation(rotation);
		// Full-screen backdrop of the win layer; winPannel animates it to scale 1 when a colour
		// wins.
		imgRect = MyActor.getImage("image/blackrect.png", 0, 0, 480, 800, 0, 0,
				true, Touchable.disabled, groupWin);
		// The win panel parts are created here but not added to any group; winPannel adds them.
		// The panel and the winner text start at scale 0 so that they grow in.
		imgWinpannel = new Image(MyActor.getTexture("image/winpannel.png"));
		imgWinpannel.setSize(480, 662);
		imgWinpannel.setPosition(8, 69);
		imgWinpannel.setScale(0, 0);
		// Scales about the centre of the 480x800 backdrop, not about the panel's own centre.
		imgWinpannel.setOrigin(imgRect.getWidth() / 2, imgRect.getHeight() / 2);
		imgwinner = new Image(MyActor.getTexture("image/winingtext.png"));
		imgwinner.setSize(234, 168);
		imgwinner.setScale(0, 0);
		imgwinner.setPosition(imgWinpannel.getWidth() / 2 - imgwinner.getWidth() / 2, 180);
		imgwinner.setOrigin(imgWinpannel.getWidth() / 2- imgwinner.getWidth() / 2, 100);
		imgHome = new Image(MyActor.getTexture("image/home.png"));
		imgHome.setSize(80, 85);
		imgHome.setPosition(imgWinpannel.getWidth() / 4 - imgHome.getWidth()+40, 100);
		imgPlayagain = new Image(MyActor.getTexture("image/playagain.png"));
		imgPlayagain.setSize(80, 85);
		imgPlayagain.setPosition(imgWinpannel.getWidth() - imgPlayagain.getWidth() / 2 - 115, 100);

		// Off-screen, near-zero-scale actor that is never seen. It hosts the delay-then-run
		// actions, which only advance for actors on the stage, and most turn changes are scheduled
		// on it.
		dummy = MyActor.getImage("btn/0.png", 0, -100, 0, 0, 0.01f, 0.01f, true, Touchable.disabled, group);

		// Corner badges, one per player: mode 2 shows two, mode 3 three and mode 4 four. Mode 1
		// uses the panel, man icon and arrow below instead.
		if (gameMode >= 2) {

			if (gameMode == 2) {

				MyActor.getImage("btn/0.png", 13, 109, 145, 95, 1, 1, true, Touchable.disabled, group);
				MyActor.getImage("btn/1.png", 310, 682, 145, 95, 1, 1, true, Touchable.disabled, group);
			} else if (gameMode == 3) {
				MyActor.getImage("btn/0.png", 13, 109, 145, 95, 1, 1, true, Touchable.disabled, group);
				MyActor.getImage("btn/1.png", 310, 679, 145, 95, 1, 1, true, Touchable.disabled, group);
				MyActor.getImage("btn/2.png", 13, 679, 145, 95, 1, 1, true, Touchable.disabled, group);
			} else if (gameMode == 4) {
				MyActor.getImage("btn/0.png", 13, 109, 145, 95, 1, 1, true, Touchable.disabled, group);
				MyActor.getImage("btn/1.png", 310, 679, 145, 95, 1, 1, true, Touchable.disabled, group);
				MyActor.getImage("btn/2.png", 13, 679, 145, 95, 1, 1, true, Touchable.disabled, group);
				MyActor.getImage("btn/3.png", 310, 109, 145, 95, 1, 1, true, Touchable.disabled, group);

			}
		}
		// The dice starts at the bottom centre on the single-player board and in the yellow corner
		// otherwise; changeTurnsPawns moves it later. Both listeners start a roll on touch down.
		if (rotation == 0 && gameMode == 1) {

			imgDiceAnim = MyActor.getImage(
					"dice/" + 1 + ".png", 200, 90,
					80, 80, 1, 1, true,
					Touchable.enabled, group);
			imgDiceAnim.setVisible(true);
			imgDiceAnim.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					diceRotated();
					// Returning false leaves the touch unhandled, so this listener is sent no
					// touchUp.
					return false;
				}
			});

		} else {
			imgDiceAnim = MyActor.getImage(
					"dice/" + 1 + ".png", 70, 117,
					80, 80, 1, 1, true,
					Touchable.enabled, group);
			imgDiceAnim.setVisible(true);
			imgDiceAnim.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					diceRotated();
					return false;
				}
			});
		}
		// Single-player extras: imgMan shows whose turn it is and is swapped by changeTurnsPawns,
		// and the arrow bobs over the dice while the user is to roll.
		if (gameMode == 1) {
			MyActor.getMyImage("image/pannel.png", 1, 80, 477, 75, 1, 1, 0,
					true, Touchable.disabled, stage);

			imgMan = MyActor.getImage(
					"image/man.png", 17, 105, 50, 50,
					1, 1, true, Touchable.disabled, group);

			arrowHints = MyActor.getImage("image/arrow.png", 115, 220, 50, 50, 1, 1, true, Touchable.disabled, group);
			// Loops forever between y = 115 and y = 150, taking 0.25 s each way; the first leg
			// starts from y = 220.
			arrowHints.addAction(Actions.forever(Actions.sequence(
					Actions.moveTo(115, 115, 0.25f, Interpolation.linear),
					Actions.moveTo(115, 150, 0.25f, Interpolation.linear)

					)));

		}

		// Colours out of this game must not keep the pawns of an earlier game.
		greenPawns = bluePawns = null;
		// Paths and pawn sets are made only for colours in play. Modes 1 and 2 use yellow (1) and
		// red (3), mode 3 adds green (2) and mode 4 adds blue (4). Modes 3 and 4 with a non-zero
		// rotation build none.
		if (gameMode == 1) {
			alPathPositionFirst = getPath(1);
			alPathPositionThird = getPath(3);
			yellowPawns = new Pawns("yellow", group, 1);
			redPawns = new Pawns("red", group, 3);
			// Marks red as the computer side in mode 1. diceRotated also plays red itself in that
			// mode.
			redPawns.isSystemChaal = true;

			// In mode 1 this label is added to group only by the addActor call near the end of
			// show().
			labelPayer1 = new Label("PLAYER 1", new LabelStyle(font,
					Color.WHITE));
			labelPayer1.setPosition(60, 207);
			labelPlayer2 = new Label("COMP", new LabelStyle(font,
					Color.WHITE));
			labelPlayer2.setPosition(365, 487);
			group.addActor(labelPlayer2);

		} else if (gameMode == 2) {
			alPathPositionFirst = getPath(1);
			alPathPositionThird = getPath(3);
			yellowPawns = new Pawns("yellow", group, 1);
			redPawns = new Pawns("red", group, 3);

			labelPayer1 = new Label("User 1", new LabelStyle(font,
					Color.WHITE));
			labelPayer1.setPosition(50, 207);
			group.addActor(labelPayer1);

			labelPlayer2 = new Label("User 2", new LabelStyle(font,
					Color.WHITE));
			labelPlayer2.setPosition(335, 487);
			group.addActor(labelPlayer2);

		} else if (gameMode == 3 && rotation == 0) {
			alPathPositionFirst = getPath(1);
			alPathPositionSecond = getPath(2);
			alPathPositionThird = getPath(3);
			yellowPawns = new Pawns("yellow", group, 1);
			greenPawns = new Pawns("green", group, 2);
			redPawns = new Pawns("red", group, 3);

			labelPayer1 = new Label("User 1", new LabelStyle(font,
					Color.WHITE));
			labelPayer1.setPosition(50, 207);
			group.addActor(labelPayer1);

			labelPlayer2 = new Label("User 2", new LabelStyle(font,
					Color.WHITE));
			labelPlayer2.setPosition(50, 487);
			group.addActor(labelPlayer2);

			labelPlayer3 = new Label("User 3", new LabelStyle(font,
					Color.WHITE));
			labelPlayer3.setPosition(335, 487);
			group.addActor(labelPlayer3);

		} else if (gameMode == 4 && rotation == 0) {
			alPathPositionFirst = getPath(1);
			alPathPositionSecond = getPath(2);
			alPathPositionThird = getPath(3);
			alPathPositionFour = getPath(4);

			yellowPawns = new Pawns("yellow", group, 1);
			greenPawns = new Pawns("green", group, 2);
			redPawns = new Pawns("red", group, 3);
			bluePawns = new Pawns("blue", group, 4);

			labelPayer1 = new Label("User 1", new LabelStyle(font,
					Color.WHITE));
			labelPayer1.setPosition(50, 207);
			group.addActor(labelPayer1);

			labelPlayer2 = new Label("User 2", new LabelStyle(font,
					Color.WHITE));
			labelPlayer2.setPosition(50, 487);
			group.addActor(labelPlayer2);

			labelPlayer3 = new Label("User 3", new LabelStyle(font,
					Color.WHITE));
			labelPlayer3.setPosition(335, 487);
			group.addActor(labelPlayer3);

			labelPlayer4 = new Label("User 4", new LabelStyle(font,
					Color.WHITE));
			labelPlayer4.setPosition(335, 207);
			group.addActor(labelPlayer4);

		}
		// Back or Escape opens the exit panel and blocks touches on the board until No is pressed.
		// Returning false leaves the key event unhandled.
		stage.addListener(new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
					show_Exit_Pannel();

					group.setTouchable(Touchable.disabled);

				}
				return false;
			}
		});

		// The board group goes first, then the win layer, then the exit panel, so each later layer
		// covers the earlier ones.
		group.addActor(labelPayer1);
		stage.addActor(group);
		stage.addActor(groupWin);
		stage.addActor(exitPannel);
		// Without this the stage receives no touches or keys, and none of the listeners above
		// would fire.
		Gdx.input.setInputProcessor(stage);
	}

	/**
	 * Builds the exit dialog only when exitPannel is empty, so repeated back presses do not stack
	 * copies. No clears it again, so the next back press rebuilds it.
	 */
	public void show_Exit_Pannel() {

		if (exitPannel.getChildren().size == 0) {
			MyActor.getImage(
					"image/blackrect.png", 0, 0,
					480, 800, 1, 1, true, Touchable.disabled, exitPannel);

			MyActor.getImage(
					"image/exitPanel.png", 40, 300,
					400, 342, 1, 1, true, Touchable.disabled, exitPannel);

			final Image imgNo = MyActor.getImage(
					"image/no.png", 108, 335, 133,
					128, 1, 1, true,
					Touchable.enabled, exitPannel);

			final Image imgYes = MyActor.getImage(
					"image/yes.png", 258, 335,
					133, 128, 1, 1, true,
					Touchable.enabled, exitPannel);

			exitPannel.addAction(Actions.delay(0.5f, Actions
					.sequence(Actions.scaleTo(1, 1, 0.1f))));

			// No removes the dialog and gives touch back to the board.
			imgNo.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					if (exitPannel.getChildren().size > 0) {
						exitPannel.clear();
						group.setTouchable(Touchable.enabled);
						return false;
					}
					return false;
				}
			});

			// Yes leaves for the menu, clears the static turn and dice values, then shows an
			// interstitial ad when an ad handler exists. setScreen hides this screen first, and
			// hide() disposes the stage.
			imgYes.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					((Game) Gdx.app.getApplicationListener())
							.setScreen(new MenuScreen());
					reset();
					if (MyGdxGame.ads != null) {
						MyGdxGame.ads.showInterstitalPageAd();
					}

					return false;
				}
			});

		}
	}

	/**
	 * Starts a roll: it hides the dice and the hint arrow, plays a looping four-frame animation,
	 * and after 0.4 s decides the face and what happens with it. The dice stays untouchable until
	 * a turn change, a finished move or a finished capture enables it again. Needs show() to have
	 * created imgDiceAnim, group and dummy.
	 */
	public static void diceRotated() {
		if (imgDiceAnim != null) {
			imgDiceAnim.setVisible(false);
		}
		if(arrowHints!=null){
		    arrowHints.setVisible(false);
		}

		// The roll animation is built on demand at the dice position and is removed, with its
		// textures freed, once the face is known.
		if (animation == null) {
			// Four new textures are loaded per roll. They are disposed at the end of the delayed
			// step below, so each roll loads them again.
			TextureRegion[] frames = new TextureRegion[4];
			frames[0] = new TextureRegion(new Texture(
					Gdx.files.internal("dice/diceroll1.png")));
			frames[1] = new TextureRegion(new Texture(
					Gdx.files.internal("dice/diceroll2.png")));
			frames[2] = new TextureRegion(new Texture(
					Gdx.files.internal("dice/diceroll3.png")));
			frames[3] = new TextureRegion(new Texture(
					Gdx.files.internal("dice/diceroll4.png")));
			// 0.1 s per frame, drawn 4 units left of the dice at 90x90 so it covers the 80x80
			// face.
			animation = new SharkAnimation(frames, 0.1f, PlayMode.LOOP,
					imgDiceAnim.getX() - 4, imgDiceAnim.getY(), 90, 90);
			group.addActor(animation);
		}

		// The 0.4 s delay lets the animation play before the outcome is applied.
		imgDiceAnim.addAction(Actions.sequence(Actions.delay(0.4f),
				Actions.run(new Runnable() {
					@Override
					public void run() {

						// a colour with no pawn on the board rolls 4-6 only
						if ((currentColor == 1 && yellowPawns.isParentActive == false)
								|| (currentColor == 3 && redPawns.isParentActive == false)
								|| (currentColor == 2 && greenPawns.isParentActive == false)
								|| (currentColor == 4 && bluePawns.isParentActive == false)) {

							diceValue = rnd.nextInt(3) + 4;
						} else {
							diceValue = rnd.nextInt(6) + 1;
						}

						// A 6 is replaced with a value from 1 to 5 when the colour's
						// chikeingtripleSix returns true for it. Only the colour whose turn it is
						// is checked.
						if (currentColor == 1 && diceValue == 6
								&& yellowPawns.chikeingtripleSix(diceValue)) {
							diceValue = rnd.nextInt(5) + 1;

						} else if (currentColor == 3 && diceValue == 6
								&& redPawns.chikeingtripleSix(diceValue)) {
							diceValue = rnd.nextInt(5) + 1;

						} else if (currentColor == 2 && diceValue == 6
								&& greenPawns.chikeingtripleSix(diceValue)) {
							diceValue = rnd.nextInt(5) + 1;

						} else if (currentColor == 4 && diceValue == 6
								&& bluePawns.chikeingtripleSix(diceValue)) {
							diceValue = rnd.nextInt(5) + 1;

						}

						// Branches are tried in order: yellow, computer red, red, green, blue. For
						// each colour, a 6 while isParentActive is false activates the set and
						// calls addActionInPawns. A lower face in that state passes the turn after
						// 0.6 s. With the set active, addActionInPawns runs and a forced move is
						// made automatically. The mode 1 red branches must come before the plain
						// red ones, which would otherwise catch them.
						if (currentColor == 1 && diceValue == 6
								&& yellowPawns.isParentActive == false) {
							yellowPawns.inserttripleSix(diceValue);
							yellowPawns.isParentActive = true;
							yellowPawns.addActionInPawns(diceValue);
						} else if (currentColor == 1 && diceValue < 6
								&& yellowPawns.isParentActive == false) {
							yellowPawns.inserttripleSix(diceValue);

							// The 0.6 s delay on dummy keeps the rolled face visible before the
							// dice moves to the next player.
							dummy.addAction(Actions.sequence(
									Actions.delay(0.6f), Actions
											.run(new Runnable() {
												@Override
												public void run() {

													changeTurnsPawns("userdice <6");
												}
											})));
						} else if (currentColor == 1
								&& yellowPawns.isParentActive == true) {

							yellowPawns.inserttripleSix(diceValue);
							yellowPawns.addActionInPawns(diceValue);

							// condition is true when a 6 was rolled and at least one pawn is still
							// at home (path -1). In that case the player chooses between bringing
							// a pawn out and moving one, so nothing moves automatically.
							boolean conditionOne = yellowPawns.child1.path == -1
									&& diceValue == 6;

							boolean conditionTwo = yellowPawns.child2.path == -1
									&& diceValue == 6;

							boolean conditionThree = yellowPawns.child3.path == -1
									&& diceValue == 6;

							boolean conditionFour = yellowPawns.child4.path == -1
									&& diceValue == 6;

							boolean condition = conditionOne || conditionTwo
									|| conditionThree || conditionFour;

							if (false == condition) {
								// With at most one pawn active there is no choice. If no pawn can
								// move, or the only one would pass 57 (path 54 with a 4 gives 58),
								// the turn passes; otherwise that pawn moves on its own.
								if (yellowPawns.checkChildActive(yellowPawns) <= 1) {
									MyImage active = yellowPawns.retunSingleChild(yellowPawns);

									if (active == null
											|| (active.path + diceValue) > 57) {

										dummy.addAction(Actions.sequence(
												Actions.delay(0.6f),
												Actions.run(new Runnable() {
													@Override
													public void run() {
														changeTurnsPawns("user no hints");

													}
												})));

									} else {

										// Blocks further taps on the pawn, calls the set's
										// removeAction, starts the walk and disables every pawn
										// until the move ends.
										active.setTouchable(Touchable.disabled);
										active.parent.removeAction();
										pawansMoveClockWise(active);
										allTouchDisbale();
									}

								}
							}

						} else if (gameMode == 1 && currentColor == 3
								&& diceValue == 6
								&& redPawns.isParentActive == false) {
							// Computer, first 6 with no red pawn out: marks red active and hands
							// child1 to PawnsListener.touchDownWork, the same method the computer
							// uses below for every pawn it picks.
							redPawns.inserttripleSix(diceValue);
							redPawns.isParentActive = true;

							PawnsListener.touchDownWork(redPawns.child1);

						} else if (gameMode == 1 && currentColor == 3
								&& diceValue < 6
								&& redPawns.isParentActive == false) {
							redPawns.inserttripleSix(diceValue);
							dummy.addAction(Actions.sequence(
									Actions.delay(0.6f), Actions
											.run(new Runnable() {
												@Override
												public void run() {

													changeTurnsPawns("system<6");

												}
											})));
						} else if (gameMode == 1 && currentColor == 3
								&& redPawns.isParentActive == true) {
							redPawns.inserttripleSix(diceValue);
							if (diceValue == 6) {
								// On a 6 the computer first looks for a red pawn whose move meets
								// a yellow pawn, comparing path counts with an offset of 26. Red
								// at 10 with a 6 and yellow at 42 match, because 10 + 6 + 26 = 42.
								MyImage[] intersect = checkingOverLappingPawns(
										redPawns, diceValue, 26, yellowPawns);

								if (intersect != null) {

									PawnsListener.touchDownWork(intersect[0]);
								} else if (intersect == null) {
									// Otherwise a 6 brings out the first red pawn still at home,
									// checking child1 to child4 in order.
									MyImage toCompute = null;

									if (redPawns.child1.path == -1) {
										toCompute = redPawns.child1;
									} else if (redPawns.child2.path == -1) {
										toCompute = redPawns.child2;
									} else if (redPawns.child3.path == -1) {
										toCompute = redPawns.child3;
									} else if (redPawns.child4.path == -1) {
										toCompute = redPawns.child4;
									}

									if (toCompute != null) {
										PawnsListener.touchDownWork(toCompute);
									} else if (toCompute == null) {

										// With every pawn out, hightPath gives the pawn to prefer
										// for this face. With at most one active pawn the
										// forced-move rule applies instead, and a null pick passes
										// the turn.
										MyImage highest = redPawns
												.hightPath(redPawns, diceValue);
										if (redPawns
												.checkChildActive(redPawns) <= 1) {
											MyImage active = redPawns
													.retunSingleChild(redPawns);

											if (active == null
													|| (active.path + diceValue) > 57) {
												dummy.addAction(Actions
														.sequence(
																Actions.delay(0.6f),
																Actions.run(new Runnable() {
																	@Override
																	public void run() {
																		changeTurnsPawns("system no Hints");

																	}
																})));

											} else {
												active
														.setTouchable(Touchable.disabled);
												active.parent.removeAction();
												pawansMoveClockWise(active);
												allTouchDisbale();
											}
										} else {
											if (highest != null) {
												PawnsListener
														.touchDownWork(highest);
											} else {
												dummy.addAction(Actions
														.sequence(
																Actions.delay(0.6f),
																Actions.run(new Runnable() {
																	@Override
																	public void run() {
																		changeTurnsPawns("system no Hints 2");

																	}
																})));
											}
										}

									}

								}

							}

							else if (diceValue < 6) {

								// Below 6 the computer makes the same choice, capture first and
								// then the preferred pawn, but without the bring-out step.
								MyImage[] intersect = checkingOverLappingPawns(
										redPawns, diceValue, 26, yellowPawns);

								if (intersect != null) {
									PawnsListener.touchDownWork(intersect[0]);

								} else if (intersect == null) {

									MyImage highest = redPawns.hightPath(
											redPawns, diceValue);
									if (redPawns.checkChildActive(redPawns) <= 1) {
										MyImage active = redPawns
												.retunSingleChild(redPawns);

										if (active == null
												|| (active.path + diceValue) > 57) {
											dummy.addAction(Actions
													.sequence(
															Actions.delay(0.6f),
															Actions.run(new Runnable() {
																@Override
																public void run() {
																	changeTurnsPawns("dice <6 && no Active");
																}
															})));

										} else {
											active
													.setTouchable(Touchable.disabled);
											active.parent.removeAction();
											pawansMoveClockWise(active);
											allTouchDisbale();
										}
									} else {
										if (highest != null) {
											PawnsListener
													.touchDownWork(highest);

										} else {
											dummy.addAction(Actions.sequence(
													Actions.delay(0.6f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															changeTurnsPawns("dice <6 && no Active 2");
														}
													})));
										}
									}

								}
							}

						}
						else if (currentColor == 3 && diceValue == 6
								&& redPawns.isParentActive == false) {
							redPawns.inserttripleSix(diceValue);
							redPawns.isParentActive = true;
							redPawns.addActionInPawns(diceValue);
						} else if (currentColor == 3 && diceValue < 6
								&& redPawns.isParentActive == false) {
							redPawns.inserttripleSix(diceValue);
							dummy.addAction(Actions.sequence(
									Actions.delay(0.6f), Actions
											.run(new Runnable() {
												@Override
												public void run() {

													changeTurnsPawns(" game>1 current colour 3");
												}
											})));
						} else if (currentColor == 3
								&& redPawns.isParentActive == true) {

							redPawns.inserttripleSix(diceValue);
							redPawns.addActionInPawns(diceValue);

							boolean conditionOne = redPawns.child1.path == -1
									&& diceValue == 6;

							boolean conditionTwo = redPawns.child2.path == -1
									&& diceValue == 6;

							boolean conditionThree = redPawns.child3.path == -1
									&& diceValue == 6;

							boolean conditionFour = redPawns.child4.path == -1
									&& diceValue == 6;

							boolean condition = conditionOne || conditionTwo
									|| conditionThree || conditionFour;

							if (false == condition) {
								if (redPawns.checkChildActive(redPawns) <= 1) {

									MyImage active = redPawns
											.retunSingleChild(redPawns);

									if (active == null
											|| (active.path + diceValue) > 57) {

										dummy.addAction(Actions.sequence(
												Actions.delay(0.6f),
												Actions.run(new Runnable() {
													@Override
													public void run() {
														changeTurnsPawns("red user");
													}
												})));

									} else {

										active.setTouchable(Touchable.disabled);
										active.parent.removeAction();
										pawansMoveClockWise(active);
										allTouchDisbale();
									}

								}
							}

						} else
						if (currentColor == 2 && diceValue == 6
								&& greenPawns.isParentActive == false) {
							greenPawns.inserttripleSix(diceValue);
							greenPawns.isParentActive = true;
							greenPawns.addActionInPawns(diceValue);
						} else if (currentColor == 2 && diceValue < 6
								&& greenPawns.isParentActive == false) {
							greenPawns.inserttripleSix(diceValue);

							dummy.addAction(Actions.sequence(
									Actions.delay(0.6f), Actions
											.run(new Runnable() {
												@Override
												public void run() {

													changeTurnsPawns(" greenPawns<6");
												}
											})));
						} else if (currentColor == 2
								&& greenPawns.isParentActive == true) {

							greenPawns.inserttripleSix(diceValue);
							greenPawns.addActionInPawns(diceValue);

							boolean conditionOne = greenPawns.child1.path == -1
									&& diceValue == 6;

							boolean conditionTwo = greenPawns.child2.path == -1
									&& diceValue == 6;

							boolean conditionThree = greenPawns.child3.path == -1
									&& diceValue == 6;

							boolean conditionFour = greenPawns.child4.path == -1
									&& diceValue == 6;

							boolean condition = conditionOne || conditionTwo
									|| conditionThree || conditionFour;

							if (false == condition) {
								if (greenPawns.checkChildActive(greenPawns) <= 1) {
									MyImage active = greenPawns
											.retunSingleChild(greenPawns);

									if (active == null
											|| (active.path + diceValue) > 57) {

										dummy.addAction(Actions.sequence(
												Actions.delay(0.6f),
												Actions.run(new Runnable() {
													@Override
													public void run() {
														changeTurnsPawns(" greenPawns");
													}
												})));

									} else {

										active.setTouchable(Touchable.disabled);
										active.parent.removeAction();
										pawansMoveClockWise(active);
										allTouchDisbale();
									}

								}
							}

						} else
						if (currentColor == 4 && diceValue == 6
								&& bluePawns.isParentActive == false) {

							bluePawns.inserttripleSix(diceValue);
							bluePawns.isParentActive = true;
							bluePawns.addActionInPawns(diceValue);
						} else if (currentColor == 4 && diceValue < 6
								&& bluePawns.isParentActive == false) {
							bluePawns.inserttripleSix(diceValue);

							dummy.addAction(Actions.sequence(
									Actions.delay(0.6f), Actions
											.run(new Runnable() {
												@Override
												public void run() {

													changeTurnsPawns(" blue change turn");
												}
											})));
						} else if (currentColor == 4
								&& bluePawns.isParentActive == true) {

							bluePawns.inserttripleSix(diceValue);
							bluePawns.addActionInPawns(diceValue);

							boolean conditionOne = bluePawns.child1.path == -1
									&& diceValue == 6;

							boolean conditionTwo = bluePawns.child2.path == -1
									&& diceValue == 6;

							boolean conditionThree = bluePawns.child3.path == -1
									&& diceValue == 6;

							boolean conditionFour = bluePawns.child4.path == -1
									&& diceValue == 6;

							boolean condition = conditionOne || conditionTwo
									|| conditionThree || conditionFour;

							if (false == condition) {
								if (bluePawns.checkChildActive(bluePawns) <= 1) {
									MyImage active = bluePawns
											.retunSingleChild(bluePawns);

									if (active == null
											|| (active.path + diceValue) > 57) {

										dummy.addAction(Actions.sequence(
												Actions.delay(0.6f),
												Actions.run(new Runnable() {
													@Override
													public void run() {
														changeTurnsPawns(" blue pawns chance");
													}
												})));

									} else {

										active.setTouchable(Touchable.disabled);
										active.parent.removeAction();
										pawansMoveClockWise(active);
										allTouchDisbale();
									}

								}
							}
						}
						// Saved before the move consumes diceValue; the face image and the
						// extra-turn test use this copy.
						diceRealValue = diceValue;

						// Frees the four roll textures created above; the next roll builds new
						// ones.
						if (animation != null) {
							animation.remove();
							for (TextureRegion frame : animation.anim.getKeyFrames()) {
								frame.getTexture().dispose();
							}
							animation = null;
						}

						if (imgDiceAnim == null) {
							imgDiceAnim = MyActor.getImage(
									"dice/" + diceRealValue + ".png",
									imgDiceAnim.getX(), imgDiceAnim.getY(), 40,
									40, 1, 1, true, Touchable.enabled, group);
						} else {
							// Switches the dice image to the face that was rolled and frees the old
							// face.
							disposeTexture(imgDiceAnim.getDrawable());
							imgDiceAnim.setDrawable(new SpriteDrawable(
									new Sprite(MyActor.getTexture("dice/"
											+ diceRealValue + ".png"))));
						}

						if (imgDiceAnim != null) {
							imgDiceAnim.setVisible(true);
						}
					}

				})));
		// Runs at once, before the 0.4 s step, so the dice cannot be tapped again while the roll
		// is on.
		imgDiceAnim.setTouchable(Touchable.disabled);
	}

	/**
	 * Builds the 57 positions (steps 0 to 56) that a pawn of one colour passes, as straight runs
	 * offset from that colour's base point by multiples of gap. A layer of 1 to 4 picks yellow,
	 * green, red or blue, and any other value gives an empty list. Each step gets a new Vector2,
	 * so no two entries share an object.
	 */
	public ArrayList<Vector2> getPath(int layer) {
		ArrayList<Vector2> getAllPath = new ArrayList<Vector2>();

		// Runs end at steps 4, 10, 12, 17, 23, 25, 30, 36, 38, 43, 49, 50 and 56, and each run
		// moves along one axis.
		for (int step = 0; step <= 56; step++) {
			Vector2 v = new Vector2();

			if (step <= 4) {

				if (layer == 1) { // yellow
					// Yellow step 2 = (195, 240 + 2 * 31) = (195, 302).
					v.set(yellowX, yellowY + step * gap);
					getAllPath.add(v);

				} else if (layer == 2) { // green
					v.set(greenX + step * gap, greenY);
					getAllPath.add(v);

				} else if (layer == 3) { // red
					v.set(redX, redY - step * gap);
					getAllPath.add(v);

				} else if (layer == 4) { // blue
					v.set(blueX - step * gap, blueY);
					getAllPath.add(v);
				}
			}
			else if (step <= 10) {
				if (layer == 1) {// yellow
					// Yellow step 5 = (195 - 32, 240 + 5 * 31) = (163, 395).
					v.set(yellowX - 32 - (step - 5) * gap, yellowY + gap * 5);
					getAllPath.add(v);

				} else if (layer == 2) {// green
					v.set(greenX + gap * 4 + gap, greenY + (step - 4) * gap);
					getAllPath.add(v);

				} else if (layer == 3) {// red
					v.set(redX + (step - 4) * gap, redY - gap * 5);
					getAllPath.add(v);
				} else if (layer == 4) {// blue
					v.set(blueX - gap * 5, blueY - (step - 4) * gap);
					getAllPath.add(v);
				}
			}
			else if (step <= 12) {
				if (layer == 1) {// yellow
					v.set(7, yellowY + (step - 5) * gap);
					getAllPath.add(v);

				} else if (layer == 2) {// green
					v.set(greenX + (step - 5) * gap, greenY + gap * 6);
					getAllPath.add(v);

				} else if (layer == 3) {// red
					v.set(redX + gap * 6, redY - (step - 5) * gap);
					getAllPath.add(v);
				} else if (layer == 4) {// blue
					v.set(blueX - (step - 5) * gap, blueY - gap * 6);
					getAllPath.add(v);
				}
			}
			else if (step <= 17) {
				if (layer == 1) {// yellow
					v.set((step - 12) * gap + 8, yellowY + gap * 7);
					getAllPath.add(v);
				} else if (layer == 2) {// green
					v.set(greenX + gap * 7, greenY + (18 - step) * gap);
					getAllPath.add(v);
				} else if (layer == 3) {// red
					v.set(redX + (18 - step) * gap, redY - gap * 7);
					getAllPath.add(v);
				} else if (layer == 4) {// blue
					v.set(blueX - gap * 7, blueY - (18 - step) * gap);
					getAllPath.add(v);
				}

			}
			else if (step <= 23) {

				if (layer == 1) {// yellow
					v.set(gap * 6 + 9, yellowY + (step - 11) * gap + gap);
					getAllPath.add(v);
				} else if (layer == 2) {// green
					v.set(greenX + (step - 10) * gap, greenY);
					getAllPath.add(v);
				} else if (layer == 3) {// red
					v.set(redX, redY - (step - 10) * gap);
					getAllPath.add(v);
				} else if (layer == 4) {// blue
					v.set(blueX - (step - 10) * gap, blueY);
					getAllPath.add(v);
				}
			}
			else if (step <= 25) {
				if (layer == 1) {// yellow
					v.set((step - 17) * gap + 8, yellowY + gap * 13);
					getAllPath.add(v);
				} else if (layer == 2) {// green
					// add on a fresh zero Vector2 gives the same result as set.
					v.add(greenX + gap * 13, greenY - (step - 23) * gap);
					getAllPath.add(v);
				} else if (layer == 3) {// red
					v.set(redX - (step - 23) * gap, redY - gap * 13);
					getAllPath.add(v);
				} else if (layer == 4) {// blue
					v.set(blueX - gap * 13, blueY + (step - 23) * gap);
					getAllPath.add(v);
				}
			}
			else if (step <= 30) {
				if (layer == 1) {// yellow
					v.set(gap * 8.67f - 12, yellowY + (38 - step) * gap);
					getAllPath.add(v);
				} else if (layer == 2) {// green
					v.set(greenX + (38 - step) * gap, greenY - gap * 2);
					getAllPath.add(v);
				} else if (layer == 3) {// red
					v.set(redX - gap * 2, redY + (step - 38) * gap);
					getAllPath.add(v);
				} else if (layer == 4) {// blue
					v.set(blueX - (38 - step) * gap, blueY + gap * 2);
					getAllPath.add(v);
				}
			}
			else if (step <= 36) {
				if (layer == 1) {// yellow
					v.set((step - 22) * gap + 10, yellowY + gap * 7);
					getAllPath.add(v);

				} else if (layer == 2) {// green
					v.set(greenX + gap * 7, greenY - (step - 28) * gap);
					getAllPath.add(v);

				} else if (layer == 3) {// red
					v.set(redX - (step - 28) * gap, redY + gap * -7);
					getAllPath.add(v);

				} else if (layer == 4) {// blue
					v.set(blueX - gap * 7, blueY + (step - 28) * gap);

					getAllPath.add(v);
				}
			}
			else if (step <= 38) {
				if (layer == 1) {// yellow
					v.set(gap * 14 + 10, yellowY + (43 - step) * gap);
					getAllPath.add(v);
				} else if (layer == 2) {// green
					v.add(greenX + (44 - step) * gap - gap, greenY - gap * 8);
					getAllPath.add(v);
				} else if (layer == 3) {// red
					v.set(redX - gap * 8, redY + (step - 43) * gap);
					getAllPath.add(v);
				} else if (layer == 4) {// blue
					v.set(blueX - (43 - step) * gap, blueY + gap * 8);
					getAllPath.add(v);
				}
			}
			else if (step <= 43) {
				if (layer == 1) {// yellow
					v.set((52 - step) * gap + 10, yellowY + gap * 5);
					getAllPath.add(v);
				} else if (layer == 2) {// green
					v.add(greenX + gap * 5, greenY - (46 - step) * gap);
					getAllPath.add(v);
				} else if (layer == 3) {// red
					v.set(redX + (step - 46) * gap, redY + gap * -5);
					getAllPath.add(v);
				} else if (layer == 4) {// blue
					v.set(blueX - gap * 5, blueY - (step - 46) * gap);
					getAllPath.add(v);
				}
			}
			else if (step <= 49) {
				if (layer == 1) {// yellow
					v.set(gap * 8 + 10, yellowY + (48 - step) * gap);
					getAllPath.add(v);
				} else if (layer == 2) {// green
					v.set(greenX + (48 - step) * gap, greenY - gap * 2);
					getAllPath.add(v);
				} else if (layer == 3) {// red
					v.set(redX - gap * 2, redY + (step - 48) * gap);
					getAllPath.add(v);
				} else if (layer == 4) {// blue
					v.set(blueX - (48 - step) * gap, blueY + gap * 2);
					getAllPath.add(v);
				}
			}
			else if (step <= 50) {
				if (layer == 1) {// yellow
					v.set((step - 43) * gap + 10, yellowY + gap * -1);
					getAllPath.add(v);
				} else if (layer == 2) {// green
					v.add(greenX - gap, greenY - gap);
					getAllPath.add(v);

				} else if (layer == 3) {// red
					v.set(redX - gap, redY + gap);
					getAllPath.add(v);
				} else if (layer == 4) {// blue
					v.set(blueX - (49 - step) * gap, blueY + gap);
					getAllPath.add(v);
				}
			}
			else if (step <= 56) {
				if (layer == 1) {// yellow
					// Yellow step 56 = (31 * 7 + 10, 240 + 5 * 31) = (227, 395). resultPannel
					// stacks finished pawns around this last entry.
					v.set(gap * 7 + 10, yellowY + (step - 51) * gap);
					getAllPath.add(v);
				} else if (layer == 2) {// green
					v.add(greenX + (step - 51) * gap, greenY - gap);
					getAllPath.add(v);
				} else if (layer == 3) {// red
					v.set(redX - gap, redY + (51 - step) * gap);
					getAllPath.add(v);
				} else if (layer == 4) {// blue
					v.set(blueX - (step - 51) * gap, blueY + gap);
					getAllPath.add(v);
				}
			}
		}
		return getAllPath;
	}

	/**
	 * Walks pawn one square per call. It moves the pawn to index pawn.path of the current colour's
	 * list, then increments path, decrements diceValue and calls itself until diceValue is 0. A
	 * pawn at path 10 with a 3 visits indexes 10, 11 and 12 and ends with path 13. The pawn must
	 * belong to currentColor, since the list is chosen from it. At the end it handles no-capture
	 * squares, captures, finishing and the next roll or turn.
	 */
	public static void pawansMoveClockWise(final MyImage pawn
	) {

		// colours: 1 = yellow, 2 = green, 3 = red, 4 = blue
		if (currentColor == 1) {
			current = alPathPositionFirst;
		} else if (currentColor == 2) {
			current = alPathPositionSecond;
		} else if (currentColor == 3) {
			current = alPathPositionThird;
		} else if (currentColor == 4) {
			current = alPathPositionFour;
		}

		// Indexes stop at 56, so a pawn whose path has reached 57 is not moved.
		if (pawn.path < 57) {

			// Centres the pawn on the square: half a gap back, then a quarter of the pawn's size
			// forward, plus 1 on x.
			final float xPos = current.get(pawn.path).x - gap / 2
					+ pawn.getWidth() / 4 + 1;
			final float yPos = current.get(pawn.path).y - gap / 2
					+ pawn.getHeight() / 4;

			// The pawn squashes slightly during the 0.2 s step and is set back to scale 1 after
			// it.
			pawn.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.85f, 0.1f), Actions.moveTo(xPos, yPos, 0.2f), Actions.run(new Runnable() {
				public void run() {

					pawn.path++;
					diceValue--;
					pawn.addAction(Actions.scaleTo(1, 1));

					if (diceValue <= 0) {

						// safe squares: no capture here
						if (pawn.path == 9 || pawn.path == 14
								|| pawn.path == 22 || pawn.path == 27
								|| pawn.path == 35 || pawn.path == 40
								|| pawn.path == 48) {

							// A face below 6 passes the turn after 0.6 s, while a 6 keeps the turn
							// with the same colour.
							if (diceRealValue < 6) {
								dummy.addAction(Actions.sequence(Actions.delay(0.6f),
														Actions.run(new Runnable() {
															@Override
															public void run() {
																changeTurnsPawns(" space case");
															}
														})));
								// Removing and re-adding puts the pawn last in group, so it draws
								// above any pawn sharing the square.
								pawn.remove();
								group.addActor(pawn);
								
								if(arrowHints!=null){
								arrowHints.setVisible(true);
								}
							} else {
								if(arrowHints!=null){
								arrowHints.setVisible(true);
								}
								pawn.remove();
								group.addActor(pawn);

								// The computer rolls its extra turn by itself after 0.5 s, while a
								// human player gets the dice enabled.
								if (currentColor == 3  && gameMode == 1) {
									imgDiceAnim.setTouchable(Touchable.disabled);
									dummy.addAction(Actions.sequence(Actions.delay(0.5f),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													diceRotated();
												}
											})));
								} else {
									imgDiceAnim.setTouchable(Touchable.enabled);
								}

								if(arrowHints!=null){
								arrowHints.setVisible(true);
								}
							}
						} else {
							// An opposing pawn on the landing square is walked back along its own
							// path, starting one index below its path because a pawn with path p
							// stands on index p - 1.
							imgReversePawns = collidePawns(pawn);
							if (imgReversePawns != null) {
								// After a capture the turn stays with the mover: recursive
								// re-enables the dice without calling changeTurnsPawns.
								recursive(imgReversePawns,
										alAntiClockWise,
										imgReversePawns.path - 1);
							} else {

								if (diceRealValue < 6) {
									// path 57 means the pawn walked all 57 squares; finishing
									// keeps the turn even below 6.
									if (pawn.path == 57) {
										resultPannel(pawn);
										
										if(currentColor==3&&gameMode==1&&imgReversePawns==null){
											dummy.addAction(Actions.sequence(Actions.delay(0.5f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															imgDiceAnim.setTouchable(Touchable.disabled);
															
															System.out.println(" systen=mis dic rotated  ");
															diceRotated();
															
															
														}

														
													})));
										}

										else
											imgDiceAnim.setTouchable(Touchable.enabled);
										
									} else {
										dummy.addAction(Actions.sequence(Actions.delay(0.6f),
														Actions.run(new Runnable() {
															@Override
															public void run() {
																changeTurnsPawns(" 2spaici");
															}
														})));
									}

								} else {
									// With a 6 the turn stays whether or not the pawn finished.
									if (pawn.path >= 57) {
										resultPannel(pawn);
									}

									pawn.remove();
									group.addActor(pawn);

									// The computer's extra roll is scheduled here only when no
									// capture is animating, because recursive schedules it itself
									// once the captured pawn is home.
									if (currentColor == 3 && gameMode == 1&&imgReversePawns==null) {
										dummy.addAction(Actions.sequence(Actions.delay(0.5f),
												Actions.run(new Runnable() {
													@Override
													public void run() {
														imgDiceAnim.setTouchable(Touchable.disabled);
											System.out.println(" systen=mis dic rotated  ");
														diceRotated();
														
														
													}

													
												})));
									} else {
										imgDiceAnim.setTouchable(Touchable.enabled);
									}
								}
							}
							
							// The arrow is shown again only when no capture is still animating;
							// recursive shows it once the captured pawn is home.
							if (imgReversePawns == null&&arrowHints!=null) {
								arrowHints.setVisible(true);
							}
							if (currentColor == 3  && gameMode == 1&&imgReversePawns==null&&pawn.parent.winCounter==4) {
								System.out.println(" game over ");
							}
						}
					} else {
						// The next step starts only after this one finishes, because the call sits
						// in this step's Runnable.
						pawansMoveClockWise(pawn);
					}
				}
			})));
		} else {
			// Reached when a pawn with path 57 or more is passed in; it only logs.
			System.out.println(" game STop by user ........." + pawn.path);
		}
	}

	/**
	 * Counts a finished pawn for its set and parks it at half size beside the last square of
	 * current. Each of the first four finishes per colour gets its own offset so the pawns do not
	 * overlap, and the fourth opens the win panel. Uses current as left by pawansMoveClockWise, so
	 * it must run for the moving colour. mainId 1 and 3 spread pawns along x; 2 and any other
	 * value spread them along y.
	 */
	public static void resultPannel(MyImage pawn) {

		pawn.addAction(Actions.scaleTo(0.5f, 0.5f));
		if (pawn.parent.mainId == 1) {
			pawn.parent.winCounter++;
			if (pawn.parent.winCounter == 1) {

				// Yellow offsets are x + 2, - 5, - 12 and - 19 for finishes 1 to 4, all 5 below
				// the square.
				pawn.setPosition(current.get(56).x + 2,
						current.get(56).y - 5);

			} else if (pawn.parent.winCounter == 2) {

				pawn.setPosition(current.get(56).x - 5,
						current.get(56).y - 5);

			} else if (pawn.parent.winCounter == 3) {

				pawn.setPosition(current.get(56).x - 12,
						current.get(56).y - 5);

			} else {

				pawn.setPosition(current.get(56).x - 19,
						current.get(56).y - 5);

			}
			// winCounter reaching 4 means all four pawns of this set are home, which ends the
			// match.
			if (pawn.parent.winCounter == 4) {
				winPannel(pawn);
			}

		} else if (pawn.parent.mainId == 2) {

			pawn.parent.winCounter++;
			if (pawn.parent.winCounter == 1) {

				pawn.setPosition(current.get(56).x, current.get(56).y + 2);

			} else if (pawn.parent.winCounter == 2) {

				pawn.setPosition(current.get(56).x, current.get(56).y - 7);

			} else if (pawn.parent.winCounter == 3) {

				pawn.setPosition(current.get(56).x, current.get(56).y - 16);

			} else {

				pawn
						.setPosition(current.get(56).x, current.get(56).y - 25);

			}
			if (pawn.parent.winCounter == 4) {
				winPannel(pawn);
			}

		} else if (pawn.parent.mainId == 3) {
			pawn.parent.winCounter++;
			if (pawn.parent.winCounter == 1) {

				pawn.setPosition(current.get(56).x - 7,
						current.get(56).y - 10);

			} else if (pawn.parent.winCounter == 2) {

				pawn.setPosition(current.get(56).x,
						current.get(56).y - 10);

			} else if (pawn.parent.winCounter == 3) {

				pawn.setPosition(current.get(56).x - 14,
						current.get(56).y - 10);

			} else {

				pawn.setPosition(current.get(56).x - 21,
						current.get(56).y - 10);

			}
			if (pawn.parent.winCounter == 4) {
				winPannel(pawn);
				System.out.println(pawn.parent.winCounter
						+ "  redpawns    is win ludo ************************"
						+ redPawns);
			}
		}

		else {
			pawn.parent.winCounter++;
			if (pawn.parent.winCounter == 1) {

				pawn.setPosition(current.get(56).x, current.get(56).y + 2);

			} else if (pawn.parent.winCounter == 2) {

				pawn.setPosition(current.get(56).x, current.get(56).y - 7);

			} else if (pawn.parent.winCounter == 3) {

				pawn.setPosition(current.get(56).x, current.get(56).y - 16);

			} else {

				pawn
						.setPosition(current.get(56).x, current.get(56).y - 25);

			}
			if (pawn.parent.winCounter == 4) {
				winPannel(pawn);
			}

		}
	}

	/**
	 * Ends the match. It blocks input on the board, the dice and every pawn, and shows the win
	 * layer. After 0.5 s it grows the backdrop, adds the Home and Play again buttons and the
	 * winner's pawn picture, then grows the winner text. The listeners are added on each call, and
	 * the buttons are shared static images.
	 */
	public static void winPannel(final MyImage imgOver) {
		
		group.setTouchable(Touchable.disabled);
		imgDiceAnim.setTouchable(Touchable.disabled);
		groupWin.addActor(imgWinpannel);
		groupWin.addActor(imgwinner);

		allTouchDisbale();

		imgRect.addAction(Actions.delay(0.5f, Actions.sequence(
				Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
					public void run() {
						groupWin.addActor(imgHome);
						groupWin.addActor(imgPlayagain);

						imgWinpannel.addAction(Actions.scaleTo(1, 1, 0.01f));

						// Mode 1 has only yellow and red, so any winner other than yellow shows
						// the red pawn.
						if (gameMode == 1) {
							if (imgOver.parent.winCounter == 4) {
								if (imgOver.parent.mainId == 1) {
									MyActor
											.getImage(
													"pawns/yellow.png", 220,
													360, 40, 58, 1, 1, true,
													Touchable.disabled,
													groupWin);
								} else {
									MyActor.getImage("pawns/red.png",
											220, 360, 40, 58, 1, 1, true,
											Touchable.disabled, groupWin);
								}
							}
						} else {
							if (imgOver.parent.winCounter == 4) {
								if (imgOver.parent.mainId == 1) {
									MyActor
											.getImage(
													"pawns/yellow.png", 220,
													360, 40, 58, 1, 1, true,
													Touchable.disabled,
													groupWin);
								} else if (imgOver.parent.mainId == 2) {
									MyActor.getImage("pawns/green.png",
											220, 360, 40, 58, 1, 1, true,
											Touchable.disabled, groupWin);
								} else if (imgOver.parent.mainId == 3) {
									MyActor.getImage("pawns/red.png",
											220, 360, 40, 58, 1, 1, true,
											Touchable.disabled, groupWin);
								} else if (imgOver.parent.mainId == 4) {
									MyActor.getImage("pawns/blue.png",
											220, 360, 40, 58, 1, 1, true,
											Touchable.disabled, groupWin);
								}
							}
						}
						imgwinner
								.addAction(Actions.sequence(
										Actions.delay(0.5f),
										Actions.scaleTo(1, 1, 0.2f),
										Actions.run(new Runnable() {
											public void run() {
												
											}
										})));
					}

				}

				))));

		// Home goes back to the menu. reset() runs after setScreen, and so after the new screen's
		// show(), which reads none of the values reset() clears.
		imgHome.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				((Game) Gdx.app.getApplicationListener())
						.setScreen(new MenuScreen());
				reset();
				return false;
			}
		});

		// Play again starts a fresh PlayScreen with rotation 0 in the same mode; any mode other
		// than 1, 2 or 3 restarts as mode 4.
		imgPlayagain.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (gameMode==1) {
					((Game) Gdx.app.getApplicationListener())
							.setScreen(new PlayScreen(0, 1));
					reset();
				} else if(gameMode==2) {
					((Game) Gdx.app.getApplicationListener())
							.setScreen(new PlayScreen(0, 2));
					reset();
				}
		else if(gameMode==3){
			((Game) Gdx.app.getApplicationListener())
			.setScreen(new PlayScreen(0, 3));
	reset();
		}
		else{
			((Game) Gdx.app.getApplicationListener())
			.setScreen(new PlayScreen(0, 4));
	reset();
		}
				return false;
			}
		});

	}

	/**
	 * Passes the turn to the next colour in play and moves the dice to that player's corner. The
	 * reason is only a label and is never read.
	 */
	public static void changeTurnsPawns(String reason) {
		// Mode 2 alternates yellow (1) and red (3) and moves the dice to the new player's corner.
		if (gameMode == 2) {
			if (currentColor == 1) { // yellow

				currentColor = 3; // red

				imgDiceAnim.setPosition(318, 686);

				imgDiceAnim.setTouchable(Touchable.enabled);

			} else { // red

				currentColor = 1;// yellow

				imgDiceAnim.setPosition(70, 116);
				imgDiceAnim.setTouchable(Touchable.enabled);
			}
		}

		else if (gameMode == 3) {
			// Mode 3 goes from 1 to 2 and from 2 to 3, and any other colour returns to yellow.
			if (currentColor == 1) { // yellow

				currentColor = 2; // green

				imgDiceAnim.setPosition(70, 690);

				imgDiceAnim.setTouchable(Touchable.enabled);

			} else if (currentColor == 2) { // green

				currentColor = 3; // red

				imgDiceAnim.setPosition(318, 690);

				imgDiceAnim.setTouchable(Touchable.enabled);
			} else {

				currentColor = 1;// yellow

				imgDiceAnim.setPosition(73, 120);
				imgDiceAnim.setTouchable(Touchable.enabled);
			}
		} else if (gameMode == 4) {
			// Mode 4 goes from 1 to 2, 2 to 3 and 3 to 4, and any other colour returns to yellow.
			if (currentColor == 1) { // yellow

				currentColor = 2; // green

				imgDiceAnim.setPosition(70, 685);

				imgDiceAnim.setTouchable(Touchable.enabled);

			} else if (currentColor == 2) { // green

				currentColor = 3; // red

				imgDiceAnim.setPosition(318, 685);

				imgDiceAnim.setTouchable(Touchable.enabled);
			} else if (currentColor == 3) { // red

				currentColor = 4; // blue

				imgDiceAnim.setPosition(318, 115);

				imgDiceAnim.setTouchable(Touchable.enabled);
			} else {

				currentColor = 1;// yellow

				imgDiceAnim.setPosition(70, 116);
				imgDiceAnim.setTouchable(Touchable.enabled);
			}
		}

		else {
			// In mode 1, yellow hands over to the computer's red: the turn icon is swapped, the
			// arrow is hidden, and the computer rolls after 0.8 s with the dice kept untouchable.
			// Any other colour gives the turn back to yellow.
			if (currentColor == 1) {
				currentColor = 3;
				imgDiceAnim.setTouchable(Touchable.disabled);
				// The old icon's texture is disposed before the new drawable replaces it.
				disposeTexture(imgMan.getDrawable());
				imgMan
						.setDrawable(new SpriteDrawable(new Sprite(
								MyActor.getTexture("image/system.png"))));
				imgMan.setPosition(419.5f, 105);
				if(arrowHints!=null){
						arrowHints.setVisible(false);
					}
				

				
				if (currentColor == 3 && gameMode == 1) {
					dummy.addAction(Actions.sequence(Actions.delay(0.8f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									imgDiceAnim.setTouchable(Touchable.disabled);
									diceRotated();
								}
							})));

				} 
				
			} else {
				currentColor = 1;
				disposeTexture(imgMan.getDrawable());
				imgMan
						.setDrawable(new SpriteDrawable(new Sprite(
								MyActor.getTexture("image/man.png"))));
				imgMan.setPosition(17, 105);
				if(arrowHints!=null){
						arrowHints.setVisible(true);
					}
				
				
				imgDiceAnim.setTouchable(Touchable.enabled);
			}
		}
	}

	/**
	 * Finds the first pair, trying p1's children in order against p2's children in order, where
	 * p1's pawn after moving diceValue squares meets p2's pawn once their path counts are shifted
	 * by layer in either direction. Both pawns need a path above 0 and below 52. Returns {mover,
	 * target} or null, and diceRotated uses only the mover. p1 at 30 with a 2 and p2 at 6 match,
	 * because 32 = 6 + 26.
	 */
	public static MyImage[] checkingOverLappingPawns(Pawns p1, int diceValue,
			int layer, Pawns p2) {

		MyImage[] arr = { null, null };

		if (p2.child1.path > 0 && p1.child1.path > 0
				&& (((p1.child1.path + diceValue) == (p2.child1.path + layer))

				|| ((p1.child1.path + diceValue + layer) == p2.child1.path))
				&& p1.child1.path < 52 && p2.child1.path < 52) {

			arr[0] = p1.child1;
			arr[1] = p2.child1;
			return arr;
		}

		else if (p2.child2.path > 0 && p1.child1.path > 0
				&& (((p1.child1.path + diceValue) == (p2.child2.path + layer))

				|| ((p1.child1.path + diceValue + layer) == p2.child2.path))
				&& p1.child1.path < 52 && p2.child2.path < 52) {

			arr[0] = p1.child1;
			arr[1] = p2.child2;
			return arr;
		}

		else if (p2.child3.path > 0 && p1.child1.path > 0
				&& (((p1.child1.path + diceValue) == (p2.child3.path + layer))

				|| ((p1.child1.path + diceValue + layer) == p2.child3.path))
				&& p1.child1.path < 52 && p2.child3.path < 52) {

			arr[0] = p1.child1;
			arr[1] = p2.child3;
			return arr;
		}

		else if (p2.child4.path > 0 && p1.child1.path > 0
				&& (((p1.child1.path + diceValue) == (p2.child4.path + layer))

				|| ((p1.child1.path + diceValue + layer) == p2.child4.path))
				&& p1.child1.path < 52 && p2.child4.path < 52) {

			arr[0] = p1.child1;
			arr[1] = p2.child4;
			return arr;
		}

		else if (p2.child1.path > 0 && p1.child2.path > 0
				&& (((p1.child2.path + diceValue) == (p2.child1.path + layer))

				|| ((p1.child2.path + diceValue + layer) == p2.child1.path))
				&& p1.child2.path < 52 && p2.child1.path < 52) {

			arr[0] = p1.child2;
			arr[1] = p2.child1;
			return arr;
		}

		else if (p2.child2.path > 0 && p1.child2.path > 0
				&& (((p1.child2.path + diceValue) == (p2.child2.path + layer))

				|| ((p1.child2.path + diceValue + layer) == p2.child2.path))
				&& p1.child2.path < 52 && p2.child2.path < 52) {

			arr[0] = p1.child2;
			arr[1] = p2.child2;
			return arr;
		}

		else if (p2.child3.path > 0 && p1.child2.path > 0
				&& (((p1.child2.path + diceValue) == (p2.child3.path + layer))

				|| ((p1.child2.path + diceValue + layer) == p2.child3.path))
				&& p1.child2.path < 52 && p2.child3.path < 52) {

			arr[0] = p1.child2;
			arr[1] = p2.child3;
			return arr;
		}

		else if (p2.child4.path > 0 && p1.child2.path > 0
				&& (((p1.child2.path + diceValue) == (p2.child4.path + layer))

				|| ((p1.child2.path + diceValue + layer) == p2.child4.path))
				&& p1.child2.path < 52 && p2.child4.path < 52) {

			arr[0] = p1.child2;
			arr[1] = p2.child4;
			return arr;
		}

		else if (p2.child1.path > 0 && p1.child3.path > 0
				&& (((p1.child3.path + diceValue) == (p2.child1.path + layer))

				|| ((p1.child3.path + diceValue + layer) == p2.child1.path))
				&& p1.child3.path < 52 && p2.child1.path < 52) {

			arr[0] = p1.child3;
			arr[1] = p2.child1;
			return arr;
		}

		else if (p2.child2.path > 0 && p1.child3.path > 0
				&& (((p1.child3.path + diceValue) == (p2.child2.path + layer))

				|| ((p1.child3.path + diceValue + layer) == p2.child2.path))
				&& p1.child3.path < 52 && p2.child2.path < 52) {

			arr[0] = p1.child3;
			arr[1] = p2.child2;
			return arr;
		}

		else if (p2.child3.path > 0 && p1.child3.path > 0
				&& (((p1.child3.path + diceValue) == (p2.child3.path + layer))

				|| ((p1.child3.path + diceValue + layer) == p2.child3.path))
				&& p1.child3.path < 52 && p2.child3.path < 52) {

			arr[0] = p1.child3;
			arr[1] = p2.child3;
			return arr;
		}

		else if (p2.child4.path > 0 && p1.child3.path > 0
				&& (((p1.child3.path + diceValue) == (p2.child4.path + layer))

				|| ((p1.child3.path + diceValue + layer) == p2.child4.path))
				&& p1.child3.path < 52 && p2.child4.path < 52) {

			arr[0] = p1.child3;
			arr[1] = p2.child4;
			return arr;
		}

		else if (p2.child1.path > 0 && p1.child4.path > 0
				&& (((p1.child4.path + diceValue) == (p2.child1.path + layer))

				|| ((p1.child4.path + diceValue + layer) == p2.child1.path))
				&& p1.child4.path < 52 && p2.child1.path < 52) {

			arr[0] = p1.child4;
			arr[1] = p2.child1;
			return arr;
		}

		else if (p2.child2.path > 0 && p1.child4.path > 0
				&& (((p1.child4.path + diceValue) == (p2.child2.path + layer))

				|| ((p1.child4.path + diceValue + layer) == p2.child2.path))
				&& p1.child4.path < 52 && p2.child2.path < 52) {

			arr[0] = p1.child4;
			arr[1] = p2.child2;
			return arr;
		}

		else if (p2.child3.path > 0 && p1.child4.path > 0
				&& (((p1.child4.path + diceValue) == (p2.child3.path + layer))

				|| ((p1.child4.path + diceValue + layer) == p2.child3.path))
				&& p1.child4.path < 52 && p2.child3.path < 52) {

			arr[0] = p1.child4;
			arr[1] = p2.child3;
			return arr;
		}

		else if (p2.child4.path > 0 && p1.child4.path > 0
				&& (((p1.child4.path + diceValue) == (p2.child4.path + layer))

				|| ((p1.child4.path + diceValue + layer) == p2.child4.path))
				&& p1.child4.path < 52 && p2.child4.path < 52) {

			arr[0] = p1.child4;
			arr[1] = p2.child4;
			return arr;
		}
		return null;
	}

	/**
	 * Checks the pawn that just landed against each child of p, child1 to child4. A child matches
	 * if pawn.path equals its path plus t2, or pawn.path plus t1 equals its path, with the child's
	 * path above 0 and both below 52. The first match gets its path list selected through
	 * pawanMoveAntiClockWise and is returned. With t1 = 39 and t2 = 13, yellow at 20 meets green
	 * at 7, since 20 = 7 + 13.
	 */
	public static MyImage overLappredPawns(MyImage pawn, int t1, int t2,
			Pawns p) {

		if (p != null) {

			if (p.child1.path > 0 && pawn.path == (p.child1.path + t2)
					&& pawn.path < 52 && p.child1.path < 52) {
				pawanMoveAntiClockWise(p.child1);
				return p.child1;
			} else if (p.child1.path > 0 && (pawn.path + t1 == p.child1.path)
					&& pawn.path < 52 && p.child1.path < 52) {
				pawanMoveAntiClockWise(p.child1);
				return p.child1;
			} else if (p.child2.path > 0 && pawn.path == (p.child2.path + t2)
					&& pawn.path < 52 && p.child2.path < 52) {
				pawanMoveAntiClockWise(p.child2);
				return p.child2;
			} else if (p.child2.path > 0 && (pawn.path + t1 == p.child2.path)
					&& pawn.path < 52 && p.child2.path < 52) {
				pawanMoveAntiClockWise(p.child2);
				return p.child2;
			} else if (p.child3.path > 0 && pawn.path == (p.child3.path + t2)
					&& pawn.path < 52 && p.child3.path < 52) {
				pawanMoveAntiClockWise(p.child3);
				return p.child3;
			} else if (p.child3.path > 0 && (pawn.path + t1 == p.child3.path)
					&& pawn.path < 52 && p.child3.path < 52) {
				pawanMoveAntiClockWise(p.child3);
				return p.child3;
			} else if (p.child4.path > 0 && pawn.path == (p.child4.path + t2)
					&& pawn.path < 52 && p.child4.path < 52) {
				pawanMoveAntiClockWise(p.child4);
				return p.child4;
			} else if (p.child4.path > 0 && (pawn.path + t1 == p.child4.path)
					&& pawn.path < 52 && p.child4.path < 52) {
				pawanMoveAntiClockWise(p.child4);
				return p.child4;
			}
			return null;
		}
		return null;
	}

	/**
	 * Picks which opposing sets to test for the pawn that just moved, and with which offsets. In
	 * modes 2 to 4 the three other colours are tried in a fixed order and the first captured pawn
	 * is returned. In every call t1 + t2 is 52.
	 */
	public static MyImage collidePawns(MyImage pawn) {

		// Mode 1 has only two colours, so the other colour is tested with 26 both ways.
		if (gameMode == 1) {

			if (currentColor == 3) {

				return overLappredPawns(pawn, 26, 26, yellowPawns);

			} else {

				return overLappredPawns(pawn, 26, 26, redPawns);
			}

		} else {
			if (currentColor == 1) {

				// The colour after the mover in 1-2-3-4 order is tested with (39, 13), the
				// opposite colour with (26, 26) and the colour before with (13, 39).
				MyImage myImage = overLappredPawns(pawn, 39, 13, greenPawns);
				if (myImage != null) {
					return myImage;
				} else {
					myImage = overLappredPawns(pawn, 26, 26, redPawns);

					if (myImage != null) {
						return myImage;
					} else {
						myImage = overLappredPawns(pawn, 13, 39, bluePawns);

						return myImage;
					}
				}

			}
			else if (currentColor == 2) {

				MyImage myImage = overLappredPawns(pawn, 39, 13, redPawns);
				if (myImage != null) {
					return myImage;
				} else {
					myImage = overLappredPawns(pawn, 26, 26, bluePawns);

					if (myImage != null) {
						return myImage;
					} else {
						myImage = overLappredPawns(pawn, 13, 39, yellowPawns);

						return myImage;
					}
				}
			} else if (currentColor == 3) {

				MyImage myImage = overLappredPawns(pawn, 39, 13, bluePawns);
				if (myImage != null) {
					return myImage;
				} else {
					myImage = overLappredPawns(pawn, 26, 26, yellowPawns);

					if (myImage != null) {
						return myImage;
					} else {
						myImage = overLappredPawns(pawn, 13, 39, greenPawns);

						return myImage;
					}
				}
			}

			else if (currentColor == 4) {
				MyImage myImage = overLappredPawns(pawn, 39, 13,
						yellowPawns);
				if (myImage != null) {
					return myImage;
				} else {
					myImage = overLappredPawns(pawn, 26, 26, greenPawns);

					if (myImage != null) {
						return myImage;
					} else {
						myImage = overLappredPawns(pawn, 13, 39, redPawns);

						return myImage;
					}
				}
			}
			// Reached only with a currentColor outside 1 to 4.
			return null;
		}
	}

	/**
	 * Only selects the captured pawn's own path list into alAntiClockWise; recursive does the walk
	 * back.
	 */
	public static void pawanMoveAntiClockWise(MyImage pawn) {

		if (pawn.parent.mainId == 1) {//// yellow

			alAntiClockWise = alPathPositionFirst;

		} else if (pawn.parent.mainId == 2) {//// green

			alAntiClockWise = alPathPositionSecond;

		} else if (pawn.parent.mainId == 3) {//// red

			alAntiClockWise = alPathPositionThird;

		} else if (pawn.parent.mainId == 4) {//// blue

			alAntiClockWise = alPathPositionFour;

		}

	}

	/**
	 * Walks img back one entry per 0.05 s from indexPath down to 0 of listPosition. Then it sends
	 * imgReversePawns to its set's home point, sets its path to -1, marks the set inactive when
	 * checkChildActive returns 0, and re-enables the dice and arrow. In mode 1 the computer rolls
	 * again after 0.5 s when it made the capture. overLappredPawns only returns pawns with path
	 * above 0, so the first index is at least 0; imgReversePawns must be the same pawn as img.
	 */
	public static void recursive(final MyImage img,
			final ArrayList<Vector2> listPosition, final int indexPath) {

		if (indexPath >= 0) {
			img.addAction(Actions.sequence(
					Actions.moveTo(listPosition.get(indexPath).x, listPosition
							.get(indexPath).y, 0.05f), Actions.run(new Runnable() {
						@Override
						public void run() {

							if ((indexPath - 1) >= 0) {
								recursive(img, listPosition, indexPath - 1);
							}

							else {
								if (indexPath >= 0) {
									Vector2 value = img.parent.getDrawDefult();
									imgReversePawns.addAction(Actions.moveTo(
											value.x, value.y, 0.5f));
									imgReversePawns.path = -1;
									if (img.parent.checkChildActive(img.parent) == 0) {
										img.parent.isParentActive = false;
									}

									// Enabling the dice here without a turn change gives the
									// capturing colour another roll.
									imgDiceAnim.setTouchable(Touchable.enabled);
									if(arrowHints!=null){
										arrowHints.setVisible(true);
									}
									if (currentColor == 3
											&& gameMode == 1) {
										
										dummy.addAction(Actions.sequence(Actions.delay(0.5f),
												Actions.run(new Runnable() {
													@Override
													public void run() {
														diceRotated();
													}
												})));
									}
								}
							}
						}
					})));
		}
	}

	/**
	 * When pawn shares its path with another pawn of the same set, pawn shrinks to scale 0.8 and
	 * that other pawn is set back to scale 1.
	 */
	public static void combindPawns(MyImage pawn) {

		if (pawn.parent.child1 != pawn) {
			if (pawn.path == pawn.parent.child1.path) {

				pawn.addAction(Actions.scaleTo(0.8f, 0.8f));
				pawn.parent.child1.addAction(Actions.scaleTo(1f, 1f));
			}
		}

		if (pawn.parent.child2 != pawn) {
			if (pawn.path == pawn.parent.child2.path) {

				pawn.addAction(Actions.scaleTo(0.8f, 0.8f));
				pawn.parent.child2.addAction(Actions.scaleTo(1f, 1f));
			}
		}

		if (pawn.parent.child3 != pawn) {
			if (pawn.path == pawn.parent.child3.path) {

				pawn.addAction(Actions.scaleTo(0.8f, 0.8f));
				pawn.parent.child3.addAction(Actions.scaleTo(1f, 1f));
			}
		}

		if (pawn.parent.child4 != pawn) {
			if (pawn.path == pawn.parent.child4.path) {

				pawn.addAction(Actions.scaleTo(0.8f, 0.8f));
				pawn.parent.child4.addAction(Actions.scaleTo(1f, 1f));
			}
		}

	}

	/**
	 * Clears to white, then draws before calling act, so actions advanced in this frame show on
	 * the next one.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.draw();
		stage.act();
	}

	/**
	 * Keeps the camera on the centre of the 480x800 virtual area after the viewport updates.
	 */
	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		stage.getCamera().position.x = 240;
		stage.getCamera().position.y = 400;
		stage.getCamera().update();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * Disposes on hide, so a hidden PlayScreen cannot be shown again; each screen change in this
	 * class creates a new one.
	 */
	@Override
	public void hide() {
		dispose();
	}

	/**
	 * Frees the stage and the font. Static references such as the pawn sets and images still point
	 * at actors of the disposed stage until show() replaces them.
	 */
	@Override
	public void dispose() {
		stage.dispose();
		font.dispose();
	}

	/**
	 * Frees the texture that an image drew before it is given another one.
	 */
	static void disposeTexture(Drawable drawable) {
		// A Drawable of any other type fails the cast in the else branch with a
		// ClassCastException.
		if (drawable instanceof SpriteDrawable) {
			((SpriteDrawable) drawable).getSprite().getTexture().dispose();
		} else {
			((TextureRegionDrawable) drawable).getRegion().getTexture().dispose();
		}
	}

	/**
	 * Clears only the turn and dice values; pawn sets, paths and images are rebuilt by the next
	 * show().
	 */
	public static void reset() {
		currentColor = 1;
		diceRealValue = 0;
		 diceValue =0 ;
	}

	/**
	 * Makes every pawn of the colours in play untouchable; it runs while a forced pawn walks and
	 * when the match ends. The rotation test holds for any rotation, so gameMode alone picks the
	 * branch. Mode 3 covers yellow, red and green, mode 4 covers all four colours, mode 1 covers
	 * yellow and red, and mode 2 takes the else branch with yellow and red.
	 */
	public static void allTouchDisbale() {

		if (gameMode != 2 && (rotation != 0 || rotation != 90)) {

			if (gameMode == 3) {

				// yellow pawns
				yellowPawns.child1.setTouchable(Touchable.disabled);
				yellowPawns.child2.setTouchable(Touchable.disabled);
				yellowPawns.child3.setTouchable(Touchable.disabled);
				yellowPawns.child4.setTouchable(Touchable.disabled);

				// red pawns
				redPawns.child1.setTouchable(Touchable.disabled);
				redPawns.child2.setTouchable(Touchable.disabled);
				redPawns.child3.setTouchable(Touchable.disabled);
				redPawns.child4.setTouchable(Touchable.disabled);


				// green pawns
				greenPawns.child1.setTouchable(Touchable.disabled);
				greenPawns.child2.setTouchable(Touchable.disabled);
				greenPawns.child3.setTouchable(Touchable.disabled);
				greenPawns.child4.setTouchable(Touchable.disabled);

			} else if (gameMode == 4) {

				// yellow pawns
				yellowPawns.child1.setTouchable(Touchable.disabled);
				yellowPawns.child2.setTouchable(Touchable.disabled);
				yellowPawns.child3.setTouchable(Touchable.disabled);
				yellowPawns.child4.setTouchable(Touchable.disabled);

				// red pawns
				redPawns.child1.setTouchable(Touchable.disabled);
				redPawns.child2.setTouchable(Touchable.disabled);
				redPawns.child3.setTouchable(Touchable.disabled);
				redPawns.child4.setTouchable(Touchable.disabled);

				// blue pawns
				bluePawns.child1.setTouchable(Touchable.disabled);
				bluePawns.child2.setTouchable(Touchable.disabled);
				bluePawns.child3.setTouchable(Touchable.disabled);
				bluePawns.child4.setTouchable(Touchable.disabled);

				// green pawns
				greenPawns.child1.setTouchable(Touchable.disabled);
				greenPawns.child2.setTouchable(Touchable.disabled);
				greenPawns.child3.setTouchable(Touchable.disabled);
				greenPawns.child4.setTouchable(Touchable.disabled);

			} else if (rotation == 0 && gameMode == 1) {

				yellowPawns.child1.setTouchable(Touchable.disabled);
				yellowPawns.child2.setTouchable(Touchable.disabled);
				yellowPawns.child3.setTouchable(Touchable.disabled);
				yellowPawns.child4.setTouchable(Touchable.disabled);

				// red pawns
				redPawns.child1.setTouchable(Touchable.disabled);
				redPawns.child2.setTouchable(Touchable.disabled);
				redPawns.child3.setTouchable(Touchable.disabled);
				redPawns.child4.setTouchable(Touchable.disabled);

			} else if (gameMode == 1) {

				// yellow pawns
				yellowPawns.child1.setTouchable(Touchable.disabled);
				yellowPawns.child2.setTouchable(Touchable.disabled);
				yellowPawns.child3.setTouchable(Touchable.disabled);
				yellowPawns.child4.setTouchable(Touchable.disabled);

				// computer pawns
				redPawns.child1.setTouchable(Touchable.disabled);
				redPawns.child2.setTouchable(Touchable.disabled);
				redPawns.child3.setTouchable(Touchable.disabled);
				redPawns.child4.setTouchable(Touchable.disabled);

			}
		} else {

			yellowPawns.child1.setTouchable(Touchable.disabled);
			yellowPawns.child2.setTouchable(Touchable.disabled);
			yellowPawns.child3.setTouchable(Touchable.disabled);
			yellowPawns.child4.setTouchable(Touchable.disabled);

			// red pawns
			redPawns.child1.setTouchable(Touchable.disabled);
			redPawns.child2.setTouchable(Touchable.disabled);
			redPawns.child3.setTouchable(Touchable.disabled);
			redPawns.child4.setTouchable(Touchable.disabled);
		}

	}
}
