/*
 * Colors a sphere mesh from a fisheye frame stored as a Y plane and a UV texture, converting
 * limited-range YUV to RGB. The vertex shader applies view and projection and passes world_pos
 * with y and z negated. The fragment shader encodes that direction on the disc without swapping
 * axes, so the disc center is world_pos's +z axis, and it drops fragments that land outside the
 * frame.
 */
package com.sdk.openglview;

public class single_sphere_shader_manual {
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
		"   world_pos = vPosition.xyz*vec3(1.0,-1.0,-1.0);\n"+
		"   gl_Position = proj_matrix*temp_pos;\n"+
		"   textureCoordinate = inputTextureCoordinate;\n"+
		"}";

	/**
	 * The y remap sends disc y from 0.2104..0.7863 to 0..1, and any result outside 0..1 on x or y
	 * is discarded. Example: dir (0, 0.6, 0.8) encodes to (0.5, 0.728), and y becomes 0.728 *
	 * 1.7364 - 0.36532 ≈ 0.899, so it is kept. dir (1, 0, 0) gives x ≈ 1.009 and is discarded.
	 */
	public static  String fragmentShaderCode =
			"//#extension GL_OES_EGL_image_external : require\n"+
          "precision highp float;\n"+
		"varying vec3 world_pos;\n" +
		"varying vec2 textureCoordinate;\n" +
        "uniform sampler2D s_textureY;\n" +
        "uniform sampler2D s_textureUV;\n" +
        "uniform vec4 UV_Rotate;\n" +
				 "vec2 EncodeNormal (vec3 n) {\n" +
				 "  vec2 enc = normalize(n.xy) * (sqrt(-n.z*0.5+0.5));\n" +
				 "  return (enc*360.0/250.0)*0.5+0.5;\n" +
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
                    "  vec3 dir = normalize(world_pos.xyz);\n"+
                    "  vec2 uv = EncodeNormal(dir.xyz);\n"+
                     "       uv.y = uv.y*1.7364-0.36532;\n" +
                    "       if(uv.x > 1.0 || uv.x < 0.0 || uv.y <0.0 || uv.y >1.0){\n" +
                    "       discard;" +			
                    "}\n" +
                    "       else{\n"+
                   "       vec3 ret = vec3(0.0,0.0,0.0);\n" +
                   "       ret.yz = texture2D( s_textureUV, uv ).xy- vec2(0.5, 0.5);\n" +
                   "       ret.x = texture2D( s_textureY, uv ).w - (16.0/255.0);\n" +
                   "       ret = convert*ret;\n" +
                   "       gl_FragColor = vec4(ret.xyz,1) ;\n" +
                    "       }\n"+
                   "}"; 
}
