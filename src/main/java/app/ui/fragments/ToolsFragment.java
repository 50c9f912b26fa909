/*
 * Handles the tools menu: onToolClicked maps a tapped row to a scanner or analysis activity, with
 * a one-second debounce. The file scan needs WRITE_EXTERNAL_STORAGE; without it a custom dialog
 * explains why, and its OK button requests the permission with code 24. Q opens the file scan when
 * given code 24 with a granted first result. Both scan rows open ScanAppFileActivity and differ
 * only in the scanName extra.
 */
package app.ui.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;

import app.databinding2.ActivityHomeMenuBinding;
import androidx.fragment.app.Fragment;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.AppAnalyzerActivity;
import com.security.phonesecuritymaster.ui.HighRiskAppsActivity;
import com.security.phonesecuritymaster.ui.PermissionActivity;
import com.security.phonesecuritymaster.ui.ScanAppFileActivity;
import com.security.phonesecuritymaster.ui.SpyAppsFinderActivity;
import com.security.phonesecuritymaster.ui.StartRepairActivity;
import com.security.phonesecuritymaster.util.Constants;

public class ToolsFragment extends Fragment {


        /**
         * Elapsed-realtime millis of the last accepted tap, compared against 1000 ms to drop
         * double taps.
         */
        long lastClickTime;
        ActivityHomeMenuBinding binding;

        @Override
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            binding=androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.spy_fragment,viewGroup,false);
            binding.setHandler(this);
            return binding.getRoot();
        }

        public void onToolClicked(View view){
            // A rejected tap does not move lastClickTime, so the window is measured from the last
            // tap that went through.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
            lastClickTime = SystemClock.elapsedRealtime();
            Intent intent=null;
            switch (view.getId()){
                case R.id.lvScanApps:
                    intent=new Intent(getActivity(), ScanAppFileActivity.class);
                    intent.putExtra(Constants.SCAN_NAME,Constants.APPS);
                    break;
                case R.id.lvScanFiles:
                    // Checked on every tap, so a permission revoked in system settings brings the
                    // dialog back next time.
                    boolean permission=ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED;
                    if(permission){
                        intent=new Intent(getActivity(), ScanAppFileActivity.class);
                        intent.putExtra(Constants.SCAN_NAME,Constants.FILES);
                    }else{
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        View dialogView = getLayoutInflater().inflate(R.layout.dialog_permission, null);
                        builder.setView(dialogView);
                        TextView txtCancel = dialogView.findViewById(R.id.txtCancel);
                        TextView txtOk = dialogView.findViewById(R.id.txtOk);
                        TextView txtMsg = dialogView.findViewById(R.id.txtMsg);
                        txtMsg.setText(getResources().getString(R.string.txt_msg_storage_permission));
                        // The dialog is created before the listeners so both lambdas cancel the
                        // same instance.
                        final AlertDialog dialog = builder.create();
                        txtOk.setOnClickListener(v -> {
                            // Checked again on OK because the state may have changed while the
                            // dialog was open; if still missing the request goes out with code 24,
                            // otherwise the scan opens at once.
                            boolean permission1=ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED;
                            if(!permission1){
                                shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                requestPermissions(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE},24);
                            }else {
                                Intent intent1 = new Intent(getActivity(), ScanAppFileActivity.class);
                                intent1.putExtra(Constants.SCAN_NAME, Constants.FILES);
                                startActivity(intent1);
                            }
                            // The dialog closes whichever branch ran.
                            dialog.cancel();

                        });
                        txtCancel.setOnClickListener(v -> dialog.cancel());
                        dialog.show();
                        // Returns so the trailing startActivity is skipped; the dialog path
                        // launches nothing from here.
                        return;
                    }
                    // With the permission granted, the file-scan intent falls through to the
                    // shared startActivity call.
                    break;
                case R.id.lvAppsAnalyzer:
                    intent=new Intent(getActivity(), AppAnalyzerActivity.class);
                    break;
                case R.id.lvUnknownSource:
                    intent=new Intent(getActivity(), HighRiskAppsActivity.class);
                    break;
                case R.id.lvStartRepair:
                    intent=new Intent(getActivity(), StartRepairActivity.class);
                    break;
                case R.id.lvSpyAppFinder:
                    intent=new Intent(getActivity(), SpyAppsFinderActivity.class);
                    break;
                case R.id.lvPermissions:
                    intent=new Intent(getActivity(), PermissionActivity.class);
                    break;
                default:
                    return;
            }
            startActivity(intent);
        }

        @Override
        public void onCreate(Bundle bundle) {
            super.onCreate(bundle);
        }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 24 with a non-empty result whose first entry is PERMISSION_GRANTED
        // goes on; a denial or an interrupted request, which gives an empty array, does nothing.
        if (requestCode != 24||grantResults.length <=0||grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
            // Repeats the OK-button path, so a grant opens the file scan without another tap.
            Intent intent1 = new Intent(getActivity(), ScanAppFileActivity.class);
            intent1.putExtra(Constants.SCAN_NAME, Constants.FILES);
            startActivity(intent1);
    }
}
