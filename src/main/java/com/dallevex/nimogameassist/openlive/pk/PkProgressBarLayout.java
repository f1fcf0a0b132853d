/*
 * Draws a two-sided score bar: updateProgress takes the left and right totals, writes them as
 * text, shows up to three fire icons per side by count level, and starts or stops the wave and
 * speed-line animations. It then turns the left share into a percentage that drives the face icon
 * and the arrows, clamps it to 15–85 and sizes the left ProgressBar from it, widening either side
 * so its labels fit. preProgress and firstIn carry over between updates so the arrow shows which
 * way the share moved. setPkMode picks the bar colours, and a size change reruns the last update
 * from the counts held in the shared PkRankViewModel.
 */
package com.dallevex.nimogameassist.openlive.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.DensityUtil;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.view.nimoRecyclerView.NiMoAnimationView;

public class PkProgressBarLayout extends RelativeLayout {


	private static final String TAG = "PkProgressBarLayout" ;
	/**
	 * Bar width in px that percentages are applied to; first estimated from the screen width, then
	 * replaced by the real width in onSizeChanged.
	 */
	private int width ;
	/**
	 * Both side widths are worked out in setLeftProgressWidth, but only the left one is written to
	 * a view; the right one serves the fit check and logging.
	 */
	private int leftProgressWidth ;
	private int rightProgressWidth ;

	/**
	 * leftCount
	 */
	private TextView leftCount ;
	/**
	 * rightCount
	 */
	private TextView rightCount ;
	/**
	 * leftFireIcon
	 */
	private ImageView leftFireIcon ;
	/**
	 * leftFireIcon1
	 */
	private ImageView leftFireIcon1 ;
	/**
	 * leftFireIcon2
	 */
	private ImageView leftFireIcon2 ;
	/**
	 * rightFireIcon
	 */
	private ImageView rightFireIcon ;
	/**
	 * rightFireIcon1
	 */
	private ImageView rightFireIcon1 ;
	/**
	 * rightFireIcon2
	 */
	private ImageView rightFireIcon2 ;
	/**
	 * statusIcon
	 */
	private ImageView statusIcon ;
	/**
	 * leftArrow
	 */
	private ImageView leftArrow ;
	/**
	 * leftWave
	 */
	private NiMoAnimationView leftWave ;
	/**
	 * leftSpeed
	 */
	private NiMoAnimationView leftSpeed ;
	/**
	 * rightSpeed
	 */
	private NiMoAnimationView rightSpeed ;
	/**
	 * rightArrow
	 */
	private ImageView rightArrow ;
	/**
	 * rightWave
	 */
	private NiMoAnimationView rightWave ;
	/**
	 * leftProgressBar
	 */
	private ProgressBar leftProgressBar ;
	/**
	 * rightProgressBar
	 */
	private ProgressBar rightProgressBar ;
	/**
	 * leftContainer
	 */
	private LinearLayout leftContainer ;
	/**
	 * rightContainer
	 */
	private LinearLayout rightContainer ;

	private ImageView imv_qualifying_pg_top;

	private ImageView imv_qualifying_pg_bottom;

	/**
	 * Thresholds for the left share in percent, used by dealEmoji and, for the 50 mark, by the
	 * first arrow decision.
	 */
	private static final double PROPORTION_A_ONCE_B = 50.0 ;
	private static final double PROPORTION_A_TWICE_B = 66.0 ;
	private static final double PROPORTION_B_TWICE_A = 33.0 ;
	/**
	 * Count levels (10 000, 30 000, 100 000) at which a side shows one, two or three fire icons.
	 */
	private static final int LEVEL_A = 10 * 1000 ;
	private static final int LEVEL_S = 30 * 1000 ;
	private static final int LEVEL_SS = 100 * 1000 ;
	/**
	 * if this is the first entrance for progress
	 */
	private boolean firstIn ;
	/**
	 * deal with arrow and wave
	 */
	private double preProgress ;
	/**
	 * Rebuilt by every init() call; onSizeChanged posts it to repeat the update after the layout
	 * width changes.
	 */
	private Runnable updateProgressRunnable ;

