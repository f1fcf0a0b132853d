/*
 * Shows a task list in a RecyclerView with two row kinds: rows with a progress bar, and grid-style
 * rows with an action button. getItemViewType picks the kind from the task's AnchorTaskType,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands that row's
 * TaskListItemData to the holder's bind. Finished tasks are greyed and show their finish icon in
 * place of the task icon, EXP and progress; unfinished ones show all of these. Taps on grid rows
 * reach the OnTaskListener given to the constructor, and animateProgress is read on each bind.
 */
package com.dallevex.nimogameassist.adapter.dialog

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.utils.GlideImageUtils
import com.calnorel.wup.nimobase.AnchorTaskType
import app.overlay.region.TaskListItemData

/**
 * The list is read by position on every bind. showGrid decides whether unfinished grid rows take
 * taps, and listener is handed to each grid holder when it is created.
 */
class MyTaskListAdapter(private val taskListData: List<TaskListItemData>, private val showGrid: Boolean,
                        private var animateProgress: Boolean, private var listener: OnTaskListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Takes effect from the next onBindViewHolder; rows already on screen keep their bar until
	 * they are rebound.
	 */
	fun setAnimateProgress(animate: Boolean) {
		animateProgress = animate
	}

	companion object {
		/**
		 * getItemViewType returns these values and onCreateViewHolder tests them; any value other
		 * than VIEW_TYPE_GRID gets a progress row.
		 */
		const val VIEW_TYPE_PROGRESS: Int = 0
		const val VIEW_TYPE_GRID: Int = 1
	}

	/**
	 * Receives the row's task when the action area of an unfinished grid row is tapped while
	 * showGrid is true.
	 */
	interface OnTaskListener {
		fun onTaskClick(task: TaskListItemData)
	}

	/**
	 * Views are looked up by id on each bind, and both branches of bind set visibility and text
	 * colour, so a recycled row does not keep the look of its previous task.
	 */
	class ProgressTaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		// The description's colour from the layout, put back on unfinished rows after a finished
		// task greyed it; the digit span stands out from it.
		private val descColors = itemView.findViewById<TextView>(R.id.tv_task_desc).textColors

		/**
		 * Copies the animator's current Int into the bar, so the value is on the same ten-times
		 * scale as the bar's max set in bind.
		 */
		private fun updateProgress(animation: ValueAnimator) {
			val pgTask = itemView.findViewById<ProgressBar>(R.id.pb_task)
			val la = animation.animatedValue as Int
			pgTask.progress = la
		}

		// Bolds and darkens the text from the first digit up to the last digit
		fun highlightDigits(sourceString: String): CharSequence {
			// The span runs from the first digit to one past the last, so letters between digits
			// are included. For "Stream 30 min, 2 days", start is 7 and end is 16, which marks "30
			// min, 2".
			var start = -1
			var end = -1
			for ((index, it) in sourceString.withIndex()) {
				if (Character.isDigit(it)) {
					if (start < 0) {
						start = index
					}
					end = index + 1
				}
			}
			// Without any digit, the plain string comes back with no spans.
			if (start < 0) {
				return sourceString
			}
			if (end > sourceString.length) {
				end = sourceString.length
			}

			// With INCLUSIVE_EXCLUSIVE, text inserted at the start of the range joins the span and
			// text inserted at its end does not.
			return SpannableString(sourceString).apply {
				setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
				setSpan(ForegroundColorSpan(ResourceUtil.getColor(App.get(), com.dallevex.nimo.im.R.color.black)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
			}
		}

		fun bind(taskListItemData: TaskListItemData, animateProgress: Boolean) {
			itemView.apply {
				findViewById<TextView>(R.id.tv_task_exp).text = "${taskListItemData.taskExp} EXP"
				findViewById<TextView>(R.id.tv_task_name).text = taskListItemData.taskName
				findViewById<TextView>(R.id.tv_task_desc).text = taskListItemData.taskDesc

				// Finished rows are disabled, show only the finish icon, and grey the name and
				// description. The description keeps the plain text set above, with no digit
				// highlight.
				if (taskListItemData.taskFinished) {
					//finished
					isEnabled = false
					findViewById<ImageView>(R.id.iv_task_icon).visibility = View.GONE
					findViewById<TextView>(R.id.tv_task_exp).visibility = View.GONE
					findViewById<ProgressBar>(R.id.pb_task).visibility = View.GONE
					findViewById<TextView>(R.id.tv_task_progress).visibility = View.GONE
					findViewById<ImageView>(R.id.iv_task_finish_icon).visibility = View.VISIBLE
					findViewById<ImageView>(R.id.iv_task_finish_icon).visibility = View.VISIBLE
					GlideImageUtils.loadDefaultAvatar(taskListItemData.taskFinishIcon, findViewById(R.id.iv_task_finish_icon))

					findViewById<TextView>(R.id.tv_task_desc).apply {
						text = taskListItemData.taskDesc
					}

					findViewById<TextView>(R.id.tv_task_name).apply {
						setTextColor(ResourceUtil.getColor(App.get(), com.dallevex.nimo.imnimoimpl.R.color.br_color_999999))
					}

					findViewById<TextView>(R.id.tv_task_desc).apply {
						setTextColor(ResourceUtil.getColor(App.get(), com.dallevex.nimo.imnimoimpl.R.color.br_color_999999))
					}
				} else {
					//unfinished
					isEnabled = true
					findViewById<ImageView>(R.id.iv_task_finish_icon).visibility = View.GONE
					findViewById<ImageView>(R.id.iv_task_icon).visibility = View.VISIBLE
					findViewById<TextView>(R.id.tv_task_exp).visibility = View.VISIBLE
					findViewById<ProgressBar>(R.id.pb_task).visibility = View.VISIBLE
					findViewById<TextView>(R.id.tv_task_progress).visibility = View.VISIBLE
					GlideImageUtils.loadDefaultAvatar(taskListItemData.taskIcon, findViewById(R.id.iv_task_icon))
					findViewById<TextView>(R.id.tv_task_desc).apply {
						text = highlightDigits(taskListItemData.taskDesc)
						setTextColor(descColors)
					}
					findViewById<TextView>(R.id.tv_task_name).apply {
						this.setTextColor(ResourceUtil.getColor(App.get(), com.dallevex.nimo.im.R.color.black))
					}
					// For the two live-time types, both numbers are divided by 60 with integer
					// division before display; progress 150 and total 3600 show as "2/60". Other
					// types show the raw numbers, and the bar always uses the raw ones.
					if (taskListItemData.taskType == AnchorTaskType.DAILY_TASK_LIVE_TIME_ONCE
							|| taskListItemData.taskType == AnchorTaskType.DAILY_TASK_LIVE_TIME_SUM) {
						findViewById<TextView>(R.id.tv_task_progress).text = "${taskListItemData.taskProgress / 60}/${taskListItemData.taskTotalProgress / 60}"
					} else {
						findViewById<TextView>(R.id.tv_task_progress).text = "${taskListItemData.taskProgress}/${taskListItemData.taskTotalProgress}"
					}
					// The bar works in ten times the task's units, so total 3600 gives max 36000
					// and progress 150 gives 1500. The ratio is unchanged.
					findViewById<ProgressBar>(R.id.pb_task).max = taskListItemData.taskTotalProgress * 10
					// With animation, a 200 ms ValueAnimator moves the bar to the target value
					// through updateProgress; without it, the value is set at once.
					if (animateProgress) {
						ValueAnimator
								.ofInt(taskListItemData.taskProgress * 10)
								.setDuration(200)
								.apply {
									addUpdateListener { animation -> updateProgress(animation) }
									start()
								}
					} else {
						findViewById<ProgressBar>(R.id.pb_task).progress = taskListItemData.taskProgress * 10
					}
				}
			}
		}
	}

	/**
	 * listener comes from the adapter at creation and is called only through onItemClicked.
	 */
	class GridTaskViewHolder(itemView: View, private val listener: OnTaskListener?) : RecyclerView.ViewHolder(itemView) {

		private fun onItemClicked(taskListItemData: TaskListItemData, view: View) {
			listener?.onTaskClick(taskListItemData);
		}

		/**
		 * showGrid matters only for unfinished tasks. It either makes the row fully opaque and
		 * wires the action background's click, or dims the row to 0.49 alpha and marks it not
		 * clickable.
		 */
		fun bind(taskListItemData: TaskListItemData, showGrid: Boolean) {
			itemView.apply {
				findViewById<TextView>(R.id.tv_grid_task_exp).text = "${taskListItemData.taskExp} EXP"
				findViewById<TextView>(R.id.tv_grid_task_name).text = taskListItemData.taskName
				// Disables the background view and swaps the task icon and EXP for the finish
				// icon, with a grey name.
				if (taskListItemData.taskFinished) {
					//finished
					findViewById<View>(R.id.v_item_bg).isEnabled = false
					findViewById<ImageView>(R.id.iv_grid_task_icon).visibility = View.GONE
					findViewById<TextView>(R.id.tv_grid_task_exp).visibility = View.GONE
					findViewById<ImageView>(R.id.iv_grid_task_finish_icon).visibility = View.VISIBLE
					findViewById<ImageView>(R.id.iv_grid_task_finish_icon).visibility = View.VISIBLE
					GlideImageUtils.loadDefaultAvatar(taskListItemData.taskFinishIcon, findViewById(R.id.iv_grid_task_finish_icon))
					findViewById<TextView>(R.id.tv_grid_task_name).apply {
						this.setTextColor(ResourceUtil.getColor(App.get(), com.dallevex.nimo.imnimoimpl.R.color.br_color_999999))
					}
				} else {
					//unfinished
					findViewById<View>(R.id.v_item_bg).isEnabled = true
					findViewById<ImageView>(R.id.iv_grid_task_finish_icon).visibility = View.GONE
					findViewById<ImageView>(R.id.iv_grid_task_icon).visibility = View.VISIBLE
					findViewById<TextView>(R.id.tv_grid_task_exp).visibility = View.VISIBLE
					GlideImageUtils.loadDefaultAvatar(taskListItemData.taskIcon, findViewById(R.id.iv_grid_task_icon))
					findViewById<TextView>(R.id.tv_grid_task_name).apply {
						this.setTextColor(ResourceUtil.getColor(App.get(), com.dallevex.nimo.im.R.color.black))
					}
					if (showGrid) {
						isClickable = true
						alpha = 1f
						findViewById<View>(R.id.v_bg_grid_task_action).setOnClickListener { view ->
							onItemClicked(taskListItemData, view)
						}
					} else {
						isClickable = false
						alpha = 0.49f
					}
				}
				// Runs on both branches, so the button's enabled state, text colour, label and
				// icon always follow the current task.
				bindAction(taskListItemData.taskFinished, taskListItemData.taskType)
			}
		}

		/**
		 * Disables the action background for finished tasks and colours the button text black when
		 * finished and white otherwise. AUTO_POST and DAILY_SHARE_LIVE_ROOM get one label and icon
		 * pair, every other type gets another, and taskFinished picks the icon within each pair.
		 */
		fun bindAction(taskFinished: Boolean, taskType: AnchorTaskType) {
			itemView.apply {
				val btnGridTaskAction = findViewById<TextView>(R.id.btn_grid_task_action)
				findViewById<View>(R.id.v_bg_grid_task_action).apply {
					this.isEnabled = !taskFinished
				}
				if (taskFinished) {
					btnGridTaskAction.setTextColor(ResourceUtil.getColor(App.get(), com.dallevex.nimo.im.R.color.black))
				} else {
					btnGridTaskAction.setTextColor(ResourceUtil.getColor(App.get(), com.dallevex.nimo.im.R.color.white))
				}
				if (taskType == AnchorTaskType.AUTO_POST || taskType == AnchorTaskType.DAILY_SHARE_LIVE_ROOM) {
					btnGridTaskAction.apply {
						text = ResourceUtil.getString(App.get(), 2131823751)
						val drawable = if (taskFinished) {
							App.get().getDrawable(2131233196)
						} else {
							App.get().getDrawable(2131232353)
						}
						// setCompoundDrawables draws with whatever bounds the drawable already
						// has, so the bounds are set to the drawable's minimum size first. A null
						// drawable clears the right-hand slot.
						drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
						setCompoundDrawables(null, null, drawable, null)
					}
				} else {
					btnGridTaskAction.apply {
						text = ResourceUtil.getString(App.get(), 2131823750)
						val drawable = if (taskFinished) {
							App.get().getDrawable(2131233195)
						} else {
							App.get().getDrawable(2131232351)
						}
						drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
						setCompoundDrawables(null, null, drawable, null)
					}
				}
			}
		}
	}

	override fun getItemCount(): Int {
		return taskListData.size
	}

	/**
	 * Four types, SCHEDULE_STREAM, AUTO_POST, UPDATE_STREAM_TITLE and DAILY_SHARE_LIVE_ROOM, get
	 * grid rows; every other type, including both live-time types, gets a progress row.
	 */
	override fun getItemViewType(position: Int): Int {
		val type = taskListData[position].taskType
		return when (type) {
			AnchorTaskType.SCHEDULE_STREAM,
			AnchorTaskType.AUTO_POST,
			AnchorTaskType.UPDATE_STREAM_TITLE,
			AnchorTaskType.DAILY_SHARE_LIVE_ROOM -> VIEW_TYPE_GRID
			else -> VIEW_TYPE_PROGRESS
		}
	}

	/**
	 * Dispatches on the holder's class, which follows the view type chosen in onCreateViewHolder.
	 * The adapter's flags are passed in at bind time, not stored in the holders.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val taskItemData = taskListData[position]
		if (holder is GridTaskViewHolder) {
			holder.bind(taskItemData, showGrid)
		} else if (holder is ProgressTaskViewHolder) {
			holder.bind(taskItemData, animateProgress)
		}
	}

	/**
	 * Only VIEW_TYPE_GRID gets the grid layout and the listener; any other view type gets a
	 * progress row.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		return if (viewType == VIEW_TYPE_GRID) {
			// grid task item layout
			val view = inflater.inflate(2131493569, parent, false)
			GridTaskViewHolder(view, listener)
		} else {
			// progress task item layout
			val view = inflater.inflate(2131493570, parent, false)
			ProgressTaskViewHolder(view)
		}
	}
}
