/*
 * Values that mark where a jump to a web page came from: a normal jump, account cancellation, or
 * the PR permission dialog.
 */
package com.dallevex.nimogameassist.live.web;

public class WebConstants {
    //代表跳转来源是正常跳转
    public static final String FROM_NORMAL = "from_normal";
    //代表跳转来源是注销账号功能跳转
    public static final String FROM_LOG_OFF = "from_log_off";
    //代表跳转来源是从PR权限Dialog中跳转的
    public static final String FROM_PR_PERMISSION_DIALOG = "from_pr_permission_dialog";

}
