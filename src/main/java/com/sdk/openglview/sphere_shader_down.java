/*
 * Colors a sphere mesh from one fisheye image inside an external OES texture. world_pos is
 * vPosition with y negated, and the fragment shader swaps y and z, so the disc center is the
 * mesh's -y axis. The disc coordinate is then shrunk and shifted onto part of the frame.
 */
package com.sdk.openglview;

public class sphere_shader_down {
	public static  String vertexShaderCode =
		"attribute vec4 vPosition;"+
		"attribute vec2 inputTextureCoordinate;\n"+
		"varying vec3 world_pos;\n"+
		"varying vec2 textureCoordinate;\n"+
		"uniform mat4 view_matrix;\n"+
		"uniform mat4 proj_matrix;\n"+
        "uniform vec3 ObjectPos;\n"+
		"void main()\n"+
		"{\n"+
		"   vec4 temp_pos = view_matrix*vec4(vPosition.xyz,1);\n"+
		"   world_pos = vPosition.xyz*vec3(1,-1,1);\n"+
		"   temp_pos.xyz += ObjectPos;\n"+
		"   gl_Position = proj_matrix*temp_pos;\n"+
		"   textureCoordinate = inputTextureCoordinate;\n"+
		"}";

	/**
	 * The 0.8415 scale and the offsets map disc 0..1 to x 0.147..0.989 and y 0.094..0.935. The
	 * disc center (0.5, 0.5) lands at about (0.568, 0.515).
	 */
	public static  String fragmentShaderCode =
			"#extension GL_OES_EGL_image_external : require\n"+
          "precision highp float;\n"+
		"varying vec3 world_pos;\n" +
		"varying vec2 textureCoordinate;\n" +
        "uniform samplerExternalOES s_texture;\n" +
	          "vec2 EncodeNormal (vec3 n) {\n" +
	          "  vec2 enc = normalize(n.xy) * (sqrt(n.z*-0.5+0.5));\n" +
	          "  return (enc*360.0/293.0)*0.5+0.5;\n" +
	          "}\n" +

                   "void main() {\n" +
                   "  \n" +
                   "  vec3 dir = normalize(world_pos.xyz);\n"+
		"  vec2 uv = EncodeNormal(dir.xzy);\n"+
		"  uv.x *= 0.8415; \n"+
		"  uv.y *= 0.8415; \n"+
		"  uv.x += 0.14703; \n"+
		"  uv.y += 0.09385; \n"+
		"  gl_FragColor = texture2D( s_texture, uv );//*0.1f\n" +
"}";



}
