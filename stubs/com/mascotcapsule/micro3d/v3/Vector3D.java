/*
 * Stand-in for the MascotCapsule Micro3D v3 renderer, which no registry serves: a vector with
 * only the constructor the app calls. Nothing is rendered, so nothing is kept.
 */
package com.mascotcapsule.micro3d.v3;

public class Vector3D {
    public Vector3D(int x, int y, int z) {
    }
}
