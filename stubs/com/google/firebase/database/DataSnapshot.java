// Stand-in for the Firebase Realtime Database client: one child of the stand-in's JSON tree.
package com.google.firebase.database;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.ToNumberPolicy;

import java.lang.reflect.ParameterizedType;

public class DataSnapshot {

    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** Converts the child to the type that the indicator's subclass names; whole numbers become Long. */
    public <T> T getValue(GenericTypeIndicator<T> indicator) {
        ParameterizedType type = (ParameterizedType) indicator.getClass().getGenericSuperclass();
        return new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(value, type.getActualTypeArguments()[0]);
    }
}
