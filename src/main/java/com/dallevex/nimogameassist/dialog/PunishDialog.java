/*
 * Shows a penalty notice made of three parts: an explanation from a template, the penalty time and
 * a feedback e-mail line. In the explanation the violation reason is drawn in red and the
 * community-guideline phrase becomes a tappable link. The constructor stores the penalty fields
 * and turns null or empty strings into empty ones. initView finds the views, sets the close
 * listeners and then fills the texts through initData. initData builds each text with the helpers
 * autoLinkString, resonStringSpannable and itemString, which return a new empty builder rather
 * than null when their input is empty.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.ui.appsetting.NormalTextWebViewActivity;

/**
 * 处罚信息弹框
 */
public class PunishDialog extends BaseDialog {

    private ImageView closeImg;
    private TextView okText;
    private TextView contentText;
    private TextView timeText;
    private TextView emailText;
    /**
     * These texts are built by initData. An empty value means the matching line is not filled.
     */
    private String content = "";
    private String time = "";
    private String email = "";
    private int penaltyInformationId;//惩罚消息id
    private String reason;//违规原因
    private String level;//惩罚等级
    private String type;//惩罚类型
    /**
     * A value of 0 means no time is known, and the time line is then hidden.
     */
    private long penaltiesTime;//惩罚时间

    public PunishDialog(Context context, DialogBuild.DialogInfo dialogInfo,
                        int penaltyInformationId, String reason, String level, String type, long penaltiesTime) {
        super(context, dialogInfo);
        this.penaltyInformationId = penaltyInformationId;
        // Null or empty strings are stored as "", so the template formatting and the span search
        // below never receive null.
        this.reason = TextUtils.isEmpty(reason) ? "" : reason;
        this.level = TextUtils.isEmpty(level) ? "" : level;
        this.type = TextUtils.isEmpty(type) ? "" : type;
        this.penaltiesTime = penaltiesTime;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.br_punish_dialog);

