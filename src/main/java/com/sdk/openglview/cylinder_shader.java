/*
 * Holds GLSL source for a shader pair that places a mesh using the view and projection matrices
 * and the ObjectPos set by Shader.Draw. Texels are picked from each point's direction, not from
 * its texture coordinates.
 */
package com.sdk.openglview;

public class cylinder_shader
{
    /**
     * Clip position is proj_matrix times the view-transformed vertex plus ObjectPos. Separately,
     * world_pos flips y and adds 1, and the fragment stage samples by that point's direction from
     * the origin.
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
                    "   world_pos = vPosition.xyz*vec3(1,-1,1)+vec3(0,1,0);\n"+
                    "   temp_pos.xyz += ObjectPos;\n"+
                    "   gl_Position = proj_matrix*temp_pos;\n" +
                    "   textureCoordinate = vPosition.xy;\n" +
                    "}";

    /**
     * EncodeNormal maps a unit vector to a disc: z=1 lands at (0.5,0.5), and the radius grows with
     * sqrt((1-z)/2) times 360/293. For example, dir (1,0,0) gives uv (0.934,0.5). normalize(n.xy)
     * is undefined when the direction lies along world y.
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
