/*
 * Splash screen that shows a background and logo, then spells "Loading" under the logo one letter
 * per second, adds dots, and switches to MenuScreen after about 9 s. Everything is built in show,
 * so render, resize and dispose depend on show having run first. Hiding the screen disposes both
 * the stage and the font.
 */
package com.games.ludoboard;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class SplashScreen implements Screen{
	Stage stage;
	Image bg,logo; 
	BitmapFont font;
	Label label;
	/**
	 * Wall-clock start time in milliseconds, recorded at the end of show.
	 */
	long time;
	@Override
	public void show() {
		System.out.println(" is splace screen");
		stage = new Stage(new StretchViewport(480f, 800f));
		bg = new Image(MyActor.getTexture("image/pbg.png"));
		bg.setSize(480, 800);
		bg.setPosition(0, 0);
		stage.addActor(bg);
		logo = new Image(MyActor.getTexture("image/splace.jpg"));
		logo.setSize(256, 256);
		logo.setPosition(bg.getWidth() / 2 - logo.getWidth() / 2, 400);
		stage.addActor(logo);
		font = new BitmapFont(Gdx.files.internal("font/font1.fnt"));
		label = new Label("", new LabelStyle(font, Color.WHITE));
		label.setAlignment(Align.top);
		label.setSize(200, 250);
		label.setPosition(130, 100);
		stage.addActor(label);
		time=System.currentTimeMillis();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.draw();
		stage.act();
		// Elapsed time picks the text. For example, 4200 ms is over 4000 and at most 5000, so the
		// label shows "Loadi". The last three steps last 500, 500 and 1000 ms.
		if(System.currentTimeMillis()<=(time+1000)){
			label.setText("L");
		} else if(System.currentTimeMillis()>(time+1000)&&System.currentTimeMillis()<=(time+2000)){
			label.setText("Lo");
		}else if(System.currentTimeMillis()>(time+2000)&&System.currentTimeMillis()<=(time+3000)){
			label.setText("Loa");
		}else if(System.currentTimeMillis()>(time+3000)&&System.currentTimeMillis()<=(time+4000)){
			label.setText("Load");
		}else if(System.currentTimeMillis()>(time+4000)&&System.currentTimeMillis()<=(time+5000)){
			label.setText("Loadi");
		}else if(System.currentTimeMillis()>(time+5000)&&System.currentTimeMillis()<=(time+6000)){
			label.setText("Loadin");
		}else if(System.currentTimeMillis()>(time+6000)&&System.currentTimeMillis()<=(time+7000)){
			label.setText("Loading");
		}else if(System.currentTimeMillis()>(time+7000)&&System.currentTimeMillis()<=(time+7500)){
			label.setText("Loading.");
		}else if(System.currentTimeMillis()>(time+7500)&&System.currentTimeMillis()<=(time+8000)){
			label.setText("Loading..");
		}else if(System.currentTimeMillis()>(time+8000)&&System.currentTimeMillis()<=(time+9000)){
			label.setText("Loading...");
		}else{
			// Past 9000 ms every frame queues another run action. It runs on the next stage.act,
			// because this frame's act has already happened. setScreen then calls hide, which
			// disposes this screen.
			stage.addAction(Actions.sequence(Actions.run(new Runnable() {
				
				@Override
				public void run() {
					((Game)Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
				}
			})));
		}
	}

	@Override
	public void resize(int width, int height) {
		// Recentres the camera on the middle of the 480x800 virtual area after the viewport
		// update.
		stage.getViewport().update(width, height);
		stage.getCamera().position.x = 480f / 2;
		stage.getCamera().position.y = 800f / 2;
		stage.getCamera().update();
	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		stage.dispose();
		font.dispose();
	}
	
}
