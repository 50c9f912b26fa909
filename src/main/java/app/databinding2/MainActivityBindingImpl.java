/*
 * Binds the main screen layout to a MainActivity so that tapping one of four panels selects a
 * pager page. Four click listeners carry positions 1 to 4, and onItemClick maps position n to page
 * n - 1. invalidateAll in the constructor sets bit 0x4 and schedules executeBindings, which
 * attaches the listeners to the panels and rebinds the included banner ad. mDirtyFlags, locked on
 * this, is shared by invalidateAll, setActivity, executeBindings and hasPendingBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.MainActivity;

import app.ui.click.PositionClickListener;

public class MainActivityBindingImpl extends MainActivityBinding implements PositionClickListener.ItemClickCallback {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots; the banner include under root view 0 goes to slot 5.
    sIncludes = new IncludedLayouts(11);
    sIncludes.setIncludes(
        0,
        new String[] {"banner_ad_layout"},
        new int[] {5},
        new int[] {R.layout.banner_ad_layout});
    // The pager and the four images are found by id at slots 6 to 10; the panels at slots 1 to 4
    // are found by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vpPager, 6);
    sViewsWithIds.put(R.id.imgBoost, 7);
    sViewsWithIds.put(R.id.imgSpy, 8);
    sViewsWithIds.put(R.id.imgWifi, 9);
    sViewsWithIds.put(R.id.imgSetting, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  @NonNull
  private final View.OnClickListener mCallback24;
  @NonNull
  private final View.OnClickListener mCallback25;
  @NonNull
  private final View.OnClickListener mCallback26;
  @NonNull
  private final View.OnClickListener mCallback27;

  // ConstructorOne
  public MainActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots feed the base constructor in its own order: boost image 7, setting image 10, spy image
    // 8, wifi image 9, banner 5, boost panel 1, setting panel 4, spy panel 2, wifi panel 3, pager
    // 6.
    super(bindingComponent, root, 1
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (BannerAdBinding) bindings[5]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (ViewPager) bindings[6]
        );
    // Panels and the root have the tags used to locate them cleared; the id-located images keep
    // their tags.
    this.boostPanel.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.settingPanel.setTag(null);
    this.spyPanel.setTag(null);
    this.wifiPanel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback26 = new PositionClickListener(this, 3);
    mCallback27 = new PositionClickListener(this, 4);
    mCallback24 = new PositionClickListener(this, 1);
    mCallback25 = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // For example, a tap on spyPanel arrives as position 2 and selects page 1, and settingPanel's
    // position 4 selects page 3; with no activity set any tap is ignored.
    switch (position) {
      case 1: {
        // localize variables for thread safety
        MainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



          activity.selectPage(0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        MainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



          activity.selectPage(1);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        MainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



          activity.selectPage(2);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        MainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



          activity.selectPage(3);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags atomically so any mark set during this pass stays for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll's 0x4 bit attaches the listeners; setActivity's 0x2 needs no work because
    // onItemClick reads mActivity at click time.
    if ((dirtyFlags & 0x4L) != 0) {

      this.boostPanel.setOnClickListener(mCallback24);
      this.settingPanel.setOnClickListener(mCallback27);
      this.spyPanel.setOnClickListener(mCallback25);
      this.wifiPanel.setOnClickListener(mCallback26);
    }
    executeBindingsOn(bannerAd);
  }

  @Override
  public void setActivity(@Nullable MainActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Marks 0x2, then notifies property id 1 and schedules a rebind.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The banner's pending work counts as this binding's.
    if (bannerAd.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so the all-ones start value and any 0x2 mark become 0x4.
      mDirtyFlags = 0x4L;
    }
    bannerAd.invalidateAll();
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
