/*
 * Base error container that clears its children on each showError call and inflates a layout for
 * the given error type. The network layout comes from an XML attribute and defaults to
 * network_error_layout_1; it must contain retry_btn and error_text. Subclasses override showError
 * and delegate unknown types here, and types matched by neither branch leave the view empty.
 */
package com.dallevex.nimo.player.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.dallevex.nimo.component.commons.vodplayer.R

open class PlayerErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr){
    @LayoutRes
    private val networkErrorLayout:Int

    init {
        val array=  context.obtainStyledAttributes(attrs,R.styleable.PlayerErrorView)
        // Falls back to network_error_layout_1 when the attribute is missing.
        networkErrorLayout=array. getResourceId(R.styleable.PlayerErrorView_network_error_layout,R.layout.network_error_layout_1)
        array.recycle()
    }
    open fun showError(errorType: ErrorType,errorMsg:String=""){
        removeAllViews()
        when(errorType){
            is PlayerErrorType.NetworkError->{
                val rootView = inflate(context, networkErrorLayout, this)
                         val retryBtn=rootView.findViewById<TextView>(R.id.retry_btn)
                    // The retry button is shown only when a retry action exists; a click passes
                    // the clicked button to it.
                    if (errorType.retry!=null){
                        retryBtn.visibility= View.VISIBLE
                        retryBtn.setOnClickListener(errorType?.retry?.let { function-> View.OnClickListener { function.invoke(it) } })
                    }else{
                        retryBtn.visibility= View.GONE
                    }
                        val errorText= rootView.findViewById<TextView>(R.id.error_text)
                            // A blank message keeps the layout's own text.
                            if (errorMsg.isNotBlank()){
                                errorText.text=errorMsg
                            }
            }
            is PlayerErrorType.CustomError->{
                // inflate returns this container, so initView receives the error view itself, not
                // the custom layout's root.
                inflate(context,errorType.customErrorLayout,this).apply {
                    errorType.initView?.invoke(this)
                }
            }
        }
    }
}
