/*
 * Holds the app-wide static state and helpers the screens share: two parallel lists of asset file
 * names and display titles, the current track's title and file, the notification id, and the keys
 * of the two playback options. Boolean and string options go through the app's default
 * SharedPreferences, so a value written here is the same one the settings screen edits under the
 * same key. verifyStoragePermissions asks for both storage permissions together when either is
 * missing.
 */
package com.ixlavo.mekanin_sahibi_internetsiz.normender;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import java.util.ArrayList;

public class AppConstant {
    // parallel lists: the file at an index plays the title at the same index
    public static ArrayList<String> mediaName = new ArrayList<>();
    public static ArrayList<String> mediaTitle = new ArrayList<>();
    /**
     * play_title is what PlayerService.playerNotification shows as the notification's title; the
     * tests compare play_url with a file name from mediaName.
     */
    public static String play_title, play_url;
    /**
     * Every post and cancel of the player notification uses this id, so a new post replaces the
     * one already shown.
     */
    public static final int not_id = 1;
    // keys of the playback options, shared with res/xml/settings.xml
    public static final String REPLAY_CHECKBOX = "replayCheckbox";
    public static final String AUTOPLAYNEXT_CHECKBOX = "autoplayNextCheckbox";
    public static boolean areAdsRemoved;

    /**
     * Request code handed to requestPermissions; the activity's permission result callback
     * receives this same code.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getPref(String key, Context context) {
        // An unset key reads as false, so both playback options start unchecked.
        return prefs(context).getBoolean(key, false);
    }

    public static void putPref(String key, boolean value, Context context) {
        // apply updates the in-memory values at once and writes to disk later, so a getPref right
        // after already sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getPrefText(String key, Context context) {
        // Null when the key was never written, for example before any track has been played.
        return prefs(context).getString(key, null);
    }

    public static void putPrefText(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Same result as getPref, default false included.
     */
    public static boolean getBooleanValue(String key, Context context) {
        return getPref(key, context);
    }

    // asks for storage access when it is not granted yet
    public static void verifyStoragePermissions(Activity activity) {
        // A single missing permission is enough to request the whole array, and the return stops a
        // second request in the same call; checkSelfPermission and requestPermissions exist only
        // from API 23.
        for (String permission : PERMISSIONS_STORAGE) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                return;
            }
        }
    }
}
