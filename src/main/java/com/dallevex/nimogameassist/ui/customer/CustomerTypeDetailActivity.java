/*
 * Shows the questions of one question type. onCreate reads the type id, title and description from
 * the "type_detail" bundle. The title is shown at once, and the type id is used to fetch that
 * type's questions into a list. The ask button opens CustomerQuestionSubmitActivity without
 * extras, and the status layout's retry runs the fetch again.
 */
package com.dallevex.nimogameassist.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.analytics.EventTracker;
import app.customer.CustomerApi;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.customer.CustomerQuestionTypeDetailAdapter;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.customer.QuestionDetialBean;
import com.dallevex.nimogameassist.bean.response.QAQuestionTypeDetailResponse;
import com.dallevex.nimogameassist.view.DataStatusManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class CustomerTypeDetailActivity extends BaseAppCompatActivity {

    private ImageView backButton;
    private TextView askButton;
    private TextView titleText;

    private ListView detailList;
    private CustomerQuestionTypeDetailAdapter detailAdapter;

    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener dataStatusListener;

    /**
     * Stays as "" when no extras arrive, and the request is then sent with an empty id.
     */
    private String typeId = "";
    private String typeTitle = "";
    private String typeDesc = "";
    /**
     * typeDesc is only read into a field; the shown code does not display it.
     */
    private Bundle typeDetailExtras;

    /**
     * Fetches the questions for typeId and maps each row to a QuestionDetialBean. clicks is always
     * set to "0" and typeId to 0, whatever the response holds. The adapter gets the new list even
     * when it is empty.
     */
    private void initData() {
        addDisposable(CustomerApi.getQuestionTypeDetail("https://robot-kf.example/gmCenter/selfHelp/listQuestions.do", typeId)
                .subscribe(new Consumer<QAQuestionTypeDetailResponse>() {
                    @Override
                    public void accept(QAQuestionTypeDetailResponse qaQuestionTypeDetailResponse) throws Exception {
                        // Sets state 0 first, then switches to 1 just below when there are no
                        // rows.
                        dataStatusManager.showLayout(0);
                        List<QAQuestionTypeDetailResponse.Data> datas = qaQuestionTypeDetailResponse.getData();
                        List<QuestionDetialBean> questionDetialBeans = new ArrayList<>();

                        if (datas.size() == 0){
                            dataStatusManager.showLayout(1);
                        }

                        for (int i = 0; i < datas.size(); i++) {
                            new StringBuilder().append("jdoe CustomerTypeDetail qaQuestionTypeDetailResponse : ")
                                    .append(datas.get(i).getContent());
                            QuestionDetialBean questionDetialBean = new QuestionDetialBean();
                            questionDetialBean.setContent(datas.get(i).getContent());
                            questionDetialBean.setAnswer(datas.get(i).getAnswer());
                            questionDetialBean.setClicks("0");
                            questionDetialBean.setQuestionId(datas.get(i).getQuestionId());
                            questionDetialBean.setTypeId(0);

                            questionDetialBeans.add(questionDetialBean);
                        }

                        detailAdapter.setData(questionDetialBeans);
                        detailAdapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the help screen, a failure here shows state 2 without a toast.
                        dataStatusManager.showLayout(2);
                        new StringBuilder().append("jdoe CustomerTypeDetail qaQuestionTypeDetailResponse throwable : ")
                                .append(throwable);
                    }
                }));
    }

    private void initView() {
        backButton = findViewById(R.id.detail_iv_back);
        titleText = findViewById(R.id.title_text);
        detailList = findViewById(R.id.detail_list);
        askButton = findViewById(R.id.detail_tv_ask);
        // Opens the submit screen without the "question_type" extra that the help screen sends.
        askButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.reportFeedbackClick(0L, "type", "type", "logined");
                Intent intent = new Intent(CustomerTypeDetailActivity.this, CustomerQuestionSubmitActivity.class);
                startActivity(intent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Uses the typeTitle read in onCreate, which is why onCreate reads the extras before
        // calling initView.
        titleText.setText(typeTitle);

        detailAdapter = new CustomerQuestionTypeDetailAdapter(CustomerTypeDetailActivity.this);

        detailList.setAdapter(detailAdapter);

        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {

            }

            @Override
            public void onRetryClick(View v) {
                // Retry repeats the fetch with the same typeId.
                initData();
            }
        };

        dataStatusManager = new DataStatusManager(findViewById(R.id.detail_data_layout), dataStatusListener);
        // Sets state 3 until the request answers.
        dataStatusManager.showLayout(3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_type_detail);
        // Without a "type_detail" extra, the three fields keep their "" defaults.
        if (getIntent() != null && getIntent().hasExtra("type_detail")) {
            typeDetailExtras = getIntent().getBundleExtra("type_detail");
            // Each key falls back to "" when it is absent from the bundle.
            typeId = typeDetailExtras.getString("type_id", "");
            typeTitle = typeDetailExtras.getString("type_title", "");
            typeDesc = typeDetailExtras.getString("type_desc", "");
        }
        new StringBuilder().append("jdoe customerTypeDetailActivity typeId : ").append(typeId).append("     title : ")
                .append(typeTitle).append("   desc : ").append(typeDesc);
        // initView must run before initData, because the request callbacks use dataStatusManager
        // and detailAdapter.
        initView();
        initData();
    }
}
