// Stand-in for the ad SDK, which can't be reached here: there is no ad server to tell of test devices.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
