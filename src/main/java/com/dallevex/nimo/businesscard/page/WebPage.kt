/*
 * Shows a web page inside a fragment. newInstance stores the URL in the arguments, and
 * onViewCreated reads it back before calling initView. initView passes the URL through
 * JsUrlBuilder with the current night-mode flag and its theme and lang steps. It then puts the
 * IPersonal web page fragment for the result into cl_root.
 */
package com.dallevex.nimo.businesscard.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.personal_impl.databinding.FragmentPageHonorBinding
import com.dallevex.nimo.utils.JsUrlBuilder
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.view.IPersonal
import nightshift.NightShiftViewInflater

class WebPage : Fragment() {

    /**
     * Starts as "". If the arguments exist but hold no URL, it stays "". If there are no
     * arguments, it becomes null.
     */
    private var pageUrl: String? = ""

    lateinit var binding: FragmentPageHonorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_honor, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL must be read before initView, which builds the final URL from it.
        pageUrl = arguments?.getString(PARAM_PAGE_URL, "")
        initView()
    }

    private fun initView() {
        val url = JsUrlBuilder().initUrl(pageUrl, NightShiftViewInflater.getInstance().isNightModeOn).theme().lang().build()
        // Any Throwable from the feature lookup, the cast or the transaction is logged, and the
        // page stays empty.
        try {
            val webPageFragment = (FeatureManager.getFeature(IPersonal::class.java) as IPersonal).webPageFragment(url)
            childFragmentManager.beginTransaction().apply {
                replace(R.id.cl_root, webPageFragment)
            }.commitAllowingStateLoss()
        } catch (e: Throwable) {
            LogUtil.e("WebPage", "show web fragment error=${e}")
        }
    }

    companion object {

        private const val PARAM_PAGE_URL = "param_page_url"

        /**
         * Lets Java callers use WebPage.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(url: String) =
                WebPage().apply {
                    arguments = Bundle().apply {
                        putString(PARAM_PAGE_URL, url)
                    }
                }
    }
}
