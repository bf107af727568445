/*
 * Holds GLSL source for a shader pair that draws positions straight in clip space, rotated and
 * scaled by a uniform, and colors each pixel by converting two-plane YUV samples to RGB.
 */
package com.sdk.openglview;

public class circular_shader
{
    /**
     * Treats vPosition.x and .z as a 2D point, rotates it about Z by Pos_Rotate.y radians, then
     * scales it by Pos_Rotate.z and .w. The texture coordinate maps [-1,1] to [0,1] with y
     * flipped, so (1,1) gives (1,0) and (-1,-1) gives (0,1).
     */
    public static String vertexShaderCode =
            "attribute vec4 vPosition;" +
                    "attribute vec2 inputTextureCoordinate;\n" +
                    "varying vec2 textureCoordinate;\n" +
    "uniform vec4 Pos_Rotate;\n"+
    "uniform vec4 UV_Rotate;\n"+
    "vec3 RotateZ(vec3 dir, float f)\n"+
    "{\n"+
    "    float fsin = sin(f);\n"+
    "    float fcos = cos(f);\n"+
    "    vec3 v;\n"+
    "    v.x = dir.x*fcos-dir.y*fsin;\n"+
    "    v.y = dir.x*fsin+dir.y*fcos;\n"+
    "    v.z = dir.z;\n"+
    "    return v;\n"+
    "}\n"+
            "void main()\n" +
                    "{\n" +
                    "   vec3 origin = vec3(vPosition.xz,0.0);\n"+
        "   vec4 temp_pos = vec4(RotateZ(origin,Pos_Rotate.y)*vec3(Pos_Rotate.zw,1.0),1.0);\n"+
                    "   gl_Position = temp_pos;\n" +
                    "   textureCoordinate = inputTextureCoordinate*vec2(0.5,-0.5)+0.5;\n" +
                    "}";

    /**
     * Luma comes from the alpha of s_textureY and chroma from the xy of s_textureUV. Chroma is
     * centred on 0.5 and luma offset by 16/255, then the column-major mat3 gives RGB; luma 16/255
     * with both chroma at 0.5 makes ret zero, a black pixel.
     */
    public static String fragmentShaderCode =
            "#extension GL_OES_EGL_image_external : require\n"+
            "precision highp float;\n"+
            "varying vec3 world_pos;\n"+
            "varying vec2 textureCoordinate;\n"+
            "uniform sampler2D s_textureY;\n"+
            "uniform sampler2D s_textureUV;\n"+
            "void main() {\n"+
            "  \n"+
            "   vec2 uv = textureCoordinate;\n"+

    "   mat3 convert = mat3(1.164,  1.164,  1.164,\n"+
    "                       0.0,    -0.213, 2.112,\n"+
    "                       1.793,  -0.533, 0.0);\n"+
                    "       vec3 ret = vec3(0.0,0.0,0.0);\n"+
                    "       ret.yz = texture2D( s_textureUV, uv ).xy- vec2(0.5, 0.5);\n"+
                    "       ret.x = texture2D( s_textureY, uv ).w - (16.0/255.0);\n"+
                    "       ret = convert*ret;\n"+
                    "       gl_FragColor = vec4(ret,1.0) ;\n"+
            "}";
}
