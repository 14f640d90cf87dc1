// Stand-in for the Google Mobile Ads SDK's ad request: it carries no targeting.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    /**
     * Unlike the SDK's Builder, this one offers only build(), with none of the methods that add
     * keywords or test devices.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
