/*
 * Callback with one method that takes a device ID and a second string, named context.
 */
package itm.callback;

public interface OnUARTAlarm {
    void onUARTAlarm(String devID, String context);
}
