/*
 * Static helpers that turn a list of LinkUser entries into cloud-mix settings and placeholder
 * images. createCloudMixParam builds a BaseMixParam with one stream input per included user,
 * optional nickname text, and an extra blank image in a four-user landscape layout. It also sets
 * SEI data, either supplied by the listener or built from user ids. createNoDataBitmap draws a
 * matching fallback frame locally, using the same four-user landscape rule and each user's put
 * rectangle. The remaining helpers filter users by status, collect put rectangles and scale
 * rectangles into the 0 to 1 range.
 */
package com.dallevex.link.mix;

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

import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.impl.R;
import com.dallevex.link.linklayout.LinkLayoutHelper;
import com.dallevex.link.linklayout.LinkLayoutParamsConst;
import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.cloudmix.bean.BaseMixParam;
import com.dallevex.mint.common.cloudmix.bean.MixInputItem;
import com.dallevex.mint.common.cloudmix.bean.MixTextInputItem;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 根据链接构建推流参数
 */

public class CloudMixConfigHelper {

    public static String SeiNoneTag = "none";


    /**
     * Returns null for a null size or a null or empty user list. needForwardCdn decides how the
     * local user is handled, while needForwardCdnLand4 controls only the extra landscape blank
     * image.
     */
    public static BaseMixParam createCloudMixParam(long localUid, boolean needForwardCdn, boolean needForwardCdnLand4, Point size, List<LinkUser> linkUsers, String lang, boolean needRenderNick, String bgColor, MixPolicyListener mixPolicyListener ) {
        if (linkUsers == null || linkUsers.size() == 0 || size == null) {
            return  null;
        }

        BaseMixParam mixParam = new BaseMixParam();
        mixParam.nodeType = 108;
        mixParam.outputVideo = true;
        mixParam.videoOutputWidth = size.x;
        mixParam.videoOutputHeight = size.y;
        mixParam.outputAudio = true;
        mixParam.needScripTag = true;
        mixParam.bgColor = bgColor;
        mixParam.inputItems = new ArrayList<>();
        String customSeiTmp = null;
        // A non-null custom SEI from the listener replaces the default id-based SEI string
        // entirely; the seiUids builder below is only filled while customSeiTmp is null.
        if (mixPolicyListener != null) {
            customSeiTmp = mixPolicyListener.getCustomSei(linkUsers, needForwardCdn);
        }

        // 哪些流需要馈送SEI内容事件
        StringBuilder seiUids = null;

        LinkUser selfUser = null;
        for (int i = 0; i < linkUsers.size(); i ++) {
            LinkUser linkUser = linkUsers.get(i);
            // The bitrate is only assigned when localUid is in the list; forwarding uses the local
            // user's own bitrate, otherwise a fixed 800 is used.
            if (localUid == linkUser.getUid()) {
                //本地app需要转cdn
                if (needForwardCdn) {
                    mixParam.videoBitrate = linkUser.getVideoBitrate();
                } else {
                    mixParam.videoBitrate = 800;
                }

                // Without forwarding, the local uid still goes into the SEI id list but the loop
                // skips it as an input; with forwarding it falls through and is mixed like any
                // other user.
                if (!needForwardCdn) {
                    if (customSeiTmp == null) {  // 为null才可以用默认处理
                        if (seiUids == null) {
                            seiUids = new StringBuilder();
                        }
                        seiUids.append(linkUser.getUid());
                        seiUids.append("#");
                    }
                   selfUser = linkUser;
                   // 不转cdn时本地流不加入混流输入
                   continue;
                } else {
                    selfUser = linkUser;
                }
            }

            // Users with status 1 add neither an input nor an SEI id, and this includes the local
            // user when forwarding.
            if (linkUser.getStatus() == 1) {
                continue;
            } else {
                //组合输入流
                MixInputItem mixInputItem = new MixInputItem();
                mixInputItem.type = "av_stream";
                mixInputItem.mixType = 0;
                mixInputItem.uid = linkUser.getUid();
                //音频需要设置
                mixInputItem.volume = linkUser.getVolume();
                mixInputItem.content = linkUser.getStreamName();
                mixInputItem.putRect = linkUser.getPutRect();
                mixInputItem.coverScaleMode = 1;
                mixInputItem.defaultImage = CloudMixConfigHelper.multiLinkDefaultImage(linkUser.getAspectRatioType());
                mixParam.inputItems.add(mixInputItem);
                if (!TextUtils.isEmpty(linkUser.getNickName()) && needRenderNick) {
                    //组合文本item
                    MixTextInputItem textItem = new MixTextInputItem();
                    textItem.type = "single_text";
                    textItem.content = linkUser.getNickName();
                    textItem.zOrder = 2;

                    // The nickname sits in a 10-pixel strip along the bottom of the user's
                    // rectangle, indented 10 pixels from the left; a put rectangle (0,0,320,240)
                    // gives the text rectangle (10,230,320,240).
                    Rect rect = new Rect(mixInputItem.putRect.left + 10, mixInputItem.putRect.bottom - 10, mixInputItem.putRect.right, mixInputItem.putRect.bottom);
                    textItem.putRect = rect;
                    textItem.lang = lang;
                    textItem.size = 16;
                    textItem.color = 0xFFFFFFFF;

                    mixParam.inputItems.add(textItem);
                }

                // Each id is followed by '#', so ids 11 and 22 give the SEI string 11#22#.
                if (!needForwardCdn) {
                    if (customSeiTmp == null) {  // 为null才可以用默认处理
                        if (seiUids == null) {
                            seiUids = new StringBuilder();
                        }
                        seiUids.append(linkUser.getUid());
                        seiUids.append("#");
                    }
                }

            }
        }

        // linkUsers.size() counts every user, including skipped ones, so the blank image is added
        // only when the list holds exactly four entries and the self user is landscape;
        // LinkLayoutHelper places it at mLandPutRect5of4.
        if (!needForwardCdnLand4 && selfUser != null && selfUser.isLangScape() && linkUsers.size() == 4) { // 该主播不需要转推源CDN的情况下且是横屏
            // 添加空白图
            MixInputItem input = new MixInputItem();
            input.type = "image_resource";
            input.content = CloudMixConfigHelper.multiLinkDefaultImage(selfUser.getAspectRatioType());
            input.zOrder = 2;
            Rect putRect = LinkLayoutHelper.getPutRect(size, LinkLayoutParamsConst.mLandPutRect5of4);
            input.putRect = putRect;
            mixParam.inputItems.add(input);
        }


        // seiData stays unset when there is no custom SEI and no id was collected, which is always
        // the case when needForwardCdn is true.
        if (customSeiTmp != null) {
            mixParam.seiData = customSeiTmp;
        } else {
            if (seiUids != null && seiUids.length() > 0) {
                mixParam.seiData = seiUids.toString();
            }
        }
        return mixParam;
    }

