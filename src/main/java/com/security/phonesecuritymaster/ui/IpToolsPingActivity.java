/*
 * Ping: sends the number of echoes typed to the host typed, each waiting up to the timeout typed
 * (in seconds), with the ping command (NetworkSettings.pingCommand). Each reply becomes a row, then
 * the summary lines show the packets lost and the round-trip figures.
 */
package com.security.phonesecuritymaster.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import app.databinding2.IpPingBinding;
import app.databinding2.PingBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.NetworkSettings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The help sheet gets the ping title and help text through the constructor.
 */
public class IpToolsPingActivity extends IpToolsHelp {
    IpPingBinding binding;
    /**
     * The reader thread never changes this list directly; it adds replies only inside
     * runOnUiThread, so the list and its adapter change on the main thread.
     */
    final List<String> replies = new ArrayList<>();
    final ReplyAdapter replyAdapter = new ReplyAdapter();

    public IpToolsPingActivity() {
        super(R.string.txt_ping, R.string.txt_help_ping);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ip_tools_ping);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_ping));
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultList.setAdapter(replyAdapter);
        AdManager.showBanner(this, binding.bannerAdLayout.adView);
    }

    public void startPing() {
        String host = binding.hostInput.getText().toString().trim();
        int count;
        int timeout;
        // One bad number sets both values to 0, so the check below rejects the input. For example,
        // count "4" with timeout "x" shows the toast.
        try {
            count = Integer.parseInt(binding.packetCountInput.getText().toString().trim());
            timeout = Integer.parseInt(binding.timeoutInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            count = 0;
            timeout = 0;
        }
        if (host.isEmpty() || count <= 0 || timeout <= 0) {
            Toast.makeText(this, R.string.txt_enter_host_count_timeout, Toast.LENGTH_SHORT).show();
            return;
        }
        // Clears the earlier run's rows and lines before a new one starts.
        replies.clear();
        replyAdapter.notifyDataSetChanged();
        binding.statusText.setText("");
        binding.summaryText.setText("");
        binding.loadingAnimation.setVisibility(View.VISIBLE);
        // The command is given as separate arguments and no shell is used, so the host always
        // reaches the ping command as a single argument. -c sets the number of echoes and -W sets
        // the wait for each reply.
        String[] command = {NetworkSettings.pingCommand, "-c", String.valueOf(count), "-W", String.valueOf(timeout), host};
        // The command runs on its own thread, because reading its output blocks until the ping
        // ends.
        new Thread(() -> run(command)).start();
    }

    private void run(String[] command) {
        List<String> summary = new ArrayList<>();
        try {
            // Error output is merged into standard output, so this one loop also reads any error
            // text.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                boolean inSummary = false;
                while ((line = reader.readLine()) != null) {
                    // A line starting with "---" begins the statistics. Every line after it goes
                    // to the summary, so the first summary line is the packets line and the second
                    // is the round-trip line.
                    if (line.startsWith("---")) {
                        inSummary = true;
                    } else if (inSummary) {
                        summary.add(line);
                    } else if (line.contains("bytes from") || line.startsWith("From")) {
                        // The line is copied into a final local so that the lambda can capture it.
                        String reply = line;
                        runOnUiThread(() -> {
                            replies.add(reply);
                            replyAdapter.notifyItemInserted(replies.size() - 1);
                        });
                    }
                }
            }
            // The process is waited for only after its output has been read to the end.
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            // On failure, the exception's message becomes the first summary line and is shown as
            // the status.
            summary.add(e.getMessage());
        }
        runOnUiThread(() -> {
            binding.loadingAnimation.setVisibility(View.GONE);
            // If there is no summary at all, the no-reply text is shown. If there is only one
            // summary line, the second text field is left empty.
            binding.statusText.setText(summary.isEmpty() ? getString(R.string.txt_no_reply) : summary.get(0));
            binding.summaryText.setText(summary.size() > 1 ? summary.get(1) : "");
        });
    }

    /**
     * An inner class, so it reads the activity's replies list directly.
     */
    class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyHolder> {
        @NonNull
        @Override
        public ReplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ReplyHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ip_tools_ping, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ReplyHolder holder, int position) {
            holder.binding.txtPing.setText(replies.get(position));
        }

        @Override
        public int getItemCount() {
            return replies.size();
        }

        class ReplyHolder extends RecyclerView.ViewHolder {
            final PingBinding binding;

            ReplyHolder(PingBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
