package lottie;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses a keyframe array (or a single static point) into a path value, and split x/y positions.
 */
public class KeyframesParser {

    /**
     * "k" holds a combined position; "x" and "y" hold separate axes.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    /**
     * An array yields one entry per element. Any other value becomes a one-element list.
     */
    public static j.e_2 parseKeyframes(
            JsonReader reader, LottieComposition composition) throws IOException {
        List keyframes = new ArrayList<>();
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                keyframes.add(z_2.a(reader, composition));
            }
            reader.endArray();
            u_2.b(keyframes);
        } else {
            keyframes.add(new o.a_2(s_2.e(reader, com.airbnb.lottie.utils.f_2.e())));
        }

        return new j.e_2(keyframes);
    }

    /**
     * When "k" is present its result is returned and x and y are dropped. Unknown keys are
     * skipped.
     */
    static j.m_2<PointF, PointF> parseSplitPosition(
            JsonReader reader, LottieComposition composition) throws IOException {
        j.b_2 x = null;
        j.b_2 y = null;
        j.e_2 pathAnimation = null;
        reader.beginObject();
        boolean hasExpression = false;
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    pathAnimation = parseKeyframes(reader, composition);
                    break;
                case 1:
                    // A string here is skipped and that axis stays null; a warning is added once
                    // the object is closed.
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpression = true;
                    } else {
                        x = d_2.e(reader, composition);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpression = true;
                    } else {
                        y = d_2.e(reader, composition);
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // At most one warning per object, however many axes held strings.
        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }

        if (pathAnimation != null) {
            return pathAnimation;
        }
        return new j.i_2(x, y);
    }

}
