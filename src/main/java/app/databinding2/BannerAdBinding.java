/*
 * Base binding for banner ad layouts that exposes the single AdView, which subclasses locate in
 * their hierarchy and pass in.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class BannerAdBinding extends ViewDataBinding {

    public final AdView adView;
  protected BannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AdView adView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.adView = adView;
  }

}
