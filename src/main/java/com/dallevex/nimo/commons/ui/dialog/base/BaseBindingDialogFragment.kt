/*
 * Base DialogFragment that inflates a data-binding layout from layoutResId and sizes its window
 * from protected fields. onCreate first sets centered, wrap-content defaults and only then passes
 * any arguments to getBundle, so a subclass can override gravity, width, height or dimEnable
 * there. onCreateView inflates the binding and calls initView, and onStart copies the fields into
 * the window attributes. show adds the fragment with a commit that tolerates state loss.
 */
package com.dallevex.nimo.commons.ui.dialog.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dallevex.nimogameassist.openlive.incomeOperation.SafeDialogFragment

/**
 * 公共的dialog，只能加载xml，不能主动创建view，该类用来做弹框的基类，只处理基础的逻辑
 */
abstract class BaseBindingDialogFragment<T : ViewDataBinding>(val layoutResId: Int) :
    SafeDialogFragment() {

    protected var contentView: View? = null

    protected var gravity = 0

    protected var width = 0

    protected var height = 0

    protected var dimEnable = true

    protected lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        gravity = Gravity.CENTER
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        arguments?.let { getBundle(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only when the superclass returns no view; otherwise binding
        // stays uninitialized and the superclass view is used.
        contentView = super.onCreateView(inflater, container, savedInstanceState)
        if (contentView == null) {
            binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
            contentView = binding.root
        }
        initView()
        return contentView
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Attributes are applied here because the dialog window exists by onStart; while dimEnable
        // is true the window's existing dim amount is left alone.
        dialog?.window?.apply {
            attributes?.apply {
                this.gravity = this@BaseBindingDialogFragment.gravity
                this.width = this@BaseBindingDialogFragment.width
                this.height = this@BaseBindingDialogFragment.height
                if (!dimEnable) {
                    dimAmount = 0.0f
                }
                setAttributes(this)
            }
        }

    }

    protected abstract fun initView()

    protected abstract fun getBundle(bundle: Bundle?)

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets show run after state is saved without throwing, but the add
        // may then be lost on restore.
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
