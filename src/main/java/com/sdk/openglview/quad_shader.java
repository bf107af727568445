/*
 * Draws a mesh through view and projection matrices and colors it from an external OES texture,
 * using each fragment's direction instead of its texture coordinate. The vertex shader swaps y and
 * z before the view transform and adds ObjectPos after it, in view space.
 */
package com.sdk.openglview;

public class quad_shader {
	/**
	 * world_pos negates x and y and then moves y by -3. The fragment shader normalizes the
	 * direction to that shifted point and swaps y and z for EncodeNormal.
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
		"   vec4 temp_pos = view_matrix*vec4(vPosition.xzy,1);\n"+
		"   world_pos = vPosition.xyz*vec3(-1,-1,1)+vec3(0,-3,0);\n"+
		"   temp_pos.xyz += ObjectPos;\n"+
		"   gl_Position = proj_matrix*temp_pos;\n"+
		"   textureCoordinate = inputTextureCoordinate;\n"+
		"}";

	/**
	 * 360/293 ≈ 1.229 enlarges the disc: n.z = 0 lands 0.434 from center, and n.z = -1 lands
	 * 0.614, past 0..1.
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
                          "  gl_FragColor = texture2D( s_texture, uv );//*0.1f\n" +
                        "}";
}
