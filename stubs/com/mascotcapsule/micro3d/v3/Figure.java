/*
 * Stand-in for the MascotCapsule Micro3D v3 renderer, which no registry serves: a model that
 * is read from the class path but not parsed, with only the members the app calls.
 */
package com.mascotcapsule.micro3d.v3;

import java.io.IOException;
import java.io.InputStream;

public class Figure {
    public Figure(String name) throws IOException {
        readResource(name);
    }

    public void setTexture(Texture texture) {
    }

    public void setPosture(ActionTable actionTable, int action, int frame) {
    }

    /** Reads the named class path resource whole; throws IOException when it is missing. */
    static void readResource(String name) throws IOException {
        InputStream in = Figure.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("Resource not found: " + name);
        }
        try {
            while (in.read() != -1) {
            }
        } finally {
            in.close();
        }
    }
}
