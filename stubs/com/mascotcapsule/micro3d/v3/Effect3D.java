/*
 * Stand-in for the MascotCapsule Micro3D v3 renderer, which no registry serves: effect settings
 * with only the constructor the app calls.
 */
package com.mascotcapsule.micro3d.v3;

public class Effect3D {
    public Effect3D(Light light, int shading, boolean transparency, Texture toonTexture) {
    }
}
