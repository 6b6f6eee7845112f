/*
 * Image actor with an id. When built for a pawn, it also owns a small hidden highlight image in
 * the same group and picks its board path list from the owning player's mainId. act keeps the
 * highlight pinned to this image every frame, while addMyAction and clearMyAction start and stop
 * its spin.
 */
package com.games.ludoboard;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

public class MyImage extends Image {

    public Pawns parent;
    public int id,path;
    public Image forverAction;
    ArrayList<Vector2> alPath;

    //create a pawn image and pick the path positions of its player.
    public MyImage(Texture texture, int index, int path, Pawns _parent,  Group group) {
        super(texture);
        parent=_parent;
        this.id=index;
        this.path=path;
        // Created hidden and off-screen at y -100; act moves it into place on the first frame.
        forverAction=MyActor.getImage("pawns/28.png",0,-100,32,32, 1,1,false,Touchable.disabled, group);
        // A mainId from 1 to 4 selects one of PlayScreen's path lists; any other value leaves
        // alPath null.
        if(parent.mainId==1)
            alPath=PlayScreen.alPathPositionFirst;
        else if(parent.mainId==3)
            alPath=PlayScreen.alPathPositionThird;
        else if(parent.mainId==2)
            alPath=PlayScreen.alPathPositionSecond;
        else if(parent.mainId==4)
            alPath=PlayScreen.alPathPositionFour;
    }

    //create a plain image with an id.
    public MyImage(Texture texture, int index) {
        super(texture);
        // No highlight is made here, so addMyAction and clearMyAction need an image built by the
        // pawn constructor.
        parent=null;
        this.id=index;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if(forverAction!=null)
            forverAction.setPosition(this.getX()+3,this.getY()-2);
    }

    //start the rotating highlight that follows this image
    public void addMyAction() {
        // One full turn every 1.5 seconds, repeated until clearMyAction; it spins about its centre
        // because getImage put the origin there.
        forverAction.addAction(Actions.forever(Actions.rotateBy(360, 1.5f)));
        forverAction.setVisible(true);
    }
    //stop and hide the rotating highlight
    public void clearMyAction() {

        forverAction.clearActions();
        // Rotation is reset so that the next spin starts upright.
        forverAction.setRotation(0);
        forverAction.setVisible(false);
    }
}
