/*
 * Converts one JSON value into a PointF multiplied by a scale factor, shared through the INSTANCE
 * singleton. Arrays and objects go to JsonUtils.jsonToPoint; a bare number means the caller has
 * already entered a list, whose first two numbers become x and y.
 */
package lottie;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.JsonUtils;
import com.airbnb.lottie.parser.ValueParser;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {

    public static final PointFParser INSTANCE = new PointFParser();

    private PointFParser() {
    }

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        final JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return JsonUtils.jsonToPoint(reader, scale);
        } else if (token == JsonReader.Token.BEGIN_OBJECT) {
            return JsonUtils.jsonToPoint(reader, scale);
        } else if (token == JsonReader.Token.NUMBER) {
            // For a list the caller opened, such as [3, 4, 5] with scale 2, this gives (6, 8), and
            // the loop skips 5 so the caller can close the list.
            PointF point =
                    new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return point;
        } else {
            // Strings, booleans, nulls and a container's end are rejected.
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
        }
    }
}
