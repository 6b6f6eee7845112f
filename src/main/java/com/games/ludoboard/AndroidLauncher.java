/*
 * Android activity that hosts the libGDX game and implements the Ads bridge by forwarding calls to
 * AdInfo and GameInfo. onCreate loads the links, puts the game view into the layout, then builds
 * the ads and stacks the banner over the game. getRateIt and getDefultURL return null, so callers
 * must handle null.
 */
package com.games.ludoboard;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.secplgames.ludomaster.ludoclassic.R;

public class AndroidLauncher extends AndroidApplication implements Ads {

	Preferences prefrence;
	RelativeLayout rl;
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Immersive mode hides the system bars while the game view is on screen.
		config.useImmersiveMode = true;
		// Must run before anything opens a link, because GameInfo keeps this activity as the
		// context it starts intents from.
		GameInfo.loadURL(this);
		setContentView(R.layout.activity_main);
		rl= findViewById(R.id.rl);
		// Passing this hands MyGdxGame.ads a non-null bridge to the banner and interstitial.
		rl.addView(initializeForView(new MyGdxGame(this), config ));

		// The banner sits at the bottom centre, over the game view.
		RelativeLayout.LayoutParams  relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		// Must come before adding AdInfo.adView, which loadAd creates. The banner is added after
		// the game view so that it is drawn above it.
		AdInfo.loadAd(this);
		rl.addView(AdInfo.adView, relativeParams);
	}


	@Override
	public void showAds(boolean visible, boolean isTopBottom) {
		// Only visible decides the outcome; isTopBottom is not read, so the banner keeps its
		// bottom placement.
		if (visible)
			AdInfo.showBannerAd();
		else
			AdInfo.hideBannerAd();
	}

	@Override
	public String getRateIt() {
		return null;
	}

	@Override
	public String getDefultURL() {
		return null;
	}

	@Override
	public void privacy_Policy() {
		GameInfo.privacyPolicy();
	}

	@Override
	public void showInterstitalPageAd() {
		AdInfo.showInterstital();
	}

	@Override
	public void fullPageAds() {

	}

	@Override
	public void closeFullPage() {

	}

	@Override
	public void hideAds() {
		// Same effect as showAds with visible set to false.
		AdInfo.hideBannerAd();
	}


	@Override
	protected void onPause() {
		super.onPause();

	}

	/** Called when returning to the activity */
	@Override
	protected void onResume() {
		super.onResume();

	}

	/** Called before the activity is destroyed */
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}



}
