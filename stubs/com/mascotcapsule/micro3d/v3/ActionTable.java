/*
 * Stand-in for the MascotCapsule Micro3D v3 renderer, which no registry serves: an animation
 * table that is read from the class path but not parsed.
 */
package com.mascotcapsule.micro3d.v3;

import java.io.IOException;

public class ActionTable {
    public ActionTable(String name) throws IOException {
        Figure.readResource(name);
    }
}
