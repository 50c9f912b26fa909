/*
 * RecyclerView adapter listing installed packages: each bind asks the PackageManager for the app's
 * icon and label and attaches a PopupMenuClickListener to the row's menu icon. The context field
 * is package-visible and is read directly by that listener to build its popup and start
 * activities.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.MenuItemBaseBinding;

import com.security.phonesecuritymaster.R;

import java.util.ArrayList;
import java.util.List;

public class InstalledAppsAdapter extends RecyclerView.Adapter<InstalledAppsAdapter.InstalledViewHolder> {

	List<PackageInfo> apps = new ArrayList<>();
	Context context;
	PackageManager packageManager;

	public InstalledAppsAdapter(Context context, PackageManager packageManager) {
		this.context = context;
		this.packageManager = packageManager;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public void onBindViewHolder(@NonNull InstalledViewHolder holder, int position) {

		PackageInfo packageInfo = apps.get(position);
		// Icon and label are looked up again on every bind, not cached.
		Drawable icon = packageManager.getApplicationIcon(packageInfo.applicationInfo);
		String appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();

		holder.binding.txtAppName.setText(appName);
		holder.binding.imgIcon.setImageDrawable(icon);

		// A fresh listener is attached on every bind, so a recycled row's menu acts on the package
		// now shown rather than the one bound before.
		holder.binding.imgMenu.setOnClickListener(new PopupMenuClickListener(this, holder, packageInfo));

	}

	@NonNull
	@Override
	public InstalledViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		MenuItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_backup_share, parent, false);
		return new InstalledViewHolder(binding);
	}

	@Override
	public int getItemCount() {
		return apps.size();
	}

	/**
	 * Copies the given list and redraws every row.
	 */
	public void setApps(List<PackageInfo> packageInfos) {
		this.apps.clear();
		this.apps.addAll(packageInfos);
		notifyDataSetChanged();
	}

	public class InstalledViewHolder extends RecyclerView.ViewHolder {

		public MenuItemBaseBinding binding;

		public InstalledViewHolder(MenuItemBaseBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
