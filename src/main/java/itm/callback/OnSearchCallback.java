/*
 * Callback with one method taking a device's info, ID, IP address and port, all as strings.
 */
package itm.callback;

public interface OnSearchCallback {
    void onDevice(String devInfo, String devId, String devIp, String port);
}
