package com.qualator.bizmerchant.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests: {@code with(activity).setRequestCode(c).setPermissions(p).request()}
 * asks for those not yet granted; the activity passes the answer to handleResult.
 */
public class PermissionRequest {

    private static boolean notifyDenied;
    private static String[] configuredPermissions;

    private final Activity activity;
    private int requestCode;
    private String[] permissions;

    private PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets whether handleResult tells the user about refused permissions, and the permissions a
     * request asks for when it sets none.
     */
    public static void configure(boolean notifyDenied, Activity activity, String[] permissions) {
        PermissionRequest.notifyDenied = notifyDenied;
        PermissionRequest.configuredPermissions = permissions;
    }

    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity);
    }

    public PermissionRequest setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionRequest setPermissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Asks for the permissions not granted yet; does nothing when all are.
     */
    public void request() {
        String[] wanted = permissions != null ? permissions : configuredPermissions;
        if (wanted == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : wanted) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * Reads the answer to a request; when configured to, tells the user that some permissions
     * were refused.
     */
    public static void handleResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        boolean denied = false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                break;
            }
        }
        if (denied && notifyDenied) {
            ToastUtils.showShort(activity, "部分权限未开启，相关功能将无法使用");
        }
    }
}
