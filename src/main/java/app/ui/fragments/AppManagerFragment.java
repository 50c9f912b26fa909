package app.ui.fragments;

import android.content.pm.IPackageStatsObserver;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding2.ListBinding;
import app.scan.result.AppInfo;
import app.ui.adapter.AppManagerAdapter;
import androidx.fragment.app.Fragment;

import com.security.phonesecuritymaster.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppManagerFragment extends Fragment {


    public Method packageSizeMethod;
    public int position;
    public AppManagerAdapter adapter;
    ListBinding binding;
    List<AppInfo> otherApps =new ArrayList<>();
    List<AppInfo> flaggedApps =new ArrayList<>();
    AsyncTask<Void, Integer, List<AppInfo>> scanTask;
    /**
     * Set by AppManagerListener before an uninstall prompt and cleared by onResume as it starts the
     * rescan.
     */
    boolean refreshPending;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding=androidx.databinding.DataBindingUtil.inflate(layoutInflater,R.layout.app_manager_fragment,viewGroup,false);
        adapter=new AppManagerAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.listener=new AppManagerListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lists start empty, so the first onResume always scans; later, a scan that found no
        // flagged apps or no other apps makes every onResume rescan.
        if(flaggedApps.isEmpty()||otherApps.isEmpty()||refreshPending){
            refreshPending=false;
            scanTask=new AppScanTask();
            scanTask.execute();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        position=getArguments().getInt("position");
        try {
            // getPackageSizeInfo is a hidden API, so it is looked up by reflection
            packageSizeMethod=getActivity().getPackageManager().getClass().getMethod("getPackageSizeInfo",String.class, IPackageStatsObserver.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        scanTask.cancel(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        scanTask.cancel(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        scanTask.cancel(true);
    }

    /**
     * A new instance is made for each scan because an AsyncTask can execute only once, which also
     * restarts scannedCount at zero.
     */
    class AppScanTask extends AsyncTask<Void,Integer,List<AppInfo>>{

        private int scannedCount=0;

        @Override
        @SuppressLint("StringFormatMatches")
        public void onPostExecute(List<AppInfo> appInfos) {
            super.onPostExecute(appInfos);
            binding.rootLayout.setVisibility(View.GONE);
            // Both lists are rebuilt from scratch, so repeated scans never pile up duplicates, and
            // each app goes into exactly one of them by isFlagged.
            flaggedApps=new ArrayList<>();
            otherApps=new ArrayList<>();
            for (AppInfo appInfo:appInfos){
                ( appInfo.isFlagged() ? flaggedApps :otherApps).add(appInfo);
            }
            adapter.setItems(position==0?flaggedApps:otherApps);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.emptyText.setText(R.string.txt_progress_message);
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            binding.emptyText.setText(getActivity().getString(R.string.txt_scanning_m_of_n,values[0],values[1]));
        }

        @Override
        public List<AppInfo> doInBackground(Void... voids) {
            PackageManager packageManager=getActivity().getPackageManager();
            List<PackageInfo> packageInfoList=packageManager.getInstalledPackages(0);
            publishProgress(0,packageInfoList.size());
            List<AppInfo> appInfos=new ArrayList<>();
            for (PackageInfo info:packageInfoList){
                // The count is posted before it is incremented, so with 3 packages the text reads
                // 0 of 3 twice, then 1 of 3 and 2 of 3.
                publishProgress(scannedCount++,packageInfoList.size());
                AppInfo appInfo=new AppInfo();
                // A failing icon load is swallowed, leaving that icon unset rather than ending the
                // scan.
                try {
                    appInfo.setIcon(info.applicationInfo.loadIcon(packageManager));
                }catch (Exception e){}
                appInfo.setLabel(info.applicationInfo.loadLabel(packageManager).toString());
                appInfo.setPackageName(info.applicationInfo.packageName);
                appInfo.setVersionName(info.versionName);
                appInfo.setUid(info.applicationInfo.uid);
                // The APK file length is a first size; PackageStatsObserver may overwrite it with
                // cache plus code plus data.
                appInfo.setSize(new File(info.applicationInfo.publicSourceDir).length());
                int flags=info.applicationInfo.flags;
                // No FLAG_SYSTEM bit means a user app; no FLAG_EXTERNAL_STORAGE bit means internal
                // storage.
                appInfo.setUserApp((flags&ApplicationInfo.FLAG_SYSTEM)==0);
                appInfo.setInternalStorage((flags&ApplicationInfo.FLAG_EXTERNAL_STORAGE)==0);
                try {
                    packageSizeMethod=packageManager.getClass().getMethod("getPackageSizeInfo",String.class, IPackageStatsObserver.class);
                    // A failed reflective call is only logged, so the app keeps its file-length
                    // size.
                    packageSizeMethod.invoke(packageManager,info.applicationInfo.packageName,new PackageStatsObserver(this,appInfo));
                } catch ( IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                    e.printStackTrace();
                }
                appInfos.add(appInfo);
            }
            return appInfos;
        }
    }
}
