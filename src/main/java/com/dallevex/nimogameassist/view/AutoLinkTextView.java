/*
 * TextView that shows a formatted sentence with one underlined link part. Text comes from XML
 * attributes, applied once during construction, or later from setLinkText and updateLink. Each of
 * these formats the pattern, spans the first occurrence of the link text and enables link
 * movement. Two reusable spans exist, one clickable and one inert, chosen by canClick; the click
 * listener is attached only to the clickable one. Color and string setters only store values and
 * do not rebuild the text.
 */
package com.dallevex.nimogameassist.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.base.ui.R;

@SuppressLint("AppCompatCustomView")
public class AutoLinkTextView extends TextView {
    public interface IClickAutoLink {

        public abstract void onAutoLinkClick(boolean paramBoolean);
    }

    /**
     * An inner class so updateDrawState can read the view's current link colors. normal picks the
     * color and is passed to the listener on click.
     */
    public class AutoLinkSpan extends ClickableSpan {
        public boolean normal = false;
        public IClickAutoLink listener = null;

        public AutoLinkSpan(boolean normal) {
            this.normal = normal;
        }

        public void setListener(IClickAutoLink listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            if (listener != null)
                listener.onAutoLinkClick(normal);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Colors are read from the view's fields, not copied, so setLinkNormlColor or
            // setLinkCancelColor affects spans already in the text once it is redrawn.
            ds.setColor(normal ? linkNormalColor : linkCancelColor);
            ds.setUnderlineText(true);
        }
    }

    private boolean canClick;
    private AutoLinkSpan cancelSpan;
    private AutoLinkSpan clickSpan;
    private String callPhone;
    private Context context;
    private boolean hasPhone;
    private String linkString;
    private int linkCancelColor;
    private int linkNormalColor;
    private String normalString;
    private int normalCancelColor;
    private int normalColor;
    private IClickAutoLink clickListener;

    /**
     * Each constructor sets the defaults before initAttributes, because XML attributes fall back
     * to the current field values.
     */
    public AutoLinkTextView(Context context) {
        super(context);
        callPhone = "(+1)555-555-0100";
        normalColor = -9539986;
        normalCancelColor = -9539986;
        linkNormalColor = -6225665;
        linkCancelColor = -4934476;
        hasPhone = false;
        canClick = true;

        this.initAttributes(context, null);
    }

    public AutoLinkTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        callPhone = "(+1)555-555-0100";
        normalColor = -9539986;
        normalCancelColor = -9539986;
        linkNormalColor = -6225665;
        linkCancelColor = -4934476;
        hasPhone = false;
        canClick = true;

