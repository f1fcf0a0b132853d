/*
 * Shows one feedback issue passed in through the intent, lists its reply thread, and lets the user
 * post another reply. onCreate reads the issue, wires the views, then initData fetches the issue
 * detail with the logged-in user's id and token. The response refills replyList and the adapter,
 * removes the issue from CheckNewFeedBack, and sets canReply from the issue status. The submit
 * button calls submitReply only while canReply is true, and a successful post clears the input and
 * calls initData again so the thread reloads. Both requests go through addDisposable, and a
 * failure only shows a network error toast.
 */
package com.dallevex.nimogameassist.ui.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.customer.QAFeedBackDetailAdapter;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.response.FeedBackListResponse;
import com.dallevex.nimogameassist.bean.response.QAFeedBackDetailResponse;
import com.dallevex.nimogameassist.bean.response.QAFeedBackMyReplyResponse;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.customer.CustomerApi;

import io.reactivex.functions.Consumer;

public class FeedBackDetailActivity extends BaseAppCompatActivity {

    private ImageView ivBack;
    private RecyclerView recyclerView;
    private QAFeedBackDetailAdapter replyAdapter;
    private EditText etContent;
    private TextView tvSubmit;
    /**
     * Read from the intent in readIntentData; initData and submitReply both use its issue id.
     */
    private FeedBackListResponse.DataBean.IssueListBean issueBean;
    /**
     * Stays false until the first detail response arrives, so tapping submit before then shows the
     * can_not_reply toast.
     */
    private boolean canReply = false;
    /**
     * Kept as one list and refilled in place on every reload, then handed to the adapter.
     */
    private List<QAFeedBackDetailResponse.DataBean.CommunicationVOsBean> replyList = new ArrayList<>();
    /**
     * Shared by every submit; cleared first so each request carries only its four keys.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_detail);
        // Order matters: issueBean must be read before initData uses its id, and initView must
        // create replyAdapter before a response can arrive.
        readIntentData();
        initView();
        initData();
    }

    private void readIntentData() {
        // The issue is stored inside a bundle extra, under the same key "feed_back_detail" at both
        // levels.
        if (getIntent().hasExtra("feed_back_detail")) {
            if (getIntent().getBundleExtra("feed_back_detail") != null) {
                issueBean = (FeedBackListResponse.DataBean.IssueListBean) getIntent().getBundleExtra("feed_back_detail").get("feed_back_detail");
            }
        }
    }

    private void submitReply() {
        // Blank input sends no request and gives no feedback.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            return;
        }
        requestParams.clear();
        requestParams.put("issueId", issueBean.getIssueId());
        requestParams.put("detail", etContent.getText().toString());
        requestParams.put("userId", NLoginApi.getLocalLoginData().uid);
        requestParams.put("token", NLoginApi.getToken());
        addDisposable(CustomerApi.replyFeedBack("https://support-api.example/user/issue/supply.do", requestParams)
                .subscribe(new Consumer<QAFeedBackMyReplyResponse>() {
                    @Override
                    public void accept(QAFeedBackMyReplyResponse qaFeedBackMyReplyResponse) throws Exception {
                        // debug message is built but never output
                        new StringBuilder().append("devlog FeedBackDetailActivity qaFeedBackMyReplyResponse : ")
                                .append(qaFeedBackMyReplyResponse.getStatus());
                        qaFeedBackMyReplyResponse.getStatus();
                        // Any emitted response clears the input and reloads the thread through
                        // initData, so the new reply shows from the server's list.
                        etContent.setText("");
                        initData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil2.showText(getResources().getString(R.string.str_base_web_error), Toast.LENGTH_SHORT);
                        new StringBuilder().append("devlog FeedBackDetailActivity throwable : ").append(throwable);
                    }
                }));
    }


    private void initData() {
        addDisposable(CustomerApi.getFeedBackDetail2("https://support-api.example/user/issue/detail.do", issueBean.getIssueId()
                , String.valueOf(NLoginApi.getLocalLoginData().uid), NLoginApi.getToken())
                .subscribe(new Consumer<QAFeedBackDetailResponse>() {
                    @Override
                    public void accept(QAFeedBackDetailResponse qaFeedBackDetailResponse) throws Exception {
                        // Marks this issue as seen in CheckNewFeedBack once its detail has loaded.
                        CheckNewFeedBack.getInstance().removeIssue(issueBean.getIssueId());
                        new StringBuilder().append("devlog FeedBackDetailActivity qaFeedBackDetailResponse : ")
                                .append(qaFeedBackDetailResponse.getStatus());
                        // Replacing rather than appending keeps a reload after a reply from
                        // duplicating messages.
                        replyList.clear();
                        replyList.addAll(qaFeedBackDetailResponse.getData().getCommunicationVOs());
                        replyAdapter.setData(replyList);

                        // With at least one message, replies are allowed only for status GM_REPLY
                        // or USER_LOOK; any other status blocks them. For example, status GM_REPLY
                        // gives true, and an empty thread always allows a reply.
                        if (replyList.size() > 0) {
                            if (qaFeedBackDetailResponse.getData().getStatus().equals("GM_REPLY")
                                    || qaFeedBackDetailResponse.getData().getStatus().equals("USER_LOOK")) {
                                canReply = true;
                            } else {
                                canReply = false;
                            }
                        }else {
                            canReply=true;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil2.showText(getResources().getString(R.string.str_base_web_error), Toast.LENGTH_SHORT);
                        new StringBuilder().append("devlog FeedBackDetailActivity throwable : ").append(throwable);
                    }
                }));
    }

    private void initView() {

        ivBack = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_reply_list);
        etContent = findViewById(R.id.et_reply_content);
        tvSubmit = findViewById(R.id.tv_reply_submit);
        replyAdapter = new QAFeedBackDetailAdapter(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(replyAdapter);
        // Result code 6001 is set up front, so the caller receives it whichever way this screen
        // finishes.
        setResult(6001);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission is gated on the status rule computed in initData.
                if (canReply) {
                    submitReply();
                }else {
                    // A duration of 0 is the value of Toast.LENGTH_SHORT.
                    ToastUtil2.showText(getResources().getString(R.string.can_not_reply),0);
                }
            }
        });


    }
}
