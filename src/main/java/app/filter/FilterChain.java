/*
 * Keeps one cover drawer per layer id and passes each preview or frame render on to all of them,
 * with 1 for preview and 2 for frame as the last draw argument. updateInput is the usual entry
 * point: it creates a drawer from the data on first use and feeds later data to the existing
 * drawer. Given null, it releases and removes that layer's drawer. The drawers hold GPU resources,
 * so they are released through removeFilter, clearFilters or releaseAll.
 */
package app.filter;

import android.util.SparseArray;

import com.dallevex.mint.common.gles.TextureDrawer;

import render.cover.CoverData2;
import render.cover.CoverDrawer;
import render.cover.CoverDrawerFactory;

/**
 * Dispatches draw and release calls to the drawers kept by layer id.
 */
public class FilterChain {

    /**
     * SparseArray keeps its keys sorted, so drawers are drawn and released in ascending layer-id
     * order, not in insertion order.
     */
    private SparseArray<CoverDrawer> filters = new SparseArray<>();

    private void dispatch(TextureDrawer dataTextureDrawer, TextureDrawer sourceTextureDrawer, int sourceWidth, int sourceHeight,
                          int from) {
        for (int i = 0; i < filters.size(); i++) {
            int key = filters.keyAt(i);
            CoverDrawer filter = filters.get(key);
            if (filter != null) {
                filter.draw(dataTextureDrawer, sourceTextureDrawer, sourceWidth, sourceHeight, from);
            }
        }
    }

    public void addFilter(int layerId, CoverDrawer filter) {
        // If the id is already present, its drawer is replaced, and the replaced drawer is not
        // released here.
        this.filters.append(layerId, filter);
    }

    public void renderFrame(TextureDrawer dataTextureDrawer, TextureDrawer targetTextureDrawer,
                            int targetWidth, int targetHeight) {
        dispatch(dataTextureDrawer, targetTextureDrawer, targetWidth, targetHeight, 2);
    }

    public void renderPreview(TextureDrawer dataTextureDrawer, TextureDrawer targetTextureDrawer,
                              int previewWidth, int previewHeight) {
        dispatch(dataTextureDrawer, targetTextureDrawer, previewWidth, previewHeight, 1);
    }

    public CoverDrawer getFilter(int layerId) {
        return filters.get(layerId);
    }

    /**
     * 资源销毁的时候，需要释放GPU资源
     */
    public void releaseAll() {
        // Entries stay in the map after release; clearFilters is the variant that also empties it.
        for (int i = 0; i < filters.size(); i++) {
            int key = filters.keyAt(i);
            CoverDrawer filter = filters.get(key);
            if (filter != null) {
                filter.release();
            }
        }
    }

    public void removeFilter(int layerId) {
        CoverDrawer filter = filters.get(layerId);
        if (filter != null) {
            filter.release();
            filters.remove(layerId);
        }
    }

    /**
     * 清除所有的过滤器
     */
    public void clearFilters() {
        for (int i = 0; i < filters.size(); i++) {
            int key = filters.keyAt(i);
            CoverDrawer filter = filters.get(key);
            if (filter != null) {
                filter.release();
            }
        }
        filters.clear();
    }

    public void bindInput(int layerId, CoverData2 data) {
        CoverDrawer coverDrawer = filters.get(layerId);
        if (coverDrawer != null) {
            coverDrawer.updateData(data);
        }
    }

    public void updateInput(int layerId, CoverData2 data) {
        CoverDrawer coverDrawer = getFilter(layerId);
        if (coverDrawer == null && data != null) {
            coverDrawer = CoverDrawerFactory.create(data);
            addFilter(layerId, coverDrawer);
        }
        // For null data the drawer is released and removed, so the bindInput below finds no drawer
        // and does nothing.
        if (data == null) {
            removeFilter(layerId);
        }
        bindInput(layerId, data);
    }
}
