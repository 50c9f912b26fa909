/*
 * Per-row click handler created by InstalledAppsAdapter: a tap on the row's menu icon shows a
 * popup anchored to that icon, and the chosen item either launches the row's package or shares a
 * store link for it. The adapter supplies the Context, the holder the anchor view, and the
 * PackageInfo the package name.
 */
package app.ui.adapter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.security.phonesecuritymaster.R;

class PopupMenuClickListener implements View.OnClickListener {

	final InstalledAppsAdapter adapter;
	final PackageInfo info;
	final InstalledAppsAdapter.InstalledViewHolder holder;

	PopupMenuClickListener (InstalledAppsAdapter adapter, InstalledAppsAdapter.InstalledViewHolder holder, PackageInfo info) {

		this.adapter = adapter;
		this.holder = holder;
		this.info = info;
	}

	@Override
	public void onClick (View v) {

		//creating a popup menu
		PopupMenu popup = new PopupMenu(adapter.context, holder.binding.imgMenu);
		//inflating menu from xml resource
		popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
		//adding click listener
		popup.setOnMenuItemClickListener(new MenuItemClickListener());
		//displaying the popup
		popup.show();
	}

	class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

		@Override
		public boolean onMenuItemClick (MenuItem item) {

			// Every choice first shows a short toast with the item title, even an item the switch
			// does not handle.
			String opt = String.format("Processing %s", item.getTitle());
			Toast.makeText(adapter.context, opt, Toast.LENGTH_SHORT).show();

			switch (item.getItemId()) {

				case R.id.open:

					// getLaunchIntentForPackage returns null for a package without a launcher
					// entry, and then nothing is started.
					Intent launchIntent = adapter.context.getPackageManager().getLaunchIntentForPackage(info.packageName);
					if (launchIntent != null) {
						adapter.context.startActivity(launchIntent);// null pointer check in case package name was not found
					}
					break;

				case R.id.share:

					Intent app = new Intent(Intent.ACTION_SEND);
					app.setType("text/plain");

					// The shared plain text is a store page address ending in the package name,
					// offered through a chooser.
					app.putExtra(Intent.EXTRA_TEXT, String.format("https://play.google.com/store/apps/details?id=%s", info.packageName));

					adapter.context.startActivity(Intent.createChooser(app, "Share with"));

					break;

			}
			return true;
		}

	}

}
