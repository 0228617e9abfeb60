/*
 * Stand-in for the MascotCapsule Micro3D v3 renderer, which no registry serves: a light with
 * only the constructor the app calls.
 */
package com.mascotcapsule.micro3d.v3;

public class Light {
    public Light(Vector3D direction, int directionalIntensity, int ambientIntensity) {
    }
}
