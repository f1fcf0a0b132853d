/*
 * Builds the help screen, which has a list of hot questions and a three-column grid of question
 * types, both loaded in one chained request. The ask button opens CustomerQuestionSubmitActivity
 * with the loaded types in a bundle. onResume shows a red dot while CheckNewFeedBack reports
 * pending issues. The DataStatusManager shows layout states 3, 0, 1 and 2 as the load runs, and
 * its retry callback reruns the whole load.
 */
package com.dallevex.nimogameassist.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventTracker;
import app.customer.CustomerApi;
import errorhandling.ErrorHandler;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.customer.QAHotQuestionAdapter;
import com.dallevex.nimogameassist.adapter.customer.QAQuestionTypeAdapter;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.customer.QAHotQuestionBean;
import com.dallevex.nimogameassist.bean.customer.QAQuestionTypeBean;
import com.dallevex.nimogameassist.bean.response.QAHotQuestionResponse;
import com.dallevex.nimogameassist.bean.response.QAQuestionTypeResponse;
import com.dallevex.nimogameassist.view.DataStatusManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class CustomerQAActivity extends BaseAppCompatActivity {

    private ListView hotQuestionList;
    private RecyclerView questionTypeList;

    private ImageView backButton;
    private TextView askButton;

    private QAHotQuestionAdapter hotQuestionAdapter;
    private QAQuestionTypeAdapter questionTypeAdapter;

    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener dataStatusListener;

    /**
     * Holds the first response until the second one arrives, because only the question-type
     * response reaches the subscriber.
     */
    private QAHotQuestionResponse hotQuestionResponse;
    /**
     * The same list object is handed to the grid adapter and, through the ask button, to the
     * submit screen.
     */
    private ArrayList<QAQuestionTypeBean> questionTypes = new ArrayList<>();

    private View feedBackRedDot;

    /**
     * Runs the two requests one after the other: the hot-question call completes first, and
     * flatMap then starts the question-type call. A failure in either call reaches the single
     * error consumer. It needs initView to have run first, since it uses dataStatusManager and
     * both adapters.
     */
    private void initData() {
        // The status layout is switched to state 3 before any request. Success later sets 0, or 1
        // when both lists are empty, and failure sets 2.
        dataStatusManager.showLayout(3);
        addDisposable(CustomerApi.getHotQuestions("https://robot-kf.example/gmCenter/webService/listHotQuestion.do", "23503", "5")
                .flatMap(new Function<QAHotQuestionResponse, Observable<QAQuestionTypeResponse>>() {
                    @Override
                    public Observable<QAQuestionTypeResponse> apply(QAHotQuestionResponse qaHotQuestionResponse) throws Exception {
                        hotQuestionResponse = qaHotQuestionResponse;
                        return CustomerApi.getQuestionTypes("https://robot-kf.example/gmCenter/selfHelp/listTypes.do", "23503");
                    }
                })
                .subscribe(new Consumer<QAQuestionTypeResponse>() {
                    @Override
                    public void accept(QAQuestionTypeResponse qaQuestionTypeResponse) throws Exception {
                        List<QAQuestionTypeResponse.Data.type> typeList = qaQuestionTypeResponse.getData().getTypeList();
                        // Clearing first stops a retry from appending a second copy of every type.
                        questionTypes.clear();
                        dataStatusManager.showLayout(0);
                        // Each response row is copied field by field into a QAQuestionTypeBean,
                        // the type the grid adapter and the submit screen receive.
                        for (int i = 0; i < typeList.size(); i++) {
                            new StringBuilder().append("jdoe customerQA type typeName : ").append(qaQuestionTypeResponse
                                    .getData().getTypeList().get(i).getTypeName());
                            QAQuestionTypeBean questionTypeBean = new QAQuestionTypeBean();
                            questionTypeBean.setDesc(typeList.get(i).getDesc());
                            questionTypeBean.setFlag(typeList.get(i).getFlag());
                            questionTypeBean.setSubType(typeList.get(i).getSubType());
                            questionTypeBean.setTypeId(typeList.get(i).getTypeId());
                            questionTypeBean.setTypeName(typeList.get(i).getTypeName());
                            questionTypes.add(questionTypeBean);
                        }
                        questionTypeAdapter.setTypes(questionTypes);
                        questionTypeAdapter.notifyDataSetChanged();
                        // The hot list is only filled when the first response was stored. It is
                        // rebuilt from scratch on every load, unlike the type list, which is
                        // cleared and refilled.
                        if (hotQuestionResponse != null){
                            List<QAHotQuestionResponse.Data> datas = hotQuestionResponse.getData();
                            List<QAHotQuestionBean> qaHotQuestionBeans = new ArrayList<>();
                            for (int j = 0; j < datas.size(); j++) {
                                new StringBuilder().append("jdoe customerQA hot response : ")
                                        .append(hotQuestionResponse.getData().get(j).getContent());
                                QAHotQuestionBean questionBean = new QAHotQuestionBean();
                                questionBean.setAnswer(datas.get(j).getAnswer());
                                questionBean.setClicks(datas.get(j).getClicks());
                                questionBean.setContent(datas.get(j).getContent());
                                questionBean.setQuestionId(datas.get(j).getQuestionId());
                                questionBean.setTypeId(datas.get(j).getTypeId());
                                qaHotQuestionBeans.add(questionBean);
                            }
                            hotQuestionAdapter.setQuestions(qaHotQuestionBeans);
                            hotQuestionAdapter.notifyDataSetChanged();
                            // Runs after the adapter has its rows, so the measured height covers
                            // the new data.
                            measureListHeight(hotQuestionList);
                        }

                        // When both lists are empty, this overrides the state 0 set above. For
                        // example, 0 hot questions and 0 types give state 1, while 0 hot questions
                        // and 2 types stay on 0.
                        if (hotQuestionResponse.getData().size() == 0 && questionTypes.size() == 0){
                            dataStatusManager.showLayout(1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Shows state 2 and a toast for a failure in either request.
                        dataStatusManager.showLayout(2);
                        ErrorHandler.showErrorToast(throwable);
                        new StringBuilder().append("jdoe customerQA throwable : ").append(throwable);
                    }
                }));
    }

    /**
     * Wires the views, adapters and status manager. onCreate calls this before initData, because
     * initData depends on all of them.
     */
    private void initView() {

        hotQuestionList = findViewById(R.id.hot_question_list);
        questionTypeList = findViewById(R.id.type_question_list);
        backButton = findViewById(R.id.qa_iv_back);
        askButton = findViewById(R.id.qa_tv_ask);
        feedBackRedDot = findViewById(R.id.feed_back_red_dot);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        askButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.reportFeedbackClick(0L, "type", "type", "logined");
                Intent intent = new Intent(CustomerQAActivity.this, CustomerQuestionSubmitActivity.class);
                Bundle bundle = new Bundle();
                // putParcelableArrayList accepts this list because QAQuestionTypeBean is
                // Parcelable. The key "question_type" is used both inside the bundle and for the
                // extra.
                bundle.putParcelableArrayList("question_type", questionTypes);
                intent.putExtra("question_type", bundle);

                startActivity(intent);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hotQuestionAdapter = new QAHotQuestionAdapter(CustomerQAActivity.this);
        hotQuestionList.setAdapter(hotQuestionAdapter);

        questionTypeAdapter = new QAQuestionTypeAdapter(CustomerQAActivity.this);
        // Three items per row in the type grid.
        questionTypeList.setLayoutManager(new GridLayoutManager(this, 3));
        questionTypeList.setAdapter(questionTypeAdapter);

        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {
                new StringBuilder().append("jdoe customerQAActivity onPageChange : ").append(status);
            }

            @Override
            public void onRetryClick(View v) {
                // Retry reruns both requests, not only the one that failed.
                initData();
            }
        };
        dataStatusManager = new DataStatusManager(findViewById(R.id.qa_data_layout), dataStatusListener);
    }

    /**
     * Sets the ListView height to the total height of all its rows. Each row is built with getView
     * and a null convertView, then measured with spec 0 (unspecified). The adapter must be a
     * QAHotQuestionAdapter, or the cast throws. An adapter that has not been set returns early and
     * leaves the height unchanged.
     */
    public void measureListHeight(ListView listView){
        QAHotQuestionAdapter adapter = (QAHotQuestionAdapter) listView.getAdapter();
        if (adapter == null){
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // Dividers only sit between rows, so n rows add n - 1 dividers. For example, 3 rows of 100
        // px with a 2 px divider give 300 + 2 * 2 = 304. With zero rows, Math.max keeps the
        // divider count at 0 instead of -1.
        layoutParams.height = totalHeight + (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
        listView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_qa);
        initView();
        initData();
    }

    /**
     * Rechecked on each resume, so the dot reflects changes made while another screen was in
     * front.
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
