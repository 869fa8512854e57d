/*
 * Gson TypeToken subclass that captures HashMap<String, Object> so JSON can be read back into that
 * generic map type.
 */
package com.talnovia.max;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken extends TypeToken<HashMap<String, Object>> {
    final ResultCallback parent;

    MapTypeToken(ResultCallback resultCallback) {
        this.parent = resultCallback;
    }
}
