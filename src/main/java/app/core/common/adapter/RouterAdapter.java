/*
 * Lists routers' default logins; filter keeps the routers whose brand contains the brand typed and
 * whose model contains the model typed, ignoring case; empty text keeps every router.
 */
package app.core.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.PageBaseBinding;
import app.scan.result.RouterLogin;

import com.security.phonesecuritymaster.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the full router list and a second list of the rows on show. The adapter's count and its
 * bindings read only the shown list, and filter rebuilds that list from the full one, then
 * refreshes the whole view. Each row is inflated through data binding and given its RouterLogin as
 * the view model.
 */
public class RouterAdapter extends RecyclerView.Adapter<RouterAdapter.RouterHolder> {
    private final Context context;
    private final List<RouterLogin> routers;
    /**
     * Starts as a copy of every router, so all rows show before any filter call.
     */
    private final List<RouterLogin> shown = new ArrayList<>();

    public RouterAdapter(Context context, ArrayList<RouterLogin> routers) {
        this.context = context;
        // The caller's list is kept, not copied, and each filter call reads it afresh.
        this.routers = routers;
        shown.addAll(routers);
    }

    public void filter(String brand, String model) {
        shown.clear();
        for (RouterLogin router : routers) {
            if (contains(router.getBrand(), brand) && contains(router.getModel(), model)) {
                shown.add(router);
            }
        }
        // The shown list may change at any position, so the whole data set is reported as changed.
        notifyDataSetChanged();
    }

    private static boolean contains(String value, String part) {
        // A null part matches anything, and an empty part is contained in every string. For
        // example, filter("tp", null) keeps every router whose brand holds "tp" in any case,
        // whatever its model.
        return part == null || value.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    @NonNull
    @Override
    public RouterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RouterHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_router_password, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RouterHolder holder, int position) {
        holder.binding.setViewModel(shown.get(position));
        // executePendingBindings applies the new view model at once, so a recycled row does not
        // briefly show the previous router.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    static class RouterHolder extends RecyclerView.ViewHolder {
        final PageBaseBinding binding;

        RouterHolder(PageBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
