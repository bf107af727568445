/*
 * Frame and audio callbacks for ItmSDK.startLocalPlayBack, without a device ID argument.
 */
package itm.callback;

import java.nio.ByteBuffer;

public interface OnLocalPlaybackCallback {
    void yuv420DataCallback(ByteBuffer data, int w, int h);
    void audioDataCallback(ByteBuffer data, int handle);
}
