/*
 * Shows the app list held in PermissionActivity.sortedAppPermissions and filters it from a search
 * box. onCreateView wires the adapter with the full list; both typing and the search icon rerun
 * filterApps on the trimmed input and replace the adapter's items, while the icon also handles the
 * soft keyboard. filterApps builds a new list each time, so the shared list is never changed.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SearchBinding;
import app.scan.result.AppPermissionInfo;
import app.ui.adapter.MyAppsAdapter;
import androidx.fragment.app.Fragment;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.PermissionActivity;

import java.util.ArrayList;
import java.util.List;

public class MyAppsFragment extends Fragment {

    SearchBinding binding;

    MyAppsAdapter adapter;
    /**
     * Same list object as PermissionActivity.sortedAppPermissions, read once in onCreateView;
     * reassigning that static field afterwards does not reach this fragment.
     */
    List<AppPermissionInfo> appEntries;

    RecyclerView.LayoutManager layoutManager;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding=androidx.databinding.DataBindingUtil.inflate(layoutInflater,R.layout.fragment_my_apps_tab,viewGroup,false);
        appEntries= PermissionActivity.sortedAppPermissions;
        layoutManager=new LinearLayoutManager(getContext());
        adapter=new MyAppsAdapter(getActivity());
        binding.permissionList.setLayoutManager(layoutManager);
        binding.permissionList.setAdapter(adapter);
        adapter.setItems(appEntries);
        binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setItems(filterApps(binding.searchInput.getText().toString().trim(),appEntries));
                Activity activity=getActivity();
                if (activity != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard calls run only when some view holds focus, since its window
                    // token is needed.
                    if(activity.getCurrentFocus() != null && inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                        inputMethodManager.showSoftInputFromInputMethod(activity.getCurrentFocus().getWindowToken(),0);
                    }
                }
            }
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filtering always starts from the full appEntries, not the shown subset, so
                // deleting characters widens the result again.
                adapter.setItems(filterApps(binding.searchInput.getText().toString().trim(),appEntries));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return binding.getRoot();
    }

    /**
     * Case-insensitive substring match on app name or package name, so the query "cam" keeps an
     * app labelled "Camera".
     */
    public List<AppPermissionInfo> filterApps(String searchString,List<AppPermissionInfo> appEntries) {
        List<AppPermissionInfo> appEntries1=new ArrayList<>();
        // entries are compared in lower case, so the query is too
        String query = searchString != null ? searchString.toLowerCase() : null;
        for (AppPermissionInfo appEntry:appEntries){
            if(appEntry.getApplicationName().toLowerCase().contains(query)||appEntry.getApplicationPackage().toLowerCase().contains(query))
                appEntries1.add(appEntry);
        }
        // Matches keep their original order in a new list; the input list is left untouched.
        return appEntries1;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

}
