/*
 * An object whose toString returns a StringLookup.decode result, so it can be used wherever a
 * string is concatenated.
 */
package com.talnovia.max;

import unnamed.StringLookup;

class EncodedLabel {
    final ShakibWalletActivity activity;

    EncodedLabel(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public String toString() {
        return StringLookup.decode("");
    }
}
