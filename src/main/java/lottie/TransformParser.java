package lottie;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TransformParser {
    private static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of(
            "a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");

    private static final JsonReader.Options KEYFRAME_KEY_NAMES = JsonReader.Options.of("k");

    /**
     * Anything judged default by these checks is replaced by null in the built transform.
     */
    private static boolean isDefaultAnchor(j.e_2 anchorPoint) {
        return anchorPoint == null ||
                (anchorPoint.c() &&
                        ((PointF) ((o.a_2) anchorPoint.b().get(0)).b).equals(0f, 0f));
    }

    /**
     * A split position never counts as default, even when both axes are zero.
     */
    private static boolean isDefaultPosition(j.m_2<PointF, PointF> position) {
        return position == null ||
                (!(position instanceof j.i_2) && position.c() &&
                        ((PointF) ((o.a_2) position.b().get(0)).b).equals(0f, 0f));
    }

    private static boolean isDefaultRotation(j.b_2 rotation) {
        return rotation == null ||
                (rotation.c() &&
                        ((Float) ((o.a_2) rotation.b().get(0)).b).floatValue() == 0f);
    }

    /**
     * The default scale is (1, 1), not (0, 0).
     */
    private static boolean isDefaultScale(j.g_2 scale) {
        return scale == null ||
                (scale.c() && ((o.d_2) ((o.a_2) scale.b().get(0)).b).a(1f, 1f));
    }

    private static boolean isDefaultSkew(j.b_2 skew) {
        return skew == null ||
                (skew.c() && ((Float) ((o.a_2) skew.b().get(0)).b).floatValue() == 0f);
    }

    private static boolean isDefaultSkewAxis(j.b_2 skewAxis) {
        return skewAxis == null ||
                (skewAxis.c() && ((Float) ((o.a_2) skewAxis.b().get(0)).b).floatValue() == 0f);
    }

    public static j.l parse(
            JsonReader reader, LottieComposition composition) throws IOException {
        j.e_2 anchorPoint = null;
        j.m_2<PointF, PointF> position = null;
        j.g_2 scale = null;
        j.b_2 skew = null;
        j.b_2 skewAngle = null;
        j.b_2 startOpacity = null;
        j.b_2 endOpacity = null;
        j.b_2 rotation = null;
        j.d_2 opacity = null;

        // The transform may be wrapped in its own object.
        boolean inExpression = reader.peek() == JsonReader.Token.BEGIN_OBJECT;

        if (inExpression) {
            reader.beginObject();
        }

        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    // The anchor is an object whose "k" holds the keyframes; other keys inside it
                    // are skipped.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(KEYFRAME_KEY_NAMES)) {
                            case 0:
                                anchorPoint = KeyframesParser.parseKeyframes(reader, composition);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    position = KeyframesParser.parseSplitPosition(reader, composition);
                    break;
                case 2:
                    scale = d_2.j(reader, composition);
                    break;
                case 3:
                    // Falls through on purpose: "rz" adds a 3D warning and is then read as
                    // ordinary rotation. Both keys write the same variable, so the later one wins.
                    composition.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = d_2.f(reader, composition, false);
                    // Make sure there is a first keyframe with a start value.
                    if (rotation.b().isEmpty()) {
                        // A zero keyframe is inserted or replaced so the first keyframe always has
                        // a value when the default check reads it.
                        rotation.b().add(new o.a_2<>(composition,
                                0f, 0f, null, 0f, composition.f()));
                    } else if (((o.a_2) rotation.b().get(0)).b == null) {
                        rotation.b().set(0, new o.a_2<>(composition, 0f, 0f, null, 0f, composition.f()));
                    }
                    break;
                case 5:
                    // Opacity values are passed on without any default check.
                    opacity = d_2.h(reader, composition);
                    break;
                case 6:
                    startOpacity = d_2.f(reader, composition, false);
                    break;
                case 7:
                    endOpacity = d_2.f(reader, composition, false);
                    break;
                case 8:
                    skew = d_2.f(reader, composition, false);
                    break;
                case 9:
                    skewAngle = d_2.f(reader, composition, false);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        if (inExpression) {
            reader.endObject();
        }

        // skew goes through isDefaultSkewAxis and skewAngle through isDefaultSkew. Both checks
        // test for 0, so the result is the same.
        return new j.l(
                isDefaultAnchor(anchorPoint) ? null : anchorPoint,
                isDefaultPosition(position) ? null : position,
                isDefaultScale(scale) ? null : scale,
                isDefaultRotation(rotation) ? null : rotation,
                opacity,
                startOpacity,
                endOpacity,
                isDefaultSkewAxis(skew) ? null : skew,
                isDefaultSkew(skewAngle) ? null : skewAngle);
    }
}
