/*
 * Actor that plays a frame animation in a fixed rectangle set in the constructor, not at the
 * actor's own position or size.
 */
package com.games.ludoboard;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class SharkAnimation extends Actor {
	Animation<TextureRegion> anim;
	float startx,starty,objWidth,objHeight,animdelta;
	
	public SharkAnimation(TextureRegion[] atlasTxt,float duration,PlayMode playMode,float x,float y,float w,float h) {
	anim = new Animation<TextureRegion>(duration,atlasTxt);
	anim.setPlayMode(playMode);
		this.startx=x;
		this.starty=y;
		this.objWidth=w;
		this.objHeight=h;
	}
	@Override
	public void act(float delta) {
		// Advances by Gdx.graphics frame time, not the delta argument. When the animation finishes
		// it restarts at 0.5 s, so later loops skip the first half-second of frames.
		animdelta+=Gdx.graphics.getDeltaTime();
		if(anim.isAnimationFinished(animdelta)){
		animdelta=0.5f;
		}
	}
	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(anim.getKeyFrame(animdelta)!=null)
		batch.draw(anim.getKeyFrame(animdelta), startx, starty,objWidth, objHeight);
	}

}
