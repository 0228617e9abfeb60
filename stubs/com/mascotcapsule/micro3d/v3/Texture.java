/*
 * Stand-in for the MascotCapsule Micro3D v3 renderer, which no registry serves: a texture that
 * is read from the class path but not decoded.
 */
package com.mascotcapsule.micro3d.v3;

import java.io.IOException;

public class Texture {
    public Texture(String name, boolean forModel) throws IOException {
        Figure.readResource(name);
    }
}
