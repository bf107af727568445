/*
 * Draws a quad given in clip space and fills it from a Y plane and a UV texture, converting
 * limited-range YUV to RGB. UV_Rotate.x zooms the sampled window about its center, and
 * UV_Rotate.yz pans it.
 */
package com.sdk.openglview;

public class quad_sphere3_shader {
	/**
	 * Example: with UV_Rotate (0.5, 0.1, 0.0, any), corner (1, 1) gives (0.25, -0.25) + (0.1, 0.0)
	 * + (0.5, 0.5) = (0.85, 0.25). The negated y scale flips the image vertically.
	 */
	public static  String vertexShaderCode =
		
		"attribute vec4 vPosition;"+
		"attribute vec2 inputTextureCoordinate;\n"+
		"uniform vec4 UV_Rotate;\n" + 
		"varying vec2 textureCoordinate;\n"+
		"void main()\n"+
		"{\n"+
		"   vec4 temp_pos = vec4(vPosition.xyz,1);\n"+
		"   gl_Position = temp_pos;\n"+
		"   vec2 uv = inputTextureCoordinate-vec2(0.5,0.5);\n"+
		"   textureCoordinate = uv*vec2(UV_Rotate.x,-UV_Rotate.x)+UV_Rotate.yz+vec2(0.5,0.5);\n"+
		"}";

	public static  String fragmentShaderCode =
			"#extension GL_OES_EGL_image_external : require\n"+
          "precision highp float;\n"+
		"varying vec3 world_pos;\n" +
		"varying vec2 textureCoordinate;\n" +
        "uniform sampler2D s_textureY;\n" +
        "uniform sampler2D s_textureUV;\n" +
				 
                   "void main() {\n" +
                   "  \n" +
                   "   vec2 uv = textureCoordinate;\n"+
                   "   mat3 convert = mat3(1.164,  1.164,  1.164,\n" +
				   "                       0.0,    -0.213, 2.112,\n" +
				   "                       1.793,  -0.533, 0.0);\n" +
                   	"       vec3 ret = vec3(0.0,0.0,0.0);\n" +
		"       ret.yz = texture2D( s_textureUV, uv ).xy- vec2(0.5, 0.5);\n" +
		"       ret.x = texture2D( s_textureY, uv ).w - (16.0/255.0);\n" +
		"       ret = convert*ret;\n" +
		"       gl_FragColor = vec4(ret,1.0) ;\n" +
                   "}"; 
}
