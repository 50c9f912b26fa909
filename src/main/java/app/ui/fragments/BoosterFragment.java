/*
 * Shows the booster feature menu; onFeatureClicked takes the tapped row view, maps its id to an
 * activity intent and passes that intent to startActivity. A one-second debounce drops repeated
 * taps, and the CPU cooler row is redirected to AlreadyOptimizedActivity when the stored label
 * matches the current hour.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding2.BoosterBinding;
import androidx.fragment.app.Fragment;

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

public class BoosterFragment extends Fragment {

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
                intent=new Intent(getActivity(), PhoneBoosterActivity.class);
                break;
            case R.id.lvRamBoost:
                intent=new Intent(getActivity(), RamBoostActivity.class);
                break;
            case R.id.lvCpuCooler:
                // The date and the 24-hour hour are compared, so a stored "2026121814" counts as
                // already optimized from 14:00 to 14:59 on that day only; an empty value always
                // opens the cooler.
                String dateOfLastCPUBoosted = getActivity().getSharedPreferences("com.security.phonesecuritymaster", Context.MODE_PRIVATE).getString( "CDdatelabel","");
                final Date date = new Date(new Date().getTime());
                final String currentDate = DateFormat.format("yyyyMMddHH", date).toString();
                if(!"".equals(dateOfLastCPUBoosted)){
                    if(dateOfLastCPUBoosted.equals(currentDate)) {
                        // Returns right after launching so the shared startActivity call at the end
                        // is skipped.
                        startActivity(new Intent(getActivity(), AlreadyOptimizedActivity.class));
                       return;
                    }else{
                        intent=new Intent(getActivity(), CpuCoolerActivity.class);
                    }
                }else{
                    intent=new Intent(getActivity(), CpuCoolerActivity.class);
                }

                break;
                case R.id.lvAppManager:
                    intent=new Intent(getActivity(), AppManagerActivity.class);
                break;
            case R.id.lvDeviceInfo:
                intent=new Intent(getActivity(), DeviceInfoActivity.class);
                break;
            case R.id.lvBattery:
                intent=new Intent(getActivity(), BatteryActivity.class);
                break;
            case R.id.lvBatterySaver:
                intent=new Intent(getActivity(), BatterySaverActivity.class);
                break;
            case R.id.lvDeviceTesting:
                intent=new Intent(getActivity(), TestDeviceMain.class);
                break;
            case R.id.lvJunkCleaner:
                intent=new Intent(getActivity(), JunkCleanActivity.class);
                break;
            case R.id.lvFullBoost:
                intent=new Intent(getActivity(), FullBoostActivity.class);
                break;
            case R.id.lvBackupShare:
               intent=new Intent(getActivity(), BackupShareActivity.class);
               break;
            default:
                // Ids not listed leave the method without launching anything, so startActivity
                // never receives the null intent.
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding=androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.booste_fragment,viewGroup,false);
        binding.setHandler(this);
        return binding.getRoot();
    }
}
