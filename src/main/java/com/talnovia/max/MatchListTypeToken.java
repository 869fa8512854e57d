/*
 * Gson type token that lets MatchRequestCallback parse a JSON array into a list of String-keyed
 * HashMaps.
 */
package com.talnovia.max;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MatchListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final MatchRequestCallback outer;

    MatchListTypeToken(MatchRequestCallback outer) {
        this.outer = outer;
    }
}
