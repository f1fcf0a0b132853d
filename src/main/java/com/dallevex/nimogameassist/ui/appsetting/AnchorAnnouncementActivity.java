/*
 * Screen where a logged-in anchor edits the room announcement and picks optional age and region
 * tags. onCreate wires the views, then starts two independent requests: one loads the tag choices
 * and guide image, the other loads the room's current text and tags. The tag dialogs read and
 * write curAgeAnnouncement and curRegionAnnouncement, and the save button sends the text with both
 * tags in one update call. Each request is registered with addDisposable, and a failed room load
 * disables saving.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.core.http.exception.ThrowbleTipsToast;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.dialog.LoadingDialog;
import com.dallevex.nimogameassist.dialog.common.CommonChoiceTextBottomDialog;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexApi;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.toast.IToastApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.PicassoUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the anchor announcement text plus optional age and region tags. Tag options and current
 * room values are loaded from the server, and the result is saved through GalneNexApi.
 */
public class AnchorAnnouncementActivity extends BaseAppCompatActivity {

    private ImageView mIvAvatar;
    private TextView mTvAge;
    private TextView mTvRegion;
    private EditText mEtAnchorAnnouncement;
    private TextView mTvCurrentLenghLimit;
    private ImageView mIvLivePic;
    private ViewGroup mLayoutRoot;
    /**
     * Raw age values from the server; null until the config request succeeds, and while null the
     * age dialog does not open.
     */
    private List<String> mAgeList;
    /**
     * Display list for the age dialog: index 0 is the "not displayed" entry and row i+1 shows
     * mAgeList entry i, so dialog rows are offset by one from mAgeList.
     */
    private List<String> mAgeShowList = new ArrayList<>();
    /**
     * Same layout as the age lists: raw regions here, and a display list with the "not displayed"
     * entry at index 0 followed by the raw values as-is.
     */
    private List<String> mLocationList;
    private List<String> mLocationShowList = new ArrayList<>();
    /**
     * Tags sent on save; an empty or null value means no tag. They are set only through
     * setAgeAnnouncement and setRegionAnnouncement.
     */
    private String curAgeAnnouncement;
    private String curRegionAnnouncement;

