package com.sdk.openglview;

/**
 * The whole sphere unrolled: up_down_sphere_shader places each vertex on screen at texcoord*2-1,
 * so u (round the Y axis) spans the width and v (top to bottom of the sphere) the height, while
 * the position gives the direction sampled from the fisheye image.
 */
public class up_down_sphere
{
    public static float position[] = sphere.position;
    public static float texcoord[] = sphere.texcoord;
    public static short index[] = sphere.index;
}
