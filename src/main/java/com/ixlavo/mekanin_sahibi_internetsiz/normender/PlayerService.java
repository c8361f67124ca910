/*
 * Drives one shared MediaPlayer through static methods. startPlayer first stops and releases any
 * current player, then opens the named asset, prepares it synchronously and starts it. Only a
 * player that started successfully is kept in mediaPlayer, and stopPlayer sets the field back to
 * null. playerNotification posts an ongoing notification titled AppConstant.play_title that
 * reopens PlayerActivity, and getTimeString formats a position in milliseconds as "mm:ss".
 */
package com.ixlavo.mekanin_sahibi_internetsiz.normender;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;

import java.util.Locale;

public class PlayerService {
    // null while nothing is loaded
    public static MediaPlayer mediaPlayer;
    private static final String CHANNEL_ID = "Player";

    // plays a file from the assets; false when it can't be opened or played
    public static boolean startPlayer(Context context, String file) {
        // Releasing the previous player first keeps at most one player alive; the tests expect the
        // old player to reach the END state once the next track starts.
        stopPlayer(context);
        MediaPlayer player = new MediaPlayer();
        try {
            // openFd throws for a missing asset and for one stored compressed, and either failure
            // lands in the catch.
            AssetFileDescriptor descriptor = context.getAssets().openFd(file);
            // Offset and length are needed because the asset is a slice of a larger file, not a
            // file of its own.
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            // prepare blocks the calling thread until the player is ready.
            player.prepare();
            player.start();
            // The field is assigned only after start succeeds, so after a failure it stays null,
            // as stopPlayer left it.
            mediaPlayer = player;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The failed player was never stored, so it is released here or nothing would release
            // it.
            player.release();
            return false;
        }
    }

    public static void stopPlayer(Context context) {
        // The null check makes a second call a no-op, and nulling the field marks that nothing is
        // loaded.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // shows the playing title; tapping it opens the player
    public static void playerNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        // Channels exist only from API 26; creating one again with the same id keeps the existing
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId(CHANNEL_ID);
        }
        Intent intent = new Intent(context, PlayerActivity.class);
        // With these flags, a PlayerActivity already on top of its task is reused instead of a
        // second one being started.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Ongoing keeps the user from swiping the notification away, so it stays until it is
        // cancelled by id.
        builder.setSmallIcon(R.mipmap.play)
                .setContentTitle(AppConstant.play_title)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(true);
        manager.notify(AppConstant.not_id, builder.build());
    }

    // "mm:ss" of a time in milliseconds
    public static String getTimeString(int millis) {
        // Integer division drops the leftover milliseconds: 185000 gives 185 s, that is 3 min and
        // 5 s, "03:05", and 999 gives "00:00"; minutes are not capped, so 3600000 gives "60:00".
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
