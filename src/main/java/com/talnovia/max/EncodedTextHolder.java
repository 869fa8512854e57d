/*
 * An object whose toString returns a StringLookup.get result, so it can be used wherever a string
 * is concatenated.
 */
package com.talnovia.max;

import unnamed.StringLookup;

class EncodedTextHolder {
    final ShakibWithdrawActivity activity;

    EncodedTextHolder(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public String toString() {
        return StringLookup.get("");
    }
}
