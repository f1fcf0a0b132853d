// YuvFilter: I420 planes (Y on tex_y, U on tex_u, V on tex_v, one byte each as LUMINANCE) to RGB, BT.601
// video range; flipX / flipY mirror the picture. YuvFilter sets format to 2 (three planes), the only layout it uploads.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D tex_y;
uniform sampler2D tex_u;
uniform sampler2D tex_v;
uniform int flipX;
uniform int flipY;
uniform int format;

void main() {
    vec2 uv = textureCoordinate;
    if (flipX != 0) {
        uv.x = 1.0 - uv.x;
    }
    if (flipY != 0) {
        uv.y = 1.0 - uv.y;
    }
    float y = 1.164 * (texture2D(tex_y, uv).r - 0.0625);
    float u = texture2D(tex_u, uv).r - 0.5;
    float v = texture2D(tex_v, uv).r - 0.5;
    vec3 rgb = vec3(y + 1.596 * v,
                    y - 0.391 * u - 0.813 * v,
                    y + 2.018 * u);
    gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), 1.0);
}
