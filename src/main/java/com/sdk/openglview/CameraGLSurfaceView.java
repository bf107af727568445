/*
 * Uploads caller-supplied YUV frames into two GL textures and has DirectDrawer draw them, drawing
 * only when asked. SetMovieFrame copies a frame under frameLock and marks it changed; onDrawFrame,
 * on the GL thread, uploads it under the same lock, then applies the style and draws. Touches
 * steer the drawer, and surfaceDestroyed frees drawer and textures, which onSurfaceChanged
 * rebuilds.
 */
package com.sdk.openglview;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Shows video frames through DirectDrawer in one of its 15 styles (SetStyle). Frames come from any
 * thread with SetMovieFrame and are drawn on the next render: Y into a texture on unit 0 read
 * through alpha, U and V as red and green of a half-size texture on unit 1. A drag turns the view,
 * a pinch zooms.
 */
public class CameraGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {

    /** Where the frame texture comes from; SetMovieFrame frames are ManualFrame. */
    public enum RenderMode { Movie, CameraPreView, ManualFrame }

    /** YUV420: planar I420, the full Y plane, then U, then V at half width and height. */
    public enum FrameFormat { YUV420 }

    /**
     * Made and freed on the GL thread but read by onTouchEvent on the UI thread, hence volatile;
     * null between teardown and rebuild.
     */
    private volatile DirectDrawer drawer;
    private volatile int style = 14;
    private final int[] textures = new int[2];

    /**
     * Guards the frame fields below, written on the caller's thread and read on the GL thread.
     */
    private final Object frameLock = new Object();
    private int frameW, frameH;
    private ByteBuffer yPlane, uvPlane;
    private boolean frameChanged;

    private float lastX, lastY, lastSpan;

    public CameraGLSurfaceView(Context context) {
        this(context, null);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /** Style 0 to 14 of DirectDrawer; others become 0. */
    public void SetStyle(int s) {
        style = s;
        requestRender();
    }

    /** Takes a copy of the frame (from buf's position on) and asks for a redraw. */
    public void SetMovieFrame(int w, int h, ByteBuffer buf, FrameFormat format) {
        // Chroma rounds up, e.g. 641x481 gives 321x241. Buffers are reallocated only when the size
        // changes, and buf must hold at least w*h + 2*cw*ch bytes from its position.
        int cw = (w + 1) / 2, ch = (h + 1) / 2;
        synchronized (frameLock) {
            if (w != frameW || h != frameH) {
                frameW = w;
                frameH = h;
                yPlane = ByteBuffer.allocateDirect(w * h);
                uvPlane = ByteBuffer.allocateDirect(cw * ch * 3);
            }
            // The duplicate lets the limit move without touching the caller's position or limit.
            ByteBuffer src = buf.duplicate();
            int base = src.position();
            yPlane.clear();
            src.limit(base + w * h);
            yPlane.put(src);
            yPlane.flip();
            int u = base + w * h, v = u + cw * ch;
            uvPlane.clear();
            // U, V and a zero byte form one RGB texel per chroma sample: for a 4x2 frame, Y is 8
            // bytes, U is at base+8, V at base+10, and uvPlane holds 6 bytes.
            for (int i = 0; i < cw * ch; i++) {
                uvPlane.put(buf.get(u + i));
                uvPlane.put(buf.get(v + i));
                uvPlane.put((byte) 0);
            }
            uvPlane.flip();
            frameChanged = true;
        }
        requestRender();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        drawer = new DirectDrawer(style);
        GLES20.glGenTextures(2, textures, 0);
        for (int t : textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, t);
            // Linear filtering without mipmaps and edge clamping, which GLES 2 needs for textures
            // whose sides aren't powers of two.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        // Rows are read byte-packed, since widths such as 641, or 321*3 = 963 for U/V, aren't
        // multiples of the default 4.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        synchronized (frameLock) {
            // New textures start empty, so a frame already held is uploaded again on the next
            // draw.
            frameChanged = yPlane != null;
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Rebuilds drawer and textures when the surfaceDestroyed task cleared them and
        // onSurfaceCreated didn't run again.
        if (drawer == null) {
            onSurfaceCreated(gl, null);
        }
        GLES20.glViewport(0, 0, width, height);
        if (height > 0) {
            drawer.SetWidthHeight(width, height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Uploading under the lock keeps SetMovieFrame from refilling the buffers mid-upload; U/V
        // goes to unit 1 first so unit 0 is left active with Y.
        synchronized (frameLock) {
            if (frameChanged) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1]);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGB, (frameW + 1) / 2, (frameH + 1) / 2, 0,
                        GLES20.GL_RGB, GLES20.GL_UNSIGNED_BYTE, uvPlane);
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, frameW, frameH, 0,
                        GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, yPlane);
                frameChanged = false;
            }
        }
        // Handed over every frame, so a SetStyle from any thread takes effect here on the GL
        // thread.
        drawer.SetStyle(style);
        drawer.Draw(new float[]{0.0f, 0.0f, 0.0f}, textures[0], textures[1], RenderMode.ManualFrame);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Queued so the drawer and textures are freed on the GL thread, which owns their context.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                if (drawer != null) {
                    drawer.Destroy();
                    GLES20.glDeleteTextures(2, textures, 0);
                    drawer = null;
                }
            }
        });
        super.surfaceDestroyed(holder);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        DirectDrawer d = drawer;
        int action = e.getActionMasked();
        if (e.getPointerCount() >= 2) {
            // Distance between the first two fingers; ACTION_POINTER_DOWN also passes here and
            // sets lastSpan, so the first move has a base.
            float span = (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
            if (d != null && action == MotionEvent.ACTION_MOVE) {
                // Spreading gives a negative step: width 1000 and a span going from 300 to 400
                // give -0.1.
                d.AddScale((lastSpan - span) / getWidth());
            }
            lastSpan = span;
        } else if (d != null && action == MotionEvent.ACTION_MOVE) {
            // Each pixel of drag turns 20 units, e.g. 5 px right gives 100.
            d.rotate_leftright_delta((e.getX() - lastX) * 20.0f);
            d.rotate_updown_delta((e.getY() - lastY) * 20.0f);
        }
        // After a finger lifts, continue from the one that stays.
        int i = action == MotionEvent.ACTION_POINTER_UP && e.getActionIndex() == 0 ? 1 : 0;
        lastX = e.getX(i);
        lastY = e.getY(i);
        requestRender();
        return true;
    }
}
