/* Stand-in for AppUpdate's ApkUtil (io.github.azhon:appupdate, not served): only what the app calls. */
package com.azhon.appupdate.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApkUtil {
    /** The installed app's versionName ("" when it can't be read). */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
