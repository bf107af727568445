// Stand-in for Alibaba's real-person (face) verification SDK, which can't be had here: no
// verification runs, and the listener is told at once that the user was not verified (AUDIT_NOT).
package com.alibaba.security.rp;

import android.content.Context;
import android.util.Log;

public class RPSDK {

    public enum AUDIT {
        AUDIT_NOT
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit);
    }

    public static void start(String token, Context context, RPCompletedListener listener) {
        Log.i("RPSDK", "no face verification here: not verified");
        listener.onAuditResult(AUDIT.AUDIT_NOT);
    }
}
