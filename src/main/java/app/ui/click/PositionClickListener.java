/*
 * Binds a fixed position to a click callback: each view gets its own instance, and onClick
 * forwards the stored position together with the clicked view.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener  implements View.OnClickListener {
    final ItemClickCallback callback;
    final int position;

    public PositionClickListener(ItemClickCallback clickCallback, int pos) {
        callback  = clickCallback;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }


    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
