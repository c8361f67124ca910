// Stand-in for the ad SDK, which can't be reached here: an ad that was asked for.
package com.facebook.ads;

public interface Ad {
}
