// Stand-in for com.twitter.sdk.android.core.models.BindingValuesAdapter (Twitter Kit, no longer
// served): reads a card's binding_values object into BindingValues, each value as the JSON type it
// holds (string, boolean, number or nested object).
package com.twitter.sdk.android.core.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BindingValuesAdapter implements JsonDeserializer<BindingValues> {

    @Override
    public BindingValues deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || !json.isJsonObject()) {
            return new BindingValues();
        }
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            values.put(entry.getKey(), toValue(entry.getValue(), context));
        }
        return new BindingValues(values);
    }

    private Object toValue(JsonElement element, JsonDeserializationContext context) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
            if (primitive.isNumber()) {
                return primitive.getAsNumber();
            }
            return primitive.getAsString();
        }
        // A nested object stays a raw map here; Twitter Kit reads its type field and returns the
        // string, boolean, image or user value inside.
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            Map<String, Object> nested = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                nested.put(entry.getKey(), toValue(entry.getValue(), context));
            }
            return nested;
        }
        return element.toString();
    }
}
