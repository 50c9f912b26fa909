/*
 * Rates every channel of the band shown by how many of the band's access points cover it with their
 * signal: none is the best rating, each access point one step lower. The best channels are written
 * to the text given.
 */
package com.security.phonesecuritymaster.wifianalyzer.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding2.BaseChannelRatingItemBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.wifianalyzer.WifiAnalyzerApp;
import com.security.phonesecuritymaster.wifianalyzer.view.band.BandChannels;
import com.security.phonesecuritymaster.wifianalyzer.view.band.ChannelItem;
import com.security.phonesecuritymaster.wifianalyzer.view.model.AccessPoint;
import com.security.phonesecuritymaster.wifianalyzer.view.model.ScanResults;
import com.security.phonesecuritymaster.wifianalyzer.view.model.SignalRating;
import com.security.phonesecuritymaster.wifianalyzer.view.model.WifiDetails;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.ScanListener;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.WifiScanner;

import java.util.ArrayList;
import java.util.List;

/**
 * On each scan it reads the band currently selected in the shared state and rebuilds two parallel
 * lists. Channels holds the band's channels, and counts holds, at the same index, how many access
 * points in that band have a frequency range that strictly surrounds the channel's centre. The
 * lowest count picks the best channels for the text. Each row turns its count into a SignalRating
 * through rate, shown as stars and a tint.
 */
public class ChannelRatingAdapter extends BaseAdapter implements ScanListener {
    private final Context context;
    private final TextView bestChannelsText;
    private final List<ChannelItem> channels = new ArrayList<>();
    private final List<Integer> counts = new ArrayList<>();

    public ChannelRatingAdapter(WifiScanner scanner, Context context, TextView bestChannelsText) {
        this.context = context;
        this.bestChannelsText = bestChannelsText;
        scanner.register(this);
    }

    /** The rating of a channel that this many access points use. */
    public static SignalRating rate(int accessPoints) {
        // With five ratings, 0 access points gives index 4 (FOUR), 1 gives THREE, and 4 or more is
        // clamped to index 0 (ZERO).
        SignalRating[] ratings = SignalRating.all();
        return ratings[Math.max(0, ratings.length - 1 - accessPoints)];
    }

    @Override
    public void onWifiUpdate(ScanResults scanResults) {
        // Both lists are cleared together so index i of counts keeps matching channel i.
        channels.clear();
        counts.clear();
        // The band is read on every scan, so a band toggle shows on the next scan, not at once.
        BandChannels band = WifiAnalyzerApp.INSTANCE.getState().getBandSelection().getChannels();
        channels.addAll(band.getChannels());
        // The start value is always replaced, because each band in BandSelection has channels.
        int fewest = Integer.MAX_VALUE;
        for (ChannelItem channel : channels) {
            int count = 0;
            for (AccessPoint accessPoint : scanResults.getAccessPoints()) {
                WifiDetails details = accessPoint.getDetails();
                // The primary frequency must lie in the band, so access points of the other band
                // are not counted. The bounds are strict: a 20 MHz access point on channel 6 (2427
                // to 2447 MHz) counts for channels 5, 6 and 7, but not for 4 (2427) or 8 (2447),
                // which sit on its edges.
                if (band.contains(details.getFrequency()) && details.getFrequencyStart() < channel.getFrequency()
                        && channel.getFrequency() < details.getFrequencyEnd()) {
                    count++;
                }
            }
            counts.add(count);
            fewest = Math.min(fewest, count);
        }
        StringBuilder best = new StringBuilder();
        // Every channel tied at the lowest count is listed, in channel order, joined by ", ".
        // Counts of 2, 0, 0 for channels 1 to 3 give "2, 3".
        for (int i = 0; i < channels.size(); i++) {
            if (counts.get(i) == fewest) {
                best.append(best.length() == 0 ? "" : ", ").append(channels.get(i).getNumber());
            }
        }
        bestChannelsText.setText(context.getString(R.string.txt_best_channels, best));
        // Runs after both lists are complete, so getView never reads a half-built list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public Object getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseChannelRatingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.analyzer_channel_rating_details, parent, false);
        SignalRating rating = rate(counts.get(position));
        binding.txtChannelNumber.setText(String.valueOf(channels.get(position).getNumber()));
        binding.txtAccessPointCount.setText(String.valueOf(counts.get(position)));
        // One star per rating (five), so the bar's scale follows SignalRating.
        binding.ratingBar.setNumStars(SignalRating.all().length);
        // Ordinal plus one, so ZERO still shows one star and FOUR shows all five.
        binding.ratingBar.setRating(rating.ordinal() + 1);
        binding.ratingBar.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(rating.getColorRes())));
        return binding.getRoot();
    }
}
