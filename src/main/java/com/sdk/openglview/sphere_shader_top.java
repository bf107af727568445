/*
 * Colors a sphere mesh from a fisheye image in an external OES texture. world_pos is vPosition
 * unchanged, and the fragment shader's y/z swap makes EncodeNormal see (x, z, y), so the disc
 * center is the mesh's +y axis.
 */
package com.sdk.openglview;

public class sphere_shader_top {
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
		"   world_pos = vPosition.xyz;\n"+
		"   temp_pos.xyz += ObjectPos;\n"+
		"   gl_Position = proj_matrix*temp_pos;\n"+
		"   textureCoordinate = inputTextureCoordinate;\n"+
		"}";

	/**
	 * The disc coordinate is mirrored vertically before sampling. Example: direction (0.6, 0, 0.8)
	 * swaps to (0.6, 0.8, 0), encodes to about (0.760, 0.847), and is read at (0.760, 0.153).
	 */
	public static  String fragmentShaderCode =
			"#extension GL_OES_EGL_image_external : require\n"+
          "precision highp float;\n"+
		"varying vec3 world_pos;\n" +
		"varying vec2 textureCoordinate;\n" +
        "uniform samplerExternalOES s_texture;\n" +
                   "vec2 EncodeNormal (vec3 n) {\n" +
                   "  vec2 enc = normalize(n.xy) * (sqrt(-n.z*0.5+0.5));\n" +
                   "  return (enc*360.0/293.0)*0.5+0.5;\n" +
                   "}\n" +
                 
                   "void main() {\n" +
                   "  \n" +
		"  vec3 dir = normalize(world_pos.xyz);\n"+
		"  vec2 uv = EncodeNormal(dir.xzy);\n"+
		"  uv.y = 1.0-uv.y;\n"+
		"  gl_FragColor = texture2D( s_texture, uv );//*0.1f\n" +
                        "}";



}
