/*
 * A FrameLayout wrapping a single RecyclerView of beauty filter items. Every constructor funnels
 * into the four-argument one. It inflates getLayoutResId and installs a linear layout manager
 * oriented by isVertical, a BeautyFilterItemAdapter and spacing decoration. The public methods
 * then forward data, selection, item type and the click listener to that adapter.
 */
package com.dallevex.nimogameassist.view.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.adapter.openlive.BeautyFilterItemAdapter;
import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonItemDecoration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class ChooiseFilterView extends FrameLayout {
    /**
     * Source-retained marker annotations with no listed values; Type tags the int passed to
     * setType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Beauty_Type{}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type{}
    
    private RecyclerView recyclerView;
    private BeautyFilterItemAdapter adapter;

    public ChooiseFilterView(@NonNull Context context) {
        this(context,null);
    }

    public ChooiseFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ChooiseFilterView(@NonNull Context context, @Nullable AttributeSet attrs,int defStyleAttr) {
        this(context,attrs,defStyleAttr,0);
    }

    /**
     * The four-argument FrameLayout constructor requires API 21 or later.
     */
    public ChooiseFilterView(@NonNull Context context, @Nullable AttributeSet attrs,int defStyleAttr,int defStyleRes) {
        super(context, attrs,defStyleAttr,defStyleRes);
        initViews();
    }

    private void initViews(){
        // Inflated with a null parent, so the root's own layout_ attributes are dropped and
        // addView applies FrameLayout's defaults.
        View view = LayoutInflater.from(getContext()).inflate(getLayoutResId(),null);
        addView(view);
        recyclerView = view.findViewById(R.id.rv_choose_filter);
        // Runs after recyclerView is found and before the adapter is set; isVertical returns false
        // here, giving a horizontal list unless a subclass overrides it.
        initLayoutManager();
        adapter = new BeautyFilterItemAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new CommonItemDecoration(0, ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp8),0,0));
    }

    private void initLayoutManager(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        if(isVertical()){
            layoutManager.setOrientation(RecyclerView.VERTICAL);
        }else{
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        }
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setFilterData(List<BaseBeautySettingConfig.BeautyEffectItem> datas){
        adapter.setData(datas);
    }

    public void setChooiseFiler(BaseBeautySettingConfig.BeautyEffectItem itemData){
        if(itemData != null) {
            // Selection is by the item's key; a null item leaves the current selection unchanged.
            adapter.setSelectedItemId(itemData.key);
        }
    }

    public String getLastMode(){
        return adapter.getSelectedItemId();
    }

    public boolean isVertical(){
        return false;
    };

    protected int getLayoutResId(){
        return R.layout.layout_choose_filter;
    }

    public void setIOnItemClickListener(BeautyFilterItemAdapter.IOnItemClickListener listener){
        adapter.setOnItemClickListener(listener);
    }

    public void setType(@ChooiseFilterView.Type int type){
        adapter.setItemType(type);
    }

    public void scrollToItem(BaseBeautySettingConfig.BeautyEffectItem item) {
        int pos = 0;
        for (int i = 0; i < adapter.getDataList().size(); i++) {
            BaseBeautySettingConfig.BeautyEffectItem item2 = adapter.getDataList().get(i);
            // Matches by reference rather than equals, so only the same object instance is found;
            // with no match pos stays 0 and the list scrolls to its start.
            if(item==item2) {
                pos = i;
                break;
            }
        }

        recyclerView.scrollToPosition(pos);
    }

}
