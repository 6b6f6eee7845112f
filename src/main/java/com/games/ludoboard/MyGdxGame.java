/*
 * libGDX entry point that keeps the platform Ads bridge in a static field, opens the splash screen
 * on create and toggles background music.
 */
package com.games.ludoboard;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;

public class MyGdxGame extends Game {
	private Preferences pref;
	public static Music bgmusic;
	static public Ads ads;
	public static String GAME_NAME="Ludo";
	public static boolean isMusic=false;


	//keep the platform ads bridge
	public MyGdxGame(Ads ads) {
		// Static so that screens can reach the bridge without a reference; the no-argument
		// constructor leaves it null, which is why screens check it before use.
		MyGdxGame.ads=ads;
	}
	public MyGdxGame(){
	}
	@Override
	public void create () {
		//create the splash screen
		((Game) Gdx.app.getApplicationListener()).setScreen(new SplashScreen());
	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void dispose() {
		super.dispose();
	}
	public static void _saveLevel() {
	}
	//open the game preferences
	public void _getLevel() {
		Gdx.app.getPreferences(GAME_NAME);
	}

	@Override
	public void resume() {
		super.resume();
	}
	public static void playMusic() {
		// Each call flips the state: while isMusic is false the music is paused and the flag is
		// set; otherwise the music plays again and the flag is cleared.
		if(!isMusic) {
			bgmusic.pause();
			isMusic=true;
		}else if(isMusic) {
			bgmusic.play();
			isMusic=false;
		}

	}
}
