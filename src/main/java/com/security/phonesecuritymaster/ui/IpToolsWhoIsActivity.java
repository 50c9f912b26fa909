/*
 * WHOIS: asks the WHOIS server chosen in the spinner (or NetworkSettings.whoisServer when set)
 * about the host or address typed, and lists the reply line by line.
 */
package com.security.phonesecuritymaster.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.WhoIsBaseBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.NetworkSettings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class IpToolsWhoIsActivity extends IpToolsHelp {
    WhoIsBaseBinding binding;

    public IpToolsWhoIsActivity() {
        super(R.string.txt_whois, R.string.txt_help_whois);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ip_tools_whois);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_whois));
        ArrayAdapter<CharSequence> servers = ArrayAdapter.createFromResource(this, R.array.whois_servers, R.layout.ip_tools_support_simple_spinner_item);
        servers.setDropDownViewResource(R.layout.ip_tools_support_simple_spinner_dropdown_item);
        binding.spDsn.setAdapter(servers);
        AdManager.showBanner(this, binding.bannerAd.adView);
    }

    public void startWhoIs() {
        String query = binding.txtHostOrIpAddress.getText().toString().trim();
        if (query.isEmpty()) {
            Toast.makeText(this, R.string.txt_enter_host, Toast.LENGTH_SHORT).show();
            return;
        }
        String server = NetworkSettings.whoisServer != null ? NetworkSettings.whoisServer : binding.spDsn.getSelectedItem().toString();
        binding.pbProgress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            List<String> lines = query(server, NetworkSettings.whoisPort, query);
            runOnUiThread(() -> {
                binding.pbProgress.setVisibility(View.GONE);
                binding.lvWhoIs.setAdapter(new ArrayAdapter<>(this, R.layout.ip_tools_support_simple_spinner_dropdown_item, lines));
            });
        }).start();
    }

    /** The server's reply to the query, line by line, or the error when it cannot be reached. */
    static List<String> query(String server, int port, String query) {
        List<String> lines = new ArrayList<>();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(server, port), 10000);
            socket.setSoTimeout(10000);
            OutputStream out = socket.getOutputStream();
            out.write((query + "\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            lines.add(String.valueOf(e.getMessage()));
        }
        return lines;
    }
}
