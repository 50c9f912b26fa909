/*
 * Runs a traceroute screen. startTraceRoute checks the typed host and saves it to the stored host
 * history that feeds the input's dropdown suggestions, then clears the previous result and passes
 * the host to a TraceRunner. Hops arrive through addHop, which appends to the shared hops list
 * that HopAdapter reads directly. finishTrace hides the progress indicator and re-enables the
 * action button. onCreate must run first, because it builds the hops list, the runner and the
 * adapter that startTraceRoute uses.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.IpToolsTraceRouteBinding;
import ads.AdManager;
import ui.BaseToolbarActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.ItemSpacingDecoration;
import com.security.phonesecuritymaster.util.NetworkUtils;
import com.security.phonesecuritymaster.util.traceroute.TraceHop;
import com.security.phonesecuritymaster.util.traceroute.TraceRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IpToolsTraceRouteActivity extends BaseToolbarActivity {
    IpToolsTraceRouteBinding binding;
    /**
     * Shared by addHop and HopAdapter, which holds no copy of it, so every change here must be
     * followed by a notify call on the adapter.
     */
    public List<TraceHop> hops;
    public HopAdapter traceAdapter;
    /**
     * Null when no stored host entries existed at creation; startTraceRoute then builds it once a
     * host has been saved.
     */
    ArrayAdapter<String> hostAdapter;
    private TraceRunner traceRunner;

    /**
     * Any exception is printed and swallowed, so a failure part way through leaves the screen in
     * whatever state it had reached.
     */
    public void startTraceRoute() {
        try {
            String host = this.binding.hostInput.getText().toString().trim();
            // Patterns.WEB_URL accepts bare host names as well as full URLs, so both pass this
            // check.
            boolean isValidURL = Patterns.WEB_URL.matcher(host).matches();
            // The empty check runs before the match result is used, so an empty field gets its own
            // message rather than the invalid-host one.
            if (host.length() == 0) {
                Toast.makeText(this, "Enter host for traceroute", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!isValidURL) {
                Toast.makeText(this.getApplicationContext(), "Invalid URL or Host", Toast.LENGTH_SHORT).show();
                return;
            }
            // Mark the runner as active before a new trace starts
            synchronized (this.traceRunner) {
                // Set under the runner's own lock, so code that reads this flag while holding the
                // same lock sees the update.
                this.traceRunner.running = true;
            }
            // The dropdown is updated only when addTraceEntry returns true; otherwise the
            // suggestions stay as they were.
            if (NetworkUtils.addTraceEntry(this, host)) {
                if (hostAdapter != null) {
                    hostAdapter.add(host);
                    hostAdapter.notifyDataSetChanged();
                } else {
                    // With no adapter yet, the dropdown is built from the stored entries the same
                    // way onCreate does it.
                    String[] entries = NetworkUtils.getTraceEntries(this);
                    if (entries != null) {
                        hostAdapter = new ArrayAdapter<>(this.getApplicationContext(), R.layout.ip_tools_support_simple_spinner_dropdown_item, new ArrayList<>(Arrays.asList(entries)));
                        this.binding.hostInput.setAdapter(hostAdapter);
                        hostAdapter.notifyDataSetChanged();
                    }
                }
            }
            Log.i("trcerouteclick", "onClick: ");
            // Clearing before the start means the new trace's rows are numbered from 1, since
            // HopAdapter numbers rows by their position.
            this.hops.clear();
            this.traceAdapter.notifyDataSetChanged();
            // The progress shows only once the host has passed both checks.
            this.binding.progressAnimation.setVisibility(View.VISIBLE);
            // Stays disabled until finishTrace runs, so the button cannot start a second trace
            // while one is in progress.
            this.binding.actionImage.setEnabled(false);
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE, and flag 2 is
            // HIDE_NOT_ALWAYS, which hides the keyboard unless it was forced open.
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager.isActive()) {
                inputManager.hideSoftInputFromWindow(this.binding.hostInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            this.traceRunner.start(host, 40);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ip_tools_trace_route);
        // Exposes the activity to the layout's binding expressions.
        binding.setActivity(this);

        setupToolbar(true, getResources().getString(R.string.txt_traceroute));

        try {
            // Prefills suggestions from the stored hosts; if there are none, hostAdapter stays
            // null until the first trace.
            String[] entries = NetworkUtils.getTraceEntries(this);
            if (entries != null) {
                // A modifiable list so that new hosts can be added later
                hostAdapter = new ArrayAdapter<>(this, R.layout.ip_tools_support_simple_spinner_dropdown_item, new ArrayList<>(Arrays.asList(entries)));
                binding.hostInput.setAdapter(hostAdapter);
                hostAdapter.notifyDataSetChanged();
            }
            this.binding.routeList.setNestedScrollingEnabled(true);
            // Orientation 1 is vertical, and the list is not reversed.
            this.binding.routeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            this.hops = new ArrayList<>();
            this.traceRunner = new TraceRunner(this);
            this.traceAdapter = new HopAdapter(this);
            this.binding.routeList.addItemDecoration(new ItemSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.spacing)));
            this.binding.routeList.setAdapter(this.traceAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdManager.showBanner(this, binding.bannerAd.adView);
        AdManager.showInterstitial(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menuHelp) {
            BottomSheetDialog helpBottomSheetDialog = new BottomSheetDialog(this);
            View helpUI = getLayoutInflater().inflate(R.layout.bootomsheet_ip_tools_tips, null);
            ((TextView) helpUI.findViewById(R.id.txtTitle)).setText("Trace Route");
            ((TextView) helpUI.findViewById(R.id.txtDetail)).setText("Traceroute is a utility that records the route (the specific gateway computers at each hop) through the Internet between your computer and a specified destination computer.\n\nSteps to be Followed\n1. Enter any Host Name/Address in the Text Field.(ie www.yahoo.com)\n2. Tap on the \"TRACE ROUTE GO\" Button.\n3. It shows the route of packets to destination host from our server\n\nThat's it...");
            helpBottomSheetDialog.setContentView(helpUI);
            BottomSheetBehavior.from(binding.bottomSheet);
            helpBottomSheetDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Touches the adapter, so it must run on the UI thread. notifyDataSetChanged rebinds every
     * row, not only the new one.
     */
    public void addHop(TraceHop hop) {
        this.hops.add(hop);
        this.traceAdapter.notifyDataSetChanged();
    }

    /**
     * Reverses the busy state that startTraceRoute sets on the indicator and the button.
     */
    public void finishTrace() {
        binding.progressAnimation.setVisibility(View.GONE);
        binding.actionImage.setEnabled(true);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_menu, menu);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            binding.progressAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds each TraceHop to a row by reading the outer activity's hops list, so the row count
     * always follows that list.
     */
    public class HopAdapter extends RecyclerView.Adapter {
        private final Context context;

        class HopViewHolder extends RecyclerView.ViewHolder {
            TextView ipText;
            TextView numberText;
            ImageView statusImage;
            TextView timeText;

            public HopViewHolder(View view) {
                super(view);
                this.numberText = view.findViewById(R.id.txtNumber);
                this.ipText = view.findViewById(R.id.txtIp);
                this.timeText = view.findViewById(R.id.txtTime);
                this.statusImage = view.findViewById(R.id.imgStatusPing);
            }
        }

        public HopAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return hops.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            HopViewHolder hopViewHolder = (HopViewHolder) viewHolder;
            TraceHop traceHop = hops.get(position);
            if (traceHop.isReachable()) {
                hopViewHolder.statusImage.setImageResource(R.drawable.ic_right);
            } else {
                hopViewHolder.statusImage.setImageResource(R.drawable.ic_close);
            }
            // The row number is the list position plus one, so the first hop added shows 1.
            hopViewHolder.numberText.setText(String.format("%d", position + 1));
            // Shown as "host (ip)", for example a host name followed by its address in brackets.
            hopViewHolder.ipText.setText(String.format("%s (%s)", traceHop.getHost(), traceHop.getIp()));
            hopViewHolder.timeText.setText(String.format("%s ms", traceHop.getTimeMs()));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new HopViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_ip_tools_trace_route, viewGroup, false));
        }
    }
}
