package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Plain stand-in for the zxing-lite camera scanner {@code CaptureActivity} (no registry serves the
 * library, and the camera is not rebuilt). It scans nothing: it hands back at once the code given
 * to it in its intent under {@link #EXTRA_CODE}, as a scan result in the library's shape
 * ({@code result_type} 1 and the text in {@code result_string}); without a code the result is
 * {@code result_type} 2, a failed scan. Either way it answers {@code RESULT_OK}.
 */
public class CaptureActivity extends Activity {
    /** the code this stand-in returns as scanned */
    public static final String EXTRA_CODE = "code";

    private static final String RESULT_TYPE = "result_type";
    private static final String RESULT_STRING = "result_string";
    private static final int RESULT_SUCCESS = 1;
    private static final int RESULT_FAILED = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra(EXTRA_CODE);
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(code)) {
            bundle.putInt(RESULT_TYPE, RESULT_FAILED);
            bundle.putString(RESULT_STRING, "");
        } else {
            bundle.putInt(RESULT_TYPE, RESULT_SUCCESS);
            bundle.putString(RESULT_STRING, code);
        }
        Intent result = new Intent();
        result.putExtras(bundle);
        setResult(RESULT_OK, result);
        finish();
    }
}
