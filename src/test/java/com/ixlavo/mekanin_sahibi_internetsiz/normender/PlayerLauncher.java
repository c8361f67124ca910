package com.ixlavo.mekanin_sahibi_internetsiz.normender;

import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric, its host here: opens PlayerActivity and prints what the screen
 * shows. Run with {@code mvn -q test -Dtest=PlayerLauncher}.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerLauncher {
    @Test
    public void start() {
        // Stands in for the device's decoder: each bundled file is a silent one-second track.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();

        System.out.println("Title: " + activity.getTitle());
        ListView list = activity.findViewById(R.id.listViewMain);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("  " + (i + 1) + ". " + list.getItemAtPosition(i));
        }
        for (CheckBox box : new CheckBox[]{activity.checkBoxReplay, activity.checkBoxAutoplayNext}) {
            System.out.println((box.isChecked() ? "[x] " : "[ ] ") + box.getText());
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("Toast: " + toast);
    }
}
