// FlipRotationFilter: mirrors the input when flipX / flipY are set (rotation is done by its texture coordinates).
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputTexture;
uniform int flipX;
uniform int flipY;

void main() {
    vec2 uv = textureCoordinate;
    if (flipX != 0) {
        uv.x = 1.0 - uv.x;
    }
    if (flipY != 0) {
        uv.y = 1.0 - uv.y;
    }
    gl_FragColor = texture2D(inputTexture, uv);
}
