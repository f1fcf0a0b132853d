/*
 * Keeps at most two draggable text items in a container, tracks each in a TrackDragState, and
 * connects their events to editing, selection, deletion and database storage. addStream binds each
 * new item to one shared subViewHandler and adds it to the container. The handler routes text taps
 * to the click listener and detaches views; on delete it also drops the stored row and the capture
 * text mark. confirmAll saves every item through greenDAO and registers newly inserted ones with
 * the capture helper. release detaches everything and nulls the list, after which addStream,
 * resetAllBackgrounds and confirmAll return early.
 */
package com.dallevex.nimogameassist.view.textStream;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.bean.textstream.TextStreamSelectData;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.rtmp.model.TextMarkInfo;
import com.dallevex.nimogameassist.utils.BitmapUtils2;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

import app.analytics.EventTracker;
import app.capture.CapturePushManager;
import app.database2.DatabaseManager;
import track.TrackDragState;

public class TextStreamViewManager {

    private ViewGroup container;
    /**
     * Insertion-ordered item states; addStream keeps the size at two or below, and release sets
     * the list to null.
     */
    private List<TrackDragState> streams = new ArrayList<>();
    private Context context;
    private WindowManager windowManager;
    /**
     * One handler shared by every item, built in the constructor before any item is added.
     */
    private ITextStreamHandleSubView subViewHandler;
    private IOnTextStreamClickEventListener clickListener;
    private int screenWidth;
    private int screenHeight;


    public TextStreamViewManager(ViewGroup container, Context context,
                                 IOnTextStreamClickEventListener clickListener) {
        this.container = container;
        this.context = context;
        this.clickListener = clickListener;
        initHandler();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels + SystemUtil.getVirtualBarWidth(context);
    }

    /**
     * Told whether addStream accepted the view (true) or rejected it because two items already
     * exist (false).
     */
    public interface ITextViewAddListener {
        void onTextViewAdded(IOnTextStream view, TextStreamModel model, boolean added);
    }

    public TextStreamViewManager addStream(TextStreamModel data, IOnTextStream streamView, ITextViewAddListener listener,
                                           TextStreamSelectData selectData) {

        // Returns without calling the listener when there is no container, view or list, as after
        // release.
        if (null == container || null == streamView || null == streams) {
            return this;
        }
        // A third item is refused: the listener gets false and nothing is added.
        if (streams.size() >= 2) {
            if (null != listener) {
                listener.onTextViewAdded(streamView, data, false);
            }

        } else {
            // Time-based id plus list size, so two items added in the same millisecond differ: at
            // 1000 ms the first gets 1000 and the second 1001.
            long newId = System.currentTimeMillis() + streams.size();
            TrackDragState newState = new TrackDragState(newId, streamView, true);
            newState.setModel(data);
            streams.add(newState);
            // bind comes before addView so the first layout can apply selectData; data must be
            // non-null here, and its id becomes the view's localModelId, where zero means not yet
            // stored.
            newState.getStream().getTextStreamView().bind(subViewHandler, newId, newState.getModel().id, selectData);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Centres the item's children and anchors it at the container top; the view's first
            // layout then translates it into place.
            newState.getStream().getTextStreamView().setGravity(Gravity.CENTER);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            container.addView(newState.getStream().getTextStreamView(), params);

            if (null != listener) {
                listener.onTextViewAdded(streamView, data, true);
            }
        }
        return this;
    }


    public void release() {
        try {
            if (null != streams) {
                for (int i = 0; i < streams.size(); i++) {
                    // requestRemove reaches the handler's removeView, which also takes the state
                    // out of streams; removeAllViews below detaches any view still in the
                    // container.
                    streams.get(i).getStream().requestRemove();
                }
                streams.clear();
                streams = null;
            }
            if (null != container) {
                container.removeAllViews();
            }
            context = null;
        } catch (Exception e) {
            context = null;
            streams = null;
            e.printStackTrace();
        }
    }

    private void initHandler() {
        subViewHandler = new ITextStreamHandleSubView() {
            @Override
            public void onDown(IOnTextStream view, long id, float x, float y) {

            }

            @Override
            public void onMove(IOnTextStream view, long id, float x, float y) {

            }

            @Override
            public void onUp(IOnTextStream view, long id, float x, float y) {
                new StringBuilder().append("ann text stream view id : ").append(id).append("  x : ").append(x)
                        .append("   y : ").append(y);
            }

            @Override
            public void onEdit(IOnTextStream view, long id) {
                // A tap on an item's text reaches the click listener with the manager's view id.
                if (null != clickListener) {
                    clickListener.onTextClick(id, view);
                }
            }

            @Override
            public void onDelete(IOnTextStream view, long id) {

                // Detaches the view first; if a state with this view id exists, its stored row and
                // capture text mark are deleted before the state is dropped; the delete analytics
                // event fires even when no state matches.
                if (null == container || null == view || null == view.getTextStreamView()) {
                    return;
                }
                container.removeView(view.getTextStreamView());
                TrackDragState state = null;
                for (int i = 0; i < streams.size(); i++) {
                    if (id == streams.get(i).getViewId()) {
                        state = streams.get(i);
                        break;
                    }
                }
                if (state != null) {
                    // Only stored states with a model touch the database; removeFromDatabase
                    // repeats this check.
                    if (state.isStored() && state.getModel() != null) {
                        removeFromDatabase(state);
                    }
                    streams.remove(state);
                }
                // 分析
                EventTracker.reportNotifyEvent(0L, "text_delete", "");
            }

            @Override
            public void onOthersSelected(long id, IOnTextStream view) {

                // Called on touch down; gives every other item the selected background so only the
                // touched one looks pressed.
                if (null == streams) {
                    return;
                }
                for (int i = 0; i < streams.size(); i++) {
                    if (streams.get(i).getViewId() != id) {
                        streams.get(i).getStream().resetBackground(id, view);
                    }
                }
            }

            @Override
            public void removeView(IOnTextStream view, long id) {

                // Same as onDelete but without the database and analytics work.
                if (null == container || null == view || null == view.getTextStreamView()) {
                    return;
                }
                container.removeView(view.getTextStreamView());
                TrackDragState state = null;
                for (int i = 0; i < streams.size(); i++) {
                    if (id == streams.get(i).getViewId()) {
                        state = streams.get(i);
                        break;
                    }
                }
                if (state != null) {
                    streams.remove(state);
                }
            }
        };
    }

