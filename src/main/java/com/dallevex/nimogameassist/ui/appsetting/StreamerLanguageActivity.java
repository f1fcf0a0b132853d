/*
 * Shows the server's list of live-room languages, lets the streamer pick one, and saves the
 * choice. onCreate runs initView before loadLanguageList because loading calls dataStatusManager,
 * which initView creates. Item clicks only record the pick in mSelectedLang. The save button then
 * stores it locally, pushes it over AIDL and to the server, posts the stored value on the event
 * bus, reports a click event and closes the screen. The full language list is re-sorted so the
 * entry matching the device region comes first, then the one matching the app language.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.analytics.EventTracker;
import app.log2.Logger2;
import userapi.NimoUserApi;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.api.NimoAIDLHelper;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.response.user.WorldLangEntityWrapper;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.BaiduLocationUtil;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.StreamerLanguageView;
import com.calnorel.wup.nimo_buss.AnchorLiveLanguageSettingRsp;
import com.calnorel.wup.nimo_buss.WorldLangEntity;
import com.calnorel.wup.nimo_buss.WorldLangListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

import language.LanguageUtils;

import io.reactivex.functions.Consumer;

public class StreamerLanguageActivity extends BaseAppCompatActivity {
    private ImageView mBackBtn;
    /*语言选择*/
    private StreamerLanguageView mLanguageView;

    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener dataStatusChangeListener;

    private WorldLangEntity mSelectedLang;


    private void setSelectedLang(WorldLangEntity langEntity) {
        mSelectedLang = langEntity;
    }

    /**
     * Does nothing, and leaves the screen open, until an item click has set mSelectedLang.
     */
    private void saveLanguage(View view) {
        if (mSelectedLang == null)
            return;
        // The local store is written first, so the event posted below carries the new value that
        // getRoomLcidData reads back.
        LiveConfigProperties.setRoomLcidData(mSelectedLang.value, mSelectedLang.lcid);
        NimoAIDLHelper.notifyLiveLanguageChange(mSelectedLang.value, mSelectedLang.lcid);
        requestLiveLanguage(mSelectedLang.lcid);
        EventBusUtil.post(LiveConfigProperties.getRoomLcidData());

        EventTracker.reportMappedEvent(NLoginApi.getUserUdbId(), "click/switch_language",
                "", "language", String.valueOf(mSelectedLang.lcid));


        finish();
    }

    private static void onLanguageSettingSuccess(int lcId, AnchorLiveLanguageSettingRsp rsp) throws Exception {
        Logger2.debug("StreamerLanguageActivity","liveLanguageSetting success: " + lcId);
    }

    private static void onLanguageSettingError(Throwable throwable) throws Exception {
        Logger2.error("StreamerLanguageActivity","liveLanguageSetting fail: " + throwable.getMessage());
    }

    /**
     * The Pair keeps the recommended list unchanged as first and the sorted full list as second;
     * loadLanguageList reads them back in that order.
     */
    private Pair<List<WorldLangEntity>, List<WorldLangEntity>> buildLanguageLists(WorldLangListView worldLangListView) throws Exception {
        return new Pair<>(worldLangListView.recommendWorldLangDetailList, this.sortLanguages(worldLangListView.worldLangDetailList));
    }


    /**
     * 保存直播间语言到服务端
     *
     *
     */
    private void requestLiveLanguage(int lcId) {
        Logger2.debug("StreamerLanguageActivity","liveLanguageSetting " + lcId);
        // Fire-and-forget: success and failure are only logged. The screen has already closed by
        // then, and the local value stays set even if the server call fails.
        NimoUserApi.setAnchorLiveLanguage(lcId).subscribe(rsp -> onLanguageSettingSuccess(lcId, rsp), error -> onLanguageSettingError(error));

    }

    private void loadLanguageList() {
        // Switches to state 3 before the request, then to 0 on success or 2 on error. Retry from
        // the status layout calls this method again.
        dataStatusManager.showLayout(3);

        addDisposable(NimoUserApi.getLiveLanguageList().map(this::buildLanguageLists).subscribe(new Consumer<Pair<List<WorldLangEntity>, List<WorldLangEntity>>>() {
            public void accept(Pair<List<WorldLangEntity>, List<WorldLangEntity>> langPair) throws Exception {
                dataStatusManager.showLayout(0);
                if (langPair != null) {
                    mLanguageView.setWorldLangDetailList(langPair.getSecond());
                    mLanguageView.setRecommendWorldLangDetailList(langPair.getFirst());
                }

            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                dataStatusManager.showLayout(2);
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Wraps each entry so it can carry a sort index. An entry whose lcid equals the region's lcid
     * gets -2. One that equals only the app language's lcid gets -1. Every other entry keeps the
     * wrapper's own index.
     */
    private List<WorldLangEntity> sortLanguages(List<WorldLangEntity> langsEntityList) {
        BaiduLocationUtil instance = BaiduLocationUtil.getInstance();
        long currentLcid = instance.getLcidByRegion(LocaleUtil.RegionHelper.getRegion());
        long currentLang = instance.getLcidByLanguage(LanguageUtils.getCurrentLanguageCode());
        List<WorldLangEntityWrapper> list = new ArrayList<>();

        for (int i = 0; i < langsEntityList.size(); ++i) {
            List data = list;
            WorldLangEntity langEntity = langsEntityList.get(i);
            WorldLangEntityWrapper wrapper = new WorldLangEntityWrapper();
            wrapper.worldLangEntity = langEntity;
            long lcid = langEntity.getLcid();
            if (lcid != currentLcid && currentLang != lcid) {
                data.add(wrapper);
            } else {
                // If one lcid matches both region and language, the region wins with -2. For
                // example, with region lcid 5 and language lcid 9, entry 5 gets -2, entry 9 gets
                // -1, and the rest keep their index.
                wrapper.setIndex(lcid == currentLcid ? -2 : -1);
                data.add(wrapper);
            }

        }

        // Collections.sort is stable, so entries with equal index keep the order the server sent.
        Collections.sort(list, new Comparator<WorldLangEntityWrapper>() {

            public int compare(WorldLangEntityWrapper first, WorldLangEntityWrapper second) {
                return first.index - second.index;
            }
        });
        List sorted = new ArrayList<>();

        for (int i = 0; i < list.size(); ++i) {
            sorted.add(list.get(i).worldLangEntity);
        }
        return sorted;
    }

    private void initView() {

        mBackBtn = (ImageView) findViewById(R.id.back);
        mLanguageView = (StreamerLanguageView) findViewById(R.id.language_view);

        mLanguageView.setItemClickListener(this::setSelectedLang);

        findViewById(R.id.tv_save_result).setOnClickListener(this::saveLanguage);

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        dataStatusChangeListener = new DataStatusManager.IDataStatusChangeListener() {

            public void onRetryClick(View v) {
                loadLanguageList();
            }

            public void onStatusChanged(int status) {
                new StringBuilder().append("jdoe liveRoomRecord onPageChange status : ").append(status);
            }
        };
        dataStatusManager = new DataStatusManager(this.findViewById(R.id.layout_data_content), dataStatusChangeListener);

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_modify_language);
        this.initView();
        loadLanguageList();
    }
}
