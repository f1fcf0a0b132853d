/*
 * Lists permissions with their descriptions as GdprManager reports them, and offers a button that
 * opens the system's details page for this app. The list is queried again on every onResume,
 * passed through GdprUtils.removeDuplicatePermissions, and handed to a private adapter. The
 * adapter replaces its whole contents and redraws.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.gdpr.GdprManager;
import com.dallevex.nimogameassist.gdpr.GdprUtils;
import com.dallevex.nimogameassist.gdpr.PermissionData;
import com.dallevex.nimogameassist.utils.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 权限管理：列出应用已获得的权限（GdprManager 按 assets/br_pr_permission_list.json 说明用途），
 * "去设置"打开系统的应用详情页去修改。
 */
public class PermissionActivity extends BaseAppCompatActivity {

    /**
     * Created with the activity, so it exists before the first query callback in onResume can call
     * setData.
     */
    private final PermissionAdapter adapter = new PermissionAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_permission);
        findViewById(R.id.permission_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.permission_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "package" scheme with this app's package name points the settings screen at
                // this app. The launch goes through ActivityLauncher.safeStartActivity rather than
                // a plain startActivity.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null));
                ActivityLauncher.safeStartActivity(PermissionActivity.this, intent);
            }
        });
        RecyclerView list = findViewById(R.id.permission_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return, since the user may have changed a permission in the settings.
        GdprManager.getInstance().queryPermissionList(new Consumer<List<PermissionData>>() {
            @Override
            public void accept(List<PermissionData> permissionData) {
                // Each callback replaces the shown list with the deduplicated result, so earlier
                // rows do not pile up across resumes.
                adapter.setData(GdprUtils.removeDuplicatePermissions(permissionData));
            }
        });
    }

    private static class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.Holder> {

        private final List<PermissionData> items = new ArrayList<>();

        /**
         * Clears before copying, so a null list shows no rows rather than the old ones. Copying
         * into items also means later changes to the caller's list do not alter the rows.
         */
        void setData(List<PermissionData> data) {
            items.clear();
            if (data != null) {
                items.addAll(data);
            }
            // Redraws every row at once, since no per-item change is worked out.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.br_item_permission, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Rows are read by position from items, which only setData changes.
            PermissionData item = items.get(position);
            holder.name.setText(item.getPermission());
            holder.des.setText(item.getPermissionDes());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Finds the name and description views once per inflated row, so binding only sets their
         * text.
         */
        static class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView des;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.permission_name);
                des = itemView.findViewById(R.id.permission_des);
            }
        }
    }
}
