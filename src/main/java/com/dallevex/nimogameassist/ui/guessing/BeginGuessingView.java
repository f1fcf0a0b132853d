/*
 * Shows the guessing topics in a RecyclerView and tracks which topics the user has selected, with
 * at most three selected at once. setTopics turns a topic list response into rows. It marks each
 * row whose topic id is already in topicSelections and rebuilds selectedCount from those matches.
 * updateTopicSelection and refreshTopic change selectedCount and topicSelections when a row is
 * toggled or removed, then pass the change on to BeginGuessingAdapter. getTopics turns the stored
 * selections into pairs of topic id string and option id. All three of these paths read and write
 * the same two fields.
 */
package com.dallevex.nimogameassist.ui.guessing;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.guessing.BeginGuessingAdapter;
import com.dallevex.nimogameassist.bean.guessing.GuessingBeginGuessingData;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingTopicListResponse;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.analytics.EventTracker;

/**
 * @Des: 开启竞猜
 */
public class BeginGuessingView extends RelativeLayout implements IUpdateInterface {

    private Context context;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private TextView titleView;
    private BeginGuessingAdapter adapter;

    /**
     * Number of rows currently selected. The toggle and remove methods keep it in step with
     * topicSelections, and setTopics rebuilds it. The limit of 3 is checked only when a row is
     * being selected.
     */
    private int selectedCount = 0;
    private BeginGuessingAdapter.IGuessingTopicChangeListener topicChangeListener;

    /**
     * Maps topic id to a pair of selected flag and chosen option id. It is never cleared by
     * setTopics, so selections made earlier are marked again when a new list arrives. Only the
     * option id (second) is read back, in getTopics.
     */
    private HashMap<Long,Pair<Boolean,Integer>>  topicSelections =  new HashMap<>();

    public BeginGuessingView(Context context) {
        super(context);
        initView(context);
    }

