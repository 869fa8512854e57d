// Stand-in for the Firebase Realtime Database client: one child of the stand-in's JSON tree.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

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

    /** Converts the child to the type that the indicator's subclass names. */
    public <T> T getValue(GenericTypeIndicator<T> indicator) {
        ParameterizedType type = (ParameterizedType) indicator.getClass().getGenericSuperclass();
        return new Gson().fromJson(value, type.getActualTypeArguments()[0]);
    }
}
