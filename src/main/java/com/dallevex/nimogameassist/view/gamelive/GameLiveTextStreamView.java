/*
 * Overlay that shows two kinds of live-stream items: text items on a background image, and
 * stickers that can be moved and scaled. It restores them from the local database for the current
 * user, scene 0 and the game category, keeps each item's position in the database, and posts each
 * item's rendered bitmap and coordinates on the event bus for a video filter to draw.
 * setGameCtegory must come before the posted load in initView. initView runs once: it sets up the
 * maps, the delete toolbar and the edge strip, registers for TextStreamPacket dispatch, then on a
 * later UI message adds stored rows and later drops stickers the server config no longer lists.
 * Items dragged onto the toolbar and released there are deleted; items released elsewhere have
 * their position saved. filterParamsById holds one cached FrameData per item id, shared by the
 * move, ready and remove paths.
 */
package com.dallevex.nimogameassist.view.gamelive;

import icon.IconDownloadManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.taf.jce.JceInputStream;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.response.BaseRsp;
import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.beauty.filter.HandlerFilter;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.UserException;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.datebase.TextStreamModelDao;
import com.dallevex.nimogameassist.dialog.EditInputDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.openlive.view.MicState;
import com.dallevex.nimogameassist.utils.NinePatchChunk;
import com.dallevex.nimogameassist.view.baseview.BaseTextStreamView;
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
import app.liveroom.LiveRoomRequests;
import app.prefs.PrefStore;
import app.push2.OpenLiveApi;
import app.rx.RxUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

public class GameLiveTextStreamView extends BaseTextStreamView implements IDistribute, IIconShowListener {

    /**
     * Created lazily by addDisposable and recreated there once disposed; holds the network
     * subscriptions of requestTextUpdate and loadStickerConfig.
     */
    protected CompositeDisposable compositeDisposable;
    /**
     * Text items by model; removeStickerById finds entries by id value, not by key equality.
     */
    private Map<TextStreamModel, View> textViewsByModel;
    /**
     * Sticker views by model; addMoveScaleItem ignores a model whose reference or id already
     * appears among the keys.
     */
    private Map<TextStreamModel, MoveScaleView> moveScaleViewsByModel;
    /**
     * MD5s of the stickers now shown; filled in addMoveScaleItem, emptied entry by entry in
     * removeItemView.
     */
    private HashSet<String> stickerMd5Set;
    private View toolbarView;
    private View toolbarContentView;
    /**
     * Set in initView from the app configuration; in RTL, start margins count from the right,
     * while rawX in the model is always the distance from the left screen edge.
     */
    boolean isRtl;
    /**
     * 是否是反相,
     */
    boolean isRtlOverride;
    /**
     * Filters every database query here; read when initView's posted load runs and in
     * syncStickerConfig.
     */
    private long gameCategory;
    private View edgeShadowView;
    /**
     * Set in initView; used to mirror positions in RTL.
     */
    int screenWidth;
    /**
     * Width in px of the edge strip that drags are clamped against; stays 0 until initEdgeShadow
     * runs.
     */
    private int boundaryWidth = 0;
    /**
     * Keyed by model id; width and height carry the item's x and y, not a size, and bitmap is
     * reused until a caller forces recapture.
     */
    private Map<Long, HandlerFilter.FrameData> filterParamsById = new HashMap<>();
    /**
     * Makes initView a no-op after its first call.
     */
    private boolean initialized = false;
    private Handler handler = new Handler();

    public GameLiveTextStreamView(@NonNull Context context) {
        super(context);
    }

    public GameLiveTextStreamView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameLiveTextStreamView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 拖动中的事件
     */
    public static class DragStateEvent {
        public boolean dragging;

        public DragStateEvent(boolean dragging) {
            this.dragging = dragging;
        }
    }

