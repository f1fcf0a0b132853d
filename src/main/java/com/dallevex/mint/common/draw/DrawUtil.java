/*
 * Static helpers for the composition code. They compute GL viewports for several scale modes,
 * build and search draw lists, and pass per-frame link and AI beauty data to the matching draws.
 * Link data is matched to draws by draw id, while AI beauty data goes to the first draw of its
 * type. Each hand-off of data is reported to the media process statistics when those exist. Layout
 * info is encoded as SEI text of the form "uid,left,top,right,bottom", with each entry followed by
 * "#".
 */
package com.dallevex.mint.common.draw;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.dallevex.mint.common.apm.ApmTrackerCore;
import com.dallevex.mint.common.draw.aibeauty.AIBeautyHardData;
import com.dallevex.mint.common.draw.aibeauty.AIBeautyHardDraw;
import com.dallevex.mint.common.draw.aibeauty.AIBeautySoftData;
import com.dallevex.mint.common.draw.aibeauty.AIBeautySoftDraw;
import com.dallevex.mint.common.draw.link.CloudSeiInfo;
import com.dallevex.mint.common.draw.link.LinkHardData;
import com.dallevex.mint.common.draw.link.LinkHardDraw;
import com.dallevex.mint.common.draw.link.LinkSoftData;
import com.dallevex.mint.common.draw.link.LinkSoftDraw;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DrawUtil {

    /**
     * Returns the viewport as a Rect whose left and top hold GL x and y, measured from the
     * bottom-left corner; right and bottom are x+width and y+height. The width-based modes divide
     * by inputWidth and case 6 also by inputHeight, so input sizes must be positive. Scale types
     * not listed, such as 1, fill the whole output.
     */
    public static Rect calculateViewport(int outputWidth, int outputHeight, int inputWidth, int inputHeight, int scaleType, Rect putRect) {

        int x = 0;
        int y = 0;//view的左下角Y是0，距离底部是top+height

        int width;
        int height;

        switch (scaleType) {
            case 0: {//使用putRect指定的区域，没有则铺满输出
                if (putRect != null) {
                    x = putRect.left;
                    y = outputHeight - putRect.bottom;//GL视口的Y从底部开始计算
                    width = putRect.width();
                    height = putRect.height();
                } else {
                    width = outputWidth;
                    height = outputHeight;
                }
            }
            break;
            // Top alignment in GL terms puts the image at the highest y, which is outputHeight
            // minus its height. For a 720x1280 output and a 1280x720 input, the height is 405 and
            // y is 875.
            case 2: {//宽度铺满，顶部对齐
                width = outputWidth;
                height = (int) ((float) outputWidth * inputHeight / inputWidth);
                y = outputHeight - height;
            }
            break;
            case 3: {//宽度铺满，上下居中
                width = outputWidth;
                height = (int) ((float) outputWidth * inputHeight / inputWidth);
                y = (int) ((outputHeight - height) * 0.5f);
            }
            break;
            // y stays 0, which is the bottom edge in GL.
            case 4: {//宽度铺满，底部对齐
                width = outputWidth;
                height = (int) ((float) outputWidth * inputHeight / inputWidth);
            }
            break;
            // Fits the whole input inside the output. For a 720x1280 output and a 1920x1080 input,
            // the scale is min(0.375, 1.185) = 0.375, which gives 720x405. Case 5 then centres it
            // at y 437.
            case 7: {//等比缩放到输出区域内，再按case 5居中
                float scale = Math.min(outputWidth / (float) inputWidth, outputHeight / (float) inputHeight);
                inputWidth = (int) (inputWidth * scale);
                inputHeight = (int) (inputHeight * scale);
            }
            //fall through
            case 5: {//按输入大小居中
                width = inputWidth;
                height = inputHeight;

                // An input larger than the output gives negative offsets, so it overflows equally
                // on both sides.
                x = (int) ((outputWidth - width) * 0.5f);
                y = (int) ((outputHeight - height) * 0.5f);
            }
            break;
            // Covers the output while keeping the aspect ratio, by comparing
            // inputWidth*outputHeight with outputWidth*inputHeight. For a 720x1280 output and a
            // 1280x720 input, the width becomes 2275 and x is -777, so both sides fall outside the
            // output and are cut off.
            case 6: {//等比铺满输出区域并居中，超出部分裁剪
                if (inputWidth * outputHeight > outputWidth * inputHeight) {
                    width = (int) (inputWidth * ((float) outputHeight / inputHeight));
                    height = outputHeight;
                    x = (int) ((outputWidth - width) * 0.5f);
                } else {
                    width = outputWidth;
                    height = (int) (inputHeight * ((float) outputWidth / inputWidth));
                    y = (int) ((outputHeight - height) * 0.5f);
                }
            }
            break;
            default: {
                width = outputWidth;
                height = outputHeight;
            }
            break;
        }

        return new Rect(x, y, x + width, y + height);
    }

    /**
     * Builds a DrawData holding a single OnlySelfTextureDraw that covers the output, which
     * DrawData.onlySelf recognises.
     */
    public static DrawData onlySelfDrawData(int outputWidth, int outputHeight) {
        OnlySelfTextureDraw selfDraw = new OnlySelfTextureDraw(outputWidth, outputHeight);
        List<IDraw> draws = new ArrayList<>();
        draws.add(selfDraw);
        DrawData drawData = new DrawData(outputWidth, outputHeight, draws);
        return drawData;
    }

    /**
     * Returns the first LinkSoftDraw, or null; the list must not be null.
     */
    public static LinkSoftDraw linkSoftDraw(List<IDraw> drawList) {
        for (IDraw draw : drawList) {
            if (draw instanceof LinkSoftDraw) {
                return (LinkSoftDraw) draw;
            }
        }
        return null;
    }

    /**
     * Looks up the data for each LinkSoftDraw by its id, and draws without an entry in the map are
     * not touched. When data is found, the buffer is set and then refreshData is called on that
     * draw.
     */
    public static void setLinkSoftData(DrawData drawData, Map<Long, LinkSoftData> mVideoBuffers) {
        if(drawData == null || drawData.drawList == null || drawData.drawList.size() ==0) {
            return;
        }
        for (IDraw draw : drawData.drawList) {
            if (draw instanceof LinkSoftDraw) {
                LinkSoftData data = mVideoBuffers.get(draw.getId());
                if (data != null) {
                    LinkSoftDraw softDraw = (LinkSoftDraw) draw;
                    softDraw.setVideoBuffer(data);
                    softDraw.refreshData();

                    if (ApmTrackerCore.getInstance().getMediaProcessStatistics() != null) {
                        ApmTrackerCore.getInstance().getMediaProcessStatistics().onFrameProcess(draw.mDrawType);
                    }
                }
            }
        }
    }

    public static LinkHardDraw linkHardDraw(List<IDraw> drawList) {
        for (IDraw draw : drawList) {
            if (draw instanceof LinkHardDraw) {
                return (LinkHardDraw) draw;
            }
        }
        return null;
    }

    /**
     * Matches by id as setLinkSoftData does, but the hard data is passed through setData alone,
     * with no refresh call.
     */
    public static void setLinkHardData(DrawData drawData, Map<Long, LinkHardData> hardDataMap) {
        if(drawData == null || drawData.drawList == null || drawData.drawList.size() ==0) {
            return;
        }

        for (IDraw draw : drawData.drawList) {
            if (draw instanceof LinkHardDraw) {
                LinkHardData data = hardDataMap.get(draw.getId());
                if (data != null) {
                    LinkHardDraw hardDraw = (LinkHardDraw) draw;
                    hardDraw.setData(data);

                    if (ApmTrackerCore.getInstance().getMediaProcessStatistics() != null) {
                        ApmTrackerCore.getInstance().getMediaProcessStatistics().onFrameProcess(draw.mDrawType);
                    }
                }
            }
        }
    }

    /**
     * Only the first AIBeautySoftDraw in the list receives the data; nothing happens if the list
     * is empty or has none.
     */
    public static void setAIBeautySoftData(DrawData drawData, AIBeautySoftData data) {
        if (drawData == null || drawData.drawList == null || drawData.drawList.size() == 0) {
            return;
        }

        AIBeautySoftDraw beautySoftDraw = aiBeautySoftDraw(drawData.drawList);
        if (beautySoftDraw == null) {
            return;
        }

        beautySoftDraw.setVideoBuffer(data);
        beautySoftDraw.refreshData();

        if (ApmTrackerCore.getInstance().getMediaProcessStatistics() != null) {
            ApmTrackerCore.getInstance().getMediaProcessStatistics().onFrameProcess(beautySoftDraw.mDrawType);
        }
    }

    /**
     * Follows the same first-match rule as the soft variant, with no refresh call.
     */
    public static void setAIBeautyHardData(DrawData drawData, AIBeautyHardData data) {
        if (drawData == null || drawData.drawList == null || drawData.drawList.size() == 0) {
            return;
        }

        AIBeautyHardDraw beautyHardDraw = aiBeautyHardDraw(drawData.drawList);
        if (beautyHardDraw == null) {
            return;
        }

        beautyHardDraw.setData(data);
        if (ApmTrackerCore.getInstance().getMediaProcessStatistics() != null) {
            ApmTrackerCore.getInstance().getMediaProcessStatistics().onFrameProcess(beautyHardDraw.mDrawType);
        }
    }

    public static AIBeautySoftDraw aiBeautySoftDraw(List<IDraw> drawList) {
        for (IDraw draw : drawList) {
            if (draw instanceof AIBeautySoftDraw) {
                return (AIBeautySoftDraw) draw;
            }
        }
        return null;
    }

    public static AIBeautyHardDraw aiBeautyHardDraw(List<IDraw> drawList) {
        for (IDraw draw : drawList) {
            if (draw instanceof AIBeautyHardDraw) {
                return (AIBeautyHardDraw) draw;
            }
        }
        return null;
    }

    /**
     * Stops at the first draw with this uid that is a LinkSoftDraw or LinkHardDraw. Draws with the
     * same uid but another type are passed over.
     */
    public static void changeUserBitmap(DrawData drawData, long uid, Bitmap bitmap) {
        if (drawData == null || drawData.drawList == null || drawData.drawList.size() == 0) {
            return;
        }

        for (IDraw draw : drawData.drawList) {
            if (draw.getId() == uid) {
                if (draw instanceof LinkSoftDraw) {
                    LinkSoftDraw norviRen = (LinkSoftDraw) draw;
                    norviRen.setDefaultBitmap(bitmap);
                    break;
                }else if (draw instanceof LinkHardDraw) {
                    LinkHardDraw norviRen = (LinkHardDraw) draw;
                    norviRen.setDefaultBitmap(bitmap);
                    break;
                }
            }
        }
    }


    /**
     * Does the same as DrawData.selfDraw, but on a bare list that must not be null.
     */
    public static SelfTextureDraw selfTextureDraw(List<IDraw> drawList) {
        for (IDraw draw : drawList) {
            if (draw instanceof SelfTextureDraw) {
                return (SelfTextureDraw) draw;
            }
        }
        return null;
    }

    public static final String SEI_TAG_ARRAY = "#";
    public static final String SEI_TAG_PROPERTY = ",";
    /**
     * Parses "uid,left,top,right,bottom" entries separated by "#". For example,
     * "1001,0,0,360,640#1002,360,0,720,640#" gives two entries; the trailing "#" is harmless
     * because split drops trailing empty strings. Entries with fewer than five fields are skipped
     * and extra fields are ignored. One unparsable number, or a null input, makes the whole call
     * return null. Input "#" alone splits into an empty array and also returns null.
     */
    public static ArrayList<CloudSeiInfo> parseSeiData(String seiInfo) {
        try {
            String[] data = seiInfo.split(SEI_TAG_ARRAY);
            if (data.length != 0) {
                ArrayList<CloudSeiInfo> ret = new ArrayList<>();
                for (String seiTmp : data) {
                    String[] dataTmp = seiTmp.split(SEI_TAG_PROPERTY);
                    if (dataTmp.length >= 5) {

                        long uid = Long.parseLong(dataTmp[0]);
                        int left = Integer.parseInt(dataTmp[1]);
                        int top = Integer.parseInt(dataTmp[2]);
                        int right = Integer.parseInt(dataTmp[3]);
                        int bottom = Integer.parseInt(dataTmp[4]);

                        CloudSeiInfo seiInfoTmp = new CloudSeiInfo(uid, new Rect(left, top, right, bottom));
                        ret.add(seiInfoTmp);
                    }
                }

                return ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Does the inverse of parseSeiData, and every entry, including the last, ends with "#". A null
     * or empty list gives null rather than an empty string.
     */
    public static String toSeiData(List<CloudSeiInfo> seiInfoArrayList) {
        if (seiInfoArrayList != null && seiInfoArrayList.size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (CloudSeiInfo seiItem : seiInfoArrayList) {

                Rect rect = seiItem.getPutRect();

                builder.append(seiItem.getUid()).append(SEI_TAG_PROPERTY)
                        .append(rect.left).append(SEI_TAG_PROPERTY)
                        .append(rect.top).append(SEI_TAG_PROPERTY)
                        .append(rect.right).append(SEI_TAG_PROPERTY)
                        .append(rect.bottom)
                        .append(SEI_TAG_ARRAY);
            }
            return builder.toString();
        } else {
            return null;
        }
    }
}
