/*
 * A settings-style row: a left icon, a title and an optional description, and on the right a text,
 * an image, a start icon, a small icon and a toggle. init inflates getLayout, looks up children
 * through initViews, reads XML attributes into fields, applies them, and then calls changeType to
 * choose which right-hand widgets show. The setters keep leftText, rightText and type in step with
 * the views, so autoControlRightTextView can hide the right text of MORE and INFO cells when the
 * two texts together run past 50 characters. Subclasses can override getLayout and initViews,
 * which init calls before any attribute is applied.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.dallevex.nimo.component.commons.views.R;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.ResourceUtils;

/**
 * 我的页面细胞控件，可控制大部分UI长相
 *
 */

public class ItemCellView extends LinearLayout{

	/**
	 * 有一个更多图标
	 */
	public static final int TYPE_MORE = 1;
	/**
	 * 选择
	 */
	public static final int TYPE_CHOOSE = 2;
	/**
	 * 有一个开关按钮
	 */
	public static final int TYPE_SWITCH = 3;

	/**
	 * 信息类型，左右文字总长超过50时隐藏右侧文字
	 */
	public static final int TYPE_INFO = 4;
	
	protected String leftText;
	protected String leftTextDesc;


	protected int leftTextColor;
	protected int leftTextDescColor;

	protected int leftTextDescMaxLines;
	protected int leftDrawableId;
	protected int rightDrawableId;
	protected String rightText;
	protected int rightTextColor;
	/**
	 * Holds one of the TYPE_ constants, or 0 when the XML sets none. 0 matches no case in
	 * changeType, so the right-hand widgets keep their layout defaults.
	 */
	protected int type;
	public LinearLayout rootView;
	protected NotificationTextView leftTextView;
	protected NotificationTextView tvLeftTextDesc;
	protected ImageView leftImageView;
	public TextView rightTextView;
	protected ImageView rightImageView;
	protected ImageView rightIconView;
	protected ImageView rightStartIcon;
	public ToggleButton rightSwitch;
	/**
	 * Read only in init and applied by changeType for TYPE_SWITCH.
	 */
	protected boolean isSwitchOpen = false;

	protected boolean isSingleLine = true;
	public ItemCellView(Context context) {
		super(context);
		init(context, null);
	}
	
