/*
 * Lets the user pick a dialing area code from a list that the presenter loads, with a side letter
 * index for fast scrolling. loadSuccess stores the list once and shares it with the adapter, the
 * item decoration and the index listener. A click on a code row saves the area and country codes
 * to shared preferences under keys from the login SDK feature, reports an "area_code_choose"
 * event, and returns both codes as result extras before finishing. Leaving with back reports
 * whatever code is already stored instead.
 */
package com.dallevex.nimo.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.account.ui.adapter.AreaCodeAdapter;
import com.dallevex.nimo.account.ui.presenter.AbsSelectAreaPresenter;
import com.dallevex.nimo.account.ui.presenter.SelectAreaPresenterImpl;
import com.dallevex.nimo.account.ui.view.IChooseAreaView;
import com.dallevex.nimo.account.ui.widget.AreaCodeItemDecoration;
import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.commons.base.BaseActivity;
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter;
import com.dallevex.nimo.commons.views.widget.OnTouchingLetterChangedListener;
import com.dallevex.nimo.commons.views.widget.QuickIndexView;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.api.ui.ILoginSdkApi;
import com.dallevex.nimogameassist.core.util.area.AreaCode;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.SharedPreferenceManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseAreaCodeActivity extends BaseActivity<IChooseAreaView, AbsSelectAreaPresenter> implements IChooseAreaView, BaseRcvAdapter.OnItemClickListener<AreaCode.Data> {
    RecyclerView mRcvCodes;
    QuickIndexView mIndexView;
    TextView mTvIndex;

    private AreaCodeAdapter mAdapter;
    private AreaCodeItemDecoration mItemDecoration;
    /**
     * Null until loadSuccess runs, so the index listener checks it before searching; the same list
     * instance backs the adapter and the decoration.
     */
    private List<AreaCode.Data> mDataList;
    /**
     * Looked up in onCreate and may be null; every use checks it and falls back to empty
     * preference keys.
     */
    private ILoginSdkApi iLoginSdkApi;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choose_area_code;
    }

    @Override
    protected int getToolbarId() {
        return R.id.common_toolbar;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void findView() {
        mRcvCodes = findViewById(R.id.rcv_codes);
        mIndexView = findViewById(R.id.quick_index_view);
        mTvIndex = findViewById(R.id.tv_index);
    }

    @Override
    protected void initViewsAndEvents() {
        setToolBarTitle(R.string.choose_area_code);
        mAdapter = new AreaCodeAdapter();
        mAdapter.setItemClickListener(this);
        mRcvCodes.setAdapter(mAdapter);
        mItemDecoration = new AreaCodeItemDecoration(this);
        mRcvCodes.addItemDecoration(mItemDecoration);
        mRcvCodes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mIndexView.setOnTouchingLetterChangedListener(new OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Touches before the data arrives are ignored, so neither the bubble nor a scroll
                // appears.
                if (mDataList != null) {
                    mTvIndex.setVisibility(View.VISIBLE);
                    mTvIndex.setText(s);

                    int size = mDataList.size();
                    // Linear search for the first row whose name equals the touched letter. For
                    // example, touching "C" scrolls to the first entry named "C". If no row
                    // matches, the bubble still shows the letter but the list does not move.
                    for (int i = 0; i < size; i++) {
                        if (mDataList.get(i).name.equals(s)) {
                            mRcvCodes.scrollToPosition(i);
                            return;
                        }
                    }
                }
            }

            @Override
            public void onActionUp() {
                // Hides the letter bubble once the finger lifts, whether or not a scroll happened.
                mTvIndex.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void loadData() {
        presenter.loadAreaCode();
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(int type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void loadSuccess(AreaCode code) {
        // The adapter appends rather than replaces, so each call adds these rows after any already
        // shown. The decoration gets the same list so it draws from the rows the adapter holds.
        mDataList = code.data;
        mAdapter.append(mDataList);
        mItemDecoration.setDataList(mDataList);
    }

    /**
     * 上报埋点
     */
    @Override
    public void onBackPressed() {
        // The default back handling runs first. The report below only reads preferences, so it
        // does not depend on the activity still being shown.
        super.onBackPressed();
        String settingFileKey = "";
        String chooseAreaCodeKey = "";
        if (iLoginSdkApi != null) {
            settingFileKey = iLoginSdkApi.getSettingFileKey();
            chooseAreaCodeKey = iLoginSdkApi.getChooseAreaCodeKey();
        }
        String areaCode = SharedPreferenceManager.ReadStringPreferences(settingFileKey, chooseAreaCodeKey, "");
        // When no code was ever saved, or the login feature was missing so the keys were empty,
        // the fixed value "62" is reported instead.
        if (CommonUtil.isEmpty(areaCode)) {
            areaCode = "62";
        }
        Map<String, String> map = new HashMap<>();
        map.put("result", areaCode);
        DataReportManager.getInstance().reportEvent("area_code_choose", map);
    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the feature is already available to anything the base
        // class's onCreate triggers.
        iLoginSdkApi = (ILoginSdkApi) FeatureManager.getFeature(ILoginSdkApi.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AbsSelectAreaPresenter createPresenter() {
        return new SelectAreaPresenterImpl();
    }

    @Override
    public void onItemClick(View view, AreaCode.Data data, int position) {
        // Rows with isKey set, and rows with an empty code, are ignored; only a real code row
        // saves and closes the screen.
        if (!data.isKey && !CommonUtil.isEmpty(data.code)) {
            String settingFileKey = "";
            String chooseAreaCodeKey = "";
            String chooseCountryCodeKey = "";
            if (iLoginSdkApi != null) {
                settingFileKey = iLoginSdkApi.getSettingFileKey();
                chooseAreaCodeKey = iLoginSdkApi.getChooseAreaCodeKey();
                chooseCountryCodeKey = iLoginSdkApi.getChooseCountryCodeKey();
            }
            // The saved values are what onBackPressed reads later, so a back press after a choice
            // reports the chosen code.
            SharedPreferenceManager.WriteStringPreferences(settingFileKey, chooseAreaCodeKey, data.code);
            SharedPreferenceManager.WriteStringPreferences(settingFileKey, chooseCountryCodeKey, data.countryCode);
            Map<String, String> map = new HashMap<>();
            map.put("result", data.code);
            DataReportManager.getInstance().reportEvent("area_code_choose", map);
            // The caller gets the codes through "area_code" and "country_code" extras with
            // RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("area_code", data.code);
            intent.putExtra("country_code", data.countryCode);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
