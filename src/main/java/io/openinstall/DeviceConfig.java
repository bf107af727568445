package io.openinstall;

/**
 * What the host app allows the SDK to do.
 */
public class DeviceConfig {

    private final boolean statsEnabled;

    public DeviceConfig(boolean statsEnabled) {
        this.statsEnabled = statsEnabled;
    }

    public boolean isStatsEnabled() {
        return statsEnabled;
    }
}
