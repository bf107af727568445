/*
 * Keeps one mesh in direct native-order buffers and draws it from client memory with
 * glDrawElements. Create fills the buffers, Draw binds them to the program's two attributes for a
 * single call, and Destroy drops them so later draws do nothing until Create runs again.
 */
package com.sdk.openglview;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * One indexed triangle mesh: positions (x, y, z) and texture coordinates (u, v) per vertex, drawn
 * with a program's vPosition and inputTextureCoordinate attributes.
 */
public class Mesh {

    private FloatBuffer position;
    private FloatBuffer texcoord;
    private ShortBuffer index;
    private int count;

    public void Create(float[] xyz, float[] uv, short[] indices) {
        position = floats(xyz);
        texcoord = floats(uv);
        // Two bytes per short; direct native-order buffers are what GL reads client-side arrays
        // from.
        ByteBuffer bb = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder());
        index = bb.asShortBuffer();
        // Rewound to 0, since GL reads from the buffer's position.
        index.put(indices).position(0);
        count = indices.length;
    }

    private static FloatBuffer floats(float[] a) {
        FloatBuffer fb = ByteBuffer.allocateDirect(a.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        fb.put(a).position(0);
        return fb;
    }

    /** Needs the GL thread; does nothing after Destroy or for a program that failed (-1). */
    public void Draw(int program) {
        if (index == null || program < 0) {
            return;
        }
        int pos = GLES20.glGetAttribLocation(program, "vPosition");
        int tex = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        // A program lacking the attribute gives -1, which is skipped.
        if (pos >= 0) {
            GLES20.glEnableVertexAttribArray(pos);
            // Stride 12 is 3 floats of 4 bytes; the texcoords use 8 for 2 floats.
            GLES20.glVertexAttribPointer(pos, 3, GLES20.GL_FLOAT, false, 12, position);
        }
        if (tex >= 0) {
            GLES20.glEnableVertexAttribArray(tex);
            GLES20.glVertexAttribPointer(tex, 2, GLES20.GL_FLOAT, false, 8, texcoord);
        }
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, count, GLES20.GL_UNSIGNED_SHORT, index);
        if (pos >= 0) {
            // Disabled again so a later draw with another program doesn't read these arrays.
            GLES20.glDisableVertexAttribArray(pos);
        }
        if (tex >= 0) {
            GLES20.glDisableVertexAttribArray(tex);
        }
    }

    public void Destroy() {
        position = null;
        texcoord = null;
        index = null;
    }
}
