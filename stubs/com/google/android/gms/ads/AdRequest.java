// Stand-in for Google Mobile Ads' AdRequest (not served): an empty request built through its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code the stand-in reports for every load: the ad server returned no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