    /**
     * Draws the local fallback frame: a background color, a placeholder for each remote user with
     * a stream name, and the extra landscape placeholder under the same four-user rule as the mix
     * parameters. Returns null for a null size or an empty user list.
     */
    public static Bitmap createNoDataBitmap(long localUid, List<LinkUser> users, Point size, boolean needForwardCdn, String bgColor) {
        if (users == null || users.size() == 0 || size == null) {
            return null;
        }
        // A zero dimension is replaced with 480x864 by writing into the caller's Point, so the
        // caller sees the new size afterwards.
        if (size.x == 0 || size.y == 0) {
            size.x = 480;
            size.y = 864;
            MintLog.info("createNoDataBitmap x or y is 0");
        }
        Bitmap backGroundBitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(backGroundBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        int backgroundColor = Color.BLACK;
        if (!TextUtils.isEmpty(bgColor)) {
            try {
                // A value such as #0xFF0000 is rewritten to #FF0000 before parsing; if parsing
                // still fails, the background stays black.
                if (bgColor.startsWith("#0x")) {
                    bgColor = "#" + bgColor.substring(3);
                }
                backgroundColor = Color.parseColor(bgColor);
            } catch (Exception e) {
                MintLog.info("createNoDataBitmap parseColor error:" + bgColor);
            }

        }
        canvas.drawColor(backgroundColor);

        LinkUser localUser = null;
        // The local user and users without a stream name get no placeholder, so their area keeps
        // the background color.
        for (LinkUser linkUser : users) {
            if (linkUser.getUid() == localUid) {
                localUser = linkUser;
                continue;
            }
            if (TextUtils.isEmpty(linkUser.getStreamName())) {
                continue;
            }
            // Aspect ratio type 5 uses a plain bitmap that is center-cropped to the put
            // rectangle's aspect, instead of the nine-patch used for the other types.
            if (linkUser.getAspectRatioType() == 5) {
                Bitmap noDataBm = BitmapFactory.decodeResource(MintConfig.getInstance().getAppContext().getResources(),
                        R.drawable.multi_link_no_data_3_4);
                if (noDataBm == null) {
                    continue;
                }
                Rect src = new Rect(0, 0, noDataBm.getWidth(), noDataBm.getHeight());

                // A zero-height put rectangle skips the crop, and the whole image is stretched
                // into it.
                if (linkUser.getPutRect().height() > 0) {
                    int clipWidth = noDataBm.getWidth();
                    int clipHeight = noDataBm.getHeight();

                    float srcAspect = (float) noDataBm.getWidth() / noDataBm.getHeight();
                    float putAspect = (float) linkUser.getPutRect().width() / linkUser.getPutRect().height();
                    // Keeps the full height and narrows the width when the image is wider than the
                    // target, otherwise keeps the full width and shortens the height; a 300x400
                    // image drawn into a 200x100 rectangle keeps width 300, clips the height to
                    // 150 and uses source rows 125 to 275.
                    if (srcAspect > putAspect) {
                        clipWidth = (int) (noDataBm.getHeight() * (putAspect));

                    } else {
                        clipHeight = (int) (noDataBm.getWidth() / (putAspect));
                    }
                    src.left = (noDataBm.getWidth() - clipWidth) / 2;
                    src.right = src.left + clipWidth;

                    src.top = (noDataBm.getHeight() - clipHeight) / 2;
                    src.bottom = src.top + clipHeight;
                }
                canvas.drawBitmap(noDataBm, src, linkUser.getPutRect(), paint);
            } else {
                Bitmap noDataBm = BitmapFactory.decodeResource(MintConfig.getInstance().getAppContext().getResources(),
                        R.drawable.multi_link_no_data);
                if (noDataBm == null) {
                    continue;
                }
                // The nine-patch chunk lets the placeholder stretch to any put rectangle through
                // its stretchable regions.
                NinePatch patch = new NinePatch(noDataBm, noDataBm.getNinePatchChunk(), null);
                patch.draw(canvas, linkUser.getPutRect());
            }


        }

        // Applies the same blank-image rule as createCloudMixParam; the step is skipped if the
        // resource fails to decode.
        if (!needForwardCdn && localUser != null && localUser.isLangScape() && users.size() == 4) { // 该主播不需要转推源CDN的情况下且是横屏
            Bitmap landBitmap = BitmapFactory.decodeResource(MintConfig.getInstance().getAppContext().getResources(),
                    R.drawable.multi_link_no_data);
            if (landBitmap != null) {
                NinePatch patch = new NinePatch(landBitmap, landBitmap.getNinePatchChunk(), null);
                Rect putRect = LinkLayoutHelper.getPutRect(size, LinkLayoutParamsConst.mLandPutRect5of4);
                patch.draw(canvas, putRect);
            }
        }
        return backGroundBitmap;
    }


    /**
     * Fills a whole width-by-height frame with the nine-patch placeholder over black; returns null
     * when either side is zero.
     */
    public static Bitmap createNoDataBitmap(int width, int height) {
        if (width == 0 || height == 0) {
            return  null;
        }
        Bitmap backGroundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(backGroundBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawColor(Color.BLACK);
        Bitmap noDataBm = BitmapFactory.decodeResource(MintConfig.getInstance().getAppContext().getResources(),
                R.drawable.multi_link_no_data);
        NinePatch patch = new NinePatch(noDataBm, noDataBm.getNinePatchChunk(), null);
        patch.draw(canvas, new RectF(0, 0, width, height));
        return backGroundBitmap;
    }


    /**
     * Returns a new CopyOnWriteArrayList of the users whose status is not 1, keeping their order;
     * a null input gives null.
     */
    public static List<LinkUser> getLinkUserInLinking(List<LinkUser> linkUsers) {
        if (linkUsers == null) {
            return null;
        }
        List<LinkUser> tmp = new CopyOnWriteArrayList<>();
        for (int i = 0; i < linkUsers.size(); i++) {
            if (linkUsers.get(i).getStatus() == 1) {
                continue;
            } else {
                tmp.add(linkUsers.get(i));
            }
        }
        return tmp;
    }


    ///假如是[0,0,640,420]，输出的值就是 [0,0,1,1], 全是用来做归一化用的，最后获取值是非绝对坐标
    public static RectF normalizingRect(Rect outputRect, int width, int height) {
        // Divides each edge by the matching dimension as a float, so Rect(160,0,480,210) in a
        // 640x420 frame becomes (0.25,0,0.75,0.5); returns null on a zero dimension or a null
        // rect.
        if (width == 0 || height == 0 || outputRect == null) {
            return null;
        }

        return new RectF(
                outputRect.left / (float) width,
                outputRect.top / (float) height,
                outputRect.right / (float) width,
                outputRect.bottom / (float) height);
    }

    /**
     * Collects the put rectangles of all users except exceptLocalUid in list order, skipping null
     * rectangles; returns null for null or single-user lists and may return an empty list.
     */
    public static List<Rect> getDrawRectList(List<LinkUser> linkUsers, long exceptLocalUid) {
        if (linkUsers == null || linkUsers.size() <= 1) {
            return null;
        }

        List<Rect> drawRectList = new ArrayList<>();
        for (LinkUser user : linkUsers) {
            if (user.getUid() == exceptLocalUid) {
                continue;
            }
            Rect rect = user.getPutRect();
            if (rect == null) {
                continue;
            }
            drawRectList.add(rect);
        }
        return drawRectList;
    }

    /**
     * Maps the aspect ratio type to the default image name used in mix inputs; types outside 0 to
     * 5 give null, which is then stored as the input's defaultImage or content unchanged.
     */
    private static String multiLinkDefaultImage(int aspectRatio) {
        switch (aspectRatio) {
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
