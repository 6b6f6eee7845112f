/*
 * Builds the main menu on a stretched 480 by 800 stage with three layers added in order: main
 * buttons, player-count popup, exit popup, so each popup draws over the buttons. While a popup is
 * open the main group is made untouchable, because the dimming image under each popup does not
 * take touches; closing the popup turns the group back on. Buttons switch screens through
 * Game.setScreen, which hides this screen and disposes its stage, so show rebuilds everything each
 * time. Back closes the player-count popup if it is open, or else opens the exit popup.
 */
package com.games.ludoboard;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.Random;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class MenuScreen  implements Screen {
    //create the stage, group and image for menu screen
    Stage stage;
    /**
     * The popups stay empty until they are built, and each popup's child count is the test for
     * whether it is open.
     */
    Group group, groupPannel, exitPannel;
    Image imgSystemPlay, imgLocalPlay, imgOnline;
    Image privacypolicy;
    /**
     * Static and shared; it decides whether a Back press shows an interstitial.
     */
    static Random _rand=new Random();

    @Override
    public void show() {
        // All positions below are in this 480 by 800 space, which is stretched to fill the screen
        // without keeping the aspect ratio.
        stage=new Stage(new StretchViewport(480,800));
        group=new Group();
        groupPannel=new Group();
        groupPannel.setPosition(0,0);
        exitPannel=new Group();
        exitPannel.setPosition(0,0);

        // Added straight to the stage before the groups, so it stays underneath them; in this
        // overload, 1 is the uniform scale and 0 is the image id.
        MyActor.getImage("image/mbg.jpg",0,0,480,800,1,0, true, Touchable.disabled,stage);
        //image,X,Y,Width,Height,ScaleX,ScaleY, Visibility, Touchable, group
        imgSystemPlay=MyActor.getImage("image/systemplay.png",30, 350,190,190, 1,1, true, Touchable.enabled,group);
        imgLocalPlay=MyActor.getImage("image/localplay.png",260, 350,190,190, 1,1, true,Touchable.enabled,group);
        imgOnline=MyActor.getImage("image/onlineplay.png",185, 200,120,120, 1,1, true,Touchable.enabled,group);
        privacypolicy= MyActor.getImage("image/policy.png",135, 120,213,50, 1,1, true,Touchable.enabled,group);
        // Attached to the stage root, which receives key events when no actor holds keyboard
        // focus; touchDown returns false, so this listener never claims a touch.
        stage.addListener(new ClickListener() {
                              @Override
                              public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                  return false;

                              }

                              @Override
                              public boolean keyDown(InputEvent event, int keycode) {
                                  // F1 is treated the same as BACK, so the same key can exercise
                                  // this path on desktop.
                                  if (keycode == Input.Keys.BACK || keycode == Input.Keys.F1) {
                                      // While the player-count popup is open, Back only closes it
                                      // and gives the buttons back their touch.
                                      if(groupPannel.getChildren().size>0) {
                                          groupPannel.clear();
                                          group.setTouchable(Touchable.enabled);
                                          return false;
                                      }else {
                                          // Otherwise the exit popup opens, or simply stays open
                                          // because it is built only when empty; the ad roll still
                                          // runs on every such press.
                                          show_Exit_Pannel();
                                          group.setTouchable(Touchable.disabled);
                                          // nextInt(3) gives 0 to 2, so ran is 1 to 3, and only
                                          // ran equal to 2 (one press in three) shows an
                                          // interstitial.
                                          int ran=_rand.nextInt(3)+1;
                                          if(ran==2 && MyGdxGame.ads!=null)
                                              MyGdxGame.ads.showInterstitalPageAd();
                                      }
                                  }
                                  return false;
                              }
                          });

        imgSystemPlay.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                //add the new playscreen.
                ((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen(0,1));

                return false;
            }
        });
        imgLocalPlay.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                //open the player count selection
                group.setTouchable(Touchable.disabled);
                showSelectPannel();

                return false;
            }
        });
        imgOnline.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                //open the online screen.
                ((Game) Gdx.app.getApplicationListener()).setScreen(new OnlineScreen());

                return false;
            }
        });
        privacypolicy.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                //display privacy policy
                if(MyGdxGame.ads!=null)
                    MyGdxGame.ads.privacy_Policy();

                return false;
            }
        });

        stage.addActor(group);
        stage.addActor(groupPannel);
        stage.addActor(exitPannel);
        // The stage receives all input, including the key events handled by the listener above.
        Gdx.input.setInputProcessor(stage);
        // Stops Android's Back key from closing the app, so the key reaches the stage listener
        // instead.
        Gdx.input.setCatchBackKey(true);
        // Hides the banner while the menu is showing; the Android bridge ignores the second
        // argument.
        if(MyGdxGame.ads!=null)
            MyGdxGame.ads.showAds(false,true);

    }
    //show player selecting pannel
    public void showSelectPannel() {
        //add pannel
        if(groupPannel.getChildren().size==0) {

            //dim the background
            MyActor.getImage("image/blackrect.png", 0, 0, 480, 800, 1, 1, true, Touchable.disabled, groupPannel);
            //add pannel
            MyActor.getImage("image/selectionpannel.png", 15, 180, 450, 366, 1, 1, true, Touchable.disabled, groupPannel);
            //add close button
            Image close = MyActor.getImage("image/closebtn.png", 395, 500, 50, 55, 1, 1, true, Touchable.enabled, groupPannel);

            //add 2 players pannel button
            Image twoPlayer = MyActor.getImage("btn/2p.png", 105, 350, 80, 85, 1, 1, true, Touchable.enabled, groupPannel);
            //add 3 players pannel button
            Image threePlayer = MyActor.getImage("btn/3p.png", 205, 350, 80, 85, 1, 1, true, Touchable.enabled, groupPannel);
            //add 4 players pannel button
            Image fourPlayer = MyActor.getImage("btn/4p.png", 305, 350, 80, 85, 1, 1, true, Touchable.enabled, groupPannel);


            // The empty check above keeps a second tap from stacking another copy of the popup and
            // its listeners. After half a second, the group scales to 1 on both axes over 0.1
            // seconds.
            groupPannel.addAction(delay(0.5f,
                    sequence(
                            Actions.scaleTo(1f, 1, 0.1f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                }
                            }))));

            // The three buttons differ only in the second PlayScreen argument, 2, 3 or 4, matching
            // the 2p, 3p and 4p images.
            twoPlayer.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    //add the new playscreen.
                    ((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen(0, 2));

                    return false;
                }
            });
            threePlayer.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    //add the new playscreen.
                    ((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen(0, 3));

                    return false;
                }
            });
            fourPlayer.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    //add the new playscreen.
                    ((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen(0, 4));

                    return false;
                }
            });
            close.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    //close the popup pannel
                    groupPannel.clear();
                    // Clearing removes every child, the close button included, so the size check
                    // in showSelectPannel rebuilds the popup the next time it opens.
                    group.setTouchable(Touchable.enabled);

                    return false;
                }
            });
        }
    }

    /**
     * Back calls this on every press, and the empty check keeps repeated presses from adding more
     * copies of the popup.
     */
    public void show_Exit_Pannel() {
        if(exitPannel.getChildren().size==0) {

            //dim the background
            MyActor.getImage("image/blackrect.png", 0, 0, 480, 800, 1, 1, true, Touchable.disabled, exitPannel);
            //add pannel
            MyActor.getImage("image/exitPanel.png", 40, 300, 400, 342, 1, 1, true, Touchable.disabled, exitPannel);
            //add no and yes buttons
            Image noButton = MyActor.getImage("image/no.png", 108, 335, 133, 128, 1, 1, true, Touchable.enabled, exitPannel);
            Image yesButton = MyActor.getImage("image/yes.png", 258, 335, 133, 128, 1, 1, true, Touchable.enabled, exitPannel);

            // Same delayed scale step as the player-count popup.
            exitPannel.addAction(delay(0.5f,
                    sequence(
                            Actions.scaleTo(1f, 1, 0.1f))));

            noButton.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                   //close the exit pannel
                    if(exitPannel.getChildren().size>0) {
                        exitPannel.clear();
                        // Gives back the touch that the Back handler took from the main buttons.
                        group.setTouchable(Touchable.enabled);
                    }

                    return false;
                }
            });
            yesButton.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    group.setTouchable(Touchable.enabled);
                    // Gdx.app.exit schedules the application to close rather than stopping it at
                    // once.
                    Gdx.app.exit();
                    return false;
                }
            });
        }
    }

    @Override
    public void render(float delta) {

        // Clears to white, draws, then advances actions, so changes made by actions appear on the
        // next frame.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.draw();
        stage.act();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
        // update is called without centring, so the camera is placed by hand at 240,400, half of
        // 480 by 800, which keeps the whole virtual area in view.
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

    @Override
    public void hide() {
        // Because hide disposes the stage, show must build a new one, and it does so on every
        // call.
        dispose();
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