    /**
     * Restores the selected background on every item, including the one last pressed.
     */
    public void resetAllBackgrounds() {

        if (null == streams)
            return;
        for (int i = 0; i < streams.size(); i++) {
            streams.get(i).getStream().resetBackground(streams.get(i).getViewId(), streams.get(i).getStream());
        }
    }


    /**
     * Saves each item's current geometry, text and snapshot, then reports a confirm event with its
     * text; does nothing when the list is empty or released.
     */
    public void confirmAll() {
        if (null == streams || streams.size() == 0) {
            return;
        }
        for (int i = 0; i < streams.size(); i++) {
            TrackDragState state = streams.get(i);
            saveToDatabase(state, 0, 0);
            EventTracker.reportEventWithKey(0L, "text_comfirm_click", "",
                    "text", state.getStream().getViewText());
        }
    }

    /**
     * Reads everything from the live view, so sizes and screen positions are only meaningful after
     * layout.
     */
    private void saveToDatabase(TrackDragState state, int nodeX, int nodeY) {
        if (null == state || null == state.getStream() || null == state.getStream().getTextStreamView()) {
            return;
        }

        TextStreamView view = state.getStream().getTextStreamView();

        // Parent-relative position of the whole item, whereas textRawX and textRawY are screen
        // coordinates of the text view.
        float rawX = view.getViewRawX();
        float rawY = view.getViewRawY();
        float textRawX = view.getTextRawX();
        float textRawY = view.getTextRawY();

        int color = view.getViewTextColor();
        float textSize = view.getViewTextSize();

        String content = view.getViewText();
        int height = view.getViewHeight();
        int width = view.getViewWidth();

        int textHeight = view.getTextViewHeight();
        int textWidth = view.getTextViewWidth();

        Bitmap targetBitmap = view.captureBitmap(view.getTextView());

        TextStreamSelectData bgData = view.getTextStreamSelectData();

        //插入至数据库
        AbstractDao<TextStreamModel, Long> streamModelDao = DatabaseManager.getInstance().getDaoSession()
                .getTextStreamModelDao();

        TextStreamModel settingBean = new TextStreamModel();
        settingBean.rawX = (int) rawX;
        settingBean.rawY = (int) rawY;
        settingBean.textColor = color;
        settingBean.textSize = textSize;
        settingBean.textContent = content;
        // The model's width and height hold the text view's size; viewWidth and viewHeight hold
        // the whole item's size.
        settingBean.setWidth(textWidth);
        settingBean.setHeight(textHeight);
        settingBean.setViewHeight(height);
        settingBean.setViewWidth(width);
        settingBean.setTextX((int) textRawX);
        settingBean.setTextY((int) textRawY);
        // Stores the background key so TextStreamBgMap.getDrawable can find the same background;
        // without bound data the default key is stored.
        settingBean.setBgBitMap(BitmapUtils2.convertBitmap(targetBitmap, false));
        settingBean.setPicPath(bgData != null ? bgData.getName() : "add_nimo");
        new StringBuilder().append("---tom---bitmap:").append(targetBitmap);

        // A non-zero local id makes insertOrReplace update that row instead of inserting a new
        // one.
        if (view.getLocalModelId() != 0) {
            settingBean.setId(view.getLocalModelId());
        }

        int tempWidth = settingBean.getWidth();
        int tempHeight = settingBean.getHeight();
        long id = streamModelDao.insertOrReplace(settingBean);
        // Only the first save creates a capture text mark; later confirms update only the database
        // row.
        if (view.getLocalModelId() == 0) {
            TextMarkInfo textMarkInfo = new TextMarkInfo(id, settingBean.getTextContent(), settingBean.getTextX(),
                    settingBean.getTextY(), tempWidth, tempHeight, settingBean.getTextColor(),
                            settingBean.getTextSize(),targetBitmap);
            CapturePushManager.getInstance().getCaptureHelper().addTextMark(textMarkInfo);
            // The new row's id is kept, so a later confirm updates this row and delete removes it.
            state.getModel().setId(id);
            // Rebinding keeps the handler, view id and background data, changing only
            // localModelId.
            view.bind(subViewHandler, state.getViewId(), id, bgData);
        }
        new StringBuilder().append("---tom-").append(id);
    }

    //手动移除推流端文字
    private void removeFromDatabase(TrackDragState state) {
        // Needs a stored state with a model; the model id is the row key.
        if (!state.isStored() || null == state.getModel()) {
            return;
        }
        long id = state.getModel().getId();
        AbstractDao<TextStreamModel, Long> streamModelDao = DatabaseManager.getInstance().getDaoSession()
                .getTextStreamModelDao();
        new StringBuilder().append("---tom--").append(id);
        // The capture text mark is removed only for a positive id, while deleteByKey runs for any
        // id.
        if (id > 0) {
            CapturePushManager.getInstance().getCaptureHelper().removeTextMark(id, false);
        }
        streamModelDao.deleteByKey(id);
    }
}
