/*
 * Gson type token that makes ManualRequestCallback parse a response into a HashMap of String to
 * Object.
 */
package com.talnovia.max;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ManualResponseTypeToken extends TypeToken<HashMap<String, Object>> {

    final ManualRequestCallback outer;
    ManualResponseTypeToken(ManualRequestCallback outer) {
        this.outer = outer;
    }
}
