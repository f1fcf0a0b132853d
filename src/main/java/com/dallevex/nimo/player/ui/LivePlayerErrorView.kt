/*
 * Extends the player error view with stream and offline error layouts, whose resource ids are read
 * from XML attributes once at construction. showError clears its children, inflates the layout
 * matching the error type and passes the result to the error's setup callback. A stream error with
 * no configured layout falls back to the parent's network error view, an offline error with no
 * layout leaves the view empty, and every other type goes to the parent.
 */
package com.dallevex.nimo.player.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.dallevex.nimo.common.config.imageurlreplace.ShowCoverConfig
import com.dallevex.nimo.component.commons.vodplayer.R
import huya.com.image.manager.ImageLoadManager

class LivePlayerErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        PlayerErrorView(context, attrs, defStyleAttr) {

    // -1 means no layout was configured in the XML attributes
    @LayoutRes
    private val streamErrorLayout:Int
    @LayoutRes
    private val offlineErrorLayout:Int

    /**
     * The typed array is recycled right after reading, as the Android API requires.
     */
    init {
        val array=  context.obtainStyledAttributes(attrs,R.styleable.LivePlayerErrorView)
        streamErrorLayout=array.getResourceId(R.styleable.LivePlayerErrorView_stream_error_layout,-1)
        offlineErrorLayout=array.getResourceId(R.styleable.LivePlayerErrorView_offline_layout,-1)
        array.recycle()
    }

    override fun showError(errorType: ErrorType, errorMsg: String) {
        when(errorType){
            is LivePlayerErrorType.StreamError->{
                removeAllViews()
                if (streamErrorLayout!=-1){
                    // With a root given, inflate attaches the layout and returns the root, so the
                    // callback receives this container rather than the layout's own root.
                    val view = inflate(context, streamErrorLayout, this)
                    errorType.initView?.invoke(view)
                }else{
                    // The fallback NetworkError has no retry action, so the parent hides the retry
                    // button but still shows the message.
                    super.showError(PlayerErrorType.NetworkError(), errorMsg)
                }
            }
            is LivePlayerErrorType.OfflineError->{
                removeAllViews()
                if (offlineErrorLayout!=-1){
                    val rootView = inflate(context, offlineErrorLayout, this)
                    // A supplied callback replaces the default offline setup entirely, so the
                    // cover URL is then ignored.
                    if (errorType.initView!=null){
                        errorType.initView.invoke(rootView)
                    }else{
                        // The default offline layout must contain views with ids offline_ui and
                        // offline_icon.
                        val view = rootView. findViewById<View>(R.id.offline_ui)
                        val icon = rootView. findViewById<ImageView>(R.id.offline_icon)
                        ImageLoadManager.getInstance().with(context).res(R.drawable.streamer_offline_switcher).into(icon)
                        // The cover is loaded only when a URL is given; otherwise offline_ui keeps
                        // its layout background.
                        errorType.coverUrl?.let {
                            Glide.with(context).load(ShowCoverConfig().getCoverUrl(it, 10))
                                    .into(ViewTarget(view)).clearOnDetach()
                        }
                    }
                }
            }
            else->{
                // NetworkError and CustomError are handled by the parent.
                super.showError(errorType, errorMsg)
            }
        }
    }
}
