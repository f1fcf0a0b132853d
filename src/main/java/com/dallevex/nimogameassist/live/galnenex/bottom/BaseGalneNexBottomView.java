/*
 * Builds one cell of the horizontal bottom bar. Each constructor inflates getLayout() into the
 * view, finds the title, value and bottom-line children, sets a click handler and then calls the
 * subclass's initContent. A tap passes getItemId() to
 * GalneNexBottomManager.getInstance().dispatchAction. setTitle and setState only store the title,
 * count and visibility in fields. Those values reach the child views when refresh is called.
 */
package com.dallevex.nimogameassist.live.galnenex.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;

import app.galnenex.bottom.GalneNexBottomManager;

/**
 * Base for one cell of the live-setting bottom bar. It inflates getLayout() into itself and sends
 * taps to GalneNexBottomManager with getItemId().
 */
public abstract class BaseGalneNexBottomView extends FrameLayout implements IGalneNexBottomView {
    private TextView titleView;
    private TextView valueView;
    private int count = 0;
    private boolean showCount = false;
    private boolean visible = false;
    private String title;
    private View bottomLine;

    public BaseGalneNexBottomView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public BaseGalneNexBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BaseGalneNexBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // This runs from the base constructor, before any subclass field initializers. Overrides
        // of getLayout and initContent must not depend on subclass fields.
        View view = inflate(getContext(), getLayout(), this);
        if (view == null) {
            return;
        }
        titleView = view.findViewById(R.id.tv_title);
        valueView = view.findViewById(R.id.tv_value);
        bottomLine = view.findViewById(R.id.line_bottom);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GalneNexBottomManager.getInstance().dispatchAction(getItemId());
            }
        });
        initContent(view);
    }

    protected abstract void initContent(View view);

    public int getLayout() {
        return R.layout.layout_live_setting_bottom_item;
    }

    @Override
    public void updateValue(boolean visible, int count, boolean showValue) {
        if (valueView != null) {
            if (visible) {
                valueView.setVisibility(VISIBLE);
                // When showValue is false, the value view stays visible but empty. A count of 5
                // with showValue true shows as "5".
                String value = showValue ? "" + count : "";
                valueView.setText(value);
            } else {
                valueView.setVisibility(GONE);
            }
        }
    }

    public void refresh() {
        if (titleView != null)
            titleView.setText(title);

        // refresh pushes the stored fields. Calling updateValue directly changes the display but
        // leaves the fields as they were, so a later refresh restores the stored state.
        if (valueView != null)
            updateValue(visible, count, showCount);
    }

    /**
     * This only stores the state and returns this for chaining. Call refresh afterwards to show
     * it.
     */
    public BaseGalneNexBottomView setState(boolean visible, int count, boolean showValue) {
        this.visible = visible;
        this.count = count;
        this.showCount = showValue;
        return this;

    }

    @Override
    public abstract View getView();

    @Override
    public abstract int getItemId();

    public BaseGalneNexBottomView setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * This is null when the inflated layout has no line_bottom child, so callers check it before
     * use.
     */
    public View getBottomLineView() {
        return bottomLine;
    }
}
