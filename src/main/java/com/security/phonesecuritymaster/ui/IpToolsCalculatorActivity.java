/*
 * IP calculator: from the address typed and the bit length (or the mask, which picks the same bit
 * length), shows the address range, the number of addresses, the wildcard, the broadcast address,
 * and the network, host address and mask in binary. Reset clears them.
 */
package com.security.phonesecuritymaster.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.IpToolsCalculatorBaseBinding;

import com.security.phonesecuritymaster.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the help sheet its title and text through the constructor.
 */
public class IpToolsCalculatorActivity extends IpToolsHelp {
    IpToolsCalculatorBaseBinding binding;

    public IpToolsCalculatorActivity() {
        super(R.string.txt_ip_calculator, R.string.txt_help_ip_calculator);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ip_tools_calculator);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_ip_calculator));
        List<String> bits = new ArrayList<>();
        List<String> masks = new ArrayList<>();
        // Builds two lists that match index for index: entry i is prefix i + 1 and its mask. Index
        // 23, for example, is "24" and 255.255.255.0.
        for (int prefix = 1; prefix <= 32; prefix++) {
            bits.add(String.valueOf(prefix));
            masks.add(toDotted(mask(prefix)));
        }
        binding.firstSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.ip_tools_support_simple_spinner_item, bits));
        binding.secondSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.ip_tools_support_simple_spinner_item, masks));
        // Both spinners start at index 23, that is /24.
        binding.firstSpinner.setSelection(23);
        binding.secondSpinner.setSelection(23);
        // One listener serves both spinners and moves the other spinner to the same index. The
        // inequality check ends the echo: the other spinner's own event finds the positions equal
        // and does nothing, so the two never keep calling each other.
        AdapterView.OnItemSelectedListener keepInStep = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Spinner other = parent == binding.firstSpinner ? binding.secondSpinner : binding.firstSpinner;
                if (other.getSelectedItemPosition() != position) {
                    other.setSelection(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        binding.firstSpinner.setOnItemSelectedListener(keepInStep);
        binding.secondSpinner.setOnItemSelectedListener(keepInStep);
        // Reset clears the address and all seven outputs, but leaves both spinners as they are.
        binding.secondButton.setOnClickListener(view -> {
            binding.ipAddressInput.setText("");
            for (TextView text : outputs()) {
                text.setText("");
            }
        });
        AdManager.showBanner(this, binding.adBanner.adView);
    }

    public void onCalculateClicked() {
        // The prefix is the spinner position plus one, because the lists start at /1.
        String[] figures = calculate(binding.ipAddressInput.getText().toString().trim(), binding.firstSpinner.getSelectedItemPosition() + 1);
        if (figures == null) {
            Toast.makeText(this, R.string.txt_invalid_ip, Toast.LENGTH_SHORT).show();
            return;
        }
        TextView[] outputs = outputs();
        // The figures and the outputs come in the same order and both have seven entries, so they
        // are paired by index.
        for (int i = 0; i < outputs.length; i++) {
            outputs[i].setText(figures[i]);
        }
    }

    /** Address range, addresses, wildcard, broadcast, binary network, binary address, binary mask. */
    private TextView[] outputs() {
        return new TextView[]{binding.secondText, binding.hostCountText, binding.maskText, binding.broadcastText,
                binding.hostRangeText, binding.networkText, binding.firstText};
    }

    /** The figures for an address and bit length, in the order of outputs(); null for a bad address. */
    static String[] calculate(String address, int prefix) {
        // The address is split on literal dots and must give exactly four parts. An empty part
        // such as in "1..2.3" fails parseInt and gives null.
        String[] parts = address.split("\\.");
        if (parts.length != 4) {
            return null;
        }
        long ip = 0;
        for (String part : parts) {
            int octet;
            try {
                octet = Integer.parseInt(part);
            } catch (NumberFormatException e) {
                return null;
            }
            if (octet < 0 || octet > 255) {
                return null;
            }
            ip = ip << 8 | octet;
        }
        long mask = mask(prefix);
        long network = ip & mask;
        long broadcast = network | (~mask & 0xFFFFFFFFL);
        // The count is 2 to the power of the host bits and includes the network and broadcast
        // addresses: /24 gives 256, /32 gives 1 and /1 gives 2147483648.
        return new String[]{toDotted(network) + " - " + toDotted(broadcast), String.valueOf(1L << (32 - prefix)),
                toDotted(~mask & 0xFFFFFFFFL), toDotted(broadcast), toBinary(network), toBinary(ip), toBinary(mask)};
    }

    private static long mask(int prefix) {
        // Prefix 24 shifts all ones left by 8 and keeps the low 32 bits, giving 0xFFFFFF00. Prefix
        // 32 shifts by zero, giving all ones. The prefix comes from the spinners, so it is always
        // between 1 and 32.
        return (0xFFFFFFFFL << (32 - prefix)) & 0xFFFFFFFFL;
    }

    private static String toDotted(long address) {
        // Prints the four octets from the highest to the lowest: 0xC0A80100 gives 192.168.1.0.
        return (address >> 24 & 255) + "." + (address >> 16 & 255) + "." + (address >> 8 & 255) + "." + (address & 255);
    }

    private static String toBinary(long address) {
        StringBuilder binary = new StringBuilder();
        for (int shift = 24; shift >= 0; shift -= 8) {
            String octet = Long.toBinaryString(address >> shift & 255);
            // Pads each octet on the left to eight bits, so 5 becomes "00000101". Dots go between
            // octets and not after the last one.
            binary.append("00000000".substring(octet.length())).append(octet).append(shift > 0 ? "." : "");
        }
        return binary.toString();
    }
}
