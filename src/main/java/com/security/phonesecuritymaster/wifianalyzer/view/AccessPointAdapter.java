/*
 * The access points of every scan as an expandable list: each group is one access point with its
 * name, level, channel, frequency, distance and security; it opens on the channel's frequency
 * range. The screen is told of each scan to update its counts.
 */
package com.security.phonesecuritymaster.wifianalyzer.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding2.AbstractWifiItemBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.wifianalyzer.view.model.AccessPoint;
import com.security.phonesecuritymaster.wifianalyzer.view.model.ScanResults;
import com.security.phonesecuritymaster.wifianalyzer.view.model.WifiDetails;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.ScanListener;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.WifiScanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with the scanner as soon as it is built, so every later scan rebuilds the whole
 * list before the views are redrawn. The same ScanResults is then passed on to the listener.
 * Groups are plain positions in the list, in the order the scanner delivered them, which is
 * strongest first. No group has children, so each row is just the group view, built from one
 * AccessPoint and its WifiDetails.
 */
public class AccessPointAdapter extends BaseExpandableListAdapter implements ScanListener {
    private final Context context;
    private final AccessPointListener listener;
    private final List<AccessPoint> accessPoints = new ArrayList<>();

    public AccessPointAdapter(Context context, WifiScanner scanner, AccessPointListener listener) {
        this.context = context;
        this.listener = listener;
        // Registering here means no separate call is needed. The scanner ignores a listener that
        // is already registered, so building the adapter on an existing scanner cannot double the
        // updates.
        scanner.register(this);
    }

    @Override
    public void onWifiUpdate(ScanResults scanResults) {
        // Clearing and then adding replaces rather than merges, so an access point missing from
        // the latest scan drops out of the list.
        accessPoints.clear();
        accessPoints.addAll(scanResults.getAccessPoints());
        // The list is refilled first, so the redraw reads the new contents.
        notifyDataSetChanged();
        // The listener gets the full results of both bands, not only the rows of one band.
        listener.updateWifiCounts(scanResults);
    }

    @Override
    public int getGroupCount() {
        return accessPoints.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return accessPoints.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, and the same position can hold a different access point after each
        // scan, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A fresh binding is inflated on every call; convertView is not reused.
        AbstractWifiItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.analyzer_access_points_details, parent, false);
        AccessPoint accessPoint = accessPoints.get(groupPosition);
        WifiDetails details = accessPoint.getDetails();
        binding.ssidText.setText(String.format("%s (%s)", accessPoint.getSsid(), accessPoint.getBssid()));
        binding.levelText.setText(String.format("%d dBm", details.getLevel()));
        binding.levelImage.setImageResource(R.drawable.ic_signal_level);
        // Maps the level in dBm to 0 to 100 as 2 × (level + 100), clamped: -60 dBm gives 80, -30
        // gives 140 and is clamped to 100, and -110 gives -20 and is clamped to 0.
        binding.numberProgressBar.setProgress(Math.max(0, Math.min(100, 2 * (details.getLevel() + 100))));
        binding.channelText.setText(String.valueOf(details.getChannel().getNumber()));
        binding.frequencyText.setText(String.format("%d MHz", details.getFrequency()));
        // Free-space estimate with one decimal: 2437 MHz at -60 dBm gives 10^((27.55 − 67.74 + 60)
        // / 20), about 9.8m.
        binding.distanceText.setText(String.format("%.1fm", details.getDistance()));
        binding.capabilitiesText.setText(accessPoint.getCapabilities());
        // Centre plus or minus half the width; an 80 MHz channel centred at 5210 shows "5170 -
        // 5250 MHz".
        binding.channelFrequencyRangeText.setText(String.format("%d - %d MHz", details.getFrequencyStart(), details.getFrequencyEnd()));
        binding.channelFrequencyRangeRow.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public interface AccessPointListener {
        void updateWifiCounts(ScanResults results);
    }
}
