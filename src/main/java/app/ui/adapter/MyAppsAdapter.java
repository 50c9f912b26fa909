/*
 * List of apps with their icon, name and number of permissions. The more button opens or closes
 * the app's permissions beneath it, each with its short name and full name.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.PermissionCardBaseBinding;
import app.databinding2.TextPairBinding;
import app.scan.result.AppPermissionInfo;

import com.security.phonesecuritymaster.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row can open a nested list of its app's permissions. Whether it is open is kept on the
 * AppPermissionInfo object itself and not on the view.
 */
public class MyAppsAdapter extends RecyclerView.Adapter<MyAppsAdapter.AppViewHolder> {
    final Context context;
    /**
     * The adapter keeps its own list, but the AppPermissionInfo objects in it are shared with the
     * caller. An open or closed state set here therefore remains on those objects if they are
     * passed to setItems again.
     */
    final List<AppPermissionInfo> items = new ArrayList<>();

    public MyAppsAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<AppPermissionInfo> apps) {
        items.clear();
        items.addAll(apps);
        // Every row is rebound, because the new contents may differ at any position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_permission_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        AppPermissionInfo app = items.get(position);
        PermissionCardBaseBinding binding = holder.binding;
        binding.imgIcon.setImageDrawable(app.getIcon());
        binding.txtName.setText(app.getApplicationName());
        // String.valueOf is needed because TextView.setText(int) would treat the count as a string
        // resource id.
        binding.txtCount.setText(String.valueOf(app.getCount()));
        // The checked flag serves as the row's open state: true shows the permission list and
        // false hides it without leaving space.
        binding.lvPermissions.setVisibility(app.isChecked() ? View.VISIBLE : View.GONE);
        binding.rvSmall.setLayoutManager(new LinearLayoutManager(context));
        // Each bind gives the nested list a new layout manager and adapter, so a recycled row
        // never shows the permissions of the app it held before.
        binding.rvSmall.setAdapter(new PermissionRowAdapter(app.getPermissionList()));
        binding.imgMore.setOnClickListener(view -> {
            // The flag is flipped first and the row is then rebound at the holder's current
            // position, so the visibility line above shows the new state.
            app.setChecked(!app.isChecked());
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        final PermissionCardBaseBinding binding;

        AppViewHolder(PermissionCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Uses the app's permission list by reference and does not copy it.
     */
    static class PermissionRowAdapter extends RecyclerView.Adapter<PermissionRowAdapter.RowViewHolder> {
        final List<String> permissions;

        PermissionRowAdapter(List<String> permissions) {
            this.permissions = permissions;
        }

        @NonNull
        @Override
        public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_inner_permission_details, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
            String permission = permissions.get(position);
            // The short name is the text after the last dot, so "android.permission.CAMERA" shows
            // "CAMERA". With no dot, lastIndexOf returns -1 and the whole string is shown.
            holder.binding.txtSecond.setText(permission.substring(permission.lastIndexOf('.') + 1));
            holder.binding.txtFirst.setText(permission);
        }

        @Override
        public int getItemCount() {
            return permissions.size();
        }

        static class RowViewHolder extends RecyclerView.ViewHolder {
            final TextPairBinding binding;

            RowViewHolder(TextPairBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
