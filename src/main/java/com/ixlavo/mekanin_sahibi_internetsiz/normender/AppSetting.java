package com.ixlavo.mekanin_sahibi_internetsiz.normender;

import android.os.Bundle;
import android.preference.PreferenceActivity;

// settings screen: the two playback options, kept in the default SharedPreferences
public class AppSetting extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
