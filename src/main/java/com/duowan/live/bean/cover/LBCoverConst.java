/*
 * Integer codes for the kinds of item edited or shown on a live cover, numbered 0 and 5 through
 * 18. A nested interface adds codes for where cover data is shown: in the player preview, in the
 * encoded stream, or in both.
 */
package com.duowan.live.bean.cover;

public class LBCoverConst {

    /**
     * 封面编辑的类型
     */
    public static final int THEME_MARQUEE_TEXT = 0; // 仅仅有一个跑马灯
    /**
     * Holds the same value, 5, as PICTURE_LIVE_PREVIEW on the next line.
     */
    public static final int THEME_MARQUEE_TEXT_SIZE = 5; // 一个跑马灯可以调整字号大小
    public static final int PICTURE_LIVE_PREVIEW = 5; // 图片推流的dialog
    public static final int STICKER_DELETE_AREA = 6; // 封面上贴纸删除区域
    public static final int CANVAS_STICKER = 7; // 自定义资源贴纸
    public static final int TEXT_WIDGET = 8; // 自定义文字挂件
    public static final int PROP_COUNTER_STICKER = 9; //道具计数器贴纸
    public static final int GUESS = 10; //猜猜看贴纸
    public static final int VOTE = 11; //投票贴纸
    public static final int STARSHOW_PK_BAR = 12; //主播PK贴纸
    public static final int MIN_GAME = 13; //小游戏
    public static final int EXT = 14; //扩展插件
    public static final int WATERMARK = 15; //水印
    public static final int AUDIO_CLOSE_MARK = 16; //提示标记
    public static final int PRIVATEMODE = 17; //私密标记
    public static final int ORDER_WARNNING = 18; //约定感谢

    /**
     * 封面数据显示的位置，分别指：播放器显示；直播封面数据（编码显示）；上面两者都显示。
     */
    public interface CoverDataShowType {
        int PREVIEW = 1;
        int ENCODE = 2;
        /**
         * BOTH (3) equals PREVIEW | ENCODE (1 | 2).
         */
        int BOTH = 3;
    }
}
