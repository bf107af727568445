/*
 * Java entry point to a native library: the class loads ItmSDKNative when first initialized and
 * every method is a static native call, so all behavior lives on the native side. Results come
 * back either as returned strings or through the callback interfaces passed to the setter and
 * start methods, which receive frame buffers with width and height, audio buffers, or status
 * codes.
 */
package itm;

import itm.callback.OnLivestreamCallback;
import itm.callback.OnLocalPlaybackCallback;
import itm.callback.OnPlaybackCallback;
import itm.callback.OnStatusCallback;

public class ItmSDK {
    static {
        // Runs once on class initialization; if the library can't be loaded, System.loadLibrary
        // throws UnsatisfiedLinkError and no method here can be used.
        System.loadLibrary("ItmSDKNative");
    }

    public native static void init();
    public native static void release();
    public native static String request(String jsonContent, String jsonParam);
    public native static String getDirs(String parent);
    public native static String getFiles(String parent, String start, String end, int skip, int order, int total);
    public native static void setDecoderMode(int mode);
    /**
     * The status callback is set once for the whole SDK, while each livestream or playback start
     * call takes its own callback.
     */
    public native static void setStatusCallback(OnStatusCallback callback);
    public native static String reboot(String devID);
    public native static void startP2P(String ID, String UserName, String UserPassword);
    public native static void stopP2P(String ID);
    public native static void startLivestream(String devID, int channel, OnLivestreamCallback callback);
    public native static void stopLivestream(String devID);
    public native static void startRemotePlayBack(String devID, String fileName, int position, OnPlaybackCallback callback);
    public native static void stopRemotePlayBack(String devID);
    public native static void switchRemotePlayBackPlayState(String devID, boolean pause);
    public native static void startLocalPlayBack(String fileName, int position, OnLocalPlaybackCallback callback);
    public native static void stopLocalPlayBack();
    public native static void switchLocalPlayBackPlayState(boolean pause);
    public native static void snapshot(String devID, String jpegPath);
    public native static String snapshotFromDevice(String devID);
    public native static void startRecord(String devID, String mp4Path);
    public native static String startRecordFromDevice(String devID);
    public native static void stopRecord(String devID);
    public native static String stopRecordFromDevice(String devID);
    public native static String getParams(String devID);
}
