/*
 * Keeps the ShakibReferralActivity it is given, and its toString returns a string fetched from
 * StringLookup instead of describing the object.
 */
package com.talnovia.max;

import unnamed.StringLookup;

class ProfileUrlBuilder {
    final ShakibReferralActivity activity;

    ProfileUrlBuilder(ShakibReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public String toString() {
        return StringLookup.lookup("");
    }
}
