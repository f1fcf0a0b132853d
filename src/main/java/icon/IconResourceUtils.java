/*
 * Loads locally stored icon resources. It decodes image files into drawables, with nine-patch
 * support, and parses a sticker directory's config.json with Gson into PluginStickerInfo whose
 * image names become full paths. It also loads gift icons into an ImageView through Glide. File
 * reading chains readFileToString to readStreamToString to copyStream, decoding as UTF-8. The
 * static directory paths are computed once when the class is first used.
 */
package icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimogameassist.bean.giftcountstiker.PluginStickerInfo;
import com.dallevex.nimogameassist.core.App;
import dimens.FileUtils3;
import com.dallevex.nimogameassist.live.showicon.IconFile;
import com.calnorel.wup.nimobase.GiftItem;

import app.gift.list.GiftListManager;
import app.log2.Logger2;

import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class IconResourceUtils {
  /**
   * Loops until read returns -1 and returns the total chars copied. For example, a 10000-char
   * input read as 4096, 4096 and 1808 returns 10000. It closes neither stream.
   */
  private static int copyStream(Reader input, Writer output)
      throws IOException {
    char[] buffer = new char[1024 * 4];
    int count = 0;
    int n = 0;
    while (-1 != (n = input.read(buffer))) {
      output.write(buffer, 0, n);
      count += n;
    }
    return count;
  }

  /**
   * Both are set in the static block, so App.get() must already return a context the first time
   * this class is touched. imagesDir is the images subfolder of iconDir.
   */
  public static final String iconDir;
  public static final String imagesDir;

  static {
    iconDir = App.get().getFilesDir().getAbsolutePath() + File.separator +"icon_show";
    imagesDir = iconDir+File.separator+"images";
  }


  /**
   * A null context, an empty path or an undecodable file gives null. A bitmap carrying a
   * nine-patch chunk becomes a NinePatchDrawable with empty padding; any other bitmap becomes a
   * plain BitmapDrawable.
   */
  public static Drawable loadDrawable(Context context, String path) {
    if (context == null || TextUtils.isEmpty(path)) {
      return null;
    }

    Bitmap bitmap=BitmapFactory.decodeFile(path);
    if(bitmap==null){
      return null;
    }
    byte[] chunk = bitmap.getNinePatchChunk();
    if (!NinePatch.isNinePatchChunk(chunk)) {
      return new BitmapDrawable(context.getResources(), bitmap);
    } else {
      return new NinePatchDrawable(context.getResources(), bitmap, chunk,
          new Rect(), null);
    }
  }


  /**
   * A missing or empty config.json, or a parse error, which is logged, returns null. On success,
   * each image name is joined to the save path, and the item id, name and category are copied from
   * the icon file's sticker data.
   */
  public static PluginStickerInfo loadStickerInfo(IconFile iconFile) {
    if (iconFile == null) {
      return null;
    }
    String configJson = readFileToString(iconFile.getSavePath() + "/config.json");
    PluginStickerInfo stickerInfo = null;
    if (!TextUtils.isEmpty(configJson)) {
      try {
        stickerInfo = new Gson().fromJson(configJson, PluginStickerInfo.class);
      } catch (Exception e) {
        Logger2.error("IconResourceUtils", e);
      }
    }
    //serialize
    if (stickerInfo != null) {
      stickerInfo.stickerImageFilePath = iconFile.getSavePath() + "/" + stickerInfo.stickerImageName;
      stickerInfo.finishImageFilePath = iconFile.getSavePath() + "/" + stickerInfo.finishImageName;
      stickerInfo.maskImageFilePath = iconFile.getSavePath() + "/" + stickerInfo.maskImageName;
      stickerInfo.itemId = iconFile.getLiveStickerItem().iItemID;
      stickerInfo.stickerName = iconFile.getLiveStickerItem().sName;
      stickerInfo.secondCategory = iconFile.liveStickerGroup.iCategory;
    }
    return stickerInfo;
  }

  /**
   * Unlike loadStickerInfo, it sets only the three image paths. A parse error returns null
   * immediately.
   */
  public static PluginStickerInfo loadStickerInfoFromDir(String dir) {
    if (dir == null) {
      return null;
    }
    String configJson = readFileToString(dir + "/config.json");
    PluginStickerInfo stickerInfo = null;
    if (!TextUtils.isEmpty(configJson)) {
      try {
        stickerInfo = new Gson().fromJson(configJson, PluginStickerInfo.class);
      } catch (Exception e) {
        Logger2.error("IconResourceUtils", e);
          return null;
      }
    }
    //serialize
    if (stickerInfo != null) {
      stickerInfo.stickerImageFilePath = dir + "/" + stickerInfo.stickerImageName;
      stickerInfo.finishImageFilePath = dir + "/" + stickerInfo.finishImageName;
      stickerInfo.maskImageFilePath = dir + "/" + stickerInfo.maskImageName;
    }
    return stickerInfo;
  }

  /**
   * Matches suffixes case-sensitively, so ".ZIP" gives false, and a null url throws
   * NullPointerException.
   */
  public static boolean isArchiveFile(String iconUrl) {
    return iconUrl.endsWith(".zip") || iconUrl.endsWith(".rar");
  }


  /**
   * An unknown gift, or a gift without a resource, shows the fixed fallback resource at once and
   * starts no request. The same id is used when a load fails or yields no bitmap.
   */
  public static void loadGiftIcon(final ImageView giftView, final int giftId) {
    GiftItem giftItem = GiftListManager.getInstance().getGiftItem(giftId);
    if (giftItem == null || giftItem.getTGiftResource() == null) {
      giftView.setImageResource(2131232111);
      return;
    }
    RequestOptions placeholderOptions = new RequestOptions();
    placeholderOptions.centerCrop();
    // The application context ties the request to the app lifecycle instead of the view. The
    // bitmap is center-cropped at 200x200 and cached under keys like "gift-12". The view's tag
    // names the gift it last asked for, so an earlier load that finishes later is ignored.
    giftView.setTag(giftId);
    Glide.with(App.get())
        .asBitmap()
        .apply(placeholderOptions)
        .load(giftItem.getTGiftResource().getSIcon()).into(new SimpleTarget<Bitmap>(200,200) {
      @Override
      public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (Integer.valueOf(giftId).equals(giftView.getTag())) {
          giftView.setImageResource(2131232111);
        }
      }

      @Override
      public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        if (!Integer.valueOf(giftId).equals(giftView.getTag())) {
          return;
        }
        if (bitmap == null) {
          giftView.setImageResource(2131232111);
        } else {
          giftView.setImageBitmap(bitmap);
          BitmapPoolUtil.getInstance().addBitmapToCache("gift-" + giftId, bitmap);
        }
      }
    });
  }
  /**
   * 读取文件内容,
   */
  public static String readFileToString(String path) {
    if (TextUtils.isEmpty(path)) {
      return null;
    }
    File file = new File(path);
    if (!file.exists()) {
      return null;
    }
    FileInputStream in = null;
    try {
      in = new FileInputStream(file);
      String s = readStreamToString(in, "UTF-8");

      return s;
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      FileUtils3.closeQuietly(in);
    }

    return null;
  }

  /**
   * An unsupported encoding or a read error is caught and returns null. Closing the
   * InputStreamReader in finally also closes the wrapped input stream.
   */
  public static String readStreamToString(InputStream input, String encoding) {
    StringWriter sw = null;
    InputStreamReader reader = null;
    try {
      sw = new StringWriter();
      reader = new InputStreamReader(input, encoding);
      copyStream(reader, sw);
      return sw.toString();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      FileUtils3.closeQuietly(reader);
    }
    return null;
  }


}
