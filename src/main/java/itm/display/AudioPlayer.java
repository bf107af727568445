/*
 * Owns at most one streaming AudioTrack. startPlayer creates and plays one only if none exists,
 * and stopPlayer stops, releases and clears it, so repeated calls are harmless and a stop allows a
 * later start.
 */
package itm.display;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Plays the live stream's sound: 8 kHz mono 16-bit PCM on a streaming AudioTrack, open between
 * startPlayer and stopPlayer.
 */
public class AudioPlayer {

    private static final int SAMPLE_RATE = 8000;

    private AudioTrack audioTrack;

    public synchronized void startPlayer() {
        if (audioTrack != null) {
            return;
        }
        int size = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(size, SAMPLE_RATE / 5), AudioTrack.MODE_STREAM);
        audioTrack.play();
    }

    public synchronized void stopPlayer() {
        if (audioTrack == null) {
            return;
        }
        audioTrack.stop();
        audioTrack.release();
        audioTrack = null;
    }
}
