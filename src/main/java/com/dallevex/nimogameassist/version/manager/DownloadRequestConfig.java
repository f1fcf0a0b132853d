package com.dallevex.nimogameassist.version.manager;

import android.app.DownloadManager;
import android.content.Context;

/**
 * What a system DownloadManager download needs: the file url, the name it is saved under (in the
 * public Downloads folder), the notification title and description, and the request switches.
 * Unless set otherwise the download may use Wi-Fi and mobile data, also while roaming, is shown in
 * the Downloads app and is scanned by the media scanner when done; an unset title is the file
 * name. Built with Builder.
 */
public class DownloadRequestConfig {

    private final Context context;
    private final String url;
    private final String fileName;
    private final String title;
    private final String description;
    private final int allowedNetworkTypes;
    private final boolean allowedOverRoaming;
    private final boolean scanningByMediaScanner;
    private final boolean visibleInDownloadsUi;

    private DownloadRequestConfig(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.fileName = builder.fileName;
        this.title = builder.title != null ? builder.title : builder.fileName;
        this.description = builder.description;
        this.allowedNetworkTypes = builder.allowedNetworkTypes;
        this.allowedOverRoaming = builder.allowedOverRoaming;
        this.scanningByMediaScanner = builder.scanningByMediaScanner;
        this.visibleInDownloadsUi = builder.visibleInDownloadsUi;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getAllowedNetworkTypes() {
        return allowedNetworkTypes;
    }

    public boolean isAllowedOverRoaming() {
        return allowedOverRoaming;
    }

    public boolean isScanningByMediaScanner() {
        return scanningByMediaScanner;
    }

    public boolean isVisibleInDownloadsUi() {
        return visibleInDownloadsUi;
    }

    public static class Builder {
        private final Context context;
        private String url;
        private String fileName;
        private String title;
        private String description;
        private int allowedNetworkTypes = DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE;
        private boolean allowedOverRoaming = true;
        private boolean scanningByMediaScanner = true;
        private boolean visibleInDownloadsUi = true;

        /**
         * The application context is kept, so an activity passed here is not leaked.
         */
        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setAllowedNetworkTypes(int allowedNetworkTypes) {
            this.allowedNetworkTypes = allowedNetworkTypes;
            return this;
        }

        public Builder setAllowedOverRoaming(boolean allowedOverRoaming) {
            this.allowedOverRoaming = allowedOverRoaming;
            return this;
        }

        public Builder setScanningByMediaScanner(boolean scanningByMediaScanner) {
            this.scanningByMediaScanner = scanningByMediaScanner;
            return this;
        }

        public Builder setVisibleInDownloadsUi(boolean visibleInDownloadsUi) {
            this.visibleInDownloadsUi = visibleInDownloadsUi;
            return this;
        }

        public DownloadRequestConfig build() {
            return new DownloadRequestConfig(this);
        }
    }
}
