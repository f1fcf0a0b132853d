/*
 * Hosts a lazily created child fragment inside a blank, full-size FrameLayout. The child is added
 * only after the stub's view exists and the stub, its parent fragment and its own hint all count
 * as visible. newInstance writes the child's path, the child's own arguments, a preload key and a
 * dark background flag into the stub's arguments. onAttach picks a DataManager from the parent
 * fragment or the context and starts the preload. onCreateView finds the nearest ancestor
 * ViewPager and listens for page changes, so the child's user-visible hint follows whether the
 * page recorded at show time is selected; the view id and that page position survive recreation
 * through saved state.
 */
package com.dallevex.nimo.commons.base

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.router.FragmentFactory
import kotlin.properties.Delegates

open class FragmentStub : Fragment() {

    /**
     * Container id for the child fragment; it is kept across recreation so a child restored by
     * childFragmentManager finds a view with the same id.
     */
    private var stubViewId by Delegates.notNull<Int>()
    /**
     * The child currently shown, or null before showActualFragment creates it and after
     * removeActualFragment; onCreate refills it from the child manager by tag.
     */
    var fragment: Fragment? = null
    /**
     * Ancestor pager page that was current when the child was last shown; -1 means no pager was
     * found or nothing has been shown yet.
     */
    private var inAncestorViewPagerPosition: Int = -1
    private var ancestorViewPager: ViewPager? = null

    val fragmentPath: String?
        get() = arguments?.getString(FRAGMENT_HOLD_KEY_NAME)

    /**
     * Bind this to [ancestorViewPager] with [ViewPager.OnPageChangeListener]
     */
    private fun associateToAncestorViewPager(container: ViewGroup?) {
        ancestorViewPager = findNearestAncestorViewPager(container)
        ancestorViewPager?.addOnPageChangeListener(ancestorViewPagerPageChangeListener)
    }

    /**
     * Climbs the view tree recursively and returns the first ViewPager, testing container itself
     * first; it returns null at the root or when a parent isn't a ViewGroup. For example,
     * container → LinearLayout → ViewPager returns that pager after two climbs.
     */
    private fun findNearestAncestorViewPager(container: ViewGroup?): ViewPager? {
        return when (container) {
            is ViewPager -> container
            null -> null
            else -> {
                container.parent?.let {
                    it as? ViewGroup
                }?.let {
                    findNearestAncestorViewPager(it)
                }
            }
        }
    }

    /**
     * True only when there is no parent fragment or the parent's hint is set, the stub is visible,
     * and its own hint is set.
     */
    private fun isVisibleToUser(): Boolean {
        val parent = parentFragment

        return (parent == null || parent.userVisibleHint)
                && isVisible
                && userVisibleHint
    }

