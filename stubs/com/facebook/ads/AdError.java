/* Stand-in for the Facebook Audience Network SDK, which is not served here: an ad error. */
package com.facebook.ads;

public class AdError {
    /**
     * The message is dropped.
     */
    public AdError(String errorMessage) {
    }
}
