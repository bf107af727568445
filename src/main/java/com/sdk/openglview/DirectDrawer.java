/*
 * Draws one of fifteen panoramic view styles (0 to 14) each frame, steering a virtual camera from
 * yaw and pitch that are driven by velocity inputs which decay over time. Callers feed the
 * velocities through rotate_leftright_delta and rotate_updown_delta, zoom through Scale or
 * AddScale, and the viewport shape through SetWidthHeight. Draw then integrates the motion in
 * UpdateRotate, clamps it per style, and builds a view matrix and a projection matrix for the
 * selected style. It passes both to one of the prebuilt Shader objects and draws a Mesh with the
 * program handle that shader returns. The constructor, Draw and Destroy all issue GLES20 calls, so
 * they need a current GL context. Destroy releases every mesh and shader once rendering ends.
 */
package com.sdk.openglview;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.FloatMath;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class DirectDrawer {

	/**
	 * Direct buffers for the full-screen quad used by the built-in program. Each is filled in the
	 * constructor and rewound to position 0.
	 */
	private FloatBuffer vertexBuffer;
    private ShortBuffer drawListBuffer;   
    private FloatBuffer textureVerticesBuffer;  
    /**
     * Program linked in the constructor from vertexShaderCode and fragmentShaderCode. Prepare can
     * upload its inverse-matrix uniforms, and Destroy deletes it.
     */
    private final int mProgram; 
    private int mPositionHandle; 
    private int mTextureCoordHandle;    
    /**
     * Byte distance between consecutive vertices: COORDS_PER_VERTEX (2) floats times 4 bytes.
     */
    private final int vertexStride = 8; 
    
    // full-screen quad vertex positions
    static float squareCoords[] = {
               -1f,  1f, 
               -1f, -1f,   
                1f, -1f,  
                1f,  1f, 
    }; 

	/**
	 * Four (s, t) pairs, listed in the same corner order as squareCoords.
	 */
	static float textureVertices[] = {
					0f, 1f,  
					1f, 1f,  
					1f, 0f,   
					0f, 0f,    
	};     
    // number of coordinates per vertex in this array
    private static final int COORDS_PER_VERTEX = 2;
    /**
     * Indices 0-1-2 and 0-2-3 split the quad into two triangles that share the diagonal from
     * corner 0 to corner 2.
     */
    private short drawOrder[] = { 0, 1, 2, 0, 2, 3 }; // order to draw vertices

    /**
     * Passes the position straight through and derives the texture coordinate from it, mapping
     * clip space [-1, 1] to [0, 1]; for example, the corner (-1, 1) becomes (0, 1).
     */
    private final String vertexShaderCode =
            "attribute vec4 vPosition;"
                    + "attribute vec2 inputTextureCoordinate;"
                    + "varying vec2 textureCoordinate;"
                    + "void main()"
                    + "{"+
                    "gl_Position = vPosition;"+
                    "textureCoordinate = vPosition.xy*0.5+0.5;"
                    + "}";

    // fragment shader: maps each screen pixel to a view direction and samples the texture there
    private final String fragmentShaderCode = 
    		"#extension GL_OES_EGL_image_external : require\n"
    		+ "precision mediump float;"
    		+ "varying vec2 textureCoordinate;\n"
    		+ "uniform samplerExternalOES s_texture;\n"
            + "uniform mat4 proj_inverse;\n"
            + "uniform mat4 view_inverse;\n"
            + "vec2 EncodeNormal (vec3 n) {\n"
            + "  vec2 enc = normalize(n.xy) * (sqrt(-n.z*0.5+0.5));\n"
            + "  return (enc*360.0/293.0)*0.5+0.5;\n"
            + "}\n"

    		+ "void main() {\n"
            + "  \n" 
            + "  vec3 pos = vec3(textureCoordinate*2.0-1.0,1.0);\n"
            + "  vec4 p = proj_inverse*vec4(pos,1.0);\n"
            + "  p/=p.w;\n"
            + "  vec4 p_world = view_inverse*p;\n"
            + "  vec3 dir = normalize(p_world.xyz);\n"
            + "  vec2 uv = EncodeNormal(dir.xzy);\n"
            + "  gl_FragColor = texture2D( s_texture, uv );//*0.1f\n"
            + "}"; 
 
    /**
     * Must run on a thread with a current GL context. It fills the quad buffers, compiles and
     * links the built-in program, creates six meshes and fourteen shaders from the static
     * position, texcoord and index data, logs the GPU's maximum texture size and seeds the frame
     * timer.
     */
    public DirectDrawer(int style) {

        // initialize vertex byte buffer for shape coordinates
        ByteBuffer bb = ByteBuffer.allocateDirect(
                // (# of coordinate values * 4 bytes per float)
                squareCoords.length * 4);
        // GL reads the raw bytes as floats in the platform's byte order, so the buffer must use
        // native order, not Java's default big-endian order.
        bb.order(ByteOrder.nativeOrder());

        vertexBuffer = bb.asFloatBuffer();
        vertexBuffer.put(squareCoords);
        // put() leaves the position at the end of the buffer; rewinding it makes later reads start
        // at the first coordinate.
        vertexBuffer.position(0);

        // initialize byte buffer for the draw list
        ByteBuffer dlb = ByteBuffer.allocateDirect(
                // (# of coordinate values * 2 bytes per short)
                drawOrder.length * 2);
        dlb.order(ByteOrder.nativeOrder());
        drawListBuffer = dlb.asShortBuffer();
        drawListBuffer.put(drawOrder);
        // Rewind after put() for the same reason as the vertex buffer, so the six indices are read
        // from the start.
        drawListBuffer.position(0);
        // loadShader returns 0 when compilation fails, after logging the source and the info log.
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER,
                vertexShaderCode);
        // The fragment shader rebuilds a point (x, y, 1) in normalized device coordinates from
        // textureCoordinate, unprojects it with proj_inverse, divides by w, rotates it with
        // view_inverse and normalizes it into a view direction. EncodeNormal, applied to dir.xzy,
        // turns that direction into a texture position. A direction whose y is 1 lands at the
        // centre (0.5, 0.5), and one whose y is 0 lands at a radius of about 0.434 from the
        // centre.
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER,
                fragmentShaderCode);
        
		 ByteBuffer bb2 = ByteBuffer.allocateDirect(textureVertices.length * 4);
		 bb2.order(ByteOrder.nativeOrder());
		 
		 textureVerticesBuffer = bb2.asFloatBuffer();
		 textureVerticesBuffer.put(textureVertices);
		 textureVerticesBuffer.position(0);        
        
        // create empty OpenGL ES Program
        mProgram = GLES20.glCreateProgram();

        // add the vertex shader to program
        GLES20.glAttachShader(mProgram, vertexShader);

        // add the fragment shader to program
        GLES20.glAttachShader(mProgram, fragmentShader);

        // creates OpenGL ES program executables
        GLES20.glLinkProgram(mProgram);
        // Shaders that are still attached are only flagged for deletion by GL, so the linked
        // program keeps working, and the shader objects are freed when the program is deleted.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        
        // Each Mesh is built from one static data set: position, texcoord and index arrays.
        mesh_quad = new Mesh();
        mesh_quad.Create(quad.position,quad.texcoord,quad.index);
        
        mesh_cylinder = new Mesh();
        mesh_cylinder.Create(cylinder.position,cylinder.texcoord,cylinder.index);
        
        mesh_sphere = new Mesh();
        mesh_sphere.Create(sphere.position,sphere.texcoord,sphere.index);
        
        mesh_half_sphere = new Mesh();
        mesh_half_sphere.Create(half_sphere.position,half_sphere.texcoord,half_sphere.index);
        
        mesh_up_down_sphere = new Mesh();
        mesh_up_down_sphere.Create(up_down_sphere.position,up_down_sphere.texcoord,up_down_sphere.index);
        
        mesh_circular = new Mesh();
        mesh_circular.Create(circular.position,circular.texcoord,circular.index);
        
        // Each Shader is compiled from the vertexShaderCode and fragmentShaderCode strings of one
        // shader data class. Draw selects among these by style.
        shader_quad = new Shader();
        shader_quad.Create(quad_shader.vertexShaderCode, quad_shader.fragmentShaderCode);
        
        shader_cylinder = new Shader();
        shader_cylinder.Create(cylinder_shader.vertexShaderCode, cylinder_shader.fragmentShaderCode);
        
        shader_half_sphere = new Shader();
        shader_half_sphere.Create(half_sphere_shader.vertexShaderCode, half_sphere_shader.fragmentShaderCode);
        
        shader_sphere = new Shader();
        shader_sphere.Create(sphere_shader.vertexShaderCode, sphere_shader.fragmentShaderCode);
        
        shader_up_down_sphere = new Shader();
        shader_up_down_sphere.Create(up_down_sphere_shader.vertexShaderCode, up_down_sphere_shader.fragmentShaderCode);
        
        shader_sphere_front = new Shader();
        shader_sphere_front.Create(sphere_shader_front.vertexShaderCode, sphere_shader_front.fragmentShaderCode);
        
        shader_sphere_top = new Shader();
        shader_sphere_top.Create(sphere_shader_top.vertexShaderCode, sphere_shader_top.fragmentShaderCode);
        
        shader_sphere_down = new Shader();
        shader_sphere_down.Create(sphere_shader_down.vertexShaderCode, sphere_shader_down.fragmentShaderCode);
        
        shader_sphere_camera2 = new Shader();
        shader_sphere_camera2.Create(sphere_camera2_shader.vertexShaderCode, sphere_camera2_shader.fragmentShaderCode);	
        
        shader_left_right_sphere = new Shader();
        shader_left_right_sphere.Create(left_right_sphere_shader.vertexShaderCode, left_right_sphere_shader.fragmentShaderCode);
        
        shader_left_right_sphere_manual = new Shader();
        shader_left_right_sphere_manual.Create(left_right_sphere_shader_manual.vertexShaderCode, left_right_sphere_shader_manual.fragmentShaderCode);
        
        single_shpere_manual = new Shader();
        single_shpere_manual.Create(single_sphere_shader_manual.vertexShaderCode, single_sphere_shader_manual.fragmentShaderCode);
        
        quad_shpere3_manual = new Shader();
        quad_shpere3_manual.Create(quad_sphere3_shader.vertexShaderCode, quad_sphere3_shader.fragmentShaderCode);
        
        shader_circular_manual = new Shader();
        shader_circular_manual.Create(circular_shader.vertexShaderCode, circular_shader.fragmentShaderCode);
        
        // glGetIntegerv writes into a caller-supplied array, so a one-element array receives the
        // maximum texture size.
        int[] texsize = new int[1];
        GLES20.glGetIntegerv (GLES20.GL_MAX_TEXTURE_SIZE, texsize, 0);
        Log.i("Unity", "GL_MAX_TEXTURE_SIZE=" + texsize[0]);        
        // Seeds the timer so that the first UpdateRotate measures its time step from construction,
        // not from the epoch of nanoTime.
        last_nano_time = System.nanoTime();
    }
    /**
     * Meshes and shaders are created in the constructor and set to null by Destroy. In Draw,
     * styles 0 to 11 use them without null checks, so Draw must not run after Destroy.
     */
    private Mesh mesh_quad;
    private Mesh mesh_cylinder;
    
    private Mesh mesh_sphere;
    private Mesh mesh_half_sphere;
    private Mesh mesh_up_down_sphere;
    private Mesh mesh_circular;
    
    private Shader shader_quad;
    private Shader shader_cylinder;
    private Shader shader_half_sphere;
    private Shader shader_sphere;
    private Shader shader_up_down_sphere;
    private Shader shader_sphere_front;
    private Shader shader_sphere_top;
    private Shader shader_sphere_down;
    private Shader shader_sphere_camera2;
    private Shader shader_left_right_sphere;
    private Shader shader_left_right_sphere_manual;
    private Shader single_shpere_manual;
    private Shader quad_shpere3_manual;
    private Shader shader_circular_manual;
    /**
     * Inverts an affine 4x4 column-major matrix. It inverts the upper-left 3x3 by cofactors and
     * negates the translation carried through that inverse. The bottom row is assumed to be (0, 0,
     * 0, 1) and is written as such. A near-singular matrix, with |det| below 0.0001, yields an
     * all-zero matrix instead of an exception.
     */
    public float[] MatrixInverse(float[] m)
    {
    	float[] inv = new float[16];
    	// Determinant of the 3x3 rotation and scale block, expanded along its first column (m[0],
    	// m[1], m[2]).
    	double det = m[0]*(m[5]*m[10]-m[6]*m[9])-m[1]*(m[4]*m[10]-m[6]*m[8])+m[2]*(m[4]*m[9]-m[5]*m[8]);
    	if(Math.abs(det)<0.0001f)
    	{
    		return inv;
    	}else
    	{
    		det = 1.0/det;
    	}
    	inv[0] = (float)det*(m[5]*m[10]-m[6]*m[9]);
        inv[1] = -(float)det*(m[1]*m[10]-m[2]*m[9]);
        inv[2] = (float)det*(m[1]*m[6]-m[2]*m[5]);
        inv[3] = 0.0f;
        inv[4] = -(float)det*(m[4]*m[10]-m[6]*m[8]);
        inv[5] = (float)det*(m[0]*m[10]-m[2]*m[8]);
        inv[6] = -(float)det*(m[0]*m[6]-m[2]*m[4]);
        inv[7] = 0.0f;
        inv[8] = (float)det*(m[4]*m[9]-m[5]*m[8]);
        inv[9] = -(float)det*(m[0]*m[9]-m[1]*m[8]);
        inv[10] = (float)det*(m[0]*m[5]-m[1]*m[4]);
        inv[11] = 0.0f;
        // The inverse translation is minus the old translation (m[12], m[13], m[14]) transformed
        // by the inverted 3x3 block just computed, so the block must be filled first.
        inv[12] = -(m[12]*inv[0]+m[13]*inv[4]+m[14]*inv[8]);
        inv[13] = -(m[12]*inv[1]+m[13]*inv[5]+m[14]*inv[9]);
        inv[14] = -(m[12]*inv[2]+m[13]*inv[6]+m[14]*inv[10]);
        inv[15] = 1.0f;
        return inv;
    }
    /**
     * Yaw and pitch of the camera in degrees. UpdateRotate changes them by the two velocity fields
     * and clamps them per style.
     */
    private float rotate_leftright = 0.0f;
    private float rotate_updown = 0.0f;
    /**
     * Angular velocities in degrees per second, bounded by ±max_acc. UpdateRotate multiplies them
     * by 0.93 on every call.
     */
    private float rotate_leftright_acc = 0.0f;
    private float rotate_updown_acc = 0.0f;
    /**
     * Width divided by height, from SetWidthHeight. PorjectMatrix scales x by it, and style 14's
     * circular path derives its axis factors from it.
     */
    private float camera_aspect = 1.0f;
    /**
     * Vertical field of view in degrees. Styles 1, 6 to 10, 13 and 14 multiply it by
     * distance_scale for one projection and then restore it.
     */
    private float camera_angle = 45.0f;
    private float max_acc = 100.0f;
    /**
     * Field-of-view multiplier, kept within [1, 2]. With 45 degrees, 1 gives 45 and 2 gives 90.
     * The default of 1.998 sits just below style 14's 1.9991 switch, so that style starts on its
     * quad path.
     */
    private float distance_scale = 1.998f;
    /**
     * Sets the zoom multiplier outright and clamps it to [1, 2]; for example, 0.5 becomes 1 and 3
     * becomes 2.
     */
    public void Scale(float scale)
    {
    	distance_scale = scale;
    	if(distance_scale<1.0f)
    	{
    		distance_scale = 1.0f;
    	}else if(distance_scale>2.0f)
    	{
    		distance_scale = 2.0f;
    	}
    }   
    /**
     * Adds to the zoom multiplier and clamps the sum to [1, 2]; for example, 1.998 + 0.01 = 2.008
     * is stored as 2.
     */
    public void AddScale(float scale)
    {
    	distance_scale += scale;
    	if(distance_scale<1.0f)
    	{
    		distance_scale = 1.0f;
    	}else if(distance_scale>2.0f)
    	{
    		distance_scale = 2.0f;
    	} 
    }    
    /**
     * Replaces the yaw velocity (it does not add to it) and clamps it to ±max_acc, so 250 becomes
     * 100.
     */
    public void rotate_leftright_delta(float delta)
    {
    	rotate_leftright_acc = delta;
    	if(rotate_leftright_acc>max_acc)
    	{
    		rotate_leftright_acc = max_acc;
    	}else if(rotate_leftright_acc<-max_acc)
    	{
    		rotate_leftright_acc = -max_acc;
    	}
    }
    /**
     * Replaces the pitch velocity and clamps it to ±max_acc in the same way as the yaw velocity.
     */
    public void rotate_updown_delta(float delta)
    {
    	rotate_updown_acc = delta;
    	if(rotate_updown_acc>max_acc)
    	{
    		rotate_updown_acc = max_acc;
    	}else if(rotate_updown_acc<-max_acc)
    	{
    		rotate_updown_acc = -max_acc;
    	}    	
    }
    /**
     * Computes c[i*4+j] as the sum over k of a[i*4+k]*b[k*4+j]. Read as OpenGL column-major
     * matrices, the result is b times a.
     */
    public float[] MatrixMul(float[] a,float[] b)
    {
    	float[] c = new float[16];

    	c[0*4+0] = b[0*4+0]*a[0*4+0]+b[1*4+0]*a[0*4+1]+b[2*4+0]*a[0*4+2]+b[3*4+0]*a[0*4+3];
    	c[0*4+1] = b[0*4+1]*a[0*4+0]+b[1*4+1]*a[0*4+1]+b[2*4+1]*a[0*4+2]+b[3*4+1]*a[0*4+3];
    	c[0*4+2] = b[0*4+2]*a[0*4+0]+b[1*4+2]*a[0*4+1]+b[2*4+2]*a[0*4+2]+b[3*4+2]*a[0*4+3];
    	c[0*4+3] = b[0*4+3]*a[0*4+0]+b[1*4+3]*a[0*4+1]+b[2*4+3]*a[0*4+2]+b[3*4+3]*a[0*4+3];
    	
    	c[1*4+0] = b[0*4+0]*a[1*4+0]+b[1*4+0]*a[1*4+1]+b[2*4+0]*a[1*4+2]+b[3*4+0]*a[1*4+3];
    	c[1*4+1] = b[0*4+1]*a[1*4+0]+b[1*4+1]*a[1*4+1]+b[2*4+1]*a[1*4+2]+b[3*4+1]*a[1*4+3];
    	c[1*4+2] = b[0*4+2]*a[1*4+0]+b[1*4+2]*a[1*4+1]+b[2*4+2]*a[1*4+2]+b[3*4+2]*a[1*4+3];
    	c[1*4+3] = b[0*4+3]*a[1*4+0]+b[1*4+3]*a[1*4+1]+b[2*4+3]*a[1*4+2]+b[3*4+3]*a[1*4+3];

    	c[2*4+0] = b[0*4+0]*a[2*4+0]+b[1*4+0]*a[2*4+1]+b[2*4+0]*a[2*4+2]+b[3*4+0]*a[2*4+3];
    	c[2*4+1] = b[0*4+1]*a[2*4+0]+b[1*4+1]*a[2*4+1]+b[2*4+1]*a[2*4+2]+b[3*4+1]*a[2*4+3];
    	c[2*4+2] = b[0*4+2]*a[2*4+0]+b[1*4+2]*a[2*4+1]+b[2*4+2]*a[2*4+2]+b[3*4+2]*a[2*4+3];
    	c[2*4+3] = b[0*4+3]*a[2*4+0]+b[1*4+3]*a[2*4+1]+b[2*4+3]*a[2*4+2]+b[3*4+3]*a[2*4+3];
    	
    	c[3*4+0] = b[0*4+0]*a[3*4+0]+b[1*4+0]*a[3*4+1]+b[2*4+0]*a[3*4+2]+b[3*4+0]*a[3*4+3];
    	c[3*4+1] = b[0*4+1]*a[3*4+0]+b[1*4+1]*a[3*4+1]+b[2*4+1]*a[3*4+2]+b[3*4+1]*a[3*4+3];
    	c[3*4+2] = b[0*4+2]*a[3*4+0]+b[1*4+2]*a[3*4+1]+b[2*4+2]*a[3*4+2]+b[3*4+2]*a[3*4+3];
    	c[3*4+3] = b[0*4+3]*a[3*4+0]+b[1*4+3]*a[3*4+1]+b[2*4+3]*a[3*4+2]+b[3*4+3]*a[3*4+3];
    	
    	return c;
    }   
    /**
     * Swaps rows and columns of a 16-float matrix into a new array. The input is left unchanged.
     */
    public float[] MatrixTranspose(float[] matrix)
    {
    	float[] m = new float[16];
    	
    	m[0] = matrix[0];
    	m[1] = matrix[4];
    	m[2] = matrix[4*2];
    	m[3] = matrix[4*3];
    	
    	m[4] = matrix[0+1];
    	m[5] = matrix[4+1];
    	m[6] = matrix[4*2+1];
    	m[7] = matrix[4*3+1];
    	
    	m[4*2] = matrix[0+2];
    	m[4*2+1] = matrix[4+2];
    	m[4*2+2] = matrix[4*2+2];
    	m[4*2+3] = matrix[4*3+2];
    	
    	m[4*3] = matrix[0+3];
    	m[4*3+1] = matrix[4+3];
    	m[4*3+2] = matrix[4*2+3];
    	m[4*3+3] = matrix[4*3+3];    
    	
    	return m;
    }
    /**
     * Builds a camera basis from the front vector. The right axis is world up (0, 1, 0) crossed
     * with front, and the up axis is front crossed with right. These three axes become the rows of
     * the rotation in column-major layout. For front (0, 0, 1), right is (1, 0, 0) and up is (0,
     * 1, 0), giving the identity. If front lies along ±y the cross product is zero, and Normalize
     * leaves it zero. Every style that uses this method clamps pitch to at most 80 degrees, which
     * keeps front away from ±y.
     */
    public void ViewMatrix(float eye_x,float eye_y,float eye_z,float front_x,float front_y,float front_z,float[] m)
    {
    	Vector3 front = new Vector3(front_x,front_y,front_z);
    	Vector3 right = new Vector3(0.0f,1.0f,0.0f);
    	right = right.Cross(front);
    	right.Normalize();
    	Vector3 up = front.Cross(right);
    	up.Normalize();
    	
    	m[0] = right.x;
    	m[1] = up.x;
    	// front is stored without normalizing. Every caller passes a rotated unit vector, so it
    	// already has length 1.
    	m[2] = front.x;
    	m[3] = 0.0f;
    	
    	m[4*1] = right.y;
    	m[4*1+1] = up.y;
    	m[4*1+2] = front.y;
    	m[4*1+3] = 0.0f;
    	
    	m[4*2] = right.z;
    	m[4*2+1] = up.z;
    	m[4*2+2] = front.z;
    	m[4*2+3] = 0.0f;
    	
    	// The translation is written as -eye without rotating it into camera axes. Every call in
    	// this class passes eye (0, 0, 0), so it stays zero.
    	m[4*3+0] = -eye_x;
    	m[4*3+1] = -eye_y;
    	m[4*3+2] = -eye_z;
    	m[4*3+3] = 1.0f;
    }
    /**
     * Same basis construction as ViewMatrix, but the up hint comes from the caller instead of
     * world y, and the translation is always zero. Style 0 uses it so its camera can roll.
     */
    public void ViewMatrixUpDir(float dir_x,float dir_y,float dir_z,float front_x,float front_y,float front_z,float[] m)
    {
    	Vector3 front = new Vector3(front_x,front_y,front_z);
    	Vector3 up0 = new Vector3(dir_x,dir_y,dir_z);
    	Vector3 right = up0.Cross(front);
    	right.Normalize();
    	Vector3 up = front.Cross(right);
    	up.Normalize();
    	
    	m[0] = right.x;
    	m[1] = up.x;
    	m[2] = front.x;
    	m[3] = 0.0f;
    	
    	m[4*1] = right.y;
    	m[4*1+1] = up.y;
    	m[4*1+2] = front.y;
    	m[4*1+3] = 0.0f;
    	
    	m[4*2] = right.z;
    	m[4*2+1] = up.z;
    	m[4*2+2] = front.z;
    	m[4*2+3] = 0.0f;
    	
    	m[4*3+0] = 0.0f;
    	m[4*3+1] = 0.0f;
    	m[4*3+2] = 0.0f;
    	m[4*3+3] = 1.0f;
    }
    /**
     * Fills a column-major perspective matrix. fovw is the aspect ratio, and the field of view
     * comes from camera_angle, not from an argument. Depth is mapped so that z = -zNear gives 0
     * and z = -zFar gives 1 after the divide by w.
     */
    public void PorjectMatrix(float fovw, float zNear,float zFar, float[] matrix)
    {
        {
        	// Half of camera_angle in radians; for example, 45 degrees gives about 0.3927.
        	float angle = camera_angle * 3.141592674f * 0.5f / 180.0f;
        	// h is the cotangent of the half angle, and w divides it by the aspect. For 45 degrees
        	// and an aspect of 2, h is about 2.414 and w is about 1.207.
        	float h = FloatMath.cos(angle) / FloatMath.sin(angle);
        	float w = h / fovw;
        	matrix[0] = w;
        	matrix[1] = 0;
        	matrix[2] = 0;
        	matrix[3] = 0;
        	
        	matrix[4*1+0] = 0;
        	matrix[4*1+1] = h;
        	matrix[4*1+2] = 0;
        	matrix[4*1+3] = 0;
        	
        	matrix[4*2+0] = 0;
        	matrix[4*2+1] = 0;
        	// With zNear 1 and zFar 100, this entry is -100/99, about -1.0101. The -1 below it
        	// copies -z into w for the perspective divide.
        	matrix[4*2+2] = -zFar/ (zFar- zNear);
        	matrix[4*2+3] = -1;
        	
        	matrix[4*3+0] = 0;
        	matrix[4*3+1] = 0;
        	// The depth offset equals the entry above times zNear, which gives -f*n/(f-n); here
        	// that is also about -1.0101.
        	matrix[4*3+2] = matrix[4*2+2] * zNear;
        	matrix[4*3+3] = 0;
        }    	
    }    
    /**
     * Rotates about the X axis by r radians. Rotating (0, 0, 1) by 30 degrees gives (0, -0.5,
     * 0.866), so a positive angle tilts front toward -y.
     */
    public Vector3 RotateX(Vector3 v,float r)
    {
    	float s = FloatMath.sin(r);
    	float c = FloatMath.cos(r);
    	Vector3 result = new Vector3();
    	
    	result.x = v.x;
    	result.y = (v.y * c)-(v.z * s);
    	result.z = (v.y * s)+(v.z * c); 
    	
    	return result;
    }
    /**
     * Rotates about the Y axis by r radians. Rotating (0, 0, 1) by 90 degrees gives (1, 0, 0).
     */
    public Vector3 RotateY(Vector3 v,float r)
    {
    	float s = FloatMath.sin(r);
    	float c = FloatMath.cos(r);
    	
    	Vector3 result = new Vector3();
    	
    	result.x = (v.z * s)+(v.x * c);
    	result.y = v.y;
    	result.z = (v.z * c)-(v.x * s);
    	
    	return result;
    }
    /**
     * Rotates about the Z axis by r radians. Rotating (1, 0, 0) by 90 degrees gives (0, 1, 0).
     */
    public Vector3 RotateZ(Vector3 v,float r)
    {
    	float s = FloatMath.sin(r);
    	float c = FloatMath.cos(r);
    	
    	Vector3 result = new Vector3();
    	
    	result.x = (v.x * c)-(v.y * s);
    	result.y = (v.x * s)+(v.y * c);
    	result.z = v.z;
    	
    	return result;
    }
    /**
     * Small mutable three-component vector. As an inner, non-static class, each instance is tied
     * to the enclosing drawer instance. Cross returns a new vector, while Normalize changes this
     * one in place.
     */
    public class Vector3
    {
        public Vector3()
        {
        	x = 0.0f;
        	y = 0.0f;
        	z = 0.0f;
        }    	
    	public Vector3(float xx,float yy,float zz)
    	{
    		x = xx;
    		y = yy;
    		z = zz;
    	}
        float x,y,z;
        public float Dot(Vector3 v)
        {
        	float result = 0.0f;
        	
        	result += x*v.x;
        	result += y*v.y;
        	result += z*v.z;
        	
        	return result;
        }
        /**
         * Right-handed cross product; for example, (0, 1, 0) crossed with (0, 0, 1) is (1, 0, 0).
         */
        public Vector3 Cross(Vector3 v)
        {
        	Vector3 result = new Vector3(0,0,0);
        	result.x = y*v.z-z*v.y;
        	result.y = z*v.x-x*v.z;
        	result.z = x*v.y-y*v.x;
        	
        	return result;
        }
        /**
         * Scales the vector to unit length. A vector of length 0.00001 or less, including zero, is
         * left unchanged so that there is no division by zero.
         */
        public void Normalize()
        {
        	float l = (float)Math.sqrt(x*x+y*y+z*z);
        	if(l>0.00001f)
        	{
        		x/=l;
        		y/=l;
        		z/=l;
        	}
        }
    }    
    /**
     * Stores width divided by height; for example, 1920 by 1080 gives about 1.778. A zero height
     * gives an infinite float, not an exception.
     */
    public void SetWidthHeight(float w,float h)
    {
    	camera_aspect = w/h;
    }
    /**
     * Uploads the inverse projection and the inverse view for the built-in fragment shader.
     * glUniform affects the currently bound program, so the given program must already be in use.
     * Here pitch and yaw rotate front with positive signs, and camera_angle is used unscaled.
     */
    void Prepare(int mProgram)
    {
        Vector3 front = new Vector3(0.0f,0.0f,1.0f);
        front = RotateX(front,rotate_updown*3.1415925f/180.0f);
        front = RotateY(front,rotate_leftright*3.1415925f/180.0f);

        float[] view_matrix = new float[16];
        float aspect = camera_aspect;
        ViewMatrix(0.0f,0.0f,0.0f,front.x,front.y,front.z,view_matrix);
        float[] project_matrix = new float[16];
        PorjectMatrix(aspect,1.0f,100.0f, project_matrix);
    	
    	float[] proj_inverse = new float[16];
    	// The projection is not affine (its last row is (0, 0, -1, 0)), so the general
    	// Matrix.invertM is used here, not MatrixInverse.
    	Matrix.invertM(proj_inverse, 0, project_matrix, 0);
    	
        int mProjInverseHandle = GLES20.glGetUniformLocation(mProgram, "proj_inverse");
        GLES20.glUniformMatrix4fv(mProjInverseHandle, 1, false, proj_inverse, 0);
    	
        int mViewInverseHandle = GLES20.glGetUniformLocation(mProgram, "view_inverse");
        // The view matrix is a pure rotation because the eye is at the origin, so its transpose is
        // its inverse.
        GLES20.glUniformMatrix4fv(mViewInverseHandle, 1, false, MatrixTranspose(view_matrix), 0);   
    }
    /**
     * Selects the Draw branch and the pitch and yaw limits applied in UpdateRotate. SetStyle and
     * ChangleStyle keep it within 0 to 14, and it starts at 14.
     */
    private int style = 14;
    private long last_nano_time = 0;
    /**
     * Advances yaw and pitch by their velocities over the time since the previous call, wraps or
     * clamps them for the current style, and then decays both velocities. Draw calls it once per
     * frame.
     */
    public void UpdateRotate()
    {
    	long current_nano_time = System.nanoTime();
    	long delta_time = current_nano_time-last_nano_time;
    	last_nano_time = current_nano_time;
    	// Converts nanoseconds to milliseconds; for example, a 16,000,000 ns frame gives dt = 16.
    	double dt = delta_time*0.000001;
    	// Multiplying by dt and by 0.001 turns the velocity into degrees per second: at 100 and a
    	// 16 ms frame, yaw drops by 1.6 degrees.
    	rotate_leftright -= rotate_leftright_acc*dt*0.001;
    	// A single step of 360 returns yaw to [-180, 180] as long as one frame moves it by less
    	// than a full turn.
    	if(rotate_leftright>180.0f)
    	{
    		rotate_leftright -= 360.0f;
    	}
		if(rotate_leftright<-180)
		{
			rotate_leftright+=360;
		}    	
    	// The decay is applied per call, not scaled by dt, so velocity fades faster at higher
    	// frame rates. After about ten frames, 0.93 to the tenth power leaves roughly 48 percent.
    	rotate_leftright_acc *= 0.93f;
    	rotate_updown -= rotate_updown_acc*dt*0.001;
    	// Styles 14 and 13 limit pitch to ±30 and yaw to ±80. Styles 10 to 12 limit pitch to ±20.
    	// Style 9 limits pitch to ±60, and style 6 limits both to ±60. Styles 8 and 1 allow pitch
    	// from -20 to 80, style 7 from -80 to 20, style 4 from -80 to 30, and styles 3 and 2 allow
    	// ±30.
    	if(style == 14)
    	{
			if(rotate_updown>30.0f)
			{
				rotate_updown = 30.0f;
			}
			if(rotate_updown<-30)
			{
				rotate_updown = -30;
			}   
			if(rotate_leftright>80.0f)
			{
				rotate_leftright = 80.0f;
			}
			if(rotate_leftright<-80)
			{
				rotate_leftright = -80;
			}			
    	}else if(style == 13)
    	{
			if(rotate_updown>30.0f)
			{
				rotate_updown = 30.0f;
			}
			if(rotate_updown<-30)
			{
				rotate_updown = -30;
			}   
			if(rotate_leftright>80.0f)
			{
				rotate_leftright = 80.0f;
			}
			if(rotate_leftright<-80)
			{
				rotate_leftright = -80;
			}			
    	}else if(style == 12)
    	{
			if(rotate_updown>20.0f)
			{
				rotate_updown = 20;
			}
			if(rotate_updown<-20)
			{
				rotate_updown = -20;
			}   
    	}else if(style == 11)
    	{
			if(rotate_updown>20.0f)
			{
				rotate_updown = 20;
			}
			if(rotate_updown<-20)
			{
				rotate_updown = -20;
			}
    	}else if(style == 10)
    	{
			if(rotate_updown>20.0f)
			{
				rotate_updown = 20;
			}
			if(rotate_updown<-20)
			{
				rotate_updown = -20;
			}
    	}else if(style == 9)
    	{
			if(rotate_updown>60.0f)
			{
				rotate_updown = 60;
			}
			if(rotate_updown<-60)
			{
				rotate_updown = -60;
			}    		
    	}else if(style == 8)
    	{
			if(rotate_updown>80.0f)
			{
				rotate_updown = 80;
			}
			if(rotate_updown<-20)
			{
				rotate_updown = -20;
			}    		
    	}else if(style == 7)
    	{
			if(rotate_updown>20.0f)
			{
				rotate_updown = 20;
			}
			if(rotate_updown<-80)
			{
				rotate_updown = -80;
			}    		
    	}else if(style == 6)
    	{
			if(rotate_updown>60.0f)
			{
				rotate_updown = 60;
			}
			if(rotate_updown<-60)
			{
				rotate_updown = -60;
			}
			if(rotate_leftright>60.0f)
			{
				rotate_leftright = 60.0f;
			}
			if(rotate_leftright<-60)
			{
				rotate_leftright = -60;
			}			
    	}else if(style == 4)
    	{
			if(rotate_updown>30.0f)
			{
				rotate_updown = 30;
			}
			if(rotate_updown<-80)
			{
				rotate_updown = -80;
			}    		
    	}else if(style == 3)
    	{
			if(rotate_updown>30.0f)
			{
				rotate_updown = 30;
			}
			if(rotate_updown<-30)
			{
				rotate_updown = -30;
			}
    	}else if(style == 2)
    	{
			if(rotate_updown>30.0f)
			{
				rotate_updown = 30;
			}
			if(rotate_updown<-30)
			{
				rotate_updown = -30;
			}
    	}else if(style == 1)
    	{
			if(rotate_updown>80.0f)
			{
				rotate_updown = 80;
			}
			if(rotate_updown<-20)
			{
				rotate_updown = -20;
			}    		
    	}else
    	{
			// Styles with no branch of their own, 0 and 5, end up here with pitch held between -30
			// and 60.
			if(rotate_updown>60.0f)
			{
				rotate_updown = 60;
			}
			if(rotate_updown<-30)
			{
				rotate_updown = -30;
			}    		
    	}
		rotate_updown_acc *= 0.93f;
    }
	/**
	 * Per-frame entry point. It updates rotation, clears to the given colour (RGB needs at least
	 * three entries), and then renders the current style. Each style builds view and projection
	 * matrices and gets a program handle from its Shader. Extra uniforms are set on that handle
	 * before the Mesh is drawn. texture is handed to the Shader. Styles 12 to 14 also bind
	 * textureUV to texture unit 1.
	 */
	public void Draw(float[] RGB,int texture,int textureUV,CameraGLSurfaceView.RenderMode rendermode) {
		UpdateRotate();
        GLES20.glClearColor(RGB[0], RGB[1], RGB[2], 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT|GLES20.GL_DEPTH_BUFFER_BIT);
        // Style 10 turns on front-face culling, and GL keeps that state, so it is switched off
        // here every frame before any style draws.
        GLES20.glDisable( GLES20.GL_CULL_FACE );
        
        int mProgram;
        int mTexSampleHandle;
        // Style 0 moves the camera back and rolls it by pitch. Only pitch values of 0 or below
        // take effect, via up_distance = pitch/45 capped at 0. At pitch -30, up_distance is about
        // -0.667, front.z = -30 * 0.333 = -10, front.y is about 1.333, and k is about 53.3
        // degrees.
        if(style==0)
        {
        	float up_distance = rotate_updown/45.0f;
        	if(up_distance>0)
        	{
        		up_distance=0;
        	}
	    	Vector3 front = new Vector3(0.0f,0.0f,-30.0f);
	    	front.z*=Math.abs(up_distance+1.0f);
	    	front.y = Math.abs(up_distance)*2;
	    	
	    	Vector3 front_k = new Vector3(0.0f,0.0f,1.0f);
	    	float k = -up_distance*80.0f*3.1415925f/180.0f;
	    	front_k = RotateX(front_k,k);
	    	// The forward and up hint vectors are both tilted by k about X and then turned by yaw
	    	// about Z. This keeps them perpendicular, so ViewMatrixUpDir gets a consistent basis.
	    	front_k = RotateZ(front_k,-rotate_leftright*3.1415925f/180.0f);
	    	
	    	Vector3 ek = new Vector3(0.0f,1.0f,0.0f);
	    	ek = RotateX(ek,k);
	    	ek = RotateZ(ek,-rotate_leftright*3.1415925f/180.0f);
	    	
	    	float[] view_matrix = new float[16];
	        float aspect = camera_aspect;
	        ViewMatrixUpDir(ek.x,ek.y,ek.z,front_k.x,front_k.y,front_k.z,view_matrix);
	        float[] project_matrix = new float[16];
	        PorjectMatrix(aspect,1.0f,100.0f, project_matrix);
	        
	        // front.y and front.z go to the shader as a camera offset alongside the matrices, and
	        // the half-sphere mesh is drawn with the quad shader's program.
	        mProgram = shader_quad.Draw(view_matrix,project_matrix,0.0f,front.y,front.z, texture,rendermode);
	        
	        mesh_half_sphere.Draw(mProgram);
        }else if(style == 1)
        {
	    	Vector3 front = new Vector3(0.0f,0.0f,1.0f);
	    	front = RotateX(front,-rotate_updown*3.1415925f/180.0f);
	    	front = RotateY(front,-rotate_leftright*3.1415925f/180.0f); 
	        float[] view_matrix = new float[16];
	        float aspect = camera_aspect;
	        ViewMatrix(0.0f,0.0f,0.0f,front.x,front.y,front.z,view_matrix);
	        float[] project_matrix = new float[16];        
	        // camera_angle is scaled only for this projection and restored right after. Without
	        // the restore, the stored angle would grow by distance_scale on every frame.
	        float fov = camera_angle;
	        camera_angle *= distance_scale;
	        PorjectMatrix(aspect,1.0f,100.0f, project_matrix);
	        camera_angle = fov;
	        mProgram = shader_sphere.Draw(view_matrix,project_matrix,0.0f,0.0f,0.0f, texture,rendermode);
	        
	        mesh_sphere.Draw(mProgram);
        }else if(style == 2)
        {
            // Style 2 halves the pitch, so the clamped ±30 degrees becomes at most ±15 degrees of
            // tilt on the cylinder.
            float k = rotate_updown*0.5f;
	    	Vector3 front = new Vector3(0.0f,0.0f,1.0f);
	    	front = RotateX(front,-k*3.1415925f/180.0f);
	    	front = RotateY(front,-rotate_leftright*3.1415925f/180.0f);
	    	
	        float[] view_matrix = new float[16];
	        float aspect = camera_aspect;
	        ViewMatrix(0.0f,0.0f,0.0f,front.x,front.y,front.z,view_matrix);
	        float[] project_matrix = new float[16];
	        PorjectMatrix(aspect,1.0f,100.0f, project_matrix);
	        
	        mProgram = shader_cylinder.Draw(view_matrix,project_matrix, 0.0f,0.0f,0.0f,texture,rendermode);
	        
	        mesh_cylinder.Draw(mProgram);
        }else if(style == 3)
        {
	    	Vector3 front = new Vector3(0.0f,0.0f,1.0f);
	    	// Styles 3 and 4 rotate with positive signs, unlike styles 1, 2 and 6 to 14. They also
	    	// pass a nonzero third offset value (-15 and -25) to their shader.
	    	front = RotateX(front,rotate_updown*3.1415925f/180.0f);
	    	front = RotateY(front,rotate_leftright*3.1415925f/180.0f);
	    	
	        float[] view_matrix = new float[16];
	        float aspect = camera_aspect;
	        ViewMatrix(0.0f,0.0f,0.0f,front.x,front.y,front.z,view_matrix);
	        float[] project_matrix = new float[16];
	        PorjectMatrix(aspect,1.0f,100.0f, project_matrix);
	        
	        mProgram = shader_cylinder.Draw(view_matrix,project_matrix, 0.0f,0.0f,-15.0f, texture,rendermode);
	        
	        mesh_cylinder.Draw(mProgram);
        }else if(style == 4)
        {
	    	Vector3 front = new Vector3(0.0f,0.0f,1.0f);
	    	front = RotateX(front,rotate_updown*3.1415925f/180.0f);
	    	front = RotateY(front,rotate_leftright*3.1415925f/180.0f);
	    	
	        float[] view_matrix = new float[16];
	        float aspect = camera_aspect;
	        ViewMatrix(0.0f,0.0f,0.0f,front.x,front.y,front.z,view_matrix);
	        float[] project_matrix = new float[16];
	        PorjectMatrix(aspect,1.0f,100.0f, project_matrix);
	        
	        mProgram = shader_half_sphere.Draw(view_matrix,project_matrix, 0.0f,0.0f,-25.0f, texture,rendermode);
	        
	        mesh_half_sphere.Draw(mProgram);
        }else if(style == 5)
        {
			Vector3 front = new Vector3(0.0f,0.0f,1.0f);
	    	// Style 5 ignores pitch entirely; only yaw turns the camera.
	    	front = RotateY(front,-rotate_leftright*3.1415925f/180.0f);
	    	
	        float[] view_matrix = new float[16];
	        float aspect = camera_aspect;
	        ViewMatrix(0.0f,0.0f,0.0f,front.x,front.y,front.z,view_matrix);
	        float[] project_matrix = new float[16];
	        PorjectMatrix(aspect,1.0f,100.0f, project_matrix);
	        
	        mProgram = shader_up_down_sphere.Draw(view_matrix,project_matrix, 0.0f,0.0f,0.0f, texture,rendermode);
	        
	        mesh_up_down_sphere.Draw(mProgram);
        }else if(style == 6)
        {
	    	Vector3 front = new Vector3(0.0f,0.0f,1.0f);
	    	
	    	front = RotateX(front,-rotate_updown*3.1415925f/180.0f);
	    	front = RotateY(front,-rotate_leftright*3.1415925f/180.0f);
	    	
	        float[] view_matrix = new float[16];
	        float aspect = camera_aspect;
	        ViewMatrix(0.0f,0.0f,0.0f,front.x,front.y,front.z,view_matrix);
	        float[] project_matrix = new float[16];        
	        float fov = camera_angle;
	        camera_angle *= distance_scale;
	        PorjectMatrix(aspect,1.0f,100.0f, project_matrix);
	        camera_angle = fov;        
	        mProgram = shader_sphere_front.Draw(view_matrix,project_matrix,0.0f,0.0f,0.0f, texture,rendermode);
	        
	        mesh_sphere.Draw(mProgram);
        }else if(style == 7)
        {
	    	Vector3 front = new Vector3(0.0f,0.0f,1.0f);
	    	
	    	front = RotateX(front,-rotate_updown*3.1415925f/180.0f);
	    	front = RotateY(front,-rotate_leftright*3.1415925f/180.0f);
	    	
	        float[] view_matrix = new float[16];
	        float aspect = camera_aspect;
	        ViewMatrix(0.0f,0.0f,0.0f,front.x,front.y,front.z,view_matrix);
	        float[] project_matrix = new float[16];        
	        float fov = camera_angle;
	        camera_angle *= distance_scale;
	        PorjectMatrix(aspect,1.0f,100.0f, project_matrix);
	        camera_angle = fov;        
	        mProgram = shader_sphere_top.Draw(view_matrix,project_matrix,0.0f,0.0f,0.0f, texture,rendermode);
	        
	        mesh_sphere.Draw(mProgram);        	
        }else if(style == 8)
        {
	    	Vector3 front = new Vector3(0.0f,0.0f,1.0f);
	    	
	    	front = RotateX(front,-rotate_updown*3.1415925f/180.0f);
	    	front = RotateY(front,-rotate_leftright*3.1415925f/180.0f);
	    	
	        float[] view_matrix = new float[16];
	        float aspect = camera_aspect;
	        ViewMatrix(0.0f,0.0f,0.0f,front.x,front.y,front.z,view_matrix);
	        float[] project_matrix = new float[16];        
	        float fov = camera_angle;
	        camera_angle *= distance_scale;
	        PorjectMatrix(aspect,1.0f,100.0f, project_matrix);
	        camera_angle = fov;        
	        mProgram = shader_sphere_down.Draw(view_matrix,project_matrix,0.0f,0.0f,0.0f, texture,rendermode);
	        
	        mesh_sphere.Draw(mProgram);         	
        }else if(style == 9)
        {
	    	Vector3 front = new Vector3(0.0f,0.0f,1.0f);
	    	
	    	front = RotateX(front,-rotate_updown*3.1415925f/180.0f);
	    	front = RotateY(front,-rotate_leftright*3.1415925f/180.0f);
	    	
	        float[] view_matrix = new float[16];
	        float aspect = camera_aspect;
	        ViewMatrix(0.0f,0.0f,0.0f,front.x,front.y,front.z,view_matrix);
	        float[] project_matrix = new float[16];        
	        float fov = camera_angle;
	        camera_angle *= distance_scale;
	        PorjectMatrix(aspect,1.0f,100.0f, project_matrix);
	        camera_angle = fov;        
	        mProgram = shader_sphere_camera2.Draw(view_matrix,project_matrix,0.0f,0.0f,0.0f, texture,rendermode);
	        
	        mesh_sphere.Draw(mProgram);
	        
        }else if(style == 10)
        {
	    	Vector3 front = new Vector3(0.0f,0.0f,1.0f);
	    	
	    	front = RotateX(front,-rotate_updown*3.1415925f/180.0f);
	    	front = RotateY(front,-rotate_leftright*3.1415925f/180.0f);
	    	
	        float[] view_matrix = new float[16];
	        float aspect = camera_aspect;
	        ViewMatrix(0.0f,0.0f,0.0f,front.x,front.y,front.z,view_matrix);
	        float[] project_matrix = new float[16];        
	        float fov = camera_angle;
	        camera_angle *= distance_scale;
	        PorjectMatrix(aspect,1.0f,100.0f, project_matrix);
	        camera_angle = fov;        
	        // Style 10 shares the shader of style 9 but passes -32 as the third offset value, and
	        // it culls front faces so that only the sphere's back faces are drawn.
	        mProgram = shader_sphere_camera2.Draw(view_matrix,project_matrix,0.0f,0.0f,-32.0f, texture,rendermode);
	        GLES20.glEnable( GLES20.GL_CULL_FACE );
	        GLES20.glCullFace( GLES20.GL_FRONT);
	        mesh_sphere.Draw(mProgram);        	
	        
        }else if(style == 11)
        {
	    	Vector3 front = new Vector3(0.0f,0.0f,1.0f);
	    	
	    	front = RotateY(front,-rotate_leftright*3.1415925f/180.0f);
	    	
	        float[] view_matrix = new float[16];
	        float aspect = camera_aspect;
	        ViewMatrix(0.0f,0.0f,0.0f,front.x,front.y,front.z,view_matrix);
	        float[] project_matrix = new float[16];        
	        PorjectMatrix(aspect,1.0f,100.0f, project_matrix);
	        mProgram = shader_left_right_sphere.Draw(view_matrix,project_matrix,0.0f,0.0f,0.0f, texture,rendermode);
	        
	        // Maps yaw from [-180, 180] to [0, 1] for the shader; for example, 90 degrees gives
	        // 0.75. glGetUniformLocation returns -1 when the program has no active uniform of that
	        // name, and then the upload is skipped.
	        float p = (rotate_leftright+180.0f)/360.0f;
	        int tex_rotation_handle = GLES20.glGetUniformLocation(mProgram,"UV_Rotate");
	        if(tex_rotation_handle != -1)
	        {
	        	GLES20.glUniform4f(tex_rotation_handle,p,0.0f,0.0f,0.0f);
	        }
	        mesh_quad.Draw(mProgram);        	
	        
        }else if(style == 12)
        {
	    	Vector3 front = new Vector3(0.0f,0.0f,1.0f);
	    	
	    	front = RotateY(front,-rotate_leftright*3.1415925f/180.0f);
	    	
	        float[] view_matrix = new float[16];
	        float aspect = camera_aspect;
	        ViewMatrix(0.0f,0.0f,0.0f,front.x,front.y,front.z,view_matrix);
	        float[] project_matrix = new float[16];        
	        PorjectMatrix(aspect,1.0f,100.0f, project_matrix);
	        
	        if(null != shader_left_right_sphere_manual)
	        {
		        mProgram = shader_left_right_sphere_manual.Draw(view_matrix,project_matrix,0.0f,0.0f,0.0f, texture,rendermode);
	        
		        // Binds textureUV on texture unit 1 and points the s_textureUV sampler at unit 1,
		        // leaving unit 0 to whatever the shader's Draw bound.
		        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
		        GLES20.glEnable(GLES20.GL_TEXTURE_2D);
		        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureUV);        
		        mTexSampleHandle = GLES20.glGetUniformLocation(mProgram, "s_textureUV");
		        if(mTexSampleHandle!=-1)
		        {
		        	GLES20.glUniform1i(mTexSampleHandle, 1);
		        }
		        int tex_rotation_handle = GLES20.glGetUniformLocation(mProgram,"UV_Rotate");
		        if(tex_rotation_handle != -1)
		        {
		        	// Style 12 sends a zero UV_Rotate, so yaw affects only the view matrix.
		        	GLES20.glUniform4f(tex_rotation_handle,0.0f,0.0f,0.0f,0.0f);
		        }
	        
		        if(null != mesh_quad)
		        {
		        	mesh_quad.Draw(mProgram);
		        }
	        }
        }else if(style == 13)
        {
	    	Vector3 front = new Vector3(0.0f,0.0f,1.0f);
	    	
	    	front = RotateX(front,-rotate_updown*3.1415925f/180.0f);
	    	front = RotateY(front,-rotate_leftright*3.1415925f/180.0f);
	    	
	        float[] view_matrix = new float[16];
	        float aspect = camera_aspect;
	        ViewMatrix(0.0f,0.0f,0.0f,front.x,front.y,front.z,view_matrix);
	        float[] project_matrix = new float[16];
	        
	        float fov = camera_angle;
	        camera_angle *= distance_scale;
	        PorjectMatrix(aspect,1.0f,100.0f, project_matrix);
	        camera_angle = fov;        
	        
	        if(null != single_shpere_manual)
	        {
		        mProgram = single_shpere_manual.Draw(view_matrix,project_matrix,0.0f,0.0f,0.0f, texture,rendermode);
	        
		        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
		        GLES20.glEnable(GLES20.GL_TEXTURE_2D);
		        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureUV);        
		        mTexSampleHandle = GLES20.glGetUniformLocation(mProgram, "s_textureUV");
		        if(mTexSampleHandle!=-1)
		        {
		        	GLES20.glUniform1i(mTexSampleHandle, 1);
		        }
		        int tex_rotation_handle = GLES20.glGetUniformLocation(mProgram,"UV_Rotate");
		        if(tex_rotation_handle != -1)
		        {
		        	GLES20.glUniform4f(tex_rotation_handle,0.0f,0.0f,0.0f,0.0f);
		        }
		        if(null != mesh_sphere)
		        {
		        	mesh_sphere.Draw(mProgram);	        
		        }
	        }
        }else if(style == 14)
        {
	    	Vector3 front = new Vector3(0.0f,0.0f,1.0f);
	    	
	    	front = RotateX(front,-rotate_updown*3.1415925f/180.0f);
	    	front = RotateY(front,-rotate_leftright*3.1415925f/180.0f);
	    	
	        float[] view_matrix = new float[16];
	        float aspect = camera_aspect;
	        ViewMatrix(0.0f,0.0f,0.0f,front.x,front.y,front.z,view_matrix);
	        float[] project_matrix = new float[16];
	        
	        float fov = camera_angle;
	        camera_angle *= distance_scale;
	        PorjectMatrix(aspect,1.0f,100.0f, project_matrix);
	        camera_angle = fov;
	        // Below a zoom of 1.9991, style 14 draws a zoomed window of the quad. At the top of
	        // the range, which Scale or AddScale can reach, it switches to the circular mesh.
	        if(distance_scale<1.9991f)
	        {
	        	if(null != quad_shpere3_manual)
	        	{
	        		mProgram = quad_shpere3_manual.Draw(view_matrix,project_matrix,0.0f,0.0f,0.0f, texture,rendermode);
	        		
	        		GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
	        		GLES20.glEnable(GLES20.GL_TEXTURE_2D);
	        		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureUV);
	        		
	        		mTexSampleHandle = GLES20.glGetUniformLocation(mProgram, "s_textureUV");
	        		if(mTexSampleHandle!=-1)
	        		{
	        			GLES20.glUniform1i(mTexSampleHandle, 1);
	        		}
	        		
	        		// The zoom is mapped onto a texture window size: at distance_scale 1, (0.5 -
	        		// 0.5) * 1.5 + 0.25 = 0.25; at 1.5, 0.625; at 1.998, about 0.9985.
	        		float tex_scale_start = (distance_scale*0.5f-0.5f);
	        		
	        		tex_scale_start *= 1.5f;
	        		float tex_scale = tex_scale_start+0.25f;
	        		
	        		// texture offsets, clamped so the zoomed window stays inside the texture
	        		float[] p = new float[3];
	        		p[0] = rotate_leftright*0.03f;
	        		p[1] = rotate_updown*0.03f;
	        		// The largest offset that keeps a window of size tex_scale inside [0, 1]; at
	        		// tex_scale 0.25 it is 0.375.
	        		p[2] = (1.0f-tex_scale)*0.5f;
	        		// Only the two offsets are clamped, and p[2] is the bound. For example, yaw 20
	        		// gives 0.6, which is cut to 0.375 when the window is 0.25.
	        		for(int xx = 0;xx<2;xx++)
	        		{
	        			if(p[xx]<-p[2])
	        			{
	        				p[xx] = -p[2];
	        			}else if(p[xx]>p[2])
	        			{
	        				p[xx] = p[2];
	        			}
	        		}
	        		
	        		int tex_rotation_handle = GLES20.glGetUniformLocation(mProgram,"UV_Rotate");
	        		if(tex_rotation_handle != -1)
	        		{
	        			GLES20.glUniform4f(tex_rotation_handle,tex_scale,p[0],p[1],0.0f);
	        		}
	        		
	        		if(null != mesh_quad)
	        		{
	        			mesh_quad.Draw(mProgram);
	        		}
	        	}
	        }else if(shader_circular_manual != null)
	        {
	        	mProgram = shader_circular_manual.Draw(view_matrix,project_matrix,0.0f,0.0f,0.0f, texture,rendermode);
	        		        	
	        		GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
	        		GLES20.glEnable(GLES20.GL_TEXTURE_2D);
	        		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureUV);
	        		
	        		mTexSampleHandle = GLES20.glGetUniformLocation(mProgram, "s_textureUV");
	        		if(mTexSampleHandle!=-1)
	        		{
	        			GLES20.glUniform1i(mTexSampleHandle, 1);
	        		}
	        		
		        // Pos_Rotate carries pitch, yaw scaled by 0.05, and two axis factors that shrink
		        // the longer screen axis. An aspect of about 1.778 gives (0.5625, 1), and an
		        // aspect of 0.5 gives (1, 0.5).
		        int pos_rotation_handle = GLES20.glGetUniformLocation(mProgram,"Pos_Rotate");
		        if(pos_rotation_handle != -1)
		        {
		        	float ax = 1.0f/camera_aspect;
		        	float ay = camera_aspect;
		        	if(ay <1.0f)
		        	{
		        		ax = 1.0f;
		        	}else
		        	{
		        		ay = 1.0f;
		        	}
		        	GLES20.glUniform4f(pos_rotation_handle,rotate_updown,rotate_leftright*0.05f,ax,ay);
		        }
		        if(null != mesh_circular)
		        {
		        	mesh_circular.Draw(mProgram);	        
		        }
	        }	        
        }
	}

    /**
     * Compiles one shader of the given type. On failure it logs the type, the source and the info
     * log under the tag "Unity", deletes the shader object and returns 0; otherwise it returns the
     * GL handle.
     */
    private int loadShader(int type, String shaderCode){

        // create a vertex shader type (GLES20.GL_VERTEX_SHADER)
        // or a fragment shader type (GLES20.GL_FRAGMENT_SHADER)
        int shader = GLES20.glCreateShader(type);

        // add the source code to the shader and compile it
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // GL_COMPILE_STATUS is written as 0 when compilation failed and as 1 when it succeeded.
        if(compiled[0]==0)
        {
            Log.i("Unity", "Could not compile shader " + type + ":");
            Log.i("Unity", shaderCode);
            Log.i("Unity", GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }
    
    
    /**
     * Treats coords as consecutive (s, t) pairs, extends each to (s, t, 0, 1), multiplies by the
     * 16-float column-major matrix and keeps x and y. The array length must be even, or coords[i +
     * 1] runs past the end.
     */
    private float[] transformTextureCoordinates( float[] coords, float[] matrix)
    {
          float[] result = new float[ coords.length ];
          float[] vt = new float[ 4 ];

          for ( int i = 0 ; i < coords.length ; i += 2 )
          {
                float[] v = { coords[ i ], coords[ i + 1 ], 0 , 1 };
                Matrix.multiplyMV( vt, 0, matrix, 0, v, 0 );
                result[ i ] = vt[ 0 ];
                result[ i + 1 ] = vt[ 1 ];
          }

          return result;
    }    
    /**
     * Cycles the style 0, 1, …, 14 and back to 0; for example, 14 becomes 15, which wraps to 0.
     */
    public void ChangleStyle() {
        style++;
        if (style >14) {
            style = 0;
        }
    }

    /**
     * Values above 14 and values below 0 both become 0. The new style's limits apply from the next
     * UpdateRotate.
     */
    public void SetStyle(int s) {
        style = s;
        if (style >14) {
            style = 0;
        }
        if(style<0)
        {
        	style = 0;
        }
    }
    
    public int GetStype()
    {
    	return style;
    }

    /**
     * Sets yaw directly without clamping. The next UpdateRotate wraps it into [-180, 180] and
     * applies the current style's yaw limit, if that style has one.
     */
    public void SetRotate(float r) {
        rotate_leftright = r;
    }
    
    /**
     * Deletes the built-in program, then destroys each mesh and shader and sets its field to null,
     * so a second call skips them. It must run with the GL context that created these objects
     * still current.
     */
    public void Destroy()
    {
        GLES20.glDeleteProgram(mProgram);
    	if(null != mesh_quad)
    	{
    		mesh_quad.Destroy();
    		mesh_quad = null;
    	}
        if(null != mesh_cylinder)
        {
    		mesh_cylinder.Destroy();
    		mesh_cylinder = null;
        }
        if(null != mesh_sphere)
        {
    		mesh_sphere.Destroy();
    		mesh_sphere = null;
        }
        if(null != mesh_half_sphere)
        {
    		mesh_half_sphere.Destroy();
    		mesh_half_sphere = null;
        }
        if(null != mesh_up_down_sphere)
        {
    		mesh_up_down_sphere.Destroy();
    		mesh_up_down_sphere = null;
        }
        if(null != mesh_circular)
        {
        	mesh_circular.Destroy();
        	mesh_circular = null;
        }
    	if(null != shader_quad)
    	{
    		shader_quad.Destroy();
    		shader_quad = null;
    	}
        if(null != shader_cylinder)
        {
        	shader_cylinder.Destroy();
        	shader_cylinder = null;
        }
        if(null != shader_half_sphere)
        {
        	shader_half_sphere.Destroy();
        	shader_half_sphere = null;
        }
        if(null != shader_sphere)
        {
        	shader_sphere.Destroy();
        	shader_sphere = null;
        }
        if(null != shader_half_sphere)
        {
        	shader_half_sphere.Destroy();
        	shader_half_sphere = null;
        }
        if(null != shader_up_down_sphere)
        {
        	shader_up_down_sphere.Destroy();
        	shader_up_down_sphere = null;
        }
        if(null != shader_sphere_front)
        {
        	shader_sphere_front.Destroy();
        	shader_sphere_front = null;
        }
        if(null != shader_sphere_top)
        {
        	shader_sphere_top.Destroy();
        	shader_sphere_top = null;
        }
        if(null != shader_sphere_down)
        {
        	shader_sphere_down.Destroy();
        	shader_sphere_down = null;
        }
        if(null != shader_sphere_camera2)
        {
        	shader_sphere_camera2.Destroy();
        	shader_sphere_camera2 = null;
        }
        if(null != shader_left_right_sphere)
        {
        	shader_left_right_sphere.Destroy();
        	shader_left_right_sphere = null;
        }
        if(null != shader_left_right_sphere_manual)
        {
        	shader_left_right_sphere_manual.Destroy();
        	shader_left_right_sphere_manual = null;
        }
        if(null != single_shpere_manual)
        {
        	single_shpere_manual.Destroy();
        	single_shpere_manual = null;
        }
        if(null != quad_shpere3_manual)
        {
        	quad_shpere3_manual.Destroy();
        	quad_shpere3_manual = null;
        }
        if(null != shader_circular_manual)
        {
        	shader_circular_manual.Destroy();
        	shader_circular_manual = null;
        }
    }
}
