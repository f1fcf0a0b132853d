/*
 * Shows the signed-in user's feedback issues in a vertical list fetched from the customer-service
 * API. onCreate calls initView first, which builds the adapter, the divider, the back button and a
 * DataStatusManager that starts on its loading layout. It then calls initData, whose callbacks
 * rely on those objects already existing. The request result either fills the shared issueList and
 * the adapter, or switches the status layout to no-data or error. The retry button and a matching
 * activity result both re-run initData.
 */
package com.dallevex.nimogameassist.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.customer.QAFeedbackListAdapter;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.response.FeedBackListResponse;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.DividerItemDecoration;

import errorhandling.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

import app.customer.CustomerApi;

import io.reactivex.functions.Consumer;

public class QAFeedbackListActivity extends BaseAppCompatActivity {

    private ImageView backView;

    /**
     * This list belongs to the activity and is handed to the adapter; each successful load clears
     * and refills it instead of replacing the reference.
     */
    private List<FeedBackListResponse.DataBean.IssueListBean> issueList = new ArrayList<FeedBackListResponse.DataBean.IssueListBean>();

    private RecyclerView issueRecyclerView;

    private QAFeedbackListAdapter issueAdapter;

    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener dataStatusListener;

    /**
     * Without local login data it returns before any request, so the loading layout set in
     * initView stays on screen.
     */
    private void initData() {

            if (null == NLoginApi.getLocalLoginData2()) {
                return;
            }


            // The uid and token are concatenated into strings for the request, and the
            // subscription is handed to addDisposable.
            addDisposable(CustomerApi.getFeedBackList2("https://customer-service.example/user/issue/list.do","",""+NLoginApi.getLocalLoginData2().uid,""+NLoginApi.getToken2()).subscribe(new Consumer<FeedBackListResponse>() {
                @Override
                public void accept(FeedBackListResponse response) throws Exception {
                    // 0: content, 1: no data
                    dataStatusManager.showLayout(0);
                    List<FeedBackListResponse.DataBean.IssueListBean> issueListBeans = response.getData().getIssueList();
                    // The fresh issue list goes to CheckNewFeedBack before the screen's own copy
                    // is updated, even when it is empty.
                    CheckNewFeedBack.getInstance().refresh(response.getData().getIssueList());
                    issueList.clear();
                    issueList.addAll(response.getData().getIssueList());
                    // An empty result switches to the no-data layout with its text and skips
                    // setData; for example, zero issues means the adapter is never given the
                    // cleared list.
                    if (response.getData().getIssueList().size() == 0) {
                        dataStatusManager.setNoDataText(getResources().getString(R.string.customer_answer_noRecord)).showLayout(1);
                    } else {
                        issueAdapter.setData(issueList);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // 2: error
                    dataStatusManager.showLayout(2);
                    // On failure the error layout is shown and two toasts are raised: a fixed
                    // feedback-error text and one built from the throwable.
                    ToastUtil2.showText(getResources().getString(R.string.customer_feekback_error),Toast.LENGTH_SHORT);
                    ErrorHandler.showErrorToast(throwable);
                }

            }
                    ));
    }

    private void initView() {
        issueRecyclerView = findViewById(R.id.issue_recycle_view);
        backView = findViewById(R.id.back);
        issueAdapter = new QAFeedbackListAdapter(this);
        issueRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        issueRecyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        issueRecyclerView.setAdapter(issueAdapter);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int state) {

            }

            @Override
            public void onRetryClick(View retry) {
                // Retry repeats the whole request; the status layout is not set back to loading
                // first.
                initData();
            }
        };
        dataStatusManager = new DataStatusManager(findViewById(R.id.nested_scroll_view), dataStatusListener);
        // 3: loading
        dataStatusManager.showLayout(3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6000 coming back with result 6001 reloads the list; any other
        // combination is ignored.
        switch (requestCode) {
            case 6000:
                if (resultCode == 6001) {
                    initData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_activity_qa_feedback_list);
        // initView must run before initData, because the request callbacks use dataStatusManager
        // and issueAdapter.
        initView();
        initData();
    }


}
