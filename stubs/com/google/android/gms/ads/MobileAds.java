// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service is not
// rebuilt, this only lets the app's code run.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** No ad server is reachable from this stand-in, so there is nothing to set up. */
    public static void initialize(Context context, String applicationCode) {
    }
}