    /**
     * 边界颜色的色值
     */
    private void initEdgeShadow() {
        // visibleRate is screen height over width; below 2 the 1dp strip is widened. Example at 3
        // px per dp with 1620x1080: rate 1.5, width 3*2/1.5 = 4 px; with 2340x1080 (rate about
        // 2.17) it stays 3 px. screenWidth must be set first.
        float visibleRate = ((float) DisplayUtil.getFullHeight(App.get()) / (float) screenWidth);
        int minWidthPx = DisplayUtil.dpToPx(App.get(), 1);
        boundaryWidth = minWidthPx;
        if (visibleRate < 2f) {
            boundaryWidth = (int) ((float) minWidthPx * 2f / visibleRate);
        }
        edgeShadowView = new View(getContext());
        edgeShadowView.setBackgroundColor(0x48C40000);
        edgeShadowView.setVisibility(GONE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(boundaryWidth, FrameLayout.LayoutParams.MATCH_PARENT);
        // With start margins counted from the right in RTL, this offset puts the strip at the same
        // left edge that margin 0 gives in LTR.
        layoutParams.setMarginStart(isRtl ? screenWidth - boundaryWidth : 0);
        addView(edgeShadowView, layoutParams);
    }

    /**
     * 背景的按钮
     */
    private void initToolbar() {
        // Inflated with no parent, so its size comes from lp below rather than from the layout
        // file.
        toolbarView = LayoutInflater.from(getContext()).inflate(2131493593, null);
        toolbarContentView = toolbarView.findViewById(R.id.toolbar_content_fl);
        // 239 is the resting alpha; updateToolbarVisibility lowers it to 159 (255 * 0.625) while a
        // touch is over the toolbar.
        toolbarContentView.getBackground().setAlpha(239);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Hidden until a drag makes updateToolbarVisibility show it.
        toolbarView.setVisibility(GONE);
        addView(toolbarView, lp);
    }

    /**
     * 添加图标
     */
    private void addMoveScaleItem(TextStreamModel textStreamModel, boolean action, int id) {
        // Adds a sticker for a stored row or a dispatched packet; action selects it and id is its
        // item id for analytics.
        if (textStreamModel == null) {
            return;
        }
        // A second add of the same model, or of another object with the same non-null id, is
        // dropped, so restore and dispatch never show one sticker twice.
        Iterator<TextStreamModel> it = moveScaleViewsByModel.keySet().iterator();
        while (it.hasNext()) {
            TextStreamModel item = it.next();
            if (textStreamModel == item || (item != null && item.id != null && item.id.equals(textStreamModel.id))) {
                return;
            }
        }
        // removeItemView removes this pending key when the sticker is deleted.
        IconDownloadManager.getInstance().addPendingKey(textStreamModel.sticketMd5);
        // createMoveScaleView also saves the model to the database.
        MoveScaleView moveScaleView = createMoveScaleView(textStreamModel);
        if (moveScaleView == null) {
            return;
        }
        moveScaleViewsByModel.put(textStreamModel, moveScaleView);
        stickerMd5Set.add(textStreamModel.getSticketMd5());
        // Height comes from the model's max height and width from its max width, each plus 10dp.
        // The width is capped when it reaches the parent width minus the strip. Example at 3 px
        // per dp, parent 1080, strip 3: 400dp gives 1230, capped to 1080 - 3 - 15 = 1062. A height
        // that reaches the parent height is replaced by that width.
        int realWidthMaxWidth = DisplayUtil.dpToPx(App.get(), textStreamModel.getMaxHeight()) + DisplayUtil.dpToPx(App.get(), 10);
        int iMinWidth = DisplayUtil.dpToPx(App.get(), textStreamModel.getMaxWidth()) + DisplayUtil.dpToPx(App.get(), 10);
        if (iMinWidth >= getMeasuredWidth() - boundaryWidth) {
            iMinWidth = getMeasuredWidth() - boundaryWidth - DisplayUtil.dpToPx(App.get(), 5);
        }
        if (realWidthMaxWidth >= getMeasuredHeight()) {
            realWidthMaxWidth = iMinWidth;
        }
        // Non-positive sizes fall back to WRAP_CONTENT; this happens when the parent is not
        // measured yet, since the cap then turns negative.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(iMinWidth <= 0 ? FrameLayout.LayoutParams.WRAP_CONTENT : iMinWidth,
                realWidthMaxWidth <= 0 ? FrameLayout.LayoutParams.WRAP_CONTENT : realWidthMaxWidth);
        // measure(0, 0) uses UNSPECIFIED specs, giving the natural width that the RTL margin below
        // needs before any layout pass.
        moveScaleView.measure(0, 0);
        // In RTL the start margin is screenWidth - width - rawX, so the left edge lands at rawX.
        layoutParams.setMarginStart(isRtl ? screenWidth - moveScaleView.getMeasuredWidth() - textStreamModel.getRawX() : textStreamModel.getRawX());
        layoutParams.topMargin = textStreamModel.getRawY();
        final MoveScaleView finalMoveScaleView = moveScaleView;
        addView(moveScaleView, layoutParams);
        moveScaleView.setTextStreamModel(textStreamModel);
        moveScaleView.setTag(textStreamModel);
        moveScaleView.setItemId(id);
        // Only packets marked selected show the handles; onIconSelected then hides those of every
        // other sticker.
        if (action) {
            moveScaleView.showControls();
            onIconSelected(finalMoveScaleView);
        }
        // After one second ScaleThenLayoutRunnable applies the stored scale, repositions the
        // sticker and captures its bitmap.
        finalMoveScaleView.postDelayed(new ScaleThenLayoutRunnable(this, finalMoveScaleView, textStreamModel), 1000);
    }

