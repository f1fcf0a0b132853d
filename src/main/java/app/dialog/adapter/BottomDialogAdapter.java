/*
 * Backs a bottom dialog's list with plain strings. setItems replaces the whole list and notifies
 * observers, and getView fills one row layout per recycled view with the trimmed string. A holder
 * stored as each row's tag caches child lookups, so reused rows don't search the view tree again
 * for a view already found.
 */
package app.dialog.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallevex.nimogameassist.base.ui.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Description 底部对话框List适配器
 */
public class BottomDialogAdapter extends BaseAdapter {
    private List<String> items = new CopyOnWriteArrayList<String>();

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    /**
     * A null list is ignored and the current items stay shown. Any other list, even an empty one,
     * replaces the contents by clearing and then copying, so later changes to the caller's list
     * don't appear here.
     */
    public void setItems(List<String> data) {
        if (data == null) {
            return;
        }

        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView==null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.br_bottom_dialog_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder =(ViewHolder)convertView.getTag();
        }
        holder.position = position;
        // Each item must be non-null because trim is called on it; the spaces are dropped only for
        // display, and getItem still returns the raw string.
        String text = items.get(position);
        TextView textView = holder.findView(R.id.tv_bottom_dialog_item);
        textView.setText(text.trim());
        return convertView;
    }

    private class ViewHolder{
        private View itemView;
        private SparseArray<View> views = new SparseArray<>();

        public int position;

        public ViewHolder(View convertView){
            itemView = convertView;
        }

        /**
         * The cast to T is unchecked, so the caller's expected type must match the view's real
         * class or a ClassCastException surfaces at the call site; a lookup that finds nothing
         * stores null and is searched again on the next call.
         */
        public <T extends View> T findView(int resId) {
            View view = views.get(resId); // 根据资源id获取控件，如果没有对应的，就直接findViewById
            if (view == null) {
                view = itemView.findViewById(resId);
                views.put(resId, view);//保存到集合中
            }
            return (T) view;
        }
    }

}
