package com.dallevex.statistics.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of one reported event, kept as text in the order they were put; a later put of the
 * same key replaces the value.
 */
public class StatisticsContent {

    private final Map<String, String> fields = new LinkedHashMap<>();

    public void put(String key, String value) {
        fields.put(key, value);
    }

    public void put(String key, int value) {
        fields.put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        fields.put(key, String.valueOf(value));
    }

    public String get(String key) {
        return fields.get(key);
    }

    public Map<String, String> toMap() {
        return new LinkedHashMap<>(fields);
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
