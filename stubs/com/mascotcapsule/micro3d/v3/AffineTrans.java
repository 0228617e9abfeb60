/*
 * Stand-in for the MascotCapsule Micro3D v3 renderer, which no registry serves. Nothing is
 * rendered, so the transforms only take the calls the app makes and keep no matrix.
 */
package com.mascotcapsule.micro3d.v3;

public class AffineTrans {
    public void lookAt(Vector3D position, Vector3D look, Vector3D up) {
    }

    public void setRotationX(int angle) {
    }

    public void setRotationY(int angle) {
    }

    public void mul(AffineTrans a1, AffineTrans a2) {
    }
}
