/*
 * Sends text, links and images to social apps: the system chooser, the Facebook and Twitter SDK
 * dialogs, or explicit send intents aimed at one app's package. The Facebook and Twitter paths
 * first check whether the image Uri is an http(s) address. If it is, they download the image on an
 * IO thread, copy it to a private file and wrap that file in a FileProvider Uri before showing the
 * share screen. Most paths post a sticky ShareEvent after launching the share screen, and the
 * package-specific paths first check with isIntentUsable that the target app can receive the
 * intent, showing a toast if not. The Facebook callbacks come back through one shared
 * CallbackManager and FB_REQUEST_CODE.
 */
package com.dallevex.nimogameassist.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import androidx.core.content.FileProvider;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.dallevex.nimo.utils.ToastUtil;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.rx.RxJavaUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareUtil {
    /**
     * Request code passed to ShareDialog.registerCallback, so Facebook results delivered to the
     * activity can be routed to sCallbackManager.
     */
    public static final int FB_REQUEST_CODE = 10011;
    /**
     * Request code for the tweet composer launched with startActivityForResult in
     * shareToImageTwitter.
     */
    public static final int TW_REQUEST_CODE = 10012;
    /**
     * Created lazily by getFBShareCallbackManager and then reused for every Facebook share dialog.
     */
    public static CallbackManager sCallbackManager;
    public static final String FB_ACTIVITY_NAME = "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";//facebook分享的Alias activity name
    public static final String VK_ACTIVITY_NAME = "com.vkontakte.android.SendActivity";//VK分享的activity name

    public static final String MIME_TYPE_TEXT = "text/plain";
    public static final String PACKAGE_TWITTER = "com.twitter.android";

    public static final String PACKAGE_INSTAGRAM = "com.instagram.android";

    public static final String PACKAGE_WHATSAPP = "com.whatsapp";

    public static final String PACKAGE_MESSAGE = "com.facebook.orca";

    public static final String PACKAGE_LINE = "jp.naver.line.android";

    /**
     * fb使用单例回调管理器接收
     */
    public static CallbackManager getFBShareCallbackManager() {
        // The check is not synchronized, so two threads calling this at the same moment could each
        // create a manager.
        if (sCallbackManager == null) {
            sCallbackManager = CallbackManager.Factory.create();
        }
        return sCallbackManager;
    }

    /**
     * 通过系统Chooser分享文本, 为每个能接收该类型的应用生成带图标和名称的Intent
     */
    public static void systemShare(Activity activity, String mimeType, String shareStr) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        PackageManager pm = activity.getPackageManager();
        // Flags 0 does not restrict the query to activities that accept the default category.
        List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);

        if (resInfo == null || resInfo.isEmpty()) {
            return; //手机上没有该类型的应用
        }

        List<Intent> targetedShareIntents = new ArrayList<Intent>();
        for (ResolveInfo info : resInfo) {
            String packageName = info.activityInfo.packageName;
            String appName = info.activityInfo.name;
            CharSequence labelName = info.loadLabel(pm);
            int iconResId = info.activityInfo.icon;
            // Falls back to the application icon when the activity declares none; an icon id of 0
            // means no icon at all.
            if (iconResId == 0 && info.activityInfo.applicationInfo != null) {
                iconResId = info.activityInfo.applicationInfo.icon;
            }

            Drawable icon = null;
            if (iconResId != 0) {
                icon = pm.getDrawable(packageName, iconResId, null);
            }

            // Apps whose icon can't be loaded are left out of the chooser entirely.
            if (icon != null) {
                Intent targetedShareIntent = new Intent(android.content.Intent.ACTION_SEND);
                targetedShareIntent.setComponent(new ComponentName(packageName, appName));
                targetedShareIntent.setType(mimeType);
                // Every branch sets the same subject, text and NEW_TASK flag, so the Facebook and
                // VK activity names currently get the same extras as any other app.
                switch (info.activityInfo.name) {
                    case FB_ACTIVITY_NAME:
                        targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, "NiMoTV");
                        targetedShareIntent.putExtra(Intent.EXTRA_TEXT, shareStr);
                        targetedShareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;
                    case VK_ACTIVITY_NAME:
                        targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, "NiMoTV");
                        targetedShareIntent.putExtra(Intent.EXTRA_TEXT, shareStr);
                        targetedShareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;
                    default:
                        targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, "NiMoTV");
                        targetedShareIntent.putExtra(Intent.EXTRA_TEXT, shareStr);
                        targetedShareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;
                }
                // LabeledIntent carries the package, label and icon so the chooser can show each
                // entry with its own name and picture.
                LabeledIntent two = new LabeledIntent(targetedShareIntent, packageName, labelName, iconResId);
                targetedShareIntents.add(two);
            }
        }
        //真正对外分享的Activity
        Intent chooser = Intent.createChooser(targetedShareIntents.remove(0), shareStr);
        // createChooser uses the first intent as its target, and the rest go in as
        // EXTRA_INITIAL_INTENTS, so all the collected apps appear. For example, three matching
        // apps give one target plus two initial intents.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
        activity.startActivity(chooser);
    }



    /**
     * 复制到剪切板
     *
     * @param text
     */
    @SuppressWarnings("deprecation")
    public static void setClipboardText(String text) {
        // Below API 11 only the text-only ClipboardManager exists; later versions store the text
        // as a ClipData with the label "text label".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager cm = (android.text.ClipboardManager) App.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(text);
        } else {
            android.content.ClipboardManager cm = (android.content.ClipboardManager) App.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("text label", text));
        }
    }

    public static void shareToFacebook(Activity activity, String content) {
        // Passes a null callback, which resolves to the three-argument overload; that overload
        // supplies Uri.EMPTY, so this is a link-only share with default logging.
        shareToFacebook(activity, content, null);
    }

    public static void shareToFacebook(Activity activity, Uri defaultImg, String content) {
        // Goes to the full overload with a null callback, so realShareToFacebook installs its
        // default logging callback.
        shareToFacebook(activity, content, defaultImg, null);
    }


    public static void shareToFacebook(Activity activity, String url, final FacebookCallback<Sharer.Result> callbak) {
        shareToFacebook(activity, url, Uri.EMPTY, callbak);
    }

    public static void shareToFacebook(final Activity activity, final String url, final Uri imgUri, final FacebookCallback<Sharer.Result> callbak) {
        final FacebookCallback<Sharer.Result> finalCallbak = callbak;
        // Uri.EMPTY is compared by reference, so only that constant itself means "no image".
        // Checking for "http" also matches "https".
        if (imgUri != Uri.EMPTY && imgUri.getScheme() != null && (imgUri.getScheme().startsWith("http") || imgUri.getScheme().startsWith("https"))) {//从网络中加载下来
            // The download in getImgPathFromCache blocks, so it runs on an IO thread. The dialog
            // is then built from that thread too.
            RxJavaUtil.runOnThread(Schedulers.io(), new Runnable() {
                @Override
                public void run() {
                    String absPath = getImgPathFromCache(imgUri.toString());
                    Uri tempUri = Uri.EMPTY;
                    // A failed download leaves tempUri as Uri.EMPTY, and realShareToFacebook then
                    // falls back to a link share.
                    if (absPath != null) {
                        File file = new File(absPath);
                        // The authority is the app package plus ".fileProvider", which must match
                        // the provider the app declares. Otherwise getUriForFile throws.
                        tempUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
                    }
                    realShareToFacebook(activity, url, tempUri, finalCallbak);
                }
            });
        } else {
            realShareToFacebook(activity, url, imgUri, finalCallbak);
        }
    }

    private static void realShareToFacebook(Activity activity, String url, Uri tempUri, FacebookCallback<Sharer.Result> callbak) {
        FacebookCallback<Sharer.Result> finalCallbak = callbak;
        // Without a caller callback, a default one reports the share to statistics on success and
        // only logs cancel and error.
        if (callbak == null) {
            finalCallbak = new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    ShareUtil.reportShareSuccess(2);
                    LogUtils.i("---dev---fb onSuccess");
                }

                @Override
                public void onCancel() {
                    LogUtils.i("---dev---fb onCancel");
                }

                @Override
                public void onError(FacebookException error) {
                    LogUtils.i("---dev---fb onError :" + error.getMessage());
                }
            };
        }
        try {
            ShareDialog facebookShareDialog = new ShareDialog(activity);
            // Results reach finalCallbak only when the host activity forwards onActivityResult to
            // the shared CallbackManager.
            facebookShareDialog.registerCallback(ShareUtil.getFBShareCallbackManager(), finalCallbak, ShareUtil.FB_REQUEST_CODE);
            //判断facebook是否可用
            if (ShareDialog.canShow(SharePhotoContent.class) && tempUri != null && tempUri != Uri.EMPTY) {
                SharePhoto photo = new SharePhoto.Builder().setImageUrl(tempUri).build();
                SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo).build();
                facebookShareDialog.show(content);
            } else if (ShareDialog.canShow(ShareLinkContent.class)) {
                ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build();
                facebookShareDialog.show(content);
            }
        } catch (Exception e) {
            // Errors from building or showing the dialog are swallowed, so callers get no signal
            // that nothing was shown.
            e.printStackTrace();
        }
        // Posted after any outcome, including a caught exception or no dialog at all. It marks
        // only that a share was attempted.
        EventBusUtil.postSticky(new EBMessage.ShareEvent());//无论分享是否成功
    }

    public static void shareToMessenger(Activity activity, String title, String content) {
        Intent messageIntent = new Intent();
        // setPackage limits the chooser to Messenger, so the chooser either opens that app
        // directly or lists only its activities.
        messageIntent.setPackage(PACKAGE_MESSAGE);//发送给messager
        messageIntent.setAction(Intent.ACTION_SEND);
        messageIntent.setType("text/*"); //根据要发送的内容设定此处字段
        // Title and content are joined by one space, e.g. "Hi" and "link" give "Hi link".
        messageIntent.putExtra(Intent.EXTRA_TEXT, title + ' ' + content);
        if (isIntentUsable(messageIntent)) {
            activity.startActivity(Intent.createChooser(messageIntent, ""));
            EventBusUtil.postSticky(new EBMessage.ShareEvent());
        } else {
            ToastUtil.showShort(SystemUtil.formatString(App.getString(R.string.br_toast_share_fail), "messenger".trim()));
        }
    }

    public static void shareToLine(Activity activity, String title, String content) {
        Intent lineIntent = new Intent();
        // Same flow as shareToMessenger, but aimed at the LINE package.
        lineIntent.setPackage(PACKAGE_LINE);//发送给line
        lineIntent.setAction(Intent.ACTION_SEND);
        lineIntent.setType("text/*"); //根据要发送的内容设定此处字段
        lineIntent.putExtra(Intent.EXTRA_TEXT, title + ' ' + content);

        if (isIntentUsable(lineIntent)) {
            activity.startActivity(Intent.createChooser(lineIntent, ""));//弹出窗口
            EventBusUtil.postSticky(new EBMessage.ShareEvent());
        } else {
            ToastUtil.showShort(SystemUtil.formatString(App.getString(R.string.br_toast_share_fail), "line".trim()));
        }
    }

    private static void shareToImageTwitter(final Activity activity, final String shareStr, final Uri imgUri, final String link) {
        // Starting an activity from a destroyed or finishing host is skipped, and in that case no
        // ShareEvent is posted.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        try {
            LogUtils.d("tester ShareChoiseDialog shareToImageTwitter shareStr : "+shareStr+"      link : "+link+"      imageUri : "+imgUri);
            try {
                // new URL(link) throws for a null or malformed link; the inner catch swallows it
                // and the composer is not started.
                activity.startActivityForResult(
                        new TweetComposer.Builder(activity)
                                .text(shareStr)
                                .image(imgUri)
                                .url(new URL(link))
                                .createIntent(),
                        TW_REQUEST_CODE
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted whether or not the composer started, matching the Facebook path.
        EventBusUtil.postSticky(new EBMessage.ShareEvent());//无论分享是否成功
    }

    public static void shareToTwitter(final Activity activity, final String shareStr, final Uri imgUri, final String link) {
        // Same http(s) test and download-then-FileProvider step as shareToFacebook. A failed
        // download passes Uri.EMPTY to the composer.
        if (imgUri != Uri.EMPTY && imgUri.getScheme() != null && (imgUri.getScheme().startsWith("http") || imgUri.getScheme().startsWith("https"))) {//从网络中加载下来
            RxJavaUtil.runOnThread(Schedulers.io(), new Runnable() {
                @Override
                public void run() {
                    String absPath = getImgPathFromCache(imgUri.toString());
                    Uri tempUri = Uri.EMPTY;
                    if (absPath !=null) {
                        File file = new File(absPath);
                        tempUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
                    }
                    shareToImageTwitter(activity, shareStr, tempUri, link);
                }
            });
        } else {
            shareToImageTwitter(activity, shareStr, imgUri, link);
        }
    }


    public static void shareToIns(final Activity activity, final String shareText, final Uri imageUri, final String url) {
        try {
            // Supplies the logged-in user's avatar URL, or "" when no user info is available. In
            // the five-argument overload the avatar is only written to the log.
            shareToIns(activity, shareText, imageUri, NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().avatarUrl : "", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void shareToIns(final Activity activity, final String shareStr, final Uri imgUri, String avatar, String link) {
        Intent instagram = new Intent(Intent.ACTION_SEND);
        instagram.setPackage(PACKAGE_INSTAGRAM);
        // The intent is built before this check, but nothing is launched for a null activity.
        if (activity == null) {
            return;
        }
        LogUtils.d("tester ShareChoiseDialog shareToIns shareStr : "+shareStr+"      link : "+link+"      imageUri : "+imgUri+"      imageUrl : "+avatar);
        // Uri.EMPTY is compared by reference: only that exact constant selects the text share, and
        // any other Uri is sent as an image stream.
        if (imgUri == Uri.EMPTY) {
            instagram.setType("text/*");
            instagram.putExtra(Intent.EXTRA_TEXT, shareStr + " " + link);
            // This branch uses UpdateUtil.isIntentUsable rather than this class's method.
            if (UpdateUtil.isIntentUsable(instagram)) {
                android.content.ClipboardManager cmb = (android.content.ClipboardManager)activity. getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cd = ClipData.newPlainText("Label", shareStr + " " + link);
                // The text and link are copied to the clipboard before Instagram opens, so the
                // user can paste them. This text path posts no ShareEvent.
                cmb.setPrimaryClip(cd);
                activity.startActivity(instagram);
            } else {
            ToastUtil.showShort(SystemUtil.formatString(App.getString(R.string.br_toast_share_fail), "ins".trim()));
            }
        } else {
            instagram.setType("image/*");
            instagram.putExtra(Intent.EXTRA_STREAM, imgUri);
            // On the image path the text and link are separated by a newline rather than a space.
            instagram.putExtra(Intent.EXTRA_TEXT, shareStr + "\n" + link);
            if (isIntentUsable(instagram)) {
                activity.startActivity(instagram);
                EventBusUtil.postSticky(new EBMessage.ShareEvent());
            } else {
                ToastUtil.showShort(SystemUtil.formatString(App.getString(R.string.br_toast_share_fail), "ins".trim()));
            }
        }
    }


    /**
     * @param imgUrl 网络图片地址
     * @return 本地图片绝对路径
     */
    private static String getImgPathFromCache(String imgUrl) {
        // downloadOnly(200, 200) returns a future; get() below blocks until the download finishes,
        // so this must not run on the main thread.
        FutureTarget<File> futureTarget = Glide.with(App.get())
                .load(imgUrl)
                .downloadOnly(200, 200);
        try {
            String imgPath = futureTarget.get().getAbsolutePath();
            // Every call writes to the same image_tmp.jpg in this folder, so each share overwrites
            // the previous image.
            String dirPath = App.get().getFilesDir().getAbsolutePath() + "/nimogameassist/imageCache/share";
            File isDirExisit = new File(dirPath);
            if (!isDirExisit.exists()) {
                isDirExisit.mkdirs();
            } else {
                // If a plain file occupies the folder path, it is deleted so the folder can be
                // created.
                if (isDirExisit.isFile()) {
                    isDirExisit.delete();
                    isDirExisit.mkdirs();
                }
            }
            String tempImgPath = dirPath + "/image_tmp.jpg";
            File downTo = new File(imgPath);
            // If the downloaded file is missing, nothing is copied, but the temp path is still
            // returned and may point to an older image or to no file.
            if (downTo.exists()) {
                try (InputStream fis = new FileInputStream(imgPath);
                     FileOutputStream fos = new FileOutputStream(tempImgPath)) {
                    byte[] buffer = new byte[1024];
                    int read;
                    // Copies in 1024-byte chunks until read returns -1 at end of stream;
                    // try-with-resources closes both streams even on error.
                    while ((read = fis.read(buffer)) != -1) {
                        fos.write(buffer, 0, read);
                    }
                }
            }
            return tempImgPath;
        } catch (Exception e) {
            e.printStackTrace();
            // Any download or copy failure yields null, which callers turn into Uri.EMPTY.
            return null;
        }
    }

    public static void shareToWhatsApp(Activity activity, final String shareStr, final Uri imgUri, String link) {
        try {
            Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
            whatsAppIntent.setPackage(PACKAGE_WHATSAPP);
            // Uri.EMPTY means text only; any other Uri is attached as an image stream with the
            // text as caption.
            if (imgUri == Uri.EMPTY) {
                whatsAppIntent.setType("text/*");
            } else {
                whatsAppIntent.setType("image/*");
                whatsAppIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
            }
            LogUtils.d("tester ShareChoiseDialog shareToWhatsApp shareStr : "+shareStr+"      link : "+link+"      imageUri : "+imgUri);
            whatsAppIntent.putExtra(Intent.EXTRA_TEXT, shareStr + " " + link);
            if (isIntentUsable(whatsAppIntent)) {
                activity.startActivity(whatsAppIntent);
                EventBusUtil.postSticky(new EBMessage.ShareEvent());
            } else {
                ToastUtil.showShort(SystemUtil.formatString(App.getString(R.string.br_toast_share_fail), "whatsapp".trim()));
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static boolean isIntentUsable(Intent intent) {
        PackageManager manager = App.getPackageManager();
        // MATCH_DEFAULT_ONLY counts only activities that accept implicit launches, the same ones
        // startActivity would consider.
        List<ResolveInfo> infos = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return (infos != null && infos.size() > 0);
    }

    /**
     * 上报分享成功
     */
    public static void reportShareSuccess(int sourceId) {
        try {
            HashMap<String, String> params = new HashMap<>();
            // sourceId is sent as a decimal string; the Facebook default callback passes 2.
            params.put("shareid", "" + sourceId);
            params.put("liveType", String.valueOf(Properties.businessType.get()));
            params.put("screen", "1");
            // Reported with the current user id under "usr/click/share/success"; any failure is
            // swallowed so reporting never breaks a share.
            StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "usr/click/share/success", params);
            LogUtils.d("tester shareUtil reportShareSuccess");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
