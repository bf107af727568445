/*
 * Holds GLSL source laid out like cylinder_shader's, with the same fragment stage. Here world_pos
 * is shifted by -3 in y instead of +1, and the drawn position is raised by 3 on top of ObjectPos.
 */
package com.sdk.openglview;

public class half_sphere_shader
{
    /**
     * A vertex at (1,0,0) gets world_pos (1,-3,0) and direction (0.316,-0.949,0). The shared
     * EncodeNormal then yields uv.x near 1.11, past the texture edge.
     */
    public static String vertexShaderCode =
            "attribute vec4 vPosition;" +
                    "attribute vec2 inputTextureCoordinate;\n" +

                    "varying vec3 world_pos;\n" +
                    "varying vec2 textureCoordinate;\n" +

                    "uniform mat4 view_matrix;\n"+//vertex shader
                    "uniform mat4 proj_matrix;\n"+
                    "uniform vec3 ObjectPos;\n"+
                    "void main()\n" +
                    "{\n" +

                    "   vec4 temp_pos = view_matrix*vec4(vPosition.xyz,1);\n"+
                    "   world_pos = vPosition.xyz*vec3(1,-1,1)+vec3(0,-3,0);\n"+
                    "   temp_pos.xyz += ObjectPos+vec3(0,3,0);\n"+
                    "   gl_Position = proj_matrix*temp_pos;\n" +
                    "   textureCoordinate = inputTextureCoordinate;\n" +
                    "}";

    /**
     * Since uv depends only on the normalized world_pos, the lookup ignores inputTextureCoordinate
     * even though the vertex stage passes it through.
     */
    public static String fragmentShaderCode =
            "#extension GL_OES_EGL_image_external : require\n"+
                    "precision highp float;\n"+
                    "varying vec3 world_pos;\n"+
                    "varying vec2 textureCoordinate;\n"+
                    "uniform samplerExternalOES s_texture;\n"+
                    "vec2 EncodeNormal (vec3 n) {\n"+
                    "  vec2 enc = normalize(n.xy) * (sqrt(-n.z*0.5+0.5));\n"+
                    "  return (enc*360.0/293.0)*0.5+0.5;\n"+
                    "}\n"+
                    "void main() {\n"+
                    "  \n"+
                    "  vec3 dir = normalize(world_pos.xyz);\n"+
                    "  vec2 uv = EncodeNormal(dir.xzy);\n"+
                    "  gl_FragColor = texture2D( s_texture, uv );//*0.1f\n"+
                    "}";
}
