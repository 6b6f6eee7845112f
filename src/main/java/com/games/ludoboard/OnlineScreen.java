/*
 * Builds a versus-style screen on a 480x800 stretched stage: a background with a centre badge, an
 * opponent frame that slides in from the right, a user frame that appears on the left, and a
 * scroll pane holding a strip of 15 character portraits that rises and falls forever. All actors
 * and their actions are set up in the constructor, so render only clears, draws and advances the
 * stage. Back or Escape replaces the screen with a new MenuScreen, and hiding the screen disposes
 * its stage.
 */
package com.games.ludoboard;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class OnlineScreen implements Screen{
	Stage stage;
	Group groupBg;
	Group group;
	Image userOnline,opponentOnline;
	Group groupSearch;
	private Table table;
	private ScrollPane pane;
	public OnlineScreen() {
		stage=new Stage(new StretchViewport(480f, 800f));
		groupBg=new Group();
		group=new Group();
		groupSearch=new Group();
		// groupSearch is added before groupBg, so the background group draws over it; the stage
		// draws its actors in the order they were added.
		stage.addActor(groupSearch);
		stage.addActor(groupBg);
		MyActor.getImage("online/onlinepage.jpg", 0, 0, 480, 800, 1, 1, true,Touchable.disabled, groupBg);
		MyActor.getImage("online/vs.png", 166, 331,147,138,1,1, true,Touchable.disabled,groupBg);
		
		// Starts at x 500, beyond the 480-wide right edge, and after a 0.5 s delay slides to x 300
		// over 1 s.
		opponentOnline=MyActor.getImage("online/frame2.png", 500, 305, 178, 199, 1, 1, true,Touchable.disabled,groupBg);
		opponentOnline.addAction(Actions.delay(0.5f, Actions.sequence(Actions.moveTo(300, 305,1,Interpolation.circle))));
		group=new Group();
		// 2100 high is 15 slots of 140; each portrait is 123 high, leaving a 17-unit gap between
		// slots.
		group.setSize(109,140*15);
		group.setOrigin(group.getWidth()/2,group.getHeight()/2);
		// one character portrait per slot, stacked vertically
		for (int i = 0; i < 15; i++) {
			Image character = new Image(MyActor.getTexture("character/" + (i + 1) + ".png"));
			character.setSize(109, 123);
			character.setOrigin(character.getWidth()/2, character.getHeight()/2);
			character.setPosition(0, i*140);
			character.setAlign(Align.center);
			group.addActor(character);
		}
		pane = new ScrollPane(group);
		// Blocks horizontal scrolling and allows vertical scrolling, so the tall strip can only be
		// dragged up and down.
		pane.setScrollingDisabled(true, false);
		pane.setFlickScroll(true);
		pane.setFadeScrollBars(true);
		pane.setOverscroll(false, false);
		pane.setPosition(325,345);
	stage.addActor(pane);
		// Each cycle raises the strip by 250 over 1 s, holds it for 1 s, then lowers it by 250
		// over 1 s, and repeats.
		group.addAction(Actions.forever(Actions.sequence(Actions.moveBy(109, 250, 1),Actions.delay(1),Actions.moveBy(109, -250, 1),
				Actions.run(new Runnable() {
					
					@Override
					public void run() {
					}
				}))));
		
		userOnline=MyActor.getImage("online/frame1.png", -200, 305, 178, 199, 1, 1, true,Touchable.disabled, groupBg);
		// Moved from groupBg to the stage root after the pane, so this frame draws on top of the
		// portrait strip.
		userOnline.remove();
		stage.addActor(userOnline);
		// The 0.01 s duration makes the frame jump from x -200 to x 10 once the 0.5 s delay ends.
		userOnline.addAction(Actions.delay(0.5f, Actions.sequence(Actions.moveTo(10,305,0.01f,Interpolation.circle))));
	}
	@Override
	public void show() {
		stage.addListener(new InputListener() {
			
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if(keycode == Keys.BACK || keycode == Keys.ESCAPE){
					((Game)Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
				}
				return false;
			}
		});
		Gdx.input.setInputProcessor(stage);
	}
	@Override
	public void render(float delta) {
		
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Draw comes before act, so each frame shows actor positions from the previous act.
		stage.draw();
		stage.act();
	}

	@Override
	public void resize(int width, int height) {
		
		stage.getViewport().update(width, height);
		// Recentres the camera on the middle of the 480x800 virtual area after the viewport
		// update.
		stage.getCamera().position.x = 480f / 2;
		stage.getCamera().position.y = 800f / 2;
		stage.getCamera().update();
	}

	@Override
	public void dispose() {
		stage.dispose();
	}

	@Override
	public void hide() {
		// The stage is disposed on hide, so this instance cannot be shown again; the back key
		// creates a fresh MenuScreen.
		dispose();
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

}
