/*
 * Static factories that load a texture, wrap it in an Image or a MyImage, set position,
 * visibility, touchability, scale and a centred origin, then attach it to a Stage or Group and
 * return it. The overloads differ in their target container, in whether they build a MyImage with
 * an id, and in whether width and height are applied. Each call loads a new Texture from its path.
 */
package com.games.ludoboard;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

//helpers that create, place and attach image actors
public class MyActor {

    static public Texture getTexture(String path) {
        // Linear filtering for both shrinking and enlarging keeps images smooth when the stretched
        // viewport scales them.
        Texture image = new Texture(path);
        image.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        return image;
    }

    /**
     * Width and height are not applied here, so the image keeps its texture's size and takes its
     * origin from that size; one scale value covers both axes, and index becomes the MyImage id.
     */
    static public Image getImage(String path, float x, float y, float width, float height, float scale, int index, boolean visible, Touchable touchable, Stage stage) {
        MyImage im = new MyImage(getTexture(path),index);
        im.setPosition(x, y);
        im.setScale(scale);
        im.setOrigin(im.getWidth()/2, im.getHeight()/2);
        im.setVisible(visible);
        im.setTouchable(touchable);
        im.setAlign(Align.top);
        stage.addActor(im);
        return im;
    }

    static public Image getImage(String path, float x, float y, float width, float height, float scaleX,float scaleY, Boolean visible,Touchable touchable, Group group) {
        Image im = new Image(getTexture(path));
        im.setPosition(x, y);
        im.setVisible(visible);
        // Size is set before the origin, so the origin lands at the centre of the requested size,
        // for example (95,95) for a 190 by 190 button, and scaling or rotation pivots there.
        im.setSize(width,height);
        im.setTouchable(touchable);
        im.setOrigin(im.getWidth()/2, im.getHeight()/2);
        im.setScale(scaleX, scaleY);
        im.setAlign(Align.top);
        group.addActor(im);
        return im;
    }
    /**
     * Builds a MyImage at its texture's size with separate x and y scales; width and height are
     * not applied.
     */
    static public Image getMyImage(String path, float x, float y, float width, float height, float scaleX,float scaleY,int index, Boolean visible, Touchable touchable, Stage stage) {
        MyImage im = new MyImage(getTexture(path),index);
        im.setPosition(x, y);
        im.setVisible(visible);
        im.setTouchable(touchable);
        im.setOrigin(im.getWidth()/2, im.getHeight()/2);
        im.setScale(scaleX, scaleY);
        stage.addActor(im);
        return im;
    }
    /**
     * Without the Pawns link, the MyImage built here has no highlight image.
     */
    static public MyImage getMyImage(String path, float x, float y, float width, float height, float scaleX,float scaleY, int index, int path1, boolean visible, Touchable touchable, Group group) {

        MyImage myImage = new MyImage(getTexture(path),index);
        myImage.setPosition(x, y);
        myImage.setVisible(visible);
        myImage.setTouchable(touchable);
        myImage.setOrigin(myImage.getWidth()/2, myImage.getHeight()/2);
        myImage.setScale(scaleX, scaleY);
        group.addActor(myImage);
        return myImage;
    }
    /**
     * Passes path1, the owning Pawns and the group on to MyImage, whose constructor adds its
     * highlight to the group before this image is added, so the highlight draws beneath it.
     */
    static public MyImage getMyImage(Pawns _main,String path, float x, float y, float width, float height, float scaleX,float scaleY, int index, int path1, boolean visible, Touchable touchable, Group group) {
        MyImage myImage = new MyImage(getTexture(path),index,path1,_main,group);
        myImage.setPosition(x, y);
        myImage.setVisible(visible);
        myImage.setTouchable(touchable);
        myImage.setSize(width,height);
        myImage.setOrigin(myImage.getWidth()/2, myImage.getHeight()/2);
        myImage.setScale(scaleX, scaleY);
        group.addActor(myImage);
        return myImage;
    }

}
