/*
 * Holds the ShakibReferralActivity passed in, and toString yields a StringLookup string, so
 * printing or concatenating this object produces that string.
 */
package com.talnovia.max;

import unnamed.StringLookup;

class ReferralUrlBuilder {
    final ShakibReferralActivity activity;

    ReferralUrlBuilder(ShakibReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public String toString() {
        return StringLookup.lookup("");
    }
}
