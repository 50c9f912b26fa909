/*
 * Runs DNS queries for a host typed by the user and lists the returned records on screen.
 * onLookupClicked checks connectivity, saves the host into the history adapter and posts
 * StartLookupRunnable. That runnable checks the host against Patterns.WEB_URL and starts
 * DnsLookupTask. The task's doInBackground calls dispatchLookup, which picks a lookupX method from
 * the spinner's recordType and posts it back to the main thread with runOnUiThread. Each lookupX
 * method turns the record Set into strings in the shared results list, then calls showResults,
 * which builds a ResultAdapter over that same list. The fields host, recordType and results are
 * the shared state linking these steps, so each step depends on the one before it having run.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.security.phonesecuritymaster.R;
import ads.AdManager;
import ui.BaseToolbarActivity;
import app.databinding2.IpDnsLookupBinding;
import com.security.phonesecuritymaster.util.ConnectivityReceiver;
import com.security.phonesecuritymaster.util.NetworkSettings;
import com.security.phonesecuritymaster.util.NetworkUtils;


import org.minidns.hla.DnssecResolverApi;
import org.minidns.hla.ResolverResult;
import org.minidns.record.A;
import org.minidns.record.AAAA;
import org.minidns.record.CNAME;
import org.minidns.record.DLV;
import org.minidns.record.DNSKEY;
import org.minidns.record.DS;
import org.minidns.record.Data;
import org.minidns.record.InternetAddressRR;
import org.minidns.record.MX;
import org.minidns.record.NS;
import org.minidns.record.NSEC;
import org.minidns.record.NSEC3;
import org.minidns.record.NSEC3PARAM;
import org.minidns.record.OPENPGPKEY;
import org.minidns.record.OPT;
import org.minidns.record.PTR;
import org.minidns.record.RRSIG;
import org.minidns.record.SOA;
import org.minidns.record.SRV;
import org.minidns.record.TLSA;
import org.minidns.record.TXT;
import org.minidns.record.UNKNOWN;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

/**
 * Also acts as the spinner's selection listener, so the chosen record type lands in recordType
 * without a separate listener object.
 */
