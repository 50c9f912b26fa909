/*
 * Shows the permission groups held in PermissionActivity.permissionGroups as a three-column grid.
 * J reads that static list once, sets up a GridLayoutManager and a PermissionsAdapter and hands
 * the list over; the fragment never refreshes the items itself.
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
import ui.RateFormatFragment;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.PermissionActivity;

import java.util.List;

public class PermissionsFragment extends RateFormatFragment {

    RecyclerBinding binding;

    PermissionsAdapter adapter;
    List<PermissionGroup> permissionGroups;

    @Override
    public View J(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding=androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_permission_tab,viewGroup,false);
        permissionGroups=PermissionActivity.permissionGroups;
        // The 3 is the span count, so groups fill rows of three cells, e.g. 7 groups take three
        // rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(i(),3));
        adapter=new PermissionsAdapter(i());
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(permissionGroups);
        return binding.l();
    }

    @Override
    public void I(Bundle bundle) {
        super.I(bundle);
    }


}
