/*
 * Lists the package name of every app the PackageManager reports as installed. Flags 0 asks for no
 * extra details on each package, and the list keeps the manager's order.
 */
package com.prirara.lib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

public class SystemUtils {

    /**
     * 已安装应用包名
     */
    public static List<String> getInstalledPackages(Context context) {
        List<String> names = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return names;
    }
}
