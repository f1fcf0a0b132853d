/*
 * Runs two guide pages inside one view, switching between them through the step field: 0 for page
 * four and 1 for page five. The constructor inflates the layout, and once the container has been
 * laid out the view resizes the illustration frame and calls updateStepUi. updateStepUi restyles
 * the two option labels, swaps texts and images, and moves the pointer, illustration and arrow. A
 * small purple bar is drawn under whichever option is selected. Tapping the next label on page
 * four moves to page five; tapping it on page five notifies the listener if one is set.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.login.R;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ResourceUtil;

public class LinkGuideStep4And5View extends FrameLayout {

    public interface Listener {
        void onFinished();
    }

    private TextView tipsText;
    private ImageView illustrationView;

    private ImageView arrowView;
    private TextView stepIndicatorText;

    private View illustrationFrame;
    private TextView optionOneText;
    private TextView optionTwoText;
    private View pointerView;

    private View containerView;
    private final Paint paint;

    /**
     * 0 shows page four and 1 shows page five; nothing in this class sets it back to 0.
     */
    private int step = 0;
    /**
     * Size of the bar drawn under the selected option, 16dp wide and 4dp high, fixed in the
     * constructor.
     */
    private final int highlightWidth;
    private final int highlightHeight;

    /**
     * Set by updateStepUi; until then draw skips the bar.
     */
    private View selectedView;
    private Listener listener;

    public LinkGuideStep4And5View(@NonNull Context context) {
        this(context, null);
    }

    private void setupClickListener() {
        stepIndicatorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on page five with no listener set does nothing.
                if (step == 0) {
                    step = 1;
                    updateStepUi();
                } else {
                    if (listener != null) {
                        listener.onFinished();
                    }
                }
            }
        });
    }

    private void initViews() {
        tipsText = findViewById(R.id.tv_tips);
        containerView = findViewById(R.id.ll_container);
        illustrationView = findViewById(com.dallevex.nimo.im.R.id.iv_icon);
        stepIndicatorText = findViewById(R.id.tv_next);
        illustrationFrame = findViewById(R.id.fl_illustration_frame);
        optionOneText = findViewById(R.id.tv_option_one);
        optionTwoText = findViewById(R.id.tv_option_two);
        pointerView = findViewById(R.id.iv_pointer);
        arrowView = findViewById(R.id.iv_arrow);
        // Runs after layout so the frame width is known. The height is width * 55 / 361, so a
        // width of 722 gives 110.
        containerView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams illustrationFrameLp = illustrationFrame.getLayoutParams();
                illustrationFrameLp.width = illustrationFrame.getWidth();
                illustrationFrameLp.height = (int) (illustrationFrameLp.width * 55 * 1.0F / 361.0F);
                illustrationFrame.setLayoutParams(illustrationFrameLp);
                // The first call to updateStepUi happens here, after sizes are known, because it
                // reads view widths.
                updateStepUi();
            }
        });
    }

    private void updateStepUi() {
        if (step == 0) {
            tipsText.setText(R.string.br_tip_link_guide_step4);
            illustrationView.setImageResource(R.drawable.br_mic_4_guide_tip);
            stepIndicatorText.setText(ResourceUtil.getString(getContext(), R.string.br_live_room_tip_next)+"(4/5)");
            optionOneText.setTextColor(Color.parseColor("#1a1a1a"));
            optionOneText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            optionTwoText.setTextColor(Color.parseColor("#666666"));
            optionTwoText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            selectedView = optionOneText;

            // Page four uses fixed offsets: the pointer at 24dp, and the illustration at 12dp
            // sized 116 by 60dp.
            pointerView.setX(DensityUtil.dip2px(getContext(), 24));
            illustrationView.setX(DensityUtil.dip2px(getContext(), 12));
            ViewGroup.LayoutParams lp = illustrationView.getLayoutParams();
            lp.width = DensityUtil.dip2px(getContext(), 116);
            lp.height = DensityUtil.dip2px(getContext(), 60);
            illustrationView.setLayoutParams(lp);
        } else {
            String content = ResourceUtils.getString(App.get(), R.string.br_tip_link_guide_step5_title) + "\n" + ResourceUtils.getString(App.get(), R.string.br_tip_link_guide_step5_content);
            tipsText.setText(content);
            illustrationView.setImageResource(R.drawable.br_mic_5_guide_tip);
            stepIndicatorText.setText(R.string.br_tip_link_guide_step5_title);
            optionOneText.setTextColor(Color.parseColor("#666666"));
            optionOneText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            optionTwoText.setTextColor(Color.parseColor("#1a1a1a"));
            optionTwoText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            selectedView = optionTwoText;

            // Centers the pointer: a view 1080 wide and a pointer 40 wide give 540 - 20 = 520. The
            // illustration x uses its current width, which is read before its new 176dp layout
            // params take effect.
            int pointerX = this.getWidth() / 2 - pointerView.getWidth() / 2;
            pointerView.setX(pointerX);
            illustrationView.setX(pointerX - illustrationView.getWidth() / 2);

            ViewGroup.LayoutParams lp = illustrationView.getLayoutParams();
            lp.width = DensityUtil.dip2px(getContext(), 176);
            lp.height = DensityUtil.dip2px(getContext(), 60);
            illustrationView.setLayoutParams(lp);

        }

        int[] position = new int[2];
        selectedView.getLocationInWindow(position);
        // Centers the arrow under the selected option in window coordinates. For example, an
        // option at x 100 that is 120 wide, with an arrow 40 wide, gives 100 + 60 - 20 = 140.
        int left = position[0] + selectedView.getWidth() / 2 - arrowView.getWidth() / 2;
        arrowView.setX(left);
        // Redraws so the bar follows the newly selected option.
        invalidate();

    }

    /**
     * The bar is drawn after the children, so it sits on top of them. Its left edge starts at the
     * middle of the selected option and its top at that option's bottom, both taken from window
     * coordinates.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (selectedView != null) {
            int[] position = new int[2];
            selectedView.getLocationInWindow(position);
            int left = position[0] + selectedView.getWidth() / 2;
            int top = position[1] + selectedView.getHeight();
            int right = left + highlightWidth;
            int bottom = top + highlightHeight;
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    /**
     * Queued on containerView after the resize task posted in initViews, so the frame height read
     * here is the adjusted one. For a y of 900 and a frame height of 110, the container moves to y
     * 790.
     */
    public void highlightAt(final int[] location) {
        containerView.post(new Runnable() {
            @Override
            public void run() {
                containerView.setY((location[1] - illustrationFrame.getLayoutParams().height));
                invalidate();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public LinkGuideStep4And5View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkGuideStep4And5View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        highlightWidth = DensityUtil.dip2px(getContext(), 16);
        highlightHeight = DensityUtil.dip2px(getContext(), 4);
        // A FrameLayout skips its own draw by default, and the highlight bar is painted in draw,
        // so drawing has to be turned on.
        setWillNotDraw(false);
        // Inflating with attachToRoot true adds the layout as children of this view, so the
        // findViewById calls in initViews can find them.
        LayoutInflater.from(context).inflate(R.layout.br_layout_link_guide_step4_and_5_layout, this, true);
        initViews();
        setupClickListener();
        paint.setColor(Color.parseColor("#622df7"));
    }
}
