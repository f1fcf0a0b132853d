/*
 * A popup window that wraps a caller-supplied layout holding an edit field, and reports that
 * field's text and color to a listener when it closes. The constructor hands the layout to
 * PopupWindow and then looks up the edit field in it. Callers chain setSize and show, and may set
 * the listener at any time before dismissal.
 */
package com.dallevex.nimogameassist.view.textStream;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dallevex.nimogameassist.R;

/**
 * Desc TextStream Input Windows : for input text stream and  change its style.
 */
public class TextStreamInputWindow extends PopupWindow {

    private View view;

    private Context context;

    private int width;

    private int height;

    private EditText editText;

    /**
     * the view for transplation
     */
    private View transplationView;

    private ITextStreamInputListener iTextStreamInputListener;

    public TextStreamInputWindow(Context context, View view, int width, int height, boolean focusable) {
        super(view, width, height, focusable);
        this.view = view;
        init(context);
    }

    public void setiTextStreamInputListener(ITextStreamInputListener iTextStreamInputListener) {
        this.iTextStreamInputListener = iTextStreamInputListener;
    }

    private void init(Context context) {
        this.context = context;
        initView();
        initData();
    }

    private void initData() {

    }

    private void initView() {
        // The supplied view must contain this id, because dismiss reads the text from the field
        // found here.
        editText = (EditText) view.findViewById(R.id.text_stream_input_edit);
        // A touch outside the popup closes it, and that close goes through the overridden dismiss
        // below.
        setOutsideTouchable(true);
    }

    /**
     * Stores the size and applies it to the popup, then returns this so the call can be chained
     * with show.
     */
    public TextStreamInputWindow setSize(int width, int height) {
        this.width = width;
        this.height = height;
        setWidth(this.width);
        setHeight(this.height);
        return this;
    }

    public TextStreamInputWindow show(View rival, int gravity, int x, int y) {
        showAtLocation(rival, gravity, x, y);
        return this;
    }

    @Override
    public void dismiss() {
        // Text is reported only when the field is not empty, together with the field's current
        // text color; for example, an empty field skips this call and only onDismiss fires.
        if (iTextStreamInputListener != null && !TextUtils.isEmpty(editText.getText().toString())) {
            iTextStreamInputListener.onDismissOnlyText(editText.getText().toString(), editText.getCurrentTextColor());
        }
        // onDismiss fires on every dismissal while a listener is set, after onDismissOnlyText when
        // that one ran.
        if (iTextStreamInputListener != null) {
            iTextStreamInputListener.onDismiss();
        }
        // The popup closes only after the listener calls, so listeners still see the field as it
        // was.
        super.dismiss();
    }

    public EditText getEditText() {
        return this.editText;
    }

    // -----------------------------------inner listener---------------------------------------------------
    public interface ITextStreamInputListener {

        /**
         * Dismiss And Only Text
         *
         * @param charSequence charSequence
         * @param color        color
         */
        public void onDismissOnlyText(String charSequence, int color);

        /**
         * Dismiss
         */
        public void onDismiss();
    }
}
