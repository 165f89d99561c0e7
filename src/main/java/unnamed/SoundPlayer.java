/*
 * Plays short audio cues: a raw resource through a new MediaPlayer per call, or a 200 ms tone from
 * one lazily made ToneGenerator. Each started MediaPlayer stays in the playing list until its
 * completion or error listener, or stopAll, releases it. Within this class the list and the tone
 * generator are changed only in methods synchronized on the instance.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;

import com.rentanix.com.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Plays the IM sound (R.raw.aim_imrcv) and the short sign-on, sign-off and error tones. */
public final class SoundPlayer {
    public final Context context;
    /**
     * Holds every started, not yet released player, which keeps it referenced while it plays and
     * lets stopAll reach it.
     */
    public final List<MediaPlayer> playing = new ArrayList<>();
    public ToneGenerator tones;

    public SoundPlayer(Context context) {
        // Keeps the application context, so passing an Activity does not keep that Activity
        // referenced.
        this.context = context.getApplicationContext();
    }

    // Plays a raw resource; status receives what happened, for the UI.
    public synchronized void play(int rawRes, Function1 status) {
        MediaPlayer player;
        try {
            player = MediaPlayer.create(this.context, rawRes);
        } catch (RuntimeException e) {
            player = null;
        }
        // Covers create returning null or throwing; status then gets one message and nothing is
        // added to the list.
        if (player == null) {
            if (status != null) {
                status.invoke("Sound unavailable");
            }
            return;
        }
        this.playing.add(player);
        player.setOnCompletionListener(done -> {
            release(done);
            if (status != null) {
                status.invoke("Sound played");
            }
        });
        player.setOnErrorListener((failed, what, extra) -> {
            release(failed);
            if (status != null) {
                status.invoke("Sound failed (" + what + ")");
            }
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener, which would release the player a second time.
            return true;
        });
        player.start();
        if (status != null) {
            status.invoke("Playing sound");
        }
    }

    // "none" is a buddy's silent setting; every other sound id plays the IM sound.
    public void playMessage(String soundId) {
        if (!"none".equals(soundId)) {
            play(R.raw.aim_imrcv, null);
        }
    }

    public void playSignOn() {
        tone(ToneGenerator.TONE_PROP_ACK);
    }

    public void playSignOff() {
        tone(ToneGenerator.TONE_PROP_PROMPT);
    }

    public void playError() {
        tone(ToneGenerator.TONE_PROP_NACK);
    }

    public synchronized void stopAll() {
        // Iterates over a copy because release removes each player from the list.
        for (MediaPlayer player : new ArrayList<>(this.playing)) {
            player.stop();
            release(player);
        }
        if (this.tones != null) {
            this.tones.stopTone();
        }
    }

    private synchronized void tone(int tone) {
        try {
            if (this.tones == null) {
                this.tones = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            }
            this.tones.startTone(tone, 200);
        } catch (RuntimeException ignored) {
            // No audio device: the tone is skipped.
        }
    }

    private synchronized void release(MediaPlayer player) {
        this.playing.remove(player);
        player.release();
    }
}
