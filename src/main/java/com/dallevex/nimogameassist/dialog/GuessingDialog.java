/*
 * Runs the bottom sheet dialog through which a streamer prepares and runs guessing topics, with
 * one tab for topics that are saved but not yet started and one tab for topics that are live,
 * sealed or ended. onCreate2 builds the two page views, wires them to listener objects held in
 * fields, fills both tabs through GuessingApi, and subscribes to socket broadcasts and EventBus
 * events; dismiss undoes both subscriptions. User actions go out through GuessingApi calls or
 * child dialogs opened with DialogManager, and the results come back through the callback fields,
 * which reload or refresh a page. Live-time events drive a counter, elapsedTime, that the manager
 * view receives while it is in timing state.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.adapter.guessing.BeginGuessingAdapter;
import com.dallevex.nimogameassist.adapter.guessing.GuessingManagerAdapter;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.guessing.GuessingAddData;
import com.dallevex.nimogameassist.bean.guessing.GuessingBeginGuessingData;
import com.dallevex.nimogameassist.bean.guessing.GuessingManagerData;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingDeleteTopicResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingManagerResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingSealTopicResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingStartTopicResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingTopicListResponse;
import com.dallevex.nimogameassist.core.http.exception.CustomServiceException;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.guessing.BeginGuessingView;
import com.dallevex.nimogameassist.ui.guessing.GuessingManagerView;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimo_buss.GuessRadioBrocastMsg;
import com.calnorel.wup.nimo_buss.GuessStatusBrocastMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.analytics.EventTracker;
import io.reactivex.functions.Consumer;
import app.dispatch.Dispatcher;
import app.guessing.GuessingApi;
import app.prefs.PrefHelper;
import org.greenrobot.eventbus.Subscribe;

public class GuessingDialog extends BaseDialog implements IDistribute{

    /**
     * Passed to the help dialog so that the dialog's close button dismisses it; set by
     * initQuestionCallback.
     */
    private GuessingQuestionDialog.IGuessingQuestionCallback questionCallback;
    /**
     * Handles the two buttons on each manager-tab row; it must be set by initCallbacks before
     * guessingManagerView receives it in onCreate2.
     */
    private GuessingManagerAdapter.IGuessingManagerCallback managerCallback;
    /**
     * Shared by the add and edit paths, so a successful save from either one reloads the pending
     * topic list.
     */
    private GuessingAddDialog.IGuessingAddCallback addCallback;
    /**
     * Passed to the result-choose dialog, which calls onEnd after settlement so that the manager
     * list is refreshed.
     */
    private GuessingResultChooseDialog.IGuessingResultEndCallback resultEndCallback;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * 第一个 tab：开始竞猜页
     */
    private BeginGuessingView beginGuessingView;
    /**
     * 第二个 tab：竞猜管理页
     */
    private GuessingManagerView guessingManagerView;

    /**
     * Order sets the tab index: 0 is the begin page and 1 is the manager page, and tabTitles must
     * keep the same order.
     */
    private List<RelativeLayout> pages = new ArrayList<>();
    private String[] tabTitles;
    private TextView startButton;
    private TextView addBetButton;
    /**
     * Counter of live-time ticks passed to guessingManagerView.removeGuess; it is reset to 0 by a
     * successful manager refresh, by a successful start, and by any tick that arrives while the
     * manager view is not in timing state.
     */
    private long elapsedTime = 0;
    /**
     * 竞猜选项变更监听器
     */
    private BeginGuessingAdapter.IGuessingTopicChangeListener topicChangeListener;
    /**
     * 问题对话框的帮助图标
     */
    private ImageView helpButton;

    public GuessingDialog(@NonNull Context context, DialogManager.DialogParams params) {
        super(context, R.style.br_commonDialog, params);
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();

        // requestFeature has to come before setContentView, which Android requires, and a width of
        // -1 is MATCH_PARENT, so the dialog spans the screen at the bottom with no decor padding.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0,0,0,0);
            final WindowManager.LayoutParams attributes = getWindow().getAttributes();
             attributes.width = -1;
            getWindow().setAttributes(attributes);
        }
        setContentView(R.layout.dialog_guessing_tabs);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.vpContainer);
        helpButton = findViewById(R.id.help);
        // Callbacks are created before the page views so that the two setters below receive
        // non-null listeners rather than the still-unset fields.
        initCallbacks();
        beginGuessingView = new BeginGuessingView(getContext());
        guessingManagerView = new GuessingManagerView(getContext());

        beginGuessingView.setiGuessingTopicChangeListener(topicChangeListener);
        guessingManagerView.setiGuessingManagerCallback(managerCallback);

        // The add and start buttons live inside the begin page's layout, so they are looked up
        // through that view and not through the dialog.
        if (beginGuessingView != null) {
            addBetButton = beginGuessingView.findViewById(R.id.add);
            startButton = beginGuessingView.findViewById(R.id.start);
        }

        // Pages must exist before setupViewPager adds them, and bindClickListeners needs
        // helpButton, which is dereferenced without a null check.
        setupViewPager();
        bindClickListeners();
        loadTopicList();
        refreshManagerList();
        // 监听 GuessRadioBrocastMsg
        Dispatcher.register(GuessRadioBrocastMsg.class, this);
        //监听 GuessStatusBrocastMsg
        Dispatcher.register(GuessStatusBrocastMsg.class, this);
        // Receives UpdateGuessingPanel, UpdateGuessingViewPagerItem and LiveTimeEvent; the
        // matching unregister happens in dismiss.
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    public void dismiss() {
        // Unsubscribing before super.dismiss stops socket packets and bus events from reaching
        // page views of a dialog that is closing.
        Dispatcher.unregister(this);
        EventBusUtil.unregisterIfPresent(this);
        super.dismiss();
    }

    /**
     * Opens the add dialog with no prefill data, which is the create path; the edit path in
     * onOption1Click passes existing data through the same callback.
     */
    private void showAddDialog() {
        // 显示弹窗添加竞猜选项
        DialogManager.create(getContext())
                .setDialogClass(GuessingAddDialog.class, addCallback, (Object) null)
                .show();
        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "startbet_add_click", "");
    }

    /**
     * 封盘竞猜
     *
     * @param topicId
     */
    private void sealTopic(long topicId) {
        // Like every GuessingApi call in this class, it does nothing when there is no user info.
        if (NLoginApi.getUserInfo2() == null) {
            return;
        }
        // Subscriptions go through addDisposable so the base dialog can own their lifetime;
        // failures are only printed, and nothing is shown to the user.
        addDisposable(GuessingApi.sealTopic(NLoginApi.getUserUdbId(), topicId, NLoginApi.getUserInfo2()).subscribe(new Consumer<GuessingSealTopicResponse>() {
            @Override
            public void accept(GuessingSealTopicResponse guessingSealTopicResponse) throws Exception {
                if (guessingSealTopicResponse != null && guessingSealTopicResponse.getData() != null) {
                    // The manager list is refreshed only when the server reports a true result,
                    // but the toast appears whenever any data is returned.
                    if (guessingSealTopicResponse.getData().isResult()) {
                        refreshManagerList();
                    }
                    ToastUtil2.showText(getContext().getResources().getString(R.string.guessing_topic_delete_succes), Toast.LENGTH_SHORT);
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
     * 获取上方保存下来 已添加但尚未开始竞猜加载  竞猜选项列表
     */
    private void loadTopicList() {
        // Fills the begin tab with topics saved on the server that have not been started; it is
        // called at creation and after each successful add or edit.
        if (NLoginApi.getUserInfo2()==null){
            return;
        }
        addDisposable(
                GuessingApi.getTopicList(NLoginApi.getUserUdbId(), NLoginApi.getUserInfo2()).subscribe(new Consumer<GuessingTopicListResponse>() {
                    @Override
                    public void accept(GuessingTopicListResponse guessingTopicListResponse) throws Exception {

                        // The view is updated only when the whole chain down to getResult() is
                        // non-null, so an empty or partial response leaves the current list in
                        // place.
                        if (guessingTopicListResponse != null && guessingTopicListResponse.getData() != null && guessingTopicListResponse.getData().getResult() != null) {
                            if (beginGuessingView != null) {
                                beginGuessingView.setTopics(guessingTopicListResponse);
                            }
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
     * 刷新竞猜管理页的数据
     */
    private void refreshManagerList() {
        // Reloads the manager tab; it is called at creation, after a seal, after a start, after
        // settlement and on the UpdateGuessingPanel bus event.
        if (NLoginApi.getUserInfo2() == null) {
            return;
        }
        addDisposable(GuessingApi.getManagerList(NLoginApi.getUserUdbId(), NLoginApi.getUserInfo2()).subscribe(new Consumer<GuessingManagerResponse>() {
            @Override
            public void accept(GuessingManagerResponse guessingManagerResponse) throws Exception {
                if (guessingManagerResponse != null && guessingManagerResponse.getData() != null && guessingManagerResponse.getData().getResult() != null
                        && guessingManagerResponse.getData().getResult().getAnchorGuessList() != null
                ) {
                    try {
                        if (viewPager != null && pages != null && pages.size() > 0) {
                            // When the response holds at least one guess, the pager is asked for
                            // item pages.size(); ViewPager clamps an index past the end to the
                            // last page, so with the two pages here it lands on the manager tab,
                            // index 1.
                            if (viewPager.getCurrentItem() != pages.size() && guessingManagerResponse.getData().getResult().getAnchorGuessList().size() > 0) {
                                viewPager.setCurrentItem(pages.size());
                            }
                        }
                        if (guessingManagerView != null) {
                            // elapsedTime is reset only after the new data is in the view, and an
                            // exception thrown by either step is caught here, so the counter keeps
                            // its old value in that case.
                            guessingManagerView.setData(guessingManagerResponse);
                        }
                        elapsedTime = 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
     * 竞猜管理的点击(不同类型有关) 进行了分支
     *  分别打开 结算选择框  或  弹出封盘对话框(确认框)
     */
    private void initManagerCallback() {
        // Both handlers branch on the row status, where 2 means sealed and 3 means ended and any
        // other value is reported as betting; each branch also logs an analytics event with the
        // status.
        managerCallback = new GuessingManagerAdapter.IGuessingManagerCallback() {
            @Override
            public void onOption2ButtonClick(int position, GuessingManagerData data) {
                // 状态：2 已封盘，3 已结束
                if (data != null && data.getResultBean() != null) {
                    // An ended topic cannot be settled again, so the click is only logged; sealed
                    // or still-betting topics open the settlement chooser.
                    if (data.getResultBean().getStatus() == 3L) {
                        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "category_end_click", "", "status", "end");
                    } else {
                        // 展示结算对话框
                        showResultChooseDialog(data, resultEndCallback);
                        String status = data.getResultBean().getStatus() == 2L ? "closed" : "betting";
                        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "category_end_click", "", "status", status);
                    }
                }
            }

            @Override
            public void onOption1ButtonClick(int position, GuessingManagerData data) {
                if (data != null && data.getResultBean() != null) {
                    // Only a topic that is still betting can be sealed, so for status 2 or 3 the
                    // click is only logged and no confirm dialog appears.
                    if (data.getResultBean().getStatus() == 2L ||
                            data.getResultBean().getStatus() == 3L) {
                        String status = data.getResultBean().getStatus() == 2L ?
                                "closed" : "end";
                        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "category_close_click", "", "status", status);
                    } else {

                        showCloseConfirm(data);

                        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "category_close_click", "", "status", "betting");
                    }
                }

            }
        };
    }

    /**
     * 展示结算对话框
     */
    private void showResultChooseDialog(GuessingManagerData data, GuessingResultChooseDialog.IGuessingResultEndCallback callback) {
        // No dialog is opened for a null row, because the chooser needs the row's data.
        if (data == null) {
            return;
        }
        DialogManager.create(getContext())
                .setDialogClass(GuessingResultChooseDialog.class, data, callback)
                .show();
    }

    /**
     * 展示 封盘确认框 对话框
     */
    private void showCloseConfirm(GuessingManagerData data) {
        // The negative button carries the seal action and the positive button only backs out, and
        // each side logs its own analytics event.
        DialogManager.create(getContext())
                .setDialogClass(ConfirmDialog.class)
                .setSubtitle(getContext().getResources().getString(R.string.guessing_close_confirm))
                .setMessage(getContext().getResources().getString(R.string.guessing_close_confirm_description))
                .setTitle(getContext().getResources().getString(R.string.guessing_close_confirm_yes))
                .setOnNegativeClick(new OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View view) {
                        // The seal request is sent before the confirm dialog is dismissed; the
                        // resulting refresh arrives asynchronously through sealTopic.
                        sealTopic(data.getTopicId());
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "close_popup_submit", "");
                    }
                }).setOnPositiveClick(new OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View view) {
                        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "close_popup_back", "");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }).show();
    }

    /**
     * 点击开始 竞猜
     */
    private void startTopics() {
        // It needs both a logged-in user and the begin view, because the topics to start come from
        // that view's current selection.
        if (NLoginApi.getUserInfo2() == null) {
            return;
        }
        if (beginGuessingView == null) {
            return;
        }
        //每个竞猜选项为 Pair<String, Integer>：first 为要开启的竞猜，second 为货币类型
        Pair<String, Integer>[] topics = beginGuessingView.getTopics();

        // An empty selection shows a toast and sends no request.
        if (topics == null || topics.length == 0) {
            ToastUtil2.showText(getContext().getResources().getString(R.string.guessing_no_topic_to_submit), Toast.LENGTH_SHORT);
            return;
        }
        //已经准备好的 要开启的竞猜选项
        final int count = topics.length;
        String[] arr = new String[topics.length];
        final Integer[] currencyTypes = new Integer[topics.length];
        // Each pair is split: the first values are the only data sent to the server, and the
        // second values are kept for analytics alone.
        for (int i = 0; i < topics.length; i++) {
            arr[i] = topics[i].first;
            currencyTypes[i] = topics[i].second;
        }
        // 开始竞猜(保存在服务器的)
        addDisposable(GuessingApi.startTopics(NLoginApi.getUserUdbId(), arr, NLoginApi.getUserInfo2()).subscribe(new Consumer<GuessingStartTopicResponse>() {
            @Override
            public void accept(GuessingStartTopicResponse guessingStartTopicResponse) throws Exception {
                elapsedTime = 0;
                ToastUtil2.showText(getContext().getResources().getString(R.string.guessing_topic_submit_success), Toast.LENGTH_SHORT);
                // Writes false to the showNew flag under the GuessingAddDialog key once a start
                // succeeds.
                PrefHelper.writeBoolean("GuessingAddDialog", "showNew", Boolean.FALSE);
                //上传了竞猜选项应该刷新
                refreshManagerList();
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("result", "success");
                params.put("type", "game");
                // For example, starting three topics reports amount "3" on success and on failure
                // alike.
                params.put("amount", "" + count);
                EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "startbet_start_click", params);
                reportCurrencyTypes(currencyTypes);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                if (throwable instanceof CustomServiceException) {
                    // Only service error code 18018 gets its own toast; other failures are printed
                    // and logged as a fail event with nothing shown to the user.
                    if (((CustomServiceException) throwable).code == 18018) {
                        ToastUtil2.showText(getContext().getResources().getString(R.string.guessing_no_read_topics_can_start), Toast.LENGTH_SHORT);
                    }
                }
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("result", "fail");
                params.put("type", "game");
                params.put("amount", "" + count);
                EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "startbet_start_click", params);
            }
        }));
    }

    /**
     * Sends one event for each started topic; for example, types {1, 2} produce one "coin" event
     * and one "bean" event, because every value other than 1 is reported as bean.
     */
    private void reportCurrencyTypes(Integer[] types) {
        HashMap<String, String> params = new HashMap<>();
        for (Integer type : types) {
            // The single map is reused, so clearing it keeps each event to one currency key.
            params.clear();
            params.put("currency", type == 1 ? "coin" : "bean");
            EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "usr/start/theme/guess", params);
        }
    }

    /**
     * 结算
     */
    private void initResultEndCallback() {

        // The dialog is dismissed before the refresh so that the updated manager list is not
        // hidden behind it.
        resultEndCallback = new GuessingResultChooseDialog.IGuessingResultEndCallback() {
            @Override
            public void onEnd(BaseDialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                refreshManagerList();
            }
        };
    }

    /**
     * 开始竞猜页的选项事件：空列表、编辑、删除、勾选
     */
    private void initTopicChangeListener() {
        // These methods are called by the begin page's adapter when a row changes, and they turn
        // row actions into dialogs, server calls or view updates.
        topicChangeListener = new BeginGuessingAdapter.IGuessingTopicChangeListener() {

            @Override
            public void onAllItemsRemoved() {


                // When the last pending topic is removed, the begin page switches to its empty
                // layout.
                if (beginGuessingView != null) {
                    beginGuessingView.showEmptyState();
                }
            }

            @Override
            public void onOption1Click(int position, long topicId, GuessingBeginGuessingData resultBean) {
                // A row without a result bean cannot be edited, because every prefill field is
                // read from it.
                if (resultBean == null || resultBean.getResultBean() == null) {
                    return;
                }
                // Copies title, both options, seal-after time, currency type and topicId into the
                // add dialog's data, so the dialog opens in edit mode for that topic and shares
                // addCallback with the create path.
                GuessingAddData data = new GuessingAddData();
                data.setTopic(resultBean.getResultBean().getTitle());
                data.setGuessingA(resultBean.getResultBean().getItem1());
                data.setGuessingB(resultBean.getResultBean().getItem2());
                data.setTimeType(resultBean.getResultBean().getSealAfter());
                data.setTopicId(topicId);
                data.setCurrencyType(resultBean.getResultBean().getCurrencyType());
                //弹出 弹窗的 填写框帮助我们 填补进这些数据 GuessingAddDialog
                DialogManager.create(getContext())
                        .setDialogClass(GuessingAddDialog.class, addCallback, data)
                        .show();

                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "startbet_edit_click", "");
            }

            @Override
            public void onOption2Click(int position, long topicId, GuessingBeginGuessingData resultBean) {
                //      删除竞猜
                DialogManager.create(getContext())
                        .setDialogClass(ConfirmDialog.class)
                        .setMessage(
                                getContext().getResources().getString(R.string.guessing_delete_topic_confirm)
                        )
                        .setOnNegativeClick(new OnDialogClickListener() {
                            @Override
                            public void onDialogClick(BaseDialog dialog, View view) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                deleteTopic(topicId, position, resultBean);
                            }
                        }).setOnPositiveClick(new OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }).show();

                // The delete click is logged as soon as the confirm dialog opens, whether or not
                // the user then confirms.
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "startbet_delete_click", "");
            }

            @Override
            public void onToggleClick(int position, int option, boolean select, long topicId, GuessingBeginGuessingData resultBean) {
                if (beginGuessingView != null) {
                    // Selection state is kept in the begin view, and startTopics reads it back
                    // through getTopics.
                    beginGuessingView.updateTopicSelection(position, option, select, topicId, resultBean);
                }
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "startbet_selected_click", "");
            }
        };
    }

    /**
     * 删除竞猜选项  完成之后重新刷新tab
     *
     * @param topicId
     */
    private void deleteTopic(long topicId, int position, GuessingBeginGuessingData resultbean) {
        // The row is removed from the local list only after the server call succeeds; a failure
        // leaves the row in place and is only printed.
        if (NLoginApi.getUserInfo2() == null) {
            return;
        }
        addDisposable(GuessingApi.deleteTopic(topicId, NLoginApi.getUserInfo2()).subscribe(new Consumer<GuessingDeleteTopicResponse>() {
            @Override
            public void accept(GuessingDeleteTopicResponse guessingDeleteTopicResponse) throws Exception {
                if (beginGuessingView != null) {
                    // Uses the position and bean captured when the row was clicked, so the list
                    // must not shift between the click and the response.
                    beginGuessingView.refreshTopic(position, resultbean);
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
     * 监听上面竞猜选项tab中的   添加事件结果
     */
    private void initAddCallback() {
        // A successful save reloads the pending list from the server rather than inserting the new
        // topic locally.
        addCallback = new GuessingAddDialog.IGuessingAddCallback() {
            @Override
            public void onClose(BaseDialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(BaseDialog dialog, Throwable throwable) {
                // Errors are printed only; the add dialog is not dismissed here, so it stays open.
                throwable.printStackTrace();
            }

            @Override
            public void onSuccess(BaseDialog dialog, GuessingAddData data) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                loadTopicList();
            }
        };
    }

    /**
     * Returns 0 for every uri, which is the priority of this handler within the dispatcher.
     */
    @Override
    public int priority(String uri) {
        return 0;
    }

    /**
     * Receives the two broadcast types registered in onCreate2 and hands each to its own
     * forwarder; packets of any other type are logged and ignored.
     */
    @Override
    public void handlerPacket(long uri, Object pack, Result result) {
        NLog.info("guessing dialog handlerPacket: " + pack);
        if (pack instanceof GuessRadioBrocastMsg) {
            GuessRadioBrocastMsg packet = (GuessRadioBrocastMsg) pack;
            if (packet != null) {
                forwardRadioMsg(packet);
            }
        } else if (pack instanceof GuessStatusBrocastMsg) {
            GuessStatusBrocastMsg packet = (GuessStatusBrocastMsg) pack;
            if (packet != null) {
                forwardStatusMsg(packet);
            }
        }
    }

    /**
     * Radio broadcasts are only meaningful to the manager page, so the begin page never receives
     * them.
     */
    private void forwardRadioMsg(GuessRadioBrocastMsg packet) {
        if (guessingManagerView != null) {
            guessingManagerView.onRadioMessage(packet);
        }
    }

    private void forwardStatusMsg(GuessStatusBrocastMsg packet) {
        if (guessingManagerView != null) {
            guessingManagerView.onStatusMessage(packet);
        }
    }

    /**
     * 将所有回调拓展协议进行初始化
     */
    private void initCallbacks() {
        // All callback fields are filled here, before onCreate2 hands any of them to the page
        // views or to buttons.
        initAddCallback();
        initTopicChangeListener();
        initManagerCallback();
        initResultEndCallback();
        initQuestionCallback();

    }

    /**
     * 关闭问题对话框
     */
    private void initQuestionCallback() {
        questionCallback = new GuessingQuestionDialog.IGuessingQuestionCallback() {
            @Override
            public void onClose(BaseDialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        };
    }

    /**
     * 初始化 ViewPager 与 TabLayout
     */
    private void setupViewPager() {
        // Order of adds sets the tab order, begin first and manager second, and must match
        // tabTitles and the position checks in onPageSelected.
        pages.add(beginGuessingView);
        pages.add(guessingManagerView);
        tabTitles = new String[]{getContext().getResources().getString(R.string.guessing_topic_title), getContext().getResources().getString(R.string.guessing_manager_title)};
        // Both pages are built in advance, so the adapter only attaches and detaches the same two
        // views and never inflates new ones.
        viewPager.setAdapter(new PagerAdapter() {

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // A position outside the list is ignored, so nothing is removed in that case.
                if (pages == null || pages.size() <= position) {
                    return;
                }
                RelativeLayout view = pages.get(position);
                container.removeView(view);
            }

            @Override
            public int getCount() {
                return pages == null ? 0 : pages.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles == null || tabTitles.length <= position ? "" : tabTitles[position];
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Works by identity because instantiateItem returns the page view itself as the
                // key.
                return view == object;
            }

            /**
             * 添加页面，第一页时绑定添加按钮
             * @param container
             * @param position
             * @return
             */
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // When page 0 is attached, a click listener that opens the add dialog is set on
                // the view with that resource id, and it is reset each time the page is attached
                // again.
                if (pages != null && pages.get(position) != null) {
                    container.addView(pages.get(position));
                    if (position == 0) {
                        findViewById(2131296526).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAddDialog();
                            }
                        });
                    }
                    return pages.get(position);
                }
                // A plain object is returned when no page exists, and it never matches a view in
                // isViewFromObject.
                return new Object();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * tab 切换
             * @param position
             */
            @Override
            public void onPageSelected(int position) {
                // Only the two known tab indexes are logged; any other position is ignored.
                try {
                    if (position == 0) {
                        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "betboard_start_click", "");
                    } else if (position == 1) {
                        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "betboard_manage_click", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 2 covers both pages, so neither is destroyed and rebuilt while the user
        // switches tabs, and their state is kept.
        viewPager.setOffscreenPageLimit(2);
        // Tab labels come from getPageTitle, so the adapter must be set before this call.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    }

    /**
     * 绑定 添加、开始 和 帮助   事件监听
     */
    private void bindClickListeners() {
        // The button fields are null only if the begin view's layout lacks these ids, in which
        // case the binding is skipped.
        if (addBetButton != null) {
            addBetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAddDialog();
                }
            });
        }
        if (startButton != null) {
            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startTopics();
                }
            });
        }
        // The help dialog gets questionCallback so that its close action can dismiss it.
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.create(getContext())
                        .setDialogClass(GuessingQuestionDialog.class, questionCallback)
                        .show();
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "betboard_help_click", "");
            }
        });
    }

    /**
     * 管理页处于计时状态时计时加一，否则清零
     */
    public void tickElapsedTime() {
        // While the manager view reports time status 1, each live-time tick adds one and passes
        // the new count to removeGuess; for example, three ticks in a row pass 1, 2 and 3. Any
        // other status resets the count to 0.
        if (guessingManagerView != null && guessingManagerView.getTimeStatus() == 1) {
            elapsedTime++;
            guessingManagerView.removeGuess(elapsedTime);
        } else {
            elapsedTime = 0;
        }
    }

    /**
     * Runs on the main thread because refreshManagerList's success path touches the pager and
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.UpdateGuessingPanel event) {
//        刷新竞猜管理页面逻辑
        refreshManagerList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.UpdateGuessingViewPagerItem event) {
        try {
            // It switches to the begin tab only when more than one page exists; any exception is
            // printed.
            if (viewPager != null && pages.size() > 1) {
                    viewPager.setCurrentItem(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //直播计时事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.LiveTimeEvent liveTimeEvent) {
        // Each live-time bus event advances or resets elapsedTime once.
        tickElapsedTime();
    }
}
