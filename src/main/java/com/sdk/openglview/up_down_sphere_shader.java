/*
 * Lays a mesh out flat by its texture coordinates and colors each point from a fisheye image in an
 * external OES texture, using the mesh's view-space direction.
 */
package com.sdk.openglview;

public class up_down_sphere_shader {
	/**
	 * Each vertex is placed at inputTextureCoordinate scaled to -1..1 with depth 1, so (0.25,
	 * 0.75) lands at (-0.5, 0.5). world_pos is the view-space position after negating y and adding
	 * ObjectPos.
	 */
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
		"   vec4 temp_pos = view_matrix*vec4(vPosition.xyz*vec3(1,-1,1),1);\n"+
		"   temp_pos.xyz += ObjectPos;\n"+
		"   gl_Position = vec4(inputTextureCoordinate*2.0-1.0,1,1);\n"+
		"   world_pos = temp_pos.xyz;\n"+
		"   textureCoordinate = inputTextureCoordinate;\n"+
		"}";

	/**
	 * Without a field-of-view scale, the disc radius 0.5 * sqrt(0.5 - 0.5 * n.z) is at most 0.5,
	 * so uv stays inside 0..1.
	 */
	public static  String fragmentShaderCode =
			"#extension GL_OES_EGL_image_external : require\n"+
          "precision highp float;\n"+
		"varying vec3 world_pos;\n" +
		"varying vec2 textureCoordinate;\n" +
        "uniform samplerExternalOES s_texture;\n" +
                   "vec2 EncodeNormal (vec3 n) {\n" +
                   "  vec2 enc = normalize(n.xy) * (sqrt(-n.z*0.5+0.5));\n" +
                   "  return (enc)*0.5+0.5;\n" +
                   "}\n" +
                 
                   "void main() {\n" +
                   "  \n" +
                   "  vec3 dir = normalize(world_pos.xyz);\n"+
		"  vec2 uv = EncodeNormal(dir.xzy);\n"+
		"  gl_FragColor = texture2D( s_texture, uv );//*0.1f\n" +
                        "}";



}
