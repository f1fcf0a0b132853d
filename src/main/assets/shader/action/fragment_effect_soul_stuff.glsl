// SoulStuffTransitionFilter: the "soul" effect. A copy of the picture scaled up about the centre by
// process (1.0 .. 1.3) is laid over it, fading out as it grows.
precision highp float;
varying highp vec2 textureCoordinate;
uniform sampler2D inputTexture;
uniform highp float uAlpha;
uniform float process;

void main() {
    vec2 center = vec2(0.5, 0.5);
    vec2 soulCoordinate = center + (textureCoordinate - center) / process;
    vec4 base = texture2D(inputTexture, textureCoordinate);
    vec4 soul = texture2D(inputTexture, soulCoordinate);
    float soulAlpha = 0.4 * (1.0 - (process - 1.0) / 0.3);
    gl_FragColor = mix(base, soul, soulAlpha);
    gl_FragColor.a = gl_FragColor.a * uAlpha;
}
