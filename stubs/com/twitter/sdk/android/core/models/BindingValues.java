// Stand-in for com.twitter.sdk.android.core.models.BindingValues (Twitter Kit, no longer served): the
// key/value pairs of a tweet card, read by BindingValuesAdapter.
package com.twitter.sdk.android.core.models;

import java.util.Collections;
import java.util.Map;

public class BindingValues {
    private final Map<String, Object> bindingValues;

    public BindingValues() {
        this(Collections.<String, Object>emptyMap());
    }

    public BindingValues(Map<String, Object> bindingValues) {
        this.bindingValues = Collections.unmodifiableMap(bindingValues);
    }

    public boolean containsKey(String key) {
        return bindingValues.containsKey(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        try {
            return (T) bindingValues.get(key);
        } catch (ClassCastException e) {
            return null;
        }
    }
}
