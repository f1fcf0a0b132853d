package lottie;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Parses the "a" object of text properties (fill color, stroke color, stroke width, tracking).
 */
public class AnimatableTextPropertiesParser {
    /**
     * At the outer level only "a" is read; any other key is skipped with its value.
     */
    private static final JsonReader.Options ANIMATOR_NAMES = JsonReader.Options.of("a");
    private static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("fc", "sc", "sw", "t");

    /**
     * Never returns null. When "a" is missing, all four properties are null; when it repeats, the
     * last one wins.
     */
    public static j.k_2 parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        j.k_2 anim = null;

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

        if (anim == null) {
            return new j.k_2(null, null, null, null);
        }

        return anim;
    }


    /**
     * Reads fill color, stroke color, stroke width and tracking. A missing key leaves its property
     * null, and a repeated key keeps the last value.
     */
    private static j.k_2 parseTextProperties(
            JsonReader reader, LottieComposition composition) throws IOException {
        reader.beginObject();

        j.a_2 color = null;
        j.a_2 strokeColor = null;
        j.b_2 strokeWidth = null;
        j.b_2 tracking = null;


        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    color = d_2.c(reader, composition);
                    break;
                case 1:
                    strokeColor = d_2.c(reader, composition);
                    break;
                case 2:
                    strokeWidth = d_2.e(reader, composition);
                    break;
                case 3:
                    tracking = d_2.e(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();

        return new j.k_2(color, strokeColor, strokeWidth, tracking);
    }
}
