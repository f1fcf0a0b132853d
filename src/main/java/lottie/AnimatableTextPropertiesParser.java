/*
 * Reads a Lottie text-animator JSON object into an AnimatableTextProperties. parse opens the outer
 * object, hands the nested "a" object to parseTextProperties and skips every other key.
 * parseTextProperties fills fill color, stroke color, stroke width and tracking from fc, sc, sw
 * and t, leaving any missing one null. Each method consumes exactly one object, so the reader must
 * sit on a BEGIN_OBJECT.
 */
package lottie;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTextProperties;
import com.airbnb.lottie.parser.AnimatableValueParser;

import java.io.IOException;

/**
 * Parses the "a" object of text properties (fill color, stroke color, stroke width, tracking).
 */
public class AnimatableTextPropertiesParser {
    private static final JsonReader.Options ANIMATOR_NAMES = JsonReader.Options.of("a");
    /**
     * Indices 0 to 3 are the switch cases in parseTextProperties, so reordering these names
     * changes which field each key fills.
     */
    private static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("fc", "sc", "sw", "t");

    public static AnimatableTextProperties parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        // Stays null when the object has no "a" key; a later duplicate "a" overwrites an earlier
        // one.
        AnimatableTextProperties anim = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(ANIMATOR_NAMES)) {
                case 0:
                    anim = parseTextProperties(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        // Callers always get a non-null result: an object like {"x":1} yields properties whose
        // four values are all null.
        if (anim == null) {
            return new AnimatableTextProperties(null, null, null, null);
        }

        return anim;
    }


    private static AnimatableTextProperties parseTextProperties(
            JsonReader reader, LottieComposition composition) throws IOException {
        reader.beginObject();

        AnimatableColorValue color = null;
        AnimatableColorValue strokeColor = null;
        AnimatableFloatValue strokeWidth = null;
        AnimatableFloatValue tracking = null;


        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    color = AnimatableValueParser.parseColor(reader, composition);
                    break;
                case 1:
                    strokeColor = AnimatableValueParser.parseColor(reader, composition);
                    break;
                case 2:
                    strokeWidth = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 3:
                    tracking = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                default:
                    // The name and the value are both skipped so the loop stays aligned on the
                    // next name.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();

        return new AnimatableTextProperties(color, strokeColor, strokeWidth, tracking);
    }
}
