/*
 * Frame and audio callbacks for ItmSDK.startRemotePlayBack, each tagged with the device ID.
 */
package itm.callback;

import java.nio.ByteBuffer;

public interface OnPlaybackCallback {
    void yuv420DataCallback(String devID, ByteBuffer data, int w, int h);
    void audioDataCallback(String devID, ByteBuffer data, int handle);
}
