package io.openinstall.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What the server says of this install: its id and how often stats are to be sent (seconds).
 * It is ready once it has an install id.
 */
public class InstallInfo {

    public interface Listener {
        void onInstallInfoChanged(InstallInfo installInfo);
    }

    private String installId = "";
    private Long statsInterval;
    private final List<Listener> listeners = new ArrayList<Listener>();

    /** Reads {"installId": "...", "statsInterval": 60}; text that is no JSON gives an empty info. */
    public static InstallInfo parse(String json) {
        InstallInfo info = new InstallInfo();
        try {
            JSONObject object = new JSONObject(json);
            info.installId = object.optString("installId", "");
            info.statsInterval = object.has("statsInterval") ? object.getLong("statsInterval") : null;
        } catch (JSONException e) {
            // no info
        }
        return info;
    }

    public String getInstallId() {
        return installId;
    }

    public Long getStatsInterval() {
        return statsInterval;
    }

    public boolean isReady() {
        return installId.length() > 0;
    }

    public void update(InstallInfo other) {
        installId = other.installId;
        statsInterval = other.statsInterval;
    }

    /** A listener added to info that is ready hears of it at once. */
    public void addListener(Listener listener) {
        listeners.add(listener);
        if (isReady()) {
            listener.onInstallInfoChanged(this);
        }
    }

    public void notifyListeners() {
        for (Listener listener : listeners) {
            listener.onInstallInfoChanged(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InstallInfo)) {
            return false;
        }
        InstallInfo other = (InstallInfo) o;
        return installId.equals(other.installId) && (statsInterval == null
                ? other.statsInterval == null : statsInterval.equals(other.statsInterval));
    }

    @Override
    public int hashCode() {
        return installId.hashCode();
    }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            object.put("installId", installId);
            object.putOpt("statsInterval", statsInterval);
        } catch (JSONException e) {
            // not reached: the values are plain
        }
        return object.toString();
    }
}
