/*
 * Floating entry that shows how many of the user's tasks are complete as "done/total"; it is
 * hidden until the presenter delivers a non-empty list. TaskListPresenter gets this view as its
 * ITaskListView and reports back through showTaskList or showError. The first fetch starts during
 * construction, while window attach and detach resume or pause the presenter. Each visibility
 * change posts a TaskListEvent, and tapping opens MyTaskListDialog and sends a click report.
 */
package com.dallevex.nimogameassist.ui.galnenex.funcentrance.tasklist;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.EventTracker;
import app.overlay.region.TaskListItemData;
import app.prefs.PrefHelper;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.dialog.MyTaskListDialog;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.List;

public class TaskListView extends LinearLayout implements TaskListPresenter.ITaskListView {
    private String tag = "TaskListView";
    private Context context;
    /**
     * Preference group and key for the time of the last page-show report.
     */
    private String panelKey = "TASK_PANEL";
    private String lastShowTimeKey = "KEY_LAST_SHOW_PANEL_TIME";
    private View rootView;
    private TextView progressText;
    private TaskListPresenter presenter;
    /**
     * Holds the last non-empty list received; an empty list or an error leaves it unchanged.
     */
    private List<TaskListItemData> taskList;

    public TaskListView(Context context) {
        super(context);
        initView(context);
    }

    public TaskListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TaskListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        rootView = LayoutInflater.from(context).inflate(R.layout.br_tasklist_layout, null);
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // May be null if the layout lacks this id, which showTaskList checks before setting text.
        progressText = rootView.findViewById(R.id.rewardbound_progress_bar);
        presenter = new TaskListPresenter(this);
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.create(context)
                        .setDialogClass(MyTaskListDialog.class, true)
                        .show();
                EventTracker.reportImmediateEvent(NLoginApi.getUserUdbId(),"usr/click/task_list/home", "");
            }
        });
        // Loading follows window attachment. Attaching resumes the presenter, and detaching pauses
        // it through detach.
        rootView.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                resumeTaskLoading();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                pauseTaskLoading();
            }
        });
        //默认不显示浮窗
        setVisibility(View.GONE);

        // Starts loading right away, whether or not the view is attached yet.
        presenter.fetchTaskListData();
    }

    /**
     * The stored default of 0 is never today, so the first call reports. The time is rewritten
     * before reporting, which limits reports to one per local day.
     */
    private void reportPageShowOncePerDay(){
        long timeStamp = PrefHelper.readLong(panelKey, lastShowTimeKey, 0);
        if (!DateUtils.isToday(timeStamp)) {
            PrefHelper.writeLong(panelKey, lastShowTimeKey, System.currentTimeMillis());
            EventTracker.reportImmediateEvent(NLoginApi.getUserUdbId(),"sys/pageshow/task_list", "");
        }
    }

    /**
     * Every show or hide is also broadcast, including repeated hides from repeated errors.
     */
    private void updateVisibility(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
        EBMessage.TaskListEvent taskListEvent = new EBMessage.TaskListEvent(visible);
        EventBusUtil.post(taskListEvent);
    }


    /**
     * 恢复任务榜单拉取 数据
     */
    public void resumeTaskLoading() {
        if (presenter != null) {
            presenter.onAttached();
        }
    }

    /**
     * 暂停任务榜单拉取 数据
     */
    public void pauseTaskLoading() {
        if (presenter != null) {
            presenter.detach();
        }
    }

    /**
     * 获取 任务榜单列表失败
     */
    @Override
    public void showError(@NonNull Throwable error) {
        updateVisibility(false);

    }

    /**
     * 获取 任务榜单列表 成功
     */
    @Override
    public void showTaskList(@NonNull List<TaskListItemData> data) {

        // An empty list hides the entry just like an error does.
        if (data.isEmpty()) {
            updateVisibility(false);
        } else {
            reportPageShowOncePerDay();
            taskList = data;
            int progress = 0;
            // Counts a task only when its progress exactly equals its total; for example 2/2, 1/3
            // and 5/5 give "2/3".
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getTaskProgress() == data.get(i).getTaskTotalProgress()) {
                    progress++;
                }
            }
            String progressStr = String.format("%1$d/%2$d", progress, data.size());
            if (progressText != null) {
                progressText.setText(progressStr);
            }
            updateVisibility(true);
        }
    }

    public View getView() {
        return this;
    }

}
