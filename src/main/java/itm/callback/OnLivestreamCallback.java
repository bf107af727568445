/*
 * Receives YUV 420 frames with width and height, plus audio buffers, each tagged with a device ID.
 */
package itm.callback;

import java.nio.ByteBuffer;

public interface OnLivestreamCallback {
    void yuv420DataCallback(String devID, ByteBuffer data, int w, int h);
    void audioDataCallback(String devID, ByteBuffer data, int handle);
}
