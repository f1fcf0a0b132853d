// Stand-in for com.facebook.react.bridge.JavaOnlyMap (React Native, not rebuilt here): a bridge map
// kept in Java. Numbers are held as Double, as the bridge does.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class JavaOnlyMap implements WritableMap {
    private final Map<String, Object> backing = new LinkedHashMap<>();

    @Override
    public boolean hasKey(String name) {
        return backing.containsKey(name);
    }

    @Override
    public boolean isNull(String name) {
        return backing.get(name) == null;
    }

    @Override
    public boolean getBoolean(String name) {
        return (Boolean) backing.get(name);
    }

    @Override
    public double getDouble(String name) {
        return ((Number) backing.get(name)).doubleValue();
    }

    @Override
    public int getInt(String name) {
        return ((Number) backing.get(name)).intValue();
    }

    @Override
    public String getString(String name) {
        return (String) backing.get(name);
    }

    @Override
    public ReadableArray getArray(String name) {
        return (ReadableArray) backing.get(name);
    }

    @Override
    public ReadableMap getMap(String name) {
        return (ReadableMap) backing.get(name);
    }

    @Override
    public ReadableType getType(String name) {
        return JavaOnlyArray.typeOf(backing.get(name));
    }

    @Override
    public ReadableMapKeySetIterator keySetIterator() {
        final Iterator<String> keys = backing.keySet().iterator();
        return new ReadableMapKeySetIterator() {
            @Override
            public boolean hasNextKey() {
                return keys.hasNext();
            }

            @Override
            public String nextKey() {
                return keys.next();
            }
        };
    }

    /**
     * Nested maps and arrays are turned into HashMap and ArrayList, where React Native's
     * JavaOnlyMap copies the entries as they are.
     */
    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : backing.entrySet()) {
            map.put(entry.getKey(), JavaOnlyArray.toJava(entry.getValue()));
        }
        return map;
    }

    @Override
    public void putNull(String key) {
        backing.put(key, null);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        backing.put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        backing.put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        backing.put(key, (double) value);
    }

    @Override
    public void putString(String key, String value) {
        backing.put(key, value);
    }

    @Override
    public void putArray(String key, ReadableArray value) {
        backing.put(key, value);
    }

    @Override
    public void putMap(String key, ReadableMap value) {
        backing.put(key, value);
    }

    /**
     * Accepts any ReadableMap and copies it key by key through its types, where React Native's
     * JavaOnlyMap copies the backing map of another JavaOnlyMap.
     */
    @Override
    public void merge(ReadableMap source) {
        ReadableMapKeySetIterator it = source.keySetIterator();
        while (it.hasNextKey()) {
            String key = it.nextKey();
            switch (source.getType(key)) {
                case Null:
                    putNull(key);
                    break;
                case Boolean:
                    putBoolean(key, source.getBoolean(key));
                    break;
                case Number:
                    putDouble(key, source.getDouble(key));
                    break;
                case String:
                    putString(key, source.getString(key));
                    break;
                case Map:
                    putMap(key, source.getMap(key));
                    break;
                default:
                    putArray(key, source.getArray(key));
                    break;
            }
        }
    }

    @Override
    public String toString() {
        return backing.toString();
    }
}
