/*
 * Plays a continuous tone through the loudspeaker or the earpiece for the speaker tests, and puts
 * the audio routing back when it stops.
 */
package com.security.phonesecuritymaster.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

public class TonePlayer {
    private final AudioManager audioManager;
    private ToneGenerator toneGenerator;

    public TonePlayer(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void start(boolean earpiece) {
        audioManager.setMode(earpiece ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(!earpiece);
        toneGenerator = new ToneGenerator(earpiece ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        toneGenerator.startTone(ToneGenerator.TONE_DTMF_5);
    }

    public void stop() {
        if (toneGenerator != null) {
            toneGenerator.stopTone();
            toneGenerator.release();
            toneGenerator = null;
        }
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(false);
    }
}