	/**
	 * Last isEmpty passed to updateProgress, kept so the delayed runnable can repeat the same kind
	 * of update.
	 */
	private boolean isEmpty ;
	/**
	 * True puts the red bar drawables on the left in the non-team modes; false swaps red and blue.
	 */
	private boolean isMeInvitor;

	private PkRankViewModel mPkRankViewModel;

	public PkProgressBarLayout(Context context) {
		super(context);
		initView(context);
	}

	public PkProgressBarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public PkProgressBarLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		// The context must be a FragmentActivity or this cast throws, so the view cannot be built
		// from a plain or wrapped context; the view model is scoped to that activity.
		mPkRankViewModel = ViewModelProviders.of((FragmentActivity) context).get(PkRankViewModel.class);
		// Inflating with this as root attaches the layout directly, so the lookups below and the
		// plain findViewById calls search the same tree.
		View view = inflate(context, R.layout.br_show_pk_layout, this);
		leftProgressBar = view.findViewById(R.id.left_progress);
		rightProgressBar = view.findViewById(R.id.right_progress);
		leftCount = view.findViewById(R.id.left_count);
		rightCount = view.findViewById(R.id.right_count);
		leftFireIcon = view.findViewById(R.id.left_fire);
		leftFireIcon1 = view.findViewById(R.id.left_fire_1);
		leftFireIcon2 = view.findViewById(R.id.left_fire_2);
		rightFireIcon = view.findViewById(R.id.right_fire);
		rightFireIcon1 = view.findViewById(R.id.right_fire_1);
		rightFireIcon2 = view.findViewById(R.id.right_fire_2);
		statusIcon = view.findViewById(R.id.pk_status_icon);
		leftArrow = view.findViewById(R.id.pk_left_arrow);
		leftWave = view.findViewById(R.id.pk_left_wave);
		leftSpeed = view.findViewById(R.id.speed_line_left);
		rightSpeed = view.findViewById(R.id.speed_line_right);
		rightArrow = view.findViewById(R.id.pk_right_arrow);
		rightWave = view.findViewById(R.id.pk_right_wave);
		leftContainer = view.findViewById(R.id.left_container) ;
		rightContainer = view.findViewById(R.id.right_container) ;
		imv_qualifying_pg_top = findViewById(R.id.imv_qualifying_pg_top);
		imv_qualifying_pg_bottom = findViewById(R.id.imv_qualifying_pg_bottom);
		// Starting width before any layout pass: screen width less 8 dp, 8 dp and 2 dp (18 dp in
		// all).
		width = CommonUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 8) - DensityUtil.dip2px(getContext(), 8) - DensityUtil.dip2px(getContext(), 2);
		init();
	}

	/**
	 * Returns every indicator to the zero state: counts "0", fire icons, waves, speed lines and
	 * arrows hidden with their animations stopped, status icon invisible, count margins at 8 dp.
	 * It also resets firstIn and preProgress so the next arrow is chosen from the 50% rule.
	 */
	public void init() {

		KLog.debug(TAG, "INIT");

		firstIn = true ;
		preProgress = 0 ;
		leftCount.setText("0");
		rightCount.setText("0");
		leftFireIcon.setVisibility(GONE);
		leftFireIcon1.setVisibility(GONE);
		leftFireIcon2.setVisibility(GONE);
		rightFireIcon.setVisibility(GONE);
		rightFireIcon1.setVisibility(GONE);
		rightFireIcon2.setVisibility(GONE);
		leftSpeed.setVisibility(View.GONE);
		rightSpeed.setVisibility(View.GONE);
		if (leftSpeed.isAnimating()) {
			leftSpeed.cancelAnimation();
		}
		if (rightSpeed.isAnimating()) {
			rightSpeed.cancelAnimation();
		}
		statusIcon.setVisibility(INVISIBLE);

		leftArrow.setVisibility(View.GONE);

		leftWave.setVisibility(View.GONE);
		rightArrow.setVisibility(View.GONE);
		rightWave.setVisibility(View.GONE);
		if (leftWave.isAnimating()) {
			leftWave.cancelAnimation();
		}
		if (rightWave.isAnimating()) {
			rightWave.cancelAnimation();
		}

		setLeftCountMargin(1);
		setRightCountMargin(1);

		// The runnable reads the view-model counts when it runs, not when it is posted, so it
		// always shows the latest totals.
		updateProgressRunnable = new Runnable() {
			@Override
			public void run() {
				if (mPkRankViewModel != null) {
					updateProgress(isEmpty, mPkRankViewModel.mPkFromGiftCount , mPkRankViewModel.mPkToGiftCount);
				}
			}
		};
	}

	//此处请注意是否是team PK
	public void setPkMode(boolean meIsInvitor, boolean isBrabeZa, boolean isRankMode,
						  boolean isShowKingGradeSkin) {
		// Team mode ignores which side is the inviter and always puts red on the left. Rank mode
		// shows the top and bottom overlay images with king or normal heights and uses square
		// drawables. Otherwise rounded drawables are used. In the two non-team modes red follows
		// the inviter.
		this.isMeInvitor = meIsInvitor;
		int leftProgressSrcId = 0;
		int rightProgressSrcId = 0;
		if (isBrabeZa) {
			imv_qualifying_pg_top.setVisibility(GONE);
			imv_qualifying_pg_bottom.setVisibility(GONE);
			leftProgressSrcId = R.drawable.br_color_team_pk_red_gradient_square;
			rightProgressSrcId = R.drawable.br_color_team_pk_blue_gradient_square;
		} else {
			if (isRankMode) {
				imv_qualifying_pg_top.setVisibility(VISIBLE);
				imv_qualifying_pg_bottom.setVisibility(VISIBLE);
				imv_qualifying_pg_top.setImageResource(isShowKingGradeSkin ? R.drawable.br_icon_pk_qualifying_pg_king_top : R.drawable.br_icon_pk_qualifying_pg_top);
				imv_qualifying_pg_bottom.setImageResource(isShowKingGradeSkin ? R.drawable.br_icon_pk_qualifying_pg_king_bottom : R.drawable.br_icon_pk_qualifying_pg_bottom);
				imv_qualifying_pg_top.getLayoutParams().height = (int) ResourceUtils.getDimen(getContext(), isShowKingGradeSkin ? R.dimen.br_dp14 : R.dimen.br_dp10);
				imv_qualifying_pg_bottom.getLayoutParams().height = (int) ResourceUtils.getDimen(getContext(), isShowKingGradeSkin ? R.dimen.br_dp16 : R.dimen.br_dp10);

				if (this.isMeInvitor) {
					leftProgressSrcId = isShowKingGradeSkin ? R.drawable.br_color_pk_red_gradient_square_king : R.drawable.br_color_pk_red_gradient_square;
					rightProgressSrcId = isShowKingGradeSkin ? R.drawable.br_color_pk_blue_gradient_square_all_king : R.drawable.br_color_pk_blue_gradient_square;
				} else {
					leftProgressSrcId = isShowKingGradeSkin ? R.drawable.br_color_pk_blue_gradient_square_all_king : R.drawable.br_color_pk_blue_gradient_square;
					rightProgressSrcId = isShowKingGradeSkin ? R.drawable.br_color_pk_red_gradient_square_king : R.drawable.br_color_pk_red_gradient_square;
				}
			} else {
				imv_qualifying_pg_top.setVisibility(GONE);
				imv_qualifying_pg_bottom.setVisibility(GONE);
				leftProgressSrcId = this.isMeInvitor ? R.drawable.br_color_pk_red_gradient_round : R.drawable.br_color_pk_blue_gradient_round_all;
				rightProgressSrcId = this.isMeInvitor ? R.drawable.br_color_pk_blue_gradient_round_all : R.drawable.br_color_pk_red_gradient_round;
			}
		}
		// Each bar gets the same drawable resource as both background and progress drawable, so
		// the bar looks the same whatever progress value it holds.
		leftProgressBar.setBackground(getContext().getDrawable(leftProgressSrcId));
		leftProgressBar.setProgressDrawable(getContext().getDrawable(leftProgressSrcId));
		rightProgressBar.setBackground(getContext().getDrawable(rightProgressSrcId));
		rightProgressBar.setProgressDrawable(getContext().getDrawable(rightProgressSrcId));
	}

	/**
	 * emptyType 1 sets an 8 dp start margin and 2 sets 3 dp (used once fire icons appear); any
	 * other value keeps the current margin. The count's parent must use LinearLayout params or the
	 * cast fails.
	 */
	private void setLeftCountMargin(int emptyType) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) leftCount.getLayoutParams() ;

		if (emptyType == 1) {
			layoutParams.setMarginStart(DensityUtil.dip2px(getContext(), 8));
		} else if (emptyType == 2){
			layoutParams.setMarginStart(DensityUtil.dip2px(getContext(), 3));
		}

		leftCount.setLayoutParams(layoutParams) ;
	}

	/**
	 * Same rule as the left side, applied to the end margin of the right count.
	 */
	private void setRightCountMargin(int emptyType) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rightCount.getLayoutParams() ;

		if (emptyType == 1) {
			layoutParams.setMarginEnd(DensityUtil.dip2px(getContext(), 8));
		} else if (emptyType == 2){
			layoutParams.setMarginEnd(DensityUtil.dip2px(getContext(), 3));
		}

		rightCount.setLayoutParams(layoutParams) ;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * progress update
	 * @param isEmpty whether there is no data yet
	 * @param left the total count for invitor
	 * @param right the total count for receiver
	 */
	public void updateProgress(boolean isEmpty, int left , int right) {

		KLog.debug(TAG, "isEmpty: " + isEmpty + " " + left + " " + right);

		this.isEmpty = isEmpty ;
		int curTotal;
		int curLeft;
		// Example: left 12000, right 40000 gives one left fire icon (at least LEVEL_A), two right
		// icons (at least LEVEL_S) and wave animations on both sides. Icons are only switched on
		// here, so a falling count keeps its icons until init or detach.
		if (!isEmpty) {

			curTotal = left + right;
			curLeft = left ;
			//update progress count
			leftCount.setText(String.valueOf(left));
			rightCount.setText(String.valueOf(right));

			boolean hasLeftFire = false ;
			if (left >= LEVEL_SS) {
				dealFire(3) ;
				hasLeftFire = true ;
			} else if (left >= LEVEL_S) {
				dealFire(2) ;
				hasLeftFire = true ;
			} else if (left >= LEVEL_A) {
				dealFire(1) ;
				hasLeftFire = true ;
			}
			if (hasLeftFire) {
				showLeftWaveAndSpeedLine(1) ;
			}

			boolean hasRightFire = false ;
			if (right >= LEVEL_SS) {
				dealFire(6) ;
				hasRightFire = true ;
			} else if (right >= LEVEL_S) {
				dealFire(5) ;
				hasRightFire = true ;
			} else if (right >= LEVEL_A) {
				dealFire(4) ;
				hasRightFire = true ;
			}
			if (hasRightFire) {
				showLeftWaveAndSpeedLine(2) ;
			}

			// Animations on both sides stop only when neither side reached LEVEL_A; a side that
			// drops below the level while the other stays above keeps playing.
			if (!hasLeftFire && !hasRightFire) {
				showLeftWaveAndSpeedLine(3) ;
			}

		} else {
			// The empty path uses a fixed 1 of 2 so the bar sits at 50%. init() runs before
			// dealProgressAndWave reads preProgress, so that call sees 0 and firstIn true and
			// takes the "equal, no arrow" branch.
			curTotal = 2 ;
			curLeft = 1 ;
			init();
		}

		// True only when real counts sum to zero or less; the empty path's fixed total of 2 never
		// sets it.
		boolean emptyType = curTotal <= 0 ;
		
		// Left share in percent. Example: 12000 of 52000 gives about 23.08. A zero total is
		// swapped for 1 of 2 (50%) so there is never a division by zero.
		double progress = CommonUtil.div((emptyType ? 1 : curLeft) * 100.0 , emptyType ? 2 : curTotal , 6) ;
		dealProgressAndWave(progress , preProgress, emptyType) ;

		// Stored before clamping, so the next arrow comparison uses the true share, not the value
		// clamped to 15–85.
		preProgress = progress ;

		// Keeps each side at least 15% of the bar so both sides stay visible; e.g. 0% becomes 15%,
		// 92% becomes 85%.
		if (progress > 85) {
			progress = 85 ;
		} else if (progress < 15) {
			progress = 15 ;
		}

		setLeftProgressWidth(progress);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		width = w ;

		// Removing the pending run before posting means a burst of size changes leads to a single
		// recompute 200 ms after the last one.
		if (null != updateProgressRunnable) {
			removeCallbacks(updateProgressRunnable) ;
			postDelayed(updateProgressRunnable , 200);
		}

	}

	/**
	 * Type 1 starts the left wave and speed line, type 2 the right pair; any other value hides and
	 * stops all four. Types 1 and 2 may both run in one update.
	 */
	private void showLeftWaveAndSpeedLine(int type) {

		if (type == 1) {

			if (leftWave.getVisibility() != VISIBLE) {
				leftWave.setVisibility(VISIBLE);
			}

			leftWave.playAnimation();
			if (leftSpeed.getVisibility() != VISIBLE) {
				leftSpeed.setVisibility(VISIBLE);
			}
			leftSpeed.playAnimation();
		} else if(type == 2){

			if (rightWave.getVisibility() != VISIBLE) {
				rightWave.setVisibility(VISIBLE);
			}

			rightWave.playAnimation();

			if (rightSpeed.getVisibility() != View.VISIBLE) {
				rightSpeed.setVisibility(View.VISIBLE);
			}
			rightSpeed.playAnimation();
		} else {
			leftWave.setVisibility(GONE);
			if (leftWave.isAnimating()) {
				leftWave.cancelAnimation();
			}

			rightWave.setVisibility(GONE);
			if (rightWave.isAnimating()) {
				rightWave.cancelAnimation();
			}

			leftSpeed.setVisibility(View.GONE);
			if (leftSpeed.isAnimating()) {
				leftSpeed.cancelAnimation();
			}

			rightSpeed.setVisibility(View.GONE);
			if (rightSpeed.isAnimating()) {
				rightSpeed.cancelAnimation();
			}
		}

	}

	/**
	 * @param type 1：左边一个；  2：左边两个；   3:左边三个；  4：右边一个；  5：右边两个；  6：右边三个;
	 */
	private void dealFire(int type) {

		// Each type only adds visible icons and shrinks that side's count margin to 3 dp; the
		// other side is untouched.
		KLog.debug(TAG, "DELAT FIRE: " + type);
		if (type == 1) {
			leftFireIcon.setVisibility(VISIBLE);
			setLeftCountMargin(2);
		} else if (type == 2) {
			leftFireIcon.setVisibility(VISIBLE);
			leftFireIcon1.setVisibility(VISIBLE);
			setLeftCountMargin(2);
		} else if (type == 3) {
			leftFireIcon.setVisibility(VISIBLE);
			leftFireIcon1.setVisibility(VISIBLE);
			leftFireIcon2.setVisibility(VISIBLE);
			setLeftCountMargin(2);
		} else if (type == 4) {
			setRightCountMargin(2);
			rightFireIcon.setVisibility(VISIBLE);
		} else if (type == 5) {
			rightFireIcon.setVisibility(VISIBLE);
			rightFireIcon1.setVisibility(VISIBLE);
			setRightCountMargin(2);
		} else if (type == 6) {
			setRightCountMargin(2);
			rightFireIcon.setVisibility(VISIBLE);
			rightFireIcon1.setVisibility(VISIBLE);
			rightFireIcon2.setVisibility(VISIBLE);
		}

	}

	private void dealProgressAndWave(double progress , double preProgress, boolean emptyType) {

		KLog.debug(TAG, progress + " " + preProgress + " " +  emptyType) ;

		// dealEmoji first makes the status icon visible; dealArrowAndWave(1) then hides it again,
		// so the equal and zero-total cases end with no face.
		dealEmoji(progress) ;

		// firstIn is cleared on every path, so the 50% rule for the first arrow applies only to
		// the first update after a reset.
		if (emptyType) {
			//defaualt, no arrow and wave
			firstIn = false ;
			dealArrowAndWave(1) ;
		} else if (progress == 0) {
			//left has no event value
			firstIn = false ;
			dealArrowAndWave(3) ;
		} else {
			// Example: after a reset a first share of 60 points the arrow left (type 2); if the
			// next update is 55 it turns right (type 3). An unchanged share makes no call and
			// leaves the last arrow shown.
			if (preProgress == 0 && firstIn) {
				//first in, check the num
				if (progress > PROPORTION_A_ONCE_B) {
					dealArrowAndWave(2) ;
				} else if (progress < PROPORTION_A_ONCE_B){
					dealArrowAndWave(3) ;
				} else {
					dealArrowAndWave(1) ;
				}

				firstIn = false ;
			} else {
				// changed, update the arrow direction
				firstIn = false ;
				if (progress > preProgress) {
					dealArrowAndWave(2) ;
				} else if (progress < preProgress){
					dealArrowAndWave(3) ;
				}
			}

		}

	}

	/**
	 * @param type 1：default；  2：向左；   3:向右
	 */
	private void dealArrowAndWave(int type) {

		KLog.debug(TAG, "dealArrowAndWave FIRE: " + type);

		// Type 1 also hides the status icon. Types 2 and 3 show it along with exactly one arrow.
		if (type == 1) {
			statusIcon.setVisibility(INVISIBLE);
			leftArrow.setVisibility(GONE);
			rightArrow.setVisibility(GONE);
		} else if (type == 2) {
			statusIcon.setVisibility(VISIBLE);
			leftArrow.setVisibility(VISIBLE);
			rightArrow.setVisibility(GONE);
		} else if (type == 3) {
			statusIcon.setVisibility(VISIBLE);
			rightArrow.setVisibility(VISIBLE);
			leftArrow.setVisibility(GONE);
		}

	}

	private void dealEmoji(double progress) {

		KLog.debug(TAG, "dealEmoji FIRE: ");
		statusIcon.setVisibility(VISIBLE);
		// Cutoffs from high to low: 66 and up smile, 50 proud, 33 sad, 0 cry. A negative share
		// keeps the previous image but still makes the icon visible.
		if (progress >= PROPORTION_A_TWICE_B) {
			statusIcon.setImageResource(R.drawable.br_pk_icon_smile);
		} else if (progress >= PROPORTION_A_ONCE_B) {
			statusIcon.setImageResource(R.drawable.br_pk_icon_proud);
		} else if (progress >= PROPORTION_B_TWICE_A) {
			statusIcon.setImageResource(R.drawable.br_pk_icon_sad);
		} else if (progress >= 0) {
			statusIcon.setImageResource(R.drawable.br_pk_icon_cry);
		}

	}

	/**
	 * set left progress width
	 * @param width left share of the total width, in percent
	 */
	public void setLeftProgressWidth(double width) {
		// Example: bar 1000 px at 23.08% gives left 230 px and right 770 px before the fit check
		// below.
		leftProgressWidth = (int) (this.width * width / 100);
		rightProgressWidth = this.width - leftProgressWidth ;
		KLog.debug(TAG, "getMeasuredWidth: " + leftContainer.getMeasuredWidth() + " rightContainer: " + rightContainer.getMeasuredWidth());
		KLog.debug(TAG, "setLeftProgressWidth leftProgressWidth: " + leftProgressWidth + " rightProgressWidth: " + rightProgressWidth);

		// Both specs are bounded by the bar width, so each container reports its content width up
		// to that limit.
		int heightSpec = MeasureSpec.makeMeasureSpec(this.width, MeasureSpec.AT_MOST);
		int widthSpec = MeasureSpec.makeMeasureSpec(this.width, MeasureSpec.AT_MOST);
		leftContainer.measure(widthSpec , heightSpec) ;
		rightContainer.measure(widthSpec , heightSpec) ;
		// Each side needs its container's measured width plus 37 dp. The left side is checked
		// first: if it does not fit it is widened. Only when the left fits is the right checked;
		// if the right does not fit, the left shrinks by the same amount.
		int leftMeasureWidth = leftContainer.getMeasuredWidth() + DensityUtil.dip2px(getContext(), 37) ;
		int rightMeasureWidth = rightContainer.getMeasuredWidth() + DensityUtil.dip2px(getContext(), 37);
		if (leftMeasureWidth > leftProgressWidth) {
			leftProgressWidth = leftMeasureWidth ;
		} else if (rightMeasureWidth > rightProgressWidth) {
			rightProgressWidth = rightMeasureWidth ;
			leftProgressWidth = this.width - rightProgressWidth ;
		}

		KLog.debug(TAG, " leftProgressWidth: " + leftProgressWidth + " rightProgressWidth: " + rightProgressWidth + " leftContainerWidth: " + leftMeasureWidth + " rightContainerWidth: " + rightMeasureWidth);

		// Only the left bar's width is set here.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftProgressBar.getLayoutParams();
		layoutParams.width = leftProgressWidth ;
		leftProgressBar.setLayoutParams(layoutParams);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Drops any pending recompute so the runnable cannot run while the view is detached.
		removeCallbacks(updateProgressRunnable);
		// Mirrors the reset in init(), including firstIn.
		firstIn = true ;
		preProgress = 0 ;
		leftCount.setText("0");
		rightCount.setText("0");
		leftFireIcon.setVisibility(GONE);
		leftFireIcon1.setVisibility(GONE);
		leftFireIcon2.setVisibility(GONE);
		rightFireIcon.setVisibility(GONE);
		rightFireIcon1.setVisibility(GONE);
		rightFireIcon2.setVisibility(GONE);
		leftSpeed.setVisibility(View.GONE);
		rightSpeed.setVisibility(View.GONE);
		if (leftSpeed.isAnimating()) {
			leftSpeed.cancelAnimation();
		}
		if (rightSpeed.isAnimating()) {
			rightSpeed.cancelAnimation();
		}
		statusIcon.setVisibility(INVISIBLE);
		leftArrow.setVisibility(View.GONE);
		leftWave.setVisibility(View.GONE);
		rightArrow.setVisibility(View.GONE);
		rightWave.setVisibility(View.GONE);
		if (leftWave.isAnimating()) {
			leftWave.cancelAnimation();
		}
		if (rightWave.isAnimating()) {
			rightWave.cancelAnimation();
		}

		KLog.debug(TAG, "onDetachedFromWindow");
	}
}
