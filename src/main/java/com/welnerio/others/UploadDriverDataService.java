/*
 * IntentService that creates a new TableUploader and calls start() for each intent delivered to
 * its worker thread.
 */
package com.welnerio.others;

import android.app.IntentService;
import android.content.Intent;

public class UploadDriverDataService extends IntentService {

    public UploadDriverDataService() {
        super("");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        new TableUploader(this).start();
    }

}
