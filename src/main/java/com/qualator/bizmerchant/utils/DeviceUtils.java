package com.qualator.bizmerchant.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version, compared with the server's latest version.
 */
public class DeviceUtils {

    /**
     * The version name from the manifest (e.g. "1.0"), or "" if it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The version the update check compares with the server's version number: the version name.
     */
    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }
}
