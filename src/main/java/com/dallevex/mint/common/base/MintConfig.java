/*
 * Holds process-wide SDK settings in one singleton reached through getInstance. The nested holder
 * class creates the instance on first access, and class initialisation runs once, so every caller
 * shares the same object and its flags. Three of the setters return the instance so calls can be
 * chained; the other three return nothing.
 */
package com.dallevex.mint.common.base;

import android.app.Application;

public class MintConfig {
    /**
     * 用户传入的上下文
     */
    private Application appContext;
    /**
     * 是否是测试模式
     * 用于Api Test、Debug
     */
    private boolean isTestMode;
    /**
     * 是否是Debug环境
     */
    private boolean isDebugEnvironment;
    /**
     * Snapshot环境
     */
    private boolean isSnapshotEnv = true;
    /**
     * 是否使用过测试环境下使用测试License
     */
    private boolean userTestLicensePath;
    /**
     * 是否是直播预览模式
     */
    private boolean isLivePreviewMode;

    public static MintConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final MintConfig INSTANCE = new MintConfig();
    }

    public Application getAppContext() {
        return appContext;
    }

    public void setAppContext(Application appContext) {
        this.appContext = appContext;
    }

    public boolean isTestMode() {
        return isTestMode;
    }

    public MintConfig setTestMode(boolean testMode) {
        isTestMode = testMode;
        return this;
    }

    public boolean isDebugEnvironment() {
        return isDebugEnvironment;
    }

    public MintConfig setDebugEnvironment(boolean debugEnvironment) {
        isDebugEnvironment = debugEnvironment;
        return this;
    }

    public boolean isSnapshotEnv() {
        return isSnapshotEnv;
    }

    public MintConfig setSnapshotEnv(boolean snapshotEnv) {
        isSnapshotEnv = snapshotEnv;
        return this;
    }

    public boolean isUserTestLicensePath() {
        // The test-license flag counts only in the debug environment; with debug off this returns
        // false even after it was set to true.
        return isDebugEnvironment ? userTestLicensePath : false;
    }

    public void setUserTestLicensePath(boolean userTestLicensePath) {
        this.userTestLicensePath = userTestLicensePath;
    }

    public void setLivePreviewMode(boolean isLivePreviewMode){
        this.isLivePreviewMode = isLivePreviewMode;
    }

    public boolean getLivePreviewMode(){
        return this.isLivePreviewMode;
    }
}
