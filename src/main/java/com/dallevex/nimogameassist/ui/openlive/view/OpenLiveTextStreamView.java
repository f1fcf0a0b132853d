/*
 * Shows the stickers laid over the open-live page and keeps three things in step for each one: the
 * view in this FrameLayout, the TextStreamModel row in the local database, and a watermark frame
 * handed to the beauty controller. Text and gift-count stickers live in textViews and are dragged
 * by StickerTouchListener, while image stickers live in iconViews as MoveScaleView and report
 * gestures through the IIconShowListener callbacks. Stickers come from the database, restored in a
 * posted task after construction, or from ExtStreamParam packets delivered by the Dispatcher;
 * gift-count data also arrives through EventBus while the view is attached. Dropping a sticker on
 * the bottom toolbar deletes it, and 1.5 s after restoring, a server sticker config is fetched and
 * local stickers whose md5 it no longer lists are removed. Watermarks are sent only after
 * setBeautyControl, and release() clears the dispatcher registration, pending download keys and Rx
 * work.
 */
package com.dallevex.nimogameassist.ui.openlive.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.duowan.taf.jce.JceInputStream;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.giftcountstiker.GiftCountInfo;
import com.dallevex.nimogameassist.bean.giftcountstiker.PluginStickerInfo;
import com.dallevex.nimogameassist.bean.response.BaseRsp;
import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.beauty.IBeautyHelper;
import com.dallevex.nimogameassist.beauty.filter.HandlerFilter;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.UserException;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.datebase.TextStreamModelDao;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.EditInputDialog;
import com.dallevex.nimogameassist.dialog.GiftCountStickerInputDialog;
import com.dallevex.nimogameassist.live.showicon.IconFile;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.BitmapUtils2;
import com.dallevex.nimogameassist.utils.NinePatchChunk;
import com.dallevex.nimogameassist.view.baseview.BaseTextStreamView;
import com.dallevex.nimogameassist.view.giftcountsticker.GiftCountStickerView;
import com.dallevex.nimogameassist.view.movescale.IIconShowListener;
import com.dallevex.nimogameassist.view.movescale.MoveScaleView;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.GetLiveConfigRsp;
import com.calnorel.wup.nimobase.LiveStickerConfig;
import com.calnorel.wup.nimobase.LiveStickerGroup;
import com.calnorel.wup.nimobase.LiveStickerItem;

import app.analytics.EventTracker;
import app.database2.DatabaseManager;
import app.dispatch.Dispatcher;
import app.giftcount.GiftCountManager;
import icon.IconDownloadManager;
import icon.IconResourceUtils;
import app.push2.OpenLiveApi;
import app.liveroom.LiveRoomRequests;
import app.log2.Logger2;
import app.prefs.PrefStore;
import app.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;

/**
 * 开播页贴纸视图：文字贴纸、图片贴纸和礼物计数贴纸
 */
public class OpenLiveTextStreamView extends BaseTextStreamView implements IDistribute, IIconShowListener {
    /**
     * 图片贴纸及其视图
     */
    private Map<TextStreamModel, MoveScaleView> iconViews;
    // 文字贴纸、礼物计数贴纸及其视图
    private Map<TextStreamModel, View> textViews;
    /**
     * Md5 of each image sticker now shown. addMoveScaleIcon rejects a model whose md5 is already
     * here, so two image stickers with the same picture are not shown together; removeItem drops
     * the md5 again when its sticker goes.
     */
    private HashSet<String> stickerMd5Set;

    /**
     * 美颜
     */
    private IBeautyControl beautyControl;
    /**
     * Watermark frame per sticker id, created lazily by updateWatermark or updateWatermarkPosition
     * and reused afterwards, so a captured bitmap survives calls that pass isCreate false.
     * saveIconState does nothing for an icon until its entry exists, which for image stickers
     * happens when PlaceIconTask calls updateWatermark.
     */
    private Map<Long, HandlerFilter.FrameData> filterParams = new HashMap<>();

    /**
     * Bottom delete strip; showToolbar makes it visible during a drag and the drop handlers hide
     * it again.
     */
    private View toolbarView;
    /**
     * Inner part of the toolbar whose on-screen rectangle decides whether a drop deletes, and
     * whose background alpha marks when the pointer is over it.
     */
    private View toolbarContent;

    /**
     * Created on demand by addDisposable and disposed in release; holds the config request, text
     * edit requests and gift-count refresh timers.
     */
    protected CompositeDisposable disposables;

    private Context context;

    /**
     * Guards init so the inflation, dispatcher registration and database restore are not repeated.
     */
    private boolean initialized = false; // 是否初始化过
    /**
     * Used instead of this view's width when image sticker positions are mirrored for RTL.
     */
    int screenWidth; // 屏幕宽度
    /**
     * Read once in init. Positions saved by handleDrop and saveIconState are measured from the
     * left edge, while the start margin counts from the right in RTL, so this flag decides whether
     * margins are mirrored.
     */
    boolean isRtl; // 是否为 RTL 布局
    /**
     * True when loadRtlConfig finds the saved layout direction differs from the current one;
     * PlaceIconTask then shifts restored image stickers by getIconWidthDelta.
     */
    boolean rtlEnabled = false; // 布局方向与上次不同，需要修正贴图位置
    /**
     * Set through setMoveble; only StickerTouchListener reads it.
     */
    private boolean moveable = true;
    /**
     * Set on text-sticker touch down and by onIconEnd, cleared by the first accepted move, so
     * DragStateEvent(true) is posted once per gesture.
     */
    boolean dragging = false;
    /**
     * Time of the last text-sticker ACTION_DOWN; moves within 100 ms of it are ignored by both the
     * text and the image drag paths.
     */
    long lastTouchTime = 0L;

    /**
     * Inflates the delete toolbar without a parent and adds it full width at the bottom of this
     * layout, hidden.
     */
    private void initToolbarView() {
        toolbarView = LayoutInflater.from(getContext()).inflate(R.layout.br_common_bottom_toolbar, null);
        toolbarContent = toolbarView.findViewById(R.id.common_toolbar_content);
        // 0xef is the resting alpha; showToolbar lowers it to 0x9f while the pointer is inside the
        // strip.
        toolbarContent.getBackground().setAlpha(0xef);
        // 宽度铺满，高度自适应
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = android.view.Gravity.BOTTOM;
        toolbarView.setVisibility(GONE);
        addView(toolbarView, layoutParams);
    }

    public OpenLiveTextStreamView(@NonNull Context context) {
        super(context);
        // Each constructor keeps the context, which the gift-count click handler needs as an
        // Activity, and runs init.
        this.context = context;
        init();
    }

