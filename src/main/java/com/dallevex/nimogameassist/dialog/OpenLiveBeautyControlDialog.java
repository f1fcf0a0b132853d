/*
 * Shows a bottom-anchored, full-width panel for tuning beauty effects: four face values (white,
 * thin, buffing, big eye) plus a filter tab with a strength value and a horizontal filter list. A
 * single BeautySeekBar follows the selected beautyType (1 to 4 for the face values, 5 for filter
 * strength). Its progress callback writes the value into the matching field and seek-bar sub-type,
 * then reports a snapshot through IBeautyControlListener. That snapshot is one shared
 * BeautyControlData instance that setBeautyControlData mutates and returns, and updateUI copies it
 * back into the fields and slider. Once isChangeFromMode is set true by a filter pick or by
 * setBeautyData, slider moves are no longer reported until setChangeFromMode(false) is called. On
 * dismiss the final values and filter name are sent as statistics events.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.openlive.OpenLiveModeAdapter;
import com.dallevex.nimogameassist.bean.openlive.BeautyControlData;
import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig;
import com.dallevex.nimogameassist.beauty.BeautySettingConfigUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.openlive.BeautySeekBar;

import java.util.HashMap;
import java.util.List;

/**
 * desc 美颜控制面板
 */
public class OpenLiveBeautyControlDialog extends BaseDialog<OpenLiveBeautyControlDialog.IBeautyControlListener> {
    private LinearLayout contentLayout;
    private ImageView resetImg;
    private TextView resetText;
    private LinearLayout resetLayout;
    private RelativeLayout viewLayout;
    private RecyclerView modeRecycle;

    private BeautySeekBar seekBar;

    private TextView whiteText, thinText, buffingText, bigEyeText, beautyTabText, filterTabText;

    /**
     * Taken from getData2() in setListener, so it stays null until initView has run; every notify
     * path checks it for null first.
     */
    private IBeautyControlListener iBeautyControlListener;

    /**
     * white, thin, buffing and bigEye cache the four face values, and modeProgress caches the
     * filter strength. beautyType selects which of them the slider edits (1 white, 2 thin, 3
     * buffing, 4 big eye, 5 filter). oldBeautyType remembers the face type that was active before
     * the filter tab was opened.
     */
    private int white, thin, buffing, bigEye, beautyType = 0, oldBeautyType = 0, modeProgress;

    private OpenLiveModeAdapter openLiveModeAdapter;

    /**
     * When true, the seek-bar callback stops notifying the listener. Only setChangeFromMode clears
     * it; a filter click or setBeautyData(..., false) sets it.
     */
    private boolean isChangeFromMode = false;

    /**
     * Filters offered in the list. updateUI replaces it only when the incoming data carries a
     * non-null list. The reset button picks the first entry.
     */
    private List<BaseBeautySettingConfig.Filter> modeList;

    /**
     * The single snapshot object handed to the listener. setBeautyControlData overwrites it in
     * place, so a listener that keeps a reference will see later edits.
     */
    private BeautyControlData beautyControlData;

    private LinearLayout beautyListLayout;

    /**
     * Currently chosen filter. It is set by updateUI or by a list click, sent with every snapshot,
     * and its name is reported on dismiss.
     */
    private BaseBeautySettingConfig.Filter mode;

    /**
     * The data is stored here before any view exists. updateUI later uses it to fill the slider,
     * and initData uses it as the adapter's initial selection.
     */
    public OpenLiveBeautyControlDialog(Context context, DialogBuild.DialogInfo dialogInfo, BeautyControlData beautyControlData) {
        super(context, R.style.br_evdaVex, dialogInfo);
        this.beautyControlData = beautyControlData;
        // With isInit true this only stores the data again and touches no view. A null argument
        // returns early, leaving the field as assigned above.
        setBeautyData(beautyControlData, true);
    }

    @Override
    protected void initView() {
        super.initView();
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.br_open_live_beauty_new_control);
        contentLayout = (LinearLayout) findViewById(R.id.open_live_beauty_layout);

