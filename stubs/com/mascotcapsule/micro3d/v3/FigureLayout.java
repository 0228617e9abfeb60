/*
 * Stand-in for the MascotCapsule Micro3D v3 renderer, which no registry serves: a figure's
 * placement, with only the members the app calls. Nothing is rendered, so nothing is kept.
 */
package com.mascotcapsule.micro3d.v3;

public class FigureLayout {
    public void setCenter(int x, int y) {
    }

    public void setScale(int scaleX, int scaleY) {
    }

    public void setAffineTrans(AffineTrans trans) {
    }
}
