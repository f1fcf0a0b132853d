/*
 * Builds its whole screen in code: a padded vertical column inside a ScrollView, with the question
 * as an 18sp heading and the answer, parsed as HTML, at 14sp below it.
 */
package com.dallevex.nimogameassist.ui.customer;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dallevex.nimogameassist.base.BaseAppCompatActivity;

/**
 * One help-center question and its answer, as the question lists hand them over in the
 * "question_answer" Bundle (title, id, answer text; the answer may carry HTML links).
 */
public class CustomerQuestionAnswerActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing Bundle or key leaves the matching view empty rather than failing.
        Bundle args = getIntent().getBundleExtra("question_answer");
        String title = args == null ? null : args.getString("question_answer_title");
        String answer = args == null ? null : args.getString("question_answer_content");

        // 16dp in pixels, e.g. 48px at density 3; used around the column and as the gap above the
        // answer.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(this);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setText(title == null ? "" : title);
        content.addView(titleView);

        TextView answerView = new TextView(this);
        answerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        answerView.setPadding(0, padding, 0, 0);
        answerView.setText(answer == null ? "" : Html.fromHtml(answer));
        // Without LinkMovementMethod the links that Html.fromHtml produces are drawn but don't
        // respond to taps.
        answerView.setMovementMethod(LinkMovementMethod.getInstance());
        content.addView(answerView);

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }
}