        modeRecycle = (RecyclerView) findViewById(R.id.open_live_beauty_mode);
        resetImg = (ImageView) findViewById(R.id.open_live_beauty_reset);
        resetText = (TextView) findViewById(R.id.open_live_beauty_reset_text);
        resetLayout = (LinearLayout) findViewById(R.id.open_live_beauty_reset_layout);
        viewLayout = (RelativeLayout) findViewById(R.id.open_live_beauty_control_layout);
        whiteText = (TextView) findViewById(R.id.open_beauty_white_text);
        thinText = (TextView) findViewById(R.id.open_beauty_thin_text);
        buffingText = (TextView) findViewById(R.id.open_beauty_buffing_text);
        bigEyeText = (TextView) findViewById(R.id.open_beauty_big_eye_text);
        beautyTabText = (TextView) findViewById(R.id.open_live_beauty_beautify);
        filterTabText = (TextView) findViewById(R.id.open_live_beauty_filter);
        beautyListLayout = (LinearLayout) findViewById(R.id.open_beauty_list_layout);

        // The slider is built in code and appended to the content layout instead of being declared
        // in the XML layout.
        seekBar = new BeautySeekBar(getContext());
        contentLayout.addView(seekBar);

        // Opens on the white value: it is highlighted, selected as type 1, and the beauty tab is
        // coloured as active.
        updateTextView(1);
        beautyType = 1;
        beautyTabText.setTextColor(getContext().getResources().getColor(R.color.br_6f00ed));
        // Fills the fields and slider from the constructor data. This must happen after seekBar
        // exists, because updateUI dereferences it without a null check.
        updateUI(beautyControlData);
        // setListener assigns iBeautyControlListener from getData2(). The adapter callback built in
        // initData relies on that field.
        setListener();

