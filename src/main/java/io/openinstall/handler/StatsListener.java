package io.openinstall.handler;

import io.openinstall.model.InstallInfo;

/**
 * Hands the stats interval of the current install info on to the StatsHandler.
 */
class StatsListener implements InstallInfo.Listener {

    private final StatsHandler handler;

    StatsListener(StatsHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onInstallInfoChanged(InstallInfo installInfo) {
        handler.intervalSeconds = installInfo.getStatsInterval();
    }
}
