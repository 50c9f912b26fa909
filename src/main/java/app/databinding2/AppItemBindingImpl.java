/*
 * Maps an app list row's views into AppRowBaseBinding and has nothing to bind: there are no
 * variables or listeners, so executeBindings only clears the dirty flag and hasPendingBindings
 * only checks it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;

public class AppItemBindingImpl extends AppRowBaseBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes; the icon and two texts are found by id at slots 1 to 3, and the root layout
    // itself fills slot 0.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgApp, 1);
    sViewsWithIds.put(R.id.txtName, 2);
    sViewsWithIds.put(R.id.txtPackageName, 3);
  }

  // ConstructorOne
  public AppItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AppItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the row's root layout, exposed as container; slots 1 to 3 become icon, name and
    // packageName.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (DTextView) bindings[2]
        , (DTextView) bindings[3]
        );
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No bits are tested, so any nonzero value, such as 0x1 from invalidateAll, is simply
      // cleared.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit used; it keeps hasPendingBindings true until the scheduled pass runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
