/*
 * Opens the system app-details settings screen for one package, passing a URI such as
 * package:com.example.app and starting it with the HighRiskAdapter's context.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

class AppDetailsClickListener implements View.OnClickListener {
	final HighRiskAdapter adapter;
	final String packageName;

	AppDetailsClickListener (HighRiskAdapter adapter, String packageName) {
		this.adapter = adapter;
		this.packageName = packageName;
	}

	@Override
	public void onClick (View v) {
		String packName = "package:" + packageName;
		adapter.context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(packName)));
	}

}
