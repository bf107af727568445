package com.sdk.openglview;

/**
 * The full clip-space square [-1, 1] at z = 0, as two triangles; texcoord (0, 0) at the bottom left.
 */
public class quad
{
    public static float position[] = {
            -1.0f, -1.0f, 0.0f,
            1.0f, -1.0f, 0.0f,
            1.0f, 1.0f, 0.0f,
            -1.0f, 1.0f, 0.0f,
    };
    public static float texcoord[] = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            1.0f, 1.0f,
            0.0f, 1.0f,
    };
    public static short index[] = {
            0, 1, 2,
            0, 2, 3,
    };
}