	public ItemCellView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public ItemCellView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}
	
	protected void init(Context context, AttributeSet attrs){
		// The inflate must come before initViews, or findViewById finds no children and the calls
		// after it fail.
		inflate(context, getLayout(), this);
		initViews();
		// attrs is null for the single-argument constructor; the values then come only from the
		// theme or from the defaults passed below.
		TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.ItemCellView);
		type = array.getInt(R.styleable.ItemCellView_cellType, 0);
		leftText = array.getString(R.styleable.ItemCellView_cellLeftText);
		leftTextDesc = array.getString(R.styleable.ItemCellView_cellLeftTextDesc);
		leftTextColor = array.getColor(R.styleable.ItemCellView_cellLeftTextColor,getContext().getResources().getColor(R.color.common_text_level3));
		leftTextDescColor = array.getColor(R.styleable.ItemCellView_cellLeftTextDescColor,getContext().getResources().getColor(R.color.common_text_level3));
		leftTextDescMaxLines = array.getInteger(R.styleable.ItemCellView_cellLeftTextDescMaxLines,2);
		// -1 means no left icon; it is tested just after recycle.
		leftDrawableId = array.getResourceId(R.styleable.ItemCellView_cellLeftDrawable,-1);
		rightText = array.getString(R.styleable.ItemCellView_cellRightText);
		rightTextColor = array.getColor(R.styleable.ItemCellView_cellRightTextColor,getContext().getResources().getColor(R.color.common_text_level3));
		// With no attribute set, the right image defaults to the arrow drawable.
		rightDrawableId = array.getResourceId(R.styleable.ItemCellView_cellRightDrawable, R.drawable.ic_arrow_more_home);
		isSwitchOpen = array.getBoolean(R.styleable.ItemCellView_cellIsSwitchOpen, false);
		isSingleLine = array.getBoolean(R.styleable.ItemCellView_cellSingleLine, true);
		array.recycle();
		if (leftDrawableId != -1) {
			leftImageView.setImageResource(leftDrawableId);
		} else {
			leftImageView.setVisibility(View.GONE);
		}
		if (leftText != null) {
			leftTextView.setTextColor(leftTextColor);
			leftTextView.setText(leftText);
		}
		// The description view may be absent from the layout getLayout returns, so it is only
		// touched when found.
		if(tvLeftTextDesc != null){
			tvLeftTextDesc.setTextColor(leftTextDescColor);
			tvLeftTextDesc.setText(leftTextDesc);
			tvLeftTextDesc.setMaxLines(leftTextDescMaxLines);
			// An unset attribute yields null, which TextUtils.isEmpty treats like an empty string,
			// so the description is hidden.
			if(TextUtils.isEmpty(leftTextDesc)){
				tvLeftTextDesc.setVisibility(GONE);
			}else{
				tvLeftTextDesc.setVisibility(VISIBLE);
			}
		}

		// The image is set even when changeType later hides it, so that showing it again needs no
		// reload.
		rightImageView.setImageResource(rightDrawableId);
		if (rightText != null) {
			rightTextView.setTextColor(rightTextColor);
			rightTextView.setText(rightText);
		}
		// The small right icon starts hidden; only setRightIconViewVisibility shows it.
		rightIconView.setVisibility(GONE);
		// autoControlRightTextView is not called here, so the 50-character rule does not apply to
		// the XML texts until a text setter or setShowType runs.
		changeType(type);

		// Multi-line titles get 16dp top and bottom margins and a 10dp end margin. The cast
		// requires the title to sit directly in a LinearLayout.
		if(!isSingleLine){
			leftTextView.setSingleLine(false);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) leftTextView.getLayoutParams();
			params.bottomMargin = ResourceUtils.getDimenInt(R.dimen.dp16);
			params.topMargin = ResourceUtils.getDimenInt(R.dimen.dp16);
			params.setMarginEnd(ResourceUtils.getDimenInt(R.dimen.dp10));
			leftTextView.setLayoutParams(params);
			leftTextView.requestLayout();
		}

	}
	
	/**
	 * 改变细胞类型
	 * 
	 * @param type
	 */
	public void changeType(int type) {
		// Changes only visibility and does not store type; setShowType does that. TYPE_MORE leaves
		// the right text alone, and TYPE_INFO leaves its visibility to autoControlRightTextView.
		// Any other value changes nothing.
		switch (type) {
		case TYPE_MORE:
			rightSwitch.setVisibility(View.GONE);
			rightImageView.setVisibility(View.VISIBLE);
			rightImageView.setImageResource(rightDrawableId);
			break;
		case TYPE_CHOOSE:
			rightSwitch.setVisibility(View.GONE);
			rightTextView.setVisibility(View.GONE);
			rightImageView.setVisibility(VISIBLE);
			break;
		case TYPE_SWITCH:
			rightSwitch.setVisibility(View.VISIBLE);
			rightTextView.setVisibility(View.GONE);
			rightImageView.setVisibility(View.GONE);
			// Applies the XML value each time, not the state last set through setRightSwitchState.
			rightSwitch.setChecked(isSwitchOpen);
			break;
		case TYPE_INFO:
			rightSwitch.setVisibility(View.GONE);
			rightImageView.setVisibility(View.GONE);
			break;
		}
	}

	protected void autoControlRightTextView() {
		// Example: a 20-character title and a 31-character right text total 51, above 50, so the
		// text is hidden; with 30 the total is 50 and it stays visible. If either text is empty it
		// is shown, and other types leave the view untouched.
		if(type == TYPE_MORE || type == TYPE_INFO) {
			if(!CommonUtil.isEmpty(leftText) && !CommonUtil.isEmpty(rightText)) {
				//左右文字总长超过50时隐藏右侧文字
				if((leftText.length() + rightText.length()) > 50) {
					rightTextView.setVisibility(View.GONE);
					return;
				}
			}
			rightTextView.setVisibility(View.VISIBLE);
		}
	}
	
	protected int getLayout(){
		return R.layout.mine_cell;
	}	
	
	protected void initViews(){
		rootView = findViewById(R.id.mint_cell_root);
		leftTextView = findViewById(R.id.tv_left_text);
		tvLeftTextDesc = findViewById(R.id.tv_left_text_description);
		leftImageView = findViewById(R.id.iv_drawable_left);
		rightTextView = findViewById(R.id.tv_right_text);
		rightImageView = findViewById(R.id.iv_drawable_right);
		rightIconView = findViewById(R.id.iv_icon_right);
		rightSwitch = findViewById(R.id.switch_right);
		rightStartIcon = findViewById(R.id.tv_right_start_icon);
	}
		
	public void setOnItemClickListener(OnItemClickListener listener){
		if(listener != null){
			// A null listener is ignored, so any earlier listener stays. Clicks are taken on
			// rootView, not on this view.
			rootView.setOnClickListener(v -> listener.onItemClick());
		}		
	}
	
	/**
	 * 点击事件回调接口
	 * 
	 *
	 */
	public interface OnItemClickListener{
		void onItemClick();
	}

	public void setTextDirection(){
		CommonUtil.setTextViewRTL(leftTextView);
	}

	/**
	 * 设置左侧文字大小
	 * @param textSize
	 */
	public void setLeftTextSize(float textSize){
		leftTextView.setTextSize(textSize);
	}

	public void setLeftText(String leftText) {
		this.leftText = leftText;
		leftTextView.setText(leftText);
		autoControlRightTextView();
	}

	/**
	 * Takes a color resource id and resolves it here, unlike init, which reads a resolved color.
	 */
	public void setLeftTextColor(@ColorRes int colorRes) {
		this.leftTextColor = colorRes;
		leftTextView.setTextColor(getContext().getResources().getColor(colorRes));
	}

	public void setLeftDrawable(@DrawableRes int drawableId) {
		// -1 hides the icon, the same value init uses for no left drawable.
		if (drawableId == -1) {
			leftImageView.setVisibility(GONE);
			return;
		}
		Drawable drawable = getResources().getDrawable(drawableId);
		if (drawable != null) {
			leftImageView.setVisibility(VISIBLE);
			leftImageView.setImageDrawable(drawable);
		} else {
			leftImageView.setVisibility(GONE);
		}
	}

	public void setLeftDesText(String leftTextDesc) {
		// null leaves the description unchanged, while an empty string hides it. The stored
		// description color is reapplied on each call.
		if(leftTextDesc == null){
			return ;
		}
		if(tvLeftTextDesc != null){
			tvLeftTextDesc.setTextColor(leftTextDescColor);
			this.leftTextDesc = leftTextDesc;
			tvLeftTextDesc.setText(leftTextDesc);
			if(TextUtils.isEmpty(this.leftTextDesc)){
				tvLeftTextDesc.setVisibility(GONE);
			}else{
				tvLeftTextDesc.setVisibility(VISIBLE);
			}
		}

	}

	public void setLeftTextCharSequence(CharSequence leftText){
		if(leftText == null){
			return;
		}
		// The field keeps the plain string, so the length rule counts characters without regard to
		// spans.
		this.leftText = leftText.toString();
		leftTextView.setText(leftText);
		autoControlRightTextView();
	}

	public void setRightText(String rightText){
		this.rightText = rightText;
		rightTextView.setText(rightText);
		autoControlRightTextView();
	}

	/**
	 * When isDownLoad is true, the max width becomes 240dp converted to pixels and the length rule
	 * runs. Otherwise the third argument is used directly as the pixel max width and visibility is
	 * not recalculated.
	 */
	public void setRightText(String rightText,boolean isDownLoad,int resId){
		this.rightText = rightText;
		rightTextView.setText(rightText);
		if(isDownLoad){
			rightTextView.setMaxWidth(DensityUtil.dip2px(getContext(),240));
			autoControlRightTextView();
		}else{
			rightTextView.setMaxWidth(resId);
		}
	}

	public void setRightTextCharSequence(CharSequence rightText){
		if(rightText == null){
			return;
		}
		this.rightText = rightText.toString();
		rightTextView.setText(rightText);
		autoControlRightTextView();
	}

	public void setRightIconViewVisibility(int visibility ,int marginStart) {
		if(rightIconView != null){
			rightIconView.setVisibility(visibility);
			// The visibility is applied first, so it takes effect even when the params do not
			// allow a margin to be set.
			if (rightIconView.getLayoutParams() == null || !(rightIconView.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
				return;
			}
			LinearLayout.LayoutParams params = (LayoutParams) rightIconView.getLayoutParams();
			params.setMarginStart(marginStart);
			rightIconView.setLayoutParams(params);
		}

	}

	/**
	 * Forces a fixed color without updating rightTextColor; the field stores the text without
	 * spans for the length rule.
	 */
	public void setSuperNumText(SpannableString tvRightText){
		this.rightText = tvRightText.toString();
		rightTextView.setTextColor(ResourceUtils.getColor(R.color.color_FF6D66));
		rightTextView.setText(tvRightText);
		autoControlRightTextView();
	}
	
	public void setRightTextColor(@ColorRes int colorRes){
		this.rightTextColor = colorRes;
		rightTextView.setTextColor(getContext().getResources().getColor(colorRes));
	}
	
	public void setRightDrawable(@DrawableRes int drawableId) {
		if (drawableId == -1) {
			rightImageView.setVisibility(GONE);
			return;
		}
		Drawable drawable = getResources().getDrawable(drawableId);
		if (drawable != null) {
			rightImageView.setVisibility(VISIBLE);
			rightImageView.setImageDrawable(drawable);
		} else {
			rightImageView.setVisibility(GONE);
		}
	}

	public void setRightStartDrawable(@DrawableRes int drawableId) {
		if (drawableId == -1) {
			rightStartIcon.setVisibility(GONE);
			return;
		}
		Drawable drawable = getResources().getDrawable(drawableId);
		if (drawable != null) {
			rightStartIcon.setVisibility(VISIBLE);
			rightStartIcon.setImageDrawable(drawable);
		} else {
			rightStartIcon.setVisibility(GONE);
		}
	}

	public void setRightTextSize(float textSize){
		rightTextView.setTextSize(textSize);
	}
	
	/**
	 * type is stored before the two calls because autoControlRightTextView reads the field, not
	 * the argument.
	 */
	public void setShowType(int type) {
		this.type = type;
		changeType(type);
		autoControlRightTextView();
	}

	public void setRightSwitchEnable(boolean enable){
		rightSwitch.setEnabled(enable);
	}
	public void setRightSwitchState(boolean state) {
		// Throws unless the current type, from XML or setShowType, is TYPE_SWITCH.
		switch (type) {
		case TYPE_SWITCH:
			rightSwitch.setChecked(state);
			break;
		default:
			throw new IllegalStateException("ItemCellView state is not TYPE_SWITCH");
		}
	}

	public boolean getRightSwitchState(){
		// Reads the widget itself, so it reflects user taps and setRightSwitchState, not
		// isSwitchOpen.
		return rightSwitch.isChecked();
	}

	public void setRightSwitchOnCheckedListener(
			CompoundButton.OnCheckedChangeListener listener) {
		rightSwitch.setOnCheckedChangeListener(listener);
	}

	public void setRightSwitchDrawable(@DrawableRes int drawableId) {
		// -1 hides the whole switch, not just its button drawable.
		if (drawableId == -1) {
			rightSwitch.setVisibility(GONE);
			return;
		}
		Drawable drawable = getResources().getDrawable(drawableId);
		if (drawable != null) {
			rightSwitch.setVisibility(VISIBLE);
			rightSwitch.setButtonDrawable(drawable);
		} else {
			rightSwitch.setVisibility(GONE);
		}
	}

	public String getRightText(){
		// Falls back to the view's text when the field is empty, for example when text was set
		// directly on the public rightTextView.
		if (CommonUtil.isEmpty(rightText)) {
			return rightTextView.getText().toString();
		}
		return rightText;
	}

	public void setBgColorRes(int colorRes) {
		// rootView may be missing if a subclass layout or initViews does not provide it.
		if (rootView != null) {
			rootView.setBackgroundColor(ResourceUtils.getColor(colorRes));
		}
	}

	public void setHasNotification(boolean hasNotification) {
		leftTextView.setHasNotification(hasNotification);
	}
}
