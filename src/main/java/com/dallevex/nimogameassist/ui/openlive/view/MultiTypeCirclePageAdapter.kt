/*
 * Feeds a ViewPager from a list of IPageData, where each item's exact runtime class picks a
 * registered PageHolder that creates and binds its page view. Each view is tagged with that class
 * when it is created; destroyItem then keeps it in a one-slot-per-class cache, and instantiateItem
 * takes it from there before it asks the holder for a new one. Holders must be registered with
 * registerViewHolder before setData, and updateSelection tells each holder whether its page is the
 * selected one.
 */
package com.dallevex.nimogameassist.ui.openlive.view

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class MultiTypeCirclePageAdapter : PagerAdapter() {

    private val TAG = "MultiTypeCirclePageAdap"

    /**
     * 复用缓存
     */
    private val recycledViews = mutableMapOf<Class<*>, View>()

    /**
     * 数据
     */
    private val pageData = mutableListOf<IPageData>()

    /**
     * 视图处理者
     */
    private val viewHolders = mutableMapOf<Class<out IPageData>, PageHolder<out IPageData>>()


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
        if (view.tag is Class<*>) {
            // Only views that instantiateItem tagged with a Class are cached; any other view is
            // just removed.
            recycledViews[(view.tag as Class<*>)] = view
        }
    }

    fun toRealPosition(position: Int): Int {
        // Throws ArithmeticException when the data is empty, so callers must set data first;
        // because getCount equals the data size, any position within range maps to itself.
        return position % getDataSize()
    }

    fun getDataSize(): Int {
        return pageData.size
    }

    fun updateSelection(position: Int) {
        val dataSize = pageData.size
        for(i in 0 until dataSize) {
           val clz = pageData[toRealPosition(i)].javaClass
            // A holder is shared by every page of its class, so with data of classes [A, B, A] and
            // position 0, A's holder gets true and then false, and the last page of that class
            // decides.
            viewHolders[clz]?.setSelected(position == i)
        }
    }

    override fun getCount(): Int {
        return pageData.size
    }

    fun <T : IPageData> registerViewHolder(
        clazz: Class<out T>,
        viewHolder: PageHolder<out T>
    ) {
        viewHolders[clazz] = viewHolder
    }

    fun bindPageData(data: IPageData) {
        val clz = data.javaClass
        // Lookup uses the exact class, so a subclass of a registered class finds no holder and the
        // call does nothing; the holder is given a null view and must handle it.
        val holder = viewHolders[clz] as? PageHolder<IPageData>
        holder?.bind(null, data)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val data = pageData[toRealPosition(position)]
        val clz = data.javaClass
        val holder = viewHolders[clz] as? PageHolder<IPageData>
        // A cached view is used before a new one is created; with no cached view and no holder,
        // the method throws, and with a cached view but no holder, the view is added without
        // binding.
        val view = recycledViews.remove(clz) ?:
                holder?.createView(container) ?: throw Exception("Not find " + clz.simpleName + "'s viewholder,had you register?")
        view.tag = clz
        holder?.bind(view, data)
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page key returned by instantiateItem is the view itself, so identity is enough.
        return view == `object`
    }

    interface IPageData {}

    abstract class PageHolder<T> {

        abstract fun createView(container: ViewGroup): View

        abstract fun bind(view: View?, data: T)

        abstract fun setSelected(isSelected: Boolean)
    }

    fun setData(data: List<IPageData>) {
        pageData.clear()
        pageData.addAll(data)
        // PagerAdapter's default getItemPosition keeps the pages already created, so those views
        // are not rebuilt by this call alone.
        notifyDataSetChanged()
    }

}
