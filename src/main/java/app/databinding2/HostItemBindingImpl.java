/*
 * Maps a host row's views into HostItemBinding. With no variables or listeners, executeBindings
 * only clears the dirty flag and hasPendingBindings only reports whether that flag is nonzero.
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
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;

public class HostItemBindingImpl extends HostItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes; the row's root fills slot 0 and the other six views are found by id at slots 1
    // to 6.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lvImage, 1);
    sViewsWithIds.put(R.id.imgDevice, 2);
    sViewsWithIds.put(R.id.txtHostMacVendor, 3);
    sViewsWithIds.put(R.id.txtHostMac, 4);
    sViewsWithIds.put(R.id.txtHostIp, 5);
    sViewsWithIds.put(R.id.btnBoth, 6);
  }

  // ConstructorOne
  public HostItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor: button 6, device image 2, image layout 1, root 0, IP
    // text 5, MAC text 4, vendor text 3.
    super(bindingComponent, root, 0
        , (DButton) bindings[6]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (DTextView) bindings[5]
        , (DTextView) bindings[4]
        , (DTextView) bindings[3]
        );
    // Only the root has its tag cleared; the id-located views keep their tags.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No bit is examined, so the 0x8 set by invalidateAll is just cleared.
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
      // Any nonzero value marks pending work here; 0x8 keeps hasPendingBindings true until the
      // scheduled pass runs.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
