/*
 * Routes scanned debug QR text by its prefix. "qr:" asks a debug server for a bundle URL and opens
 * it, "biz:" fetches a module list and opens the module list page with it, and any other text is
 * handed to ConfigHook. Network replies arrive in HttpRequestManager callbacks, and page opening
 * is posted through ThreadCenter.postHandler(). Extension bundles open in a mock activity located
 * by reflection, while other bundles open through HYReactRouter.
 */
package com.dallevex.hybrid.react.dev;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dallevex.hybrid.react.HYReactRouter;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.utils.HttpRequestManager;
import com.dallevex.hybrid.react.utils.ThreadCenter;

import org.json.JSONObject;

public final class ReactQrCodeInterceptor extends AbsQrCodeInterceptor {

    private static final String TAG = "ReactQrCodeInterceptor";

    public static ReactQrCodeInterceptor getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public boolean intercept(@NonNull String text) {
        if (text.startsWith("qr:")) {
            ReactLog.info(TAG, "qr link %s", text);
            final String qrUrl = text.replaceFirst("qr:", "http://");
            showToast(getApplicationContext(), String.format("调试服务器地址:%s", qrUrl.substring(0, qrUrl.length() - 6)));

            // The device is identified to the server by manufacturer and build display string,
            // sent as the device query parameter.
            String model = String.format("%s(%s)", Build.MANUFACTURER, Build.DISPLAY);
            String url = String.format("%s/?device=%s", qrUrl, model);
            HttpRequestManager.requestGet(url, new HttpRequestManager.Callback() {
                @Override
                public void onFailure(int code, Throwable error) {
                    String toast = String.format("请求调试服务器失败[%d]:%s", code, qrUrl.substring(0, qrUrl.length() - 6));
                    showToast(getApplicationContext(), toast);
                    ReactLog.error(TAG, "request qr failed %d %s", code, error);
                }

                @Override
                public void onSuccess(int code, byte[] body) {
                    String content = new String(body);

                    try {
                        JSONObject root = new JSONObject(content);
                        // The hyext flag chooses between the extension mock page and the normal
                        // router. A missing or empty bundleUrl ends the flow without any message.
                        final boolean isHyExt = root.optBoolean("hyext", false);
                        final String extid = root.optString("extid", null);
                        final String sdkVersion = root.optString("sdkVersion", null);
                        final String bundleUrl = root.optString("bundleUrl", null);
                        ReactLog.info(TAG, "json %b/%s/%s/%s", isHyExt, extid, sdkVersion, bundleUrl);

                        if (isHyExt) {
                            if (TextUtils.isEmpty(bundleUrl)) {
                                return;
                            }

                            String mockTestUrl = bundleUrl;
                            // Only the first "module" is renamed, and only when "rnmodule" is
                            // absent: "...?module=x" becomes
                            // "...?rnmodule=x&platform=android&rnext=1".
                            if (!mockTestUrl.contains("rnmodule")) {
                                mockTestUrl = mockTestUrl.replaceFirst("module","rnmodule");
                            }
                            mockTestUrl += "&platform=android&rnext=1";
                            final String urlToMockActivity = mockTestUrl;
                            ThreadCenter.postHandler().post(() -> {
                                startReactExtensionMockActivity(getApplicationContext(), urlToMockActivity);
                            });

                        } else {
                            if (TextUtils.isEmpty(bundleUrl)) {
                                return;
                            }

                            // Plain bundles only gain the platform parameter before being opened
                            // through HYReactRouter.
                            String destUrl = bundleUrl + "&platform=android";
                            ThreadCenter.postHandler().post(() -> {
                                HYReactRouter.openUri(getApplicationContext(), Uri.parse(destUrl));
                            });
                        }
                    } catch (Exception e) {
                        ReactLog.error(TAG, "%s", e);
                    }
                }
            });

            return true;
        }

        if (text.startsWith("biz:")) {
            ReactLog.info(TAG, "biz link %s", text);
            String host = Uri.parse(text.replaceFirst("biz:", "http://")).getHost();
            host = "http://" + host;
            final String finalBiz = host + ":8081";
            final String url = finalBiz + "/index.bundle?platform=android&rnmodule=kiwi-ModuleList";
            final String query = text.replaceFirst("biz:", "http://");

            HttpRequestManager.requestGet(query, new HttpRequestManager.Callback() {

                @Override
                public void onSuccess(int code, byte[] body) {
                    String content = new String(body);
                    try {
                        // The raw response body is passed unparsed to the module list page in the
                        // moduleListParams extra, along with a fixed title.
                        Bundle extra = new Bundle();
                        extra.putString("rntitle", "模块列表");
                        extra.putString("moduleListParams", content);
                        ThreadCenter.postHandler().post(() ->
                                HYReactRouter.openUri(getApplicationContext(), Uri.parse(url), extra, null));
                    } catch (Exception e) {
                        ReactLog.error(TAG, "%s", e);
                    }
                }

                @Override
                public void onFailure(int code, Throwable error) {
                    String toast = String.format("请求业务服务器失败[%d]:%s", code, query);
                    showToast(getApplicationContext(), toast);
                    ReactLog.error(TAG, "request biz failed %d %s", code, error);
                }
            });

            return true;
        }

        // Text matching neither prefix is left to ConfigHook, whose result decides whether the
        // scan counts as consumed.
        return ConfigHook.getInstance().intercept(text);
    }

    private static void startReactExtensionMockActivity(Context context, String url) {
        // The mock activity class is looked up by name at runtime. When it cannot be loaded, a
        // toast is shown and nothing is started.
        Class clazz = null;
        try {
            clazz = Class.forName("com.duowan.kiwi.react.mock.RNExtensionMockActivity");
        } catch (Exception e) {
            ReactLog.error(TAG, "getReactExtensionMockActivityClass failed,error=%s", e);
        }
        if (clazz == null) {
            showToast(context, "无法找到小程序调试页面");
            return;
        }

        Intent intent = new Intent(context, clazz);
        intent.putExtra("key_ext_test_url", url);
        // An Activity context starts the page for a result with request code 1021. Any other
        // context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1021);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private static class Holder {
        /**
         * Created on the first getInstance call, through class initialization of the holder.
         */
        private static final ReactQrCodeInterceptor INSTANCE = new ReactQrCodeInterceptor();
    }
}
