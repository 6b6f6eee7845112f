/*
 * Turns a tap on a token into a move on PlayScreen. A yard token enters the track on a 6, and a
 * token already on the track advances. After either move the owning set's highlights are cleared
 * and all touches are disabled. A yard token tapped on any other roll is ignored.
 */
package com.games.ludoboard;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class PawnsListener extends InputListener{
	MyImage img;
	public PawnsListener(MyImage img) {
		this.img=img;
	}
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer,
			int button) {
		touchDownWork(img);
		// Returning false leaves the touch unclaimed, so this listener gets no touchUp or drag for
		// it.
		return false;
	}
	public static void touchActive( MyImage img ){
		img.remove();
		// Reparenting to PlayScreen.group brings the token to the front of that group while it
		// moves.
		PlayScreen.group.addActor(img);
		PlayScreen.pawansMoveClockWise(img);
		img.parent.removeAction();
		PlayScreen.allTouchDisbale();
		
		
	}
	public static void touchDownWork( final MyImage img ){
		if(img.path==-1&&PlayScreen.diceValue==6){
			img.remove(); 
			PlayScreen.group.addActor(img);
			img.parent.removeAction();
			img.path=1;
			// The target is the first path point shifted by -5 in x (-15.5 + 10.5) and -1 in y
			// (-15.5 + 14.5), reached in 0.5 s.
			img.addAction(Actions.moveTo(img.alPath.get(0).x-15.5f+10.5f, img.alPath.get(0).y-15.5f+14.5f,.5f));
			PlayScreen.allTouchDisbale();
			// Runs 0.8 s later, after the 0.5 s move, and re-enables the dice. If the set is
			// system-controlled (isSystemChaal), it rolls again at once.
			PlayScreen.dummy.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new Runnable() {
				
				@Override
				public void run() {
					if(PlayScreen.arrowHints!=null){
					PlayScreen.arrowHints.setVisible(true);
					}PlayScreen.imgDiceAnim.setTouchable(Touchable.enabled);
					if(img.parent.isSystemChaal){
						PlayScreen.diceRotated();
					}
					
				}
			})));
		}else if(img.path>=0){
			img.remove();
			PlayScreen.group.addActor(img);
			PawnsListener.touchActive( img);
		}
	}
	
}
