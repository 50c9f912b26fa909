/*
 * Binds a spy-app result row, whose layout has the same views as the high-risk app row.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class SpywareAppItemBinding extends AppItemBindingImpl {
    public SpywareAppItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