        this.initAttributes(context, attrs);
    }

    public AutoLinkTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        callPhone = "(+1)555-555-0100";
        normalColor = -9539986;
        normalCancelColor = -9539986;
        linkNormalColor = -6225665;
        linkCancelColor = -4934476;
        hasPhone = false;
        canClick = true;
        this.initAttributes(context, attrs);
    }

    /**
     * Returns an empty builder when linkStr is empty. Otherwise only the first occurrence of
     * linkStr in allString gets the span, and text that lacks it comes back unstyled. Example:
     * allString "Tap here or here" with link "here" spans indexes 4 to 8.
     */
    private SpannableStringBuilder buildLinkSpan(String allString, String linkStr) {
        if (TextUtils.isEmpty(linkStr)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder style = new SpannableStringBuilder(allString);
        String tempStr = linkStr;
        if (allString.contains(linkStr)) {
            int start = allString.indexOf(linkStr);
            int end = start + tempStr.length();
            if (end > start && end <= allString.length()) {
                try {
                    // canClick picks the span when the text is built, so changing it later has no
                    // effect until the text is rebuilt.
                    if (canClick) {
                        style.setSpan(clickSpan, start, end, 33);
                    } else {
                        style.setSpan(cancelSpan, start, end, 33);
                    }
                    return style;
                } catch (Exception e) {
                    e.printStackTrace();
                    return new SpannableStringBuilder(allString);
                }
            } else {
                return style;
            }
        } else {
            return style;
        }
    }


    /**
     * linkText is always the first format argument, followed by extraArgs in order. With format "%1$s or
     * %2$s", link "here" and extra "now", the result is "here or now". An empty normalText with a
     * non-empty linkText shows just the link.
     */
    private void applyLinkText(String normalText, String linkText, String... extraArgs) {
        String normalTemp = normalText;
        String allStr = "";
        if (TextUtils.isEmpty(normalText) && !TextUtils.isEmpty(linkText)) {
            allStr = linkText;
        } else {
            try {
                // Varargs is null only when a caller passes null explicitly; then only linkText is
                // formatted in.
                if (extraArgs == null) {
                    allStr = formatString(normalTemp, linkText);
                } else {
                    // With no extras, extraArgs is an empty array rather than null, so objs holds just
                    // linkText.
                    Object[] objs = new Object[extraArgs.length + 1];
                    objs[0] = linkText;
                    for (int i = 1; i <= extraArgs.length; i++) {
                        objs[i] = extraArgs[i - 1];
                    }
                    allStr = formatString(normalTemp, objs);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When both strings are empty nothing is set, and the current text stays.
        if (!TextUtils.isEmpty(allStr)) {
            SpannableStringBuilder ssb = buildLinkSpan(allStr, linkText);
            try {
                setText(ssb);
                setMovementMethod(LinkMovementMethod.getInstance());
                setHighlightColor(Color.TRANSPARENT);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

    }


    /**
     * Stores the context, then reads strings, colors and flags from attributes, keeping the
     * defaults for missing ones. It turns null or empty strings into empty ones and then builds
     * the spans and the initial text.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.br_autoLinkTextView);
            normalString = a.getString(R.styleable.br_autoLinkTextView_br_normalString);
            linkString = a.getString(R.styleable.br_autoLinkTextView_br_linkString);
            normalColor = a.getInt(R.styleable.br_autoLinkTextView_br_normalColor, normalColor);
            normalCancelColor = a.getInt(R.styleable.br_autoLinkTextView_br_normalCancelColor, normalCancelColor);
            linkNormalColor = a.getInt(R.styleable.br_autoLinkTextView_br_linkNormlColor, linkNormalColor);
            linkCancelColor = a.getInt(R.styleable.br_autoLinkTextView_br_linkCancelColor, linkCancelColor);
            hasPhone = a.getBoolean(R.styleable.br_autoLinkTextView_br_hasphone, hasPhone);
            canClick = a.getBoolean(R.styleable.br_autoLinkTextView_br_canClick, canClick);
            a.recycle();
        }
        if (TextUtils.isEmpty(normalString)) {
            normalString = "";
        }
        if (TextUtils.isEmpty(linkString)) {
            linkString = "";
        }
        initSpans();
    }

    /**
     * Every constructor reaches this through initAttributes, so the spans exist before any
     * setLinkText or setiClickAutoLink call uses them.
     */
    private void initSpans() {
        clickSpan = new AutoLinkSpan(true);
        cancelSpan = new AutoLinkSpan(false);
        setLinkText(normalString, linkString);
    }

    /**
     * Does not store its arguments in normalString or linkString, so the getters keep returning
     * the earlier values.
     */
    public void setLinkText(String normalText, String linkText) {
        String normalTemp = normalText;
        String allStr = "";
        if (TextUtils.isEmpty(normalText) && !TextUtils.isEmpty(linkText)) {
            allStr = linkText;
        } else {
            try {
                // With hasPhone set, callPhone is the second format argument. Example: the pattern
                // "%1$s or call %2$s" puts the link first and the phone number after it.
                if (hasPhone) {
                    allStr = formatString(normalTemp, linkText, callPhone);
                } else {
                    allStr = formatString(normalTemp, linkText);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(allStr)) {
            SpannableStringBuilder ssb = buildLinkSpan(allStr, linkText);
            try {
                setText(ssb);
                setMovementMethod(LinkMovementMethod.getInstance());
                setHighlightColor(Color.TRANSPARENT);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Returns format unchanged when it is empty, no values are given, or the format throws, for
     * example when a specifier has no matching argument.
     */
    public String formatString(@NonNull String format, Object... values) {
        String result = format;
        try {
            if (!(TextUtils.isEmpty(format) || values == null || values.length == 0)) {
                result = String.format(format, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getCallPhone() {
        return callPhone;
    }


    public int getLinkCancelColor() {
        return linkCancelColor;
    }


    public int getLinkNormlColor() {
        return linkNormalColor;
    }

    public String getLinkString() {
        return linkString;
    }

    public int getNormalCancelColor() {
        return normalCancelColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public String getNormalString() {
        return normalString;
    }


    /**
     * Stores canClick and normalStr but not linkStr, so getLinkString still returns the earlier
     * value. The extra values follow linkText as format arguments, and callPhone is not used here.
     */
    public void updateLink(boolean canClick, String normalStr, String linkStr, String... values) {
        this.canClick = canClick;
        normalString = normalStr;
        applyLinkText(normalStr, linkStr, values);
    }

    /**
     * The next setLinkText call uses this when hasPhone is set; the current text is not rebuilt.
     */
    public void setCallPhone(String phone) {
        callPhone = phone;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public void setLinkCancelColor(int color) {
        linkCancelColor = color;
    }

    public void setLinkNormlColor(int color) {
        linkNormalColor = color;
    }

    /**
     * Only stores the value; the shown text changes only through setLinkText or updateLink.
     */
    public void setLinkString(String linkText) {
        linkString = linkText;
    }

    public void setNormalCancelColor(int color) {
        normalCancelColor = color;
    }

    public void setNormalColor(int color) {
        normalColor = color;
    }

    public void setNormalString(String normalText) {
        normalString = normalText;
    }

    /**
     * Only the clickable span gets the listener, and the inert span's listener is cleared, so
     * clicks on a non-clickable link report nothing. The span objects are reused, so text built
     * earlier also reports to the new listener.
     */
    public void setiClickAutoLink(IClickAutoLink click) {
        clickListener = click;
        clickSpan.setListener(clickListener);
        cancelSpan.setListener(null);
    }
}
