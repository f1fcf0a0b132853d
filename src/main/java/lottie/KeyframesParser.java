/*
 * Parses Lottie position data. parseKeyframes accepts either an array of keyframes, each read by
 * the library's PathKeyframeParser, or one point read as a static value scaled by Utils.dpScale(),
 * and wraps the result in an AnimatablePathValue. parseSplitPosition reads a position object
 * holding either a combined "k" value, delegated to parseKeyframes, or separate "x" and "y" float
 * values, and returns the combined path whenever "k" was present.
 */
package lottie;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.JsonUtils;
import com.airbnb.lottie.parser.PathKeyframeParser;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses a keyframe array (or a single static point) into a path value, and split x/y positions.
 */
public class KeyframesParser {

    /**
     * Indices 0, 1 and 2 are the switch cases for k, x and y.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    public static AnimatablePathValue parseKeyframes(
            JsonReader reader, LottieComposition composition) throws IOException {
        List keyframes = new ArrayList<>();
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                keyframes.add(PathKeyframeParser.parse(reader, composition));
            }
            reader.endArray();
            // Runs only after the whole list is read, because it links keyframes to one another.
            com.airbnb.lottie.parser.KeyframesParser.setEndFrames(keyframes);
        } else {
            // Any token other than an array is read as a single static point.
            keyframes.add(new Keyframe(JsonUtils.jsonToPoint(reader, Utils.dpScale())));
        }

        return new AnimatablePathValue(keyframes);
    }

    static AnimatableValue<PointF, PointF> parseSplitPosition(
            JsonReader reader, LottieComposition composition) throws IOException {
        AnimatableFloatValue x = null;
        AnimatableFloatValue y = null;
        AnimatablePathValue pathAnimation = null;
        reader.beginObject();
        boolean hasExpression = false;
        // Loops on peek until END_OBJECT rather than hasNext; both stop at the object's close.
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    pathAnimation = parseKeyframes(reader, composition);
                    break;
                case 1:
                    // A string in place of x or y is an expression: it is skipped, not parsed, and
                    // only flagged.
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpression = true;
                    } else {
                        x = AnimatableValueParser.parseFloat(reader, composition);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpression = true;
                    } else {
                        y = AnimatableValueParser.parseFloat(reader, composition);
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (hasExpression) {
            // Added once per object, however many expression strings it held.
            composition.addWarning("Lottie doesn't support expressions.");
        }

        // When "k" is present it wins, and any x or y read in the same object is dropped.
        if (pathAnimation != null) {
            return pathAnimation;
        }
        // Either coordinate stays null when its key is missing or held an expression.
        return new AnimatableSplitDimensionPathValue(x, y);
    }

}