    public static final String ROOM_ID_KEY = "room_id_key";
    /**
     * Used by the counter color switch in afterTextChanged.
     */
    public static final int ANNOUNCEMENT_LENGTH_LIMIT = 240;
    private ImageView rightClick;
    private ImageView mIvBack;
    private static final String TAG = "AnchorAnnouncement";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_anchor_announcement);
        getIntentValue();
        initView();
        initListener();
        // The stored announcement is only logged here; the editor is filled later from the room
        // info response.
        String announcementTxt = LiveConfigProperties.getAnnouncementTxt();
        LogUtils.d("jdoe announcementTxt : " + (announcementTxt == null) + "      text : " + announcementTxt);
        // The two requests are not ordered: the room response may arrive before the tag lists, and
        // the dialogs stay closed until the config arrives.
        queryAnnouncementConfig();
        queryRoomInfo();
    }

    private void getIntentValue() {
    }

    private void initListener() {
        // Tapping outside the editor drops focus and hides the keyboard.
        mLayoutRoot.setOnClickListener(v -> {
            mEtAnchorAnnouncement.clearFocus();
            hideKeyboard(mEtAnchorAnnouncement);
        });

        mEtAnchorAnnouncement.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null == s) {
                    return;
                }
                String text = s.toString();
                // The counter shows the current length, e.g. 240 characters shows "240" in the
                // warning color while 239 uses the normal color.
                if (text.length() >= ANNOUNCEMENT_LENGTH_LIMIT) {
                    mTvCurrentLenghLimit.setTextColor(getResources().getColor(R.color.br_color_F05B59));
                } else {
                    mTvCurrentLenghLimit.setTextColor(getResources().getColor(R.color.br_b4b4b4));
                }
                mTvCurrentLenghLimit.setText(String.valueOf(text.length()));
            }
        });

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rightClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving needs a logged-in user; otherwise the tap is only logged.
                if (!NLoginApi.isLogged()) {
                    NLog.info(TAG, "no login");
                    return;
                }
                updateAnchorAnnouncement();
            }
        });

        mTvAge.setOnClickListener(view -> {
            showAgeAnnouncementDialog();
        });

        mTvRegion.setOnClickListener(view -> {
            showRegionAnnouncementDialog();
        });
    }


    private void initView() {
        mIvAvatar = findViewById(R.id.iv_avatar);
        mTvAge = findViewById(R.id.tv_age);
        mTvRegion = findViewById(R.id.tv_region);
        mEtAnchorAnnouncement = findViewById(R.id.et_anchor_announcement);
        mTvCurrentLenghLimit = findViewById(R.id.tv_current_length);
        mIvLivePic = findViewById(R.id.iv_live_pic);
        mLayoutRoot = findViewById(R.id.layout_root);
        rightClick = findViewById(R.id.iv_save_announcement);
        mIvBack = findViewById(R.id.language_back);
        // The avatar comes from the locally stored user info, not from either request.
        PicassoUtils.loadImage(NLoginApi.getUserInfo().avatarUrl, mIvAvatar);
    }


    /**
     * query age and region announcement
     */
    private void queryAnnouncementConfig() {
        addDisposable(GalneNexApi.getLiveAnnouncementConfig()
                .subscribe(rsp -> {
                    // A null response or a non-zero iCode leaves the lists null and both tag views
                    // untouched.
                    if (rsp != null && rsp.iCode == 0) {
                        mAgeList = rsp.vAgeList;
                        mLocationList = rsp.vLocationList;
                        if (null != mAgeList && mAgeList.size() > 0) {
                            // Prepends the "not display" choice, built from two joined string
                            // resources, so that row 0 means no tag.
                            mAgeShowList.add(getResources().getString(R.string.br_announcement_notdisplay) + getResources().getString(R.string.br_announcement_age));
                            for (String age : mAgeList) {
                                // Each age is shown through the years-old template, but the raw
                                // value from mAgeList is what gets saved.
                                mAgeShowList.add(String.format(getResources().getString(R.string.br_announcement_yearsold), age));
                            }
                            mTvAge.setVisibility(View.VISIBLE);
                        } else {
                            mTvAge.setVisibility(View.GONE);
                        }
                        if (null != mLocationList && mLocationList.size() > 0) {
                            mLocationShowList.add(getResources().getString(R.string.br_announcement_notdisplay) + getResources().getString(R.string.br_announcement_country));
                            // Regions are shown verbatim, so the display and raw lists differ only
                            // by the leading entry.
                            mLocationShowList.addAll(mLocationList);
                            mTvRegion.setVisibility(View.VISIBLE);
                        } else {
                            mTvRegion.setVisibility(View.GONE);
                        }
                        PicassoUtils.loadNormalImage(rsp.sGuideUrl, mIvLivePic);
                    }
                }, throwable -> {
                    KLog.info(TAG, " queryAnnouncement throwable " + throwable.getMessage());
                }));
    }

    /**
     * get requestRoomInfo and set it if has anchor announcement
     */
    private void queryRoomInfo() {
        addDisposable(GalneNexApi.liveRoomInfo().subscribe(new Consumer<RoomInfoRsp>() {
            @Override
            public void accept(RoomInfoRsp roomInfoRsp) throws Exception {
                // Only a room with a positive id is applied. It is cached in Properties.roomInfo,
                // and its announcement is stored in LiveConfigProperties, with null stored as an
                // empty string.
                if (roomInfoRsp.getData() != null && roomInfoRsp.getData().getId() > 0) {
                    Properties.roomInfo.set(roomInfoRsp);
                    LogUtils.d("jdoe announcementTxt 1: " + roomInfoRsp.getData().getAnchorAnnouncement());
                    LiveConfigProperties.setAnnouncementTxt(TextUtils.isEmpty(roomInfoRsp.getData().getAnchorAnnouncement()) ? "" : roomInfoRsp.getData().getAnchorAnnouncement());
                    LogUtils.d("jdoe edit change from net");
                    // Setting the text fires afterTextChanged, so the counter updates to the
                    // loaded length.
                    mEtAnchorAnnouncement.setText(roomInfoRsp.getData().getAnchorAnnouncement());
                    // Restores the current tags so that a save without opening the dialogs resends
                    // them unchanged.
                    setAgeAnnouncement(roomInfoRsp.getData().getAnchorAgeAnnounce());
                    setRegionAnnouncement(roomInfoRsp.getData().getAnchorLocationAnnounce());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.d("jdoe announcementTxt throwable");
                // Without the current room values a save would overwrite them with defaults.
                rightClick.setEnabled(false);
                ThrowbleTipsToast.show(throwable);
            }
        }));
    }

    private void updateAnchorAnnouncement() {
        String etValue = mEtAnchorAnnouncement.getText().toString();
        final String value;
        // An empty editor is saved as the default announcement string, not as blank text.
        if (TextUtils.isEmpty(etValue)) {
            value = getString(R.string.br_mine_announcement_newdefault_txt);
        } else {
            value = etValue;
        }
        // The loading dialog is hidden on both the success and the error path below.
        LoadingDialog.show(this);
        addDisposable(GalneNexApi.updateAnchorAnnouncement(value, curAgeAnnouncement, curRegionAnnouncement).subscribe(rsp -> {
            LoadingDialog.hide();
            if (rsp != null) {
                // SettingResult 1 is treated as saved: the editor and the local copy take the sent
                // value, and the screen closes 500 ms later with a saved toast.
                if (rsp.SettingResult == 1) {
                    mEtAnchorAnnouncement.setText(value);
                    LiveConfigProperties.setAnnouncementTxt(value);
                    rightClick.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            ToastHelper.showLong(getString(R.string.br_mine_announcement_saved_txt));
                        }
                    }, 500);
                } else if (rsp.SettingResult == 0) {
                    // With SettingResult 0, a message appears only when interceptReasonView.result
                    // is true, and it carries blacklistInterceptFinishTime; other results give no
                    // feedback.
                    if (rsp.interceptReasonView != null && rsp.interceptReasonView.result) {
                        IToastApi iToastApi = BaseApi.getApi(IToastApi.class);
                        iToastApi.showMedium(String.format(getResources().getString(R.string.br_nomodify_live_annouce), rsp.interceptReasonView.blacklistInterceptFinishTime));
                    }
                }
            }
        }, e -> {
            LoadingDialog.hide();
            ThrowbleTipsToast.show(e);
        }));
    }

    private void setAgeAnnouncement(String content) {
        if (!TextUtils.isEmpty(content)) {
            // The label shows the tag through the years-old template plus " +", or the generic age
            // label plus " +" when empty; curAgeAnnouncement keeps the raw value.
            mTvAge.setText(String.format(getResources().getString(R.string.br_announcement_yearsold), content) + " +");
        } else {
            mTvAge.setText(getResources().getString(R.string.br_announcement_age) + " +");
        }
        curAgeAnnouncement = content;
    }

    private void setRegionAnnouncement(String content) {
        if (!TextUtils.isEmpty(content)) {
            mTvRegion.setText(content + " +");
        } else {
            mTvRegion.setText(getResources().getString(R.string.br_announcement_country) + " +");
        }
        curRegionAnnouncement = content;
    }

    private void showAgeAnnouncementDialog() {
        if (null == mAgeShowList || null == mAgeList) {
            return;
        }
        // Maps the current tag to its dialog row: a tag at mAgeList index 2 opens on row 3. An
        // empty or unknown tag gives indexOf -1, so the dialog opens on row 0, the no-tag entry.
        int selectIndex = mAgeList.indexOf(curAgeAnnouncement) + 1;
        new CommonChoiceTextBottomDialog.Builder(this)
                .setChoices(mAgeShowList)
                .setTitle(getResources().getString(R.string.br_announcement_addtag))
                .setInitialIndex(selectIndex)
                .setChoiceListener(new CommonChoiceTextBottomDialog.OnChoiceListener() {
                    @Override
                    public void onChoice(int pos) {
                        // Row 0 clears the tag to an empty string. Other rows subtract one to
                        // index mAgeList, and the bounds check ignores rows past its end.
                        if (pos == 0) {
                            setAgeAnnouncement("");
                        } else if (pos > 0 && pos - 1 < mAgeList.size()) {
                            int index = pos - 1;
                            setAgeAnnouncement(mAgeList.get(index));
                        }
                    }
                })
                .buildAndShow2();
    }

    private void showRegionAnnouncementDialog() {
        if (null == mLocationShowList || null == mLocationList) {
            return;
        }
        // Same offset as the age dialog: indexOf plus one, so a missing tag (-1) lands on row 0.
        int selectIndex = mLocationList.indexOf(curRegionAnnouncement) + 1;
        new CommonChoiceTextBottomDialog.Builder(this)
                .setChoices(mLocationShowList)
                .setTitle(getResources().getString(R.string.br_announcement_addtag))
                .setInitialIndex(selectIndex)
                .setChoiceListener(new CommonChoiceTextBottomDialog.OnChoiceListener() {
                    @Override
                    public void onChoice(int pos) {
                        if (pos == 0) {
                            setRegionAnnouncement("");
                        } else if (pos > 0 && pos - 1 < mLocationList.size()) {
                            int index = pos - 1;
                            setRegionAnnouncement(mLocationList.get(index));
                        }
                    }
                })
                .buildAndShow2();
    }

    @Override
    public void finish() {
        // Hides the keyboard before closing; a failure here is only printed, so super.finish still
        // runs.
        try {
            hideKeyboard(mEtAnchorAnnouncement);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mEtAnchorAnnouncement.clearFocus();
        hideKeyboard(mEtAnchorAnnouncement);
    }

    public static void showKeyBoard(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden.
        inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}
