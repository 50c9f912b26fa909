/*
 * Port scan: tries a connection to every port of the host typed, from the lowest to the highest
 * port typed, each waiting up to the timeout typed (in milliseconds). Each port that accepts
 * becomes a row.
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
import app.databinding2.IpToolsPortScannerBinding;
import app.databinding2.TextOnlyBinding;

import com.security.phonesecuritymaster.R;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class IpToolsPortScannerActivity extends IpToolsHelp {
    IpToolsPortScannerBinding binding;
    final List<Integer> openPorts = new ArrayList<>();
    final PortAdapter portAdapter = new PortAdapter();

    public IpToolsPortScannerActivity() {
        super(R.string.txt_port_scanner, R.string.txt_help_port_scanner);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ip_tools_port_scanner);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_port_scanner));
        binding.portList.setLayoutManager(new LinearLayoutManager(this));
        binding.portList.setAdapter(portAdapter);
        AdManager.showBanner(this, binding.bannerAd.adView);
    }

    public void startScan() {
        String host = binding.hostInput.getText().toString().trim();
        int minPort;
        int maxPort;
        int timeout;
        try {
            minPort = Integer.parseInt(binding.minPortInput.getText().toString().trim());
            maxPort = Integer.parseInt(binding.maxPortInput.getText().toString().trim());
            timeout = Integer.parseInt(binding.timeInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            minPort = 0;
            maxPort = -1;
            timeout = 0;
        }
        if (host.isEmpty() || minPort < 1 || maxPort > 65535 || minPort > maxPort || timeout <= 0) {
            Toast.makeText(this, R.string.txt_enter_host_ports_timeout, Toast.LENGTH_SHORT).show();
            return;
        }
        openPorts.clear();
        portAdapter.notifyDataSetChanged();
        binding.progressAnimation.setVisibility(View.VISIBLE);
        int first = minPort;
        int last = maxPort;
        int wait = timeout;
        new Thread(() -> {
            for (int port = first; port <= last; port++) {
                if (isOpen(host, port, wait)) {
                    int open = port;
                    runOnUiThread(() -> {
                        openPorts.add(open);
                        portAdapter.notifyItemInserted(openPorts.size() - 1);
                    });
                }
            }
            runOnUiThread(() -> binding.progressAnimation.setVisibility(View.GONE));
        }).start();
    }

    static boolean isOpen(String host, int port, int timeout) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), timeout);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    class PortAdapter extends RecyclerView.Adapter<PortAdapter.PortHolder> {
        @NonNull
        @Override
        public PortHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PortHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ip_tools_port_scanner, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PortHolder holder, int position) {
            holder.binding.txtText.setText(getString(R.string.txt_port_open, openPorts.get(position)));
        }

        @Override
        public int getItemCount() {
            return openPorts.size();
        }

        class PortHolder extends RecyclerView.ViewHolder {
            final TextOnlyBinding binding;

            PortHolder(TextOnlyBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
