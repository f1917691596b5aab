/*
 * Process-wide shared state: the installed-package list, the region and consent flags, and
 * per-action log switches.
 */
package com.prirara.lib.plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Constant {
    /**
     * 本机已安装应用包名
     */
    public static List<String> INSTALL_PACKAGE_NAMES = new ArrayList<>();

    /**
     * 是否欧盟地区, -1 未知
     */
    public static int iseu = -1;

    /**
     * 是否同意隐私政策
     */
    public static boolean agreePolicy;

    /**
     * 日志开关, action -> 0 关闭
     */
    public static Map<String, Integer> logSwitch;
}
