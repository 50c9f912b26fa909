/*
 * RecyclerView adapter that shows one row per AppInfo with its icon and name, and forwards row
 * taps and uninstall taps to an AppActionListener. Each binding gets the adapter as its listener
 * and the bound position, so click handlers in the layout can reach onItemClick with the right
 * row.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.AppItemBaseBinding;
import app.scan.result.AppInfo;

import com.security.phonesecuritymaster.R;

import java.util.ArrayList;
import java.util.List;

public class AppManagerAdapter extends RecyclerView.Adapter<AppManagerAdapter.ManagerViewHolder> {

	List<AppInfo> items = new ArrayList<>();
	public AppActionListener listener;

	public class ManagerViewHolder extends RecyclerView.ViewHolder {

		public AppItemBaseBinding binding;

		public ManagerViewHolder (AppItemBaseBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

	}

	/**
	 * Uses the position as the item id, so ids shift whenever the list changes.
	 */
	@Override
	public long getItemId (int position) {
		return position;
	}

	@Override
	public void onBindViewHolder (@NonNull ManagerViewHolder holder, int position) {

		AppInfo info = items.get(position);
		holder.binding.setPosition(position);
		holder.binding.imgAppIcon.setImageDrawable(info.getIcon());
		holder.binding.txtAppName.setText(info.getName());

	}

	@NonNull
	@Override
	public ManagerViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
		AppItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_app_manager, parent, false);
		binding.setListener(this);
		return new ManagerViewHolder(binding);
	}

	@Override
	public int getItemCount () {
		return items.size();
	}

	/**
	 * Copies the entries, so later edits to the caller's list are not seen until setItems is
	 * called again.
	 */
	public void setItems (List<AppInfo> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * Chooses the action by the clicked view's id: the row container opens the app and the
	 * uninstall button uninstalls it; other ids and a null listener do nothing.
	 */
	public void onItemClick(View view, int position) {

		switch (view.getId()) {

			case R.id.lvMain:

				if (listener != null)
					listener.onOpen(items.get(position));
				break;

			case R.id.btnUninstall:

				if (listener != null)
					listener.onUninstall(items.get(position));
				break;

		}

	}

	public interface AppActionListener {

		void onOpen(AppInfo appInfo);

		void onUninstall(AppInfo appInfo);

	}

}
