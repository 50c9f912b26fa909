/*
 * RecyclerView adapter for hosts found on the local network. Each bind fills a row from a
 * MacVendorLookup entry: a vendor name from RouterDeviceDatabase or else from MacVendorLookup, an
 * IP line, a MAC or label line, and an icon with a tinted background chosen by whether the host is
 * the gateway, this phone or something else. The same database holds the MAC ids marked as known,
 * which drive the Known/Stranger button and are toggled by tapping it, while tapping the row opens
 * DeviceDetailActivity.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.HostItemBinding;
import app.scan.result.MacVendorLookup;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;
import com.security.phonesecuritymaster.wifimanager.DeviceDetailActivity;
import com.security.phonesecuritymaster.wifimanager.database.RouterDeviceDatabase;
import com.security.phonesecuritymaster.wifimanager.network.WifiHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HostAdapter extends RecyclerView.Adapter<HostAdapter.HostViewHolder> {

	Context context;
	private final List<MacVendorLookup> hosts = new ArrayList<>();
	RouterDeviceDatabase store;

	public class HostViewHolder extends RecyclerView.ViewHolder {

		public HostItemBinding binding;

		public HostViewHolder(HostItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

	}

	public HostAdapter(Context context, List<MacVendorLookup> hosts) {
		// Copies the hosts passed in; one RouterDeviceDatabase is created per adapter and serves
		// both the name lookup and the known list.
		this.hosts.addAll(hosts);
		this.context = context;
		store = new RouterDeviceDatabase(context);
	}

	@Override
	public HostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		HostItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_host, parent, false);
		return new HostViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull HostViewHolder holder, int position) {

		MacVendorLookup vendor = hosts.get(position);

		Drawable drawable = holder.binding.lvImage.getBackground();
		// Stays Unknown when a lookup throws SQLiteException; an empty stored name falls back to
		// MacVendorLookup.getVendorName.
		String vendorName = "Unknown";
		try {
			vendorName = store.getDeviceName(vendor.getMacAddress());
			if (vendorName.isEmpty()) {
				vendorName = MacVendorLookup.getVendorName(vendor.getMacAddress(), context);
			}
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		holder.binding.txtHostMacVendor.setText(vendorName);
		// getIpAddress() is what this row shows after IP: and what is compared with the gateway
		// IP below.
		holder.binding.txtHostIp.setText(new StringBuilder().append("IP:").append(vendor.getIpAddress()).toString());

		// The label replaces the MAC line unless it is empty or only repeats getIpAddress(); in
		// those cases the line shows MAC: followed by getMacAddress().
		if (!TextUtils.isEmpty(vendor.getLabel())) {
			if (!vendor.getLabel().equals(vendor.getIpAddress())) {
				holder.binding.txtHostMac.setText(vendor.getLabel());
			} else {
				holder.binding.txtHostMac.setText(new StringBuilder().append("MAC:").append(vendor.getMacAddress()).toString());
			}
		} else {
			holder.binding.txtHostMac.setText(new StringBuilder().append("MAC:").append(vendor.getMacAddress()).toString());
		}

		WifiHelper wifiHelper = new WifiHelper(context);
		String mac = wifiHelper.getMacAddress();

		// The tint is reset to dark gray first so a recycled row never keeps the previous host's
		// color; the branches below override it.
		drawable.setColorFilter(context.getResources().getColor(R.color.darkGray), PorterDuff.Mode.SRC_ATOP);

		// The gateway check compares getIpAddress() with the gateway IP, and the own-device check
		// compares getMacAddress() with this phone's MAC; the router text overrides any label set
		// above.
		if (vendor.getIpAddress().equals(new WifiHelper(context).getGatewayIp())) {
			holder.binding.imgDevice.setImageResource(R.drawable.ic_router);
			holder.binding.txtHostMac.setText(Constants.ROUTER);
			drawable.setColorFilter(context.getResources().getColor(R.color.e2), PorterDuff.Mode.SRC_ATOP);
		} else if (vendor.getMacAddress().equals(mac)) {
			// This phone shows the build manufacturer instead of the looked-up vendor name.
			holder.binding.txtHostMacVendor.setText("" + Build.MANUFACTURER);
			holder.binding.txtHostMac.setText(Constants.MY_DEVICE);
			drawable.setColorFilter(context.getResources().getColor(R.color.green), PorterDuff.Mode.SRC_ATOP);
			holder.binding.imgDevice.setImageResource(R.drawable.ic_phone);
		} else {
			try {
				// Vendor-derived icon resource; its id also picks the tint, and an id missing from
				// the switch keeps dark gray. On IOException the icon and tint are left unchanged.
				int deviceIcon = MacVendorLookup.getDeviceIcon(vendor.getMacAddress(), context);
				holder.binding.imgDevice.setImageResource(deviceIcon);
				switch (deviceIcon) {
					case R.drawable.ic_router:
						drawable.setColorFilter(context.getResources().getColor(R.color.e2), PorterDuff.Mode.SRC_ATOP);
						break;
					case R.drawable.ic_android:
						drawable.setColorFilter(context.getResources().getColor(R.color.green), PorterDuff.Mode.SRC_ATOP);
						break;
					case R.drawable.ic_apple:
						drawable.setColorFilter(context.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_ATOP);
						break;
					case R.drawable.ic_desktop:
						drawable.setColorFilter(context.getResources().getColor(R.color.e10), PorterDuff.Mode.SRC_ATOP);
						break;
					case R.drawable.ic_xiaomi:
						drawable.setColorFilter(context.getResources().getColor(R.color.orange), PorterDuff.Mode.SRC_ATOP);
						break;
					case R.drawable.ic_game_controller:
						drawable.setColorFilter(context.getResources().getColor(R.color.purple), PorterDuff.Mode.SRC_ATOP);
						break;
					case R.drawable.ic_laptop:
						drawable.setColorFilter(context.getResources().getColor(R.color.e5), PorterDuff.Mode.SRC_ATOP);
						break;
					case R.drawable.ic_network:
						drawable.setColorFilter(context.getResources().getColor(R.color.e7), PorterDuff.Mode.SRC_ATOP);
						break;
					case R.drawable.ic_phone:
						drawable.setColorFilter(context.getResources().getColor(R.color.e9), PorterDuff.Mode.SRC_ATOP);
						break;
					case R.drawable.ic_print:
						drawable.setColorFilter(context.getResources().getColor(R.color.e1), PorterDuff.Mode.SRC_ATOP);
						break;
					case R.drawable.ic_samsung:
						drawable.setColorFilter(context.getResources().getColor(R.color.e12), PorterDuff.Mode.SRC_ATOP);
						break;
					case R.drawable.ic_tv:
						drawable.setColorFilter(context.getResources().getColor(R.color.e8), PorterDuff.Mode.SRC_ATOP);
						break;
					case R.drawable.ic_unknown:
						drawable.setColorFilter(context.getResources().getColor(R.color.e4), PorterDuff.Mode.SRC_ATOP);
						break;
					case R.drawable.ic_telecom:
						drawable.setColorFilter(context.getResources().getColor(R.color.e6), PorterDuff.Mode.SRC_ATOP);
						break;
					case R.drawable.ic_xerox:
						drawable.setColorFilter(context.getResources().getColor(R.color.e3), PorterDuff.Mode.SRC_ATOP);
						break;
					case R.drawable.ic_software:
						drawable.setColorFilter(context.getResources().getColor(R.color.e11), PorterDuff.Mode.SRC_ATOP);
						break;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// The button is reset to the Known style on every bind, so a recycled row does not keep a
		// Stranger look.
		Drawable background = context.getResources().getDrawable(R.drawable.known_button_background);
		holder.binding.btnBoth.setBackground(background);
		holder.binding.btnBoth.setText(Constants.KNOWN);
		holder.binding.btnBoth.setTextColor(context.getResources().getColor(R.color.dim_black));

		// Only hosts that are neither the gateway nor this device's IP can be Strangers, and only
		// when their getMacAddress() is absent from the store; the gateway and own device always
		// show Known.
		if (!vendor.getIpAddress().equals(new WifiHelper(context).getGatewayIp()) && !vendor.getIpAddress().equals(WifiHelper.getDeviceIp())) {
			if (!store.hasMacId(vendor.getMacAddress())) {
				holder.binding.btnBoth.setBackground(context.getResources().getDrawable(R.drawable.btn_gd_blue));
				holder.binding.btnBoth.setText(Constants.STRANGER);
				holder.binding.btnBoth.setTextColor(context.getResources().getColor(R.color.white));
			}
		}

		holder.binding.rootLayout.setOnClickListener(view -> {

			Intent intent = new Intent(context, DeviceDetailActivity.class);
			// Passes the whole entry as the HOST extra, which putExtra accepts only for a
			// Serializable or Parcelable type.
			intent.putExtra("HOST", vendor);
			context.startActivity(intent);

		});

		// Toggle: a stored MAC id is removed and the button turns Stranger, a missing one is added
		// and it turns Known; gateway and own-IP rows ignore the tap.
		holder.binding.btnBoth.setOnClickListener(view -> {

			if (!vendor.getIpAddress().equals(new WifiHelper(context).getGatewayIp()) && !vendor.getIpAddress().equals(WifiHelper.getDeviceIp())) {
				if (store.hasMacId(vendor.getMacAddress())) {
					store.removeMacId(vendor.getMacAddress());
					Drawable background1 = context.getResources().getDrawable(R.drawable.btn_gd_blue);
					holder.binding.btnBoth.setBackground(background1);
					holder.binding.btnBoth.setTextColor(context.getResources().getColor(R.color.white));
					holder.binding.btnBoth.setText(Constants.STRANGER);
				} else {
					store.addMacId(vendor.getMacAddress());
					Drawable background1 = context.getResources().getDrawable(R.drawable.known_button_background);
					holder.binding.btnBoth.setBackground(background1);
					holder.binding.btnBoth.setText(Constants.KNOWN);
					holder.binding.btnBoth.setTextColor(context.getResources().getColor(R.color.dim_black));
				}
			}

		});

	}

	@Override
	public int getItemCount() {
		return hosts.size();
	}

	/**
	 * Neither this method nor clear notifies the RecyclerView, so the caller must call a notify
	 * method after changing the list.
	 */
	public void addHost(MacVendorLookup vendor) {
		hosts.add(vendor);
	}

	/**
	 * Like addHost, this sends no change notification.
	 */
	public void clear() {
		hosts.clear();
	}

}