    /**
     * 添加背景图片
     */
    private void addTextItem(final TextStreamModel textStreamModel) {
        // Text items are not checked for an existing id here, unlike stickers.
        final View textView = createTextView(textStreamModel);
        if (textView == null) {
            return;
        }
        textViewsByModel.put(textStreamModel, textView);
        IconDownloadManager.getInstance().addPendingKey(textStreamModel.sticketMd5);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textView.measure(0, 0);
        // Before this view is laid out, getWidth() is 0 and rawX is used as the margin even in
        // RTL.
        layoutParams.setMarginStart(isRtl && getWidth() != 0 ? getWidth() - textView.getMeasuredWidth() - textStreamModel.getRawX() : textStreamModel.getRawX());
        layoutParams.topMargin = textStreamModel.getRawY();
        addView(textView, layoutParams);
        textView.setTag(textStreamModel);
        // The touch listener returns true after a real drag, which keeps the click listener's
        // editor from opening on that release.
        textView.setOnTouchListener(new DragTouchListener(textStreamModel));
        textView.setOnClickListener(new TextEditClickListener(textStreamModel));
        // Capture reads the view's drawing cache, so it waits three seconds for the inflated view
        // to be laid out.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                onIconReady(textView, textStreamModel, true, MicState.STATE_NONE);
            }
        }, 3000);
    }

    /**
     * 控制toolbar的背景色
     *
     * @param event
     */
    private void updateToolbarVisibility(MotionEvent event) {
        // Over the toolbar: the toolbar is shown at alpha 159 and the strip is hidden. Elsewhere:
        // the toolbar shows at 239 unless the strip is visible (item held at the edge), in which
        // case the toolbar is hidden.
        if (isTouchInToolbar(event)) {
            if (toolbarView.getVisibility() != VISIBLE) {
                toolbarView.setVisibility(VISIBLE);
            }
            toolbarContentView.getBackground().setAlpha((int) (255 * 0.625F));
            if (edgeShadowView.getVisibility() == VISIBLE) {
                edgeShadowView.setVisibility(GONE);
            }
        } else {
            if (edgeShadowView.getVisibility() == GONE) {
                if (toolbarView.getVisibility() != VISIBLE) {
                    toolbarView.setVisibility(VISIBLE);
                }
                toolbarContentView.getBackground().setAlpha(239);
            } else {
                if (toolbarView.getVisibility() != GONE) {
                    toolbarView.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * 点图标的点击事件
     */
    private void onScaleViewTouchUp(MoveScaleView view, MotionEvent event) {
        // Releasing over the toolbar deletes the sticker; the toolbar is hidden in both cases.
        if (isTouchInToolbar(event)) {
            removeItemView(view, view.getTextStreamModel());
        }
        if (toolbarView.getVisibility() != GONE) {
            toolbarView.setVisibility(GONE);
        }
    }

    /**
     * 文字修改后确定按钮上传后的联网
     */
    private void requestTextUpdate(final TextStreamModel textStreamModel, final String text) {
        // The local text changes only when the server answers code 200; other codes change nothing
        // and show no message. UserException and other errors each show their own toast.
        addDisposable(LiveRoomRequests.sendTextRalroVik(text).subscribe(new Consumer<BaseRsp>() {
            @Override
            public void accept(BaseRsp baseRsp) throws Exception {
                if (baseRsp.code == 200) {
                    applyTextUpdate(textStreamModel, text);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof UserException) {
                    ToastUtil2.showText(getContext().getResources().getString(R.string.br_odly_15033_txt), Toast.LENGTH_SHORT);
                } else {
                    ToastUtil2.showText(getContext().getResources().getString(2131822588), Toast.LENGTH_SHORT);
                }
            }
        }));
    }

    /**
     * 本地图片的更新
     */
    private void loadStickerConfig() {
        // Requests config key 5 and decodes the byte array stored under the same key in mNewConfig
        // as a JCE LiveStickerConfig; failures are only printed.
        addDisposable(OpenLiveApi.getLiveConfig(5).subscribe(new Consumer<GetLiveConfigRsp>() {
            @Override
            public void accept(GetLiveConfigRsp response) throws Exception {
                if (response != null && response.mConfig != null) {
                    // No entry for the key ends the sync with nothing removed.
                    byte[] configBytes = response.mNewConfig.get(5);
                    if (configBytes == null) {
                        return;
                    }
                    LiveStickerConfig stickerConfig = new LiveStickerConfig();
                    stickerConfig.readFrom(new JceInputStream(configBytes));
                    syncStickerConfig(stickerConfig);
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
     * 移除服务端配置中已不存在的本地贴纸
     */
    private void syncStickerConfig(final LiveStickerConfig stickerConfig) {
        // The database work runs on the io scheduler; removals are posted back to the UI thread
        // because they change views.
        RxUtils.runOn(Schedulers.io(),
                new Runnable() {
                    @Override
                    public void run() {
                        final List<TextStreamModel> list = new ArrayList<>();
                        List<TextStreamModel> sublist = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().queryBuilder().
                                where(TextStreamModelDao.Properties.SceneType.eq(0), TextStreamModelDao.Properties.UdbId.eq(NLoginApi.getUserUdbId()),
                                        TextStreamModelDao.Properties.GameCtegory.eq(gameCategory)).list();
                        for (TextStreamModel textStreamModel : sublist) {
                            // Only rows whose stickerType is MicState.STATE_NONE or STATE_ON are
                            // checked.
                            if (textStreamModel.stickerType != MicState.STATE_NONE && textStreamModel.stickerType != MicState.STATE_ON) {
                                continue;
                            }
                            list.add(textStreamModel);
                        }
                        if (list.size() == 0) {
                            return;
                        }
                        final HashSet<String> remoteMd5Set = new HashSet<>();
                        // Collects the MD5 of every item in every non-empty group.
                        if (stickerConfig != null && stickerConfig.vStickers != null && stickerConfig.vStickers.size() > 0) {
                            for (int i = 0; i < stickerConfig.vStickers.size(); i++) {
                                LiveStickerGroup liveStickerGroup = stickerConfig.getVStickers().get(i);
                                if (liveStickerGroup == null || liveStickerGroup.vItems == null || liveStickerGroup.vItems.size() <= 0) {
                                    continue;
                                }
                                for (LiveStickerItem liveStickerItem : liveStickerGroup.vItems) {
                                    if (liveStickerItem != null) {
                                        remoteMd5Set.add(liveStickerItem.sMD5);
                                    }
                                }
                            }
                        }

                        // An empty remote set, from a null config or one with no items, removes
                        // nothing, so local items stay when the config is empty.
                        if (remoteMd5Set.size() > 0) {
                            for (TextStreamModel tm : list) {
                                // Any checked row, text or sticker, whose MD5 the config does not
                                // list is removed.
                                if (tm == null || remoteMd5Set.contains(tm.getSticketMd5())) {
                                    continue;
                                }
                                final TextStreamModel finalSticker = tm;
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (GameLiveTextStreamView.this != null) {
                                            GameLiveTextStreamView.this.removeStickerById(finalSticker);
                                        }

                                    }
                                });
                            }
                        }
                    }
                });

    }

    /**
     * 清理图标
     */
    private boolean clearLegacyIcons(List<TextStreamModel> data) {
        // One-time cleanup tracked by the preference icon_clean_all_text. On the first run with
        // rows, every STATE_NONE row is deleted and true is returned so the caller queries again.
        // With no rows, the flag is set and false returned. Later calls return false.
        if (data != null && data.size() > 0) {
            boolean hasClean = PrefStore.getDefault(App.get()).getBoolean("icon_clean_all_text", false);
            if (!hasClean) {
                for (TextStreamModel textStreamModel : data) {
                    if (textStreamModel == null || textStreamModel.stickerType != MicState.STATE_NONE) {
                        continue;
                    }
                    DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().delete(textStreamModel);
                }
                PrefStore.getDefault(App.get()).putBooleanSync("icon_clean_all_text", true);
                return true;
            } else {
                return false;
            }
        } else {
            PrefStore.getDefault(App.get()).putBooleanSync("icon_clean_all_text", true);
            return false;
        }
    }

    /**
     * 创建图标
     */
    private MoveScaleView createMoveScaleView(TextStreamModel textStreamModel) {
        // Uses the image at picPath, or a fallback drawable when it cannot be decoded. The resize
        // handle drawable depends on direction. The model is saved as a side effect, so a sticker
        // from a packet is stored before it is shown.
        if (textStreamModel == null) {
            return null;
        }
        MoveScaleView view = new MoveScaleView(getContext());
        Bitmap bitmap = BitmapFactory.decodeFile(textStreamModel.picPath);
        if (bitmap == null || bitmap.isRecycled()) {
            view.setBgDrawable(getResources().getDrawable(R.drawable.br_nimo_login));
        } else {
            view.setBgDrawable(new BitmapDrawable(getResources(), bitmap));
        }
        view.setScaleDrawable(isRtl ? getResources().getDrawable(2131233179) : getResources().getDrawable(2131233178));
        view.setOpenLiveTextStreamView(this);
        // Arguments go height first, then width.
        view.setParentSize(getMeasuredHeight(), getMeasuredWidth());
        view.setSizeLimits(textStreamModel.minWidth, textStreamModel.minHeight, textStreamModel.maxWidth, textStreamModel.maxHeight);
        view.setRtl(isRtl);
        view.setiIconShowListener(this);
        view.attachViews();
        saveTextStreamModel(textStreamModel);
        return view;
    }

    /**
     * 截取View的Bitmap
     */
    private Bitmap captureBitmap(View content, TextStreamModel textStreamModel) {
        // Copies the drawing cache, then draws the copy into a new ARGB_8888 bitmap. If the cache
        // is null, for example on an unmeasured view, Bitmap.createBitmap throws, the exception is
        // printed and null is returned.
        Bitmap bm = null;
        Bitmap createBitmap = null;
        try {
            content.setDrawingCacheEnabled(true);
            //创建一个bitmap
            bm = Bitmap.createBitmap(content.getDrawingCache());
            //此方法会回收（销毁）这个View的drawing cache
            content.destroyDrawingCache();
        } catch (Exception e) {

            e.printStackTrace();
        }
        // The result does not depend on the cache destroyed above.
        if (bm != null) {
            createBitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(bm, 0, 0, paint);
            canvas.save();


        }
        return createBitmap;
    }

    /**
     * 创建TextView的九宫格图片
     */
    private View createTextView(TextStreamModel textStreamModel) {
        // Inflates the text layout and sets a background from the file at picPath, or a fallback.
        if (textStreamModel == null) {
            return null;
        }
        View view = LayoutInflater.from(getContext()).inflate(2131493598, null);
        TextView textContent = view.findViewById(R.id.text_content);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoded bitmaps get density 480, which drawables built with getResources() use when
        // sizing them.
        options.inDensity = 480;
        Bitmap bitmap = BitmapFactory.decodeFile(textStreamModel.picPath, options);
        if (bitmap == null || bitmap.isRecycled()) {
            // The fallback goes on the inner text view, while decoded images go on the root view.
            textContent.setBackground(getResources().getDrawable(2131232855));
        } else {
            // Only a compiled nine-patch image carries a chunk; its padding comes from the parsed
            // chunk, or an empty Rect if parsing gives null.
            byte[] chunk = bitmap.getNinePatchChunk();
            if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                Rect padding = new Rect();
                NinePatchChunk ninePatch9 = NinePatchChunk.fromBytes(chunk);
                NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(getResources(), bitmap, chunk, ninePatch9 == null ? padding : ninePatch9.padding, null);
                view.setBackground(ninePatchDrawable);
            } else {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                view.setBackground(bitmapDrawable);

            }


        }
        textContent.setText(textStreamModel.getTextContent());
        return view;
    }

    /**
     * 移除图片
     */
    private void removeItemView(View item, TextStreamModel textStreamModel) {
        // The view's type picks the map, the MD5 bookkeeping and the analytics event. The view is
        // then removed, the row deleted and a finish event posted.
        if (item instanceof MoveScaleView) {
            moveScaleViewsByModel.remove(textStreamModel);
            if (textStreamModel != null) {
                IconDownloadManager.getInstance().removePendingKey(textStreamModel.sticketMd5);
                stickerMd5Set.remove(textStreamModel.getSticketMd5());
            }

            reportStickerDelete((MoveScaleView) item);
        } else {
            textViewsByModel.remove(textStreamModel);
            if (textStreamModel != null) {
                IconDownloadManager.getInstance().removePendingKey(textStreamModel.sticketMd5);
            }
            reportTextDelete();
        }
        removeView(item);
        // Before deleting, a missing id is taken from the first stored row matching scene,
        // user, MD5 and category.
        if (textStreamModel.id == null) {
            List<TextStreamModel> subList = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().queryBuilder()
                    .where(TextStreamModelDao.Properties.SceneType.eq(textStreamModel.sceneType),
                            TextStreamModelDao.Properties.UdbId.eq(textStreamModel.getUdbId()),
                            TextStreamModelDao.Properties.SticketMd5.eq(textStreamModel.getSticketMd5()),
                            TextStreamModelDao.Properties.GameCtegory.eq(textStreamModel.gameCtegory)).list();
            if (subList.size()>0)  textStreamModel.setId(subList.get(0).id);
        }
        // Deletes by id, then posts the id so event bus listeners can drop this item.
        DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().delete(textStreamModel);
        dispatchRemoveFinish(textStreamModel);
    }

    /**
     * 获取移动view的水平偏移值
     */
    final int getIconWidthOffset(MoveScaleView moveScaleView) {
        // Width of the sticker view beyond its image part; IconLayoutRunnable shifts by this when
        // isRtlOverride is set.
        return moveScaleView.getMeasuredWidth() - moveScaleView.getBackImg().getMeasuredWidth();
    }

    /**
     * Turns an RTL start margin back into left-edge x. Example: screen 1080, margin 100, width 200
     * gives 780. Without a back image or layout params it returns screenWidth / 2.
     */
    private int computeIconLeftMargin(MoveScaleView moveScaleView) {
        int x;
        if (moveScaleView != null && moveScaleView.getBackImg() != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) moveScaleView.getLayoutParams();
            if (layoutParams != null) {
                x = screenWidth - layoutParams.getMarginStart() - moveScaleView.getMeasuredWidth();
            } else {
                x = screenWidth / 2;
            }
        } else {
            x = screenWidth / 2;
        }
        return x;
    }

    /**
     * 判断点击的位置是否在toolbar区域
     *
     * @param event 用户触屏事件
     */
    private boolean isTouchInToolbar(MotionEvent event) {
        // Both the toolbar bounds and the event use raw screen coordinates, so the test holds
        // whichever child got the touch.
        int[] location = new int[2];
        toolbarContentView.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + toolbarContentView.getWidth(),
                location[1] + toolbarContentView.getHeight()).contains((int) event.getRawX(), (int) event.getRawY());
    }

    /**
     * The text bitmap is captured on the first move only and reused on later moves; each move
     * posts the new x and y.
     */
    private void dispatchMoveEvent(View contentView, TextStreamModel textStreamModel, int x, int y) {
        HandlerFilter.FrameData drawTextTextureParam = filterParamsById.get(textStreamModel.getId());
        if (drawTextTextureParam == null) {
            drawTextTextureParam = new HandlerFilter.FrameData();
            filterParamsById.put(textStreamModel.getId(), drawTextTextureParam);
        }
        drawTextTextureParam.timestamp = textStreamModel.id;
        drawTextTextureParam.width = x;
        drawTextTextureParam.height = y;
        View view = contentView.findViewById(2131300241);
        if (drawTextTextureParam.bitmap == null) {
            drawTextTextureParam.bitmap = captureBitmap(view, textStreamModel);
        }
        EventBusUtil.post(new EBMessage.TextStreamMoveEvent(textStreamModel, drawTextTextureParam.bitmap, x, y));
    }

    private void dispatchRemoveFinish(TextStreamModel textStreamModel) {
        HandlerFilter.FrameData drawTextTextureParam = new HandlerFilter.FrameData();
        drawTextTextureParam.timestamp = textStreamModel.id;

        EventBusUtil.post(new EBMessage.RemoveTextStreamFinishEvent(textStreamModel.id));
    }

    /**
     * 直播内贴纸删除
     */
    private void reportStickerDelete(MoveScaleView view) {
        // Locale.US keeps the item id in ASCII digits in every locale.
        if (view != null) {
            try {
                EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "usr/click/sticker-delete/liveshow",
                        "", "ID", String.format(Locale.US, "%d", view.getItemId()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 直播文本删除
     */
    private void reportTextDelete() {
        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "live_text_delete", "");
    }

    /**
     * 贴纸滴的个数
     */
    private void reportStickerCount(int stickerCount, int stickerTextCount, String stickerIds) {
        // One map serves both events: the second put replaces num with the text count, and id
        // keeps the ids of all restored rows.
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("id", stickerIds);
            map.put("num", String.format(Locale.US, "%d", stickerCount));
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "sys/startlive/sticker/liveshow", map);

            map.put("num", String.format(Locale.US, "%d", stickerTextCount));
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "sys/startlive/sticker-text/liveshow", map);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 文字确定点击
     */
    private void reportTextConfirm(String text) {
        HashMap<String, String> map = new HashMap<>();
        map.put("text", text);
        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "live_text_comfirm_click", map);
    }

    /**
     * rtl配置的读取
     */
    private void loadRtlState() {
        // The preference holds the last run's direction: 1 for LTR, 2 for RTL, 0 if never written.
        // isRtlOverride is true only when it differs from now, as in stored 1 and now RTL, or
        // stored 2 and now LTR. The current direction is then stored.
        int rtlData = PrefStore.getDefault(getContext()).getInt("icon_is_rtl", 0);
        if (rtlData == 0) {
            isRtlOverride = false;
        } else if (rtlData == 1 && isRtl) {
            isRtlOverride = true;
        } else if (rtlData == 2 && !isRtl) {
            isRtlOverride = true;
        } else {
            isRtlOverride = false;
        }
        PrefStore.getDefault(getContext()).putIntSync("icon_is_rtl", isRtl ? 2 : 1);
    }

    /**
     * 图标实体的存储
     */
    private void saveTextStreamModel(TextStreamModel textStreamModel) {
        // saveInTx inserts or updates the row in a transaction.
        DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().saveInTx(textStreamModel);
    }

    /**
     * 文字修改后图片的更新，根据bitmap更新
     */
    private void applyTextUpdate(final TextStreamModel textStreamModel, String text) {
        // Runs only after the server accepted the text. The text view is re-measured and capture
        // is posted so the new text is drawn before update=true forces a new bitmap. The row is
        // saved even when no view exists.
        textStreamModel.setTextContent(text);
        final View view = textViewsByModel.get(textStreamModel);
        if (view != null) {
            final TextView textView = view.findViewById(R.id.text_content);
            textView.setText(textStreamModel.getTextContent());
            textView.measure(0, 0);
            textView.post(new Runnable() {
                @Override
                public void run() {
                    onIconReady(view, textStreamModel, true, MicState.STATE_NONE);
                }
            });
        }
        saveTextStreamModel(textStreamModel);
    }

    /**
     * 图标全部更新后的bitmap的获得，更新需要用
     */
    final void onIconReady(View contentView, TextStreamModel textStreamModel, boolean update, int type) {

        // Fills the cached FrameData: the id in timestamp and frameId, the stored x and y in width
        // and height. Text items (STATE_NONE) capture a child view; stickers (STATE_ON) capture
        // the icon view, or the whole view if it is absent. update forces recapture; otherwise a
        // cached bitmap is kept. Other types capture nothing, but the finish event is still
        // posted.
        HandlerFilter.FrameData drawTextTextureParam = filterParamsById.get(textStreamModel.getId());
        if (drawTextTextureParam == null) {
            drawTextTextureParam = new HandlerFilter.FrameData();
            filterParamsById.put(textStreamModel.getId(), drawTextTextureParam);
        }
        drawTextTextureParam.timestamp = textStreamModel.id;
        drawTextTextureParam.width = textStreamModel.rawX;
        drawTextTextureParam.height = textStreamModel.rawY;
        drawTextTextureParam.frameId = textStreamModel.id;

        if (type == MicState.STATE_NONE) {
            View view = contentView.findViewById(2131300241);
            if (drawTextTextureParam.bitmap == null || update) {
                drawTextTextureParam.bitmap = captureBitmap(view, textStreamModel);
            }
        } else if (type == MicState.STATE_ON) {
            if (contentView instanceof MoveScaleView && ((MoveScaleView) contentView) != null &&
                    ((MoveScaleView) contentView).getBackImg() != null && ((MoveScaleView) contentView).getBackImg().getIconView() != null) {
                contentView = ((MoveScaleView) contentView).getBackImg().getIconView();
            }
            if (drawTextTextureParam.bitmap == null || update) {
                drawTextTextureParam.bitmap = captureBitmap(contentView, textStreamModel);
            }
        }
        EventBusUtil.post(new EBMessage.TextStreamFinishEvent(textStreamModel));
    }

    /**
     * 获取屏幕密度
     */
    private int getDensity() {
        // Reads densityDpi of the default display.
        int inTargetDensity;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        inTargetDensity = displayMetrics.densityDpi;
        return inTargetDensity;
    }

    /**
     * A null or disposed container is replaced, so later subscriptions are still tracked; a null
     * disposable is ignored.
     */
    public void addDisposable(Disposable disposable) {
        if (RxUtils.isNullOrDisposed(compositeDisposable)) {
            compositeDisposable = new CompositeDisposable();
        }
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Finds the first key with the same id value in the map for the model's type and removes that
     * view. Any exception, such as from a null id, is printed and ends the removal.
     */
    public synchronized void removeStickerById(TextStreamModel textStreamModel) {
        try {
            if (textStreamModel.stickerType == MicState.STATE_ON) {
                if (moveScaleViewsByModel != null) {
                    Iterator<TextStreamModel> it = moveScaleViewsByModel.keySet().iterator();
                    TextStreamModel keyTemp = null;
                    while (it.hasNext()) {
                        TextStreamModel key = it.next();
                        if (key == null || key.getId().longValue() != textStreamModel.getId().longValue()) {
                            continue;
                        }
                        keyTemp = key;
                        break;
                    }

                    if (keyTemp != null && moveScaleViewsByModel.get(keyTemp) != null) {
                        removeItemView(moveScaleViewsByModel.get(keyTemp), keyTemp);
                    }
                }
            }

            if (textStreamModel.stickerType == MicState.STATE_NONE) {
                if (textViewsByModel != null) {
                    Iterator<TextStreamModel> it = textViewsByModel.keySet().iterator();
                    TextStreamModel keyTemp = null;
                    while (it.hasNext()) {
                        TextStreamModel key = it.next();
                        if (key == null || key.getId().longValue() != textStreamModel.getId().longValue()) {
                            continue;
                        }
                        keyTemp = key;
                        break;
                    }


                    if (keyTemp != null && textViewsByModel.get(keyTemp) != null) {
                        removeItemView(textViewsByModel.get(keyTemp), keyTemp);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 接收事件
     */
    public static class TextStreamPacket {
        /**
         * Sent through Dispatcher to handlerPacket: stickerType picks text or sticker, and
         * selected and itemId are used only for stickers.
         */
        public TextStreamModel textStreamModel;
        public int stickerType;
        public boolean selected;
        public int itemId;
    }

    @Override
    public void onIconStart(MoveScaleView view, MotionEvent event, int x, int y, int width, int height) {
        if (edgeShadowView.getVisibility() == VISIBLE) {
            edgeShadowView.setVisibility(GONE);
        }

        updateIconTexture(view, true, view.getScale(), true, true);
        onScaleViewTouchUp(view, event);
    }

    @Override
    public void onIconEnd(MoveScaleView view, MotionEvent event, int x, int y, int width, int height) {
    }

    @Override
    public void onIconMove(MoveScaleView view, MotionEvent event, int x, int y, int width, int height) {

        int boundary = boundaryWidth;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (isRtl) {
            boundary = screenWidth - boundaryWidth - view.getBackImg().getWidth();
        }
        int iconLeft = !isRtl ? x : screenWidth - view.getBackImg().getWidth() - x;
        layoutParams.setMarginStart(iconLeft);
        if (isRtl) {
            if (iconLeft >= boundary) {
                edgeShadowView.setVisibility(VISIBLE);
                layoutParams.setMarginStart(boundary);
            } else {
                if (edgeShadowView.getVisibility() == VISIBLE) {
                    edgeShadowView.setVisibility(GONE);
                }
            }
        } else {
            if (iconLeft <= boundary) {
                edgeShadowView.setVisibility(VISIBLE);
                layoutParams.setMarginStart(boundary);
            } else {
                if (edgeShadowView.getVisibility() == VISIBLE) {
                    edgeShadowView.setVisibility(GONE);
                }
            }
        }

        layoutParams.topMargin = y;

        view.setLayoutParams(layoutParams);
        // Sends the new position with no forced recapture and no save; onIconStart saves.
        updateIconTexture(view, false, 1, false, false);
        // Shows or highlights the toolbar when the touch is over it.
        updateToolbarVisibility(event);
    }

    @Override
    public void onIconScale(MoveScaleView view, float scale) {
        // A new size forces recapture, but nothing is saved until onIconStart.
        updateIconTexture(view, false, scale, true, false);
    }

    @Override
    public void onIconSelected(MoveScaleView moveScaleView) {
        if (moveScaleViewsByModel != null && moveScaleViewsByModel.size() > 0) {
            Iterator<MoveScaleView> it = moveScaleViewsByModel.values().iterator();
            MoveScaleView next;
            while (it.hasNext()) {
                next = it.next();
                if (moveScaleView != null && next != moveScaleView && next != null) {
                    next.hideControls();
                    updateIconTexture(next, false, next.getScale(), true, false);
                } else if (moveScaleView == null && next != null) {
                    next.hideControls();
                    updateIconTexture(next, false, next.getScale(), true, false);
                }
            }
        }
    }

    /**
     * screenWidth and isRtl are set first because loadRtlState, initEdgeShadow and the toolbar
     * math read them.
     */
    public void initView() {
        if (initialized) {
            return;
        }
        screenWidth = DisplayUtil.getScreenWidth(App.get());
        isRtl = CommonUtil2.isRtlConfig(App.get());
        loadRtlState();
        Dispatcher.register(TextStreamPacket.class, this);
        initToolbar();
        initEdgeShadow();
        initialized = true;
        textViewsByModel = new HashMap<>();
        moveScaleViewsByModel = new HashMap<>();
        stickerMd5Set = new HashSet<>();

        // The load runs on a later UI message; the sticker sizing in addMoveScaleItem reads this
        // view's measured size.
        post(new Runnable() {
            @Override
            public void run() {
                List<TextStreamModel> data = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().queryBuilder()
                        .where(TextStreamModelDao.Properties.SceneType.eq(0),
                                TextStreamModelDao.Properties.UdbId.eq(NLoginApi.getUserUdbId()),
                                TextStreamModelDao.Properties.GameCtegory.eq(gameCategory)).list();

                try {
                    //删除遗留数据逻辑
                    boolean textChanged = clearLegacyIcons(data);
                    if (textChanged) {
                        data = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().queryBuilder()
                                .where(TextStreamModelDao.Properties.SceneType.eq(0),
                                        TextStreamModelDao.Properties.UdbId.eq(NLoginApi.getUserUdbId()),
                                        TextStreamModelDao.Properties.GameCtegory.eq(gameCategory)).list();
                    }

                    // stickerIds gets the id of every non-null row, including types that add no
                    // view.
                    StringBuilder stickerIds = new StringBuilder();
                    int stickerCount = 0;
                    int stickerTextCount = 0;
                    for (TextStreamModel textStreamModel : data) {
                        if (textStreamModel == null) {
                            continue;
                        }
                        if (textStreamModel.stickerType == MicState.STATE_ON) {
                            addMoveScaleItem(textStreamModel, false, 0);
                            stickerCount++;
                        } else if (textStreamModel.stickerType == MicState.STATE_NONE) {
                            addTextItem(textStreamModel);
                            stickerTextCount++;
                        }
                        if (stickerIds.length() > 0) {
                            stickerIds.append(",");
                        }
                        stickerIds.append(textStreamModel.getId());
                    }
                    // The config check waits 1.5 seconds, after the restored items have been
                    // added.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadStickerConfig();
                        }
                    }, 1500);

                    reportStickerCount(stickerCount, stickerTextCount, stickerIds.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Works only for stickers whose cache entry onIconReady has created. x is left-edge x
     * (converted in RTL), y is the top margin, or getX/getY without layout params. update or draw
     * forces recapture. save stores x and y, and the scale only when update is set.
     */
    public void updateIconTexture(final MoveScaleView moveScaleView, boolean update, float scale, boolean draw, boolean save) {
        if (moveScaleView == null || moveScaleView.getTextStreamModel() == null) {
            return;
        }
        HandlerFilter.FrameData param = filterParamsById.get(moveScaleView.getTextStreamModel().getId());
        if (param == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) moveScaleView.getLayoutParams();
        int x;
        int y;


        x = (int) moveScaleView.getX();
        y = (int) moveScaleView.getY();
        if (layoutParams != null) {
            x = isRtl ? computeIconLeftMargin(moveScaleView) : layoutParams.getMarginStart();
            y = layoutParams.topMargin;
        }
        param.width = x;
        param.height = y;
        if (update || param.bitmap == null || draw) {
            param.bitmap = captureBitmap(moveScaleView.getBackImg() != null && moveScaleView.getBackImg().getIconView() != null ?
                    moveScaleView.getBackImg().getIconView() : moveScaleView, moveScaleView.getTextStreamModel());
        }
        if (param.bitmap != null) {
            EventBusUtil.post(new EBMessage.TextStreamMoveEvent(moveScaleView.getTextStreamModel(), param.bitmap, x, y));

        }

        if (save) {
            final TextStreamModel textStreamModel = moveScaleView.getTextStreamModel();
            if (textStreamModel == null) {
                return;
            }
            if (update) {
                textStreamModel.setScaleSize(scale);
            }
            textStreamModel.setRawX(x);
            textStreamModel.setRawY(y);
            saveTextStreamModel(textStreamModel);
        }

    }

    @Override
    public int priority(String alias) {
        return 0;
    }

    @Override
    public int getBoundaryWidth() {
        return boundaryWidth;
    }

    /**
     * 处理分发过来的贴纸事件
     */
    @Override
    public void handlerPacket(long category, Object object, Result result) {
        try {
            if (object instanceof TextStreamPacket) {
                int packetType = ((TextStreamPacket) object).stickerType;
                if (packetType == MicState.STATE_NONE) {
                    addTextItem(((TextStreamPacket) object).textStreamModel);
                } else if (packetType == MicState.STATE_ON) {
                    addMoveScaleItem(((TextStreamPacket) object).textStreamModel, ((TextStreamPacket) object).selected, ((TextStreamPacket) object).itemId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch-down that reaches this view deselects every sticker.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onIconSelected(null);
        }
        return super.onTouchEvent(event);

    }

    public void setGameCtegory(long gameCategory) {
        this.gameCategory = gameCategory;
    }

    /**
     * Drags a text item in start-margin space. In RTL the margin is negated so a raw screen offset
     * applies directly. The drag clamps at the left strip and the screen bounds, and a release
     * over the toolbar deletes the item.
     */
    private class DragTouchListener implements OnTouchListener {
        boolean isPressed = false;//是否需要点击的处理
        TextStreamModel textStreamModel;
        float downX = 0;
        float downY = 0;
        float downMarginStart = 0;
        float downMarginTop = 0;
        long downTime = 0;
        float moveX = 0;
        float moveY = 0;

        public DragTouchListener(TextStreamModel textStreamModel) {
            this.textStreamModel = textStreamModel;
        }

        @Override
        public boolean onTouch(final View view, MotionEvent motionEvent) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isPressed = true;
                    downX = motionEvent.getRawX();
                    downY = motionEvent.getRawY();
                    float marginStart = isRtl ? -layoutParams.getMarginStart() : layoutParams.getMarginStart();
                    downMarginStart = marginStart;
                    downMarginTop = layoutParams.topMargin;
                    // The background is dimmed to alpha 160 while pressed and restored to 255 on
                    // release.
                    if (view.getBackground() != null && view.getBackground().getAlpha() != 160) {
                        view.getBackground().setAlpha(160);
                    }
                    downTime = System.currentTimeMillis();
                    moveX = 0;
                    moveY = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves within 100 ms of the press are ignored.
                    if (System.currentTimeMillis() - downTime < 100) {
                        return false;
                    }
                    // DragStateEvent(true) is posted once, on the first accepted move.
                    if (isPressed) {
                        EventBusUtil.post(new DragStateEvent(true));
                        isPressed = false;
                    }
                    float xOffset = motionEvent.getRawX() - downX;
                    float yOffset = motionEvent.getRawY() - downY;
                    // Each move adds the absolute offset from the press point, not the step, so
                    // the total grows fast. Example: moves at 8 and 15 px give 23, which exceeds
                    // the release threshold of 20.
                    moveX += Math.abs(xOffset);
                    moveY += Math.abs(yOffset);
                    int boundary;

                    if (isRtl) {
                        // In RTL, negated margin plus offset at or below this limit means the left
                        // edge is within the strip. Example: screen 1080, view 300, strip 3: limit
                        // -777, margin 777, left edge at 3.
                        boundary = boundaryWidth + view.getWidth() - screenWidth;
                    } else {
                        boundary = boundaryWidth;
                    }
                    layoutParams.setMarginStart((int) (downMarginStart + xOffset));

                    if (downMarginStart + xOffset <= boundary) {
                        edgeShadowView.setVisibility(VISIBLE);
                        layoutParams.setMarginStart(boundary);
                    } else {
                        if (edgeShadowView.getVisibility() == VISIBLE) {
                            edgeShadowView.setVisibility(GONE);
                        }
                    }
                    // After the strip clamp, the value goes back to a real start margin and is
                    // clamped to the screen, keeping the bottom above the virtual bar.
                    layoutParams.setMarginStart(isRtl ? -layoutParams.getMarginStart() : layoutParams.getMarginStart());
                    layoutParams.topMargin = (int) (downMarginTop + yOffset);
                    layoutParams.setMarginStart(layoutParams.getMarginStart() <= 0 ? 0 : layoutParams.getMarginStart());
                    layoutParams.topMargin = layoutParams.topMargin <= 0 ? 0 : layoutParams.topMargin;

                    int rootViewHeight = view.getRootView().getHeight() - view.getHeight() - SystemUtil.getVirtualBarHeight(getContext());
                    layoutParams.topMargin = rootViewHeight <= layoutParams.topMargin ? rootViewHeight : layoutParams.topMargin;

                    int rootViewWidth = view.getRootView().getWidth() - view.getWidth();
                    layoutParams.setMarginStart(rootViewWidth <= layoutParams.getMarginStart() ? rootViewWidth : layoutParams.getMarginStart());
                    view.setLayoutParams(layoutParams);

                    // Converts the margin back to left-edge x for the filter.
                    int x = isRtl ? view.getRootView().getWidth() - view.getWidth() - layoutParams.getMarginStart() : layoutParams.getMarginStart();
                    updateToolbarVisibility(motionEvent);
                    dispatchMoveEvent(view, textStreamModel, x, layoutParams.topMargin);
                    break;
                case MotionEvent.ACTION_UP:
                    if (view.getBackground() != null && view.getBackground().getAlpha() != 0xff) {
                        view.getBackground().setAlpha(0xff);
                    }
                    // true consumes ACTION_UP, so a drag does not also open the editor; a short
                    // tap returns false and the click listener runs.
                    boolean isDragging = moveX > 20 || moveY > 20;
                    if (edgeShadowView.getVisibility() == VISIBLE) {
                        edgeShadowView.setVisibility(GONE);
                    }
                    handleDragEnd(view, motionEvent);
                    EventBusUtil.post(new DragStateEvent(false));
                    return isDragging;
                default:
                    break;
            }
            return false;
        }

        /**
         * Over the toolbar the item is deleted; elsewhere its left-edge x and top are saved and
         * the cached bitmap is resent without recapture.
         */
        private void handleDragEnd(View view, MotionEvent motionEvent) {
            if (isTouchInToolbar(motionEvent)) {
                removeItemView(view, textStreamModel);
            } else {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                textStreamModel.setRawX(isRtl ? view.getRootView().getWidth() - view.getWidth() - layoutParams.getMarginStart() : layoutParams.getMarginStart());
                textStreamModel.setRawY(layoutParams.topMargin);
                saveTextStreamModel(textStreamModel);
                onIconReady(view, textStreamModel, false, MicState.STATE_NONE);
            }
            if (toolbarView.getVisibility() != GONE) {
                toolbarView.setVisibility(GONE);
            }
        }
    }

    private class TextEditClickListener implements OnClickListener {
        TextStreamModel textStreamModel;

        public TextEditClickListener(TextStreamModel textStreamModel) {
            this.textStreamModel = textStreamModel;
        }

        @Override
        public void onClick(View view) {
            // An empty submission is ignored; otherwise the server request is sent and the confirm
            // event is reported right away, whatever the server answers.
            DialogBuilder.create(getContext())
                    .setData(new EditInputDialog.EditInputOptions(textStreamModel.getTextContent(), 20))
                    .setDialogClass(EditInputDialog.class, true, new EditInputDialog.EditTextInputResultListener() {
                        @Override
                        public void onSubmit(String text) {
                            if (TextUtils.isEmpty(text)) {
                                return;
                            }
                            requestTextUpdate(textStreamModel, text);
                            reportTextConfirm(text);
                        }
                    }).show();
        }
    }
}
