/*
 * Shows the guesses already started in a RecyclerView, or an empty layout whose button posts an
 * event bus message. initView inflates the layout, looks up the child views, sets up the list and
 * then wires the button, in that order, because each step uses views found by the step before it.
 * setData turns the response's guess list into GuessingManagerData rows and gives them, with the
 * response's current time, to GuessingManagerAdapter. Broadcast odds and status messages, guess
 * removals and the callback are passed straight on to that adapter, which does the per-row work.
 */
package com.dallevex.nimogameassist.ui.guessing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.guessing.GuessingManagerAdapter;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.guessing.GuessingManagerData;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingManagerResponse;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimo_buss.GuessRadioBrocastMsg;
import com.calnorel.wup.nimo_buss.GuessStatusBrocastMsg;

import java.util.ArrayList;
import java.util.List;

import app.analytics.EventTracker;

/**
 * @Des: Manager竞猜
 */
public class GuessingManagerView extends RelativeLayout implements IUpdateInterface {

    private Context context;
    private LinearLayout emptyLayout;
    private TextView manageButton;
    private RecyclerView recyclerView;
    private GuessingManagerAdapter adapter;
    /**
     * Stored here and handed to the adapter, which is where it gets invoked.
     */
    private GuessingManagerAdapter.IGuessingManagerCallback callback;

    public GuessingManagerView(Context context) {
        super(context);
        initView(context);
    }

    public GuessingManagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GuessingManagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        inflate();
        findViewById();
        initViewData();
        setupClickListeners();
        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(),"add_panel_shown","");
    }
    
    private void inflate( ){
        View.inflate(context, R.layout.guessing_manager_layout, this);
    }
    
    /**
     * This no-argument method overloads View.findViewById(int), and the calls inside it resolve to
     * the int version.
     */
    private void findViewById(){
        recyclerView =  findViewById(R.id.rv_guess_manage);
        emptyLayout =  findViewById(R.id.ll_view_error);
        manageButton = findViewById(R.id.tv_guess_manage_go);
    }

    private void initViewData(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GuessingManagerAdapter(context);
        recyclerView.setAdapter(adapter);
        // Setting the change duration to 0 makes item updates from odds or status messages redraw
        // in place without a cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);
    }

    private void setupClickListeners() {
        manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only posts this event bus message and reports a click event. What
                // happens next is up to the message's subscribers.
                EventBusUtil.post(
                        new EBMessage.UpdateGuessingViewPagerItem()
                );
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(),"managebet_start_click","");
            }
        });
    }
    /**
     * 展示空白布局
     */
    private void showEmptyState() {
        emptyLayout.setVisibility(VISIBLE);
        recyclerView.setVisibility(GONE);
    }
    /**
     * 展示数据列表
     */
    private void showManagerList(){
        emptyLayout.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
    }

    /**
     * manager 数据返回接口
     * @param data
     */
    public void setData(GuessingManagerResponse data){
        // If any level of the response is null, nothing changes: the current rows and visibility
        // stay as they are. Only a present but empty list switches to the empty state.
        if(!(data == null || data.getData() == null
                || data.getData().getResult() == null
                || data.getData().getResult().getAnchorGuessList() == null)){
            List<GuessingManagerResponse.DataBean.ResultBean.AnchorGuessListBean> results = data.getData().getResult().getAnchorGuessList();
            List<GuessingManagerData> items = new ArrayList<>();
            for(GuessingManagerResponse.DataBean.ResultBean.AnchorGuessListBean result : results){
                if(result != null){
                    GuessingManagerData item = new GuessingManagerData( result.getId(), result);
                    items.add(item);
                }
            }
            if (items.size() > 0) {
                showManagerList();
                // The current time from the same response is passed with the rows, so the adapter
                // has a time from the response to work with alongside the guess data.
                adapter.setItems(items,data.getData().getResult().getCurrentTime());
            } else {
                showEmptyState();
            }
        }
    }

    /**
     * 更新竞猜倍数
     * @param guessRadioMsg
     */
    public void onRadioMessage(GuessRadioBrocastMsg guessRadioMsg){
        if(adapter != null){
            // The null check on the adapter only matters before initView; after it the adapter is
            // always set.
            adapter.updateOdds(guessRadioMsg);
        }
    }


    public void onStatusMessage(GuessStatusBrocastMsg guessStatusMsg) {
        if(adapter != null){
            adapter.updateStatus(guessStatusMsg);
        }
    }

    /**
     *  删除当前竞猜项
     * @param guessId
     */
    public void removeGuess(long guessId) {
        if(adapter != null){
            // Removal is handled by the adapter's refreshCountdown using the guess id, not by a
            // row position.
            adapter.refreshCountdown(guessId);
        }

    }

    /**
     * 获取竞猜时长设置状态 1---是，2---否
     * @return
     */
    public int getTimeStatus(){
        // Returns 1 when the adapter holds at least one row and 2 when it is empty, so 2 is also
        // the result before any data has arrived.
        if(adapter != null && adapter.getItemCount() != 0){
            return 1;
        }
        return 2;
    }

    /**
     * Unlike the topic listener setter in BeginGuessingView, this one accepts null and passes it
     * on to the adapter.
     */
    public void setiGuessingManagerCallback(GuessingManagerAdapter.IGuessingManagerCallback callback){
        this.callback = callback;
        if(adapter != null){
            adapter.setCallback(callback);
        }
    }

}
