/*
 * Shows one invitee's avatar with a team-coloured default image, a choice mark and a leader flag,
 * all inside a layout that is inflated once at construction. The self-team flag is shared state:
 * updateLeaderFlag or setSelfTeam sets it, and setAvatarUrl reads it to choose the red or blue
 * default image. Set the team before loading the avatar, or the placeholder will use the previous
 * team's colour.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dallevex.nimo.common.widget.shape.NiMoShapeView
import com.dallevex.nimogameassist.R
import huya.com.image.manager.ImageLoadManager

class BrabeZaInviteeAvatar @JvmOverloads constructor(context: Context,attrs:AttributeSet?=null,defStyleAttr:Int=-1):FrameLayout(context,attrs,defStyleAttr){

    private lateinit var shapeView: NiMoShapeView
    private lateinit var avatarView: ImageView
    private lateinit var choiceView:ImageView
    private lateinit var leaderFlagView:ImageView

    /**
     * Decides the default avatar drawable in setAvatarUrl and the flag side in updateLeaderFlag:
     * true gives red at bottom-end, false gives blue at bottom-start.
     */
    private var selfTeam=true
    private var teamLeader=false

    /**
     * inflate attaches the layout's children to this view, so bindViews must run after it for the
     * findViewById lookups to succeed.
     */
    init {
        inflate(context,R.layout.view_team_invitee_avatar, this)
        bindViews()
    }

    private fun bindViews(){
        shapeView=findViewById(R.id.v_shape_view)
        avatarView=findViewById(R.id.iv_invitee)
        choiceView=findViewById(R.id.iv_invitee_choice)
        leaderFlagView=findViewById(R.id.iv_team_leader_flag)
    }

    /**
     * 设置头像大小和左右边距
     */
    fun setAvatarLayout(width:Int, marginStart:Int, marginEnd:Int){
        val layoutParam=avatarView.layoutParams as FrameLayout.LayoutParams
        layoutParam.width=width
        layoutParam.height=width
        avatarView.layoutParams=layoutParam

        // Casts the params the parent assigned, so this call is only valid once the view is in a
        // parent that gives it margin params; with no params set, the cast fails.
        val layoutParams=this.layoutParams as MarginLayoutParams
        // Below API 17 the margins are left as they were and only the square avatar size is
        // applied.
        if(Build.VERSION.SDK_INT>=17){
            layoutParams.marginStart=marginStart
            layoutParams.marginEnd=marginEnd
            this.layoutParams=layoutParams
        }
    }

    fun updateLeaderFlag(isSelfTeam:Boolean,isTeamLeader:Boolean){
        this.selfTeam=isSelfTeam
        this.teamLeader=isTeamLeader

        // Only leaders show the flag; everyone else gets GONE, so the flag takes no space.
        if (isTeamLeader) {
            leaderFlagView.visibility=View.VISIBLE

            val layoutParam=leaderFlagView.layoutParams as LayoutParams
            if (selfTeam){
                layoutParam.gravity=Gravity.END or Gravity.BOTTOM
                leaderFlagView.setImageResource(R.drawable.huya_pk_mars_live_pk_team_invitee_red_leader_flag)
            }else{
                layoutParam.gravity=Gravity.START or Gravity.BOTTOM
                leaderFlagView.setImageResource(R.drawable.huya_pk_mars_live_pk_team_invitee_blue_leader_flag)
            }
            // Reassigning the params is what makes the changed gravity take effect on the next
            // layout.
            leaderFlagView.layoutParams=layoutParam
        }else{
            leaderFlagView.visibility=View.GONE
        }
    }

    fun setAvatarResource(resId:Int){
        avatarView.setImageResource(resId)
    }

    fun setAvatarUrl(url:String){
        val defId=if(selfTeam) R.drawable.huya_pk_mars_live_pk_team_invitee_red_bg else R.drawable.huya_pk_mars_live_pk_team_invitee_blue_bg
        // A non-empty URL loads through the image manager with the team default as placeholder,
        // while an empty one shows that default directly.
        if(url.isNullOrEmpty().not()){
            ImageLoadManager.getInstance().with(context).placeHolder(defId).url(url).into(avatarView)
        }else{
            avatarView.setImageResource(defId)
        }
    }

    fun setChoice(choice:Boolean){
        choiceView.visibility=if(choice) View.VISIBLE else View.GONE
    }

    fun setSelfTeam(isSelfTeam:Boolean){
        this.selfTeam=isSelfTeam
    }

    /**
     * Only stores the value; the flag view changes only through updateLeaderFlag.
     */
    fun setTeamLeader(isTeamLeader:Boolean){
        this.teamLeader=isTeamLeader
    }
}
