/*
 * Shows the offline track list and playback controls, while the single MediaPlayer lives as a
 * static field of PlayerService and the current track as the shared play_title and play_url
 * values. onCreate fills the parallel mediaName and mediaTitle lists, picks the last listened
 * track from saved preferences, wires the widgets and asks for audio focus. List taps and the
 * previous, next and start/pause buttons set play_title and play_url and call playNewFile, which
 * starts the player, attaches the completion listener, saves the track and moves the list
 * highlight. On completion, the replay and autoplay-next preferences choose between repeating,
 * advancing with wraparound or a random track. A static one-second timer chain keeps the seek bar
 * and time labels in step.
 */
package com.ixlavo.mekanin_sahibi_internetsiz.normender;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Random;

import static com.ixlavo.mekanin_sahibi_internetsiz.normender.AppConstant.mediaName;
import static com.ixlavo.mekanin_sahibi_internetsiz.normender.AppConstant.mediaTitle;
import static com.ixlavo.mekanin_sahibi_internetsiz.normender.AppConstant.not_id;
import static com.ixlavo.mekanin_sahibi_internetsiz.normender.AppConstant.play_title;
import static com.ixlavo.mekanin_sahibi_internetsiz.normender.AppConstant.play_url;

public class PlayerActivity extends Activity implements OnAudioFocusChangeListener {
    // features
    ImageButton imageButtonStartPause, imageButtonNext, imageButtonPrevious;
    /**
     * Static so the static updateMP3TimeBar and startPlayerProgressUpdater can reach it; its max
     * is set to the track duration, so progress is a position in milliseconds.
     */
    private static SeekBar seekBarProgress;
    /**
     * Used only as text labels: their text is set from PlayerService.getTimeString, showing
     * elapsed and total time of the current track.
     */
    private static Chronometer startChronometer, finishChronometer;
    MainAdapter adapter;
    ListView listViewMain;
    /**
     * Kept mutually exclusive by their listeners, and each state is persisted under
     * REPLAY_CHECKBOX or AUTOPLAYNEXT_CHECKBOX so onCompletion can read it from preferences.
     */
    CheckBox checkBoxReplay, checkBoxAutoplayNext;
    // ads
    private AdView facebookBannerAd;
    /**
     * Stays null when ads are removed; showFullPageAds and onDestroy check for that.
     */
    private InterstitialAd facebookInterstitialAd;
    /**
     * One handler shared by every instance, on which the progress updater reposts itself every
     * second.
     */
    private static final Handler handler = new Handler();
    /**
     * Kept so onDestroy can abandon the focus requested in initAudioManager.
     */
    private AudioManager audioManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player);

        // Ads
        initAdsConfig();
        //main list
        mainList();
        // features
        imageButtonStartPause = findViewById(R.id.imageButtonStartPause);
        imageButtonNext = findViewById(R.id.imageButtonNext);
        imageButtonPrevious = findViewById(R.id.imageButtonPrevious);
        seekBarProgress = findViewById(R.id.seekBar1_music);
        startChronometer = findViewById(R.id.chronometer1_start);
        finishChronometer = findViewById(R.id.chronometer2_finish);
        seekBarProgress.setOnTouchListener(listenerTouchSeekBarProgress);
        // checkbox
        checkBoxReplay = findViewById(R.id.checkBoxReplay);
        checkBoxReplay.setOnCheckedChangeListener(listenerCheckBoxReplay);
        checkBoxAutoplayNext = findViewById(R.id.checkBoxAutoplayNext);
        checkBoxAutoplayNext.setOnCheckedChangeListener(listenerCheckBoxAutoplayNext);
        try {
            // Restores the saved mode; checking replay fires listenerCheckBoxReplay, which
            // unchecks autoplay-next.
            if (AppConstant.getPref(AppConstant.REPLAY_CHECKBOX, getApplicationContext())) {
                checkBoxReplay.setChecked(true);
            }
            // Autoplay-next wins when both preferences are set: replay is unchecked and both
            // values are written back so the stored pair agrees with the boxes.
            if (AppConstant.getPref(AppConstant.AUTOPLAYNEXT_CHECKBOX, getApplicationContext())) {
                checkBoxReplay.setChecked(false);
                AppConstant.putPref(AppConstant.REPLAY_CHECKBOX, false, getApplicationContext());
                checkBoxAutoplayNext.setChecked(true);
                AppConstant.putPref(AppConstant.AUTOPLAYNEXT_CHECKBOX, true, getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // buttons
        imageButtonStartPause.setOnClickListener(listenerStartPause);
        imageButtonPrevious.setOnClickListener(listenerPrevious);
        imageButtonNext.setOnClickListener(listenerNext);
        // listview
        listViewMain = findViewById(R.id.listViewMain);
        // The adapter is built over mediaTitle, so list row i matches mediaTitle index i and
        // mediaName index i.
        adapter = new MainAdapter(this, AppConstant.mediaTitle);
        listViewMain.setAdapter(adapter);
        listViewMain.setOnItemClickListener(listenerListView);

        if (AppConstant.getPref(AppConstant.AUTOPLAYNEXT_CHECKBOX, getApplicationContext())) {
            AppConstant.putPref(AppConstant.REPLAY_CHECKBOX, false, getApplicationContext());
            AppConstant.putPref(AppConstant.AUTOPLAYNEXT_CHECKBOX, true, getApplicationContext());
        }
        // Focus is asked for once per creation; losses are handled in onAudioFocusChange.
        initAudioManager();
        // The last title is saved under the package name by playNewFile.
        String lastListenedTitle = AppConstant.getPrefText(this.getPackageName(), getApplicationContext());
        if (lastListenedTitle != null && (!lastListenedTitle.equalsIgnoreCase("yeni"))) {
            // indexOf gives -1 for an unknown title, so index is then 0; post delays the scroll
            // until the list has been laid out.
            final int index = AppConstant.mediaTitle.indexOf(lastListenedTitle) + 1;
            listViewMain.post(new Runnable() {
                @Override
                public void run() {
                    listViewMain.smoothScrollToPosition(index);
                }
            });
            Toast.makeText(getApplicationContext(), getString(R.string.last_listened) + " " + lastListenedTitle, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after onCreate has bound the static views, so the bar shows the current player's
        // time or zeros when none exists.
        updateMP3TimeBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PlayerService.mediaPlayer != null && PlayerService.mediaPlayer.isPlaying()) {
            imageButtonStartPause.setImageResource(R.mipmap.pause);
            // A player kept from an earlier activity reports its end to this one.
            PlayerService.mediaPlayer.setOnCompletionListener(listenerMP3Complete);
        } else {
            imageButtonStartPause.setImageResource(R.mipmap.play);
            // Nothing is playing, so any playback notification left behind is cancelled.
            close_notification();
        }
        setTitle(play_title);
    }

    // play functions
    private void playNewFile() {
        // On success the pause icon, notification, completion listener and time bar are set up; on
        // failure the play icon and a not-found toast are shown.
        if (PlayerService.startPlayer(getApplicationContext(), play_url)) {
            imageButtonStartPause.setImageResource(R.mipmap.pause);
            PlayerService.playerNotification(getApplicationContext());
            PlayerService.mediaPlayer.setOnCompletionListener(listenerMP3Complete);
            updateMP3TimeBar();
        } else {
            imageButtonStartPause.setImageResource(R.mipmap.play);
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.fileNotFound), Toast.LENGTH_LONG).show();
        }
        // The title and both preference keys are written even when starting failed, so a missing
        // file still becomes the last listened track.
        setTitle(play_title);
        AppConstant.putPrefText(this.getPackageName(), play_title, getApplicationContext());
        AppConstant.putPrefText("lastListenedMediaName", play_url, getApplicationContext());
        // setHighlight reads the position back from "lastListenedMediaName", so it must run after
        // that key is written above. Otherwise it would highlight the previous track.
        setHighlight();
    }

    // Highlight calculator
    private void setHighlight() {
        // Position comes from the saved file name, or 0 when that name is not in mediaName.
        int position = this.getPosition();
        // Focus is taken from touch mode first so that setSelection shows the selector on the row.
        listViewMain.requestFocusFromTouch();
        listViewMain.setSelection(position);
        listViewMain.setSelector(R.drawable.selector_list);
        listViewMain.requestFocus();
    }

    // events
    // ListView on Item click
    OnItemClickListener listenerListView = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // Tapping the row whose file is already playing stops it, so a row tap toggles that
            // track.
            if (PlayerService.mediaPlayer != null && PlayerService.mediaPlayer.isPlaying() && play_url != null && play_url.equalsIgnoreCase(mediaName.get(position))) {
                stopMediaPlayer();
            } else {
                // The title comes from the adapter row and the file from mediaName at the same
                // index; the old player is stopped before the new one starts.
                String music_title = parent.getItemAtPosition(position).toString();
                PlayerService.stopPlayer(getApplicationContext());
                play_title = music_title;
                play_url = mediaName.get(position);
                playNewFile();
                // An interstitial is shown only on list taps, not on button or automatic track
                // changes.
                showFullPageAds();
            }
        }
    };
    // MP3 complete
    OnCompletionListener listenerMP3Complete = new OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {
            // The finished player is stopped first, so each branch below starts from a released
            // player.
            stopMediaPlayer();
            // Replay plays the same play_url again.
            if (AppConstant.getPref(AppConstant.REPLAY_CHECKBOX, getApplicationContext())) {
                playNewFile();
            } else {
                if (AppConstant.getPref(AppConstant.AUTOPLAYNEXT_CHECKBOX, getApplicationContext())) {
                    // Finds the current title, case-insensitively, and takes the next index. With
                    // 28 tracks, a title at index 27 gives 28, which is out of range and wraps to
                    // 0; a title not found leaves 0, the first track.
                    int next_key = 0;
                    for (int i = 0; i < mediaTitle.size(); i++) {
                        if (mediaTitle.get(i).equalsIgnoreCase(play_title)) {
                            next_key = ++i;
                            break;
                        }
                    }
                    if (next_key < mediaTitle.size()) {
                        play_title = mediaTitle.get(next_key);
                        play_url = mediaName.get(next_key);
                        playNewFile();
                    } else {
                        next_key = 0;
                        if (mediaTitle.size() > next_key) {
                            play_title = mediaTitle.get(next_key);
                            play_url = mediaName.get(next_key);
                            playNewFile();
                        }
                    }
                } else {
                    // With neither mode checked, a random track is picked; nextInt needs mediaName
                    // to be non-empty, which mainList ensures.
                    Random random = new Random();
                    int index = random.nextInt(mediaName.size());
                    play_title = mediaTitle.get(index);
                    play_url = mediaName.get(index);
                    playNewFile();
                }
            }
        }
    };
    // previous
    OnClickListener listenerPrevious = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // A title at index 0 gives -1, which the else branch wraps to the last track (27 of
            // 28); a title not found keeps 0 and plays the first track.
            int key = 0;
            for (int i = 0; i < mediaTitle.size(); i++) {
                if (mediaTitle.get(i).equalsIgnoreCase(play_title)) {
                    key = --i;
                    break;
                }
            }
            if (key >= 0 && mediaTitle.size() > key) {
                play_title = mediaTitle.get(key);
                play_url = mediaName.get(key);
                playNewFile();
            } else {
                key = mediaTitle.size() - 1;
                play_title = mediaTitle.get(key);
                play_url = mediaName.get(key);
                playNewFile();
            }
        }
    };
    // next
    OnClickListener listenerNext = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // Same lookup as autoplay-next: the index after the current title, wrapping past the
            // end to 0, or 0 if the title is not found.
            int next_key = 0;
            for (int i = 0; i < mediaTitle.size(); i++) {
                if (mediaTitle.get(i).equalsIgnoreCase(play_title)) {
                    next_key = ++i;
                    break;
                }
            }
            if (next_key < mediaTitle.size()) {
                play_title = mediaTitle.get(next_key);
                play_url = mediaName.get(next_key);
                playNewFile();
            } else {
                next_key = 0;
                play_title = mediaTitle.get(next_key);
                play_url = mediaName.get(next_key);
                playNewFile();
            }
        }
    };
    // start pause button
    OnClickListener listenerStartPause = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // With a player, this pauses or resumes it; without one, it starts play_url from
            // scratch.
            if (PlayerService.mediaPlayer != null) {
                if (PlayerService.mediaPlayer.isPlaying()) {
                    PlayerService.mediaPlayer.pause();
                    imageButtonStartPause.setImageResource(R.mipmap.play);
                    // Pausing cancels the notification and resuming posts it again, so the
                    // notification is shown only while playing.
                    close_notification();
                } else {
                    PlayerService.mediaPlayer.start();
                    imageButtonStartPause.setImageResource(R.mipmap.pause);
                    PlayerService.playerNotification(getApplicationContext());
                    // The listener is attached again on resume so that the end of the track still
                    // reaches this activity.
                    PlayerService.mediaPlayer.setOnCompletionListener(listenerMP3Complete);
                }
                updateMP3TimeBar();
                setHighlight();
            } else {
                playNewFile();
            }

        }
    };
    // seekbar touch
    OnTouchListener listenerTouchSeekBarProgress = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Seeks only while playing, to the bar's progress in milliseconds; returning false
            // lets the SeekBar still handle the touch itself.
            if (PlayerService.mediaPlayer != null && PlayerService.mediaPlayer.isPlaying()) {
                SeekBar seekBar = (SeekBar) v;
                PlayerService.mediaPlayer.seekTo(seekBar.getProgress());
            }
            return false;
        }
    };
    // Checkboxes
    CompoundButton.OnCheckedChangeListener listenerCheckBoxReplay = new OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checking replay unchecks autoplay-next, whose own listener then stores false, so at
            // most one mode is stored as on.
            if (isChecked) {
                checkBoxAutoplayNext.setChecked(false);
                AppConstant.putPref(AppConstant.REPLAY_CHECKBOX, true, getApplicationContext());
            } else AppConstant.putPref(AppConstant.REPLAY_CHECKBOX, false, getApplicationContext());
        }
    };
    CompoundButton.OnCheckedChangeListener listenerCheckBoxAutoplayNext = new OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Mirror of the replay listener: checking this box unchecks replay and stores its own
            // state.
            if (isChecked) {
                checkBoxReplay.setChecked(false);
                AppConstant.putPref(AppConstant.AUTOPLAYNEXT_CHECKBOX, true, getApplicationContext());
            } else AppConstant.putPref(AppConstant.AUTOPLAYNEXT_CHECKBOX, false, getApplicationContext());
        }
    };


    // stop media
    private void stopMediaPlayer() {
        // After the stop, updateMP3TimeBar finds either no player and zeroes the bar, or a stopped
        // one and only resets its max.
        PlayerService.stopPlayer(getApplicationContext());
        imageButtonStartPause.setImageResource(R.mipmap.play);
        close_notification();
        updateMP3TimeBar();
    }

    // close notification
    private void close_notification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Cancels the notification posted under not_id.
        notificationManager.cancel(not_id);
    }

    // MP3 time progress update
    public static void updateMP3TimeBar() {
        // Sets the bar range and total time, then starts the updater, which only does work while
        // playing. Without a player, the bar and both labels are reset to 0.
        if (PlayerService.mediaPlayer != null) {
            int finalTime = PlayerService.mediaPlayer.getDuration();
            seekBarProgress.setMax(finalTime);
            finishChronometer.setText(PlayerService.getTimeString(finalTime));
            startPlayerProgressUpdater();
        } else {
            seekBarProgress.setProgress(0);
            finishChronometer.setText(PlayerService.getTimeString(0));
            startChronometer.setText(PlayerService.getTimeString(0));
        }
    }

    // MP3 time progress update
    private static void startPlayerProgressUpdater() {
        // Copies the current position to the bar and elapsed label, then reposts itself after 1000
        // ms. The chain ends on the first tick that finds the player stopped or gone.
        if (PlayerService.mediaPlayer != null && PlayerService.mediaPlayer.isPlaying()) {
            int currentDuration = PlayerService.mediaPlayer.getCurrentPosition();
            seekBarProgress.setProgress(currentDuration);
            startChronometer.setText(PlayerService.getTimeString(currentDuration));
            if (PlayerService.mediaPlayer.isPlaying()) {
                Runnable progressUpdater = new Runnable() {
                    public void run() {
                        startPlayerProgressUpdater();
                    }
                };
                handler.postDelayed(progressUpdater, 1000);
            } else {
                PlayerService.mediaPlayer.pause();
                seekBarProgress.setProgress(0);
                startChronometer.setText(PlayerService.getTimeString(0));
                finishChronometer.setText(PlayerService.getTimeString(0));
            }
        }
    }

    // menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item opens AppSetting; other items go to the default handling.
        if (id == R.id.settings) {
            setting();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //Action bar activities
    private void setting() {
        Intent i = new Intent(this, AppSetting.class);
        startActivity(i);
    }


    // Ads
    private void initAdsConfig() {
        // The saved flag is stored in AppConstant.areAdsRemoved, which showFullPageAds reads
        // later.
        AppConstant.areAdsRemoved = AppConstant.getBooleanValue("areAdsRemoved", getApplicationContext());
        if (!AppConstant.areAdsRemoved) {
            // Facebook AdSetting
            AdSettings.addTestDevice("6de74d3e04da3a397ccb2b9802c28c21");

            // facebook Ad Banner
            facebookBannerAd = new AdView(this, getString(R.string.facebookBanner), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.linearLayoutPlayerAdView);
            adContainer.addView(facebookBannerAd);
            facebookBannerAd.loadAd();

            // facebook full page ad
            facebookInterstitialAd = new InterstitialAd(this, getString(R.string.facebookFullPage));
            facebookInterstitialAd.setAdListener(facebookListenerInterstitial);
            facebookInterstitialAd.loadAd();
        }
    }

    // show full page ads
    private void showFullPageAds() {
        if (!AppConstant.areAdsRemoved) {
            // Nothing is shown while the ad is still loading, or once it has been invalidated.
            if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                if (facebookInterstitialAd.isAdInvalidated()) return;
                facebookInterstitialAd.show();
            }
        }
    }

    // facebook Ad listener
    private InterstitialAdListener facebookListenerInterstitial = new InterstitialAdListener() {

        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
        }

        @Override
        public void onError(Ad ad, AdError error) {
        }

        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    };

    // AudioManager
    @Override
    public void onAudioFocusChange(int focusChange) {
        // Losses of focus, including transient ones, have negative values while gains are
        // positive, so any loss fully stops the player and does not just pause it.
        if (focusChange <= 0) {
            stopMediaPlayer();
        }
    }

    // start audio manager
    private void initAudioManager() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    // release audio focus and ads
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the focus asked for in onCreate; each ad object that was created is destroyed.
        audioManager.abandonAudioFocus(this);
        if (facebookBannerAd != null) facebookBannerAd.destroy();
        if (facebookInterstitialAd != null) facebookInterstitialAd.destroy();
    }

    // select last listened media
    private void mediaPosition() {
        // A track that is still playing when the activity is created again, e.g. on rotation,
        // keeps playing. The saved file name below then names that track.
        if (PlayerService.mediaPlayer == null || !PlayerService.mediaPlayer.isPlaying()) {
            // A player that exists but is not playing, such as a paused one, is stopped here.
            PlayerService.stopPlayer(getApplicationContext());
        }
        // For example, a saved name "kezban.mp3" gives key 4, and play_title and play_url become
        // that pair; an unknown name gives 0.
        int key = this.getPosition();
        play_title = mediaTitle.get(key);
        play_url = mediaName.get(key);
    }

    // get position
    private int getPosition() {
        int key = 0;
        // indexOf returns -1 when the saved name is absent or no longer listed, and key then stays
        // 0.
        int savedKey = AppConstant.mediaName.indexOf(AppConstant.getPrefText("lastListenedMediaName", getApplicationContext()));
        if (savedKey >= 0) key = savedKey;
        return key;
    }

    // big list
    private void mainList() {
        // Both lists are cleared first so that re-creating the activity does not duplicate
        // entries. Each file must be added together with its title, because every lookup uses the
        // same index in both lists.
        mediaName.clear();
        mediaTitle.clear();
        mediaName.add("mekanin_sahibi.mp3");
        mediaTitle.add(getString(R.string.mekanin_sahibi));
        mediaName.add("kaktus.mp3");
        mediaTitle.add(getString(R.string.kaktus));
        mediaName.add("sozler_serefsiz_oldu.mp3");
        mediaTitle.add(getString(R.string.sozler_serefsiz_oldu));
        mediaName.add("deli.mp3");
        mediaTitle.add(getString(R.string.deli));
        mediaName.add("kezban.mp3");
        mediaTitle.add(getString(R.string.kezban));
        mediaName.add("ciktik_yine_yollara.mp3");
        mediaTitle.add(getString(R.string.ciktik_yine_yollara));
        mediaName.add("eksik_etek.mp3");
        mediaTitle.add(getString(R.string.eksik_etek));
        mediaName.add("yarem.mp3");
        mediaTitle.add(getString(R.string.yarem));
        mediaName.add("sozlerimi_geri_alamam.mp3");
        mediaTitle.add(getString(R.string.sozlerimi_geri_alamam));
        mediaName.add("sayko.mp3");
        mediaTitle.add(getString(R.string.sayko));
        mediaName.add("depresyon_oteli.mp3");
        mediaTitle.add(getString(R.string.depresyon_oteli));
        mediaName.add("keltos_babana_kos.mp3");
        mediaTitle.add(getString(R.string.keltos_babana_kos));
        mediaName.add("icinde_patlar.mp3");
        mediaTitle.add(getString(R.string.icinde_patlar));
        mediaName.add("sadece_dinle.mp3");
        mediaTitle.add(getString(R.string.sadece_dinle));
        mediaName.add("sonumu_goruyorum.mp3");
        mediaTitle.add(getString(R.string.sonumu_goruyorum));
        mediaName.add("avare.mp3");
        mediaTitle.add(getString(R.string.avare));
        mediaName.add("kafam_1_milyon.mp3");
        mediaTitle.add(getString(R.string.kafam_1_milyon));
        mediaName.add("tekir.mp3");
        mediaTitle.add(getString(R.string.tekir));
        mediaName.add("transparan.mp3");
        mediaTitle.add(getString(R.string.transparan));
        mediaName.add("kara_toprak.mp3");
        mediaTitle.add(getString(R.string.kara_toprak));
        mediaName.add("o_zaman_dans.mp3");
        mediaTitle.add(getString(R.string.o_zaman_dans));
        mediaName.add("son_uyku.mp3");
        mediaTitle.add(getString(R.string.son_uyku));
        mediaName.add("boyle_bir_dunya.mp3");
        mediaTitle.add(getString(R.string.boyle_bir_dunya));
        mediaName.add("playboy.mp3");
        mediaTitle.add(getString(R.string.playboy));
        mediaName.add("acil.mp3");
        mediaTitle.add(getString(R.string.acil));
        mediaName.add("kinim.mp3");
        mediaTitle.add(getString(R.string.kinim));
        mediaName.add("nokta_koy.mp3");
        mediaTitle.add(getString(R.string.nokta_koy));
        mediaName.add("enderground.mp3");
        mediaTitle.add(getString(R.string.enderground));
        // select latest listened song
        mediaPosition();
        AppConstant.verifyStoragePermissions(this);
    }


}
