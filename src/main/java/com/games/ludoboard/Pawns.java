/*
 * Holds the four tokens of one player and decides which of them a die roll can move. Each token is
 * a MyImage with a path index, where -1 means it is in the yard and 57 is the highest reachable
 * value. Roll checks enable and highlight movable tokens; PawnsListener later clears the
 * highlights through removeAction. The static helpers and getDrawDefult read shared state on
 * PlayScreen (diceValue, imgReversePawns).
 */
package com.games.ludoboard;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class Pawns {
	MyImage child1, child2, child3, child4;
	int winCounter;
	boolean isBoolReturn,isRutern , isParentActive,isSystemChaal;
	public final int mainId;
	/**
	 * Holds the two most recent values passed to inserttripleSix, older one first.
	 */
	int tripleSix[] = { 0, 0 },tripleSixIndex;
	Vector2 vector=new Vector2();
	public Pawns(String name, Group group, int id) {
		mainId = id;
		child1 = MyActor.getMyImage(this, "pawns/" + name + ".png", 0, -100, 38, 58, 1, 1, 1,-1,true,Touchable.disabled, group);
		child2 = MyActor.getMyImage(this,"pawns/" + name + ".png", 0, -100, 38, 58, 1, 1, 2,-1,true,Touchable.disabled, group);
		child3 = MyActor.getMyImage(this,"pawns/" + name + ".png", 0, -100, 38, 58, 1, 1, 3,-1,true,Touchable.disabled, group);
		child4 = MyActor.getMyImage(this,"pawns/" + name + ".png", 0, -100, 38, 58, 1, 1, 4,-1,true,Touchable.disabled, group);
		child1.addListener(new PawnsListener(child1));
		child2.addListener(new PawnsListener(child2));
		child3.addListener(new PawnsListener(child3));
		child4.addListener(new PawnsListener(child4));
		// Puts every token whose path is -1 into its yard slot; tokens start at (0, -100) until
		// then.
		drawDefult();
	}

	/**
	 * Shifts the pair left: with {3, 6}, inserting 6 gives {6, 6}.
	 */
	public void inserttripleSix(int k) {
		tripleSix[0] = tripleSix[1];
		tripleSix[1] = k;
	}

	/**
	 * True only when both stored values are 6: {6, 6} gives true and {5, 6} gives false.
	 */
	public boolean chikeingtripleSix(int k) {
		if (tripleSix[0] == tripleSix[1] && tripleSix[0] == 6) {
			return true;
		}
		return false;
	}

	/**
	 * Needs the token past the entry square (path > 0) and a move that ends at or before 57: path
	 * 51 with a 6 reaches 57 and passes, while path 52 reaches 58 and fails.
	 */
	public boolean isChildRunning(MyImage myImage, int diceValue) {
		if (myImage.path > 0 && myImage.path+diceValue <=57) {
			return true;
		}
		return false;
	}
	
	/**
	 * Works on the children of set, not of this object. It tests tokens in order 1 to 4 and
	 * returns the first that is either the only valid one or whose path is at least that of some
	 * other valid token, comparing pair by pair. Example: child1 at 20 and child2 at 10, both
	 * valid, returns child1. Returns null when no token is valid.
	 */
	public MyImage hightPath(Pawns set, int diceValue) {
		boolean isValid1 = isChildRunning(set.child1, diceValue);
		boolean isValid2 = isChildRunning(set.child2, diceValue);
		boolean isValid3 = isChildRunning(set.child3, diceValue);
		boolean isValid4 = isChildRunning(set.child4, diceValue);
		// child 1
		if (isValid1 && !isValid2 && !isValid3 && !isValid4){
			return set.child1;
		}else if(isValid1&&isValid2 && set.child1.path>=set.child2.path){
			return set.child1;
		}
		else if(isValid1&&isValid3 && set.child1.path>=set.child3.path){
			return set.child1;
		}
		else if(isValid1&&isValid4 && set.child1.path>=set.child4.path){
			return set.child1;
		}
		// child 2
		else if(isValid2 && !isValid1 && !isValid3 && !isValid4){
			return set.child2;
		}
		else if(isValid1&&isValid2 && set.child2.path>=set.child1.path){
			return set.child2;
		}
		else if(isValid2&&isValid3 && set.child2.path>=set.child3.path){
			return set.child2;
		}
		else if(isValid2&&isValid4 && set.child2.path>=set.child4.path){
			return set.child2;
		}
		//child three
		else if(isValid3 && !isValid1 && !isValid2 && !isValid4){
			return set.child3;
		}
		else if(isValid3&&isValid1 && set.child3.path>=set.child1.path){
			return set.child3;
		}
		else if(isValid2&&isValid3 && set.child3.path>=set.child2.path){
			return set.child3;
		}
		else if(isValid3&&isValid4 && set.child3.path>=set.child4.path){
			return set.child3;
		}
		else if(isValid4 && !isValid1 && !isValid2 && !isValid3){
			return set.child4;
		}
		else if(isValid4&&isValid1 && set.child4.path>=set.child1.path){
			return set.child4;
		}
		else if(isValid2&&isValid4 && set.child4.path>=set.child2.path){
			return set.child4;
		}
		else if(isValid3&&isValid4 && set.child4.path>=set.child3.path){
			return set.child4;
		}
		return null;
	}
	
	/**
	 * Each player has a 2x2 yard block with slots 62 apart across and 63 apart vertically. Players
	 * 1 and 2 use x 48, players 3 and 4 use x 332; players 1 and 4 use y 251/314, players 2 and 3
	 * use y 537/600. Tokens already out of the yard keep their positions.
	 */
	public void drawDefult() {
		if (mainId == 1) {
			if(child1.path==-1)
			child1.setPosition(48, 251);
			if(child2.path==-1)
			child2.setPosition(48, 314);
			if(child3.path==-1)
			child3.setPosition(48 + 62, 314);
			if(child4.path==-1)
			child4.setPosition(48 + 62, 251);
		} else if (mainId == 2) {
			if(child1.path==-1)
		child1.setPosition(48, 600 - 63);
			if(child2.path==-1)
				child2.setPosition(48, 600);
			if(child3.path==-1)
				child3.setPosition(48 + 62, 600);
			if(child4.path==-1)
				child4.setPosition(48 + 62, 600 - 63);
			
		} else if (mainId == 3) {
			if(child1.path==-1)
				child1.setPosition(270 + 62, 537);
			if(child2.path==-1)
				child2.setPosition(270 + 62, 600);
			if(child3.path==-1)
				child3.setPosition(270 + 124, 600);
			if(child4.path==-1)
				child4.setPosition(270 + 124, 600 - 63);
			
		} else if (mainId == 4) {
			if(child1.path==-1)
				child1.setPosition(270 + 62, 251);
			if(child2.path==-1)
				child2.setPosition(270 + 62, 314);
			if(child3.path==-1)
				child3.setPosition(270 + 124, 314);
			if(child4.path==-1)
				child4.setPosition(270 + 124, 251);
		}
	}

	/**
	 * Uses the same slot table as drawDefult, but PlayScreen.imgReversePawns.id (1 to 4) picks the
	 * slot. It returns the shared vector field, which the next call overwrites. Returns null when
	 * mainId or that id is outside 1 to 4.
	 */
	public Vector2 getDrawDefult() {
		if (mainId == 1) {
			if(PlayScreen.imgReversePawns.id==1)
			return vector.set(48, 251);
			else if(PlayScreen.imgReversePawns.id==2)
			return vector.set(48, 314);
			else if(PlayScreen.imgReversePawns.id==3)
			return vector.set(48 + 62, 314);
			else if(PlayScreen.imgReversePawns.id==4)
			return vector.set(48 + 62, 251);
		} else if (mainId == 2) {
			if(PlayScreen.imgReversePawns.id==1)
			return vector.set(48, 600 - 63);
			else if(PlayScreen.imgReversePawns.id==2)
				return vector.set(48, 600);
			else if(PlayScreen.imgReversePawns.id==3)
				return vector.set(48 + 62, 600);
			else if(PlayScreen.imgReversePawns.id==4)
				return vector.set(48 + 62, 600 - 63);
			
		} else if (mainId == 3) {
			if(PlayScreen.imgReversePawns.id==1)
				return vector.set(270 + 62, 537);
			else if(PlayScreen.imgReversePawns.id==2)
				return vector.set(270 + 62, 600);
			else if(PlayScreen.imgReversePawns.id==3)
				return vector.set(270 + 124, 600);
			else if(PlayScreen.imgReversePawns.id==4)
				return vector.set(270 + 124, 600 - 63);
			
		} else if (mainId == 4) {
			if(PlayScreen.imgReversePawns.id==1)
				return vector.set(270 + 62, 251);
			else if(PlayScreen.imgReversePawns.id==2)
				return vector.set(270 + 62, 314);
			else if(PlayScreen.imgReversePawns.id==3)
				return vector.set(270 + 124, 314);
			else if(PlayScreen.imgReversePawns.id==4)
				return vector.set(270 + 124, 251);
		}
		return null;
	}

	/**
	 * Counts tokens that can move PlayScreen.diceValue under the isChildRunning rule. Example:
	 * paths -1, 5, 55, 0 with a 3 give a count of 1, because 55 + 3 = 58 and path 0 is excluded.
	 */
	public static int checkChildActive(Pawns set){
		int counter =0;
		if (set.child1.path > 0 && set.child1.path+PlayScreen.diceValue <=57) {
			counter++;
		}
		if (set.child2.path > 0 && set.child2.path+PlayScreen.diceValue <=57) {
			counter++;
		}
		if (set.child3.path > 0 && set.child3.path+PlayScreen.diceValue <=57) {
			counter++;
		}
		if (set.child4.path > 0 && set.child4.path+PlayScreen.diceValue <=57) {
			counter++;
		}
		return counter;
	}
	/**
	 * Returns the first token, in order 1 to 4, that passes the same test as checkChildActive, or
	 * null if none does.
	 */
	public static MyImage retunSingleChild(Pawns set){
		if (set.child1.path > 0 && set.child1.path+PlayScreen.diceValue <=57) {
			return set.child1;
		}else if (set.child2.path > 0 && set.child2.path+PlayScreen.diceValue <=57) {
			return set.child2;
		}else if (set.child3.path > 0 && set.child3.path+PlayScreen.diceValue <=57) {
			return set.child3;
		}else if (set.child4.path > 0 && set.child4.path+PlayScreen.diceValue <=57) {
			return set.child4;
		}
		return null;
		
	}
	/**
	 * On a 6, yard tokens are enabled first and sixHints then adds the movable tokens on the
	 * track. The return value comes only from sixHints, so it is false when every enabled token is
	 * still in the yard.
	 */
	public boolean addActionInPawns(int num) {
		if (num == 6) {
			if(child1.path==-1){
			child1.addMyAction();
			child1.setTouchable(Touchable.enabled);
			}
			if(child2.path==-1){
			child2.addMyAction();
			child2.setTouchable(Touchable.enabled);
			}
			if(child3.path==-1){
			child3.addMyAction();
			child3.setTouchable(Touchable.enabled);
			}
			if(child4.path==-1){
			child4.addMyAction();
			child4.setTouchable(Touchable.enabled);
			}
			return sixHints( num);
		}
		return hintsOfPawns( num);
	}


	/**
	 * Path 0 counts as on the track here, unlike in isChildRunning. The flag is set if any token
	 * with path >= 0 can move num without going past 57.
	 */
	public boolean sixHints(int num) {
		isBoolReturn = false;
		if (child1.path >= 0 &&child1.path+num <=57) {
				child1.addMyAction();
				child1.setTouchable(Touchable.enabled);
			isBoolReturn = true;
		}
		if (child2.path >= 0 &&child2.path+num <=57) {
				child2.addMyAction();
				child2.setTouchable(Touchable.enabled);
			isBoolReturn = true;
		}
		if (child3.path >= 0 &&child3.path+num <=57) {
			child3.addMyAction();
			child3.setTouchable(Touchable.enabled);
			isBoolReturn = true;
		}
		if (child4.path >= 0 &&child4.path+num <=57) {
			child4.addMyAction();
			child4.setTouchable(Touchable.enabled);
			isBoolReturn = true;
		}
		return isBoolReturn;
	}

	/**
	 * Uses the same test as sixHints and stores the result in isRutern.
	 */
	public boolean hintsOfPawns(int num) {
		isRutern = false;
		if (child1.path >= 0 &&child1.path+num <=57) {
			child1.addMyAction();
			child1.setTouchable(Touchable.enabled);
			isRutern = true;
		}
		if (child2.path >= 0 &&child2.path+num <=57) {
					child2.addMyAction();
				child2.setTouchable(Touchable.enabled);
			isRutern = true;
		}
		if (child3.path >= 0 &&child3.path+num <=57) {
		child3.addMyAction();
		child3.setTouchable(Touchable.enabled);
			isRutern = true;
		}
		if (child4.path >= 0 &&child4.path+num <=57) {
		child4.addMyAction();
		child4.setTouchable(Touchable.enabled);
			isRutern = true;
		}
		return isRutern;
	}
	/**
	 * Clears the highlight only and leaves touchability as it is; PawnsListener follows this with
	 * PlayScreen.allTouchDisbale.
	 */
	public void removeAction(){
		child1.clearMyAction();
		child2.clearMyAction();
		child3.clearMyAction();
		child4.clearMyAction();
	}
}
