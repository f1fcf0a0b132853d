package app.config3;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extra fields of one reported event, as text values in the order they were put. A later put
 * of the same key replaces the value.
 */
public class ReportParams {

    private final Map<String, String> params = new LinkedHashMap<>();

    public ReportParams put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public ReportParams putString(String key, String value) {
        return put(key, value);
    }

    public ReportParams putInt(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public ReportParams putLong(String key, long value) {
        return put(key, String.valueOf(value));
    }

    /**
     * A copy of the fields, for report APIs that take a map.
     */
    public Map<String, String> toExtras() {
        return new LinkedHashMap<>(params);
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
