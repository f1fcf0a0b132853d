/*
 * Keeps a toolbar delegate's tool items in a map keyed by item id and reports changes to one
 * optional listener. Subclasses fill the map through addItem and then call dispatchItemsChanged.
 * Later red-point or name and icon updates change the stored item in place and report it through
 * onItemClick. hasMatchingItem asks the red-point manager whether any item should show a red dot,
 * and isSupported hands the id to the page scheme dispatcher.
 */
package com.dallevex.nimogameassist.openlive.delegate

import com.dallevex.live.utils.collections.MapEx
import com.dallevex.nimogameassist.openlive.jumper.PageSchemeDispatcher
import com.dallevex.nimogameassist.base.delegate.BaseDelegate
import talnoren.TalnoRenItem
import talnoren.SchemeIdMap
import redpoint.RedPointManager

/**
 * @description: 直播间工具条代理基类
 */
open class BaseToolsDelegate : BaseDelegate() {

  companion object

  /**
   * mutableMapOf keeps insertion order, so getItems returns items in the order subclasses added
   * them.
   */
  private val items = mutableMapOf<Int, TalnoRenItem>()

  private var listener: OnToolDataListener? = null

  interface OnToolDataListener {

    /**
     * 单个条目点击或更新通知
     */
    fun onItemClick(item: TalnoRenItem)

    /**
     * 条目数据变更通知
     */
    fun onItemsChanged(items: Collection<TalnoRenItem>)

  }

  protected fun containsItem(itemId: Int) = MapEx.containsKey(items, itemId, false)

  protected fun addItem(item: TalnoRenItem) {
    // Duplicate ids are ignored, and the first item registered for an id wins.
    if (!containsItem(item.itemId)) {
      items[item.itemId] = item
    }
  }

  fun hasMatchingItem(): Boolean {
    items.forEach { (key, value) ->
      println("Key: $key, Value: $value")
      if (RedPointManager.shouldShowRedPoint(
          SchemeIdMap.idForScheme(value.redirectUrl),
          value.redPointPolicy
        )
      ) {
        // Stops at the first item whose red-point rule says to show; an empty map yields false.
        return true
      }
    }
    return false
  }

  fun clearItems() = MapEx.clear(items)

  open fun getItem(itemId: Int): TalnoRenItem? = MapEx.get(items, itemId, null)

  /**
   * This is the map's live values view, not a copy, so later adds or removes show through it.
   */
  open fun getItems(): Collection<TalnoRenItem> = items.values

  protected fun removeItem(itemId: Int) {
    MapEx.remove(items, itemId)
  }

  protected fun updateRedPoint(itemId: Int, type: Int, policy: Int, redPointText: String) {
    items[itemId]?.let {
      it.redPointType = type
      it.redPointPolicy = policy
      it.extra = redPointText
      // Single-item updates reuse onItemClick to push the changed item, and unknown ids do
      // nothing.
      listener?.onItemClick(it)
    }
  }

  protected fun updateItem(itemId: Int, name: String, iconRes: Int) {
    items[itemId]?.let {
      it.name = name
      it.iconUrl = ""
      it.iconRes = iconRes
      listener?.onItemClick(it)
    }
  }

  /**
   * 收集数据更新事件
   */
  fun dispatchItemsChanged() {
    listener?.onItemsChanged(getItems())
  }

  /**
   * 收集条目点击事件
   */
  fun dispatchItemClick(itemId: Int) {
    items[itemId]?.let {
      listener?.onItemClick(it)
    }
  }

  open fun isSupported(itemId: Int): Boolean {
    return PageSchemeDispatcher.dispatch(itemId)
  }

  fun setListener(listener: OnToolDataListener?) {
    this.listener = listener
  }

  override fun onDestroy() {
    super.onDestroy()
  }
}
