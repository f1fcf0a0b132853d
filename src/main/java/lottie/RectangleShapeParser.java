/*
 * Reads a Lottie rectangle shape object into a RectangleShape: name, position (combined or split
 * x/y), size as a point, corner roundness and a hidden flag. As with the polystar reader, the
 * caller opens and closes the object, and a missing key leaves its field null or false.
 */
package lottie;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.RectangleShape;
import com.airbnb.lottie.parser.AnimatableValueParser;

import java.io.IOException;

class RectangleShapeParser {
    /**
     * Indices 0 to 4 are the switch cases, in order.
     */
    private static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");


    static RectangleShape parse(
            JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        AnimatableValue<PointF, PointF> position = null;
        AnimatablePointValue size = null;
        AnimatableFloatValue roundedness = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // Position uses the same reader as transforms, so it may come back as an
                    // AnimatableSplitDimensionPathValue.
                    position = KeyframesParser.parseSplitPosition(reader, composition);
                    break;
                case 2:
                    size = AnimatableValueParser.parsePoint(reader, composition);
                    break;
                case 3:
                    roundedness = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new RectangleShape(name, position, size, roundedness, hidden);
    }
}
