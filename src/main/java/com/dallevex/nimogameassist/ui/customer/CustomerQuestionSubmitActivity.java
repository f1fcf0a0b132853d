/*
 * Runs the feedback form. It loads sub-types into a vertical list with the first one preselected,
 * records the type the user taps, and on submit builds a parameter map from the form, login data
 * and app info, then posts it. A successful post shows a toast and closes the screen, while a
 * failed post keeps the form open. The my-feedback button opens QAFeedbackListActivity, and
 * onResume toggles the red dot from CheckNewFeedBack, as the help screen does.
 */
package com.dallevex.nimogameassist.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventTracker;
import app.customer.CustomerApi;
import errorhandling.ErrorHandler;

import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.customer.QAFeedBackTypeAdapter;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.customer.QAFeedbackBean;
import com.dallevex.nimogameassist.bean.response.CustomerSubmitResponse;
import com.dallevex.nimogameassist.bean.response.QAQuestionSubTypeResponse;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class CustomerQuestionSubmitActivity extends BaseAppCompatActivity {

    private TextView submitButton;
    private TextView helpButton;
    private TextView myFeedbackButton;

    private EditText detailEdit;
    private EditText contactEdit;

    private RecyclerView typeList;

    private Date addTime;

    /**
     * Filled by buildParams and sent as the parameter of the same name.
     */
    private int questFrom;
    /**
     * parentType, subType and roleName hold the current selection. They start at the first
     * sub-type and are overwritten by each tap. roleName holds the sub-type's name.
     */
    private int parentType;
    private int subType;

    private String gameId;
    private String serverId;
    private String roleName;
    private String detail;
    private String entryUserId;
    private String userId;
    private String loginToken;
    private String contactInfo;
    private String phoneType;
    /**
     * Never reassigned, so the request always sends an empty brand.
     */
    private String brand = "";
    private String sysVersion;
    private String appVersion;
    private String channel;
    private String loginStatus;

    private ImageView backButton;

    private List<QAFeedbackBean> feedbackBeans = new ArrayList<>();

    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener dataStatusListener;

    private QAFeedBackTypeAdapter typeAdapter;
    private QAFeedbackBean lastFeedbackBean;
    private QAFeedBackTypeAdapter.IFeedBackTypeListener typeListener;
    private View feedBackRedDot;

    /**
     * Reused across submit taps. Each buildParams call puts the same keys again, so only the
     * latest values are sent.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Filled with addAll from the sub-type response. initData turns it into list rows.
     */
    private ArrayList<QAQuestionSubTypeResponse.DataBean> subTypes = new ArrayList<>();

    /**
     * Fetches the sub-types. On success the layout is set to state 0, the rows are stored, and
     * initData builds the list. On failure the layout is also set to 0 and a toast shows, leaving
     * an empty list with parentType and subType at their int default of 0 and roleName null. The
     * callbacks use dataStatusManager and typeAdapter, which initView assigns; onCreate calls
     * initView right after this.
     */
    private void loadSubTypes() {
        addDisposable(CustomerApi.getSubQuestionTypes("https://customer-kf.example/app/user/issue/getSubTypes.do", "3")
                .subscribe(new Consumer<QAQuestionSubTypeResponse>() {
                    @Override
                    public void accept(QAQuestionSubTypeResponse s) throws Exception {
                        dataStatusManager.showLayout(0);
                        subTypes.addAll(s.getData());

                        initData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dataStatusManager.showLayout(0);
                        ErrorHandler.showErrorToast(throwable);
                    }
                }));
    }

    /**
     * Reads the form and the login state into fields, then copies them into params as strings.
     * questFrom, gameId, serverId and phoneType are fixed values, and entryUserId and userId both
     * come from the stored login uid. The addTime field is filled, but the map gets an empty
     * string for "addTime".
     */
    private void buildParams() {
        questFrom = 1;
        gameId = "1";
        serverId = "1";
        AppLoginData appLoginData = NLoginApi.getLocalLoginData2();
        detail = detailEdit.getText().toString();
        addTime = new Date(System.currentTimeMillis());
        entryUserId = String.valueOf(appLoginData.uid);
        userId = String.valueOf(NLoginApi.getLocalLoginData2().uid);
        loginToken = NLoginApi.getToken2();
        contactInfo = contactEdit.getText().toString();
        phoneType = "2";
        sysVersion = SystemUtil.getVersionName();
        appVersion = SystemUtil.getPackageInfo2(App.get()).versionName;
        channel = "";
        // isLogin is sent as "1" when user info is present and "0" otherwise.
        if (NLoginApi.hasUserInfo()) {
            loginStatus = "1";
        } else {
            loginStatus = "0";
        }

        params.put("questFrom", String.valueOf(questFrom));
        params.put("parentType", String.valueOf(parentType));
        params.put("subType", String.valueOf(subType));
        params.put("gameId", gameId);
        params.put("serverId", serverId);
        params.put("roleName", roleName);
        params.put("detail", detail);
        params.put("addTime", "");
        params.put("entryUserId", entryUserId);
        params.put("userId", userId);
        params.put("token", loginToken);
        params.put("contact", contactInfo);
        params.put("phoneType", phoneType);
        params.put("brand", brand);
        params.put("sysVersion", sysVersion);
        params.put("appVersion", appVersion);
        params.put("channel", channel);
        params.put("isLogin", loginStatus);
    }

    /**
     * Makes one QAFeedbackBean per sub-type and passes true as the last argument only for the
     * first one. It then copies the first sub-type into the selection fields, so a submit without
     * any tap still names a type. For example, if the first sub-type has typeId 5, parentId 2 and
     * name "A", the request sends parentType "2", subType "5" and roleName "A".
     */
    private void initData() {
        feedbackBeans.clear();
        for (int i = 0; i < subTypes.size(); i++) {
            if (i == 0) {
                lastFeedbackBean = new QAFeedbackBean(subTypes.get(i).getName(), subTypes.get(i).getTypeId(),
                        subTypes.get(i).getParentId(), subTypes.get(i).getName(), true);
            } else {
                lastFeedbackBean = new QAFeedbackBean(subTypes.get(i).getName(), subTypes.get(i).getTypeId(),
                        subTypes.get(i).getParentId(), subTypes.get(i).getName(), false);
            }
            feedbackBeans.add(lastFeedbackBean);
        }
        // Skipped for an empty list, which leaves the selection fields unchanged.
        if (subTypes.size() > 0){
            parentType = subTypes.get(0).getParentId();
            subType = subTypes.get(0).getTypeId();
            roleName = subTypes.get(0).getName();
        }



        // A tap replaces all three selection fields with that row's values.
        typeListener = new QAFeedBackTypeAdapter.IFeedBackTypeListener() {
            @Override
            public void onItemClick(View v, int position, QAFeedbackBean feedbackBean) {
                new StringBuilder().append("jdoe CustomerQuestionSubmitActivity iFeedBackTypeListener name : ")
                        .append(feedbackBean.getName()).append("   typeId : ").append(feedbackBean.getTypeId());
                subType = feedbackBean.getTypeId();
                roleName = feedbackBean.getName();
                parentType = feedbackBean.getParentId();

            }
        };
        // Passes the rows together with the listener, so tapped rows report back to this activity.
        typeAdapter.setData(feedbackBeans, typeListener);

    }

    private void initView() {
        submitButton = findViewById(R.id.tv_submit);
        helpButton = findViewById(R.id.help);
        myFeedbackButton = findViewById(R.id.my_feedback);
        detailEdit = findViewById(R.id.edt_detail);
        contactEdit = findViewById(R.id.edt_contact);

        backButton = findViewById(R.id.submit_iv_back);
        typeList = findViewById(R.id.rv_type);
        feedBackRedDot = findViewById(R.id.feed_back_red_dot);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CustomerQuestionSubmitActivity.this, RecyclerView.VERTICAL, false);
        typeList.setLayoutManager(linearLayoutManager);
        typeAdapter = new QAFeedBackTypeAdapter(CustomerQuestionSubmitActivity.this);
        // Adds a divider between the vertical rows.
        typeList.addItemDecoration(new DividerItemDecoration(CustomerQuestionSubmitActivity.this, 1));
        typeList.setAdapter(typeAdapter);


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the empty check, so the map is rebuilt even on a tap that is then
                // rejected.
                buildParams();

                // 如果用户没有填写问题，则不允许提交
                if (TextUtils.isEmpty(detailEdit.getText().toString())){
                    ToastUtil2.showText(getResources().getString(R.string.detail_edit_hint_text), Toast.LENGTH_SHORT);
                    return;
                }

                for (Map.Entry<String, Object> entry: params.entrySet()) {
                    new StringBuilder().append("jdoe customerQuestionSubmit map : value : ").append((String) entry.getValue())
                            .append("   key : ").append(entry.getKey());
                }

                // The loading dialog is dismissed in both the success and the error callback.
                LoadingDialogHelper.showDefaultLoading(CustomerQuestionSubmitActivity.this);
                addDisposable(CustomerApi.submitQuestion("https://customer-kf.example/app/user/issue/add.do", params)
                        .subscribe(new Consumer<CustomerSubmitResponse>() {
                            @Override
                            public void accept(CustomerSubmitResponse customerSubmitResponse) throws Exception {
                                LoadingDialogHelper.dismissLoading();
                                new StringBuilder().append("jdoe customerQuestionSubmit customerSubmitResponse : ")
                                        .append(customerSubmitResponse.getMessage());
                                new StringBuilder().append("jdoe customerQuestionSubmit customerSubmitResponse status : ")
                                        .append(customerSubmitResponse.getStatus());
                                ToastUtil2.showText(CustomerQuestionSubmitActivity.this.getResources().getString(R.string.submit_success), Toast.LENGTH_SHORT);
                                // The screen closes only on success. On failure it stays open with
                                // the entered text kept, so the user can submit again.
                                finish();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LoadingDialogHelper.dismissLoading();
                                new StringBuilder().append("jdoe customerQuestionSubmit customerSubmitResponse : throwable : ")
                                        .append(throwable);
                                ToastUtil2.showText(CustomerQuestionSubmitActivity.this.getResources().getString(R.string.submit_fail), Toast.LENGTH_SHORT);
                            }
                        }));
            }
        });

        myFeedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.reportPlainEvent(0L, "my_feedback_click", "");
                Intent intent = new Intent(CustomerQuestionSubmitActivity.this, QAFeedbackListActivity.class);
                startActivity(intent);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {

            }

            @Override
            public void onRetryClick(View v) {
                // Retry reloads the sub-types.
                loadSubTypes();
            }
        };
        dataStatusManager = new DataStatusManager(findViewById(R.id.submit_data_layout), dataStatusListener);
        // Sets the status layout to state 3 until the sub-type request answers, and both of its
        // callbacks switch to 0.
        dataStatusManager.showLayout(3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_question_submit);
        // Starts the sub-type request before the views are wired; its callbacks use fields that
        // initView sets.
        loadSubTypes();
        initView();
    }

    /**
     * Same red-dot check as the help screen, redone each time this screen comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int visible = View.GONE;
        if (CheckNewFeedBack.getInstance().hasPendingIssues()) {
            visible = View.VISIBLE;
        } else {
            visible = View.GONE;
        }
        // Visibility is only set when it differs from the current value.
        if (feedBackRedDot.getVisibility() != visible) {
            feedBackRedDot.setVisibility(visible);
        }
    }
}
