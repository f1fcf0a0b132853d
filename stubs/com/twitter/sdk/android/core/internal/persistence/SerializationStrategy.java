// Stand-in for com.twitter.sdk.android.core.internal.persistence.SerializationStrategy (Twitter Kit,
// no longer served): turns a stored object into a string and back (TwitterSession's serializer).
package com.twitter.sdk.android.core.internal.persistence;

public interface SerializationStrategy<T> {
    String serialize(T object);

    T deserialize(String serializedObject);
}