public class IpToolsDNSLookupActivity extends BaseToolbarActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Host text read from hostInput, written by onLookupClicked and again by StartLookupRunnable
     * just before validation; DnsLookupTask reads it from here rather than taking a parameter.
     */
    String host;
    /**
     * Holds the most recently started DnsLookupTask; it is only assigned in this class.
     */
    AsyncTask lookupTask;
    /**
     * Drop-down history for hostInput; stays null when NetworkUtils.getDnsEntries returns null,
     * and onLookupClicked builds it later in that case.
     */
    ArrayAdapter<String> historyAdapter;
    /**
     * Result strings shared by the lookup methods, showResults, ResultAdapter and onPreExecute; it
     * is null until the first lookup that finds records, and ResultAdapter reads it live rather
     * than taking a copy.
     */
    ArrayList<String> results;
    /**
     * Label of the selected spinner entry, set in onItemSelected; it stays null until the spinner
     * reports a selection, and dispatchLookup switches on it.
     */
    String recordType;
    /**
     * Spinner labels; each must match a case label in dispatchLookup exactly, with the same case,
     * because the string switch compares them verbatim and an unmatched label falls through
     * without running any lookup.
     */
    String[] recordTypes = new String[]{"A", "NS", "CNAME", "SOA", "PTR", "MX", "TXT", "AAAA", "DLV", "DNSKEY", "DS", "DATA", "InternetAddressRR", "NSEC", "NSEC3", "NSEC3PARAM", "OPENPGPKEY", "OPT", "RRSIG", "SRV", "TLSA", "UNKNOWN"};
    IpDnsLookupBinding binding;

    /**
     * Binds the layout, shows the ads, then wires the host history, the result list and the
     * record-type spinner; any exception in the wiring is only logged, so the screen can open with
     * the spinner or list unset.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkSettings.applyDnsServer();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ip_tools_dns);
        binding.setActivity(this);

        setupToolbar(true, getResources().getString(R.string.txt_dns_lookup));
        AdManager.showBanner(this, binding.bannerAdLayout.adView);
        AdManager.showInterstitial(this);

        try {
            // Stored DNS history; if it is null, no adapter is attached here and onLookupClicked
            // creates one after the first entry is saved.
            String[] dnsEntries = NetworkUtils.getDnsEntries(this);
            if (dnsEntries != null) {
                historyAdapter = new ArrayAdapter<>(this, R.layout.ip_tools_support_simple_spinner_dropdown_item, new ArrayList<>(Arrays.asList(dnsEntries)));
                binding.hostInput.setAdapter(historyAdapter);
            }
            // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed, so
            // results stack top to bottom in the order they were added.
            binding.dnsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, R.layout.ip_tools_support_simple_spinner_item, this.recordTypes);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.ip_tools_support_simple_spinner_dropdown_item);
            // The spinner shows the recordTypes array through its own adapter, so the value in
            // recordType is always one of those labels once a selection is made.
            binding.dnsSpinner.setAdapter(spinnerArrayAdapter);
            binding.dnsSpinner.setOnItemSelectedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the help item is handled here; every other id goes to the base class so toolbar
     * navigation keeps working.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menuHelp) {
            return super.onOptionsItemSelected(item);
        }
        // Builds a fresh bottom sheet on each tap, so repeated taps create new dialogs rather than
        // reusing one.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(IpToolsDNSLookupActivity.this);
        View sheetView = getLayoutInflater().inflate(R.layout.bootomsheet_ip_tools_tips, null);
        ((TextView) sheetView.findViewById(R.id.txtTitle)).setText("DNS Lookup");
        ((TextView) sheetView.findViewById(R.id.txtDetail)).setText("This is one of the easiest tools you can use when attempting to locate more information about a specific IP Address.\n\nsteps to be Followed\n1.Set the DNS Record type you wish to lookup, You may use A, AAAA, A+AAAA, ANY, CNAME, MX, NS, PTR, SOA, or SRV as the record type.\n2.Now enter the domain name.(ie www.yahoo.com)\n3. Tap on the \"NSLOOKUP GO\" Button.\n4. NSLOOKUP will now return the record entries for the domain you entered.\n\nThat's it...");
        bottomSheetDialog.setContentView(sheetView);
        BottomSheetBehavior.from(binding.bottomSheet);
        bottomSheetDialog.show();
        return true;
    }

    /**
     * Inflating help_menu is what makes the menuHelp item exist for onOptionsItemSelected to
     * match.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_menu, menu);
        return true;
    }

    /**
     * Called from DnsLookupTask.doInBackground on a worker thread, but every branch posts its work
     * with runOnUiThread, so the lookup and the view updates run on the main thread and the worker
     * only chooses the branch.
     */
    public void dispatchLookup(String host) {
        try {
            // A null recordType makes this string switch throw NullPointerException, which the
            // outer catch logs, so nothing is looked up or shown; a label with no case also does
            // nothing.
            switch (this.recordType) {
                case "NS":
                    runOnUiThread(() -> this.lookupNs(host));
                    break;
                case "A":
                    runOnUiThread(() -> this.lookupA(host));
                    break;
                case "CNAME":
                    runOnUiThread(() -> this.lookupCname(host));
                    break;
                case "SOA":
                    runOnUiThread(() -> this.lookupSoa(host));
                    break;
                case "PTR":
                    runOnUiThread(() -> this.lookupPtr(host));
                    break;
                case "MX":
                    runOnUiThread(() -> this.lookupMx(host));
                    break;
                case "TXT":
                    runOnUiThread(() -> this.lookupTxt(host));
                    break;
                case "AAAA":
                    runOnUiThread(() -> this.lookupAaaa(host));
                    break;
                case "DLV":
                    runOnUiThread(() -> this.lookupDlv(host));
                    break;
                // DNAME, DelegatingDnssecRR and RRWithTarget branches only change the title text
                // through their Runnable classes and leave results and the list untouched.
                case "DNAME":
                    runOnUiThread(new ShowDnameType());
                    break;
                case "DNSKEY":
                    runOnUiThread(() -> this.lookupDnskey(host));
                    break;
                case "DS":
                    runOnUiThread(() -> this.lookupDs(host));
                    break;
                case "DATA":
                    runOnUiThread(() -> this.lookupData(host));
                    break;
                case "DelegatingDnssecRR":
                    runOnUiThread(new ShowDelegatingDnssecType());
                    break;
                case "InternetAddressRR":
                    runOnUiThread(() -> this.lookupInternetAddress(host));
                    break;
                case "NSEC":
                    runOnUiThread(() -> this.lookupNsec(host));
                    break;
                case "NSEC3":
                    runOnUiThread(() -> this.lookupNsec3(host));
                    break;
                case "NSEC3PARAM":
                    runOnUiThread(() -> this.lookupNsec3Param(host));
                    break;
                case "OPENPGPKEY":
                    runOnUiThread(() -> this.lookupOpenPgpKey(host));
                    break;
                case "OPT":
                    runOnUiThread(() -> this.lookupOpt(host));
                    break;
                case "RRSIG":
                    runOnUiThread(() -> this.lookupRrsig(host));
                    break;
                case "RRWithTarget":
                    runOnUiThread(new ShowRrWithTargetType());
                    break;
                case "SRV":
                    runOnUiThread(() -> this.lookupSrv(host));
                    break;
                case "TLSA":
                    runOnUiThread(() -> this.lookupTlsa(host));
                    break;
                case "UNKNOWN":
                    runOnUiThread(() -> this.lookupUnknown(host));
                    break;
            }
        } catch (Exception e) {
            // The nested try only wraps the stack-trace print; the lookup's own exceptions are
            // already caught inside each lookupX method.
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public void lookupA(String host) {
        this.binding.titleText.setText("Type: A");
        try {
            Set<A> aRecords;
            // The record class passed here chooses which record type the query asks for, and the
            // same class is passed again in the retry below.
            ResolverResult<A> lookup = DnssecResolverApi.INSTANCE.resolve(host, A.class);
            // wasSuccessful() and isAuthenticData() are called on the lookup object before
            // getAnswers() supplies the Set; every
            // lookupX method keeps this same order, so a change here should be matched in the
            // others.
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            // A non-empty first result replaces results with a fresh list, so the adapter never
            // sees rows from an earlier query.
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<A> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), A.class);
                // The condition tests the first lookup object while getResponseCode() is called on
                // the retry object; isAuthenticData() is then called on the first one again before
                // getAnswers() is read from the retry.
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                // Only the retry's emptiness raises the toast; an empty first result for a host
                // without "www" shows no toast and falls straight through to showResults.
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            // Runs on every path that does not throw, including when nothing was found, so the
            // list or the not-found text is always refreshed.
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    public void lookupAaaa(String host) {
        this.binding.titleText.setText("Type: AAAA");
        try {
            Set<AAAA> aRecords;
            ResolverResult<AAAA> lookup = DnssecResolverApi.INSTANCE.resolve(host, AAAA.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<AAAA> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), AAAA.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    public void lookupCname(String host) {
        this.binding.titleText.setText("Type: CNAME");
        try {
            Set<CNAME> aRecords;
            ResolverResult<CNAME> lookup = DnssecResolverApi.INSTANCE.resolve(host, CNAME.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<CNAME> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), CNAME.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for DLV with record class DLV; the title is set before the try, so it
     * shows "Type: DLV" even if the query throws.
     */
    public void lookupDlv(String host) {
        this.binding.titleText.setText("Type: DLV");
        try {
            Set<DLV> aRecords;
            ResolverResult<DLV> lookup = DnssecResolverApi.INSTANCE.resolve(host, DLV.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<DLV> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), DLV.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for DNSKEY with record class DNSKEY; a thrown exception is only logged,
     * so the list keeps whatever showResults last set, or stays empty after onLookupClicked cleared
     * it.
     */
    public void lookupDnskey(String host) {
        this.binding.titleText.setText("Type: DNSKEY");
        try {
            Set<DNSKEY> aRecords;
            ResolverResult<DNSKEY> lookup = DnssecResolverApi.INSTANCE.resolve(host, DNSKEY.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<DNSKEY> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), DNSKEY.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for DS with record class DS, imported directly rather than written
     * with its package prefix.
     */
    public void lookupDs(String host) {
        this.binding.titleText.setText("Type: DS");
        try {
            Set<DS> aRecords;
            ResolverResult<DS> lookup = DnssecResolverApi.INSTANCE.resolve(host, DS.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<DS> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), DS.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for the DATA label with record class Data; the rows are the records'
     * toString output, so their format comes from that class.
     */
    public void lookupData(String host) {
        this.binding.titleText.setText("Type: DATA");
        try {
            Set<Data> aRecords;
            ResolverResult<Data> lookup = DnssecResolverApi.INSTANCE.resolve(host, Data.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<Data> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), Data.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for the InternetAddressRR label with record class InternetAddressRR; the
     * title echoes the label verbatim.
     */
    public void lookupInternetAddress(String host) {
        this.binding.titleText.setText("Type: InternetAddressRR");
        try {
            Set<InternetAddressRR> aRecords;
            ResolverResult<InternetAddressRR> lookup = DnssecResolverApi.INSTANCE.resolve(host, InternetAddressRR.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<InternetAddressRR> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), InternetAddressRR.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for MX with record class MX; each entry of the Set becomes one row, so
     * the row count equals the Set size.
     */
    public void lookupMx(String host) {
        this.binding.titleText.setText("Type: MX");
        try {
            Set<MX> aRecords;
            ResolverResult<MX> lookup = DnssecResolverApi.INSTANCE.resolve(host, MX.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<MX> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), MX.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for NS with record class NS; its not-found toast reads
     * txt_record_not_found from resources, unlike the literal text in the other methods.
     */
    public void lookupNs(String host) {
        this.binding.titleText.setText("Type: NS");
        try {
            Set<NS> aRecords;
            ResolverResult<NS> lookup = DnssecResolverApi.INSTANCE.resolve(host, NS.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<NS> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), NS.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, getResources().getString(R.string.txt_record_not_found), Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for NSEC with record class NSEC.
     */
    public void lookupNsec(String host) {
        this.binding.titleText.setText("Type: NSEC");
        try {
            Set<NSEC> aRecords;
            ResolverResult<NSEC> lookup = DnssecResolverApi.INSTANCE.resolve(host, NSEC.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<NSEC> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), NSEC.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for NSEC3 with record class NSEC3.
     */
    public void lookupNsec3(String host) {
        this.binding.titleText.setText("Type: NSEC3");
        try {
            Set<NSEC3> aRecords;
            ResolverResult<NSEC3> lookup = DnssecResolverApi.INSTANCE.resolve(host, NSEC3.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<NSEC3> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), NSEC3.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for NSEC3PARAM with record class NSEC3PARAM.
     */
    public void lookupNsec3Param(String host) {
        this.binding.titleText.setText("Type: NSEC3PARAM");
        try {
            Set<NSEC3PARAM> aRecords;
            ResolverResult<NSEC3PARAM> lookup = DnssecResolverApi.INSTANCE.resolve(host, NSEC3PARAM.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<NSEC3PARAM> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), NSEC3PARAM.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for OPENPGPKEY with record class OPENPGPKEY.
     */
    public void lookupOpenPgpKey(String host) {
        this.binding.titleText.setText("Type: OPENPGPKEY");
        try {
            Set<OPENPGPKEY> aRecords;
            ResolverResult<OPENPGPKEY> lookup = DnssecResolverApi.INSTANCE.resolve(host, OPENPGPKEY.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<OPENPGPKEY> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), OPENPGPKEY.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for OPT with record class OPT.
     */
    public void lookupOpt(String host) {
        this.binding.titleText.setText("Type: OPT");
        try {
            Set<OPT> aRecords;
            ResolverResult<OPT> lookup = DnssecResolverApi.INSTANCE.resolve(host, OPT.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<OPT> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), OPT.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for RRSIG with record class RRSIG.
     */
    public void lookupRrsig(String host) {
        this.binding.titleText.setText("Type: RRSIG");
        try {
            Set<RRSIG> aRecords;
            ResolverResult<RRSIG> lookup = DnssecResolverApi.INSTANCE.resolve(host, RRSIG.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<RRSIG> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), RRSIG.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for SOA with record class SOA; the host is only lowercased in the retry
     * branch, so the first query uses the text exactly as typed.
     */
    public void lookupSoa(String host) {
        this.binding.titleText.setText("Type: SOA");
        try {
            Set<SOA> aRecords;
            ResolverResult<SOA> lookup = DnssecResolverApi.INSTANCE.resolve(host, SOA.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<SOA> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), SOA.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for SRV with record class SRV; the host must already pass
     * Patterns.WEB_URL in StartLookupRunnable before this runs.
     */
    public void lookupSrv(String host) {
        this.binding.titleText.setText("Type: SRV");
        try {
            Set<SRV> aRecords;
            ResolverResult<SRV> lookup = DnssecResolverApi.INSTANCE.resolve(host, SRV.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<SRV> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), SRV.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for TLSA with record class TLSA.
     */
    public void lookupTlsa(String host) {
        this.binding.titleText.setText("Type: TLSA");
        try {
            Set<TLSA> aRecords;
            ResolverResult<TLSA> lookup = DnssecResolverApi.INSTANCE.resolve(host, TLSA.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<TLSA> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), TLSA.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for TXT with record class TXT.
     */
    public void lookupTxt(String host) {
        this.binding.titleText.setText("Type: TXT");
        try {
            Set<TXT> aRecords;
            ResolverResult<TXT> lookup = DnssecResolverApi.INSTANCE.resolve(host, TXT.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<TXT> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), TXT.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as lookupA for the UNKNOWN label with record class UNKNOWN.
     */
    public void lookupUnknown(String host) {
        this.binding.titleText.setText("Type: UNKNOWN");
        try {
            Set<UNKNOWN> aRecords;
            ResolverResult<UNKNOWN> lookup = DnssecResolverApi.INSTANCE.resolve(host, UNKNOWN.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<UNKNOWN> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), UNKNOWN.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    public void lookupPtr(String host) {
        this.binding.titleText.setText("Type: PTR");
        try {
            Set<PTR> aRecords;
            ResolverResult<PTR> lookup = DnssecResolverApi.INSTANCE.resolve(host, PTR.class);
            lookup.wasSuccessful();
            lookup.isAuthenticData();
            aRecords = lookup.getAnswers();
            if (aRecords.size() != 0) {
                this.results = new ArrayList();
                for (Object e : aRecords) {
                    this.results.add(e.toString());
                }
            } else if (host.toLowerCase().contains("www".toLowerCase())) {
                // retry without the "www." prefix
                ResolverResult<PTR> strippedLookup = DnssecResolverApi.INSTANCE.resolve(host.toLowerCase().replace("www.", ""), PTR.class);
                if (!lookup.wasSuccessful()) {
                    strippedLookup.getResponseCode();
                }
                lookup.isAuthenticData();
                aRecords = strippedLookup.getAnswers();
                if (aRecords.size() == 0) {
                    Toast.makeText(this, "Record not found", Toast.LENGTH_SHORT).show();
                } else {
                    this.results = new ArrayList();
                    for (Object e : aRecords) {
                        this.results.add(e.toString());
                    }
                }
            }
            showResults(this.results);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Lookup failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Chooses between the not-found text and a new adapter. A null list means no lookup has filled
     * results yet; an empty but non-null list, left by onPreExecute's clear, still gets an adapter
     * and shows zero rows with no message.
     */
    public void showResults(ArrayList<String> results) {
        if (results == null) {
            this.binding.resultText.setText(getString(R.string.txt_type_not_found));
        } else {
            // A new ResultAdapter is built on each call because onLookupClicked detached the
            // previous one; the adapter's constructor reads results.size(), which is why this
            // branch needs results to be non-null.
            this.binding.dnsList.setAdapter(new ResultAdapter());
        }
    }

    /**
     * Bound from the layout via binding.setActivity; with no connection it only shows a toast and
     * leaves the list detached.
     */
    public void onLookupClicked() {
        // Detaching first drops the old rows before results is cleared in onPreExecute, so the
        // list never shows a half-cleared state.
        this.binding.dnsList.setAdapter(null);
        // The soft keyboard is hidden before reading the text so the result list is not covered.
        if (ConnectivityReceiver.isNetworkConnected()) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.binding.hostInput.getWindowToken(), 0);
            this.binding.resultText.setText("");
            this.host = this.binding.hostInput.getText().toString();
            // The history adapter is updated only when NetworkUtils.addDnsEntry returns true.
            if (NetworkUtils.addDnsEntry(this, this.host) && this.host != null) {
                // An existing adapter gets the host appended in place; otherwise a new adapter is
                // built from the stored entries, which now include this host if the store accepted
                // it.
                if (this.historyAdapter != null) {
                    this.historyAdapter.add(this.host);
                    this.historyAdapter.notifyDataSetChanged();
                } else {
                    String[] dnsEntries = NetworkUtils.getDnsEntries(this);
                    if (dnsEntries != null) {
                        this.historyAdapter = new ArrayAdapter<>(this, R.layout.ip_tools_support_simple_spinner_dropdown_item, new ArrayList<>(Arrays.asList(dnsEntries)));
                        this.binding.hostInput.setAdapter(this.historyAdapter);
                    }
                }
            }
            // Saving history happens before validation, so a host that later fails
            // Patterns.WEB_URL may already be in the history list.
            runOnUiThread(new StartLookupRunnable());
            return;
        }
        // Reached only when ConnectivityReceiver reports no network, since the connected branch
        // returns.
        Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
    }

    /**
     * The spinner calls this with the chosen position; the label at that position becomes
     * recordType for the next dispatchLookup.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            // The label is read from the adapter view rather than indexing recordTypes, so it
            // follows whatever adapter the spinner holds.
            this.recordType = adapterView.getItemAtPosition(position).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so recordType keeps its last value when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * One TextView row per entry in the activity's results list; the rows are read directly from
     * that field, so replacing or clearing the list changes what later binds return.
     */
    public class ResultAdapter extends RecyclerView.Adapter {

        /**
         * Caches the txtDns view so binding only sets text without searching the layout again.
         */
        public class ResultViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            public ResultViewHolder(View itemView) {
                super(itemView);
                this.textView = itemView.findViewById(R.id.txtDns);
            }
        }

        /**
         * Reads results.size() immediately, so it must only be built when results is non-null, as
         * showResults ensures.
         */
        public ResultAdapter() {
            new StringBuilder().append("ArrayAdapterReclerView: ").append(IpToolsDNSLookupActivity.this.results.size());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ResultViewHolder(LayoutInflater.from(IpToolsDNSLookupActivity.this).inflate(R.layout.item_ip_tools_dnsl_lookup, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
            ResultViewHolder resultViewHolder = (ResultViewHolder) viewHolder;
            Log.i("dnslookup", String.format("onBindViewHolder: %d", n));
            // Position n indexes the live results list, so it has to stay within getItemCount's
            // size at bind time.
            resultViewHolder.textView.setText(IpToolsDNSLookupActivity.this.results.get(n));
        }

        @Override
        public int getItemCount() {
            // Reports the live size of results; a list cleared by onPreExecute gives zero rows.
            return IpToolsDNSLookupActivity.this.results.size();
        }
    }

    /**
     * Moves the dispatch off the main thread and shows the loading animation from onPreExecute
     * until onPostExecute.
     */
    public class DnsLookupTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            try {
                // Only selects and posts the lookup; doInBackground returns as soon as the
                // runnable is posted, not when the query completes.
                IpToolsDNSLookupActivity.this.dispatchLookup(IpToolsDNSLookupActivity.this.host);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                // Hides the loading animation once doInBackground has returned, which is after
                // dispatchLookup has posted the lookup.
                IpToolsDNSLookupActivity.this.binding.loadingAnimation.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs on the main thread before doInBackground, so the clear happens before any lookup
         * can refill results.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                // The old list is emptied in place rather than replaced, so a lookup that finds
                // nothing leaves results empty instead of null.
                if (IpToolsDNSLookupActivity.this.results != null) {
                    IpToolsDNSLookupActivity.this.results.clear();
                }
                IpToolsDNSLookupActivity.this.binding.loadingAnimation.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows only the DNAME title; no query is made for this label.
     */
    class ShowDnameType implements Runnable {
        @Override
        public void run() {
            IpToolsDNSLookupActivity.this.binding.titleText.setText("Type: DNAME");
        }
    }

    /**
     * Shows only the DelegatingDnssecRR title; no query is made for this label.
     */
    class ShowDelegatingDnssecType implements Runnable {
        @Override
        public void run() {
            IpToolsDNSLookupActivity.this.binding.titleText.setText("Type: DelegatingDnssecRR");
        }
    }

    /**
     * Shows only the RRWithTarget title; no query is made for this label.
     */
    class ShowRrWithTargetType implements Runnable {
        @Override
        public void run() {
            IpToolsDNSLookupActivity.this.binding.titleText.setText("Type: RRWithTarget");
        }
    }

    /**
     * Posted by onLookupClicked; it validates the typed host and starts DnsLookupTask only when
     * the text is accepted.
     */
    class StartLookupRunnable implements Runnable {
        @Override
        public void run() {
            // Re-reads the input so host holds exactly the text being validated and later queried.
            IpToolsDNSLookupActivity.this.host = IpToolsDNSLookupActivity.this.binding.hostInput.getText().toString();
            // The whole string must match Patterns.WEB_URL; for example "example.com" passes,
            // while "not a host", with its spaces, fails and only a toast is shown.
            if (Patterns.WEB_URL.matcher(IpToolsDNSLookupActivity.this.host).matches()) {
                // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks
                // instead of waiting behind them on the serial default executor.
                IpToolsDNSLookupActivity.this.lookupTask = new DnsLookupTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            } else {
                Toast.makeText(IpToolsDNSLookupActivity.this, "Invalid URL or Host", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
