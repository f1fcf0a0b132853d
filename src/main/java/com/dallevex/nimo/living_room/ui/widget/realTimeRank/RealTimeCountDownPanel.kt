/*
 * Shows the viewer's live rank bar from a GiftRankBean: a "No.N" level, a place message and a
 * diamond distance. Callers feed data through show, which also makes the panel visible, or through
 * updateData, which only refreshes the texts. When show is called with autoShow true, a runnable
 * is posted that asks the RealTimeRankHelper to hide this panel type after 10 seconds. The helper
 * and click listener come from updateListener and are read only when the runnable fires or the
 * panel is tapped. removeRunnable cancels a pending hide, and livingShowInfoFragmentDestroy calls
 * it on teardown.
 */
package com.dallevex.nimo.living_room.ui.widget.realTimeRank

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.living_room.ui.widget.realTimeRank.RealTimeRankHelper.IClickListener
import com.dallevex.nimo.livingroom.bean.GiftRankBean
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import kotlin.math.abs

class RealTimeCountDownPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var view: View? = null
    private var levelText:TextView? = null
    private var placeText:TextView? = null
    private var diamondText:TextView? = null

    private var giftRankBean:GiftRankBean? = null

    private var realTimeHelper: RealTimeRankHelper? = null
    private var iClickListener: IClickListener? = null

    /**
     * The hide task is built once in initView, so removeCallbacks can match the same instance that
     * show posted.
     */
    private var autoShowRunnable: Runnable? = null

    init {
        initView()
    }

    private fun initView() {
        view = LayoutInflater.from(context).inflate(R.layout.real_time_count_down_panel, this)

        levelText = view?.findViewById(R.id.level_text)
        placeText = view?.findViewById(R.id.place_text)
        diamondText = view?.findViewById(R.id.rank_coin_text)

        // A tap forwards whatever bean show or updateData stored last, which may be null.
        view?.setOnClickListener {
            iClickListener?.onPanelClickToH5(RealTimeRankHelper.Type.RealTimeCountDownPanel,giftRankBean)
        }

        autoShowRunnable = Runnable {
            LogUtil.i("RealTimeCountDownPanel","RealTimeCountDownPanel : runnable hide")
            // This goes through the helper with both flags false instead of calling hide directly;
            // if updateListener never supplied a helper, nothing happens.
            realTimeHelper?.showPanel(RealTimeRankHelper.Type.RealTimeCountDownPanel,false,false)
        }
    }


    fun hide() {
        this.visibility = View.GONE
    }

    fun livingShowInfoFragmentDestroy() {
        runCatching {
            removeRunnable()
        }.onFailure { it.printStackTrace() }
    }

    /**
     * Removing a callback that was never posted has no effect, so show can call this before every
     * post.
     */
    fun removeRunnable() {
        autoShowRunnable?.let {
            try {
                removeCallbacks(it)
                LogUtil.i("RealTimeCountDownPanel","RealTimeCountDownPanel : removeRunnable ")
            }catch (e:Throwable){
                //ignored
            }
        }
    }

    fun setDiamondText(bean: GiftRankBean?) {
        if (bean == null) return
        runCatching {
            try {
                // Distance is shown as a magnitude, so -350 and 350 both print 350. A null
                // distance throws, the exception is caught below, and both texts keep their
                // previous values.
                val diamond = abs(bean?.distance!!)
                // Only rankStatus 1 together with rank 1 picks remind2; every other combination
                // uses remind3.
                val place: String? = if (bean.rankStatus==1) {
                    if (bean.rank == 1) {
                        ResourceUtils.getString(R.string.hour_rank_remind2)
                    } else {
                        ResourceUtils.getString(R.string.hour_rank_remind3)
                    }
                } else {
                    ResourceUtils.getString(R.string.hour_rank_remind3)
                }
                placeText?.text = if(TextUtils.isEmpty(place)) "" else place
                diamondText?.text = diamond.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setLevelText(bean: GiftRankBean?) {
        if (bean == null) return
        runCatching {
            // With rankStatus 1 and rank 3 the text reads "No.3". Any other status gives an empty
            // string, and the text falls back to "--".
            val rankNumber: String? = if (bean.rankStatus==1) {
                bean.rank.toString()
            } else {
                bean.rankStatus
                ""
            }
            if (!TextUtils.isEmpty(rankNumber)) {
                levelText?.text = "No." + rankNumber
            } else {
                levelText?.text = "--"
            }
        }
    }

    fun show(giftRankBean: GiftRankBean?,autoShow: Boolean) {
        this.giftRankBean = giftRankBean
        this.visibility = View.VISIBLE
        if (giftRankBean != null) {
            runCatching {
                setLevelText(giftRankBean)
                setDiamondText(giftRankBean)
            }
        }
        // Removing first keeps at most one hide pending, so a repeated show restarts the 10-second
        // timer instead of stacking timers.
        if (autoShow) {
            removeRunnable()
            postDelayed(autoShowRunnable, 10000L)
        } else {
            removeRunnable()
        }
    }

    /**
     * Refreshes the texts only; visibility and any pending hide are left as they are.
     */
    fun updateData(giftRankBean: GiftRankBean?) {
        this.giftRankBean = giftRankBean
        if (giftRankBean != null) {
            runCatching {
                setLevelText(giftRankBean)
                setDiamondText(giftRankBean)
            }
        }
    }

    fun updateListener(
        realTimeHelper: RealTimeRankHelper?,
        iClickListener: IClickListener?
    ) {
        this.realTimeHelper =realTimeHelper
        this.iClickListener = iClickListener
    }

}