        // Runs after setListener, so the adapter callback can already reach
        // iBeautyControlListener.
        initData();
    }

    private void setListener() {
        iBeautyControlListener = getData2();
        // Each slider move is first stored under the current beautyType. The listener then gets
        // all five current sub-type progresses with fromMode false, but only while
        // isChangeFromMode is false.
        seekBar.setiBeautySeekProgress(new iBeautySeekProgress() {
            @Override
            public void onProgress(int progress) {
                setTypeProgress(progress, beautyType);
                if (null != iBeautyControlListener && !isChangeFromMode) {
                    iBeautyControlListener.onBeautyControl(setBeautyControlData(seekBar.getWhiteType().getProgress()
                            , seekBar.getThinType().getProgress(), seekBar.getBuffingType().getProgress()
                            , seekBar.getBigEyeType().getProgress(), seekBar.getModeType().getProgress()
                            , mode, false));
                }
            }
        });

        beautyTabText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beautyTabText.setTextColor(getContext().getResources().getColor(R.color.br_6f00ed));
                filterTabText.setTextColor(getContext().getResources().getColor(R.color.br_b4b4b4));
                beautyListLayout.setVisibility(View.VISIBLE);
                modeRecycle.setVisibility(View.GONE);

                // Leaving the filter tab restores the face type saved by the filter tab and
                // reloads the slider for it. If the beauty tab is already active, the type is left
                // alone.
                if (beautyType == 5) {
                    beautyType = oldBeautyType;
                    updateUI(beautyControlData);
                }
            }
        });

        filterTabText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the face type only when coming from a face value. A second tap on the
                // filter tab would otherwise store 5 and lose the way back.
                if (beautyType != 5) {
                    oldBeautyType = beautyType;
                }
                filterTabText.setTextColor(getContext().getResources().getColor(R.color.br_6f00ed));
                beautyTabText.setTextColor(getContext().getResources().getColor(R.color.br_b4b4b4));
                beautyListLayout.setVisibility(View.GONE);
                modeRecycle.setVisibility(View.VISIBLE);

                // Type 5 makes the slider show and edit modeProgress. updateUI reads it from
                // beautyControlData, so the slider shows that object's stored strength.
                beautyType = 5;
                updateUI(beautyControlData);
            }
        });

        // Each face button highlights itself, selects its type, and moves the slider to that
        // value's cached number. For example, tapping thin with thin = 20 calls setProgress(20,
        // 2).
        whiteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTextView(1);
                beautyType = 1;
                seekBar.setProgress(white, beautyType);
            }
        });

        thinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTextView(2);
                beautyType = 2;
                seekBar.setProgress(thin, beautyType);
            }
        });

        buffingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTextView(3);
                beautyType = 3;
                seekBar.setProgress(buffing, beautyType);
            }
        });

        bigEyeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTextView(4);
                beautyType = 4;
                seekBar.setProgress(bigEye, beautyType);
            }
        });

        // The reset filter is the first entry of modeList if that list is non-empty. Otherwise it
        // is the first configured filter, and failing that the config's default filter. The values
        // 10, 20, 70, 12 and 65 are written into the shared snapshot and shown, but the listener
        // is not called from here.
        resetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseBeautySettingConfig.Filter mode = modeList != null && modeList.size() > 0 ? modeList.get(0) : BeautySettingConfigUtil.getConfig().getFilters().size() > 0 ? BeautySettingConfigUtil.getConfig().getFilters().get(0) : BeautySettingConfigUtil.getConfig().getDefaultFilter();
                // default values: white, face lift, buffing, big eye, mode progress
                updateUI(setBeautyControlData(10, 20
                        , 70, 12, 65
                        , mode, false));
                // A user id of 0 is reported when there is no logged-in user info.
                StatisticsEvent.reportNormalEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0, "live_room_beauty_reset", "");
            }
        });

    }

    private void initData() {
        // The adapter starts with the current data's filter selected, or null if there is no data.
        // A click sets isChangeFromMode, so later slider moves go unreported, stores the filter,
        // and sends a snapshot with fromMode true. The isChangeFromMode test inside is therefore
        // always true at that point.
        openLiveModeAdapter = new OpenLiveModeAdapter(getContext(), null != beautyControlData ? beautyControlData.getMode() : null, new OpenLiveModeAdapter.IOnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, BaseBeautySettingConfig.Filter mode) {
                isChangeFromMode = true;
                OpenLiveBeautyControlDialog.this.mode = mode;
                if (null != iBeautyControlListener && isChangeFromMode) {
                    iBeautyControlListener.onBeautyControl(setBeautyControlData(seekBar.getWhiteType().getProgress()
                            , seekBar.getThinType().getProgress(), seekBar.getBuffingType().getProgress()
                            , seekBar.getBigEyeType().getProgress(), seekBar.getModeType().getProgress()
                            , mode, true));
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Filters scroll horizontally in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        modeRecycle.setLayoutManager(layoutManager);
        // The list is passed only when updateUI has already supplied one. Otherwise the adapter
        // keeps whatever it holds by default.
        if (null != modeList) {
            openLiveModeAdapter.setModeList(modeList);
        }
        modeRecycle.setAdapter(openLiveModeAdapter);
    }


    /**
     * With isInit true this only replaces the stored data. With isInit false it applies new face
     * values to the fields and slider and pushes a fromMode snapshot. A null argument is ignored
     * in both cases.
     */
    public void setBeautyData(BeautyControlData beautyControlData, boolean isInit) {
        if (null == beautyControlData) return;
        if (isInit) {
            this.beautyControlData = beautyControlData;
        } else {
            // The flag is set before the seekBar check. So even when the views are not built yet
            // and the method returns, later slider moves stay unreported.
            isChangeFromMode = true;
            if (null == seekBar) return;
            white = beautyControlData.getWhite();
            thin = beautyControlData.getFaceLift();
            buffing = beautyControlData.getBuffing();
            bigEye = beautyControlData.getBigEye();

            // Only the four face fields are refreshed here, not modeProgress or mode. On the
            // filter tab the slider therefore shows the old cached strength.
            seekBar.setProgress(getTypeProgress(beautyType), beautyType);

            seekBar.getWhiteType().setProgress(white);
            seekBar.getThinType().setProgress(thin);
            seekBar.getBuffingType().setProgress(buffing);
            seekBar.getBigEyeType().setProgress(bigEye);
            // The guard on isChangeFromMode always passes here because it was set above. The
            // snapshot reuses the current mode and the mode sub-type's progress.
            if (null != iBeautyControlListener && isChangeFromMode) {
                iBeautyControlListener.onBeautyControl(setBeautyControlData(seekBar.getWhiteType().getProgress()
                        , seekBar.getThinType().getProgress(), seekBar.getBuffingType().getProgress()
                        , seekBar.getBigEyeType().getProgress(), seekBar.getModeType().getProgress()
                        , mode, true));
            }
        }
    }

    /**
     * Copies every value from the data into the fields and slider but never calls the listener.
     * Callers such as reset rely on this to change the display only.
     */
    public void updateUI(BeautyControlData beautyControlData) {
        if (null == beautyControlData) return;
        white = beautyControlData.getWhite();
        thin = beautyControlData.getFaceLift();
        buffing = beautyControlData.getBuffing();
        bigEye = beautyControlData.getBigEye();
        modeProgress = beautyControlData.getModeProgress();

        // Moves the slider to the active type's value first. Each sub-type is then updated so that
        // switching types later shows the right number.
        seekBar.setProgress(getTypeProgress(beautyType), beautyType);

        seekBar.getWhiteType().setProgress(white);
        seekBar.getThinType().setProgress(thin);
        seekBar.getBuffingType().setProgress(buffing);
        seekBar.getBigEyeType().setProgress(bigEye);
        seekBar.getModeType().setProgress(modeProgress);
        mode = beautyControlData.getMode();
        // A null list keeps the earlier modeList, so reset and initData still have filters to work
        // with.
        if (null != beautyControlData.getModeList()) {
            modeList = beautyControlData.getModeList();
        }
    }

    /**
     * Types 1 to 4 highlight one face button with its pressed icon and accent colour and reset the
     * other three to normal. Any other value, including 5, changes nothing.
     */
    private void updateTextView(int type) {
        switch (type) {
            case 1:
                whiteText.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.br_face_white_press), null, null);
                whiteText.setTextColor(getContext().getResources().getColor(R.color.br_6f00ed));

                thinText.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.br_face_thin_normal), null, null);
                thinText.setTextColor(getContext().getResources().getColor(R.color.br_b4b4b4));

                buffingText.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.br_face_buffing_normal), null, null);
                buffingText.setTextColor(getContext().getResources().getColor(R.color.br_b4b4b4));

                bigEyeText.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.br_big_eye_normal), null, null);
                bigEyeText.setTextColor(getContext().getResources().getColor(R.color.br_b4b4b4));
                break;
            case 2:
                thinText.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.br_face_thin_press), null, null);
                thinText.setTextColor(getContext().getResources().getColor(R.color.br_6f00ed));

                whiteText.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.br_face_white_normal), null, null);
                whiteText.setTextColor(getContext().getResources().getColor(R.color.br_b4b4b4));

                buffingText.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.br_face_buffing_normal), null, null);
                buffingText.setTextColor(getContext().getResources().getColor(R.color.br_b4b4b4));

                bigEyeText.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.br_big_eye_normal), null, null);
                bigEyeText.setTextColor(getContext().getResources().getColor(R.color.br_b4b4b4));
                break;
            case 3:
                buffingText.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.br_face_buffing_press), null, null);
                buffingText.setTextColor(getContext().getResources().getColor(R.color.br_6f00ed));

                whiteText.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.br_face_white_normal), null, null);
                whiteText.setTextColor(getContext().getResources().getColor(R.color.br_b4b4b4));

                thinText.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.br_face_thin_normal), null, null);
                thinText.setTextColor(getContext().getResources().getColor(R.color.br_b4b4b4));

                bigEyeText.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.br_big_eye_normal), null, null);
                bigEyeText.setTextColor(getContext().getResources().getColor(R.color.br_b4b4b4));
                break;
            case 4:
                bigEyeText.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.br_big_eye_press), null, null);
                bigEyeText.setTextColor(getContext().getResources().getColor(R.color.br_6f00ed));

                whiteText.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.br_face_white_normal), null, null);
                whiteText.setTextColor(getContext().getResources().getColor(R.color.br_b4b4b4));

                thinText.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.br_face_thin_normal), null, null);
                thinText.setTextColor(getContext().getResources().getColor(R.color.br_b4b4b4));

                buffingText.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.br_face_buffing_normal), null, null);
                buffingText.setTextColor(getContext().getResources().getColor(R.color.br_b4b4b4));
                break;
        }
    }

    /**
     * Five statistics events are sent before the dialog closes. Each face value is reported as a
     * percent string, for example buffing 70 gives "70%".
     */
    @Override
    public void dismiss() {
        reportEvent("live_room_beauty_1", String.valueOf(buffing)+"%");
        reportEvent("live_room_beauty_2", String.valueOf(white)+"%");
        reportEvent("live_room_beauty_3", String.valueOf(bigEye)+"%");
        reportEvent("live_room_beauty_4", String.valueOf(thin)+"%");
        // With no filter chosen the label "nature" is reported instead of a name.
        reportEvent("live_room_beauty_fliter", mode != null ? mode.name : "nature");
        super.dismiss();
    }

    /**
     * Wraps the value in a one-entry map under the key "result" and reports it under the current
     * udb id.
     */
    private void reportEvent(String eventId, String result) {
        HashMap<String, String> map = new HashMap<>();
        map.put("result", result);
        StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), eventId, map);
    }

    /**
     * The only way to clear isChangeFromMode, which lets slider moves reach the listener again
     * after a filter pick or setBeautyData.
     */
    public void setChangeFromMode(boolean changeFromMode) {
        isChangeFromMode = changeFromMode;
    }

    /**
     * Receives the shared snapshot on slider moves, filter picks and setBeautyData(..., false).
     * Its fromMode flag tells which path sent it.
     */
    public interface IBeautyControlListener {
        public void onBeautyControl(BeautyControlData beautyControlData);
    }

    /**
     * Callback the slider uses to report progress to this dialog.
     */
    public interface iBeautySeekProgress {
        public void onProgress(int progress);
    }

    /**
     * Creates the snapshot only on first use, then always overwrites it in place and sets its
     * fromMode flag. Callers get the same object back each time.
     */
    private BeautyControlData setBeautyControlData(int white, int faceLift, int buffing, int bigEye, int modeProgress, BaseBeautySettingConfig.Filter mode, boolean isFromMode) {
        if (null == beautyControlData) {
            beautyControlData = new BeautyControlData(white, faceLift, buffing, bigEye, modeProgress, mode);
        }
        beautyControlData.setData(white, faceLift, buffing, bigEye, modeProgress, mode);
        beautyControlData.setFromMode(isFromMode);
        return beautyControlData;
    }

    /**
     * Maps a type to its cached value. An unknown type yields 0.
     */
    private int getTypeProgress(int beautyType) {
        switch (beautyType) {
            case 1:
                return white;
            case 2:
                return thin;
            case 3:
                return buffing;
            case 4:
                return bigEye;
            case 5:
                return modeProgress;
        }
        // Reached for any type outside 1 to 5.
        return 0;
    }

    /**
     * Keeps the slider's sub-type and the cached field in step. For example, progress 40 with type
     * 3 sets the buffing sub-type and buffing to 40. Any other type writes nothing.
     */
    private void setTypeProgress(int progress, int beautyType) {
        switch (beautyType) {
            case 1:
                seekBar.getWhiteType().setProgress(progress);
                white = progress;
                break;
            case 2:
                seekBar.getThinType().setProgress(progress);
                thin = progress;
                break;
            case 3:
                seekBar.getBuffingType().setProgress(progress);
                buffing = progress;
                break;
            case 4:
                seekBar.getBigEyeType().setProgress(progress);
                bigEye = progress;
                break;
            case 5:
                seekBar.getModeType().setProgress(progress);
                modeProgress = progress;
                break;
        }
    }

}
