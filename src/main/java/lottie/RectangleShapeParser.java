package lottie;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class RectangleShapeParser {
    private static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");


    /**
     * Reads the fields of an object the caller has already opened. Missing keys leave their values
     * null and hidden false.
     */
    static k.f_2 parse(
            JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        j.m_2<PointF, PointF> position = null;
        j.f_2 size = null;
        j.b_2 roundedness = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // The position may be combined or split into x and y.
                    position = KeyframesParser.parseSplitPosition(reader, composition);
                    break;
                case 2:
                    size = d_2.i(reader, composition);
                    break;
                case 3:
                    roundedness = d_2.e(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        // Fields missing from the JSON reach the shape as null.
        return new k.f_2(name, position, size, roundedness, hidden);
    }
}
