/*
 * Unpacks a 37-slot view array into the base-class fields of a screen that shows network details
 * and takes no input. Slot 1 is the included banner binding, slot 2 a Lottie view, and slots 3 to
 * 36 DTextViews found through the id table. No listeners or variables are bound, so
 * executeBindings() only clears the mask and passes the banner binding on. hasPendingBindings()
 * reports pending work from the mask or the banner, and setActivity stores the reference without
 * marking anything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifimanager.NetworkConfigurationActivity;

public class ActivityNetworkConfigurationBinding extends ActivityNetworkConfigurationBindingBase  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // 37 = the root at 0, the banner include at 1, and 35 id-mapped views at slots 2 through 36.
    sIncludes = new ViewDataBinding.IncludedLayouts(37);
    sIncludes.setIncludes(0, new String[] {"banner_ad_layout"}, new int[] {1}, new int[] {R.layout.banner_ad_layout});
    sViewsWithIds = new SparseIntArray();
    // Some ids differ from the field they feed: R.id.pbLottie fills progressLottie, R.id.ip fills
    // ipAddress, R.id.txtnid fills txtNid and R.id.txttype fills txtType.
    sViewsWithIds.put(R.id.pbLottie, 2);
    sViewsWithIds.put(R.id.deviceMacAddressLabel, 3);
    sViewsWithIds.put(R.id.txtConnectionType, 4);
    sViewsWithIds.put(R.id.internalIpAddressLabel, 5);
    sViewsWithIds.put(R.id.ip, 6);
    sViewsWithIds.put(R.id.externalIpAddressLabel, 7);
    sViewsWithIds.put(R.id.txtOrg, 8);
    sViewsWithIds.put(R.id.txtInternalIpLabel, 9);
    sViewsWithIds.put(R.id.txtInternalIp, 10);
    sViewsWithIds.put(R.id.txtmaskLabel, 11);
    sViewsWithIds.put(R.id.txtMask, 12);
    sViewsWithIds.put(R.id.txtgatewayLabel, 13);
    sViewsWithIds.put(R.id.txtGateway, 14);
    sViewsWithIds.put(R.id.txtdnsoLabel, 15);
    sViewsWithIds.put(R.id.txtDnso, 16);
    sViewsWithIds.put(R.id.txtdnstLabel, 17);
    sViewsWithIds.put(R.id.txtDnst, 18);
    sViewsWithIds.put(R.id.txtnid, 19);
    sViewsWithIds.put(R.id.txttype, 20);
    sViewsWithIds.put(R.id.txtSSID, 21);
    sViewsWithIds.put(R.id.txtBssid, 22);
    sViewsWithIds.put(R.id.txtMacAd, 23);
    sViewsWithIds.put(R.id.txtSpeed, 24);
    sViewsWithIds.put(R.id.txtSignal, 25);
    sViewsWithIds.put(R.id.txtHost, 26);
    sViewsWithIds.put(R.id.txtBroadcast, 27);
    sViewsWithIds.put(R.id.txtLocalhost, 28);
    sViewsWithIds.put(R.id.txtFrequency, 29);
    sViewsWithIds.put(R.id.txtLeasae, 30);
    sViewsWithIds.put(R.id.txtServerAd, 31);
    sViewsWithIds.put(R.id.txtCity, 32);
    sViewsWithIds.put(R.id.txtRegion, 33);
    sViewsWithIds.put(R.id.txtCountry, 34);
    sViewsWithIds.put(R.id.txtTimeZone, 35);
    sViewsWithIds.put(R.id.txtCoordinates, 36);
  }
  
  private long mDirtyFlags = -1;

  // views
  private final LinearLayout rootLayout;

  public ActivityNetworkConfigurationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private ActivityNetworkConfigurationBinding(DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // The argument order follows the base constructor, not slot order; for example slot 27
    // (txtBroadcast) is the seventh view argument and slot 4 (txtConnectionType) the tenth.
    super(bindingComponent, root, 1
        , (DTextView) bindings[3]
        , (DTextView) bindings[7]
        , (DTextView) bindings[5]
        , (DTextView) bindings[6]
        , (BannerAdBinding) bindings[1]
        , (LottieAnimationView) bindings[2]
        , (DTextView) bindings[27]
        , (DTextView) bindings[22]
        , (DTextView) bindings[32]
        , (DTextView) bindings[4]
        , (DTextView) bindings[36]
        , (DTextView) bindings[34]
        , (DTextView) bindings[16]
        , (DTextView) bindings[18]
        , (DTextView) bindings[29]
        , (DTextView) bindings[14]
        , (DTextView) bindings[26]
        , (DTextView) bindings[10]
        , (DTextView) bindings[9]
        , (DTextView) bindings[30]
        , (DTextView) bindings[28]
        , (DTextView) bindings[23]
        , (DTextView) bindings[12]
        , (DTextView) bindings[8]
        , (DTextView) bindings[33]
        , (DTextView) bindings[21]
        , (DTextView) bindings[31]
        , (DTextView) bindings[25]
        , (DTextView) bindings[24]
        , (DTextView) bindings[35]
        , (DTextView) bindings[15]
        , (DTextView) bindings[17]
        , (DTextView) bindings[13]
        , (DTextView) bindings[11]
        , (DTextView) bindings[19]
        , (DTextView) bindings[20]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the mask to 0x4, so hasPendingBindings() reports pending work until the first
    // executeBindings().
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.bannerAdLayout);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bannerAdLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    bannerAdLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public void setActivity(NetworkConfigurationActivity Activity) {
    this.activity = Activity;
  }
}
