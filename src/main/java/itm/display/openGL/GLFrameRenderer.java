/*
 * Copies incoming I420 frames into three direct buffers under one lock on the caller's thread. On
 * the GL thread it uploads them as three luminance textures and converts them to RGB in the
 * fragment shader while drawing a full-view quad. update(w, h) must come before update(buffer),
 * which is ignored until the planes exist. frameChanged means the buffers hold data not yet
 * uploaded, so a redraw without a new frame reuses the textures. onSurfaceCreated rebuilds the
 * program and textures and marks any held frame for upload again.
 */
package itm.display.openGL;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws YUV420 (I420: Y plane, then U, then V at half width and height) frames over the whole
 * view. The stream thread gives the size with update(w, h), the frame with update(buffer), then
 * asks for a redraw with requestRender.
 */
public class GLFrameRenderer implements GLSurfaceView.Renderer {

    private static final String VERTEX_SHADER =
            "attribute vec4 vPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 tc;\n"
            + "void main() {\n"
            + "  gl_Position = vPosition;\n"
            + "  tc = aTexCoord;\n"
            + "}\n";
    /** BT.601, limited range. */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform sampler2D tex_y;\n"
            + "uniform sampler2D tex_u;\n"
            + "uniform sampler2D tex_v;\n"
            + "varying vec2 tc;\n"
            + "void main() {\n"
            + "  float y = 1.164 * (texture2D(tex_y, tc).r - 0.0625);\n"
            + "  float u = texture2D(tex_u, tc).r - 0.5;\n"
            + "  float v = texture2D(tex_v, tc).r - 0.5;\n"
            + "  gl_FragColor = vec4(y + 1.596 * v, y - 0.391 * u - 0.813 * v, y + 2.018 * u, 1.0);\n"
            + "}\n";
    /** Triangle strip over the view; texture row 0 (the frame's top) at the top. */
    private static final float[] SQUARE = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * Each pair goes with the vertex pair at the same index in SQUARE: vertex (-1,-1) takes (0,1).
     */
    private static final float[] TEXTURE = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    private final GLSurfaceView mTargetSurface;
    private final FloatBuffer squareBuffer = floats(SQUARE);
    private final FloatBuffer textureBuffer = floats(TEXTURE);
    /**
     * Texture names for Y, U and V in that order; the samplers and the planes array use the same
     * index.
     */
    private final int[] textures = new int[3];
    private int program;

    /**
     * Guards the size fields, the three planes and frameChanged, which the stream thread writes
     * and the GL thread reads.
     */
    private final Object lock = new Object();
    private int videoWidth, videoHeight;
    private ByteBuffer y, u, v;
    private boolean frameChanged;

    public GLFrameRenderer(GLSurfaceView surface) {
        mTargetSurface = surface;
    }

    /** The size of the frames that follow; planes are (re)made when it changes. */
    public void update(int w, int h) {
        synchronized (lock) {
            // The same size keeps the existing planes, so sending the size before every frame
            // costs no allocation.
            if (w == videoWidth && h == videoHeight) {
                return;
            }
            videoWidth = w;
            videoHeight = h;
            // Chroma sizes round up for odd dimensions: a 5 x 3 frame gives Y 15 bytes and U and V
            // each 3 x 2 = 6 bytes.
            int chroma = ((w + 1) / 2) * ((h + 1) / 2);
            y = ByteBuffer.allocateDirect(w * h);
            u = ByteBuffer.allocateDirect(chroma);
            v = ByteBuffer.allocateDirect(chroma);
        }
    }

    /** Copies one frame, read from the buffer's position on. */
    public void update(ByteBuffer buffer) {
        synchronized (lock) {
            if (y == null) {
                return;
            }
            // Working on duplicates leaves the caller's buffer position and limit as they were.
            ByteBuffer src = buffer.duplicate();
            for (ByteBuffer plane : new ByteBuffer[]{y, u, v}) {
                plane.clear();
                ByteBuffer part = src.duplicate();
                // Limits each copy to exactly one plane's size. The source must hold Y + U + V
                // bytes from its position, e.g. 15 + 6 + 6 = 27 for a 5 x 3 frame.
                part.limit(src.position() + plane.capacity());
                plane.put(part);
                // After the flip, position is 0 and limit is the bytes copied, so glTexImage2D
                // reads the plane from its start.
                plane.flip();
                src.position(src.position() + plane.capacity());
            }
            frameChanged = true;
        }
    }

    public void requestRender() {
        mTargetSurface.requestRender();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        GLES20.glGenTextures(3, textures, 0);
        for (int t : textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, t);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        // Rows of odd-width chroma planes are not multiples of 4 bytes, and the default alignment
        // of 4 would read them skewed.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        synchronized (lock) {
            // A new surface has fresh, empty textures, so a frame already held must be uploaded
            // again.
            frameChanged = y != null;
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        synchronized (lock) {
            if (y == null) {
                return;
            }
            // The upload happens inside the lock, so update(buffer) cannot rewrite a plane while
            // it is being read.
            if (frameChanged) {
                // The chroma textures use the same rounded-up sizes as the planes allocated in
                // update(w, h), so each upload reads exactly one plane's capacity.
                int[] w = {videoWidth, (videoWidth + 1) / 2, (videoWidth + 1) / 2};
                int[] h = {videoHeight, (videoHeight + 1) / 2, (videoHeight + 1) / 2};
                ByteBuffer[] planes = {y, u, v};
                for (int i = 0; i < 3; i++) {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, w[i], h[i], 0,
                            GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, planes[i]);
                }
                frameChanged = false;
            }
        }
        GLES20.glUseProgram(program);
        String[] samplers = {"tex_y", "tex_u", "tex_v"};
        for (int i = 0; i < 3; i++) {
            // Unit i holds texture i, and sampler i is told to read unit i, which pairs tex_y,
            // tex_u and tex_v with Y, U and V.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, samplers[i]), i);
        }
        int pos = GLES20.glGetAttribLocation(program, "vPosition");
        int tex = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(pos);
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 8, squareBuffer);
        GLES20.glEnableVertexAttribArray(tex);
        GLES20.glVertexAttribPointer(tex, 2, GLES20.GL_FLOAT, false, 8, textureBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(pos);
        GLES20.glDisableVertexAttribArray(tex);
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floats(float[] a) {
        // The buffer is direct and in native order so GL can read the floats; the position is
        // reset to 0 after filling so reads start at the first value.
        FloatBuffer fb = ByteBuffer.allocateDirect(a.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        fb.put(a).position(0);
        return fb;
    }
}
