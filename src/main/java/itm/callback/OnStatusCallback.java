/*
 * Callback registered through ItmSDK.setStatusCallback, receiving a device ID and an int result.
 */
package itm.callback;

public interface OnStatusCallback {
    void notifyStatus(String devID, int ret);
}
