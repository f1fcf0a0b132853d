/*
 * Shows a punishment notice built from a nickname, a room name, a game name and a timestamp passed
 * to the constructor. onCreate2 finds the views, then bindData formats the content string resource
 * with those values. In that text the linkWord becomes a clickable span that opens a web page in
 * NormalTextWebViewActivity and closes the dialog, and the nickname is drawn in a highlight color.
 * The date and status rows are a label above a value, each in its own color, and the date row is
 * hidden when no timestamp was given.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.ui.appsetting.NormalTextWebViewActivity;
import com.dallevex.nimogameassist.utils.AppInfoUtils;

public class PunishmentNoticeDialog extends BaseDialog {
    private ImageView dismissImage;
    private TextView dismissButton;
    private TextView contentView5;
    private String contentText = "";
    private TextView dateView;
    private TextView statusView;
    /**
     * Stays empty when timestamp is 0, which leads bindData to hide dateView.
     */
    private String dateText = "";
    private String statusText = "";
    private int noticeType;
    private String nickName;
    private String roomName;
    private String gameName;
    private long timestamp;

    /**
     * Null or empty names are stored as empty strings, so formatting and highlighting never
     * receive null; a time of 0 means no date row.
     */
    public PunishmentNoticeDialog(@NonNull Context context, DialogBuilder.DialogOptions options, int noticeType,String nickName,String roomName,String gameName,long time) {
        super(context, options);
        this.noticeType = noticeType;
        this.nickName = TextUtils.isEmpty(nickName) ? "" : nickName;
        this.roomName = TextUtils.isEmpty(roomName) ? "" : roomName;
        this.gameName = TextUtils.isEmpty(gameName) ? "" : gameName;
        this.timestamp = time;
    }

    /**
     * Links only the first occurrence of linkWord and returns an empty builder if either argument
     * is empty. Example: in "see Rules now" with linkWord "Rules", indexOf gives start 4 and end
     * 9.
     */
    private SpannableStringBuilder buildLinkSpan(String message, String linkWord) {
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(linkWord)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(message);
        if (message.contains(linkWord)) {
            int start = message.indexOf(linkWord);
            int end = start + linkWord.length();
            // If the computed range does not fit inside the message, the text is returned without
            // any link.
            if (end <= start || end > message.length()) {
                return builder;
            }
            try {
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        try {
                            // The page title and address travel in a nested Bundle stored under
                            // "web_content". The address path is filled from the current app
                            // language.
                            Intent intent = new Intent(getContext(), NormalTextWebViewActivity.class);
                            Bundle bd = new Bundle();
                            bd.putString("web_title", getContext().getResources().getString(R.string.br_setting_community_guid));
                            bd.putString("web_url", SystemUtil.formatString("https://web-article.example/p/%s/community_guidance.html", AppInfoUtils.getLanguage()));
                            intent.putExtra("web_content", bd);
                            // FLAG_ACTIVITY_NEW_TASK is needed because the dialog's context is not
                            // guaranteed to be an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                            // The notice closes once the guidance page has been launched.
                            dismiss();
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Overrides the default link styling with purple, underlined text.
                        ds.setColor(getContext().getResources().getColor(R.color.br_common_normal_purple));
                        ds.setUnderlineText(true);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
                // If setting the span fails, the plain message is returned with no link.
                return new SpannableStringBuilder(message);
            }
        }
        return builder;
    }

    private String getStatusText() {
        return getContext().getResources().getString(R.string.br_punish_forbidden);
    }

    /**
     * If formatting the content throws, the method returns early, and the date and status rows
     * keep their layout defaults.
     */
    private void bindData() {
        String linkWord = getContext().getResources().getString(R.string.br_punish_page);
        try {
            // The nickname, link word, room name and game name fill the resource's placeholders in
            // that order.
            contentText = SystemUtil.formatString(getContext().getResources().getString(R.string.br_punish_content_text),nickName,linkWord,roomName,gameName);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if(this.timestamp != 0){
            // The timestamp is passed to the formatter as a decimal string with a year/month/day
            // hour:minute pattern.
            dateText = CommonUtil2.formatDateWithPattern("yyyy/MM/dd HH:mm",""+timestamp);
        }
        statusText = getStatusText();
        if (!TextUtils.isEmpty(contentText)) {
            // The link span is added first, then highlightText colors the nickname on the same
            // builder, so both styles end up in one text.
            SpannableStringBuilder contentSpanText = buildLinkSpan(contentText, linkWord);
            try {
                contentView5.setText(highlightText(contentSpanText,nickName));
                // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod,
                // and a highlight color of 0 makes the pressed-link background transparent.
                contentView5.setMovementMethod(LinkMovementMethod.getInstance());
                contentView5.setHighlightColor(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(dateText)) {
            dateView.setText(buildLabeledText(getContext().getResources().getString(R.string.br_punish_check_time),getContext().getResources().getColor(R.color.br_common_font_gray),dateText,getContext().getResources().getColor(R.color.br_common_font_black)));
        } else {
            dateView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(statusText)) {
            statusView.setText(buildLabeledText(getContext().getResources().getString(R.string.br_punish_check_status),getContext().getResources().getColor(R.color.br_common_font_gray),statusText,getContext().getResources().getColor(R.color.br_common_font_black)));
        }
    }

    /**
     * Joins label and value with a newline. Example: label "Time" and value "ok" give "Time\nok".
     * The label color covers indices 0 to 4, and the value color covers 4 to 7, including the
     * newline.
     */
    private SpannableStringBuilder buildLabeledText(String label,int labelColor,String value,int valueColor) {
        if (TextUtils.isEmpty(label) || TextUtils.isEmpty(value)) {
            return new SpannableStringBuilder("");
        }
        try {
            String concatText = label +"\n" + value;
            SpannableStringBuilder builder = new SpannableStringBuilder(concatText);
            builder.setSpan(new ForegroundColorSpan(labelColor),0,label.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(valueColor),label.length(),concatText.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        } catch (Exception e) {
            e.printStackTrace();
            return new SpannableStringBuilder("");
        }
    }

    /**
     * Mutates and returns the given builder, coloring only the first occurrence of keyword. An
     * empty builder yields a new empty one, and an empty keyword returns the builder unchanged.
     */
    private SpannableStringBuilder highlightText(SpannableStringBuilder builder, String keyword) {
        if (builder == null || TextUtils.isEmpty(builder.toString())) {
            return new SpannableStringBuilder("");
        }
        if (TextUtils.isEmpty(keyword)) {
            return builder;
        }
        try {
            String fullText = builder.toString();
            if (fullText.contains(keyword)) {
                int start = fullText.indexOf(keyword);
                int end = start + keyword.length();
                if (end > start && end <= fullText.length()) {
                    builder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.br_forbid_tracing_dialog_highlight_text_color)),start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return builder;
        } catch (Exception e) {
            e.printStackTrace();
            return builder;
        }
    }

    /**
     * The close icon and the close text button both just dismiss the notice.
     */
    private void bindListeners() {
        this.dismissImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.br_layout_punishment_notice);
        this.dismissImage = (ImageView) findViewById(R.id.dismiss_img);
        this.dismissButton = (TextView) findViewById(R.id.dismiss_text);
        this.contentView5 = (TextView) findViewById(R.id.content_text);
        this.dateView = (TextView) findViewById(R.id.date_text);
        this.statusView = (TextView) findViewById(R.id.status_text);
        // Views are looked up before bindData, which writes to contentView5, dateView and
        // statusView without null checks.
        bindListeners();
        bindData();
    }
}
