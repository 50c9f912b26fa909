/*
 * Shows the booster feature menu; onFeatureClicked takes the tapped row view, maps its id to an
 * activity intent and passes that intent to D0. A one-second debounce drops repeated taps, and the
 * CPU cooler row is redirected to AlreadyOptimizedActivity when the stored label matches the
 * current hour.
 */
package app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding2.BoosterBinding;
import ui.RateFormatFragment;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.AlreadyOptimizedActivity;
import com.security.phonesecuritymaster.ui.AppManagerActivity;
import com.security.phonesecuritymaster.ui.BackupShareActivity;
import com.security.phonesecuritymaster.ui.BatteryActivity;
import com.security.phonesecuritymaster.ui.BatterySaverActivity;
import com.security.phonesecuritymaster.ui.CpuCoolerActivity;
import com.security.phonesecuritymaster.ui.DeviceInfoActivity;
import com.security.phonesecuritymaster.ui.FullBoostActivity;
import com.security.phonesecuritymaster.ui.JunkCleanActivity;
import com.security.phonesecuritymaster.ui.PhoneBoosterActivity;
import com.security.phonesecuritymaster.ui.RamBoostActivity;
import com.security.phonesecuritymaster.ui.TestDeviceMain;

import java.util.Date;

public class BoosterFragment extends RateFormatFragment {

    /**
     * Elapsed-realtime millis of the last accepted tap; elapsed time is used so wall-clock changes
     * cannot block or unblock taps.
     */
    long lastClickTime;
    BoosterBinding binding;
    public void onFeatureClicked(View view){
       // A tap within 1000 ms of the last accepted one is ignored and does not reset the timer, so
       // taps at 0, 600 and 1100 ms open screens only at 0 and 1100.
       if( SystemClock.elapsedRealtime()-lastClickTime<1000) return;
        lastClickTime=SystemClock.elapsedRealtime();
        Intent intent=null;
        switch (view.getId()){
            case R.id.lvPhoneBooster:
                intent=new Intent(i(), PhoneBoosterActivity.class);
                break;
            case R.id.lvRamBoost:
                intent=new Intent(i(), RamBoostActivity.class);
                break;
            case R.id.lvCpuCooler:
                // Only the hour of day is compared, in 24-hour HH form, so a stored "14" counts as
                // already optimized from 14:00 to 14:59 on any day; an empty value always opens
                // the cooler.
                String dateOfLastCPUBoosted = i().getSharedPreferences("com.security.phonesecuritymaster", 0).getString( "CDdatelabel","");
                final Date date = new Date(new Date().getTime());
                final String currentDate = DateFormat.format("HH", date).toString();
                if(!"".equals(dateOfLastCPUBoosted)){
                    if(dateOfLastCPUBoosted.equals(currentDate)) {
                        // Returns right after launching so the shared D0 call at the end is
                        // skipped.
                        D0(new Intent(i(), AlreadyOptimizedActivity.class));
                       return;
                    }else{
                        intent=new Intent(i(), CpuCoolerActivity.class);
                    }
                }else{
                    intent=new Intent(i(), CpuCoolerActivity.class);
                }

                break;
                case R.id.lvAppManager:
                    intent=new Intent(i(), AppManagerActivity.class);
                break;
            case R.id.lvDeviceInfo:
                intent=new Intent(i(), DeviceInfoActivity.class);
                break;
            case R.id.lvBattery:
                intent=new Intent(i(), BatteryActivity.class);
                break;
            case R.id.lvBatterySaver:
                intent=new Intent(i(), BatterySaverActivity.class);
                break;
            case R.id.lvDeviceTesting:
                intent=new Intent(i(), TestDeviceMain.class);
                break;
            case R.id.lvJunkCleaner:
                intent=new Intent(i(), JunkCleanActivity.class);
                break;
            case R.id.lvFullBoost:
                intent=new Intent(i(), FullBoostActivity.class);
                break;
            case R.id.lvBackupShare:
               intent=new Intent(i(), BackupShareActivity.class);
               break;
            default:
                // Ids not listed leave the method without launching anything, so D0 never receives
                // the null intent.
                return;
        }
        D0(intent);
    }

    @Override
    public void I(Bundle bundle) {
        super.I(bundle);
    }

    @Override
    public View J(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding=androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.booste_fragment,viewGroup,false);
        binding.setPresenter(this);
        return binding.l();
    }
}
