/*
 * Supplies the 3D model list and the last-selected 3D item to the base container, and keeps its
 * female, male and animal adapters in step with bus events. When models are fetched it reloads the
 * data, reapplies the last selection and then broadcasts a selected notice. Tab selection does the
 * same reload, but deferred through post. The edit-mode flag and single-item refreshes are pushed
 * to each adapter in turn.
 */
package com.duowan.live.virtual.view;

import android.content.Context;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.signal.IASlot;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.event.Virtual3DLastSelectChangeEvent;
import com.duowan.live.virtual.event.SellaTiaFetchedNotice;
import com.duowan.live.virtual.event.SellaTiaSelectedNotice;
import com.duowan.live.virtual.model.ModelItem;

import java.util.List;

public class SellaTia3DContainerNew extends SellaTiaNewBaseContainer {
  private static final String TAG = "VirtualModel3DContainer";

  public SellaTia3DContainerNew(Context context) {
    super(context);
  }

  @Override
  protected List<ModelItem> getData() {
    return VirtualViewModelDataUtils.getModel3DData();
  }

  @Override
  protected ModelItem getLastSelectedItem() {
    return VirtualViewModelDataUtils.getLastSelectedItem3D();
  }


  /**
   * Finds the item by reference (==), not equals, and refreshes only the first match; an item
   * absent from this adapter or a null list causes no refresh.
   */
  private void notifyItemChangeModelOne(ModelItem modelItem, SellaTiaAdapter adapter) {
    List<ModelItem> data = adapter.getDataList();
    if (data != null) {
      int index = -1;
      for (int i = 0; i < data.size(); i++) {
        if (data.get(i) == modelItem) {
          index = i;
          break;
        }
      }
      if (index >= 0) {
        adapter.notifyItemChanged(index);
      }
    }
  }

  /**
   * Each of the three adapters is searched, so an item is refreshed in whichever list holds that
   * same instance.
   */
  public void notifyItemChangeModel(ModelItem modelItem) {
    notifyItemChangeModelOne(modelItem, adapterFemale);
    notifyItemChangeModelOne(modelItem, adapterMale);
    notifyItemChangeModelOne(modelItem, adapterAnimal);
  }

  public void onSelectTab() {
    // Posted so the reload and reselection run later on the view's message queue instead of inside
    // the caller.
    post(new Runnable() {
      @Override
      public void run() {
        setData(getData());
        setItemSelected(getLastSelectedItem());
      }
    });
  }

  @IASlot(executorID = 1)
  public void onSellaTiaFetched(SellaTiaFetchedNotice sellaTiaFetchedNotice) {
    L.info(TAG, "onSellaTiaFetched");
    setData(getData());
    setItemSelected(getLastSelectedItem());
    // This class also handles that notice, so the last selection is applied once more through
    // onSellaTiaSelectedNotice.
    ArkUtils.send(new SellaTiaSelectedNotice());
  }

  /**
   * Reloads the list without reapplying a selection, and clears the selected flag on the shared
   * static none item.
   */
  @IASlot(executorID = 1)
  public void onSellaTiaFetched(Virtual3DLastSelectChangeEvent event) {
    setData(getData());
    ModelItem.sNoneModelItem.setSelected(false);
  }


  @Override
  @IASlot(executorID = 1)
  //刷新选中状态
  public void onSellaTiaSelectedNotice(SellaTiaSelectedNotice notice) {
    L.debug(TAG, "onSellaTiaSelectedNotice rec");
    ModelItem item = getLastSelectedItem();
    // A null item is still passed to setItemSelected; the check only guards the log line.
    if (item != null) {
      L.debug(TAG, "onSellaTiaSelectedNotice name=" + item.name);
    }
    setItemSelected(item);
  }

  @Override
  public void setData(List<ModelItem> data) {
    super.setData(data);
    L.info(TAG, "setData");
  }

  /**
   * Sets the flag on every adapter that exists and refreshes all rows, because the flag changes
   * how each row is drawn.
   */
  public void show3DModelEdit(boolean show) {
    if (adapterFemale != null) {
      adapterFemale.setShow3DModelEdit(show);
      adapterFemale.notifyDataSetChanged();
    }
    if (adapterMale != null) {
      adapterMale.setShow3DModelEdit(show);
      adapterMale.notifyDataSetChanged();
    }
    if (adapterAnimal != null) {
      adapterAnimal.setShow3DModelEdit(show);
      adapterAnimal.notifyDataSetChanged();
    }

  }
}
