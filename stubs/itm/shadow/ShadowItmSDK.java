/*
 * Stands in for the dashcam device and its native SDK (libItmSDKNative, which itm.ItmSDK loads and
 * which can't be had here): a Robolectric shadow of itm.ItmSDK, registered for every run in
 * robolectric.properties (shadows=itm.shadow.ShadowItmSDK). ItmSDK's static initializer (its
 * System.loadLibrary) is not run.
 *
 * A plain device: startP2P opens the session (any credentials), startLivestream then sends black
 * 640x360 YUV420 (I420) frames to the callback from its own thread, 10 a second, until
 * stopLivestream or stopP2P; snapshot and record answer {"code":0} while the session is open,
 * {"code":-1} when it is not. It sends no sound. Every call is kept in CALLS (e.g.
 * "startP2P  admin admin", "startRecordFromDevice ") for a test or a run to read; reset() ends the
 * streams and forgets everything.
 */
package itm.shadow;

import itm.ItmSDK;
import itm.callback.OnLivestreamCallback;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(value = ItmSDK.class, isInAndroidSdk = false)
public class ShadowItmSDK {

    public static final int WIDTH = 640, HEIGHT = 360, FRAME_MS = 100;
    private static final String OK = "{\"code\":0}", NOT_CONNECTED = "{\"code\":-1}";

    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<String>());
    private static final Set<String> sessions = new HashSet<>();
    private static final Map<String, Thread> streams = new HashMap<>();

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static synchronized void startP2P(String id, String userName, String userPassword) {
        CALLS.add("startP2P " + id + " " + userName + " " + userPassword);
        sessions.add(id);
    }

    @Implementation
    protected static synchronized void stopP2P(String id) {
        CALLS.add("stopP2P " + id);
        sessions.remove(id);
        stopStream(id);
    }

    @Implementation
    protected static void setDecoderMode(int mode) {
        CALLS.add("setDecoderMode " + mode);
    }

    @Implementation
    protected static synchronized void startLivestream(final String devID, int channel, final OnLivestreamCallback callback) {
        CALLS.add("startLivestream " + devID + " " + channel);
        stopStream(devID);
        if (!sessions.contains(devID)) {
            return;
        }
        Thread stream = new Thread("ItmSDK live " + devID) {
            @Override
            public void run() {
                ByteBuffer frame = ByteBuffer.allocateDirect(WIDTH * HEIGHT * 3 / 2);
                for (int i = 0; i < frame.capacity(); i++) {
                    frame.put(i, (byte) (i < WIDTH * HEIGHT ? 16 : 128));
                }
                while (!isInterrupted()) {
                    frame.rewind();
                    callback.yuv420DataCallback(devID, frame, WIDTH, HEIGHT);
                    try {
                        Thread.sleep(FRAME_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        stream.setDaemon(true);
        streams.put(devID, stream);
        stream.start();
    }

    @Implementation
    protected static synchronized void stopLivestream(String devID) {
        CALLS.add("stopLivestream " + devID);
        stopStream(devID);
    }

    @Implementation
    protected static synchronized String snapshotFromDevice(String devID) {
        CALLS.add("snapshotFromDevice " + devID);
        return sessions.contains(devID) ? OK : NOT_CONNECTED;
    }

    @Implementation
    protected static synchronized String startRecordFromDevice(String devID) {
        CALLS.add("startRecordFromDevice " + devID);
        return sessions.contains(devID) ? OK : NOT_CONNECTED;
    }

    @Implementation
    protected static synchronized String stopRecordFromDevice(String devID) {
        CALLS.add("stopRecordFromDevice " + devID);
        return sessions.contains(devID) ? OK : NOT_CONNECTED;
    }

    @Resetter
    public static synchronized void reset() {
        for (Thread t : streams.values()) {
            t.interrupt();
        }
        streams.clear();
        sessions.clear();
        CALLS.clear();
    }

    private static void stopStream(String devID) {
        Thread t = streams.remove(devID);
        if (t != null) {
            t.interrupt();
        }
    }
}
