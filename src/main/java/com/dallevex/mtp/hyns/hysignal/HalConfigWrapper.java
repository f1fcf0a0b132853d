/*
 * Holds the link settings as public final fields filled once from a Builder, so a built config
 * never changes which objects it points at. The Builder starts every setting at a default; each of
 * its calls sets one or two related values and returns the builder for chaining, and build copies
 * the lot through the private constructor.
 */
package com.dallevex.mtp.hyns.hysignal;

import android.app.Application;

import com.dallevex.mtp.api.LogApi;
import com.dallevex.mtp.api.MonitorApi;
import com.dallevex.mtp.hyns.api.NSDnsApi;
import com.dallevex.mtp.hyns.api.NSUserInfoApi;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * The settings of the network link: who the app is (app id, device, user agent, language, user),
 * how it connects (timeouts, a custom server, a proxy) and what it logs and reports to. Built only
 * through Builder.
 */
public class HalConfigWrapper {

    public final Application application;
    public final boolean testEnv;
    public final boolean useTestServer;
    public final int appId;
    public final boolean customServerEnabled;
    public final String customServerHost;
    public final int customServerPort;
    public final Map<String, String> staticParams;
    public final Map<String, String> dynamicParams;
    public final NSDnsApi dnsResolver;
    public final LogApi logger;
    public final long connectTimeout;
    public final String language;
    public final String userAgent;
    public final String deviceId;
    public final String androidId;
    public final long reconnectInterval;
    public final NSUserInfoApi.NSUserInfo userInfo;
    public final boolean debugMode;
    public final boolean printPacket;
    public final boolean proxyEnabled;
    public final Proxy proxy;
    public final String channel;
    public final MonitorApi.Reporter reporter;
    public final MonitorApi.Reporter monitor;
    public final boolean autoConnect;

    /**
     * Copies references, not contents: the two param maps, the Application and the Proxy are the
     * same objects the builder held, so a later change to a map the caller passed in still shows
     * through the config.
     */
    private HalConfigWrapper(Builder builder) {
        application = builder.application;
        testEnv = builder.testEnv;
        useTestServer = builder.useTestServer;
        appId = builder.appId;
        customServerEnabled = builder.customServerEnabled;
        customServerHost = builder.customServerHost;
        customServerPort = builder.customServerPort;
        staticParams = builder.staticParams;
        dynamicParams = builder.dynamicParams;
        dnsResolver = builder.dnsResolver;
        logger = builder.logger;
        connectTimeout = builder.connectTimeout;
        language = builder.language;
        userAgent = builder.userAgent;
        deviceId = builder.deviceId;
        androidId = builder.androidId;
        reconnectInterval = builder.reconnectInterval;
        userInfo = builder.userInfo;
        debugMode = builder.debugMode;
        printPacket = builder.printPacket;
        proxyEnabled = builder.proxyEnabled;
        proxy = builder.proxy;
        channel = builder.channel;
        reporter = builder.reporter;
        monitor = builder.monitor;
        autoConnect = builder.autoConnect;
    }

    public static final class Builder {
        /**
         * The Application is the only setting that must be given: it is final and set only by the
         * constructor.
         */
        private final Application application;
        /**
         * Booleans here default to false and ints to 0, so test mode, the custom server, debug
         * output, the proxy and auto-connect stay off until set.
         */
        private boolean testEnv;
        private boolean useTestServer;
        private int appId;
        private boolean customServerEnabled;
        private String customServerHost;
        private int customServerPort;
        /**
         * Both param maps start empty and their setters replace null with a new empty map, so
         * these fields are never null.
         */
        private Map<String, String> staticParams = new HashMap<>();
        private Map<String, String> dynamicParams = new HashMap<>();
        private NSDnsApi dnsResolver;
        private LogApi logger;
        private long connectTimeout = 10000L;
        /**
         * These strings start as "", but their setters pass null through unchanged.
         */
        private String language = "";
        private String userAgent = "";
        private String deviceId = "";
        private String androidId = "";
        /**
         * Stays 0 unless reconnectInterval is called.
         */
        private long reconnectInterval;
        /**
         * An NSUserInfo built with nothing set: uid 0, token and appSrc "", not logged in.
         */
        private NSUserInfoApi.NSUserInfo userInfo = new NSUserInfoApi.NSUserInfo.Builder().build();
        private boolean debugMode;
        private boolean printPacket;
        private boolean proxyEnabled;
        private Proxy proxy;
        private String channel = "";
        private MonitorApi.Reporter reporter;
        private MonitorApi.Reporter monitor;
        private boolean autoConnect;

        public Builder(Application application) {
            this.application = application;
        }

        /**
         * Sets both test flags in one call, so each call must give both.
         */
        public Builder testEnvironment(boolean testEnv, boolean useTestServer) {
            this.testEnv = testEnv;
            this.useTestServer = useTestServer;
            return this;
        }

        public Builder appId(int appId) {
            this.appId = appId;
            return this;
        }

        /**
         * When enabled, every request goes to http://host:port instead of the protocol's base url.
         */
        public Builder customServer(boolean enabled, String host, int port) {
            // Host and port are stored even when enabled is false.
            this.customServerEnabled = enabled;
            this.customServerHost = host;
            this.customServerPort = port;
            return this;
        }

        public Builder staticParams(Map<String, String> staticParams) {
            this.staticParams = staticParams != null ? staticParams : new HashMap<String, String>();
            return this;
        }

        public Builder dynamicParams(Map<String, String> dynamicParams) {
            this.dynamicParams = dynamicParams != null ? dynamicParams : new HashMap<String, String>();
            return this;
        }

        public Builder dnsResolver(NSDnsApi dnsResolver) {
            this.dnsResolver = dnsResolver;
            return this;
        }

        public Builder logger(LogApi logger) {
            this.logger = logger;
            return this;
        }

        public Builder connectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder language(String language) {
            this.language = language;
            return this;
        }

        public Builder userAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder androidId(String androidId) {
            this.androidId = androidId;
            return this;
        }

        public Builder reconnectInterval(long reconnectInterval) {
            this.reconnectInterval = reconnectInterval;
            return this;
        }

        public Builder userInfo(NSUserInfoApi.NSUserInfo userInfo) {
            // A null userInfo keeps the value set before, which starts as the empty NSUserInfo.
            if (userInfo != null) {
                this.userInfo = userInfo;
            }
            return this;
        }

        /**
         * Sets both flags together; printPacket is kept as given even when debugMode is false.
         */
        public Builder debugMode(boolean debugMode, boolean printPacket) {
            this.debugMode = debugMode;
            this.printPacket = printPacket;
            return this;
        }

        public Builder proxy(boolean enabled, Proxy proxy) {
            // The flag and the Proxy are stored separately, each as given.
            this.proxyEnabled = enabled;
            this.proxy = proxy;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * reporter and monitor are separate slots of the same Reporter type, each null until set.
         */
        public Builder reporter(MonitorApi.Reporter reporter) {
            this.reporter = reporter;
            return this;
        }

        public Builder monitor(MonitorApi.Reporter monitor) {
            this.monitor = monitor;
            return this;
        }

        public Builder autoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
            return this;
        }

        /**
         * build can be called more than once; every config it makes shares the builder's current
         * maps.
         */
        public HalConfigWrapper build() {
            return new HalConfigWrapper(this);
        }
    }
}
