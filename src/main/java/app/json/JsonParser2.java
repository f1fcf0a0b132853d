/*
 * Declares a contract that parses an input stream into a JSONObject and checks whether a string is
 * valid.
 */
package app.json;

import java.io.InputStream;

import kotlin.Metadata;

import org.json.JSONException;
import org.json.JSONObject;

@Metadata
public interface JsonParser2 {

    JSONObject parse(InputStream url) throws JSONException;

    boolean isValid(String sensor);

}
