/*
 * Static helpers that turn a list of link users and their put rects into a mix config, placeholder
 * bitmaps for slots with no video, and small list and rect conversions. buildMixParams builds the
 * MixStreamConfig: one av_stream input per user whose status is not 1, optional nickname overlays,
 * a placeholder image in one four-user case, and a '#'-joined uid layout string unless a listener
 * supplies its own. createBackgroundBitmap paints the matching local background with a no-data
 * image in each other user's rect. The helpers read only LinkUser fields and keep no state, but
 * createBackgroundBitmap can overwrite a zero videoSize passed in.
 */
package app.mix;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import app.context.AppContext;
import app.push.config.MixInputStream;
import app.push.config.MixStreamConfig;
import app.push.config.MixTextInput;
import app.log2.Logger2;
import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.impl.R;
import com.dallevex.link.linklayout.LinkLayoutParamsConst;
import com.dallevex.link.mix.MixPolicyListener;
import ui.layout.LinkLayoutHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MixLayoutUtils {
    /**
     * 构造混频的布局参数
     *
     * @param uid           当前用户ID
     * @param landscape     是否是横屏房间
     * @param hideVideoMask 隐藏无视频显示的背景
     * @param videoSize     视频宽高
     * @param list          所有用户的布局信息
     * @param lang          语言环境
     */
    public static MixStreamConfig buildMixParams(long uid, boolean landscape, boolean hideVideoMask,
                                                 Point videoSize, List<LinkUser> list, String lang, boolean showNickName, String backgroundColor, MixPolicyListener mixPolicyListener) {
        // Returns null on a null or empty list or a missing video size, so callers must check
        // before using the config.
        if (list == null || list.size() == 0 || null == videoSize) {
            return null;
        }
        MixStreamConfig mixStreamConfig = new MixStreamConfig();
        mixStreamConfig.nodeType = 108;
        mixStreamConfig.hasVideo = true;
        mixStreamConfig.videoWidth = videoSize.x;
        mixStreamConfig.videoHeight = videoSize.y;
        mixStreamConfig.hasAudio = true;
        mixStreamConfig.hasOtherConfig = true;
        mixStreamConfig.backgroundColor = backgroundColor;
        mixStreamConfig.inputStreams = new ArrayList<>();

        LinkUser itemLinkUserInfo = null;
        StringBuilder layoutSeiV2 = null;
        String layout;
        // When a listener is present its layout string wins and the per-uid string below is never
        // built.
        if (null != mixPolicyListener) {
            layout = mixPolicyListener.buildLayoutString(list, landscape);
        } else {
            layout = null;
        }
        for (int i = 0; i < list.size(); i++) {
            LinkUser item = list.get(i);
            // The local user sets the bitrate: its own video bitrate in a landscape room, a fixed
            // 800 in a portrait one.
            if (uid == item.getUid()) {
                itemLinkUserInfo = item;
                if (landscape) {//横屏时，自己的视频，需要设置码率
                    mixStreamConfig.videoKbps = itemLinkUserInfo.getVideoBitrate();
                } else {
                    mixStreamConfig.videoKbps = 800;
                }
                // In a portrait room the local user gets no input stream or nickname, whatever its
                // status; only its uid enters the layout string. In landscape it falls through and
                // is mixed like any other user.
                if (!landscape) {
                    if (layout == null) {
                        if (layoutSeiV2 == null) {
                            layoutSeiV2 = new StringBuilder();
                        }
                        layoutSeiV2.append(item.getUid()).append("#");
                    }
                    continue;
                }
            }
            // Status 1 users get no input and are left out of the layout string.
            if (item.getStatus() == 1) {
                continue;
            }
            MixInputStream mixInputStream = new MixInputStream();
            mixInputStream.streamType = "av_stream";
            mixInputStream.mixType = 0;
            mixInputStream.phonyUid = item.getUid();
            mixInputStream.content = item.getStreamName();
            mixInputStream.volume = item.getVolume();
            mixInputStream.putRect = item.getPutRect();
            mixInputStream.coverMode = 1;
            // Aspect types outside 0 to 5 give a null default image name.
            mixInputStream.defaultImage = getNoDataImageName(item.getAspectRatioType());
            mixStreamConfig.inputStreams.add(mixInputStream);
            if (!TextUtils.isEmpty(item.getNickName()) && showNickName) {

                MixTextInput mixTextInput = new MixTextInput();
                mixTextInput.streamType = "single_text";
                mixTextInput.content = item.getNickName();
                mixTextInput.zOrder = 2;
                // A strip 10 px high along the bottom of the user's rect, inset 10 px from the
                // left; rect (0,0,240,320) gives (10,310,240,320). The user's put rect must be
                // non-null here.
                mixTextInput.putRect = new Rect(mixInputStream.putRect.left + 10,
                        mixInputStream.putRect.bottom - 10,
                        mixInputStream.putRect.right,
                        mixInputStream.putRect.bottom);
                mixTextInput.lang = lang;
                mixTextInput.size = 16;
                mixTextInput.color = Color.WHITE;
                mixStreamConfig.inputStreams.add(mixTextInput);
            }
            // Uids follow list order, each followed by '#': uids 7 then 9 give "7#9#".
            if (!landscape && layout == null) {
                if (layoutSeiV2 == null) {
                    layoutSeiV2 = new StringBuilder();
                }
                layoutSeiV2.append(item.getUid()).append("#");
            }

        }
        // Adds a placeholder over the pip rect only when the mask is not hidden, the local user is
        // listed and marked landscape, and exactly four users are listed, status 1 users included.
        if (!hideVideoMask && itemLinkUserInfo != null && itemLinkUserInfo.isLangScape() && list.size() == 4) { //无视频时显示的默认图片
            MixInputStream noVideoImage = new MixInputStream();
            noVideoImage.streamType = "image_resource";
            noVideoImage.content = getNoDataImageName(itemLinkUserInfo.getAspectRatioType());
            noVideoImage.zOrder = 2;
            noVideoImage.putRect = LinkLayoutHelper.toPixelRect(videoSize, LinkLayoutParamsConst.pipRect);
            mixStreamConfig.inputStreams.add(noVideoImage);
        }
        // An empty built string leaves layoutSeiV2 unset.
        if (layout != null) {
            mixStreamConfig.layoutSeiV2 = layout;
        } else if (layoutSeiV2 != null && layoutSeiV2.length() > 0) {
            mixStreamConfig.layoutSeiV2 = (layoutSeiV2.toString());
        }
        return mixStreamConfig;
    }

    /**
     * Fills a black RGB_565 bitmap of the given size and stretches the nine-patch no-data drawable
     * over all of it.
     */
    public static Bitmap createNoDataBitmap(int width, int height) {
        // Returns null when either side is 0.
        if (width == 0 || height == 0) {
            return null;
        }
        Bitmap cachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas cachedCanvas = new Canvas(cachedBitmap);
        Paint cachedPaint = new Paint();
        cachedPaint.setAntiAlias(true);
        cachedCanvas.drawColor(Color.BLACK);

        android.content.res.Resources res = AppContext.getInstance().getApplication().getResources();
        Bitmap zz = BitmapFactory.decodeResource(res, R.drawable.multi_link_no_data);
        NinePatch np = new NinePatch(zz, zz.getNinePatchChunk(), null);
        np.draw(cachedCanvas, new RectF(0, 0, width, height));
        return cachedBitmap;
    }

    /**
     * Paints a bitmap of videoSize in the background color, then a no-data image in the put rect
     * of each other user that has a stream name; returns null on a null or empty list or a null
     * size.
     */
    public static Bitmap createBackgroundBitmap(long uid, List<LinkUser> list, Point videoSize, boolean landscape, String backgroundColor) {
        if (list == null || list.size() == 0)
            return null;
        if (videoSize == null)
            return null;
        // Changes the caller's Point: a zero side sets both sides to 480x864 so the bitmap can
        // still be created.
        if (videoSize.x == 0 || videoSize.y == 0) {//默认视频大小
            videoSize.x = 480;
            videoSize.y = 864;
            Logger2.error("createNoDataBitmap x or y is 0");
        }
        Bitmap cachedBitmap = Bitmap.createBitmap(videoSize.x, videoSize.y, Bitmap.Config.RGB_565);
        Canvas cachedCanvas = new Canvas(cachedBitmap);
        Paint cachedPaint = new Paint();
        cachedPaint.setAntiAlias(true);
        int color = Color.BLACK;
        // Takes Color.parseColor formats and rewrites a '#0x' prefix to '#', so "#0xFF0000"
        // becomes "#FF0000"; an unparsable value is logged and black is kept.
        if (!TextUtils.isEmpty(backgroundColor)) {
            String colorStr = backgroundColor;
            try {
                if (backgroundColor.startsWith("#0x")) {
                    colorStr = "#" + backgroundColor.substring(3);
                }
                color = Color.parseColor(colorStr);
            } catch (Exception e) {
                Logger2.error("createNoDataBitmap parseColor error:" + colorStr);
            }
        }
        cachedCanvas.drawColor(color);


        android.content.res.Resources res = AppContext.getInstance().getApplication().getResources();
        LinkUser self = null;
        for (LinkUser item : list) {
            // The local user is remembered for the pip check below but gets no placeholder in its
            // own rect.
            if (item.getUid() == uid) {
                self = item;
                continue;
            }
            if (TextUtils.isEmpty(item.getStreamName())) {
                continue;
            }
            // Aspect type 5 draws a plain bitmap, center-cropped to the rect's ratio, instead of a
            // stretched nine-patch.
            if (item.getAspectRatioType() == 5) {
                Bitmap zz = BitmapFactory.decodeResource(res, R.drawable.multi_link_no_data_3_4);
                if (zz == null) {
                    continue;
                }
                Rect src = new Rect(0, 0, zz.getWidth(), zz.getHeight());
                // A zero-height rect skips the crop, avoiding a division by zero, and the whole
                // image is drawn.
                if (item.getPutRect().height() > 0) {
                    int srcWidth = zz.getWidth();
                    int srcHeight = zz.getHeight();
                    float srcRaito = zz.getWidth() / (float) zz.getHeight();
                    float dstRatio = item.getPutRect().width() / (float) item.getPutRect().height();
                    // Crops the source to the target ratio around its center: a 300x400 image into
                    // a 200x100 rect has ratio 0.75 below 2, so srcHeight = 300 / 2 = 150 and src
                    // becomes (0,125,300,275).
                    if (srcRaito > dstRatio) {
                        srcWidth = (int) (dstRatio * zz.getHeight());
                    } else {
                        srcHeight = (int) (zz.getWidth() / dstRatio);
                    }
                    src.left = (zz.getWidth() - srcWidth) / 2;
                    src.right = src.left + srcWidth;
                    src.top = (zz.getHeight() - srcHeight) / 2;
                    src.bottom = src.top + srcHeight;
                }
                cachedCanvas.drawBitmap(zz, src, item.getPutRect(), cachedPaint);
            } else {
                Bitmap zz = BitmapFactory.decodeResource(res, R.drawable.multi_link_no_data);
                if (zz == null) {
                    continue;
                }
                NinePatch np = new NinePatch(zz, zz.getNinePatchChunk(), null);
                np.draw(cachedCanvas, item.getPutRect());
            }
        }
        // Like the pip placeholder in buildMixParams, but only in a portrait room and with no
        // hide-mask flag.
        if (!landscape && self != null && self.isLangScape() && list.size() == 4) {
            Bitmap zz = BitmapFactory.decodeResource(res, R.drawable.multi_link_no_data);
            if (zz != null) {
                NinePatch np = new NinePatch(zz, zz.getNinePatchChunk(), null);
                np.draw(cachedCanvas, LinkLayoutHelper.toPixelRect(videoSize, LinkLayoutParamsConst.pipRect));
            }
        }
        return cachedBitmap;
    }

    public static List<Rect> getOtherPutRects(List<LinkUser> list, long uid) {
        // Null for a null list or one with at most one user; otherwise the non-null rects of every
        // other user, which may be empty.
        if (list == null || list.size() <= 1) {
            return null;
        }
        List<Rect> otherputRects = new ArrayList<>();
        for (LinkUser linkUserInfo : list) {
            if (linkUserInfo.getUid() == uid) {
                continue;
            }
            if (linkUserInfo.getPutRect() == null) {
                continue;
            }
            otherputRects.add(linkUserInfo.getPutRect());
        }
        return otherputRects;
    }

    public static List<LinkUser> filterActiveUsers(List<LinkUser> list) {
        if (list == null) {
            return null;
        }
        // A new CopyOnWriteArrayList of users whose status is not 1, so iterating it is not
        // disturbed by concurrent changes.
        List<LinkUser> activeusers = new CopyOnWriteArrayList<>();
        for (LinkUser item : list) {
            if (item.getStatus() != 1) {
                activeusers.add(item);
            }
        }
        return activeusers;
    }

    public static RectF normalizeRect(Rect putRect, int videoWidth, int videoHeight) {
        if (videoWidth == 0 || videoHeight == 0 || putRect == null) {
            return null;
        }
        // Divides each edge by the video size to get fractions: (120,0,240,320) in 480x640 gives
        // (0.25,0,0.5,0.5).
        return new RectF(putRect.left / (float) videoWidth, putRect.top / (float) videoHeight,
                putRect.right / (float) videoWidth, putRect.bottom / (float) videoHeight);
    }

    private static String getNoDataImageName(int aspectRatioType) {
        // Maps aspect ratio types 0 to 5 to placeholder image names; any other type returns null.
        switch (aspectRatioType) {
            case 0:
                return "nimo_multi_link_no_data_8_9.png";
            case 1:
                return "nimo_multi_link_no_data_9_16.png";
            case 2:
                return "nimo_multi_link_no_data_16_9.png";
            case 3:
                return "nimo_multi_link_no_data_1_1.png";
            case 4:
                return "nimo_multi_link_no_data_8_11.png";
            case 5:
                return "nimo_multi_link_no_data_3_4.png";
            default:
                return null;
        }

    }
}
