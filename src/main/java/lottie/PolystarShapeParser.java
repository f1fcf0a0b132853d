/*
 * Reads a Lottie star or polygon shape object into a PolystarShape. parse calls neither
 * beginObject nor endObject, so the caller must have opened the object and closes it after parse
 * returns. Each known key fills one local, unknown keys are skipped, and absent keys leave null
 * values and false for hidden.
 */
package lottie;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatableValueParser;

import java.io.IOException;

class PolystarShapeParser {
    /**
     * Indices 0 to 10 match the switch cases in order, with "d" last at 10.
     */
    private static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of(
            "nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

    static PolystarShape parse(
            JsonReader reader, LottieComposition composition, int shapeType) throws IOException {
        String name = null;

        PolystarShape.Type type = null;

        AnimatableFloatValue points = null;
        AnimatableValue<PointF, PointF> position = null;
        AnimatableFloatValue rotation = null;
        AnimatableFloatValue innerRadius = null;
        AnimatableFloatValue outerRadius = null;
        AnimatableFloatValue innerRoundedness = null;
        AnimatableFloatValue outerRoundedness = null;
        boolean hidden = false;
        // The starting direction comes from the shapeType argument, where 3 means reversed; a "d"
        // key read later overrides it.
        boolean reversed = shapeType == 3;

        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // Type stays null if "sy" is absent.
                    type = PolystarShape.Type.forValue(reader.nextInt());
                    break;
                case 2:
                    // Point count, rotation and both roundness values pass false, which in the
                    // library's value parser turns off the display-density scaling that the
                    // two-argument overload applies, as used for both radii.
                    points = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    position = KeyframesParser.parseSplitPosition(reader, composition);
                    break;
                case 4:
                    rotation = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 5:
                    outerRadius = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 6:
                    outerRoundedness = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 7:
                    innerRadius = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 8:
                    innerRoundedness = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 9:
                    hidden = reader.nextBoolean();
                    break;
                case 10:
                    // Only the value 3 reverses; any other number, for example 1, sets reversed
                    // back to false even when shapeType was 3.
                    reversed = reader.nextInt() == 3;
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        return new PolystarShape(name, type, points, position, rotation, innerRadius, outerRadius,
                innerRoundedness, outerRoundedness, hidden, reversed);
    }
}
