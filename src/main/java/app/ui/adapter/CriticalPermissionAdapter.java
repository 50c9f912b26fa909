/*
 * Lists the apps that a scan found, as the high-risk list does; tapping one opens its details
 * screen with its permissions.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.AppDetail;
import com.security.phonesecuritymaster.util.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the parent's data and binding but uses the spyware row layout, and makes each row open the
 * app details screen.
 */
public class CriticalPermissionAdapter extends HighRiskAdapter {

    public CriticalPermissionAdapter(Context context, List<String> packNames, ArrayList<Integer> indexes) {
        super(context, packNames, indexes);
    }

    @NonNull
    @Override
    public HighRiskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HighRiskViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_spyware_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HighRiskViewHolder holder, int position) {
        // The parent binds the row first. The package is then found through indexes, so indexes
        // holds positions in names: with indexes [3, 7], row 1 opens names.get(7).
        super.onBindViewHolder(holder, position);
        String packageName = names.get(indexes.get(position));
        // The listener is set again on each bind, so a recycled row opens the package of its new
        // position and not the one it showed before.
        holder.binding.container.setOnClickListener(view ->
                context.startActivity(new Intent(context, AppDetail.class).putExtra(Constants.PACKAGE_NAME, packageName)));
    }
}
