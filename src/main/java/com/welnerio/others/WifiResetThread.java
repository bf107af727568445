/*
 * Waits 5000 ms, then sets wifi_state back to true so WifiReceiver handles broadcasts again; if
 * the thread is interrupted, the flag stays false.
 */
package com.welnerio.others;

final class WifiResetThread extends Thread {

    WifiResetThread(WifiReceiver wifiReceiver) {
    }

    @Override
    public final void run() {
        try {
            sleep(5000);
            DriverUtil.getPreferences().edit().putBoolean("wifi_state", true).commit();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
