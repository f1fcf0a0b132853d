/*
 * Sets up the mini-app runtime. init routes the downloader library's logs into HYLExtLogger and
 * picks its cache directory, registers four interceptors with HYExtension, stores the application
 * context, then copies each non-null delegate from the config into HYLMiniAppProxy. Each
 * interceptor returns true to block a resource. The network and media ones, and the image one for
 * non-data links on a foreign host, allow a link only when its host matches a whitelist string
 * read from the React instance's dynamic values. hostLevel 3 unlocks base64 images and the
 * security-gated interfaces.
 */
package com.dallevex.anchor.miniapp;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;

import com.velvator.android.comet.downloader.extension.DownloaderFileProvider;
import com.velvator.android.comet.slf4j.Logger;
import com.velvator.android.comet.slf4j.LoggerFactory;
import com.velvator.android.comet.slf4j.LoggerProvider;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.interceptor.ReactImageSourceInterceptor;
import com.facebook.react.interceptor.ReactMediaInterceptor;
import com.facebook.react.interceptor.ReactNetworkInterceptor;
import com.facebook.react.interceptor.ReactSecurityInterceptor;
import com.dallevex.anchor.miniapp.delegate.IMiniAppDelegate;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.hybrid.react.HYExtension;

import java.io.File;

/**
 * SDK初始化
 *
 */

public class HYLMiniAppSDK {
    private static final String MINI_APP_TAG = "[HYLMiniAppSDK]";

    /**
     * SDK初始化入口
     */
    public static void init(@NonNull Context application, @NonNull HYLMiniAppConfig miniAppConfig) {
        initComet(application);
        initHYExtension();
        // Each delegate below is installed only when non-null, so an unset one leaves the proxy's
        // existing value in place rather than clearing it.
        HYLMiniAppProxy.setApplicationContext(application);
        //注入宿主提供的代理
        if (miniAppConfig.log != null) {
            HYLMiniAppProxy.setLogger(miniAppConfig.log);
        }
        if (miniAppConfig.liveInfo != null) {
            HYLMiniAppProxy.setLiveInfo(miniAppConfig.liveInfo);
        }
        if (miniAppConfig.userId != null) {
            HYLMiniAppProxy.setUserId(miniAppConfig.userId);

        }
        if (miniAppConfig.report != null) {
            HYLMiniAppProxy.setReport(miniAppConfig.report);

        }
        if (miniAppConfig.login != null) {
            HYLMiniAppProxy.setLogin(miniAppConfig.login);
        }

        if (miniAppConfig.host != null) {
            HYLMiniAppProxy.setHost(miniAppConfig.host);
        }

        if (miniAppConfig.image != null) {
            HYLMiniAppProxy.setImage(miniAppConfig.image);
        }

        if (miniAppConfig.uiDelegate != null) {
            HYLMiniAppProxy.setMiniAppUI(miniAppConfig.uiDelegate);
        }
    }

    /**
     * 注入宿主实现的IMiniAppDelegate
     */
    public static void setMiniAppDelegate(IMiniAppDelegate miniAppDelegate) {
        // Null is ignored here as well, so this call cannot clear a delegate that was set before.
        if (miniAppDelegate != null) {
            HYLMiniAppProxy.setMiniApp(miniAppDelegate);
        }
    }

    /**
     * 初始化底层库Comet的日志和存储目录
     */

