/*
 * Grid of permission groups, each with its icon, name and number of apps. Tapping a group opens
 * the list of its apps, handed over through App.selectedPermissionGroup.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemAppBindingBase;
import app.scan.result.PermissionGroup;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.app.App;
import com.security.phonesecuritymaster.ui.PermissionDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds its own list of groups, which setItems replaces in full.
 */
public class PermissionsAdapter extends RecyclerView.Adapter<PermissionsAdapter.GroupViewHolder> {
    final Context context;
    final List<PermissionGroup> items = new ArrayList<>();

    public PermissionsAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<PermissionGroup> groups) {
        items.clear();
        items.addAll(groups);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_permission, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        PermissionGroup group = items.get(position);
        // getIconRes must return a drawable resource id.
        holder.binding.iconImage.setImageResource(group.getIconRes());
        holder.binding.secondText.setText(group.getPermissionName());
        // The number shown is the size of the group's list: a group of five apps shows "5".
        // String.valueOf keeps setText from reading the count as a resource id.
        holder.binding.firstText.setText(String.valueOf(group.getList().size()));
        holder.binding.rootLayout.setOnClickListener(view -> {
            // The static field is set before the activity starts, so the group is in place by the
            // time the screen opens. Each tap overwrites it with the group last tapped.
            App.selectedPermissionGroup = group;
            context.startActivity(new Intent(context, PermissionDetailActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        final ItemAppBindingBase binding;

        GroupViewHolder(ItemAppBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
