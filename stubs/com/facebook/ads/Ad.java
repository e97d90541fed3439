/* Stand-in for the Facebook Audience Network SDK, which is not served here: an ad. */
package com.facebook.ads;

public interface Ad {
}