    private static void initComet(@NonNull Context application) {
        // Comet日志委托
        Logger kLogger = new Logger() {
            @Override
            public int println(int priority, String tag, String format, Object... args) {
                // Only DEBUG, INFO and ERROR map to their own levels; VERBOSE, WARN, ASSERT and
                // any other priority are logged as warnings.
                switch (priority) {
                    case Log.DEBUG:
                        HYLExtLogger.debug(tag, format, args);
                        break;
                    case Log.INFO:
                        HYLExtLogger.info(tag, format, args);
                        break;
                    case Log.ERROR:
                        HYLExtLogger.error(tag, format, args);
                        break;
                    default:
                        HYLExtLogger.warn(tag, format, args);
                        break;
                }
                // The return value is fixed at 0, whatever was logged.
                return 0;
            }
        };
        // Every logger requested from the factory gets this same instance.
        LoggerFactory.install(new LoggerProvider() {
            @NonNull
            @Override
            public Logger getLogger() {
                return kLogger;
            }

            @NonNull
            @Override
            public String getName() {
                return "comet-project";
            }
        });
        // getExternalFilesDir returns null when shared storage is unavailable; the fallback builds
        // the usual path by hand, e.g. <external storage>/Android/data/com.example.app/files for
        // package com.example.app.
        File externalFilesDir = application.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            DownloaderFileProvider.setCacheDir(externalFilesDir.getAbsolutePath());
        } else {
            String packageName = application.getPackageName();
            DownloaderFileProvider.setCacheDir(String.format("%s/Android/data/%s/files",
                    Environment.getExternalStorageDirectory().getPath(), packageName));
        }

    }

    private static void initHYExtension() {
        HYExtension.setReactImageSourceInterceptor(new ReactImageSourceInterceptor() {
            @Override
            public boolean isIntercept(ReactInstanceManager reactInstanceManager, String imageLink) {
                // These defaults apply when the React instance is null or lacks a value; hostLevel
                // 0 keeps base64 images blocked.
                String sourceUrl = "";
                String imageWhiteList = "";
                int hostLevel = 0;
                if (reactInstanceManager != null) {
                    sourceUrl = reactInstanceManager.getDevSupportManager().getSourceUrl();
                    if (reactInstanceManager.getDynamic("hostLevel") != null) {
                        // The stored value is cast directly, so hostLevel must be stored as an
                        // Integer.
                        Integer integer = (Integer) reactInstanceManager.getDynamic("hostLevel");
                        hostLevel = integer;
                    }
                    if (reactInstanceManager.getDynamic("imageHostWl") != null) {
                        imageWhiteList = (String) reactInstanceManager.getDynamic("imageHostWl");
                    }
                }
                // The result means block: true rejects the link and false lets it load; a
                // data:image link passes only when hostLevel is exactly 3.
                boolean shouldIntercept = true;
                //base64图片只在hostLevel为3时放行
                if (imageLink.startsWith("data:image")) {
                    //判断level
                    shouldIntercept = hostLevel != 3;
                } else {
                    //相同的host就正常使用
                    if (sourceUrl != null) {
                        Uri sourceUri = Uri.parse(sourceUrl);
                        if (sourceUri.isHierarchical()) {
                            String sourceHost = sourceUri.getHost();
                            String imageHost = Uri.parse(imageLink).getHost();
                            if (sourceHost != null && sourceHost.equalsIgnoreCase(imageHost)) {
                                return false;
                            }
                        }
                    }
                    //检查图片地址是否注册
                    boolean supportedByHYLExt = isMiniAppSupportedUri(imageLink, imageWhiteList);
                    // Other hosts must appear in the imageHostWl list, and each rejection is
                    // logged.
                    if (supportedByHYLExt) {
                        shouldIntercept = false;
                    } else {
                        shouldIntercept = true;
                        HYLExtLogger.error(MINI_APP_TAG, "HUYA_IMAGE_INTERCEPTOR 拒绝使用当前图片链接");
                    }
                }
                return shouldIntercept;
            }
        });
        // Gates access to protected interfaces purely on hostLevel: only 3 passes, while a null
        // instance or a missing value counts as 0 and is blocked with an error log.
        HYExtension.setReactSecurityInterceptor(new ReactSecurityInterceptor() {
            @Override
            public boolean isIntercept(ReactInstanceManager reactInstanceManager) {
                //判断level
                int hostLevel = 0;
                if (reactInstanceManager != null) {
                    if (reactInstanceManager.getDynamic("hostLevel") != null) {
                        Integer integer = (Integer) reactInstanceManager.getDynamic("hostLevel");
                        hostLevel = integer;
                    }
                }
                boolean shouldIntercept = hostLevel != 3;
                if (shouldIntercept) {
                    HYLExtLogger.error(MINI_APP_TAG, "HUYA_SECURITY_INTERCEPTOR 拒绝使用当前接口");
                }
                return shouldIntercept;
            }
        });

        // Unlike the image check there is no same-host shortcut: every request link must match
        // networkHostWl, and a missing list leaves the whitelist null, which rejects all links.
        HYExtension.setReactNetworkInterceptor(new ReactNetworkInterceptor() {
            @Override
            public boolean isIntercept(ReactInstanceManager reactInstanceManager, String httpLink) {
                String httpWhiteList = null;
                if (reactInstanceManager != null) {
                    if (reactInstanceManager.getDynamic("networkHostWl") != null) {
                        httpWhiteList = (String) reactInstanceManager.getDynamic("networkHostWl");
                    }
                }
                boolean shouldIntercept = true;
                //检查请求地址是否注册
                boolean supportedByHYLExt = isMiniAppSupportedUri(httpLink, httpWhiteList);
                if (supportedByHYLExt) {
                    shouldIntercept = false;
                } else {
                    shouldIntercept = true;
                    HYLExtLogger.error(MINI_APP_TAG, "HUYA_NETWORK_INTERCEPTOR 拒绝使用当前接口");
                }
                return shouldIntercept;
            }
        });

        // Same rule as for network requests, applied to media links against mediaHostWl.
        HYExtension.setReactMediaInterceptor(new ReactMediaInterceptor() {
            @Override
            public boolean isIntercept(ReactInstanceManager reactInstanceManager, String mediaLink) {
                String mediaWhiteList = null;
                if (reactInstanceManager != null) {
                    if (reactInstanceManager.getDynamic("mediaHostWl") != null) {
                        mediaWhiteList = (String) reactInstanceManager.getDynamic("mediaHostWl");
                    }
                }
                boolean shouldIntercept = true;
                //检查媒体地址是否注册
                boolean supportedByHYLExt = isMiniAppSupportedUri(mediaLink, mediaWhiteList);
                if (supportedByHYLExt) {
                    shouldIntercept = false;
                } else {
                    shouldIntercept = true;
                    HYLExtLogger.error(MINI_APP_TAG, "HUYA_MEDIA_INTERCEPTOR 拒绝使用当前接口");
                }
                return shouldIntercept;
            }
        });
    }

    /**
     * Whitelist rules: a null url or list is rejected, and exactly "*" accepts anything. Opaque
     * URIs such as mailto: or geo:, and URIs without a host, are rejected. Entries are
     * comma-separated and whitespace around each comma is ignored, so "a.com, b.com" lists both
     * "a.com" and "b.com".
     */
    private static boolean isMiniAppSupportedUri(String url, String whiteList) {
        // Both null checks come before the "*" test, so even the wildcard list cannot accept a
        // null url.
        if (url == null) {
            return false;
        }
        if (whiteList == null) {
            return false;
        }
        //匹配所有可用
        if ("*".equals(whiteList)) {
            return true;
        }
        // Only the host is checked; path, port and scheme are never compared, so http and https
        // links on a listed host both pass.
        Uri providedUri = Uri.parse(url);
        //过滤非路径类的uri。比如，mailto，geo
        if (providedUri.isOpaque()) {
            return false;
        }
        String host = providedUri.getHost();
        if (host == null) {
            return false;
        }
        // Trims first and splits on commas with optional surrounding whitespace, e.g. " a.com ,
        // b.com " gives ["a.com", "b.com"].
        String[] registeredHosts = whiteList.trim().split("\\s*,\\s*");
        // split drops trailing empty strings, so a list made only of commas and spaces, such as ",
        // ,", yields no entries and rejects every url.
        if (registeredHosts.length == 0) {
            return false;
        }
        for (String registeredHost : registeredHosts) {
            if (registeredHost != null) {
                // An entry starting with "*" matches by suffix: "*.example.com" accepts
                // "img.example.com" because that host ends with ".example.com", and a lone "*"
                // inside a list leaves an empty suffix that matches any host.
                if (registeredHost.startsWith("*")) {
                    String suffix = registeredHost.substring(1);
                    if (host.endsWith(suffix)) {
                        return true;
                    }
                }
                // Entries without a leading "*" need an exact host match, and String.equals
                // compares case as well.
                if (registeredHost.equals(host)) {
                    return true;
                }
            }
        }
        return false;
    }





}
