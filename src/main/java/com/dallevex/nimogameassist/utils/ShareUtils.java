/*
 * Shares text, links and images from an Activity to Facebook, Twitter, Instagram, Line, Messenger
 * and WhatsApp, and copies text to the clipboard. Remote http or https images are first downloaded
 * through Glide on the io scheduler into one fixed local file. That file is handed out as a
 * FileProvider content URI, and a failed download falls back to sharing without an image. Facebook
 * dialogs register on one shared CallbackManager, so the hosting activity must pass its results to
 * it for callbacks to fire. Most launches post a sticky EBMessage.ShareEvent.
 */
package com.dallevex.nimogameassist.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.ClipboardManager;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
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
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.share.IShareConstant;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import app.analytics.EventTracker;
import app.rx.RxUtils;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class ShareUtils {
    /**
     * Created on first use by getCallbackManager and reused for every Facebook share dialog.
     */
    public static CallbackManager callbackManager;

    public static CallbackManager getCallbackManager() {
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }
        return callbackManager;
    }

    /**
     * Blocks on the Glide future until the download finishes, which is why it is only called from
     * the io-scheduler runnables below. The image is copied to one fixed path, image_tmp.jpg,
     * which each call overwrites. Any exception returns null.
     */
    private static String downloadImageToCache(String imageUrl) {
        Future<File> future = Glide.with(App.get())
                .load(imageUrl)
                .downloadOnly(200, 200);
        try {
            //获取到下载后的图片文件
            File cacheFile = future.get();
            //下载到图片的完整路径
            String imagePath = cacheFile.getAbsolutePath();
            //需要拷贝到的路径
            final String cacheDir = App.get().getFilesDir().getAbsolutePath() + "/nimogameassist" + "/imageCache/share";
            File fileDir = new File(cacheDir);
            // A plain file sitting at the directory path is deleted and replaced by the directory.
            if(!fileDir.exists()){
                fileDir.mkdirs();
            }else if(fileDir.isFile()){
                fileDir.delete();
                fileDir.mkdirs();
            }
            String tpmPath = cacheDir + "/image_tmp.jpg";

            if (new File(imagePath).exists()) {
                try (InputStream inputStream = new FileInputStream(imagePath);
                     FileOutputStream outputStream = new FileOutputStream(tpmPath)) {
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }
                }
                return tpmPath;
            }
            return tpmPath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True when at least one activity matches. MATCH_DEFAULT_ONLY limits the query to activities
     * accepting CATEGORY_DEFAULT, which startActivity requires for implicit intents.
     */
    public static boolean canResolveIntent(Intent intent) {
        List<ResolveInfo> resolveInfo = App.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null || resolveInfo.size() <= 0) {
            return false;
        } else {
            return true;
        }
    }

    private static void shareToFacebook(Activity activity, String curTitle, Uri uri, FacebookCallback<Sharer.Result> callback) {
        // With no caller callback, a successful share is reported with share id 2 and cancel or
        // error does nothing further.
        if (callback == null) {
            callback = new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    reportShareSuccess(2);
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException error) {
                    new StringBuilder().append("---dev---fb onError :").append(error.getMessage());
                }
            };
        }
        try {
            final ShareDialog dialog = new ShareDialog(activity);
            // Results reach the callback only once the activity forwards onActivityResult to the
            // shared manager.
            dialog.registerCallback(ShareUtils.getCallbackManager(), callback, 10011);
            //if we got an image uri show dialog for image share else show dialog for text link share
            if (ShareDialog.canShow(SharePhotoContent.class) && uri != null && uri != Uri.EMPTY) {
                SharePhoto fbPhoto = new SharePhoto.Builder()
                        .setImageUrl(uri)
                        .build();
                SharePhotoContent content = new SharePhotoContent.Builder()
                        .addPhoto(fbPhoto)
                        .build();
                dialog.show(content);

            } else if (ShareDialog.canShow(ShareLinkContent.class)) {
                ShareLinkContent linkContent = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(curTitle))
                        .build();
                dialog.show(linkContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted whether or not a dialog was shown or an exception was caught.
        EventBusUtil.postSticky(new EBMessage.ShareEvent());
    }

    public static void reportShareSuccess(@IShareConstant int shareid) {
        try {
            HashMap<String, String> params = new HashMap<>();
            // shareid, liveType and a fixed screen value of 1 are sent as strings; any failure is
            // printed and dropped.
            params.put("shareid", "" + shareid);
            params.put("liveType", String.valueOf(GalneNexPrefs.liveType.get()));
            params.put("screen", "1");
            EventTracker.reportLegacyEvent(NLoginApi.l(), "usr/click/share/success", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制到剪贴板
     */
    public static void copyToClipboard(String url) {
        // Releases before Honeycomb only have the text clipboard; later ones take ClipData with a
        // plain-text label.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager cmb = (ClipboardManager) App.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(url);
        } else {
            android.content.ClipboardManager cmb = (android.content.ClipboardManager) App.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("text label", url));
        }
    }

    public static void shareImage(Activity activity, Uri uri, String text) {
        shareWithMedia(activity, text, uri, null);
    }

    public static void shareText(Activity activity, String shareLink) {
        shareLink(activity, shareLink, null);
    }

    /**
     * Shares to Facebook; a remote image is downloaded to a local file first.
     */
    public static void shareWithMedia(final Activity activity, final String postText,
                                      final Uri uri, final FacebookCallback<Sharer.Result> callback) {
        // uri must be non-null; pass Uri.EMPTY for no image. startsWith("http") also matches
        // https, so both remote schemes take the download path.
        if (uri != Uri.EMPTY && uri.getScheme() != null && (uri.getScheme().startsWith("http") || uri.getScheme().startsWith("https"))) {
            RxUtils.runOn(Schedulers.io(), new Runnable() {
                @Override
                public void run() {
                    Uri vUri = Uri.EMPTY;
                    String imagePath = ShareUtils.downloadImageToCache(uri.toString());
                    if (imagePath != null) {
                        File cacheFile = new File(imagePath);
                        // The authority is the package name plus .fileProvider and must match the
                        // app's declared provider. If the download failed, vUri stays Uri.EMPTY
                        // and a link share follows.
                        vUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", cacheFile);
                    }
                    shareToFacebook(activity, postText, vUri, callback);
                }
            });
        } else {
            shareToFacebook(activity, postText, uri, callback);
        }
    }

    public static void shareLink(Activity activity, String link, FacebookCallback<Sharer.Result> complettion) {
        // Passing Uri.EMPTY always leads to a link share of the given link.
        shareWithMedia(activity, link, Uri.EMPTY, complettion);
    }

    private static void shareTweetNow(Activity activity, String shareBaseStr, Uri imageUri, String link) {
        // Also runs after an asynchronous download, so the activity may have gone away meanwhile;
        // then nothing is shared and no event is posted.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        try {
            new StringBuilder().append("qa ShareChoiseDialog shareToImageTwitter shareStr : ").append(shareBaseStr)
                    .append("      link : ").append(link).append("      imageUri : ").append(imageUri);
            try {
                final TweetComposer.Builder builder = new TweetComposer.Builder(activity)
                        .text(shareBaseStr)
                        .image(imageUri)
                        .url(new URL(link));
                Intent intent = builder.createIntent();
                activity.startActivityForResult(intent, 10012);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBusUtil.postSticky(new EBMessage.ShareEvent());
    }

    public static void shareToInstagramDefaultAvatar(Activity activity, String baseStr, Uri imageUri, String link) {
        try {
            // Passes the avatarUrl of NLoginApi.n() as imageUrl when that call returns non-null,
            // otherwise an empty string.
            shareToInstagram(activity, baseStr, imageUri, NLoginApi.n() != null ? NLoginApi.n().avatarUrl : "", link);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void shareToInstagram(Activity activity, String shareStr, Uri imageUri, String imageUrl, String link) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // setPackage limits the intent to the Instagram app, so resolution fails and the install
        // toast shows when it is missing.
        shareIntent.setPackage("com.instagram.android");
        if (activity == null) {
            return;
        }
        new StringBuilder().append("qa ShareChoiseDialog shareToIns shareStr : ").append(shareStr).append("      link : ")
                .append(link).append("      imageUri : ").append(imageUri).append("      imageUrl : ").append(imageUrl);
        // Text-only branch: text and link are joined by a space. Unlike the image branch, it
        // checks with IntentUtils2 and posts no share event.
        if (imageUri == Uri.EMPTY) {
            shareIntent.setType("text/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareStr + " " + link);
            if (IntentUtils2.canResolveAppIntent(shareIntent)) {
                // the text is also copied, so it can be pasted in Instagram
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", shareStr + " " + link);
                clipboard.setPrimaryClip(clip);
                activity.startActivity(shareIntent);
            } else {
                ToastUtil.showShort(SystemUtil.formatString(App.getString(R.string.share_install_text), "ins"));
            }
        } else {
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            // With an image, the text and link are separated by a newline.
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareStr + "\n" + link);
            if (canResolveIntent(shareIntent)) {
                activity.startActivity(shareIntent);
                EventBusUtil.postSticky(new EBMessage.ShareEvent());
            } else {
                ToastUtil.showShort(SystemUtil.formatString(App.getString(R.string.share_install_text), "ins"));
            }
        }
    }

    public static void shareToLine(Activity activity, String postText, String link) {
        Intent lineShareIntent = new Intent();
        lineShareIntent.setPackage("jp.naver.line.android");
        lineShareIntent.setAction(Intent.ACTION_SEND);
        lineShareIntent.setType("text/*");
        lineShareIntent.putExtra(android.content.Intent.EXTRA_TEXT, postText + " " + link);
        if (canResolveIntent(lineShareIntent)) {
            // The chooser has an empty title and lists only the Line app because of setPackage.
            activity.startActivity(Intent.createChooser(lineShareIntent, ""));
            EventBusUtil.postSticky(new EBMessage.ShareEvent());
        } else {
            ToastUtil.showShort(SystemUtil.formatString(App.getString(R.string.share_install_text), "line"));
        }
    }

    public static void shareToMessenger(Activity activity, String postText, String link) {
        Intent lineShareIntent = new Intent();
        // Same flow as shareToLine, aimed at the Messenger app; if it is missing, the install
        // toast names it.
        lineShareIntent.setPackage("com.facebook.orca");
        lineShareIntent.setAction(Intent.ACTION_SEND);
        lineShareIntent.setType("text/*");
        lineShareIntent.putExtra(android.content.Intent.EXTRA_TEXT, postText + " " + link);
        if (canResolveIntent(lineShareIntent)) {
            activity.startActivity(Intent.createChooser(lineShareIntent, ""));
            EventBusUtil.postSticky(new EBMessage.ShareEvent());
        } else {
            ToastUtil.showShort(SystemUtil.formatString(App.getString(R.string.share_install_text), "messenger"));
        }
    }

    /**
     * Shares to Twitter; a remote image is downloaded to a local file first.
     */
    public static void shareToTwitter(Activity activity, final String shareStr, final Uri imageUri, final String link) {
        // Same download path as shareWithMedia, and imageUri must be non-null. The tweet is
        // composed from the io thread once the file is ready, or with Uri.EMPTY if the download
        // failed.
        if (imageUri != Uri.EMPTY && imageUri.getScheme() != null && (imageUri.getScheme().startsWith("http") || imageUri.getScheme().startsWith("https"))) {
            RxUtils.runOn(Schedulers.io(), new Runnable() {
                @Override
                public void run() {
                    Uri vUri = Uri.EMPTY;
                    String imagePath = ShareUtils.downloadImageToCache(imageUri.toString());
                    if (imagePath != null) {
                        File cacheFile = new File(imagePath);
                        vUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", cacheFile);
                    }
                    shareTweetNow(activity, shareStr, vUri, link);
                }
            });
        } else {
            shareTweetNow(activity, shareStr, imageUri, link);
        }
    }

    public static void shareToWhatsApp(Activity activity, String shareBaseStr, Uri imageUri, String link) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setPackage("com.whatsapp");
            // Uri.EMPTY, compared by reference, selects a text-only share. Otherwise the image
            // goes in EXTRA_STREAM with the text beside it in EXTRA_TEXT.
            if (imageUri == Uri.EMPTY) {
                shareIntent.setType("text/*");
            } else {
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            }
            new StringBuilder().append("qa ShareChoiseDialog shareToWhatsApp shareStr : ").append(shareBaseStr)
                    .append("      link : ").append(link).append("      imageUri : ").append(imageUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBaseStr + " " + link);
            // When WhatsApp cannot be resolved, neither the launch nor the event happens; the
            // install toast names it instead.
            if (canResolveIntent(shareIntent)) {
                activity.startActivity(shareIntent);
                EventBusUtil.postSticky(new EBMessage.ShareEvent());
            } else {
                ToastUtil.showShort(SystemUtil.formatString(App.getString(R.string.share_install_text), "whatsapp"));
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
