/*
 * Editing panel for timeline captions, combining a text input, an action menu, and a pager of
 * font, color, box and animation choices. The engine caption in currentCaption and its matching
 * CaptionInfo in captionList, found by id, are updated together so the two stay in step. Adds go
 * through addCaptionAsync, AddCaptionTask and AddCaptionCallback, and deletes go through
 * deleteCurrentCaption and DeleteCaptionTask. While an add is pending, the submitting flag blocks
 * a second one. Style picks are also kept in fields, so applyCaptionStyle can apply them to
 * captions created later.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

import dimens.StringUtil2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.duowan.auk.ArkValue;
import com.duowan.auk.ui.utils.UIUtils;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.adapter.MenuActionAdapter;
import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter;
import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionMenu;
import com.duowan.live.anchor.uploadvideo.sdk.data.EditMenuItem;
import com.duowan.live.anchor.uploadvideo.sdk.data.MaterialInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.SubtitleItem;
import com.duowan.live.anchor.uploadvideo.sdk.data.TextAnimation;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.view.BaseVideoEditView;
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageTabInfo;
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackFrameView;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.HyVideoFragment;
import com.duowan.live.anchor.uploadvideo.sdk.view.widget.EnterAndOutContentView;
import com.duowan.live.anchor.uploadvideo.util.SoftKeyBoardListener;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.ThreadPoolUtil;
import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.astuetz.PagerSlidingTabStrip;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;

import java.util.ArrayList;
import java.util.List;

import app.media.util.CaptionAnimationUtils;

import app.sticker.VideoEditReport;

public class VideoCaptionView extends BaseVideoEditView implements View.OnClickListener {

    /**
     * True from the menu's add item until send, the finish button or setEditText clears it. While
     * it is set and nothing is selected, typing creates a new caption instead of editing one.
     */
    private boolean addingNewCaption;

    /**
     * Style panel that showStyleLayer animates in and out.
     */
    private View styleLayout;

    private ImageView finishButton;
    private ImageView fyFinishButton;
    private ImageView closeImage;
    private EditText inputEdit;
    private ImageView sendImage;
    private ViewPager fontViewPager;
    private PagerSlidingTabStrip fontTabStrip;
    private EnterAndOutContentView inOutContentView;
    /**
     * Reports font, color and animation picks through the listeners set in initPager, and receives
     * the current style through dispatchCaptionConfig.
     */
    private VideoCaptionPageAdapter pageAdapter;

    /**
     * 记录当前被选中的字幕
     */
    SvTimelineEnhanceCaption currentCaption;

    /**
     * 目前在工程里面的所有字幕
     */
    ArrayList<CaptionInfo> captionList;

    /**
     * Result of the last hit test in onTouchCaption: whether the touch fell inside the drawn
     * caption frame.
     */
    private boolean captionInnerDrawRect = false;

    /**
     * Last chosen font. applyCaptionStyle uses it only when both this and fontInfo are non-null.
     */
    private String fontPath = null;

    private MaterialInfo fontInfo = null;

    /**
     * Holds the text color alpha as a percentage. loadCaptionInfo sets it to captionColorAlpha ×
     * 100 (0.8 gives 80), and onFontStyleChanged sets it to the reported alpha for any color type.
     * It is the first value sent to dispatchCaptionConfig.
     */
    private int fontSize = 100;
    /**
     * Default ARGB strings for Color.parseColor: opaque white text, and fully transparent stroke
     * and background.
     */
    private String textColor = "#ffffffff";
    private String strokeColor = "#00000000";
    private String backgroundColor = "#00000000";

    /**
     * Last fancy font config path. When it is applied, relative to the text color, depends on
     * styleType.
     */
    private String fancyFontPath = null;

    /**
     * Last caption box config path, applied to new captions whenever it is non-null.
     */
    private String captionBoxConfig = null;

    //1 是颜色  5是发光字
    private int styleType = 1;

    /**
     * Tab last tapped in the strip. refreshTabHint reads it to decide which list-show report to
     * send.
     */
    private int tabIndex = 0;

    private RecyclerView menuRecycler;
    private MenuActionAdapter menuAdapter;

    /**
     * Adapter data for the action menu. setDeleteVisible refills this same list in place, so
     * notifyDataSetChanged is enough to refresh.
     */
    private List<EditMenuItem> menuItems;
    /**
     * Created once in initKeyboardListener and released in onDetachedFromWindow.
     */
    private SoftKeyBoardListener keyBoardListener = null;

    public VideoCaptionView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * All setup runs from here, so the two-argument constructor path always builds the full panel.
     */
    public VideoCaptionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * captionList is taken from TimelineData.getInstance().getCaptions(), so additions and
     * removals here act on that list. initMenu has to run before setDeleteVisible, which reads
     * menuItems and menuAdapter.
     */
    private void initView(Context context) {
        captionList = TimelineData.getInstance().getCaptions();
        LayoutInflater.from(context).inflate(R.layout.ve_view_caption, this);
        styleLayout = findViewById(R.id.caption_style_ly);
        finishButton = findViewById(R.id.ve_finish_img);
        fyFinishButton = findViewById(R.id.fy_finish_img);
        closeImage = findViewById(R.id.iv_close);
        inputEdit = findViewById(R.id.ve_input_ed);
        sendImage = findViewById(R.id.ve_send_img);
        fontViewPager = findViewById(R.id.vp_font);
        fontTabStrip = findViewById(R.id.tab_font_style);
        inOutContentView = this.findViewById(R.id.caption_in_out_loop_view);
        initMenu();
        setDeleteVisible(false);
        bindClickListeners();
        initInputWatcher();
        initPager();
        initKeyboardListener(context);
    }

    private void initMenu() {
        this.menuItems = new ArrayList<>();
        this.menuRecycler = findViewById(R.id.rv_video_menu);
        menuRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        ListEx.clear(menuItems);
        // Passing false yields the same item set that setDeleteVisible(false) builds, which is the
        // state with no caption selected.
        List<EditMenuItem> list = CaptionMenu.getMenuItems(false);
        ListEx.addAll(menuItems, list, false);

        this.menuAdapter = new MenuActionAdapter();
        this.menuAdapter.setDatas(menuItems);
        this.menuRecycler.setAdapter(menuAdapter);
        this.menuAdapter.notifyDataSetChanged();

        this.menuAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Skips clicks at positions past the current list, which setDeleteVisible can
                // shorten.
                if (position < menuItems.size()) {
                    String itemId = ListEx.get(menuItems, position, null).getId();
                    // The style item falls through to the shared setup below, delete returns once
                    // the caption is deleted, and add clears the selection and the input first.
                    // Any other id does nothing.
                    switch (itemId) {
                        case "id_captio_style":
                            break;
                        case "id_captio_delete":
                            deleteCurrentCaption();
                            return;
                        case "id_captio_add":
                            addingNewCaption = true;
                            setCurrentCaption(null);
                            // Clearing the text fires afterTextChanged with empty text. Because
                            // currentCaption is already null, that callback neither updates nor
                            // adds anything.
                            inputEdit.setText("");
                            break;
                        default:
                            return;
                    }

                    //点击文本框后时间轴要停止
                    stopEngine();
                    // Sends the pager either the selected caption's stored style or, when nothing
                    // is selected, the panel's remembered style.
                    loadCaptionInfo();
                    // When editing an existing caption, setEditText fills the input and shows the
                    // style panel itself. In add mode or with no selection, only the panel is
                    // shown.
                    if (!addingNewCaption && currentCaption != null) {
                        setEditText(currentCaption.getText());
                    } else {
                        //add预览状态
                        showStyleLayer(true);
                    }
                    // The keyboard opens only for a new caption. Editing an existing one leaves it
                    // closed.
                    if (addingNewCaption) {
                        showInputKeyboard();
                    }
                    resetAnimationState();
                    refreshTabHint();
                }
            }
        });
    }

    /**
     * The send image gets its own listener in initInputWatcher.
     */
    private void bindClickListeners() {
        finishButton.setOnClickListener(this);
        fyFinishButton.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        inOutContentView.setOnSeekAnimListener(new EnterAndOutContentView.OnSeekAnimListener() {
            @Override
            public void onAnimChanged() {
                // Seeking in the in/out panel changes animation durations, so the track bar for
                // the selected caption is redrawn.
                updateCaptionFrame(currentCaption);
            }
        });
    }

    private void initPager() {
        pageAdapter = new VideoCaptionPageAdapter();
        pageAdapter.setCaptionListener(new VideoCaptionPageAdapter.CaptionListener() {

            @Override
            public void onFontSelected(int type, String path, MaterialInfo bean) {
                if (type == 4) {
                    //应用字体
                    fontPath = path;
                    fontInfo = bean;
                } else if (type == 5) {
                    fancyFontPath = path;
                    styleType = 5;
                } else if (type == 6) {
                    captionBoxConfig = path;
                }
                // A selected caption is updated only when it has a CaptionInfo with the same id.
                // Both the engine caption and that entry are changed.
                if (currentCaption != null && captionList != null) {
                    int index = CaptionUtils.indexOfCaption(currentCaption.getId(), captionList);
                    if (index > -1) {
                        CaptionInfo CaptionItemData = ListEx.get(captionList, index, null);
                        if (CaptionItemData != null) {
                            //应用字体
                            if (type == 4) {
                                CaptionItemData.setCaptionFontBean(bean);
                                CaptionItemData.setCaptionFont(path);
                                //应用字体
                                currentCaption.setFont(path);
                            } else if (type == 5) {
                                //应用炫彩字体
                                CaptionItemData.setCaptionFancyFontConfigPath(path);
                                currentCaption.setFancyFontConfigPath(path);
                            } else if (type == 6) {
                                //应用字框字体
                                CaptionItemData.setCaptionBoxConfigPath(path);
                                currentCaption.setCaptionBoxConfig(path);
                            }
                            // Types 4 and 6 leave styleType unchanged, so the previously stored
                            // value is recorded for them.
                            CaptionItemData.setFontAddLastType(styleType);
                            refreshCaptionStyle();
                        }
                    }
                }
            }

            @Override
            public void onFontStyleChanged(int colorType, String color, int alpha) {
                if (colorType == 3)
                    backgroundColor = color;
                else if (colorType == 2)
                    strokeColor = color;
                else if (colorType == 1) {
                    textColor = color;//改变的都是字体颜色
                    styleType = 1;
                }
                if (currentCaption != null && captionList != null) {
                    float floatR = ((float) alpha) / 100.0f;
                    fontSize = (int) alpha;
                    int currentIndex = CaptionUtils.indexOfCaption(currentCaption.getId(), captionList);
                    if (currentIndex > -1) {
                        CaptionInfo CaptionItemData = ListEx.get(captionList, currentIndex, null);
                        if (CaptionItemData != null) {
                            CaptionItemData.setFontAddLastType(styleType);
                            // An empty color becomes 0. The engine caption gets the parsed color,
                            // and the alpha is kept only in CaptionInfo.
                            int cr =
                                    StringUtil2.isEmpty(color) ? 0 : Color.parseColor(color);
                            if (colorType == 3) {
                                CaptionItemData.setCaptionBackgroundColor(color);
                                CaptionItemData.setCaptionBackgroundColorAlpha(floatR);
                                currentCaption.setBackgroundColor(cr);
                            } else if (colorType == 2) {
                                CaptionItemData.setCaptionStrokeColor(color);
                                CaptionItemData.setCaptionStrokeColorAlpha(floatR);
                                currentCaption.setStrokeColor(cr);

                            } else if (colorType == 1) {
                                CaptionItemData.setCaptionColor(color);
                                CaptionItemData.setCaptionColorAlpha(floatR);
                                currentCaption.setTextColor(cr);
                            }
                            refreshCaptionStyle();
                        }
                    }
                }
            }

        });

        pageAdapter.setCaptionAnimListener(new VideoCaptionPageAdapter.CaptionAnimListener() {
            @Override
            public void onAnimSelected(int type, String path) {
                L.info("selectCaptionAnim==type=" + type + ",path=" + path);
                if (currentCaption != null && captionList != null) {
                    int index = CaptionUtils.indexOfCaption(currentCaption.getId(), captionList);
                    if (index > -1) {
                        CaptionInfo currentCaptionItemData = ListEx.get(captionList, index, null);
                        if (currentCaptionItemData != null) {
                            if (type == 81) {
                                if (TextUtils.isEmpty(path)) {
                                    currentCaptionItemData.clearInTextAnimation();
                                    currentCaption.removeInAnimation();
                                    inOutContentView.updateView();
                                } else {
                                    //当前是进场动画时 要remove一下所有的loop动画
                                    currentCaption.removeLoopAnimation();
                                    currentCaptionItemData.clearLoopTextAnimation();
                                    TextAnimation textAnimation = new TextAnimation();
                                    textAnimation.filePath = path;
                                    currentCaptionItemData.setInTextAnimation(textAnimation);
                                    //设置入点动画
                                    currentCaption.setInAnimation(path);
                                    // Runs after setInAnimation, so the adjust and preview calls
                                    // see the new animation on the caption.
                                    CaptionAnimationUtils.adjustInAnimation(currentCaption, currentCaptionItemData);
                                    CaptionAnimationUtils.previewInAnimation(playerContext, currentCaption);
                                    inOutContentView.setCaption(EnterAndOutContentView.typeIn, currentCaption, currentCaptionItemData);
                                    inOutContentView.show();
                                }
                            } else if (type == 82) {
                                if (TextUtils.isEmpty(path)) {
                                    currentCaptionItemData.clearOutTextAnimation();
                                    currentCaption.removeOutAnimation();
                                    inOutContentView.updateView();
                                } else {
                                    //当前是出场动画时 要remove一下所有的loop动画
                                    currentCaption.removeLoopAnimation();
                                    currentCaptionItemData.clearLoopTextAnimation();

                                    TextAnimation textAnimation = new TextAnimation();
                                    textAnimation.filePath = path;
                                    currentCaptionItemData.setOutTextAnimation(textAnimation);

                                    //设置出点动画
                                    currentCaption.setOutAnimation(path);
                                    CaptionAnimationUtils.adjustOutAnimation(currentCaption, currentCaptionItemData);
                                    CaptionAnimationUtils.previewOutAnimation(playerContext, currentCaption);
                                    inOutContentView.setCaption(EnterAndOutContentView.typeOut, currentCaption, currentCaptionItemData);
                                    inOutContentView.show();
                                }
                            } else if (type == 83) {
                                if (TextUtils.isEmpty(path)) {
                                    currentCaptionItemData.clearLoopTextAnimation();
                                    currentCaption.removeLoopAnimation();
                                    inOutContentView.updateView();
                                } else {
                                    //当前是循环动画时 要remove一下所有的入场 出场动画
                                    currentCaption.removeInAnimation();
                                    currentCaptionItemData.clearInTextAnimation();
                                    currentCaption.removeOutAnimation();
                                    currentCaptionItemData.clearOutTextAnimation();

                                    TextAnimation textAnimation = new TextAnimation();
                                    textAnimation.filePath = path;
                                    currentCaptionItemData.setLoopTextAnimation(textAnimation);

                                    //设置循环动画
                                    currentCaption.setLoopAnimation(path);
                                    CaptionAnimationUtils.adjustLoopAnimation(currentCaption, currentCaptionItemData);
                                    CaptionAnimationUtils.previewLoopAnimation(playerContext, currentCaption);
                                    inOutContentView.setCaption(EnterAndOutContentView.typeLoop, currentCaption, currentCaptionItemData);
                                    inOutContentView.show();
                                }
                            }
                            // Redraws the track bar with the new durations after any type,
                            // including unknown ones.
                            updateCaptionFrame(currentCaption);
                        }
                    }
                }
            }
        });
        // Keeps up to three pages on each side of the current one alive.
        fontViewPager.setOffscreenPageLimit(3);
        fontViewPager.setAdapter(pageAdapter);

        fontTabStrip.setOnTabClickListener(new PagerSlidingTabStrip.OnTabClickListener() {
            @Override
            public void onTabClick(View view, int position) {
                tabIndex = position;
                refreshTabHint();
            }
        });
        // Linked after the adapter is set, so the strip can build its tabs from the pager's
        // titles.
        fontTabStrip.setViewPager(fontViewPager);
        fontViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                L.info("onPageSelected=" + pageAdapter.getPageTitle(position));
                // On the animation tab the in/out panel and animation layouts are resynced to the
                // selection. On any other tab that panel is hidden.
                if (pageAdapter.getPageTitle(position) != null && pageAdapter.getPageTitle(position).equals(VideoCaptionPageAdapter.Companion.getAnimFontName())) {
                    resetAnimationState();
                    pageAdapter.resetAnimLayouts();
                } else {
                    inOutContentView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initInputWatcher() {
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                L.info("afterTextChanged....s=" + editable.toString());
                // Send is enabled only for text that is neither empty nor blank.
                setSendEnable(!StringUtil2.isEmpty(editable.toString()) && !StringUtil2.isBlank(editable.toString()));
                // Non-blank text updates the selected caption live. With no selection and no
                // pending add, it starts an add, so the first keystroke in add mode creates the
                // caption and later keystrokes edit it. Blank text sets the selected caption's
                // text to empty and does not delete it.
                if (!StringUtil2.isEmpty(editable.toString()) && !StringUtil2.isBlank(editable.toString())) {
                    if (currentCaption != null) {
                        updateCaptionText(inputEdit.getText().toString(), false);
                    } else {
                        // Skips input while an add is pending, so fast typing cannot create
                        // duplicate captions.
                        if (!submitting) {
                            addCaptionAsync(inputEdit.getText().toString(), false);
                        }
                    }
                } else {
                    if (currentCaption != null) {
                        updateCaptionText("", false);
                    }
                }
            }
        });

        sendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds in add mode while typing has not added the caption yet, otherwise updates
                // the selected caption. Add mode ends either way.
                if (!addingNewCaption || currentCaption != null) {
                    updateCaptionText(inputEdit.getText().toString(), false);
                } else if (!submitting) {
                    addCaptionAsync(inputEdit.getText().toString(), false);
                }
                // Add mode ends on send whether the caption was added or updated.
                addingNewCaption = false;
                hideKeyboard();
            }
        });
        // Starts disabled, to match the empty input.
        setSendEnable(false);
    }

    private void initKeyboardListener(Context context) {
        if (keyBoardListener == null) {
            // The context must be an Activity, because it is cast here.
            keyBoardListener = new SoftKeyBoardListener((Activity) context);
            keyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void onKeyboardShown(int height) {
                    // The caption frame is recomputed when the keyboard changes size, but only
                    // while this panel is visible.
                    if (isPanelVisible()) {
                        refreshCaptionRect();
                    }
                }

                @Override
                public void onKeyboardHidden(int height) {
                    if (isPanelVisible()) {
                        refreshCaptionRect();
                    }
                }
            });
        }
    }

    private boolean isPanelVisible() {
        return getVisibility() == VISIBLE;
    }

    /**
     * The list itself is not read; it only decides whether trackView.addAllCaptions runs. A null
     * or empty list does nothing.
     */
    public void onCaptionsLoaded(ArrayList<CaptionInfo> captions) {
        if (captions == null || captions.size() == 0) return;
        TrackFrameView trackView = trackFrameView;
        if (trackView == null) return;
        trackView.addAllCaptions();
    }

    public boolean isCaptionInnerDrawRect() {
        return captionInnerDrawRect;
    }

    /**
     * Sends a list-show report only when the last tapped tab is the box tab or the fancy font tab.
     */
    private void refreshTabHint() {
        String title = pageAdapter.getTabName(tabIndex);
        if (title != null) {
            if (title.equals(VideoCaptionPageAdapter.Companion.getBoxFontName())) {
                VideoEditReport.reportBubbleListShow(VideoGlobalConfig.captionSource);
            } else if (title.equals(VideoCaptionPageAdapter.Companion.getFancyFontName())) {
                VideoEditReport.reportColorFontListShow(VideoGlobalConfig.captionSource);
            }
        }
    }

    /**
     * The CaptionInfo entry is removed right away, and the engine caption is removed later by
     * DeleteCaptionTask. currentCaption stays set until DeleteCaptionCallback clears it.
     */
    public void deleteCurrentCaption() {
        if (currentCaption == null || captionList == null) return;
        int id = currentCaption.getId();
        // 同步的删除字幕项
        int index = CaptionUtils.indexOfCaption(id, captionList);
        if (index >= 0) {
            ListEx.remove(captionList, index);
        }
        startPlayback();
        ThreadPoolUtil.executorAsync(new DeleteCaptionTask(this, currentCaption, id));
    }

    /**
     * Copies the engine caption's scale, rotation, font size and translation into its CaptionInfo.
     * The local fontSize shadows the field, so the field is left unchanged.
     */
    public void syncCaptionInfo() {
        if (currentCaption == null || captionList == null) {
            return;
        }
        int index = CaptionUtils.indexOfCaption(currentCaption.getId(), captionList);
        if (index >= 0) {
            CaptionInfo captionInfo = ListEx.get(captionList, index, null);
            if (captionInfo == null) {
                return;
            }
            float scale = currentCaption.getScale();
            float rotation = currentCaption.getRotationZ();
            float fontSize = currentCaption.getFontSize();
            PointF translation = currentCaption.getTranslation();
            captionInfo.setScaleFactor(scale);
            captionInfo.setRotation(rotation);
            captionInfo.setCaptionSize(fontSize);
            captionInfo.setTranslation(translation);
        }
    }

    /**
     * The hit-test result is stored first. When selectCaptionByHandClick returns false, the
     * fragment's current caption is taken as the selection without going through
     * setCurrentCaption, and the keyboard is hidden either way.
     */
    public void onTouchCaption(PointF curTouchPoint) {
        if (videoFragment == null) return;
        captionInnerDrawRect = videoFragment.curPointIsInnerDrawRect((int) curTouchPoint.x, (int) curTouchPoint.y);
        //点击字幕可见框内部进行定位
        if (!videoFragment.selectCaptionByHandClick(curTouchPoint)) {
            currentCaption = videoFragment.getCurCaption();
            if (null != currentCaption) {
                L.info("mCurCaption=====" + currentCaption.textStr);
                //点击其他字幕 需要删除原来高亮显示的
                refreshCaptionRect();
                findTrackData(currentCaption.getId());
                setDeleteVisible(true);
            }
            hideKeyboard();
        }
    }

    /**
     * 这函数的作用：保存座标偏移
     */
    public void updateTranslation(boolean must) {
        // Copies only the translation. The must argument is not read.
        if (currentCaption == null || captionList == null) return;
        PointF offset = currentCaption.getTranslation();

        int index = CaptionUtils.indexOfCaption(currentCaption.getId(), captionList);
        if (index >= 0) {
            CaptionInfo Caption = ListEx.get(captionList, index, null);
            Caption.setTranslation(offset);
        }
    }

    /**
     * Alphas are read as fractions and truncated to percentages, so 0.555 becomes 55. With no
     * selection, the panel's own style is sent with stroke and background alpha at 100 and no
     * fancy font or box.
     */
    public void loadCaptionInfo() {
        if (null != currentCaption) {
            int id = currentCaption.getId();
            int currentIndex = CaptionUtils.indexOfCaption(id, captionList);
            if (null != captionList && captionList.size() > currentIndex) {
                CaptionInfo itemData = ListEx.get(captionList, currentIndex, null);
                if (itemData != null) {
                    fontSize = (int) (itemData.getCaptionColorAlpha() * 100.0f);
                    int fontStrokeAlpha = (int) (itemData.getCaptionStrokeColorAlpha() * 100.0f);
                    int fontBgAlpha = (int) (itemData.getCaptionBackgroundColorAlpha() * 100.0f);
                    textColor = itemData.getCaptionColor();
                    backgroundColor = itemData.getCaptionBackgroundColor();
                    strokeColor = itemData.getCaptionStrokeColor();
                    fontPath = itemData.getCaptionFont();
                    fontInfo = itemData.getCaptionFontBean();
                    fancyFontPath = itemData.getCaptionFancyFontConfigPath();
                    captionBoxConfig = itemData.getCaptionBoxConfigPath();
                    pageAdapter.dispatchCaptionConfig(fontSize, fontStrokeAlpha, fontBgAlpha, fontPath, textColor, strokeColor, backgroundColor, fontInfo, fancyFontPath, captionBoxConfig);
                    //更新动画数据
                    pageAdapter.updateAnimCaption(currentCaption, itemData);
                }
            }
        } else {
            pageAdapter.dispatchCaptionConfig(fontSize, 100, 100, fontPath, textColor, strokeColor, backgroundColor, fontInfo, null, null);
        }
    }

    /**
     * Acts only while the animation tab is showing. If an in or out animation exists the in/out
     * panel opens on the in type, if only a loop exists it opens on loop, and otherwise both the
     * panel and the adapter are cleared.
     */
    public void resetAnimationState() {
        if (fontViewPager == null || pageAdapter == null) {
            return;
        }
        int currentItem = fontViewPager.getCurrentItem();
        String titleTag = (String) pageAdapter.getPageTitle(currentItem);
        L.info("resetCaptionDataAnim titleTag=" + titleTag);
        if (titleTag != null && titleTag.equals(VideoCaptionPageAdapter.Companion.getAnimFontName())) {
            //刷新入场 出场 循环选择按钮
            if (currentCaption == null || captionList == null) {
                inOutContentView.clearData();
                pageAdapter.updateAnimCaption(null, null);
                return;
            }
            int currentIndex = CaptionUtils.indexOfCaption(currentCaption.getId(), captionList);
            if (currentIndex > -1) {
                CaptionInfo itemData = ListEx.get(captionList, currentIndex, null);
                //更新动画数据
                if (currentCaption != null && itemData != null) {
                    //判断是否设置过入场 出场或者是循环动画  如果没设置过则清空状态
                    if (CaptionAnimationUtils.hasInAnimation(currentCaption) || CaptionAnimationUtils.hasOutAnimation(currentCaption)) {
                        inOutContentView.setCaption(EnterAndOutContentView.typeIn, currentCaption, itemData);
                        inOutContentView.show();
                    } else if (CaptionAnimationUtils.hasLoopAnimation(currentCaption)) {
                        inOutContentView.setCaption(EnterAndOutContentView.typeLoop, currentCaption, itemData);
                        inOutContentView.show();
                    } else {
                        inOutContentView.clearData();
                        pageAdapter.updateAnimCaption(null, null);
                    }
                }
            }
        }
    }

    /**
     * Unlike assigning currentCaption directly, this also passes the caption to the video fragment
     * and shows or hides the delete menu item.
     */
    public void setCurrentCaption(SvTimelineEnhanceCaption caption) {
        this.currentCaption = caption;
        setVideoCurCaption(caption);
        if (null != currentCaption) {
            setDeleteVisible(true);
        } else {
            setDeleteVisible(false);
        }
    }

    /**
     * Selects the caption under the playhead. With none, -1 goes to findTrackData and the
     * selection becomes null.
     */
    public void selectCaptionFromTimeline() {
        currentCaption = CaptionUtils.getCaptionAtPosition(playerContext, timeline);
        findTrackData(currentCaption != null ? currentCaption.getId() : -1);
        setCurrentCaption(currentCaption);
    }

    /**
     * Showing animates only when the panel is not already visible. Hiding always closes the
     * keyboard first.
     */
    public void showStyleLayer(boolean show) {
        if (show) {
            if (styleLayout.getVisibility() != VISIBLE) {
                animateShow(styleLayout);
            }
        } else {
            hideKeyboard();
            animateHide(styleLayout);
        }
    }

    /**
     * Waits 200 ms, then moves the cursor to the end of any existing text, focuses the input and
     * opens the keyboard.
     */
    public void showInputKeyboard() {
        inputEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                L.debug("VideoCaptionView", "showInput");
                //显示软键盘
                if (null != inputEdit.getText() && inputEdit.getText().toString().length() > 0) {
                    Editable text = inputEdit.getText();
                    inputEdit.setSelection(text.length());
                }
                inputEdit.requestFocus();
                UIUtils.showKeyBoard(inputEdit);
            }
        }, 200);
    }

    /**
     * Playback starts before the change and pauses after it. In between, the text is applied and
     * updated, the track bar is redrawn, the player re-seeks to its own position, the frame is
     * recomputed, and the CaptionInfo text is updated when an entry with the same id exists.
     */
    public void updateCaptionText(String textStr, boolean finish) {
        if (null == currentCaption) return;
        startPlayback();
        currentCaption.setText(textStr);//更新字幕
        currentCaption.update();
        updateCaptionFrame(currentCaption);
        seekToTime(playerContext.getCurrentPosition());
        refreshCaptionRect();
        int index = CaptionUtils.indexOfCaption(currentCaption.getId(), captionList);
        if (index >= 0) {
            ListEx.get(captionList, index, null).setText(textStr);
        }
        pausePlayback();
        if (finish) finishEditing();
    }

    /**
     * Passes currentCaption as it is, including null. Without a video fragment nothing happens.
     */
    public void refreshCaptionRect() {
        HyVideoFragment videoFragment = this.videoFragment;
        if (videoFragment != null) {
            videoFragment.updateCaptionCoordinate(currentCaption);
            videoFragment.changeCaptionRectEnable();
        }
    }

    public void setVideoCurCaption(SvTimelineEnhanceCaption caption) {
        // Does nothing until a video fragment is attached.
        if (videoFragment == null) return;
        videoFragment.setCurCaption(caption);//先设置再更新
        videoFragment.updateCaptionCoordinate(caption);//重新构建几个绘制点用以画虚框
        videoFragment.changeCaptionRectEnable();
    }

    public ArrayList<CaptionInfo> getCaptionDataList() {
        return captionList;
    }

    public SvTimelineEnhanceCaption getCurCaption() {
        return currentCaption;
    }

    @Override
    public void exitEditMode() {
        setDeleteVisible(false);
        super.exitEditMode();
    }

    /**
     * Returns the track index, or -1 when there is no track view. Callers treat -1 as failure and
     * remove the engine caption again.
     */
    public int addCaptionToTrack(int id, String textStr, long startTime, long endTime) {
        return addCaptionToTrackWithFlag(id, textStr, startTime, endTime, false);
    }

    public int addCaptionToTrackWithFlag(int id, String textStr, long startTime, long endTime, boolean flag) {
        TrackFrameView trackView = trackFrameView;
        if (trackView == null) return -1;
        return trackView.insertTrackItem(id, textStr, startTime, endTime, flag);
    }

    @Override
    public void onClick(View view) {
        // Leaves edit mode and, when the listener is an OnCaptionListener, calls its onLoadFailed.
        if (view.getId() == R.id.ve_finish_img) { //退出编辑字幕模式
            exitEditMode();
            if (listener instanceof OnCaptionListener)
                ((OnCaptionListener) listener).onLoadFailed();

        } else if (view.getId() == R.id.fy_finish_img) {
            // The text is trimmed, so input of only spaces counts as empty below.
            String captionStr = inputEdit.getText().toString().trim();
            clearInputFocus();
            // In add mode with text and no caption yet, the add runs with finish set, so
            // AddCaptionCallback closes the editor. If typing already created the caption, the add
            // is skipped and the caption is kept.
            if (addingNewCaption && !StringUtil2.isEmpty(captionStr) && currentCaption == null) {
                //使用异步任务完成文字改变
                addCaptionAsync(captionStr, true);
            } else {
                // Editing a caption whose text changed: empty input deletes it, otherwise the text
                // is updated and the editor closes. Example: "Hi" cleared to "" is deleted.
                if (!addingNewCaption && null != currentCaption && null != currentCaption.getText() && !currentCaption.getText().equals(captionStr)) {
                    if (StringUtil2.isEmpty(captionStr)) {
                        deleteCurrentCaption();
                    } else {
                        updateCaptionText(captionStr, true);
                    }
                } else if (null != currentCaption && StringUtil2.isEmpty(captionStr)) {
                    deleteCurrentCaption();
                } else {
                    finishEditing();
                }
            }
            addingNewCaption = false;
        } else if (view.getId() == R.id.iv_close) {
            finishEditing();
        }
    }

    /**
     * Resolved when the class is initialized, so ArkValue.gContext must already be set by then.
     */
    public static final String STYLE_TITLE = ArkValue.gContext.getString(R.string.ve_style);

    /**
     * Builds a tab info whose id and title are both STYLE_TITLE.
     */
    private PageTabInfo<VideoModel> getFontNormalModel() {
        PageTabInfo<VideoModel> materialPageTabInfo = new PageTabInfo<>();
        materialPageTabInfo.setId(STYLE_TITLE);
        materialPageTabInfo.setTitle(STYLE_TITLE);
        return materialPageTabInfo;
    }

    /**
     * A disabled send icon is shown at 30% opacity.
     */
    private void setSendEnable(boolean enable) {
        sendImage.setEnabled(enable);
        if (enable) {
            sendImage.setAlpha(1.0f);
        } else {
            sendImage.setAlpha(0.3f);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // initKeyboardListener runs only from initView, so the listener is not recreated if the
        // view is attached again.
        if (keyBoardListener != null) {
            keyBoardListener.setOnSoftKeyBoardChangeListener(null);
            keyBoardListener = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Set by addCaptionAsync. Cleared by its time-limit branch, by a failure in AddCaptionTask,
     * and by AddCaptionCallback.
     */
    boolean submitting = false;

    /**
     * Refuses to add within 1000 of the end: at position 9500 with duration 10000 the gap is 500,
     * so a toast is shown and nothing is added. Playback starts here, and the callback pauses it
     * again.
     */
    public void addCaptionAsync(String textStr, boolean finish) {
        submitting = true;
        long curTime = playerContext.getCurrentPosition();
        long duration = playerContext.getDuration();
        if (Math.abs(curTime - duration) < 1000) {
            ToastUtil2.showResource(R.string.ve_caption_time_limit);
            submitting = false;
            return;
        }
        startPlayback();
        ThreadPoolUtil.executorAsync(new AddCaptionTask(this, textStr, curTime, finish));
    }

    /**
     * Applies the panel's remembered style to a new caption and to the CaptionInfo at index, and
     * selects the caption. Empty colors, an incomplete font or a null box config are skipped.
     */
    final void applyCaptionStyle(SvTimelineEnhanceCaption caption, int index) {
        if (caption != null && captionList.size() > index) {
            this.currentCaption = caption;
            CaptionInfo captionInfo = ListEx.get(captionList, index, null);
            if (captionInfo != null) {
                L.info("VideoCaptionView",
                        "setCaptionStyle mCurrentColor=" + textColor + " mCurrentCaptionFontPath=" + fontPath + ",mCurrentStrokeColor="
                        + strokeColor + ",mCurrentBgColor=" + backgroundColor);
                if (fontPath != null && fontInfo != null) {
                    caption.setFont(fontPath);
                    fontInfo.setPath(fontPath);
                    captionInfo.setCaptionFontBean(fontInfo);
                }
                if (!StringUtil2.isEmpty(strokeColor)) {
                    caption.setStrokeColor(Color.parseColor(strokeColor));
                    captionInfo.setCaptionStrokeColor(strokeColor);
                }
                if (!StringUtil2.isEmpty(backgroundColor)) {
                    caption.setBackgroundColor(Color.parseColor(backgroundColor));
                    captionInfo.setCaptionBackgroundColor(backgroundColor);
                }
                if (captionBoxConfig != null) {
                    caption.setCaptionBoxConfig(captionBoxConfig);
                    captionInfo.setCaptionBoxConfigPath(captionBoxConfig);
                }
                //最后选择的样式最后应用
                if (styleType == 1) {
                    if (fancyFontPath != null) {
                        caption.setFancyFontConfigPath(fancyFontPath);
                        captionInfo.setCaptionFancyFontConfigPath(fancyFontPath);
                    }
                    if (!StringUtil2.isEmpty(textColor)) {
                        caption.setTextColor(Color.parseColor(textColor));
                        captionInfo.setCaptionColor(textColor);
                    }
                } else if (styleType == 5) {
                    if (!StringUtil2.isEmpty(textColor)) {
                        caption.setTextColor(Color.parseColor(textColor));
                        captionInfo.setCaptionColor(textColor);
                    }
                    if (fancyFontPath != null) {
                        caption.setFancyFontConfigPath(fancyFontPath);
                        captionInfo.setCaptionFancyFontConfigPath(fancyFontPath);
                    }
                }
                caption.update();
                refreshCaptionStyle();
            }
        }
    }

    /**
     * Recomputes the frame and re-seeks to the playhead from TimelineData.
     */
    private void refreshCaptionStyle() {
        refreshCaptionRect();
        seekToTime(TimelineData.getInstance().getPlayhead());
    }

    /**
     * Hides the style panel, which also hides the keyboard.
     */
    final void finishEditing() {
        showStyleLayer(false);
        hideKeyboard();
    }

    public long addCaptionFromTemplate(SubtitleItem subtitleItem, long time) {
        // A time of -1 means the playhead plus the subtitle start divided by 10000. Playhead 3000
        // with start 20000 gives 3002, and end 50000 then gives 3005.
        long currentPosition = time != -1 ? time : playerContext.getCurrentPosition() + subtitleItem.getStartTime() / 10000;
        long duration = playerContext.getDuration();
        if (Math.abs(currentPosition - duration) < 1000) {
            ToastUtil2.showResource(R.string.ve_caption_time_limit);
            return -1;
        }
        L.info("VideoCaptionView", "curTime:%d,toTime:%d", currentPosition, currentPosition + subtitleItem.getEndTime() / 10000);
        // Unlike addCaptionAsync, this runs on the caller's thread and neither applies the
        // remembered style nor pauses playback.
        SvTimelineEnhanceCaption caption = CaptionUtils.addCaptionWithDuration(subtitleItem.getText(),
                currentPosition,
                currentPosition + subtitleItem.getEndTime() / 10000,
                timeline);
        if (caption == null) {
            L.error("VideoCaptionView", "addCaption:  添加字幕失败！");
            return -1;
        }
        int trackIndex = addCaptionToTrack(caption.getId(), subtitleItem.getText(), currentPosition, caption.getEndTimeMs());
        // Same rollback as the async add: the engine caption is removed and the selection falls
        // back to the caption under the playhead.
        if (trackIndex == -1) {
            timeline.removeEnhanceCaption(caption);
            selectCaptionFromTimeline();
            return -1;
        }
        setCurrentCaption(caption);
        seekToTime(currentPosition);
        CaptionInfo captionInfo = CaptionUtils.toCaptionInfo(currentCaption);
        if (captionInfo != null) {
            captionInfo.setLevel(caption.getLevel());
            ListEx.add(captionList, captionInfo);
            captionInfo.setTrackId(trackIndex);
        }
        // Returns the computed end position, not the caption's own end time, and -1 on any
        // failure.
        return currentPosition + subtitleItem.getEndTime() / 10000;
    }

    public void onSeekTo(long time) {
        if (null != currentCaption) {
            // Both bounds are inclusive: a caption from 1000 to 3000 stays shown at 3000 and is
            // hidden at 3001. The selection itself does not change.
            if (currentCaption.getStartTimeMs() <= time && currentCaption.getEndTimeMs() >= time) {
                setVideoCurCaption(currentCaption);
            } else {
                setVideoCurCaption(null);
            }
        } else {
            setVideoCurCaption(null);
        }
    }

    /**
     * Leaves add mode. Setting the text fires the watcher, which writes the same text into the
     * selected caption. content must not be null.
     */
    public void setEditText(String content) {
        L.debug("VideoCaptionView", "changeTextContent");
        stopEngine();
        addingNewCaption = false;
        inputEdit.setText(content);
        inputEdit.setSelection(content.length());
        showStyleLayer(true);
    }

    public void setCaptionInnerDrawRect(boolean captionInnerDrawRect) {
        this.captionInnerDrawRect = captionInnerDrawRect;
    }

    public void setContent(String content) {
        // Null or empty content is ignored, and the input keeps its text.
        if (null != inputEdit && !TextUtils.isEmpty(content)) {
            inputEdit.setText(content);
            inputEdit.setSelection(content.length());
            inputEdit.requestFocus();
            showInputKeyboard();
        }
    }

    public void setDeleteVisible(boolean isShow) {
        // The flag picks which CaptionMenu item set fills the menu, for example with or without
        // the delete item.
        ListEx.clear(menuItems);
        List<EditMenuItem> list = CaptionMenu.getMenuItems(isShow);
        ListEx.addAll(menuItems, list, false);
        menuAdapter.notifyDataSetChanged();
    }

    public void updateCaptionFrame(SvTimelineEnhanceCaption caption) {
        if (null == trackFrameView || null == caption) {
            return;
        }
        int id = caption.getId();
        String contentName = caption.getText();
        // A missing animation counts as 0 duration.
        float animIn = null == caption.getAnimationIn() ? 0 : caption.getAnimationIn().getAnimationDuration();
        float animOut = null == caption.getAnimationOut() ? 0 : caption.getAnimationOut().getAnimationDuration();
        float animLoop = null == caption.getAnimationLoop() ? 0 : caption.getAnimationLoop().getAnimationDuration();
        trackFrameView.updateCaptionTrack(id, contentName, animIn, animOut, animLoop);
    }

    public void clearInputFocus() {
        // Removes focus before hiding the keyboard, so the input does not keep the cursor.
        inputEdit.clearFocus();
        hideKeyboard();
    }

    public void hideKeyboard() {
        UIUtils.hideKeyboard(inputEdit);
    }
}
