/*
 * Shows the details of one commission conversion flow. The activity reads an order id from its
 * launching intent, finds its views, then requests the flow for that order through
 * CommissionApi.getCommissionFlow2. A DataStatusManager wrapped around the commission_data view
 * switches between a loading state, the content and an error state, and its retry repeats the same
 * request. When a flow arrives, showFlowStatus recolours the gem and money cards, the status badge
 * and the tip text according to the flow's status code. onCreate must run in order (order id, then
 * views, then data) because the request uses both orderId and dataStatusManager.
 */
package com.dallevex.nimogameassist.ui.commission;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.request.CommissionFlowResponse;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.view.DataStatusManager;

import commission.CommissionApi;
import io.reactivex.functions.Consumer;

public class CommissionDetailActivity extends BaseAppCompatActivity {

    private ImageView backButton;
    private RelativeLayout gemLayout;
    private TextView gemNum;
    private TextView moneyNum;
    private TextView gemTime;
    private LinearLayout gemStatusLayout;
    private TextView gemStatusText;
    private RelativeLayout moneyLayout;
    private ImageView gemLine;
    private ImageView gemRow;
    private TextView moneyTime;
    private TextView gemTips;

    /**
     * Stays empty when the intent carries no order_id extra, and the request is then sent with an
     * empty id.
     */
    private String orderId = "";

