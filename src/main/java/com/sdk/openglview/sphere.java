package com.sdk.openglview;

/**
 * A sphere of radius 10 round the origin (between the near plane 1 and the far plane 100), as a
 * grid of 36 slices by 18 stacks.
 */
public class sphere
{
    private static final Grid GRID = new Grid(10.0f, 0.0f, 180.0f, 36, 18);
    public static float position[] = GRID.position;
    public static float texcoord[] = GRID.texcoord;
    public static short index[] = GRID.index;

    /**
     * A latitude-longitude grid on a sphere of radius r, from polar angle fromDeg to toDeg
     * (measured from +Y; 0 is the top, 180 the bottom). u runs round the Y axis from 0 to 1 and v
     * from 0 at fromDeg to 1 at toDeg; the seam repeats its vertices so u can reach 1.
     */
    static class Grid
    {
        final float[] position;
        final float[] texcoord;
        final short[] index;

        Grid(float r, float fromDeg, float toDeg, int slices, int stacks)
        {
            position = new float[(stacks + 1) * (slices + 1) * 3];
            texcoord = new float[(stacks + 1) * (slices + 1) * 2];
            index = new short[stacks * slices * 6];
            int p = 0, t = 0, n = 0;
            for (int i = 0; i <= stacks; i++) {
                double theta = Math.toRadians(fromDeg + (toDeg - fromDeg) * i / stacks);
                for (int j = 0; j <= slices; j++) {
                    double phi = 2.0 * Math.PI * j / slices;
                    position[p++] = (float) (r * Math.sin(theta) * Math.cos(phi));
                    position[p++] = (float) (r * Math.cos(theta));
                    position[p++] = (float) (r * Math.sin(theta) * Math.sin(phi));
                    texcoord[t++] = (float) j / slices;
                    texcoord[t++] = (float) i / stacks;
                    if (i < stacks && j < slices) {
                        short a = (short) (i * (slices + 1) + j);
                        short b = (short) (a + slices + 1);
                        index[n++] = a;
                        index[n++] = b;
                        index[n++] = (short) (a + 1);
                        index[n++] = (short) (a + 1);
                        index[n++] = b;
                        index[n++] = (short) (b + 1);
                    }
                }
            }
        }
    }
}
