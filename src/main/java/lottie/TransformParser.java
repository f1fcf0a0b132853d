/*
 * Builds an AnimatableTransform from a Lottie transform object. parse reads each known key into a
 * local, then passes every component except the three opacity values through an isDefault check
 * that turns an identity value into null: anchor or position at (0, 0), scale (1, 1), rotation 0,
 * skew 0 or skew angle 0. Such values thus reach AnimatableTransform as absent. Rotation, when
 * present, ends with a first keyframe that has a start value, and the reader may arrive either
 * before or inside the transform object.
 */
package lottie;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

import java.io.IOException;

public class TransformParser {
    /**
     * Indices 0 to 9 match the switch cases; "rz" at 3 falls through to "r" at 4.
     */
    private static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of(
            "a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");

    /**
     * The anchor point is wrapped in an object whose only read key is "k".
     */
    private static final JsonReader.Options KEYFRAME_KEY_NAMES = JsonReader.Options.of("k");

    /**
     * True when there is no anchor, or it is static with its first start value at (0, 0); an
     * animated anchor is kept even if it starts at (0, 0).
     */
    private static boolean isDefaultAnchor(AnimatablePathValue anchorPoint) {
        return anchorPoint == null ||
                (anchorPoint.isStatic() &&
                        ((PointF) ((Keyframe) anchorPoint.getKeyframes().get(0)).startValue).equals(0f, 0f));
    }

    /**
     * A split x/y position is never treated as default, even when both are zero; only a static
     * combined position at (0, 0) is.
     */
    private static boolean isDefaultPosition(AnimatableValue<PointF, PointF> position) {
        return position == null ||
                (!(position instanceof AnimatableSplitDimensionPathValue) && position.isStatic() &&
                        ((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).equals(0f, 0f));
    }

    private static boolean isDefaultRotation(AnimatableFloatValue rotation) {
        return rotation == null ||
                (rotation.isStatic() &&
                        ((Float) ((Keyframe) rotation.getKeyframes().get(0)).startValue).floatValue() == 0f);
    }

    /**
     * Identity scale is (1, 1), not zero.
     */
    private static boolean isDefaultScale(AnimatableScaleValue scale) {
        return scale == null ||
                (scale.isStatic() && ((ScaleXY) ((Keyframe) scale.getKeyframes().get(0)).startValue).equals(1f, 1f));
    }

    /**
     * isDefaultSkew and isDefaultSkewAxis apply the same test: absent, or static with a first
     * start value of 0.
     */
    private static boolean isDefaultSkew(AnimatableFloatValue skew) {
        return skew == null ||
                (skew.isStatic() && ((Float) ((Keyframe) skew.getKeyframes().get(0)).startValue).floatValue() == 0f);
    }

    private static boolean isDefaultSkewAxis(AnimatableFloatValue skewAxis) {
        return skewAxis == null ||
                (skewAxis.isStatic() && ((Float) ((Keyframe) skewAxis.getKeyframes().get(0)).startValue).floatValue() == 0f);
    }

    public static AnimatableTransform parse(
            JsonReader reader, LottieComposition composition) throws IOException {
        AnimatablePathValue anchorPoint = null;
        AnimatableValue<PointF, PointF> position = null;
        AnimatableScaleValue scale = null;
        AnimatableFloatValue skew = null;
        AnimatableFloatValue skewAngle = null;
        AnimatableFloatValue startOpacity = null;
        AnimatableFloatValue endOpacity = null;
        AnimatableFloatValue rotation = null;
        AnimatableIntegerValue opacity = null;

        // The transform may be wrapped in its own object.
        boolean inExpression = reader.peek() == JsonReader.Token.BEGIN_OBJECT;

        // Whether the object is opened here decides whether it is closed at the end, so the two
        // checks on inExpression must stay paired.
        if (inExpression) {
            reader.beginObject();
        }

        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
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
                    scale = AnimatableValueParser.parseScale(reader, composition);
                    break;
                case 3:
                    // No break: a 3D "rz" rotation is warned about and then read exactly like "r";
                    // if both keys appear, the later one wins.
                    composition.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = AnimatableValueParser.parseFloat(reader, composition, false);
                    // Make sure there is a first keyframe with a start value.
                    if (rotation.getKeyframes().isEmpty()) {
                        // An empty rotation gets a keyframe holding 0 to 0 from frame 0 to the
                        // composition's end frame, so get(0) in isDefaultRotation never meets an
                        // empty list and the value reads as 0.
                        rotation.getKeyframes().add(new Keyframe<>(composition,
                                0f, 0f, null, 0f, composition.getEndFrame()));
                    } else if (((Keyframe) rotation.getKeyframes().get(0)).startValue == null) {
                        // A null first start value is replaced the same way, keeping the rule that
                        // keyframe 0 has a start value.
                        rotation.getKeyframes().set(0, new Keyframe<>(composition, 0f, 0f, null, 0f, composition.getEndFrame()));
                    }
                    break;
                case 5:
                    opacity = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 6:
                    startOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 7:
                    endOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 8:
                    skew = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 9:
                    skewAngle = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        if (inExpression) {
            reader.endObject();
        }

        // The three opacity values are passed exactly as read, and an absent one stays null.
        // Example: a transform with only a static "r" of 0 and an "o" yields a null rotation and
        // the parsed opacity.
        return new AnimatableTransform(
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
