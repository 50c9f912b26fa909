/*
 * Shows the permission groups held in PermissionActivity.permissionGroups as a three-column grid.
 * onCreateView reads that static list once, sets up a GridLayoutManager and a PermissionsAdapter
 * and hands the list over; the fragment never refreshes the items itself.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding2.RecyclerBinding;
import app.scan.result.PermissionGroup;
import app.ui.adapter.PermissionsAdapter;
import androidx.fragment.app.Fragment;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.PermissionActivity;

import java.util.List;

public class PermissionsFragment extends Fragment {

    RecyclerBinding binding;

    PermissionsAdapter adapter;
    List<PermissionGroup> permissionGroups;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding=androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_permission_tab,viewGroup,false);
        permissionGroups=PermissionActivity.permissionGroups;
        // The 3 is the span count, so groups fill rows of three cells, e.g. 7 groups take three
        // rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        adapter=new PermissionsAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(permissionGroups);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }


}
