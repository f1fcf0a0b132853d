package lottie;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class PolystarShapeParser {
    private static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of(
            "nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

    /**
     * Reads the fields of an object the caller has already opened and will close. Missing keys
     * leave their values null and hidden false.
     */
    static PolystarShape parse(
            JsonReader reader, LottieComposition composition, int shapeType) throws IOException {
        String name = null;

        PolystarShape.Type type = null;

        j.b_2 points = null;
        j.m_2<PointF, PointF> position = null;
        j.b_2 rotation = null;
        j.b_2 innerRadius = null;
        j.b_2 outerRadius = null;
        j.b_2 innerRoundedness = null;
        j.b_2 outerRoundedness = null;
        boolean hidden = false;
        // The starting value comes from shapeType. A "d" key overrides it: "d": 3 gives true, any
        // other number gives false, whatever shapeType was.
        boolean reversed = shapeType == 3;

        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    type = PolystarShape.Type.forValue(reader.nextInt());
                    break;
                case 2:
                    points = d_2.f(reader, composition, false);
                    break;
                case 3:
                    // The position may be combined or split into x and y.
                    position = KeyframesParser.parseSplitPosition(reader, composition);
                    break;
                case 4:
                    rotation = d_2.f(reader, composition, false);
                    break;
                case 5:
                    outerRadius = d_2.e(reader, composition);
                    break;
                case 6:
                    outerRoundedness = d_2.f(reader, composition, false);
                    break;
                case 7:
                    innerRadius = d_2.e(reader, composition);
                    break;
                case 8:
                    innerRoundedness = d_2.f(reader, composition, false);
                    break;
                case 9:
                    // Only a JSON boolean is accepted here.
                    hidden = reader.nextBoolean();
                    break;
                case 10:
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
