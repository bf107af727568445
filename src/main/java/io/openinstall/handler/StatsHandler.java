/*
 * Collects log lines in a file under the app's files directory and uploads them as stats events
 * when an interval has passed or a forced upload is pending. postLog and requestFlush queue
 * messages that handleMessage runs on the handler's Looper thread: each appended line triggers a
 * flush request, and the flush uploads only when shouldUpload agrees. A successful upload deletes
 * the file, resets the timer and clears the persisted force flag, while install info from the
 * response is applied whatever the outcome. No executors are created here, so all work runs on the
 * Looper thread.
 */
package io.openinstall.handler;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import io.openinstall.DeviceConfig;
import io.openinstall.SessionManager;
import io.openinstall.log.Logger;
import io.openinstall.log.LoggerFactory;
import io.openinstall.model.InstallInfo;
import io.openinstall.net.ApiConfig;
import io.openinstall.net.api.ApiClient;
import io.openinstall.net.api.ApiResponse;
import io.openinstall.net.api.ResultCode;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;

public class StatsHandler extends OpenInstallHandler {

    private File logFile;
    /**
     * Millisecond timestamp of the last successful upload; it starts at construction time, so the
     * first timed upload waits a full interval from then.
     */
    private long lastUploadTime;
    /**
     * In-memory copy of the session manager's force flag; when true, shouldUpload skips the
     * interval check.
     */
    private boolean forceUpload;
    /**
     * Upload interval in seconds; while it is null nothing is uploaded, and it is package-visible
     * and not assigned in this class.
     */
    Long intervalSeconds;

    private LoggerFactory logger = LoggerFactory.forClass(StatsHandler.class);

    public StatsHandler(Context context, Looper looper, DeviceConfig config,
                        SessionManager sessionManager, InstallInfo installInfo) {
        super(context, looper, config, sessionManager, installInfo);
        logFile = new File(context.getFilesDir(), "AliveLog.txt");
        this.forceUpload = sessionManager.isForceUpload();
        this.lastUploadTime = System.currentTimeMillis();
        // Registers a StatsListener built around this handler with the shared install info, so
        // notifyListeners in updateInstallInfo reaches it.
        this.installInfo.addListener(new StatsListener(this));
    }

    @Override
    protected ThreadPoolExecutor createPrimaryExecutor() {
        return null;
    }

    @Override
    protected ThreadPoolExecutor createSecondaryExecutor() {
        return null;
    }

    private String buildUrl(String path) {
        return String.format("https://%s/api/v2/android/%s/%s",
                ApiConfig.HOST, appKey, path);
    }


    private void appendLog(String log) {
        BufferedWriter writer = null;
        FileWriter fileWriter = null;
        try {
            if (!logFile.exists()) {
                logFile.getParentFile().mkdirs();
                logFile.createNewFile();
            }
            // Start over once the log reaches 10 MB
            if (logFile.length() >= 10 * 1024 * 1024) {
                // The limit is 10 * 1024 * 1024 = 10485760 bytes, checked before writing, so the
                // file can exceed it by the line being added.
                logFile.delete();
                logFile.createNewFile();
            }
            fileWriter = new FileWriter(logFile, true);
            writer = new BufferedWriter(fileWriter);
            writer.write(log);
            writer.newLine();
            writer.flush();
            // Every appended line queues a flush message behind the current one; whether it
            // uploads is still decided by shouldUpload.
            requestFlush();
        } catch (IOException e) {
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException e) {
            }
        }

    }

    private void uploadStats() {

        // With stats disabled the pending state is cleared and nothing is sent, but the log file
        // is kept.
        if (!config.isStatsEnabled()) {
            sessionManager.clearPending();
            return;
        }
        // Until the install info is ready the logs stay on disk for a later flush to retry.
        if (!installInfo.isReady()) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        if (!logFile.exists()) {
            return;
        }
        BufferedReader reader = null;
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(logFile);
            reader = new BufferedReader(fileReader);
            String log;
            // Lines are joined as read; an empty file leaves the builder empty, and the check
            // below then sends no request.
            while ((log = reader.readLine()) != null) {
                builder.append(log);
            }
        } catch (IOException e) {
        } finally {
            try {
                if (fileReader != null) {
                    fileReader.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
            }
        }
        if (TextUtils.isEmpty(builder)) {
            return;
        }
        String logs = builder.toString();
        ApiResponse response = ApiClient.create(false)
                .post(buildUrl("stats/events"), buildParams(), logs);
        // Install info from the response is applied before the result code is checked, so it is
        // taken even from a failed request.
        updateInstallInfo(response.getInstallInfo());
        if (response.getResultCode() == ResultCode.SUCCESS) {
            if (Logger.ENABLED) {
                Logger.debug("statEvents success : %s", response.getData());
            }
            if (!TextUtils.isEmpty(response.getMessage()) && Logger.ENABLED) {
                Logger.warn("statEvents warning : %s", response.getMessage());
            }

        } else if (Logger.ENABLED) {
            Logger.error("statEvents fail : %s", response.getMessage());
        }

        // Only success deletes the file and resets the timer; on failure the file stays, and the
        // next flush after the interval sends it again together with newer lines.
        if (response.getResultCode() == ResultCode.SUCCESS) {
            if (logFile.exists()) {
                logFile.delete();
            }
            lastUploadTime = System.currentTimeMillis();
            if (forceUpload) {
                sessionManager.setForceUpload(false);
                forceUpload = false;
            }
        }

    }


    private boolean shouldUpload() {
        if (intervalSeconds == null) {
            return false;
        }
        if (forceUpload) {
            return true;
        }
        long currentTime = System.currentTimeMillis();
        // For example, with intervalSeconds 60 an upload is due once more than 60000 ms have
        // passed since lastUploadTime.
        return currentTime - lastUploadTime > intervalSeconds * 1000;
    }

    @Override
    protected void shutdown() {
        super.shutdown();
    }

    @Override
    public void handleMessage(Message msg) {
        // 21: append a log line, 22: upload if due, 0: shut down
        if (msg.what == 21) {
            PendingMessage pendingMessage = (PendingMessage) msg.obj;
            appendLog((String) pendingMessage.getData());
        } else if (msg.what == 22) {
            if (shouldUpload()) {
                uploadStats();
            }
        } else if (msg.what == 0) {
            shutdown();
        }
    }
}
