/*
 * Row with a clickable check icon and an AutoLinkTextView. Clicking the icon flips status between
 * 0 and 1 and swaps the drawable. Clicking a link forwards onTextClicked. Status changes from
 * toggling or setDefaultClick both reach IClickTextListener.onStatusChanged after the icon is
 * updated.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dallevex.nimo.imnimoimpl.R;

public class SpannableStatusTextView extends FrameLayout{
    /**
     * It starts at 2, but init sets it to 1.
     */
    private int status = 2;//0 未选中 1 选中
    private ImageView iconView;
    private AutoLinkTextView textView;
    private Drawable checkedDrawable, uncheckedDrawable, currentDrawable;
    private IClickTextListener clickListener;

    public SpannableStatusTextView(Context context) {
        super(context);
        init();
    }

    public SpannableStatusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpannableStatusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_spannable_status_text, this);
        iconView = (ImageView) findViewById(R.id.selected_icon);
        textView = (AutoLinkTextView) findViewById(R.id.text_view);
        checkedDrawable = getResources().getDrawable(R.drawable.br_signup_agreenment_click);
        uncheckedDrawable = getResources().getDrawable(R.drawable.br_signup_agreenment_normal);

        // currentDrawable starts as the checked image, but updateIcon is not called here. The icon
        // shows the layout's image until toggleStatus or setDefaultClick runs.
        currentDrawable = checkedDrawable;
        status = 1;

        bindClicks();
    }

    private void toggleStatus(){
        // Any value other than 1 becomes 1, so a status of 2 toggles to checked.
        status = (status == 1)? 0:1;

        if(status == 1){
            // A null cached drawable falls back to reloading the resource.
            currentDrawable = checkedDrawable == null? getResources().getDrawable(R.drawable.br_signup_agreenment_click) : checkedDrawable;
        } else if (status == 0){
            currentDrawable = uncheckedDrawable == null? getResources().getDrawable(R.drawable.br_signup_agreenment_normal) : uncheckedDrawable;
        }

        updateIcon();
        if(clickListener != null) {
            clickListener.onStatusChanged(this, status);
        }
    }

    private void updateIcon(){
        iconView.setImageDrawable(currentDrawable);
    }

    private void bindClicks(){
        iconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleStatus();
            }
        });

        textView.setiClickAutoLink(new AutoLinkTextView.IClickAutoLink() {
            @Override
            public void onAutoLinkClick(boolean isLogin) {
                if(clickListener != null){
                    clickListener.onTextClicked(SpannableStatusTextView.this);
                }
            }
        });
    }

    public void setContent(String textContent) {
        textView.setText(textContent);
    }

    public int getSeletedStatus(){
        return status;
    }

    public void setLinkText(String normalStr, String linkStr) {
        textView.setLinkText(normalStr, linkStr);
    }

    public void setDefaultClick(int defaultStatus) {
        // Values other than 0 and 1 are stored and reported but leave the previous icon in place.
        status = defaultStatus;

        if(status == 1){
            currentDrawable = checkedDrawable == null? getResources().getDrawable(R.drawable.br_signup_agreenment_click) : checkedDrawable;
        } else if (status == 0){
            currentDrawable = uncheckedDrawable == null? getResources().getDrawable(R.drawable.br_signup_agreenment_normal) : uncheckedDrawable;
        }

        updateIcon();
        // This also notifies the listener, so setting a default after setiClickTextListener fires
        // onStatusChanged.
        if(clickListener != null) {
            clickListener.onStatusChanged(this, status);
        }
    }

    public void setSpannableText(SpannableString spannableString) {
        textView.setText(spannableString);
    }

    public void setiClickTextListener(IClickTextListener l) {
        clickListener = l;
    }

    public interface IClickTextListener {
        void onStatusChanged(View itemView, int status);
        void onTextClicked(View itemView);
    }
}
