/*
 * Compiles a vertex and a fragment GLSL source into one OpenGL ES 2.0 program. Each Draw call then
 * sets depth and cull state, binds the frame texture to unit 0 and uploads whichever of three
 * named uniforms the program declares. Create must run with a current GL context before Draw, and
 * Destroy frees the GL objects again. The three int fields hold GL object names, with -1 meaning
 * none.
 */
package com.sdk.openglview;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

public class Shader
{
    int mProgram = -1;
    int vertexShader = -1;
    int fragmentShader = -1;

    private int loadShader(int type, String shaderCode){
        // create a vertex shader type (GLES20.GL_VERTEX_SHADER)
        // or a fragment shader type (GLES20.GL_FRAGMENT_SHADER)
        int shader = GLES20.glCreateShader(type);
        // add the source code to the shader and compile it
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A zero status is GL_FALSE, so the shader is logged under the "Unity" tag, deleted and 0
        // is returned, which GL treats as no object.
        if (compiled[0] == 0) {
            Log.i("Unity", "Could not compile shader " + type + ":");
            Log.i("Unity", shaderCode);
            Log.i("Unity", GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    /**
     * Overwrites all three fields without freeing the objects they held, so call Destroy before
     * creating again.
     */
    public void Create(String vs,String fs) {
        vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vs);
        fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fs);
        // create empty OpenGL ES Program
        mProgram = GLES20.glCreateProgram();
        // add the vertex shader to program
        GLES20.glAttachShader(mProgram, vertexShader);
        // add the fragment shader to program
        GLES20.glAttachShader(mProgram, fragmentShader);
        // creates OpenGL ES program executables
        GLES20.glLinkProgram(mProgram);
    }

    public void Destroy()
    {
        // Each field is reset after its delete, so calling Destroy a second time deletes nothing.
        if(mProgram != -1)
        {
            GLES20.glDeleteProgram(mProgram);
        }
        mProgram = -1;
        if(vertexShader != -1)
        {
            GLES20.glDeleteShader(vertexShader);
        }
        vertexShader = -1;
        if(fragmentShader != -1)
        {
            GLES20.glDeleteShader(fragmentShader);
        }
        fragmentShader = -1;
    }

    /**
     * Returns the program name, or -1 before Create or after Destroy. It issues no draw call, so
     * the caller binds vertex data and draws after it returns.
     */
    public int Draw(float[] MVP,float[] M,float x,float y,float z,int TextureId, CameraGLSurfaceView.RenderMode render_mode)
    {
        if( mProgram == -1 )
            return mProgram;
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glDepthFunc(GLES20.GL_LEQUAL);
        // Add program to OpenGL environment
        GLES20.glUseProgram(mProgram);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Movie and CameraPreView frames are bound as external OES textures and ManualFrame as a
        // regular 2D texture; any other mode leaves unit 0 as it was.
        if(render_mode == CameraGLSurfaceView.RenderMode.Movie || render_mode == CameraGLSurfaceView.RenderMode.CameraPreView) {
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, TextureId);
        }
        else if(render_mode == CameraGLSurfaceView.RenderMode.ManualFrame) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, TextureId);
        }

        // 获取视图矩阵view_matrix引用
        int matrixHandler = GLES20.glGetUniformLocation(mProgram, "view_matrix");
        // A location of -1 means the linked program has no active uniform of that name, so shaders
        // such as left_right_sphere_shader skip all three uploads.
        if(matrixHandler != -1)
            GLES20.glUniformMatrix4fv(matrixHandler, 1, false, MVP, 0);
        // 获取投影矩阵proj_matrix成员句柄
        int proj_matrix = GLES20.glGetUniformLocation(mProgram, "proj_matrix");
        if(proj_matrix != -1) {
            float[] projT = new float[16];
            // ES 2.0 requires the transpose argument to be false, so M is transposed on the CPU
            // first; the value in M[3] ends up in projT[12].
            Matrix.transposeM(projT, 0, M, 0);
            GLES20.glUniformMatrix4fv(proj_matrix, 1, false, projT, 0);
        }

        int ObjectPos = GLES20.glGetUniformLocation(mProgram, "ObjectPos");
        if(ObjectPos != -1)
            GLES20.glUniform3f(ObjectPos, x,y,z);
        return mProgram;
    }
}
