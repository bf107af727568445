package com.sdk.openglview;

/**
 * The lower half (y ≤ 0) of the radius-10 sphere. Through half_sphere_shader its rim lands near
 * the edge of the fisheye circle and its bottom at the centre.
 */
public class half_sphere
{
    private static final sphere.Grid GRID = new sphere.Grid(10.0f, 90.0f, 180.0f, 36, 9);
    public static float position[] = GRID.position;
    public static float texcoord[] = GRID.texcoord;
    public static short index[] = GRID.index;
}
