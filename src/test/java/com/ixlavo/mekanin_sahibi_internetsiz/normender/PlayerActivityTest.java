/*
 * Robolectric tests of PlayerActivity, driven through its public views and checked against
 * PlayerService.mediaPlayer, the AppConstant fields, stored preferences, toasts and the posted
 * notification. Every bundled asset is decoded as a track LENGTH ms long, and tracks reach their
 * end when the main looper is advanced. The tests cover opening the screen, playing and stopping
 * rows, files that fail to open, wrap-around order, end-of-track modes, the seek bar and times,
 * the settings screen, loss of audio focus and ads. The player is static and survives each
 * activity, so release stops it after every test.
 */
package com.ixlavo.mekanin_sahibi_internetsiz.normender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.view.MotionEvent;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.facebook.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * 185000 ms is 185 s, which is 3 min 5 s; the bar test expects "03:05" and a bar maximum of
     * 185000.
     */
    private static final int LENGTH = 185000;
    private Context app;

    @Before
    public void decoder() {
        // Each data source reports LENGTH as its duration and no preparation delay, so prepare
        // finishes at once.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void release() {
        // the player is static and outlives each test's activity
        PlayerService.stopPlayer(app);
    }

    private PlayerActivity open() {
        // setup runs the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(PlayerActivity.class).setup().get();
    }

    private void tap(PlayerActivity activity, int position) {
        // Calls the list's item click listener as a tap would, with no row view and the position
        // also passed as the id.
        activity.listViewMain.performItemClick(null, position, position);
    }

    private void trackEnds() {
        // Advancing the main looper by a full track length moves the shadow player to its end and
        // runs its completion callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LENGTH));
    }

    private int buttonImage(PlayerActivity activity) {
        // The resource the icon was made from tells the play image from the pause image.
        return shadowOf(activity.imageButtonStartPause.getDrawable()).getCreatedFromResId();
    }

    private Notification notification() {
        // Null when nothing is posted under not_id or the notification was cancelled.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(AppConstant.not_id);
    }

    private boolean playing(String file) {
        // All three must hold: a player exists, it is playing, and play_url names the given file.
        return PlayerService.mediaPlayer != null && PlayerService.mediaPlayer.isPlaying() && file.equals(AppConstant.play_url);
    }

    @Test
    public void opensWithTitlesSavedBoxesAndLastListened() {
        // The last title is stored under the package name and the last file under
        // "lastListenedMediaName"; opening the screen shows the title in a toast and loads the
        // file into play_url.
        AppConstant.putPrefText(app.getPackageName(), "Kaktus", app);
        AppConstant.putPrefText("lastListenedMediaName", "kaktus.mp3", app);
        AppConstant.putPref(AppConstant.REPLAY_CHECKBOX, true, app);
        PlayerActivity activity = open();

        assertEquals(28, activity.listViewMain.getCount());
        assertEquals("Kafam 1 Milyon", activity.listViewMain.getItemAtPosition(16));
        assertTrue(activity.checkBoxReplay.isChecked());
        assertFalse(activity.checkBoxAutoplayNext.isChecked());
        assertEquals("Last listened: Kaktus", ShadowToast.getTextOfLatestToast());
        assertEquals("kaktus.mp3", AppConstant.play_url);
        // Robolectric grants no permissions by default, so opening the screen must have requested
        // storage access.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        // Opening the screen already asks for audio focus, before anything plays.
        assertNotNull(shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest());
    }

    @Test
    public void tappingARowPlaysItAndTappingItAgainStops() {
        PlayerActivity activity = open();
        // Row 1 is kaktus.mp3, titled Kaktus; playing it sets the screen title, the notification,
        // the selection and both saved preferences.
        tap(activity, 1);

        assertTrue(playing("kaktus.mp3"));
        assertEquals(R.mipmap.pause, buttonImage(activity));
        assertEquals("Kaktus", activity.getTitle());
        assertEquals("Kaktus", notification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(1, activity.listViewMain.getSelectedItemPosition());
        assertEquals("Kaktus", AppConstant.getPrefText(app.getPackageName(), app));
        assertEquals("kaktus.mp3", AppConstant.getPrefText("lastListenedMediaName", app));

        // A second tap on the row that is playing stops the player and cancels the notification.
        tap(activity, 1);
        assertNull(PlayerService.mediaPlayer);
        assertEquals(R.mipmap.play, buttonImage(activity));
        assertNull(notification());
    }

    @Test
    public void aFileThatCantBeOpenedShowsTheToast() {
        PlayerActivity activity = open();
        // With no asset by this name, startPlayer returns false and the screen shows the
        // file-not-found text.
        AppConstant.mediaName.set(0, "missing.mp3");
        tap(activity, 0);

        assertEquals(app.getString(R.string.fileNotFound), ShadowToast.getTextOfLatestToast());
        assertNull(PlayerService.mediaPlayer);
        assertEquals(R.mipmap.play, buttonImage(activity));
    }

    @Test
    public void playPauseStartsTheLastListenedAndTogglesTheNotification() {
        AppConstant.putPrefText("lastListenedMediaName", "deli.mp3", app);
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        PlayerActivity activity = controller.get();

        // With nothing playing, play/pause starts the file saved as last listened.
        activity.imageButtonStartPause.performClick();
        assertTrue(playing("deli.mp3"));
        assertEquals("Deli", activity.getTitle());
        activity.imageButtonStartPause.performClick();
        // Pausing keeps the player, so the field is not null, and cancels the notification.
        assertFalse(PlayerService.mediaPlayer.isPlaying());
        assertEquals(R.mipmap.play, buttonImage(activity));
        assertNull(notification());
        activity.imageButtonStartPause.performClick();
        assertTrue(playing("deli.mp3"));
        assertNotNull(notification());

        // made again while playing, e.g. on rotation, the screen keeps the track and follows its end
        controller.recreate();
        activity = controller.get();
        assertTrue(playing("deli.mp3"));
        assertEquals(R.mipmap.pause, buttonImage(activity));
        // With autoplay checked, the end of deli.mp3 moves on to the next row, titled Kezban.
        activity.checkBoxAutoplayNext.setChecked(true);
        trackEnds();
        assertEquals("Kezban", activity.getTitle());

        // back on the screen with nothing playing, a leftover notification goes
        activity.imageButtonStartPause.performClick();
        controller.pause();
        PlayerService.playerNotification(app);
        controller.resume();
        assertNull(notification());
        assertEquals(R.mipmap.play, buttonImage(activity));
    }

    @Test
    public void nextAndPreviousWrapAround() {
        PlayerActivity activity = open();
        // Previous with nothing played wraps to the last row, enderground.mp3, and next from there
        // wraps to the first row and then to row 1.
        activity.imageButtonPrevious.performClick();
        assertTrue(playing("enderground.mp3"));
        MediaPlayer last = PlayerService.mediaPlayer;
        activity.imageButtonNext.performClick();
        // END means the replaced player was released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
        assertTrue(playing("mekanin_sahibi.mp3"));
        activity.imageButtonNext.performClick();
        assertTrue(playing("kaktus.mp3"));
    }

    @Test
    public void theEndOfATrackFollowsThePlaybackMode() {
        PlayerActivity activity = open();
        activity.checkBoxReplay.setChecked(true);
        // Row 27 is the last row; with replay on, its end restarts the same file.
        tap(activity, 27);
        trackEnds();
        assertTrue(playing("enderground.mp3"));

        // Checking autoplay unchecks replay, so the end of the last row wraps to the first.
        activity.checkBoxAutoplayNext.setChecked(true);
        trackEnds();
        assertTrue(playing("mekanin_sahibi.mp3"));

        // Both modes are now off; the check is only that play_url and play_title come from the
        // same index.
        activity.checkBoxAutoplayNext.setChecked(false);
        trackEnds();
        int index = AppConstant.mediaName.indexOf(AppConstant.play_url);
        assertTrue(playing(AppConstant.mediaName.get(index)));
        assertEquals(AppConstant.mediaTitle.get(index), AppConstant.play_title);
    }

    @Test
    public void theModesExcludeEachOtherAndAreRestored() {
        PlayerActivity activity = open();
        activity.checkBoxAutoplayNext.setChecked(true);
        // The two modes exclude each other: checking replay unchecks autoplay, and the next open
        // restores that state.
        activity.checkBoxReplay.setChecked(true);
        assertFalse(activity.checkBoxAutoplayNext.isChecked());

        activity = open();
        assertTrue(activity.checkBoxReplay.isChecked());
        assertFalse(activity.checkBoxAutoplayNext.isChecked());

        // When the stored options say autoplay, opening checks it, clears replay and stores replay
        // as false.
        AppConstant.putPref(AppConstant.AUTOPLAYNEXT_CHECKBOX, true, app);
        activity = open();
        assertTrue(activity.checkBoxAutoplayNext.isChecked());
        assertFalse(activity.checkBoxReplay.isChecked());
        assertFalse(AppConstant.getPref(AppConstant.REPLAY_CHECKBOX, app));
    }

    @Test
    public void theBarAndTimesFollowThePlayer() {
        PlayerActivity activity = open();
        SeekBar bar = activity.findViewById(R.id.seekBar1_music);
        Chronometer start = activity.findViewById(R.id.chronometer1_start);
        Chronometer finish = activity.findViewById(R.id.chronometer2_finish);
        tap(activity, 0);
        // The bar's maximum is the track's duration in ms, and the finish time shows it formatted.
        assertEquals(LENGTH, bar.getMax());
        assertEquals("03:05", finish.getText().toString());
        // Two seconds on the main looper advance the start time to "00:02".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:02", start.getText().toString());

        // After the progress is set and the bar is touched, the player must end up at 60000 ms;
        // idle runs the work queued on the main looper before the assert reads the position.
        bar.setProgress(60000);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60000, PlayerService.mediaPlayer.getCurrentPosition());

        // Tapping the playing row again stops it and resets the bar and both times to zero.
        tap(activity, 0);
        assertEquals(0, bar.getProgress());
        assertEquals("00:00", start.getText().toString());
        assertEquals("00:00", finish.getText().toString());
    }

    @Test
    public void theSettingsScreenSetsTheModeThatTheEndFollows() {
        PlayerActivity activity = open();
        // The settings menu item starts AppSetting, whose checkbox writes the same preference key
        // the player reads when a track ends.
        shadowOf(activity).clickMenuItem(R.id.settings);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppSetting.class.getName(), intent.getComponent().getClassName());

        AppSetting setting = Robolectric.buildActivity(AppSetting.class, intent).setup().get();
        ((CheckBoxPreference) setting.findPreference(AppConstant.AUTOPLAYNEXT_CHECKBOX)).setChecked(true);
        // When the track at row 3 ends, the autoplay mode set on the settings screen starts
        // kezban.mp3.
        tap(activity, 3);
        trackEnds();
        assertTrue(playing("kezban.mp3"));
    }

    @Test
    public void losingAudioFocusStops() {
        PlayerActivity activity = open();
        tap(activity, 0);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // A transient loss of audio focus is passed to the listener of the last focus request, and
        // the screen must release the player and show play.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertNull(PlayerService.mediaPlayer);
        assertEquals(R.mipmap.play, buttonImage(activity));
    }

    @Test
    public void adsShowUnlessRemoved() {
        PlayerActivity activity = open();
        LinearLayout bar = activity.findViewById(R.id.linearLayoutPlayerAdView);
        // The banner is the first child of the ad bar, and starting a track shows the full-page
        // ad, whose show writes one log line under "InterstitialAd".
        assertTrue(bar.getChildAt(0) instanceof AdView);
        tap(activity, 0);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        // With "areAdsRemoved" stored as true, the bar stays empty, and tapping a row writes no
        // new log line, so the count stays 1.
        AppConstant.putPref("areAdsRemoved", true, app);
        activity = open();
        bar = activity.findViewById(R.id.linearLayoutPlayerAdView);
        assertEquals(0, bar.getChildCount());
        tap(activity, 1);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