    private void resetSelectedCount(){
        selectedCount  = 0;
    }
    private void initView(Context context) {
        this.context = context;
        // Inflates the layout with this view as its parent, so the findViewById calls that follow
        // find its children.
        View.inflate(context, R.layout.guessing_bg_layout, this);
        titleView = findViewById(R.id.tv_title);
        emptyView = findViewById(R.id.tv_empty);
        recyclerView = (RecyclerView) findViewById(R.id.rv_guess);
        adapter = new BeginGuessingAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        setupEmptyState();
        // Reports a shown event for the current user each time any constructor runs initView.
        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "betboard_shown", "");
    }

    private void setupEmptyState(){
    }


    /**
     * 更新竞猜项选中状态，最多同时选中3项
     */
    public synchronized void updateTopicSelection(int optionId, int position, boolean isSelected, long topicId, GuessingBeginGuessingData data){
        try {
            if(adapter == null){
                return;
            }
            // Deselecting only counts when the count is positive, so it never goes below zero. A
            // deselect that arrives while the count is 0 falls through to the last branch and is
            // ignored.
            if (!isSelected && selectedCount > 0) {
                selectedCount--;
                // 从选择列表中移除
                if(topicSelections.containsKey(topicId)){
                    topicSelections.remove(topicId);
                }
                adapter.updateItemClicked(position, isSelected, topicId,data);
            } else if (selectedCount < 3 && isSelected) {
                // Selecting is accepted while fewer than 3 rows are selected. For example, with 2
                // selected the count becomes 3, and a fourth select falls to the else branch and
                // shows the toast. put stores the chosen option id under the topic id.
                selectedCount++;
                topicSelections.put(topicId,new Pair<>(true,optionId));
                adapter.updateItemClicked(position, isSelected, topicId, data);
            } else {
                // Only a rejected selection shows the toast; nothing else reaches this branch with
                // a visible effect.
                if(isSelected){
                    ToastUtil2.showText(context.getResources().getString(R.string.guess_three_toast), Toast.LENGTH_SHORT);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 删除竞猜项时只移除该项，不刷新全部列表
     */
    public synchronized void refreshTopic(int position, GuessingBeginGuessingData data){
        try {
            if(adapter == null || data == null){
                return;
            }
            // Only a row that was selected was counted in selectedCount, so only that kind of row
            // lowers it.
            if(data.isClick() && selectedCount > 0){
                selectedCount--;
            }

            if(topicSelections.containsKey(data.getTopicId())){
                topicSelections.remove(data.getTopicId());
            }

            // The adapter removes just the row at this position, so the other rows and their
            // selected state are left alone.
            adapter.removeItem(position);

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void showEmptyState() {
        if(recyclerView!=null){
            recyclerView.setVisibility(GONE);
        }
        if(emptyView != null){
            emptyView.setVisibility(VISIBLE);
        }
    }

    /**
     * 展示topic列表
     *
     * @param data
     */
    public void setTopics(GuessingTopicListResponse data) {
        // If any level of the response is null, the empty state is shown and the count and
        // selections are left as they were.
        if (data == null || data.getData() == null || data.getData().getResult() == null) {
            showEmptyState();
            return;
        }
        // 防止查询返回项中已经选中topic,重置
        resetSelectedCount();

        List<GuessingTopicListResponse.DataBean.ResultBean> results = data.getData().getResult();

        List<GuessingBeginGuessingData> items = new ArrayList<>();
        for (GuessingTopicListResponse.DataBean.ResultBean result : results) {
            if (result != null) {
                GuessingBeginGuessingData item = new GuessingBeginGuessingData(result, result.getId(), false);
                // 默认选中
                if (topicSelections.containsKey(item.getTopicId())) {
                    item.setClick(true);
                    // The count comes only from topics that are both stored and present in this
                    // response. For example, with topics 5 and 9 stored and a response of 5 and 7,
                    // only 5 is marked and the count is 1, while 9 stays in the map.
                    selectedCount++;
                }
                items.add(item);
            }
        }
        // A result list made only of null entries ends up here with no items and shows the empty
        // state.
        if (items.size() > 0) {
            showTopicList();
            // 显示所有竞猜项
            adapter.setItems(items);
        } else {
            showEmptyState();
        }
    }

    /**
     * The order of the array follows HashMap key order, not display order. On any exception it
     * falls back to an empty array.
     */
    public Pair<String, Integer>[] getTopics() {
        try {
            if (topicSelections.isEmpty()) {
                return new Pair[]{};
            }
            List<Long> topicKeys = new ArrayList<>(topicSelections.keySet());
            Pair<String, Integer>[] selections = new Pair[topicKeys.size()];
            int size = topicKeys.size();
            for (int i = 0; i < size; i++) {
                if (topicKeys.get(i) != null) {
                    // The topic id becomes a decimal string, paired with the option id stored when
                    // the topic was selected.
                    selections[i] = new Pair<String, Integer>(String.valueOf(topicKeys.get(i)), topicSelections.get(topicKeys.get(i)).second);
                }
            }
            return selections;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair[]{};
    }

    public void showTopicList() {
        if(emptyView != null && emptyView.getVisibility() == VISIBLE){
            emptyView.setVisibility(GONE);
        }
        if(recyclerView != null && recyclerView.getVisibility() == GONE){
            recyclerView.setVisibility(VISIBLE);
        }
    }

    /**
     * A null listener is ignored and the previous one is kept. The adapter gets the listener so
     * that row events reach it.
     */
    public void setiGuessingTopicChangeListener(BeginGuessingAdapter.IGuessingTopicChangeListener topicChangeListener) {
        if(topicChangeListener != null){
            this.topicChangeListener = topicChangeListener;
            adapter.setTopicChangeListener(topicChangeListener);
        }
    }


    /**
     * Every constructor ends in initView, so views exist whichever one the layout inflater calls.
     */
    public BeginGuessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BeginGuessingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
}