    /**
     * Created in onDataRetryListener during initView; loadFlowData dereferences it, so it must
     * exist before the first request.
     */
    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener dataStatusListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_commission_detail);
        // Must precede initData so the request uses the intent's order id rather than the empty
        // default.
        loadOrderId();
        initView();
        initData();
    }


    private void loadOrderId() {
        if (null != getIntent() && getIntent().hasExtra("order_id")) {
            orderId = getIntent().getStringExtra("order_id");
        }
        LogUtils.d("tmorel " + "orderId : " + orderId);
    }

    /**
     * Status 1 uses the yellow verifying resources and shows the commission amount with no money
     * time. Status 4 uses the green verified resources and shows the update time. Statuses 2 and 3
     * share the red unverified look with a zero amount. Any other status changes none of these,
     * and only the gem amount and creation time at the end are written. A null flow returns before
     * anything is touched.
     */
    private void showFlowStatus(int status, CommissionFlowResponse.DataBean.FlowBean flow) {
        if (flow == null) {
            return;
        }
        switch (status) {
            case 1:
                gemLine.setBackground(getResources().getDrawable(R.drawable.br_gem_line_yellow));
                gemRow.setBackground(getResources().getDrawable(R.drawable.br_gem_row_yellow));
                // The layout backgrounds must be GradientDrawable shapes, or this cast throws and
                // loadFlowData prints the exception. setStroke draws a dashed outline 1dp wide
                // with 5dp dashes and 3dp gaps; the active card gets the status colour and the
                // other gets the neutral dash colour.
                GradientDrawable gradientDrawable = (GradientDrawable) gemLayout.getBackground();
                gradientDrawable.setStroke(DisplayUtil.dpToPx(App.get(), 1), getResources().getColor(R.color.br_color_default_yellow), DisplayUtil.dpToPx(App.get(), 5), DisplayUtil.dpToPx(App.get(), 3));
                GradientDrawable gradientDrawableM = (GradientDrawable) moneyLayout.getBackground();
                gradientDrawableM.setStroke(DisplayUtil.dpToPx(App.get(), 1), getResources().getColor(R.color.br_gem_dash_color), DisplayUtil.dpToPx(App.get(), 5), DisplayUtil.dpToPx(App.get(), 3));
                // The verifying tip is filled with the creation time, while the other two branches
                // use the update time.
                gemTips.setText(StringFormatUtil.format(getResources().getString(R.string.br_commission_convert_details_verfying_description), CommonUtil2.formatDateTime("" + flow.getCreateTime())));

                // Hidden for this status and made visible again by the other two branches, so a
                // view reused after a retry always ends in the right visibility.
                moneyTime.setVisibility(View.GONE);
                GradientDrawable gradientDrawableState = (GradientDrawable) gemStatusLayout.getBackground();
                gradientDrawableState.setColor(getResources().getColor(R.color.br_color_default_yellow));
                // The amount is concatenated without formatting, so a commission amount of 12.5
                // shows as "+12.5 USD".
                moneyNum.setText("+" + flow.getCommissionAmount() + " USD");
                gemStatusText.setText(getResources().getString(R.string.br_commission_convert_details_verfying));
                gemStatusText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.br_gems_under_review), null, null, null);
                break;
            case 4:
                gemLine.setBackground(getResources().getDrawable(R.drawable.br_gem_line_green));
                gemRow.setBackground(getResources().getDrawable(R.drawable.br_gem_row_green));
                GradientDrawable gradientDrawableGreen = (GradientDrawable) gemLayout.getBackground();
                gradientDrawableGreen.setStroke(DisplayUtil.dpToPx(App.get(), 1), getResources().getColor(R.color.br_gem_dash_color), DisplayUtil.dpToPx(App.get(), 5), DisplayUtil.dpToPx(App.get(), 3));
                GradientDrawable gradientDrawableMGreen = (GradientDrawable) moneyLayout.getBackground();
                gradientDrawableMGreen.setStroke(DisplayUtil.dpToPx(App.get(), 1), getResources().getColor(R.color.br_gem_status_green), DisplayUtil.dpToPx(App.get(), 5), DisplayUtil.dpToPx(App.get(), 3));
                String moneyDescription = null;
                // User types 0 and 1 pick different verified descriptions; any other user type
                // leaves moneyDescription null, and that null is what gemTips receives.
                if (flow.getUserType() == 0) {
                    moneyDescription = StringFormatUtil.format(getResources().getString(R.string.br_commission_convert_details_verfied_description1), CommonUtil2.formatDateTime("" + flow.getUpdateTime()));
                } else if (flow.getUserType() == 1) {
                    moneyDescription = StringFormatUtil.format(getResources().getString(R.string.br_commission_convert_details_verfied_description2), CommonUtil2.formatDateTime("" + flow.getUpdateTime()));
                }
                gemTips.setText(moneyDescription);

                moneyTime.setVisibility(View.VISIBLE);
                moneyTime.setText(CommonUtil2.formatDateTime("" + flow.getUpdateTime()));
                GradientDrawable gradientDrawableStateGreen = (GradientDrawable) gemStatusLayout.getBackground();
                gradientDrawableStateGreen.setColor(getResources().getColor(R.color.br_gem_status_green));
                moneyNum.setText("+" + flow.getCommissionAmount() + " USD");
                gemStatusText.setText(getResources().getString(R.string.br_commission_convert_details_verfied));
                gemStatusText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.br_gems_audited), null, null, null);
                break;
            case 2:
            case 3:
                gemLine.setBackground(getResources().getDrawable(R.drawable.br_gem_line_red));
                gemRow.setBackground(getResources().getDrawable(R.drawable.br_gem_row_red));
                GradientDrawable gradientDrawableRed = (GradientDrawable) gemLayout.getBackground();
                gradientDrawableRed.setStroke(DisplayUtil.dpToPx(App.get(), 1), getResources().getColor(R.color.br_gem_status_red), DisplayUtil.dpToPx(App.get(), 5), DisplayUtil.dpToPx(App.get(), 3));
                GradientDrawable gradientDrawableMRed = (GradientDrawable) moneyLayout.getBackground();
                gradientDrawableMRed.setStroke(DisplayUtil.dpToPx(App.get(), 1), getResources().getColor(R.color.br_gem_dash_color), DisplayUtil.dpToPx(App.get(), 5), DisplayUtil.dpToPx(App.get(), 3));
                gemTips.setText(StringFormatUtil.format(getResources().getString(R.string.br_commission_convert_details_unverfied_description), CommonUtil2.formatDateTime("" + flow.getUpdateTime())));

                moneyTime.setVisibility(View.VISIBLE);
                moneyTime.setText(CommonUtil2.formatDateTime("" + flow.getUpdateTime()));
                GradientDrawable gradientDrawableStateRed = (GradientDrawable) gemStatusLayout.getBackground();
                gradientDrawableStateRed.setColor(getResources().getColor(R.color.br_gem_status_red));
                // Rejected flows show a fixed zero regardless of the flow's commission amount.
                moneyNum.setText("+0.00 USD");
                gemStatusText.setText(getResources().getString(R.string.br_commission_convert_details_unverfied));
                gemStatusText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.br_gems_audited_failure), null, null, null);
                break;
            default:
                break;
        }

        // Written for every status, unknown ones included; a gem amount of 500 shows as "-500".
        gemNum.setText("-" + flow.getGemAmount());
        // Time values reach CommonUtil2.formatDateTime as their string form through concatenation
        // with an empty literal.
        gemTime.setText(CommonUtil2.formatDateTime("" + flow.getCreateTime()));

    }

    private void initData() {
        loadFlowData();
    }

    private void initView() {
        backButton = findViewById(R.id.gems_back);
        gemLayout = findViewById(R.id.gem_layout);
        gemNum = findViewById(R.id.gem_num);
        moneyNum = findViewById(R.id.money_num);
        gemTime = findViewById(R.id.gem_time);
        gemStatusLayout = findViewById(R.id.gem_status_layout);
        gemStatusText = findViewById(R.id.gem_status_text);
        moneyLayout = findViewById(R.id.money_layout);
        gemLine = findViewById(R.id.gem_line);
        gemRow = findViewById(R.id.gem_row);
        moneyTime = findViewById(R.id.money_time);
        gemTips = findViewById(R.id.gem_tips);

        // Builds dataStatusManager here, before initData runs, because loadFlowData calls
        // showLayout straight away.
        onDataRetryListener();

        setListener();
    }


    private void setListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommissionDetailActivity.this.finish();
            }
        });
    }

    /**
     * The retry button reruns loadFlowData with the same orderId; status-change notifications are
     * ignored.
     */
    private void onDataRetryListener() {
        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onRetryClick(View view) {
                loadFlowData();
            }

            @Override
            public void onStatusChanged(int status) {
            }
        };

        dataStatusManager = new DataStatusManager(findViewById(R.id.commission_data), dataStatusListener);

    }

    /**
     * Shows layout 3 while the request is pending, 0 as soon as any response arrives, even one
     * without a flow, and 2 when the request errors. The subscription is registered through the
     * base activity's addDisposable.
     */
    private void loadFlowData() {
        dataStatusManager.showLayout(3);
        addDisposable(CommissionApi.getCommissionFlow2(orderId).subscribe(new Consumer<CommissionFlowResponse>() {
            @Override
            public void accept(CommissionFlowResponse commissionFlowResponse) throws Exception {
                // The content layout is revealed before the response is checked, so a response
                // with missing data leaves the empty or previously painted views on screen.
                dataStatusManager.showLayout(0);
                if (commissionFlowResponse != null && commissionFlowResponse.getData() != null && commissionFlowResponse.getData().getFlow() != null) {
                    CommissionFlowResponse.DataBean.FlowBean flow = commissionFlowResponse.getData().getFlow();
                    // Exceptions while painting, such as a failed drawable cast, are printed here
                    // instead of reaching the error consumer, so the content state stays shown.
                    try {
                        showFlowStatus(flow.getStatus(), flow);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                dataStatusManager.showLayout(2);
            }
        }));


    }
}