    public OpenLiveTextStreamView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public OpenLiveTextStreamView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    /**
     * Sets up direction state, the dispatcher registration and the toolbar synchronously, then
     * leaves restoring stickers to a posted task. isRtl must be assigned before loadRtlConfig,
     * which compares it with the saved direction.
     */
    private void init() {
        if (initialized) {
            return;
        }
        screenWidth = DisplayUtil.getScreenWidth(App.get());
        isRtl = CommonUtil2.isRtlConfig(App.get());

        loadRtlConfig();

        // Registers for ExtStreamParam packets, which arrive in handlerPacket; release()
        // unregisters.
        Dispatcher.register(ExtStreamParam.class, this);

        initToolbarView();
        initialized = true;

        textViews = new HashMap<>();
        iconViews = new HashMap<>();
        stickerMd5Set = new HashSet<>();

        // The restore runs from the UI thread's message queue after the constructor has returned,
        // not inside construction.
        post(new Runnable() {
            @Override
            public void run() {
                // Loads the current user's stickers with scene type 1.
                List<TextStreamModel> list = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().
                        queryBuilder().where(TextStreamModelDao.Properties.SceneType.eq(1),
                                TextStreamModelDao.Properties.UdbId.eq(NLoginApi.getUserUdbId())).list();
                new StringBuilder().append("huehn initView textStreamModel list size : ")
                        .append(list != null ? Integer.valueOf(list.size()) : "null");
                try {
                    // When the one-time cleanup ran, the list is fetched again so deleted text
                    // rows are not restored.
                    if (cleanLegacyTexts(list)) {
                        // 清理后重新查询
                        list = DatabaseManager.getInstance().getDaoSession()
                                .getTextStreamModelDao()
                                .queryBuilder()
                                .where(TextStreamModelDao.Properties.SceneType.eq(1), TextStreamModelDao.Properties.UdbId.eq(NLoginApi.getUserUdbId())).list();
                    }

                    StringBuilder stickerReports = new StringBuilder();
                    int iconCount = 0;
                    int textCount = 0;

                    // Only image (STATE_ON) and text (STATE_NONE) models are rebuilt here; a
                    // stored gift-count model is rebuilt by handleGiftCountUpdate when an update
                    // finds no gift-count view. The reported id list still includes every non-null
                    // model, whatever its type.
                    for(TextStreamModel textStreamModel : list) {
                        if (textStreamModel != null) {
                            new StringBuilder().append("huehn initView textStreamModel : ").append(textStreamModel.stickerType)
                                    .append("      id : ").append(textStreamModel.getId());
                            if (textStreamModel.stickerType == MicState.STATE_ON) {
                                // 图片贴纸
                                addMoveScaleIcon(textStreamModel, false, 0);
                                iconCount += 1;
                            } else if (textStreamModel.stickerType == MicState.STATE_NONE) {
                                // 文字贴纸
                                addTextView(textStreamModel);
                                textCount += 1;
                            }

                            if (stickerReports.length() > 0) {
                                stickerReports.append(",");
                            }
                            stickerReports.append(textStreamModel.getId());
                        }
                    }

                    // The server config check waits 1.5 s; its removals go through removeSticker,
                    // which looks up stickers by id in the maps filled above.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadStickerConfig();
                        }
                    }, 1500);

                    reportStartLiveStickers(iconCount, textCount, stickerReports.toString());
                } catch (Exception e) {
                    // Any exception ends the remaining restore steps, including the delayed config
                    // check and the report, and is only printed.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Clean legacy text stickers once; return true if the cleanup ran
     */
    private boolean cleanLegacyTexts(List<TextStreamModel> list) {
        // Runs until the "icon_clean_all_text" preference is set. Example: flag unset with rows
        // [image, text, text] deletes both text rows, sets the flag and returns true; a null or
        // empty list only sets the flag and returns false; with the flag set nothing is deleted
        // and false is returned.
        if (list != null && list.size() > 0) {
            if (!PrefStore.getDefault(App.get()).getBoolean("icon_clean_all_text", false)) {
                for(TextStreamModel textStreamModel : list) {
                    if (textStreamModel != null && textStreamModel.stickerType == MicState.STATE_NONE) {
                        DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().delete(textStreamModel);
                    }
                }
                PrefStore.getDefault(App.get()).putBooleanSync("icon_clean_all_text", true);
                return true;
            }
        } else {
            PrefStore.getDefault(App.get()).putBooleanSync("icon_clean_all_text", true);
        }
        return false;
    }

    /**
     * 添加一个图片
     *
     * @param selected 是否选中状态
     */
    private void addMoveScaleIcon(TextStreamModel textStreamModel, boolean selected, int itemId) {
        // Adds an image sticker only when no shown model is the same object or has the same id and
        // its md5 is not already shown; a null model is ignored.
        if (textStreamModel == null) return;

        // 同一对象、相同 id 或相同 md5 的贴纸已添加过时不再添加
        boolean needAddIcon = true;
        for (TextStreamModel model : iconViews.keySet()) {
            if (textStreamModel == model || (model != null && model.id == textStreamModel.id)) {
                needAddIcon = false;
                break;
            }
        }

        if ((stickerMd5Set != null && stickerMd5Set.contains(textStreamModel.getSticketMd5()))) {
            needAddIcon = false;
        }

        if (!needAddIcon) {
            return;
        }
        // The md5 is registered as pending with IconDownloadManager; removeItem removes it and
        // release clears all keys.
        IconDownloadManager.getInstance().addPendingKey(textStreamModel.sticketMd5);

        // createMoveScaleView also saves the model, so the row exists before the sticker is
        // placed.
        MoveScaleView moveScaleView = createMoveScaleView(textStreamModel);
        if (moveScaleView == null) {
            return;
        }
        // The model object is the map key; removeSticker later finds it by id value.
        iconViews.put(textStreamModel, moveScaleView);

        stickerMd5Set.add(textStreamModel.getSticketMd5());


        // The box is the model's maximum size plus 10 dp on each axis, converted by
        // DisplayUtil.dpToPx; if dpToPx gives 300 px for a 100 dp maximum and 30 px for 10 dp, the
        // height is 330 px.
        int height = DisplayUtil.dpToPx(App.get(), textStreamModel.getMaxHeight())
                + DisplayUtil.dpToPx(App.get(), 10.0F);

        int width = DisplayUtil.dpToPx(App.get(), textStreamModel.getMaxWidth())
                + DisplayUtil.dpToPx(App.get(), 10.0F);

        // A height reaching this view's measured height is replaced by the width. Before this view
        // is measured getMeasuredHeight() is 0, so any height gives a width-by-width box.
        if (height >= getMeasuredHeight()) {
            height = width;
        }
        // Zero or negative sizes fall back to WRAP_CONTENT.
        width = width > 0 ? width : FrameLayout.LayoutParams.WRAP_CONTENT;
        height = height > 0 ? height : FrameLayout.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                width, height);
        // measure(0, 0) uses UNSPECIFIED specs so getMeasuredWidth has a value for the RTL margin
        // before layout.
        moveScaleView.measure(0, 0);
        // rawX counts from the left, but in RTL the start margin counts from the right edge, so it
        // is mirrored: with screenWidth 1080, width 200 and rawX 100 the start margin is 780,
        // leaving the left edge at 100.
        layoutParams.setMarginStart(isRtl ? screenWidth - moveScaleView.getMeasuredWidth() - textStreamModel.getRawX() : textStreamModel.getRawX());
        new StringBuilder().append("huehn saveItem setMarginStart : ").append(layoutParams.getMarginStart());
        new StringBuilder().append("huehn addIconView getRawX : ").append(textStreamModel.getRawX()).append("      x : ")
                .append(layoutParams.getMarginStart()).append("      moveScaleView.getMeasuredWidth() : ")
                .append(moveScaleView.getMeasuredWidth());
        layoutParams.topMargin = textStreamModel.getRawY();
        addView(moveScaleView, layoutParams);
        moveScaleView.setTextStreamModel(textStreamModel);
        moveScaleView.setTag(textStreamModel);
        moveScaleView.setItemId(itemId);
        // A selected sticker shows its controls and onIconSelected hides those of all others.
        if (selected) {
            moveScaleView.showControls();
            onIconSelected(moveScaleView);
        }
        // After 1 s, ScaleAndPlaceTask applies the saved scale and then PlaceIconTask sets the
        // final position and sends the first watermark.
        moveScaleView.postDelayed(new ScaleAndPlaceTask(this, moveScaleView, textStreamModel), 1000);

    }

    /**
     * MoveScaleView 与其背景图的宽度之差
     *
     * @param moveScaleView 当前处理的 icon
     * @return 宽度之差
     */
    final int getIconWidthDelta(MoveScaleView moveScaleView) {
        // Extra width of the MoveScaleView beyond its back image; PlaceIconTask uses it to correct
        // rawX after the layout direction has changed.
        return moveScaleView.getMeasuredWidth() - moveScaleView.getBackImg().getMeasuredWidth();
    }

    /**
     * RTL 布局下换算贴图距屏幕左边的 x 坐标
     *
     * @param moveScaleView 当前处理的 icon
     * @return x 坐标，无法计算时为屏幕宽度的一半
     */
    private int computeMirroredX(MoveScaleView moveScaleView) {
        // Turns an RTL start margin back into a left-edge x: screenWidth 1080, start margin 780
        // and width 200 give 100. Without a back image or layout params it returns screenWidth /
        // 2.
        if (moveScaleView != null && moveScaleView.getBackImg() != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) moveScaleView.getLayoutParams();
            if (layoutParams != null) {
                return screenWidth - layoutParams.getMarginStart() - moveScaleView.getMeasuredWidth();
            } else {
                return screenWidth / 2;
            }
        } else {
            return screenWidth / 2;
        }
    }

