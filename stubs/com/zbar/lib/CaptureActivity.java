// Stand-in for the zbar QR-code scanner screen, which can't be had here (no camera scanner): it
// scans nothing and finishes at once with RESULT_CANCELED.
package com.zbar.lib;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
