/*
 * Unwraps a circular fisheye frame, stored as a Y plane texture and a UV texture read from its
 * first two channels, into an equirectangular strip and converts it from limited-range YUV to RGB.
 * The vertex shader passes positions through unchanged as clip-space coordinates. The fragment
 * shader turns each output coordinate into a sphere direction, swaps its y and z, encodes that
 * direction as a point on the disc, and samples both planes there.
 */
package com.sdk.openglview;

/**
 * Example with UV_Rotate.x at 0: textureCoordinate (0.25, 0.5) becomes (0.25, 0.35). Sphere2Normal
 * gives about (0, 0.454, -0.891), the swap gives (0, -0.891, 0.454), and EncodeNormal samples at
 * (0.5, 0.239).
 */
public class left_right_sphere_shader_manual {
	public static  String vertexShaderCode =
		"attribute vec4 vPosition;"+
		"attribute vec2 inputTextureCoordinate;\n"+
		"varying vec2 textureCoordinate;\n"+
		"void main()\n"+
		"{\n"+
		"   gl_Position = vec4(vPosition.xyz,1);\n"+
		"   textureCoordinate = inputTextureCoordinate;\n"+
		"}";

	/**
	 * Texels with 0.499 < x < 0.501 are written as transparent black. Elsewhere, y is remapped
	 * from 0..1 to 0.1..0.6. UV_Rotate.x shifts longitude, and 1.0 is one full turn.
	 */
	public static  String fragmentShaderCode =
			"//#extension GL_OES_EGL_image_external : require\n"+
          "precision highp float;\n"+
		"varying vec2 textureCoordinate;\n" +
        "uniform sampler2D s_textureY;\n" +
        "uniform sampler2D s_textureUV;\n" +
        "uniform vec4 UV_Rotate;\n" +
		"vec2 EncodeNormal (vec3 n) {\n" +
		"  vec2 enc = normalize(n.xy) * (sqrt(-n.z*0.5+0.5));\n" +
		"  return (enc)*0.5+0.5;\n" +
		"}\n" +

		"vec3 Sphere2Normal(vec2 texCoord)\n"+
		"{\n"+
		"   vec2 uv   =   (vec2(2.0,1.0))*(texCoord+vec2(0.5,0.0))*3.14159265;\n"+
		"   return   vec3(cos(uv.x)*sin(uv.y),cos(uv.y),sin(uv.x)*sin(uv.y));\n"+
		"}\n"+

		"void main()\n" +
		"{\n" +
		"   mat3 convert = mat3(1.164,  1.164,  1.164,\n" +
		"                       0.0,    -0.213, 2.112,\n" +
		"                       1.793,  -0.533, 0.0);\n" +
		"   vec2 temp_uv = textureCoordinate;\n" +
		"   if(temp_uv.x > 0.499 && temp_uv.x<0.501)\n" +
		"   {\n" +
		"       gl_FragColor = vec4(0.0,0.0,0.0,0.0);\n" +
		"   }\n" +
		"   else\n" +
		"   {\n" +
		"       temp_uv.y=temp_uv.y*0.50+0.1;\n" +
		"       temp_uv.x+=UV_Rotate.x;\n" +
		"       vec3 dir = Sphere2Normal(temp_uv);\n" +
		"       vec2 uv = EncodeNormal(normalize(dir.xzy*vec3(1.0,1.0,1.0)));\n" +
       "       vec3 ret = vec3(0.0,0.0,0.0);\n" +
		"       ret.yz = texture2D( s_textureUV, uv ).xy- vec2(0.5, 0.5);\n" +
		"       ret.x = texture2D( s_textureY, uv ).w - (16.0/255.0);\n" +
		"       ret = convert*ret;\n" +
		"       gl_FragColor = vec4(ret.xyz,1) ;\n" +
	    "   }\n" +
		"}";
}
