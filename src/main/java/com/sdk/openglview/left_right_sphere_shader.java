/*
 * Holds GLSL source for a shader pair that fills clip-space geometry with a longitude/latitude
 * view of a circular region of an external texture, shifted in longitude by UV_Rotate.x.
 */
package com.sdk.openglview;

public class left_right_sphere_shader
{
    /**
     * vPosition must already be in clip space; no matrix is applied and w is forced to 1.
     */
    public static String vertexShaderCode =
            "attribute vec4 vPosition;"+
                    "attribute vec2 inputTextureCoordinate;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "   gl_Position = vec4(vPosition.xyz,1);\n" +
                    "   textureCoordinate = inputTextureCoordinate;\n" +
                    "}";

    /**
     * Sphere2Normal turns (u,v) into a direction with longitude 2π(u+0.5) and polar angle πv from
     * +y, so (0,0.5) gives (-1,0,0). A thin band 0.499<u<0.501 is drawn transparent black. v is
     * squeezed to 0.22–0.82 before the lookup. EncodeNormal's [0,1] output is then scaled by
     * 0.8415 and offset, moving its centre (0.5,0.5) to about (0.568,0.515).
     */
    public static String fragmentShaderCode =
                    "#extension GL_OES_EGL_image_external : require\n"+
                    "precision highp float;\n"+
                    "varying vec2 textureCoordinate;\n"+
                    "uniform samplerExternalOES s_texture;\n"+
                    "uniform vec4 UV_Rotate;\n"+//x->uv_offset
                    "vec2 EncodeNormal (vec3 n) {\n"+
                    "  vec2 enc = normalize(n.xy) * (sqrt(-n.z*0.5+0.5));\n"+
                    "  return (enc)*0.5+0.5;\n"+
                    "}\n"+
                    "vec3 Sphere2Normal(vec2 texCoord)\n"+
        "{\n"+
        "   vec2 uv   =   (vec2(2.0,1.0))*(texCoord+vec2(0.5,0.0))*3.14159265;\n"+
        "   return   vec3(cos(uv.x)*sin(uv.y),cos(uv.y),sin(uv.x)*sin(uv.y));\n"+
        "}\n"+
        "void main()\n"+
    "{\n"+
                "   vec2 temp_uv = textureCoordinate;\n"+
                "   if(temp_uv.x > 0.499 && temp_uv.x<0.501)\n"+
                "   {\n"+
                "       gl_FragColor = vec4(0.0,0.0,0.0,0.0);\n"+
                "   }\n"+
                "   else\n"+
                "   {\n"+
                "       temp_uv.y=temp_uv.y*0.60+0.22;\n"+
                "       temp_uv.x+=UV_Rotate.x;\n"+
                "       vec3 dir = Sphere2Normal(temp_uv);\n"+
                "       vec2 uv = EncodeNormal(normalize(dir.xzy*vec3(1.0,1.0,1.0)));\n"+
                "       uv *= vec2(0.8415,0.8415);\n"+
                "       uv += vec2(0.14703,0.09385);\n"+
                "       gl_FragColor = texture2D( s_texture, uv );\n"+
                "   }\n"+
            "}";
}
