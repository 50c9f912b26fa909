/*
 * RecyclerView adapter for flagged apps: rows are chosen by indexes into a list of package names,
 * and each row shows the app label, the package name and the icon, and opens that package's
 * settings details when tapped.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.AppRowBaseBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.AppInfoHelper;

import java.util.ArrayList;
import java.util.List;

public class HighRiskAdapter extends RecyclerView.Adapter<HighRiskAdapter.HighRiskViewHolder> {

	Context context;
	List<String> names;
	List<Integer> indexes=new ArrayList<>();

	public class HighRiskViewHolder extends RecyclerView.ViewHolder {

		public AppRowBaseBinding binding;

		public HighRiskViewHolder (AppRowBaseBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

	}

	public HighRiskAdapter(Context context, List<String> packNames, ArrayList<Integer> indexes){
	this.context=context;
	// Keeps the caller's lists themselves, replacing the empty initial list; later changes to them
	// appear only after a notify call.
	this.indexes=indexes;
	this.names=packNames;
	}

	@NonNull
	@Override
	public HighRiskViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
		AppRowBaseBinding binding = DataBindingUtil
			.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_high_risk_app, parent, false);
		return new HighRiskViewHolder(binding);
	}

	@Override
	public void onBindViewHolder (@NonNull HighRiskViewHolder holder, int position) {

		AppInfoHelper appInfoHelper=new AppInfoHelper(context);
		// Two-step lookup: the row position picks an index and the index picks the name; e.g.
		// names [a, b, c] with indexes [2, 0] show c, then a.
		String pack_name= names.get(indexes.get(position));
		String appName =appInfoHelper.getAppLabel(pack_name);
		Drawable icon=appInfoHelper.getAppIcon(pack_name);

		holder.binding.name.setText(appName);
		holder.binding.packageName.setText(pack_name);
		holder.binding.icon.setImageDrawable(icon);
		holder.binding.container.setOnClickListener(new AppDetailsClickListener(this, pack_name));

	}

	@Override
	public int getItemCount () {
		// The row count follows indexes, not names.
		return indexes.size();
	}

}
