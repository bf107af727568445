/*
 * Creates the single instance on the first request; synchronization stops concurrent first calls
 * from making two, and the context is not used.
 */
package io.openinstall.storage;

import android.content.Context;

/**
 * The SDK's storage, one per process.
 */
public class Storage {

    private static Storage instance;

    private Storage() {
    }

    public static synchronized Storage getInstance(Context context) {
        if (instance == null) {
            instance = new Storage();
        }
        return instance;
    }
}
