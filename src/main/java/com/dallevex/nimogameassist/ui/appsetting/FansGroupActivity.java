/*
 * Hosts a WebView page and lets its file inputs pick an image from the album or the camera.
 * initView wires the views, builds the JS bridge through initBridge, configures the WebView and
 * loads the target URL; shouldOverrideUrlLoading then routes navigations to the bridge, an
 * external app or the WebView. A file input reaches FileChooserChromeClient, which stores the
 * WebView's ValueCallback in filePathCallback and shows a two-item dialog. The callback is
 * answered in onActivityResult, or with an empty array on cancel or failure, and is cleared after
 * it is answered. onDestroy tears the WebView down.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import dimens.AppInfo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import welnorex.RequestHeaders;
import app.jsbridge.JsBridge;
import app.music.WebBridgeHandler;
import app.webjs.JsImpl;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.view.CommonBottomDialog;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class FansGroupActivity extends BaseAppCompatActivity {
    private WebView webView;
    private JsBridge urlHandler;
    private WebBridgeHandler jsBridge;
    /**
     * Appended after ";" to the WebView's default user agent; it is built from a fixed prefix and
     * the app's version name.
     */
    private String userAgentSuffix;
    private String targetUrl;
    private ImageView customerBackView;
    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener dataStatusListener;
    private View fansGroupDetailView;
    private CommonWebViewApi webViewApi;

    /**
     * Must run after webView is found and before the user agent is set later in initView, because
     * it reads webView and fills userAgentSuffix. The WebBridgeHandler wraps the WebView with this
     * activity as context, and the JsBridge is bound to a JsImpl over it so that dispatch(url) can
     * serve bridge URLs.
     */
    private void initBridge() {
        userAgentSuffix = "nimostreamer" + "-" + AppInfo.getVersionName(App.get());
        urlHandler = new JsBridge();
        jsBridge = new WebBridgeHandler(null, null, webView);
        jsBridge.setContext(FansGroupActivity.this);
        urlHandler.bind(new JsImpl(jsBridge));
    }


    /**
     * Holds the pending answer for the page's file input. It is non-null only between
     * onShowFileChooser and the onReceiveValue call that answers it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Once created it is reused on later camera launches, so each photo is written to the same
     * path.
     */
    private File cameraImageFile;
    private Uri cameraImageUri;
    /**
     * Set to 1100 or 1101 after the camera or album is launched; onActivityResult branches on its
     * own parameter instead.
     */
    private int requestCode = 0;
    /**
     * Becomes true once the user picks the album or camera item, which tells the dismiss listener
     * not to answer the callback with an empty array.
     */
    private boolean pickerChosen;

    public class FileChooserChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            showFileChooser(filePathCallback);
            return true;
        }
    }

    private void showFileChooser(ValueCallback<Uri[]> filePathCallback) {
        this.filePathCallback = filePathCallback;
        showImageSourceDialog();
    }

    private void startCamera() {
        launchCameraIntent();
    }

    /**
     * Looks for an app that handles ACTION_IMAGE_CAPTURE and passes it an output URI for
     * cameraImageFile. Any path that does not launch the camera falls through to
     * cancelFileChooser, so the page is not left waiting. That covers no handler, no file, and a
     * thrown exception.
     */
    private void launchCameraIntent() {

        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                if (cameraImageFile == null) {
                    cameraImageFile = createImageFile();
                }
                if (cameraImageFile != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        cameraImageUri = FileProvider.getUriForFile(App.get(), getPackageName() + ".fileProvider",
                                cameraImageFile);
                    } else {
                        cameraImageUri = Uri.fromFile(cameraImageFile);
                    }
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    LogUtils.d("debug openlive tuneUpCamera accept");
                    startActivityForResult(takePictureIntent, 1100);
                    requestCode = 1100;
                    return;
                }
            }
        } catch (Exception e) {
            LogUtils.d("debug getCamera has not permission");
            NLog.info(" ", "tuneUpCamera failed");
            e.printStackTrace();
        }
        cancelFileChooser();
    }

    /**
     * Answers the pending file input with an empty array and drops the reference; it does nothing
     * when nothing is pending.
     */
    private void cancelFileChooser() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(new Uri[]{});
            filePathCallback = null;
        }
    }

    /**
     * Builds a path in the app's external files directory from "JPEG_", the current time to the
     * second, "_" and ".jpg"; building the File object does not create the file on disk. It
     * returns null if anything throws, and launchCameraIntent then cancels the chooser.
     */
    private File createImageFile() {
        File imageFile = null;
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";

            imageFile = new File(FileUtil2.getExternalFilesDirectory(App.get()), imageFileName + ".jpg");
            imageFile.deleteOnExit();
        } catch (Exception e) {
            e.printStackTrace();
            NLog.info(" ", "createImageFile failed");
        }

        return imageFile;
    }

    private void initView() {
        webView = findViewById(R.id.level_webview);
        customerBackView = findViewById(R.id.level_customer_back);
        fansGroupDetailView = findViewById(R.id.fans_group_detail);
        // Opens the fan description page through the CommonWebViewApi service, with the URL
        // formatted with the request language code. Nothing happens if that service is not
        // registered.
        fansGroupDetailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewApi commonWebViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
                if (commonWebViewApi != null) {
                    commonWebViewApi.startWebActivity(FansGroupActivity.this, getResources().getString(R.string.br_fan_detail),
                            StringFormatUtil.format(BaseConstant.FANDESCRIPTION_URL, RequestHeaders.getLanguageCode()), null, false);
                }

            }
        });


        webViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
        // onRetryClick reloads targetUrl in the WebView, provided both exist; status changes are
        // ignored.
        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {

            @Override
            public void onStatusChanged(int curStatus) {
            }

            @Override
            public void onRetryClick(View view) {
                if (webView != null && targetUrl != null) {
                    webView.loadUrl(targetUrl);
                    LogUtils.d(" debug aboutWebViewActivity onNetWorkErrorRetry url : " + targetUrl);
                }
            }
        };

        dataStatusManager = new DataStatusManager(findViewById(R.id.push_share_web_data), dataStatusListener);


        customerBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Called at this point because the user agent line below appends userAgentSuffix, which
        // initBridge sets.
        initBridge();
        // Mixed content compatibility mode exists from Lollipop on; it lets an HTTPS page load
        // some HTTP subresources.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            LogUtils.d("debug NormalTextWebViewActivity Build.VERSION.SDK_INT :  " + Build.VERSION.SDK_INT + "    Build.VERSION_CODES.LOLLIPOP : " + Build.VERSION_CODES.LOLLIPOP);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + ";" + userAgentSuffix);
        // Web links load in this WebView; link-out and non-http schemes open in an external app
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (url.equalsIgnoreCase("about:blank")) {
                    dataStatusManager.showLayout(2);
                } else {
                    dataStatusManager.showLayout(0);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (JsBridge.isNimoUrl(url)) {
                    urlHandler.dispatch(url);
                } else {
                    try {
                        if (url.indexOf("https://applinks.example") != -1) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } else if (url.startsWith("https://") || url.startsWith("http://") || url.startsWith("about")) {
                            if (view.getHitTestResult().getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                                return false;
                            }
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // Once the component and selector are cleared, the system resolves the
                            // intent only by its action, the BROWSABLE category and the URI.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            FansGroupActivity.this.startActivity(intent);
                            return true;
                        }


                    } catch (Exception e) {
                        return false;
                    }
                    view.loadUrl(url);
                }
                LogUtils.d(" debug aboutWebViewActivity url WebViewClient: " + url);
                return true;
            }


        });
        webView.setWebChromeClient(new FileChooserChromeClient());
        // State 3 is shown before the first load. A bridge URL is dispatched rather than loaded.
        targetUrl = BaseConstant.FANSGROUP_URL;
        if (targetUrl != null) {
            dataStatusManager.showLayout(3);
            if(JsBridge.isNimoUrl(targetUrl)){
                urlHandler.dispatch(targetUrl);
            }else{
                webView.loadUrl(targetUrl);
            }

            LogUtils.d(" debug aboutWebViewActivity url setWebChromeClient: " + targetUrl);

        }
    }

    /**
     * Launches a picker for any image type under request code 1101. If starting it throws, the
     * pending file input is answered with an empty array.
     */
    public void openAlbum() {

        try {
            Intent albumIntent = new Intent(Intent.ACTION_GET_CONTENT);
            albumIntent.setType("image/*");
            FansGroupActivity.this.startActivityForResult(albumIntent, 1101);
            requestCode = 1101;
        } catch (Exception e) {
            LogUtils.d("debug getAlbum has not permission");
            NLog.info("", "getAlbum has not permission");
            e.printStackTrace();
            cancelFileChooser();
        }


    }

    public void openCamera() {
        startCamera();
    }

    /**
     * Resetting pickerChosen makes this dialog's dismiss listener treat a close as a cancel until
     * an item is picked.
     */
    public void showImageSourceDialog() {
        pickerChosen = false;

        CommonBottomDialog commonBottomDialog = new CommonBottomDialog(this);
        commonBottomDialog.setItems(Arrays.asList(
                App.get().getResources().getString(R.string.br_personal_avatar_channel_array1),
                App.get().getResources().getString(R.string.br_personal_avatar_channel_array2)));
        commonBottomDialog.setClickListener(new CommonBottomDialog.BottomDialogClickListener() {
            @Override
            public void onCancelClick() {
                commonBottomDialog.dismiss();
                return;
            }

            @Override
            public void onItemClick(int position) {
                LogUtils.d("debug personInfo position : " + position);
                // Position 0 is the album and position 1 is the camera. pickerChosen is set before
                // the dismiss below, so the dismiss listener leaves filePathCallback for
                // onActivityResult.
                if (position == 0) {
                    openAlbum();
                    pickerChosen = true;
                } else if (position == 1) {
                    openCamera();
                    pickerChosen = true;
                }
                commonBottomDialog.dismiss();
            }
        });
        // Runs on every close. A close with no item picked, such as cancel or a tap outside,
        // answers the file input with an empty array.
        commonBottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!pickerChosen) {
                    try {
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(new Uri[]{});
                        }
                        filePathCallback = null;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        commonBottomDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode) == 1100) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    if (filePathCallback == null) {
                        return;
                    }
                    if (cameraImageUri != null && cameraImageFile != null) {

                        filePathCallback.onReceiveValue(new Uri[]{cameraImageUri});
                    } else {
                        filePathCallback.onReceiveValue(new Uri[]{});
                    }
                    filePathCallback = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                NLog.info(" ", "onActivityResult failed REQUEST_CODE_OPEN_CAMERA");
            }
        } else if ((requestCode) == 1101) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    if (filePathCallback == null) {
                        return;
                    }
                    // A null data Intent throws here. The exception is logged, and the trailing
                    // block then answers with an empty array.
                    if (data.getData() != null) {

                        filePathCallback.onReceiveValue(new Uri[]{data.getData()});
                    } else {
                        filePathCallback.onReceiveValue(new Uri[]{});
                    }
                    filePathCallback = null;

                }
            } catch (Exception e) {
                e.printStackTrace();
                NLog.info(" ", "onActivityResult failed REQUEST_CODE_ALBUM");
            }
        }
        // Makes sure a pending file input is still answered after a cancel, a failure or an
        // unknown request code.
        if (filePathCallback != null) {
            try {
                filePathCallback.onReceiveValue(new Uri[]{});
                filePathCallback = null;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_fansgroup);
        initView();

    }

    @Override
    protected void onDestroy() {
        // Loads empty content, clears history, detaches the WebView from its parent and only then
        // destroys it. The field is nulled so that later callbacks such as onRetryClick skip it.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        // Drops any unanswered callback without invoking it.
        filePathCallback = null;
        super.onDestroy();
    }
}