    /**
     * Adds a text sticker; there is no duplicate check here, unlike addMoveScaleIcon.
     */
    private void addTextView(TextStreamModel textStreamModel) {

        // inflateTextView returns null only for a null model.
        final View view = inflateTextView(textStreamModel);
        if (view == null) {
            return;
        }
        textViews.put(textStreamModel, view);

        IconDownloadManager.getInstance().addPendingKey(textStreamModel.sticketMd5);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        view.measure(0, 0);
        // Mirrored like image stickers but against this view's width; while this view's width is
        // still 0, rawX is used unmirrored.
        layoutParams.setMarginStart(isRtl && this.getWidth() != 0 ? (getWidth() - view.getMeasuredWidth()) - textStreamModel.getRawX() : textStreamModel.getRawX());
        layoutParams.topMargin = textStreamModel.getRawY();
        addView(view, layoutParams);
        view.setTag(textStreamModel);
        // The touch listener drags and deletes; the click listener opens the text editor. After a
        // drag of more than 20 px the touch listener returns true on ACTION_UP, which consumes the
        // release so the click does not fire.
        view.setOnTouchListener(new StickerTouchListener(textStreamModel));
        view.setOnClickListener(new EditClickListener(textStreamModel));
        // The first watermark is captured 3 s later with isCreate true, after the inflated view
        // has had time to be laid out and drawn.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                new StringBuilder().append("huehn initView textStreamModel 0 : id : ").append(textStreamModel.getId());
                updateWatermark(view, textStreamModel, true, MicState.STATE_NONE);
            }
        }, 3000);


    }

    /**
     * 添加贴纸时分发的参数
     */
    public static class ExtStreamParam {
        /**
         * Only stickerType is read from it, plus liveStickerItem.iItemID for image stickers and
         * pluginStickerInfo for gift-count stickers.
         */
        public IconFile iconFile;
        public TextStreamModel model;
        /**
         * Used only for image stickers, to show their controls on arrival.
         */
        public boolean selected;
    }

    @Override
    public int priority(String cmd) {
        // Returns 0 for every command.
        return 0;
    }

    @Override
    public void handlerPacket(long id, Object data, Result result) {
        // Picks the add path from iconFile.stickerType; other types are ignored, and any exception
        // is printed and dropped.
        try {
            if (data instanceof ExtStreamParam) {
                Logger2.log("text handlerPacket : " + ((ExtStreamParam) data).iconFile.stickerType);
                Logger2.log("text handlerPacket extStreamParam.textStreamModel : " + ((ExtStreamParam) data).model.toString());
                if (((ExtStreamParam) data).iconFile.stickerType == MicState.STATE_NONE) {
                    // 文字贴纸
                    addTextView(((ExtStreamParam) data).model);
                } else if (((ExtStreamParam) data).iconFile.stickerType == MicState.STATE_ON) {
                    // 图片贴纸
                    addMoveScaleIcon(((ExtStreamParam) data).model,
                            ((ExtStreamParam) data).selected, ((ExtStreamParam) data).iconFile.liveStickerItem.iItemID);
                } else if (((ExtStreamParam) data).iconFile.stickerType == MicState.STATE_OFF) {
                    // 礼物计数贴图
                     addGiftCountView(((ExtStreamParam) data).model, ((ExtStreamParam) data).iconFile.pluginStickerInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the gift-count view from pluginStickerInfo and stores it in textViews, where
     * getGiftCountView finds it by type; its watermark is sent right away rather than after a
     * delay.
     */
    private void addGiftCountView(TextStreamModel textStreamModel, PluginStickerInfo pluginStickerInfo) {
        GiftCountStickerView view = new GiftCountStickerView(getContext());
        view.setPluginStickerInfo(pluginStickerInfo);
        textViews.put(textStreamModel, view);

        IconDownloadManager.getInstance().addPendingKey(textStreamModel.sticketMd5);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.measure(0, 0);
        layoutParams.setMarginStart(isRtl && getWidth() != 0 ? (getWidth() - view.getMeasuredWidth()) - textStreamModel.getRawX() : textStreamModel.getRawX());
        layoutParams.topMargin = textStreamModel.getRawY();
        addView(view, layoutParams);
        view.setTag(textStreamModel);
        view.setOnTouchListener(new StickerTouchListener(textStreamModel));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog needs an Activity context and an existing gift-count view; otherwise
                // the click does nothing.
                if (!(context instanceof Activity)) {
                    return;
                }
                GiftCountStickerView giftCountView = getGiftCountView();
                if (giftCountView == null) {
                    return;
                }
                // The dialog gets the clicked model and the plugin info of whichever view
                // getGiftCountView returns.
                GiftCountStickerInputDialog dialog = GiftCountStickerInputDialog
                        .newInstance(textStreamModel, giftCountView.pluginStickerInfo);
                dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View btn) {

                    }
                });
                dialog.show(((FragmentActivity)context).getSupportFragmentManager(), null);
            }
        });
        // STATE_OFF renders the whole view with BitmapUtils2 on every call.
        updateWatermark(view, textStreamModel, true, MicState.STATE_OFF);
    }

    /**
     * 更新贴图水印
     * @param view                  贴图视图对象
     * @param textStreamModel       贴图模型
     * @param isCreate              为 true 时重新截取贴图 bitmap
     */
    final void updateWatermark(View view, TextStreamModel textStreamModel, boolean isCreate, int stickerType) {
        // Pushes one sticker's watermark to the beauty controller; without beautyControl it only
        // logs. The FrameData for the id is created on first use, and its fields carry the id
        // (timestamp, frameId), the saved left-edge position (width, height) and this view's size
        // (stride, format).
        Logger2.log("updateWatermark, isCreate=" + isCreate + " stickType=" + stickerType + " mBeautyContorl==null"+ (beautyControl == null));
        if (beautyControl != null) {
            HandlerFilter.FrameData drawTextTextureParam = filterParams.get(textStreamModel.getId());

            if (drawTextTextureParam == null) {
                drawTextTextureParam = new HandlerFilter.FrameData();
                filterParams.put(textStreamModel.getId(), drawTextTextureParam);
            }
            drawTextTextureParam.timestamp = textStreamModel.id;
            drawTextTextureParam.width = textStreamModel.rawX;
            drawTextTextureParam.height = textStreamModel.rawY;
            drawTextTextureParam.stride = getWidth();
            drawTextTextureParam.format = getHeight();
            drawTextTextureParam.frameId = textStreamModel.id;
            // The bitmap source depends on type: text stickers capture sticker_back_img,
            // recaptured only when none is cached or isCreate is true; gift-count stickers are
            // re-rendered each call; image stickers capture the icon inside the back image,
            // falling back to the whole view.
            if (stickerType == MicState.STATE_NONE) {
                View backView = view.findViewById(R.id.sticker_back_img);
                if (drawTextTextureParam.bitmap == null || isCreate) {
                    drawTextTextureParam.bitmap = captureBitmap(backView, textStreamModel);
                }
            } else if (stickerType == MicState.STATE_OFF) {
                drawTextTextureParam.bitmap = BitmapUtils2.createBitmapFromView(view);
            } else if (stickerType == MicState.STATE_ON) {
                View backView = view;
                if (view instanceof MoveScaleView) {
                    MoveScaleView moveScaleView = (MoveScaleView) view;
                    if (moveScaleView != null && moveScaleView.getBackImg()!= null && moveScaleView.getBackImg().getIconView() != null) {
                        backView = moveScaleView.getBackImg().getIconView();
                    }
                }
                if (drawTextTextureParam.bitmap == null || isCreate) {
                    drawTextTextureParam.bitmap = captureBitmap(backView, textStreamModel);
                }
            }

            // Nothing is sent while the capture has left the bitmap null.
            if (drawTextTextureParam.bitmap != null) {
                beautyControl.addWatermark(IBeautyHelper.WatermarkOpt.UPDATE, drawTextTextureParam);
            }
        }
    }

    /**
     * 获取当前贴图的 bitmap
     *
     * @param view 原视图
     * @return 贴图 bitmap
     */
    private Bitmap captureBitmap(View view, TextStreamModel model) {
        // Copies the view's drawing cache and redraws it into a new ARGB_8888 bitmap with
        // anti-aliasing. An exception during capture, such as a null view or no cache, leaves the
        // result null, which callers treat as no watermark.
        Bitmap bitmap = null;
        Bitmap sourceBitmap = null;
        try {
              view.setDrawingCacheEnabled(true);
              // The copy is taken before destroyDrawingCache releases the cache bitmap.
              sourceBitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.destroyDrawingCache();
        }catch (Exception e) {
            e.printStackTrace();
        }


        if (sourceBitmap != null) {
            bitmap = Bitmap.createBitmap(sourceBitmap.getWidth(),
                    sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(sourceBitmap, 0, 0, paint);
            canvas.save();
        }
        return bitmap;
    }

    /**
     * 收到礼物计数贴纸添加事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.GiftCountStickerAdd eb) {
        // EventBus calls this on the main thread only while the view is registered, between
        // onAttachedToWindow and onDetachedFromWindow.
        handleGiftCountAdd(eb.mTextStreamModel, eb.mPluginStickerInfo);
    }

    /**
     * 处理礼物贴图增加
     */
    private void handleGiftCountAdd(TextStreamModel textStreamModel, PluginStickerInfo pluginStickerInfo) {
        // pluginStickerInfo must not be null. A null or empty count list removes the gift-count
        // sticker while keeping GiftCountManager data (deleteFromServer false); otherwise an
        // existing view gets the new info and a fresh watermark, and the model is saved even when
        // no view exists yet.
        Logger2.i("GiftCountManager ->", "showAndSaveGiftCountSticker, size="
                + (pluginStickerInfo.giftCountInfos == null ? 0 : pluginStickerInfo.giftCountInfos.size()));
        GiftCountStickerView gameCountView = getGiftCountView();

        if (pluginStickerInfo.giftCountInfos == null || pluginStickerInfo.giftCountInfos.size() < 1) {
            removeItem(gameCountView, textStreamModel, false);
            return;
        }

        if (gameCountView != null) {
            gameCountView.setPluginStickerInfo(pluginStickerInfo);
            updateWatermark(gameCountView, textStreamModel, true, MicState.STATE_OFF);
        }

        saveTextStreamModel(textStreamModel);

    }

    /**
     * 收到礼物计数更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.GiftCountStickerUpdate eb) {
        handleGiftCountUpdate(eb.infos);
    }

    /**
     * 处理礼物贴图更新
     */
    private void handleGiftCountUpdate(List<GiftCountInfo> giftCounts) {
        // With a gift-count view shown, its count list is replaced in place, redrawn and
        // recaptured with the model from getGiftCountModel. Otherwise the stored gift-count row
        // decides: empty counts delete the row, non-empty counts rebuild the view from the files
        // under picPath, and non-empty counts with no row go to GiftCountManager.delItemTally.
        GiftCountStickerView gameCountView = getGiftCountView();

        if (gameCountView != null) {
            TextStreamModel copyModel  = getGiftCountModel();
            gameCountView.pluginStickerInfo.giftCountInfos = giftCounts;
            gameCountView.refresh();
            updateWatermark(gameCountView, copyModel, true, MicState.STATE_OFF);
        } else {
            // unique() expects at most one stored gift-count row for this user and scene.
            TextStreamModel textStreamModel = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao()
                    .queryBuilder().where(TextStreamModelDao.Properties.SceneType.eq(1), TextStreamModelDao.Properties.StickerType.eq(MicState.STATE_OFF)
                            , TextStreamModelDao.Properties.UdbId.eq(NLoginApi.getUserUdbId())).unique();
            if (textStreamModel != null && FP.empty(giftCounts)) {
                IconDownloadManager.getInstance().removePendingKey(textStreamModel.sticketMd5);
                DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().delete(textStreamModel);
            } else if (textStreamModel != null) {
                PluginStickerInfo pluginStickerInfo = IconResourceUtils.loadStickerInfoFromDir(textStreamModel.picPath);
                pluginStickerInfo.giftCountInfos = giftCounts;
                addGiftCountView(textStreamModel, pluginStickerInfo);
            } else if (textStreamModel == null && !FP.empty(giftCounts)) {
                Logger2.i("GiftCountManager ->", "delItemTally--------->");
                GiftCountManager.getInstance().delItemTally(giftCounts);
            }
        }

        // Each update is followed by a second capture 2 s later.
        scheduleGiftCountRefresh();
    }

    private void scheduleGiftCountRefresh() {
        // After 2 s, on the main thread, re-applies the view's current plugin info and recaptures
        // its watermark a second time; the timer is held in disposables, so release cancels it,
        // and errors are only printed.
        addDisposable(Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        GiftCountStickerView gameCountView = getGiftCountView();

                        if (gameCountView != null) {
                            TextStreamModel copyModel  = getGiftCountModel();
                            gameCountView.setPluginStickerInfo(gameCountView.pluginStickerInfo);
                            updateWatermark(gameCountView, copyModel, true, MicState.STATE_OFF);
                            Logger2.log("updateWatermark----->");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * 获取礼物计数贴图
     */
    public GiftCountStickerView getGiftCountView() {
        // Linear scan returning the first GiftCountStickerView met; HashMap order is unspecified,
        // so with several the one returned is not defined. Returns null when there is none.
        for (Map.Entry<TextStreamModel, View> entry : textViews.entrySet()) {
            if (entry.getValue() instanceof GiftCountStickerView) {
                return (GiftCountStickerView) entry.getValue();
            }
        }
        return null;
    }

    /**
     * 获取礼物计数贴图对应的数据库 model
     */
    public TextStreamModel getGiftCountModel() {
        // Same scan as getGiftCountView, so on an unchanged map it returns the key of the same
        // entry.
        for (Map.Entry<TextStreamModel, View> entry : textViews.entrySet()) {
            if (entry.getValue() instanceof GiftCountStickerView) {
               return entry.getKey();
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.log("onAttachedToWindow");
        // EventBus registration follows window attachment; gift-count events posted while detached
        // are not received.
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.log("onDetachedFromWindow");
        EventBusUtil.unregisterIfPresent(this);
    }


    private class EditClickListener implements OnClickListener {

        TextStreamModel mTextStreamModel;

        public EditClickListener(TextStreamModel textStreamModel) {
            mTextStreamModel = textStreamModel;
        }

        @Override
        public void onClick(View v) {
            // Opens EditInputDialog prefilled with the current text. An empty result is ignored;
            // otherwise the text is sent to the server and the confirm event is reported without
            // waiting for the server's answer.
            DialogBuilder.create(getContext())
                    .setData(new EditInputDialog.EditInputOptions(mTextStreamModel.getTextContent(), 20))
                    .setDialogClass(EditInputDialog.class, true, new EditInputDialog.EditTextInputResultListener() {
                        @Override
                        public void onSubmit(final String value) {
                            // 修改文字
                            if (TextUtils.isEmpty(value)) return;
                            updateTextOnServer(mTextStreamModel, value);
                            reportTextConfirm(value);
                        }
                    })
                    .show();
        }
    }

    /**
     * 修改文字
     *
     * @param textStreamModel 原对象
     * @param value           修改后的文字
     */
    private void updateTextOnServer(final TextStreamModel textStreamModel, final String value) {
        // Resources are read up front for the error toast. Only code 200 applies the edit locally;
        // other codes change and show nothing, and a failure shows one message for UserException
        // and a generic edit-failure message otherwise.
        final Resources resources = getContext().getResources();
        addDisposable(LiveRoomRequests.sendTextRalroVik(value)
                .subscribe(new Consumer<BaseRsp>() {
                    @Override
                    public void accept(BaseRsp baseRsp) throws Exception {
                        if (baseRsp.code == 200) {
                            applyTextEdit(textStreamModel, value);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String tips = throwable instanceof UserException
                                ? resources.getString(R.string.br_odly_15033_txt)
                                : resources.getString(R.string.br_fail_to_edit_label);
                        ToastUtil2.showText(tips, Toast.LENGTH_SHORT);
                    }
                }));
    }

    /**
     * 上报文字确认点击
     */
    private void reportTextConfirm(String name) {
        HashMap<String, String> reportMap = new HashMap<>();
        reportMap.put("text", name);
        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "live_text_comfirm_click", reportMap);
    }

    /**
     * 应用统计
     */
    private void reportTextDelete() {
        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "live_text_delete", "");
    }

    /**
     * 应用统计
     */
    private void reportGiftCountDelete() {
        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "gift_count_delete", "");
    }

    /**
     * 应用统计
     */
    private void reportStickerDelete(MoveScaleView moveScaleView) {
        // Reports the view's item id formatted with Locale.US; stickers restored in init report 0,
        // since they are added with itemId 0.
        try {
            if (moveScaleView != null) {
                EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "usr/click/sticker-delete/liveshow",
                        "", "ID", String.format(Locale.US,"%d", moveScaleView.getItemId()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用统计
     */
    private void reportStartLiveStickers(int iconCount, int textCount, String ids) {
        // One map serves both events: the first carries the id list and the image count, then
        // "num" is overwritten with the text count for the second. Restoring ids 4, 7, 9 with two
        // images and one text reports num "2" then num "1", both with id "4,7,9".
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("id", ids);
            map.put("num", String.format(Locale.US,"%d", iconCount));
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "sys/startlive/sticker/liveshow", map);

            map.put("num", String.format(Locale.US,"%d", textCount));
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "sys/startlive/sticker-text/liveshow", map);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drags a text or gift-count sticker by changing its FrameLayout margins and deletes it when
     * dropped on the toolbar. x and y hold the raw touch-down point, tx and ty the margins at
     * touch down, and tdx and tdy summed absolute offsets that decide whether the gesture counts
     * as a drag.
     */
    private class StickerTouchListener implements OnTouchListener {
        float x, y, tx, ty, tdx, tdy;
        TextStreamModel textStreamModel;

        public StickerTouchListener(TextStreamModel model) {
            textStreamModel = model;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // With movement disabled the touch is not consumed, so the click listener still runs.
            if (!OpenLiveTextStreamView.this.moveable) {
                return false;
            }
            final FrameLayout.LayoutParams pm = (FrameLayout.LayoutParams) v.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = true;
                    x = event.getRawX();
                    y = event.getRawY();
                    // In RTL a larger start margin moves the view left, so the margin is stored
                    // negated and negated back after adding dx: margin 300 and a 50 px move right
                    // give 250.
                    tx = isRtl ? -pm.getMarginStart() : pm.getMarginStart();
                    ty = pm.topMargin;
                    // The background is dimmed to 0xa0 while held and restored to 0xff on release.
                    if (v.getBackground() != null && v.getBackground().getAlpha() != 0xa0) {
                        v.getBackground().setAlpha(0xa0);
                    }
                    lastTouchTime = System.currentTimeMillis();
                    tdx = 0;
                    tdy = 0;
                    break;

                case MotionEvent.ACTION_MOVE:
                    long now = System.currentTimeMillis();
                    // Moves within 100 ms of touch down are dropped.
                    if (now - lastTouchTime < 100) {
                        break;
                    }
                    if (dragging) {
                        EventBusUtil.post(new DragStateEvent(true));
                        dragging = false;
                    }
                    // dx and dy are offsets from the touch-down point, not from the previous move,
                    // so tdx adds the full offset on each event: moves at 10, 20 and 30 px sum to
                    // 60.
                    float dx = event.getRawX() - x;
                    float dy = event.getRawY() - y;
                    tdx += Math.abs(dx);
                    tdy += Math.abs(dy);

                    pm.setMarginStart((int) (isRtl ? -(tx + dx) : tx + dx));
                    pm.topMargin = (int) (ty + dy);

                    // Clamps to the root view: both margins at least 0, the top margin at most
                    // root height minus sticker height minus the virtual bar height, the start
                    // margin at most root width minus sticker width. A 1920 px root, 200 px
                    // sticker and 100 px bar cap the top margin at 1620.
                    pm.setMarginStart(pm.getMarginStart() <= 0 ? 0 : pm.getMarginStart());
                    pm.topMargin = pm.topMargin <= 0 ? 0 : pm.topMargin;
                    int maxBottom = v.getRootView().getHeight() - v.getHeight() - SystemUtil.getVirtualBarHeight(getContext());
                    pm.topMargin = (maxBottom > pm.topMargin ? pm.topMargin : maxBottom);
                    pm.setMarginStart((v.getRootView().getWidth() - v.getWidth() > pm.getMarginStart() ? pm.getMarginStart() : v.getRootView().getWidth() - v.getWidth()));

                    v.setLayoutParams(pm);
                    // Converts back to a left-edge x for the watermark, mirroring in RTL.
                    int x = isRtl ? (v.getRootView().getWidth() - v.getWidth() - pm.getMarginStart()) : pm.getMarginStart();
                    int y = pm.topMargin;

                    showToolbar(event);
                    // Moves the watermark; its bitmap is captured only if none is cached.
                    updateWatermarkPosition(v, textStreamModel, x, y);

                    break;

                case MotionEvent.ACTION_UP:
                    if (v.getBackground() != null && v.getBackground().getAlpha() != 0xff) {
                        v.getBackground().setAlpha(0xff);
                    }
                    boolean ret = false;
                    // More than 20 px summed on either axis returns true, consuming the release so
                    // the click listener does not fire.
                    if (tdx > 20 || tdy > 20) {
                        ret = true;
                    }
                    handleDrop(v, event);
                    // DragStateEvent(false) is posted on every release, even when no move started
                    // a drag.
                    EventBusUtil.post(new DragStateEvent(false));
                    return ret;
            }
            return false;
        }

        /**
         * 拖到底部工具条位置时删除，否则保存新位置
         */
        private void handleDrop(View v, MotionEvent event) {
            // Releasing over the toolbar deletes the sticker with deleteFromServer true; otherwise
            // the left-edge position is saved and the watermark moved, keeping the cached bitmap
            // since isCreate is false. The toolbar is hidden in both cases.
            if (isInsideToolbar(event)) {
                // 执行删除
                removeItem(v, textStreamModel, true);
            } else {
                FrameLayout.LayoutParams pm = (FrameLayout.LayoutParams) v.getLayoutParams();
                // x is stored from the left edge in RTL as well, matching computeMirroredX and
                // saveIconState.
                textStreamModel.setRawX(isRtl ? v.getRootView().getWidth() - v.getWidth() - pm.getMarginStart() : pm.getMarginStart());
                textStreamModel.setRawY(pm.topMargin);
                saveTextStreamModel(textStreamModel);
                updateWatermark(v, textStreamModel, false, MicState.STATE_NONE);
            }
            if (toolbarView.getVisibility() != GONE) {
                toolbarView.setVisibility(GONE);
            }
        }
    }

    /**
     * Hit-tests the raw pointer against toolbarContent's on-screen rectangle.
     */
    private boolean isInsideToolbar(MotionEvent event) {
        int[] locations = new int[2];
        toolbarContent.getLocationOnScreen(locations);
        Rect r = new Rect(locations[0], locations[1],
                locations[0] + toolbarContent.getWidth(), locations[1] + toolbarContent.getHeight());
        return r.contains((int) event.getRawX(), (int) event.getRawY());
    }

    /**
     * 正在拖动贴图, 更新贴图信息给美颜
     */
    private void updateWatermarkPosition(View v, TextStreamModel textStreamModel, int x, int y) {
        // Drag-time form of updateWatermark: writes the current left-edge x and y, captures
        // sticker_back_img only when no bitmap is cached, and does nothing without beautyControl.
        if (beautyControl != null) {
            HandlerFilter.FrameData drawTextTextureParam = filterParams.get(textStreamModel.getId());
            if (drawTextTextureParam == null) {
                drawTextTextureParam = new HandlerFilter.FrameData();
                filterParams.put(textStreamModel.getId(), drawTextTextureParam);
            }
            drawTextTextureParam.timestamp = textStreamModel.id;
            drawTextTextureParam.width = x;
            drawTextTextureParam.height = y;
            drawTextTextureParam.stride = getWidth();
            drawTextTextureParam.format = getHeight();

            View backView = v.findViewById(R.id.sticker_back_img);
            if (drawTextTextureParam.bitmap == null) {
                drawTextTextureParam.bitmap = captureBitmap(backView, textStreamModel);
            }
            if (drawTextTextureParam.bitmap != null) {
                beautyControl.addWatermark(IBeautyHelper.WatermarkOpt.UPDATE, drawTextTextureParam);
            }
        }
    }

    /**
     * 贴图拖动状态事件
     */
    public static class DragStateEvent {
        /**
         * Posted with true on the first accepted move of a gesture and with false when a sticker
         * is released.
         */
        public DragStateEvent(boolean dragging) {
            this.dragging = dragging;
        }
        public boolean dragging;
    }

    @Override
    public void onIconStart(MoveScaleView iconView, MotionEvent event, int x, int y, int w, int h) {
        // Handled as a release: position and current scale are saved with a fresh bitmap, then a
        // drop on the toolbar deletes the sticker, including the row just saved.
        saveIconState(iconView, true, iconView.getScale(), true, true);
        handleIconDropped(iconView, event);
        EventBusUtil.post(new DragStateEvent(false));
    }

    @Override
    public void onIconMove(MoveScaleView iconView, MotionEvent event, int x, int y, int w, int h) {
        // Shares the 100 ms filter and dragging flag with text stickers. In RTL the start margin
        // is mirrored from x using the back image width; only the watermark position is refreshed,
        // and the model is not saved here.
        long now = System.currentTimeMillis();
        if (now - lastTouchTime < 100) {
            return;
        }
        if (dragging) {
            EventBusUtil.post(new DragStateEvent(true));
            dragging = false;
        }
        final FrameLayout.LayoutParams pm = (FrameLayout.LayoutParams) iconView.getLayoutParams();
        pm.setMarginStart(isRtl ? (screenWidth - iconView.getBackImg().getWidth() - x) : x);
        pm.topMargin = y;
        iconView.setLayoutParams(pm);
        saveIconState(iconView, false, 1f, false, false);
        showToolbar(event);
    }

    @Override
    public void onIconScale(MoveScaleView iconView, float scale) {
        // Recaptures the bitmap at the new size without saving; the scale is stored later by
        // onIconStart through iconView.getScale().
        saveIconState(iconView, false, scale, true, false);
    }

    @Override
    public void onIconEnd(MoveScaleView iconView, MotionEvent event, int x, int y, int w, int h) {
        // Re-arms dragging so the next gesture posts DragStateEvent(true) again.
        dragging = true;
    }

    @Override
    public void onIconSelected(MoveScaleView iconView) {
        // With null, hides the controls of every image sticker; otherwise of every one except the
        // given view. Each hidden sticker's watermark bitmap is recaptured, and nothing is saved
        // to the database.
        if (iconViews != null && iconViews.size() > 0) {
            for (MoveScaleView moveScaleView : iconViews.values()) {
                if (iconView != null && moveScaleView != iconView && moveScaleView != null) {
                    moveScaleView.hideControls();
                    saveIconState(moveScaleView, false, moveScaleView.getScale(), true, false);
                } else if (iconView == null && moveScaleView != null) {
                    moveScaleView.hideControls();
                    saveIconState(moveScaleView, false, moveScaleView.getScale(), true, false);
                }
            }
        }
    }

    /**
     * Updates an image sticker's watermark and, with needUpdateModel, its model. It returns before
     * any work, the database save included, when beautyControl, the view, its model or the model's
     * FrameData is missing.
     */
    public void saveIconState(MoveScaleView iconView, boolean isScale, float scale, boolean updateBitmap, boolean needUpdateModel) {
        if (beautyControl == null || iconView == null || iconView.getTextStreamModel() == null)
            return;
        HandlerFilter.FrameData drawTextTextureParam = filterParams.get(iconView.getTextStreamModel().getId());
        if (drawTextTextureParam == null) {
            return;
        }

        FrameLayout.LayoutParams pm = (FrameLayout.LayoutParams) iconView.getLayoutParams();
        // getX/getY are used only when the view has no layout params.
        int x = (int) iconView.getX();
        int y = (int) iconView.getY();
        if (pm != null) {
            // In RTL, x is recovered from the start margin through computeMirroredX, so the value
            // sent and saved is measured from the left.
            x = isRtl ? computeMirroredX(iconView) : pm.getMarginStart();
            y = pm.topMargin;
        }
        drawTextTextureParam.width = x;
        drawTextTextureParam.height = y;
        // The container size is the one given to the MoveScaleView in createMoveScaleView.
        drawTextTextureParam.stride = iconView.getParentWidth();
        drawTextTextureParam.format = iconView.getParentHeight();

        // A new bitmap is captured when scaling, when none is cached, or when updateBitmap asks
        // for it.
        if (isScale || drawTextTextureParam.bitmap == null || updateBitmap) {
            View backView = iconView;
            if (iconView.getBackImg() != null && iconView.getBackImg().getIconView() != null) {
                backView = iconView.getBackImg().getIconView();
            }
            drawTextTextureParam.bitmap = captureBitmap(backView, iconView.getTextStreamModel());

        }

        if (drawTextTextureParam.bitmap != null) {

            new StringBuilder().append("huehn updateIcon x : ").append(drawTextTextureParam.width)
                    .append("      drawTextTextureParam.y : ").append(drawTextTextureParam.height)
                    .append("      id : ").append(drawTextTextureParam.timestamp);
            beautyControl.addWatermark(IBeautyHelper.WatermarkOpt.UPDATE, drawTextTextureParam);
        }

        // The scale is stored only for scale updates, the position on every model update.
        if (needUpdateModel) {
            TextStreamModel textStreamModel = iconView.getTextStreamModel();
            if (textStreamModel == null) {
                return;
            }
            if (isScale) {
                textStreamModel.setScaleSize(scale);
            }
            textStreamModel.setRawX(x);
            textStreamModel.setRawY(y);
            new StringBuilder().append("huehn addIconView 2 getRawX : ").append(textStreamModel.getRawX())
                    .append("      moveScaleWidth : ").append(iconView.getMeasuredWidth());


            new StringBuilder().append("huehn saveToLocal : ").append(screenWidth - iconView.getBackImg().getWidth() - x)
                    .append("      scale : ").append(textStreamModel.getScaleSize());
            saveTextStreamModel(textStreamModel);
        }
    }

    public void addDisposable(Disposable d) {
        // Recreates the composite when missing or already disposed, so work added after release()
        // is still tracked; a null disposable is ignored.
        if (RxUtils.isNullOrDisposed(disposables)) disposables = new CompositeDisposable();
        if (d != null) {
            disposables.add(d);
        }
    }

    public void release() {
        // Clears all pending download keys, leaves the Dispatcher and disposes pending requests
        // and timers; EventBus registration is left to onDetachedFromWindow.
        IconDownloadManager.getInstance().clearPendingKeys();
        Dispatcher.unregister(this);
        if (disposables != null) {
            RxUtils.disposeQuietly(disposables);
        }
    }

    public void setBeautyControl(IBeautyControl ctrl) {
        // Until this is set the watermark methods do nothing, and saveIconState also skips its
        // database save.
        this.beautyControl = ctrl;
    }
    @Override
    public void setVisibility(int visibility) {
        // Outside portrait mode the requested visibility is ignored and the view stays GONE.
        applyVisibility(visibility);
    }

    private void applyVisibility(int visibility) {
        if (RoomModeManager.getInstance().isPortrait()) {
            super.setVisibility(visibility);
        } else {
            // 其他情况一直为 GONE
            super.setVisibility(GONE);
        }
    }

    /**
     * 拖动时显示底部删除区域，拖到删除区域内时加深背景
     */
    private void showToolbar(MotionEvent event) {
        // Shows the toolbar and darkens it to 0x9f while the pointer is over it, 0xef otherwise.
        if (isInsideToolbar(event)) {
            toolbarContent.getBackground().setAlpha(0x9f);
        } else {
            toolbarContent.getBackground().setAlpha(0xef);
        }
        if (toolbarView.getVisibility() != VISIBLE) {
            toolbarView.setVisibility(VISIBLE);
        }
    }

    /**
     * 拖到底部删除区域松手时，删除 MoveScaleView
     * @param iconView
     */
    private void handleIconDropped(MoveScaleView iconView, MotionEvent event) {
        // Deletes with deleteFromServer true when released over the toolbar, then hides the
        // toolbar.
        if (isInsideToolbar(event)) {
            removeItem(iconView, iconView.getTextStreamModel(), true);
        }
        if (toolbarView.getVisibility() != GONE) {
            toolbarView.setVisibility(GONE);
        }
    }

    /**
     * 删除一个Item项
     * @param view iconView/ textView
     * @param textStreamModel 待删除对象
     * @param deleteFromServer 为 true 时上报礼物计数删除并清除礼物计数数据
     */
    private void removeItem(View view, TextStreamModel textStreamModel, boolean deleteFromServer) {
        // Undoes an add, choosing the map by the view's type. Image stickers also leave
        // stickerMd5Set and report their item id; text stickers report a text deletion; gift-count
        // stickers report and clear GiftCountManager data only when deleteFromServer is true. Each
        // call then removes the view, deletes the row and sends a REMOVE watermark, so
        // textStreamModel must not be null.
        if (view instanceof MoveScaleView) {
            // Map removal goes by the key object's equality, so callers pass the map key itself,
            // as removeSticker does.
            iconViews.remove(textStreamModel);
            if (textStreamModel != null) {
                IconDownloadManager.getInstance().removePendingKey(textStreamModel.sticketMd5);
                stickerMd5Set.remove(textStreamModel.getSticketMd5());
            }
            reportStickerDelete((MoveScaleView) view);
        } else {
            textViews.remove(textStreamModel);
            if (textStreamModel != null) {
                IconDownloadManager.getInstance().removePendingKey(textStreamModel.sticketMd5);
            }
            if (!(view instanceof GiftCountStickerView)) {
                // 上报文字贴纸删除
                reportTextDelete();
            } else if( view instanceof GiftCountStickerView && deleteFromServer) {
                // 上报礼物计数删除
                reportGiftCountDelete();
                GiftCountManager.getInstance().deleteAndClear(((GiftCountStickerView) view).pluginStickerInfo.giftCountInfos);
            }
        }
        removeView(view);

        DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().delete(textStreamModel);
        removeWatermark(textStreamModel);
    }

    /**
     * 修改文字成功，更新本地保存，更新TextView视图，更新美颜
     *
     * @param textStreamModel
     * @param textContent
     */
    private void applyTextEdit(TextStreamModel textStreamModel, String textContent) {
        // Sets the text, remeasures the label and recaptures the watermark in a post, after the
        // new text has been applied; the model is saved even when no view is shown for it.
        textStreamModel.setTextContent(textContent);
        View item = textViews.get(textStreamModel);
        if (item != null) {
            TextView textView = (TextView) item.findViewById(R.id.view_emoji_text_contents);
            textView.setText(textStreamModel.getTextContent());
            textView.measure(0, 0);
            textView.post(new Runnable() {
                @Override
                public void run() {
                    updateWatermark(item, textStreamModel, true, MicState.STATE_NONE);
                }
            });
        }
        // 保存本地数据库
        saveTextStreamModel(textStreamModel);
    }

    /**
     * 获取屏幕 densityDpi
     */
    private int getDensity() {
        // Returns the default display's densityDpi.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        int inTargetDensity = displayMetrics.densityDpi;
        new StringBuilder().append("huehn text getDensity inTargetDensity : ").append(inTargetDensity);

        return inTargetDensity;
    }

    /**
     * 移除图片水印
     *
     * @param textStreamModel
     */
    private void removeWatermark(TextStreamModel textStreamModel) {
        // Sends REMOVE with only the id in timestamp; the cached FrameData in filterParams is left
        // in place.
        if (beautyControl != null) {
            HandlerFilter.FrameData drawTextTextureParam = new HandlerFilter.FrameData();
            drawTextTextureParam.timestamp = textStreamModel.id;
            beautyControl.addWatermark(IBeautyHelper.WatermarkOpt.REMOVE, drawTextTextureParam);
        }
    }

    /**
     * 按 id 移除已添加的贴纸
     */
    public synchronized void removeSticker(TextStreamModel textStreamModel) {
        // Matches by id value because the caller's model, such as one read by
        // syncStickersWithConfig, is a different object from the map key. Image stickers are
        // searched in iconViews, text and gift-count ones in textViews, and removal keeps
        // GiftCountManager data (deleteFromServer false). Exceptions are printed and dropped.
        try {
            new StringBuilder().append("huehn deleteIconFromServer down name : ").append(textStreamModel.getId())
                    .append("      map size : ").append(iconViews.size());

            if (textStreamModel.stickerType == MicState.STATE_ON && iconViews != null) {

                TextStreamModel tempModel = null;

                for (TextStreamModel model : iconViews.keySet()) {

                    if (model != null && model.getId().longValue() == textStreamModel.getId().longValue()) {
                        tempModel = model;
                        break;
                    }
                }
                if (tempModel != null && iconViews.get(tempModel) != null) {
                    removeItem(iconViews.get(tempModel), tempModel, false);
                }
            }
            if ((textStreamModel.stickerType == MicState.STATE_NONE || textStreamModel.stickerType == MicState.STATE_OFF)
                    && textViews != null) {
                TextStreamModel tempModel = null;

                for (TextStreamModel model : textViews.keySet()) {
                    if (model != null && model.getId().longValue() == textStreamModel.getId().longValue()) {
                        tempModel = model;
                        break;
                    }
                }
                if (tempModel != null && textViews.get(tempModel) != null) {
                    removeItem(textViews.get(tempModel), tempModel, false);
                }
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadStickerConfig() {
        // Requests live config 5 and decodes the bytes under key 5 of mNewConfig as a
        // LiveStickerConfig with JceInputStream; a missing entry or failed request leaves all
        // stickers in place.
        addDisposable(OpenLiveApi.getLiveConfig(5).subscribe(new Consumer<GetLiveConfigRsp>() {
            @Override
            public void accept(GetLiveConfigRsp response) throws Exception {
                if (response != null && response.mConfig != null) {
                    byte[] bytes = response.mNewConfig.get(5);
                    if (bytes == null) {
                        return;
                    }
                    LiveStickerConfig liveStickerConfig = new LiveStickerConfig();
                    liveStickerConfig.readFrom(new JceInputStream(bytes));
                    syncStickersWithConfig(liveStickerConfig);

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * 本地的文字、图片贴纸不在服务端配置中时移除
     *
     * @param liveStickerConfig 服务端贴纸配置
     */
    private void syncStickersWithConfig(final LiveStickerConfig liveStickerConfig) {
        // Reads the database on the io scheduler. Only text and image models are checked, against
        // md5s from every group whose iType is not 2. An empty md5 set, from a missing config or
        // only excluded groups, removes nothing; otherwise each model whose md5 is absent is
        // removed through removeSticker.
        RxUtils.runOn(Schedulers.io(), new Runnable() {
            @Override
            public void run() {
                List<TextStreamModel> textStreamModelList = new ArrayList<>();
                List<TextStreamModel> list = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().queryBuilder().where(TextStreamModelDao.Properties.SceneType.eq(1),
                        TextStreamModelDao.Properties.UdbId.eq(NLoginApi.getUserUdbId())).list();

                new StringBuilder().append("huehn checkoutTextStreamData list : ").append(list.size());
                for (TextStreamModel model : list) {
                    if (model.stickerType == MicState.STATE_NONE || model.stickerType == MicState.STATE_ON) {
                        textStreamModelList.add(model);
                        new StringBuilder().append("huehn checkoutTextStreamData textStreamModel : ")
                                .append(model.stickerType).append("      id : ").append(model.getId());
                    }

                }
                if (textStreamModelList.size() == 0) {
                    return;
                }
                HashSet<String> md5Set = new HashSet<>();
                if (liveStickerConfig != null && liveStickerConfig.vStickers != null && liveStickerConfig.vStickers.size() > 0) {
                    new StringBuilder().append("huehn checkoutTextStreamData vStickers size : ")
                            .append(liveStickerConfig.vStickers.size());
                    for (int i = 0; i < liveStickerConfig.vStickers.size(); i++) {
                        LiveStickerGroup group = liveStickerConfig.getVStickers().get(i);
                        if (group != null && group.iType != 2 && group.vItems != null && group.vItems.size() > 0) {
                            for (LiveStickerItem option : group.vItems) {
                                if (option != null) {
                                    md5Set.add(option.sMD5);
                                }
                            }
                        }
                    }
                }
                if (md5Set.size() > 0) {
                    for (final TextStreamModel model : textStreamModelList) {
                        if (model != null && !md5Set.contains(model.getSticketMd5())) {
                            new StringBuilder().append("huehn checkoutTextStreamData down name : ").append(model.getId());
                            // Posting returns the removal to the UI thread, since it changes views
                            // and the maps.
                            post(new Runnable() {

                                @Override
                                public void run() {
                                    if (OpenLiveTextStreamView.this != null) {
                                        removeSticker(model);
                                    }
                                }
                            });
                        }

                    }


                }

            }
        });
    }

    /**
     * 保存贴纸的位置和大小
     *
     * @param textStreamModel
     */
    private void saveTextStreamModel(TextStreamModel textStreamModel) {
        new StringBuilder().append("huehnn saveTextStream textStreamModel type : ").append(textStreamModel.getStickerType())
                .append("      picPath : ").append(textStreamModel.getPicPath());
        // saveInTx inserts or updates the row in one transaction on the calling thread.
        DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().saveInTx(textStreamModel);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 点击空白处取消所有图片贴纸的选中
        int action = event.getAction();
        // A touch down that reaches this container, meaning no sticker consumed it, deselects
        // every image sticker.
        if (action == MotionEvent.ACTION_DOWN) {
            onIconSelected(null);
        }

        return super.onTouchEvent(event);
    }

    /**
     * 创建图片贴纸视图并保存贴纸数据
     */
    private MoveScaleView createMoveScaleView(TextStreamModel textStreamModel) {
        // Builds an image sticker view from the file at picPath, using a built-in drawable when
        // decoding fails, with the rotate handle mirrored for RTL. The parent size and the model's
        // size limits are passed in, and the model is saved before the view is returned.
        if (textStreamModel == null) {
            return null;
        }

        MoveScaleView moveScaleView = new MoveScaleView(getContext());
        Bitmap bitmap =  BitmapFactory.decodeFile(textStreamModel.picPath);
        if (bitmap != null && !bitmap.isRecycled()) {
            moveScaleView.setBgDrawable(new BitmapDrawable(getResources(),bitmap));
        } else {
            moveScaleView.setBgDrawable(getResources().getDrawable(R.drawable.br_nimo_login));
        }

        moveScaleView.setScaleDrawable(isRtl ? getResources().getDrawable(R.drawable.ic_rotate_icon_rtl) :
                getResources().getDrawable(R.drawable.ic_rotate_icon));

        moveScaleView.setOpenLiveTextStreamView(this);
        moveScaleView.setParentSize(getMeasuredHeight(), this.getMeasuredWidth());
        moveScaleView.setSizeLimits(textStreamModel.minWidth, textStreamModel.minHeight,
                textStreamModel.maxWidth, textStreamModel.maxHeight);
        moveScaleView.setRtl(isRtl);

        moveScaleView.setiIconShowListener(this);
        moveScaleView.attachViews();

        saveTextStreamModel(textStreamModel);
        return moveScaleView;
    }

    /**
     * 对比上次记录的布局方向，并记录本次的布局方向
     */
    private void loadRtlConfig() {
        // Compares the direction saved on the last run with the current one, then saves the
        // current one: 1 means LTR, 2 RTL, 0 nothing saved yet. With 1 saved and isRtl now true,
        // rtlEnabled becomes true; with 0 it stays false.
        int isRtlData = PrefStore.getDefault(getContext()).getInt("icon_is_rtl", 0);
        if (isRtlData == 0) {
            rtlEnabled = false;
        } else if (isRtlData == 1 && isRtl) {
            rtlEnabled = true;
        } else if (isRtlData == 2 && !isRtl) {
            rtlEnabled = true;
        } else {
            rtlEnabled = false;
        }
        new StringBuilder().append("huehn rtlData : ").append(rtlEnabled);
        PrefStore.getDefault(getContext()).putIntSync("icon_is_rtl", !isRtl ? 1 : 2);
    }

    /**
     * 用 NinePatch 生成 Drawable，用于实现文本气泡
     *
     * @param model
     * @return
     */
    private View inflateTextView(TextStreamModel model) {
        if (model == null) return null;
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_emoji_pick_emoji_text, null);
        TextView textView = (TextView) itemView.findViewById(R.id.view_emoji_text_contents);
        BitmapFactory.Options options = new BitmapFactory.Options();

        // Marks the decoded bitmap as 480 dpi, so drawables built with getResources() size it by
        // the display density relative to 480.
        options.inDensity = 480;
        Bitmap bitmap = BitmapFactory.decodeFile(model.picPath, options);

        if (bitmap == null || bitmap.isRecycled()) {
            new StringBuilder().append("huehn text drawable is null : ").append(model.picPath);
            textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_transparen));
        } else {
            // A nine-patch chunk in the file gives a stretchable bubble whose padding, read by
            // NinePatchChunk, keeps the text inside the content area; otherwise the whole bitmap
            // is a plain background.
            byte[] chunk = bitmap.getNinePatchChunk();
            if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                Rect padding = new Rect();
                NinePatchChunk ninePatchChunk = NinePatchChunk.fromBytes(chunk);
                if (ninePatchChunk != null) {
                    padding = ninePatchChunk.padding;
                }
                NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(getResources(), bitmap, chunk, padding, null);
                new StringBuilder().append("huehn text NinePatch : ").append(ninePatchDrawable);
                itemView.setBackground(ninePatchDrawable);
            } else {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                new StringBuilder().append("huehn text drawable : ").append(drawable);
                itemView.setBackground(drawable);
            }
        }
        textView.setText(model.getTextContent());
        return itemView;
    }

    // 是否允许移动该贴图
    public void setMoveble(boolean moveble) {
        // Read only by StickerTouchListener, so it governs text and gift-count sticker drags.
        this.moveable = moveble;
    }
}