    /**
     * Override this method to customize the actual fragment.
     */
    protected open fun createActualFragment(path: String?, option: Bundle?): Fragment? {
        // The default asks FragmentFactory, using the stored path and the nested actual-arguments
        // bundle, the same values showActualFragment passes in.
        return FragmentFactory.createFragment(fragmentPath, arguments?.getBundle(ACTUAL_ARGUMENTS_KEY))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view exists by now, so a stub that is already visible gets its child here rather
        // than waiting for a hint change.
        if (isVisibleToUser()) {
            showActualFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val parent = parentFragment

        // A parent fragment that owns data managers takes priority over the activity; if neither
        // is an owner, the current value is kept.
        dataManager = when {

            parent is DataManagerOwner -> {
                parent.getChildDataManager()
            }

            context is DataManagerOwner -> {
                context.getChildDataManager()
            }

            else -> dataManager

        }

        val preCacheKey = arguments?.getString(PRE_CACHE_KEY)

        val preCacheParam: Parcelable? = arguments?.getParcelable(PRE_CACHE_PARAM)

        // Preload runs only when a key was given; the parameter may still be null.
        if (preCacheKey != null) {
            dataManager?.run {
                preload(preCacheKey, preCacheParam)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh generated id per instance keeps several stubs in one hierarchy from sharing a
        // container id.
        stubViewId = savedInstanceState?.getInt(STUB_VIEW_ID_KEY) ?: View.generateViewId()
        inAncestorViewPagerPosition = savedInstanceState?.getInt(IN_PARENT_VIEWPAGER_KEY) ?: -1
        //增加ChildFragment管理机制
        fragment = childFragmentManager.findFragmentByTag(ACTUAL_FRAGMENT_TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (container?.parent as? ViewGroup)?.let {
            // The search for a pager begins at the container's parent, not at the container.
            associateToAncestorViewPager(it)
        }

        val stubView = context?.let {
            FrameLayout(it)
        }

        // Uses the id from onCreate so that the child transaction in showActualFragment can target
        // this layout.
        stubView?.id = stubViewId
        stubView?.setWillNotDraw(true)
        stubView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val darkMode = arguments?.getBoolean(DARK_MODE_BG, false)

        if (darkMode == true) {
            // Opaque black backdrop behind the child, used when the dark flag was set in
            // newInstance.
            stubView?.setBackgroundColor(0xFF000000.toInt())
        }

        return stubView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the listener here pairs with onCreateView adding it again, so a rebuilt view
        // leaves no duplicate listeners and holds no old pager.
        ancestorViewPager?.removeOnPageChangeListener(ancestorViewPagerPageChangeListener)
        ancestorViewPager = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STUB_VIEW_ID_KEY, stubViewId)
        outState.putInt(IN_PARENT_VIEWPAGER_KEY, inAncestorViewPagerPosition)
    }

    fun removeActualFragment() {
        // Removes the child synchronously, then clears the field so the next showActualFragment
        // builds a new child.
        if (view != null && host != null && fragment != null) {
            childFragmentManager.beginTransaction().let {
                it.remove(fragment ?: return)
                it.commitNowAllowingStateLoss()
            }
            fragment = null
        }
    }

    fun setActualFragmentUserVisibleHint(isVisibleToUser: Boolean) {
        // Writes only on an actual change, so repeated page events don't resend the same hint.
        if (fragment != null && fragment?.userVisibleHint != isVisibleToUser) {
            fragment?.userVisibleHint = isVisibleToUser
        }
    }

    private var fragmentAttachListener: ActualFragmentAttachListener? = null

    fun setOnActualFragmentAttachListener(listener: ActualFragmentAttachListener) {
        fragmentAttachListener = listener
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The child mirrors the stub's hint first; then a stub that is now visible gets its child
        // created if needed.
        setActualFragmentUserVisibleHint(isVisibleToUser)

        //Force to attach actual fragment
        if (this.isVisibleToUser()) {
            showActualFragment()
        }
    }

    fun showActualFragment() {
        // Does nothing without a view, a host, or a non-empty path.
        if (view != null && host != null && !TextUtils.isEmpty(fragmentPath)) {
            if (fragment == null) {
                fragment = createActualFragment(fragmentPath, arguments?.getBundle(ACTUAL_ARGUMENTS_KEY))

                fragment?.run {
                    // The hint is set before the add, and commitNow attaches the child before the
                    // attach listener hears of it.
                    userVisibleHint = true

                    this@FragmentStub.childFragmentManager
                            .beginTransaction().also {
                                it.add(this@FragmentStub.requireView().id, this, ACTUAL_FRAGMENT_TAG)
                                it.commitNowAllowingStateLoss()
                            }
                    fragmentAttachListener?.onActualAttach(this)
                }
            }
            // Runs for an existing child too, so every call re-syncs the hint and re-records the
            // pager's current page, or -1 without a pager.
            setActualFragmentUserVisibleHint(isVisibleToUser())

            //Record the ancestor's position
            inAncestorViewPagerPosition = ancestorViewPager?.currentItem ?: -1
        }
    }

    /**
     * Example: the child was shown while the pager was on page 2; selecting page 3 sets the
     * child's hint to false, and returning to 2 restores the stub's own hint.
     */
    private val ancestorViewPagerPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            if (position == inAncestorViewPagerPosition) {
                setActualFragmentUserVisibleHint(userVisibleHint)
            } else {
                setActualFragmentUserVisibleHint(false)
            }
        }
    }

    /**
     * Assigned only in onAttach; it stays null when no owner supplied a manager.
     */
    var dataManager: DataManager? = null
        private set

    interface ActualFragmentAttachListener {
        fun onActualAttach(fragment: Fragment?)
    }

    companion object {
        /**
         * Packs every value into arguments so they survive recreation; the child's bundle is
         * nested under its own key, apart from the stub's keys.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
                fragmentPath: String,
                bundle: Bundle? = null,
                preCacheKey: String? = null,
                preCacheParam: Parcelable? = null,
                darkModeBackground: Boolean = false): FragmentStub {

            val arguments = Bundle().also {
                it.putString(FRAGMENT_HOLD_KEY_NAME, fragmentPath)
                it.putString(PRE_CACHE_KEY, preCacheKey)
                it.putParcelable(PRE_CACHE_PARAM, preCacheParam)
                it.putBundle(ACTUAL_ARGUMENTS_KEY, bundle)
                it.putBoolean(DARK_MODE_BG, darkModeBackground)
            }
            return FragmentStub().also {
                it.arguments = arguments
            }
        }

        private const val FRAGMENT_HOLD_KEY_NAME = "fragment_hold_key"
        private const val IN_PARENT_VIEWPAGER_KEY = "in_ancestor_viewpager_position"
        private const val STUB_VIEW_ID_KEY = "stub_view_id"
        private const val DARK_MODE_BG = "fragment_dark_mode"
        private const val ACTUAL_FRAGMENT_TAG = "holder_fragment_tag"
        private const val PRE_CACHE_KEY = "pre_cache_key"
        private const val PRE_CACHE_PARAM = "pre_cache_param"
        private const val ACTUAL_ARGUMENTS_KEY = "actual_arguments_key"
    }
}
