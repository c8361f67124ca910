// Stand-in for the ad SDK, which can't be reached here: why an ad failed.
package com.facebook.ads;

public class AdError {
}