        closeImg = (ImageView) findViewById(R.id.punish_dialog_close);
        okText = (TextView) findViewById(R.id.punish_text);
        contentText = (TextView) findViewById(R.id.punish_dialog_content);
        timeText = (TextView) findViewById(R.id.punish_dialog_time);
        emailText = (TextView) findViewById(R.id.punish_dialog_email);
        // Listeners are set before initData because initData can return early when the template
        // fails to format, and the close controls must still work then.
        setListener();
        initData();

    }


    private void setListener() {
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initData() {
        // The guideline phrase is both a template argument and the text that autoLinkString turns
        // into a link. The link therefore appears only if the formatted content contains the
        // phrase exactly.
        String communityGuid = getContext().getResources().getString(R.string.br_convention_regulation);
        // If formatting fails, the method returns here, and the content, time and e-mail views
        // keep their defaults from the layout.
        try {
            content = SystemUtil.formatString(getContext().getResources().getString(R.string.br_convention_template1), reason, communityGuid, level, type);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The timestamp is handed over as a decimal string. A zero value skips formatting, so time
        // stays empty and the time view is hidden below.
        if (penaltiesTime != 0) {
            time = CommonUtil2.formatDateWithPattern("yyyy/MM/dd HH:mm", penaltiesTime + "");
        }
        email = emailByCountry();//根据国家返回邮箱


        // Spans are added in order: first the link over the guideline phrase, then red over the
        // first match of the reason. An exception thrown while building or setting the text is
        // only logged.
        if (!TextUtils.isEmpty(content)) {
            SpannableStringBuilder link = autoLinkString(content, communityGuid);
            try {
                link = resonStringSpannable(link, reason);
                contentText.setText(link);
                // LinkMovementMethod makes the ClickableSpan respond to taps, and the transparent
                // highlight stops the tapped link from being shaded.
                contentText.setMovementMethod(LinkMovementMethod.getInstance());
                contentText.setHighlightColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(time)) {
            SpannableStringBuilder str = itemString(getContext().getResources().getString(R.string.br_convention_template1_1), getContext().getResources().getColor(R.color.br_common_font_gray)
                    , time, getContext().getResources().getColor(R.color.br_common_font_black));
            timeText.setText(str);
        } else {
            timeText.setVisibility(View.GONE);
        }

        // With no e-mail string the e-mail view keeps its layout default. Unlike the time view, it
        // is not hidden.
        if (!TextUtils.isEmpty(email)) {
            SpannableStringBuilder emailLine = itemString(getContext().getResources().getString(R.string.br_convention_template1_2), getContext().getResources().getColor(R.color.br_common_font_gray)
                    , email, getContext().getResources().getColor(R.color.br_common_font_black));
            emailText.setText(emailLine);
        }
    }


    /**
     * Returns the feedback e-mail string resource.
     */
    private String emailByCountry() {
        return getContext().getResources().getString(R.string.br_feedback_email);
    }


    /**
     * Colors only the first match of reson red and returns the same builder it was given. An empty
     * builder gives back a new empty one, and an empty reson leaves the builder unchanged.
     * Example: for the text "Reason: spam" and reson "spam", start is 8 and end is 12.
     */
    private SpannableStringBuilder resonStringSpannable(SpannableStringBuilder builder, String reson) {
        if (builder == null || TextUtils.isEmpty(builder.toString())) {
            return new SpannableStringBuilder("");
        }
        if (TextUtils.isEmpty(reson)) {
            return builder;
        }

        try {
            String contentStr = builder.toString();
            if (contentStr.contains(reson)) {
                int start = contentStr.indexOf(reson);
                int end = start + reson.length();
                // The span is set only when start < end <= the text length. This always holds
                // here, because indexOf found the whole non-empty reson.
                if ((end > start) && (end <= contentStr.length())) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.br_punish_red));
                    builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            return builder;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder;

    }

    /**
     * Makes the first match of linkString in content a purple, underlined link to the
     * community-guideline web page. It returns an empty builder if either string is empty. It
     * returns the plain content, with no spans, if linkString does not occur or if setting the
     * span throws.
     */
    private SpannableStringBuilder autoLinkString(String content, String linkString) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(linkString)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);

        if (content.contains(linkString)) {
            int startPostion = content.indexOf(linkString);
            int endPostion = linkString.length() + startPostion;
            if ((endPostion > startPostion) && (endPostion <= content.length())) {
                try {
                    ClickableSpan clickSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            try {
                                Intent intent = new Intent(getContext(), NormalTextWebViewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("web_title", getContext().getResources().getString(R.string.br_setting_community_guid));
                                // The page URL comes from a template filled with the value of
                                // getPushToServerLanguage(). The title comes from a string
                                // resource.
                                bundle.putString("web_url", SystemUtil.formatString("https://web-article.streamstatic.example/p/%s/community_guidance.html",
                                        com.dallevex.nimogameassist.utils.SystemUtil.getPushToServerLanguage()));
                                intent.putExtra("web_content", bundle);
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from the dialog's
                                // context even when that context is not an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getContext().startActivity(intent);
                                // The penalty dialog closes once the guideline page has been
                                // started.
                                dismiss();
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(getContext().getResources().getColor(R.color.br_common_normal_purple));
                            ds.setUnderlineText(true);
                        }
                    };
                    builder.setSpan(clickSpan, startPostion, endPostion, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return builder;
                } catch (Exception e) {
                    e.printStackTrace();
                    return new SpannableStringBuilder(content);
                }
            }
        }
        return builder;
    }

    /**
     * Builds the two-line text name + "\n" + content, with name in color1 and the newline plus
     * content in color2. Example: a 4-character name and a 16-character content give a
     * 21-character text, with color1 over 0–4 and color2 over 4–21. It returns an empty builder if
     * either part is empty.
     */
    private SpannableStringBuilder itemString(String name, int color1, String content, int color2) {

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(content)) {
            return new SpannableStringBuilder("");
        }
        try {
            String text = name + "\n" + content;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
            ForegroundColorSpan span1 = new ForegroundColorSpan(color1);
            spannableString.setSpan(span1, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan span2 = new ForegroundColorSpan(color2);
            spannableString.setSpan(span2, name.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new SpannableStringBuilder("");

    }

}
