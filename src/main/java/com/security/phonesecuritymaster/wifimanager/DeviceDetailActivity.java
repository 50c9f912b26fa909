/*
 * Shows the details of one network host passed in through the intent, and lets the user mark it as
 * known, rename it or restore its vendor name. onCreate binds the layout, reads the MacVendorLookup
 * extra, resolves a display name (the name stored in RouterDeviceDatabase first, the vendor name
 * as fallback) and then calls updateViews, which picks the label, icon, tint and Known/Stranger
 * badge. onClick handles the badge toggle, the tips screen and the rename handlers. Each change to
 * the known list or the saved name also sets WhoUseWifiActivity.needsRefresh. The gateway and this
 * phone's own address always show as known and cannot be toggled.
 */
package com.security.phonesecuritymaster.wifimanager;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.wifimanager.database.RouterDeviceDatabase;
import com.security.phonesecuritymaster.wifimanager.network.WifiHelper;

import ads.AdManager;
import app.databinding2.AbstractDeviceDetailBinding;
import app.scan.result.MacVendorLookup;
import ui.BaseToolbarActivity;

import java.io.IOException;

public class DeviceDetailActivity extends BaseToolbarActivity {
    /**
     * Host read from the HOST extra; every later step dereferences it, so the activity expects
     * that extra to be present.
     */
    public MacVendorLookup deviceInfo;
    AbstractDeviceDetailBinding binding;
    public RouterDeviceDatabase deviceDatabase;
    /**
     * Display name resolved in onCreate and shown as the label for the gateway and ordinary hosts;
     * it stays null if the database lookup throws.
     */
    String deviceName = null;
    /**
     * Only created when the intent has extras; updateViews and onClick read its gateway IP.
     */
    public WifiHelper wifiHelper;
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is caught and only printed, so a failure leaves a partly
        // filled screen instead of closing the activity.
        try {
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_devicedetail);
            binding.setActivity(this);
            setupToolbar(true, getResources().getString(R.string.txt_device_details));
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                wifiHelper = new WifiHelper(getApplicationContext());
                deviceInfo = (MacVendorLookup) bundle.get("HOST");
                if (deviceInfo != null) {
                    binding.setViewModel(deviceInfo);
                }
            }
            // Opened even without extras because updateViews and onClick use it for the known
            // list.
            deviceDatabase = new RouterDeviceDatabase(this);
            try {
                deviceName = deviceDatabase.getDeviceName( deviceInfo.getMacAddress() );
                // An empty result means no stored name, so the vendor name derived from the same
                // id is used instead.
                if (deviceName.isEmpty()) {
                    deviceName = MacVendorLookup.getVendorName(deviceInfo.getMacAddress(), this );
                }
            } catch (SQLiteException e) {
                // A database error is printed and shown as a toast with the exception text;
                // deviceName keeps its null value and setup continues.
                e.printStackTrace();
                Toast.makeText(DeviceDetailActivity.this, e.toString(), Toast.LENGTH_LONG).show();
            }
            // Runs after deviceName is resolved because the label branches read it.
            updateViews();
               AdManager.showBanner(this, binding.bannerAdLayout.adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateViews() {
         binding.statusText.setText(MacVendorLookup.getVendorName(deviceInfo.getMacAddress(), this ));

        // Known when the IP matches the gateway or this phone, or when the MAC is saved in the
        // database. onClick sets the same badge with the same styles, so both places must change
        // together.
        if (deviceInfo.getIpAddress().equals(wifiHelper.getGatewayIp() ) || deviceInfo.getIpAddress().equals(WifiHelper.getDeviceIp() ) || deviceDatabase.hasMacId( deviceInfo.getMacAddress() )) {
            binding.extraText.setBackground(getResources().getDrawable(R.drawable.known_button_background));
            binding.extraText.setText("Known");
            binding.extraText.setTextColor(getResources().getColor(R.color.dim_black));
        } else {
            binding.extraText.setBackground(getResources().getDrawable(R.drawable.btn_gd_blue));
            binding.extraText.setText("Stranger");
            binding.extraText.setTextColor(getResources().getColor(R.color.white));
        }


        try {
            // The background of secondRow is tinted below with SRC_ATOP, so the tint colour
            // replaces the drawable's colour wherever it is opaque.
            Drawable unwrappedDrawable = binding.secondRow.getBackground();
            binding.iconImage.setImageResource ( MacVendorLookup.getDeviceIcon( deviceInfo.getMacAddress() , this ) );
            int value = MacVendorLookup.getDeviceIcon( deviceInfo.getMacAddress() , this );

            // The gateway check comes first. Its label, router icon and e2 tint replace whatever
            // the icon lookup returned.
            if(deviceInfo.getIpAddress().equals(new WifiHelper(getApplicationContext()).getGatewayIp())) {

                binding.labelText.setText ( deviceName );
                binding.valueText.setText ( getString(R.string.txt_router) );
                binding.detailText.setText ( getString(R.string.txt_router) );
                binding.iconImage.setImageResource ( R.drawable.ic_router  );
                unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.e2 ), PorterDuff.Mode.SRC_ATOP );

            } else {

                // Maps the icon resource returned by getDeviceIcon to a tint colour; ids not
                // listed leave the background's current filter in place.
                switch ( value ){
                    case R.drawable.ic_xerox :
                        unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.e3) , PorterDuff.Mode.SRC_ATOP );
                        break;
                    case R.drawable.ic_phone :
                        unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.e9) , PorterDuff.Mode.SRC_ATOP );
                        break;
                    case R.drawable.ic_samsung :
                        unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.e12) , PorterDuff.Mode.SRC_ATOP );
                        break;
                    case R.drawable.ic_software :
                        unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.e11) , PorterDuff.Mode.SRC_ATOP );
                        break;
                    case R.drawable.ic_xiaomi :
                        unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.orange) , PorterDuff.Mode.SRC_ATOP );
                        break;
                    case R.drawable.ic_telecom :
                        unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.e6)  , PorterDuff.Mode.SRC_ATOP );
                        break;
                    case R.drawable.ic_laptop :
                        unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.e5)  , PorterDuff.Mode.SRC_ATOP );
                        break;
                    case R.drawable.ic_apple :
                        unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.yellow)   , PorterDuff.Mode.SRC_ATOP );
                        break;
                    case R.drawable.ic_game_controller :
                        unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.purple)   , PorterDuff.Mode.SRC_ATOP );
                        break;
                    case R.drawable.ic_desktop :
                        unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.e10)  , PorterDuff.Mode.SRC_ATOP );
                        break;
                    case R.drawable.ic_tv :
                        unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.e8)  , PorterDuff.Mode.SRC_ATOP );
                        break;
                    case R.drawable.ic_unknown :
                        unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.e4)  , PorterDuff.Mode.SRC_ATOP );
                        break;
                    case R.drawable.ic_network :
                        unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.e7)  , PorterDuff.Mode.SRC_ATOP );
                        break;
                    case R.drawable.ic_android :
                        unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.green)  , PorterDuff.Mode.SRC_ATOP );
                        break;
                    case R.drawable.ic_print :
                        unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.e1)  , PorterDuff.Mode.SRC_ATOP );
                        break;
                    case R.drawable.ic_router :
                        unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.e2)  , PorterDuff.Mode.SRC_ATOP );
                        break;
                    default:
                        break;
                }

                // Runs after the switch, so this phone's green tint and phone icon replace the
                // ones chosen by icon type.
                if (deviceInfo.getIpAddress().equals(WifiHelper.getDeviceIp())) {
                    // This device is labelled with Build.MANUFACTURER instead of the stored name.
                    binding.labelText.setText ( "".concat( Build.MANUFACTURER ) );
                    binding.valueText.setText ( getString(R.string.txt_my_device ));
                    binding.detailText.setText ( getString(R.string.txt_my_device) );
                    unwrappedDrawable.setColorFilter( getResources().getColor(  R.color.green)  , PorterDuff.Mode.SRC_ATOP );

                    binding.iconImage.setImageResource ( R.drawable.ic_phone  );
                } else{
                    // Any other host shows the resolved name and its MacVendorLookup label, and
                    // keeps the icon from getDeviceIcon.
                    binding.labelText.setText ( deviceName );
                    binding.valueText.setText ( deviceInfo.getLabel() );
                    binding.detailText.setText ( deviceInfo.getLabel() );

                    binding.iconImage.setImageResource ( value );
                }

            }

        } catch (Exception e){
            // Errors while filling the row are only printed; the badge above has already been set
            // by then.
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the clicked view's id; the layout receives this activity through
     * binding.setActivity.
     */
    public void onClick( View v ) {
        switch ( v.getId() ) {
            case R.id.txtKnownOrNot :
                // The gateway and this phone count as known at all times, so toggling them is
                // refused with a toast.
                if (deviceInfo.getIpAddress().equals(wifiHelper.getGatewayIp() ) || deviceInfo.getIpAddress().equals(WifiHelper.getDeviceIp())) {
                    Toast.makeText(this, "The default device isn't stranger", Toast.LENGTH_LONG).show();
                } else {
                    // The static flag lets WhoUseWifiActivity see that the known list changed.
                    WhoUseWifiActivity.needsRefresh = true;
                    // Toggles membership in the known list. A stored id is removed and the badge
                    // turns to Stranger; otherwise the id is added and the badge turns to Known.
                    if ( deviceDatabase.hasMacId(deviceInfo.getMacAddress() ) ){
                        deviceDatabase.removeMacId( deviceInfo.getMacAddress() );
                        binding.extraText.setBackground(getResources().getDrawable(R.drawable.btn_gd_blue));
                        binding.extraText.setText("Stranger");
                        binding.extraText.setTextColor(getResources().getColor(R.color.white));
                    }else {
                        deviceDatabase.addMacId(deviceInfo.getMacAddress() );
                        binding.extraText.setBackground(getResources().getDrawable(R.drawable.known_button_background));
                        binding.extraText.setText("Known");
                        binding.extraText.setTextColor(getResources().getColor(R.color.dim_black));
                    }
                }
                break;

            case R.id.lvBlockStranger:
                Intent intent = new Intent(getApplicationContext(), RouterTipsActivity.class);
                startActivity(intent);
                break;
            case R.id.btnRename: {
                // Id used as the key by both the save handler and the restore handler below.
                final String deviceId = deviceInfo.getMacAddress();
                LayoutInflater inflater = LayoutInflater.from(this);
                View subView = inflater.inflate(R.layout.rename_device, null);
                final EditText txtDeviceName = subView.findViewById( R.id.txtDeviceName );
                // The hint shows the current label, so the empty field still displays the name
                // being replaced.
                txtDeviceName.setHint( binding.labelText.getText().toString().trim() );
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle );
                builder.setView(subView);
                builder.setCancelable( false );
                // The OK handler hides the keyboard first, then rejects an empty entry with a
                // toast and saves nothing.
                builder.setPositiveButton( "OK", ( dialog, id ) -> {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow( txtDeviceName.getWindowToken() , 0);
                    if ( txtDeviceName.getText().toString().equals( "" ) ) {
                        Toast.makeText( getApplicationContext(), "Name cannot be blank", Toast.LENGTH_LONG).show();
                    } else {
                        try {
                            // Inside the lambda, this is still the activity. If saving throws, the
                            // label is left unchanged, the user is told, and no refresh is asked.
                            MacVendorLookup.saveDeviceName( deviceId, txtDeviceName.getText().toString(), this );
                            binding.labelText.setText(  txtDeviceName.getText().toString() );
                            WhoUseWifiActivity.needsRefresh = true;
                        } catch (IOException | SQLiteException e) {
                            e.printStackTrace();
                            Toast.makeText( getApplicationContext(), "Name could not be saved", Toast.LENGTH_LONG).show();
                        }
                    }
                } );
                builder.setNegativeButton( "Cancel", null );
                // Restore deletes the stored rename row and shows the vendor name again.
                builder.setNeutralButton ( "Restore", (dialog, id) -> {
                    try {
                        SQLiteOpenHelper deviceDatabaseHelper = new RouterDeviceDatabase(DeviceDetailActivity.this);
                        // The key is the first eight characters of the id, so the id must be at
                        // least eight long; for example, ABCDEFGHIJ gives ABCDEFGH.
                        String macid = deviceId.substring(0 , 8 );
                        SQLiteDatabase db = deviceDatabaseHelper.getWritableDatabase();
                        db.delete("RouterRename", "macid = ?", new String[]{macid});
                        // Closed right after the delete; this helper is a separate instance from
                        // deviceDatabase.
                        db.close();
                        binding.labelText.setText( MacVendorLookup.getVendorName( deviceInfo.getMacAddress(), this )  );
                    } catch (SQLiteException e) {
                        e.printStackTrace();
                    }
                    WhoUseWifiActivity.needsRefresh = true;
                } );
                builder.show();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Adds nothing to the base class teardown.
     */
    @Override
    public void onDestroy() {
          super.onDestroy();
    }

}
