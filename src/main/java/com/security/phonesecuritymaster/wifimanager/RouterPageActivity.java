/*
 * Shows the Wi-Fi router's web admin page inside a WebView. On creation it uses WifiHelper to
 * check that Wi-Fi is connected and enabled, reads the gateway address from DHCP, writes it into
 * the address field and loads it over plain HTTP. RouterWebViewClient hides the loading animation
 * when a page finishes and turns HTTP authentication challenges into a login dialog. That dialog's
 * OK button is handled by AuthOkListener, which reaches back into this activity's binding. The
 * Back key walks the WebView history first, and the menu and link lead to the help and password
 * screens.
 */
package com.security.phonesecuritymaster.wifimanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.BaseRouterPageBinding;
import app.databinding2.EditTextPairBinding;
import ui.BaseToolbarActivity;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.wifimanager.network.WifiHelper;

@SuppressLint("SetJavaScriptEnabled")
public class RouterPageActivity extends BaseToolbarActivity {

    /**
     * Dotted-decimal gateway address set by checkWifiAndLoad; it stays null when the Wi-Fi checks
     * fail.
     */
    String gatewayIp;
    private WifiHelper wifiHelper;
    /**
     * Package-visible so that AuthOkListener can reach the WebView and the loading animation.
     */
    BaseRouterPageBinding binding;

    @Override
    public boolean onSupportNavigateUp() {
        // Calls onBackPressed twice; each call goes through the override below, which catches any
        // exception.
        onBackPressed();
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The binding must exist before anything else, because checkWifiAndLoad and the ad
            // calls read views from it. Any exception during setup is only printed, which leaves
            // the screen partly built.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_router_page);
            binding.setActivity(this);

            wifiHelper = new WifiHelper(getApplicationContext());

            setupToolbar(true, getResources().getString(R.string.txt_router_settings));

            // Loads the router page as soon as the screen opens; the Go button repeats the load
            // with whatever address has been typed.
            checkWifiAndLoad();

            AdManager.showBanner(this, binding.bannerAd.adView);

            AdManager.showInterstitial(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadRouterPage() {

        // Settings, key listener and client are applied again on every load, so each Go press
        // installs them anew.
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        // The animation stays visible until RouterWebViewClient.onPageFinished hides it.
        binding.animationView.setVisibility(View.VISIBLE);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.setOnKeyListener(new WebViewBackKeyListener());
        binding.webView.setWebViewClient(new RouterWebViewClient());

        String tempurl = binding.editText.getText().toString().trim();

        binding.webView.loadUrl("http://" + tempurl);
    }

    public void checkWifiAndLoad() {
        try {

            ConnectivityManager connManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // The result is not used; the Wi-Fi helper checks below decide.
            mWifi.isConnectedOrConnecting();

            // Connection is checked before the enabled state, so a disconnected phone always gets
            // the not-connected message even if Wi-Fi is also off. Either failure hides the
            // animation and skips loading.
            if (!wifiHelper.isWifiConnected()) {
                Toast.makeText(this.getApplicationContext(), getResources().getString(R.string.txt_msg_not_connected_wifi),
                        Toast.LENGTH_LONG).show();
                binding.animationView.setVisibility(View.GONE);
                return;
            } else if (!wifiHelper.isWifiEnabled()) {
                Toast.makeText(this.getApplicationContext(), getResources().getString(R.string.txt_wifi_disabled),
                        Toast.LENGTH_LONG).show();
                binding.animationView.setVisibility(View.GONE);
                return;
            }
            try {

                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                DhcpInfo dhcp = wifiManager.getDhcpInfo();
                // DhcpInfo.gateway is an int in little-endian byte order; formatIpAddress turns
                // 0x0101A8C0 into 192.168.1.1.
                gatewayIp = Formatter.formatIpAddress(dhcp.gateway);
                binding.editText.setTextSafe(gatewayIp);

                loadRouterPage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        try {
            // Any exception from the default back handling is printed instead of crashing the
            // activity.
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Go reloads the page from the current field text, and the password link opens the router
     * password list; any other view does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnGo:
                loadRouterPage();
                break;

            case R.id.txtGetPassword:

                startActivity(new Intent(this.getApplicationContext(),
                        RouterPasswordActivity.class));
                break;

            default:
                break;

        }
    }


    // To handle "Back" key press event for WebView to go back to previous screen.
    class WebViewBackKeyListener implements View.OnKeyListener {
        /**
         * Acts only on ACTION_DOWN, so one press steps back once instead of again on key up.
         * Returning false when there is no history lets the activity handle Back and close.
         */
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                WebView webView = (WebView) v;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                }
            }
            return false;
        }
    }

    /**
     * Connects WebView events to the activity: authentication requests open the login dialog, and
     * finished pages hide the loading animation.
     */
    private class RouterWebViewClient extends WebViewClient {

        @Override
        public void onReceivedHttpAuthRequest(final WebView view, HttpAuthHandler handler,
                                              String host, String realm) {
            // The handler needs an answer of either proceed or cancel, and the dialog's OK and
            // Cancel buttons are what give it.
            showHttpAuthDialog(RouterPageActivity.this, host, realm, handler);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for every finished page, including the page that loads after an authentication
            // retry.
            binding.animationView.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.help_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown, while the binding is still
        // in place.
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menuHelp) {
            startActivity(new Intent(this, RouterHelpActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds a login dialog from the dialog_router_login layout and connects both buttons to the
     * pending HttpAuthHandler. The dialog is not cancelable, so Back or an outside touch cannot
     * close it; one of the two buttons has to answer the request.
     */
    void showHttpAuthDialog(final RouterPageActivity activity,
                            final String host, final String realm,
                            final HttpAuthHandler handler) {


        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            AlertDialog alertDialog = builder.create();
            final EditTextPairBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(RouterPageActivity.this), R.layout.dialog_router_login, null, false);
            alertDialog.setCancelable(false);


            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    activity.getResources().getString(R.string.txt_ok),
                    new AuthOkListener(RouterPageActivity.this, dialogBinding, host, realm, null, null, handler));

            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    activity.getResources().getString(R.string.txt_cancel),
                    new HttpAuthCancelListener(activity, handler));

            alertDialog.setView(dialogBinding.getRoot());
            // Clearing these flags lets the dialog's text fields take focus and raise the soft
            // keyboard, and the next line keeps the keyboard shown when the dialog opens.
            alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            alertDialog.show();

        } catch (Exception e) {
            Log.e("Router_Page", "showHttpAuthDialog: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
