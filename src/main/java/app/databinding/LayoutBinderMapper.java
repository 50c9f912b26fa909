/*
 * Maps a layout resource id and its inflated root view to the data binding object for that layout.
 * A static table turns each supported layout id into a local number from 1 to 85. The single-view
 * getDataBinder splits those numbers into groups of fifty and hands off to InternalGetDataBinder0
 * or InternalGetDataBinder1. Each helper checks the root view's tag against the one string
 * expected for that layout before it constructs the binding. An unknown layout gives null, while a
 * known layout with a missing or mismatched tag throws. The table is filled once in a static
 * initializer and only read afterwards, and collectDependencies names one further mapper from the
 * androidx base adapters library.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.AccessPointsBinding;
import app.databinding2.ActivityAppDetailBinding;
import app.databinding2.ActivityBoostBindingImpl;
import app.databinding2.ActivityCoolerBindingImpl;
import app.databinding2.ActivityHomeMenuBindingImpl;
import app.databinding2.ActivityMoreToDoBinding;
import app.databinding2.ActivityNetworkConfigurationBinding;
import app.databinding2.ActivityPrivacyPolicyBindingImpl;
import app.databinding2.ActivityTestVibrationBinding;
import app.databinding2.ActivityTestVolumeDownBinding;
import app.databinding2.ActivityWiFiSignalBindingImpl;
import app.databinding2.ActivityWhoUseWifiBindingImpl;
import app.databinding2.AlreadyOptimizedBindingImpl;
import app.databinding2.AppAnalyzerBindingImpl;
import app.databinding2.AppItemBinding;
import app.databinding2.SpywareAppItemBinding;
import app.databinding2.AppItemBindingImpl;
import app.databinding2.AppManagerBinding;
import app.databinding2.ActivityAppManagerBinding;
import app.databinding2.AppPermissionItemBinding;
import app.databinding2.BackupBinding;
import app.databinding2.BatteryBinding;
import app.databinding2.BatteryInfoBinding;
import app.databinding2.BatterySaverBinding;
import app.databinding2.BrandInfoBinding;
import app.databinding2.ButtonPanelBindingImpl;
import app.databinding2.ChannelRatingBinding;
import app.databinding2.ChannelRatingItemBinding;
import app.databinding2.ContainerBinding;
import app.databinding2.SplashBinding;
import app.databinding2.DetailListBinding;
import app.databinding2.DeviceDetailBinding;
import app.databinding2.DeviceInfoBinding;
import app.databinding2.DoneCpuCoolerBinding;
import app.databinding2.DoneJunkCleanBindingImpl;
import app.databinding2.DoneRamBoostBindingImpl;
import app.databinding2.EarProximityBinding;
import app.databinding2.EarSpeakerBinding;
import app.databinding2.FlashlightBindingImpl;
import app.databinding2.FrameBinding;
import app.databinding2.HighRiskAppsBinding;
import app.databinding2.HostItemBindingImpl;
import app.databinding2.IpCalculatorBinding;
import app.databinding2.IpDnsLookupFullBinding;
import app.databinding2.IpToolsBindingImpl;
import app.databinding2.IpToolsPingBindingImpl;
import app.databinding2.IpToolsPortScannerBindingImpl;
import app.databinding2.ItemPortBinding;
import app.databinding2.JunkCleanBinding;
import app.databinding2.LightSensorBindingImpl;
import app.databinding2.LoginBinding;
import app.databinding2.MainActivityBindingImpl;
import app.databinding2.MenuItemBinding;
import app.databinding2.NativeAdsBinding;
import app.databinding2.PermissionBinding;
import app.databinding2.PermissionCardBinding;
import app.databinding2.PermissionItemBinding;
import app.databinding2.PermissionListBinding;
import app.databinding2.PermissionSearchBinding;
import app.databinding2.PingBindingImpl;
import app.databinding2.RamBoostBinding;
import app.databinding2.RelativeLayoutBinding;
import app.databinding2.RouterHelpBinding;
import app.databinding2.RouterPageBinding;
import app.databinding2.RouterPasswordBinding;
import app.databinding2.RouterSettingsBinding;
import app.databinding2.ScanAppFileBindingImpl;
import app.databinding2.ScrollMenuBinding;
import app.databinding2.SelectPathToScanBinding;
import app.databinding2.SignalTestBinding;
import app.databinding2.SpeedBinding;
import app.databinding2.SpyAppsBinding;
import app.databinding2.StartRepairBindingImpl;
import app.databinding2.TermsContentBinding;
import app.databinding2.TestBluetoothBindingImpl;
import app.databinding2.TestDeviceBinding;
import app.databinding2.TestDisplayBindingImpl;
import app.databinding2.TestLoudSpeakerBinding;
import app.databinding2.TestTouchBindingImpl;
import app.databinding2.TraceRouteBinding;
import app.databinding2.VolumeUpBinding;
import app.databinding2.VulnerabilityBinding;
import app.databinding2.WhoIsBinding;
import app.databinding2.WifiItemBinding;
import app.databinding2.WifiMasterBinding;

import com.security.phonesecuritymaster.R.layout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state, since every method reads only the shared static table, so any number of
 * instances behave identically. Only the single-view getDataBinder ever constructs bindings; the
 * array overload returns null or throws.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Keys are R.layout resource ids and values are the local numbers 1 to 85 used as case labels
     * below. SparseIntArray.get returns 0 for a key that was never put, so 0 means a layout this
     * mapper does not own, and every lookup treats a value above 0 as mapped. The constructor
     * argument 85 is the initial capacity, which equals the number of entries put below, so
     * filling the table needs no regrowth.
     */
    private static final SparseIntArray BINDING_LAYOUTS = new SparseIntArray(85);

    static {
        // Each put pairs one layout with the case label that constructs its binding. The number
        // must equal that label in InternalGetDataBinder0 or InternalGetDataBinder1, and the
        // case's tag string must name this same layout. The numbers run from 1 to 85 with no gaps
        // or repeats. Putting the same layout id twice would keep only the later value, because
        // SparseIntArray.put replaces an existing key.
        BINDING_LAYOUTS.put(layout.activity_already_optimized, 1);
        BINDING_LAYOUTS.put(layout.activity_analyzer, 2);
        BINDING_LAYOUTS.put(layout.activity_app_detail, 3);
        BINDING_LAYOUTS.put(layout.activity_app_manager, 4);
        BINDING_LAYOUTS.put(layout.activity_backup_share, 5);
        BINDING_LAYOUTS.put(layout.activity_battery, 6);
        BINDING_LAYOUTS.put(layout.activity_battery_saver, 7);
        BINDING_LAYOUTS.put(layout.activity_cpu_cooler, 8);
        BINDING_LAYOUTS.put(layout.activity_device_info, 9);
        BINDING_LAYOUTS.put(layout.activity_device_test_main, 10);
        BINDING_LAYOUTS.put(layout.activity_devicedetail, 11);
        BINDING_LAYOUTS.put(layout.activity_display_test_full_screen, 12);
        BINDING_LAYOUTS.put(layout.activity_done_cpu_cooler, 13);
        BINDING_LAYOUTS.put(layout.activity_done_junk_clean, 14);
        BINDING_LAYOUTS.put(layout.activity_done_ram_boost, 15);
        BINDING_LAYOUTS.put(layout.activity_full_boost, 16);
        BINDING_LAYOUTS.put(layout.activity_high_risk_apps, 17);
        BINDING_LAYOUTS.put(layout.activity_ip_tools_calculator, 18);
        BINDING_LAYOUTS.put(layout.activity_ip_tools_dns, 19);
        BINDING_LAYOUTS.put(layout.activity_ip_tools_ping, 20);
        BINDING_LAYOUTS.put(layout.activity_ip_tools_port_scanner, 21);
        BINDING_LAYOUTS.put(layout.activity_ip_tools_trace_route, 22);
        BINDING_LAYOUTS.put(layout.activity_ip_tools_whois, 23);
        BINDING_LAYOUTS.put(layout.activity_junk_clean, 24);
        BINDING_LAYOUTS.put(layout.activity_main, 25);
        BINDING_LAYOUTS.put(layout.activity_main_iptools, 26);
        BINDING_LAYOUTS.put(layout.activity_main_repair, 27);
        BINDING_LAYOUTS.put(layout.activity_more_to_do, 28);
        BINDING_LAYOUTS.put(layout.activity_network_configuration, 29);
        BINDING_LAYOUTS.put(layout.activity_optimize_now, 30);
        BINDING_LAYOUTS.put(layout.activity_permission, 31);
        BINDING_LAYOUTS.put(layout.activity_permission_detail, 32);
        BINDING_LAYOUTS.put(layout.activity_phone_booster, 33);
        BINDING_LAYOUTS.put(layout.activity_privacy, 34);
        BINDING_LAYOUTS.put(layout.activity_ram_boost, 35);
        BINDING_LAYOUTS.put(layout.activity_router_help, 36);
        BINDING_LAYOUTS.put(layout.activity_router_page, 37);
        BINDING_LAYOUTS.put(layout.activity_router_password, 38);
        BINDING_LAYOUTS.put(layout.activity_routertips, 39);
        BINDING_LAYOUTS.put(layout.activity_scan_app_file, 40);
        BINDING_LAYOUTS.put(layout.activity_select_path_to_scan, 41);
        BINDING_LAYOUTS.put(layout.activity_speed, 42);
        BINDING_LAYOUTS.put(layout.activity_splash, 43);
        BINDING_LAYOUTS.put(layout.activity_spy_apps_finder, 44);
        BINDING_LAYOUTS.put(layout.activity_team_condition, 45);
        BINDING_LAYOUTS.put(layout.activity_test_bluetooth, 46);
        BINDING_LAYOUTS.put(layout.activity_test_display, 47);
        BINDING_LAYOUTS.put(layout.activity_test_ear_proximity, 48);
        BINDING_LAYOUTS.put(layout.activity_test_ear_speaker, 49);
        // This is the last entry of the first group, since (50 - 1) / 50 = 0 sends it to
        // InternalGetDataBinder0.
        BINDING_LAYOUTS.put(layout.activity_test_flashlight, 50);
        // This is the first entry of the second group. It gives (51 - 1) / 50 = 1, so this layout
        // is served by InternalGetDataBinder1 even though its neighbours in the activity_test_ run
        // are served by the other helper.
        BINDING_LAYOUTS.put(layout.activity_test_light_sensor, 51);
        BINDING_LAYOUTS.put(layout.activity_test_loudspeaker, 52);
        BINDING_LAYOUTS.put(layout.activity_test_touch, 53);
        BINDING_LAYOUTS.put(layout.activity_test_vibration, 54);
        BINDING_LAYOUTS.put(layout.activity_test_volume_down, 55);
        BINDING_LAYOUTS.put(layout.activity_test_volume_up, 56);
        BINDING_LAYOUTS.put(layout.activity_touch, 57);
        BINDING_LAYOUTS.put(layout.activity_vulnerability, 58);
        BINDING_LAYOUTS.put(layout.activity_who_use_wifi, 59);
        BINDING_LAYOUTS.put(layout.activity_wifi_signal, 60);
        BINDING_LAYOUTS.put(layout.analyzer_access_points_content, 61);
        BINDING_LAYOUTS.put(layout.analyzer_access_points_details, 62);
        BINDING_LAYOUTS.put(layout.analyzer_channel_rating_content, 63);
        BINDING_LAYOUTS.put(layout.analyzer_channel_rating_details, 64);
        BINDING_LAYOUTS.put(layout.analyzer_wifi_main_activity, 65);
        BINDING_LAYOUTS.put(layout.app_manager_fragment, 66);
        BINDING_LAYOUTS.put(layout.banner_ad_layout, 67);
        BINDING_LAYOUTS.put(layout.booste_fragment, 68);
        BINDING_LAYOUTS.put(layout.dialog_router_login, 69);
        BINDING_LAYOUTS.put(layout.fragment_my_apps_tab, 70);
        BINDING_LAYOUTS.put(layout.fragment_permission_tab, 71);
        BINDING_LAYOUTS.put(layout.fragment_settings, 72);
        BINDING_LAYOUTS.put(layout.fragment_wifi, 73);
        BINDING_LAYOUTS.put(layout.item_app_manager, 74);
        BINDING_LAYOUTS.put(layout.item_backup_share, 75);
        BINDING_LAYOUTS.put(layout.item_high_risk_app, 76);
        BINDING_LAYOUTS.put(layout.item_host, 77);
        BINDING_LAYOUTS.put(layout.item_inner_permission_details, 78);
        BINDING_LAYOUTS.put(layout.item_ip_tools_ping, 79);
        BINDING_LAYOUTS.put(layout.item_ip_tools_port_scanner, 80);
        BINDING_LAYOUTS.put(layout.item_permission, 81);
        BINDING_LAYOUTS.put(layout.item_permission_details, 82);
        BINDING_LAYOUTS.put(layout.item_router_password, 83);
        BINDING_LAYOUTS.put(layout.item_spyware_app, 84);
        // This is the highest number in use, and (85 - 1) / 50 = 1. An entry numbered 101 or
        // higher would compute group 2, match neither case in getDataBinder, and come back as null
        // through default.
        BINDING_LAYOUTS.put(layout.spy_fragment, 85);
    }

    /**
     * Single-view entry point that looks the layout up once to choose a group; the chosen helper
     * then repeats the lookup itself. It returns a new binding for a mapped layout whose root tag
     * matches, null for an unmapped layout, and throws for a mapped layout whose root view has no
     * tag or the wrong one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, final View view, final int layoutId) {
        // Mapped layouts are handled in groups of 50; unmapped ones fall into group 0 and yield null
        switch ((BINDING_LAYOUTS.get(layoutId) - 1) / 50) {
            // The unmapped path relies on Java integer division truncating toward zero. The lookup
            // gives 0, and (0 - 1) / 50 is -1 / 50, which is 0 rather than -1.
            // InternalGetDataBinder0 then sees 0, skips the tag checks entirely and returns null.
            case 0:
                return this.InternalGetDataBinder0(component, view, layoutId);
            // Local numbers 51 to 85 land here. For example, 85 gives 84 / 50 = 1.
            case 1:
                return this.InternalGetDataBinder1(component, view, layoutId);
            // With the current table every id yields either 0 or a number from 1 to 85, so this
            // branch is not reached. If it were, it would return null rather than throw.
            default:
                return null;
        }
    }

    /**
     * Builds bindings for local numbers 1 to 50. It repeats the table lookup instead of receiving
     * the number from getDataBinder. An unmapped id therefore yields 0 and returns null without
     * the view being read. A mapped id numbered above 50 still gets its tag null-checked, then
     * matches no label and also returns null.
     */
    private ViewDataBinding InternalGetDataBinder0(final DataBindingComponent component, final View view, final int layoutId) {
        int localizedLayoutId = BINDING_LAYOUTS.get(layoutId);
        // Guarding on a positive number keeps unmapped layouts away from the tag check. A view
        // without a tag is therefore not an error for a layout this mapper does not own.
        if (localizedLayoutId > 0) {
            // The tag comes from the root view passed in and is compared with String.equals. A tag
            // of another type, or a string that differs in any character, counts as invalid.
            Object tag = view.getTag();
            // This check runs before the switch, so a missing tag is always reported with this
            // RuntimeException, which is distinct from the IllegalArgumentException thrown for a
            // wrong tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Each case compares the tag with the one string expected for its layout and either
            // constructs that layout's binding class or throws. No case falls through, because
            // every branch ends in return or throw. Numbers 51 and above match no label here and
            // leave the switch to reach the final return null.
            switch (localizedLayoutId) {
                case 1:
                    // The string literal is the receiver of equals, so a tag of any type can be
                    // passed. A non-String tag simply compares unequal and takes the throwing
                    // branch.
                    if ("layout/activity_already_optimized_0".equals(tag)) {
                        // The binding is built from the component handed to getDataBinder and the
                        // root view. A new instance is made on every call; nothing is cached in
                        // this class.
                        return new AlreadyOptimizedBindingImpl(component, view);
                    } else {
                        // The message embeds the tag object exactly as received. For example, a
                        // root tagged layout/activity_analyzer_0 passed in with this layout's id
                        // ends up here, and the message shows that other layout's tag.
                        throw new IllegalArgumentException("The tag for activity_already_optimized is invalid. Received: " + tag);
                    }
                case 2:
                    if ("layout/activity_analyzer_0".equals(tag)) {
                        return new AppAnalyzerBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_analyzer is invalid. Received: " + tag);
                    }
                case 3:
                    if ("layout/activity_app_detail_0".equals(tag)) {
                        return new ActivityAppDetailBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_app_detail is invalid. Received: " + tag);
                    }
                case 4:
                    // The app manager screen and fragment are separate entries. Layout
                    // activity_app_manager (4) builds ActivityAppManagerBinding, while
                    // app_manager_fragment (66) builds AppManagerBinding.
                    if ("layout/activity_app_manager_0".equals(tag)) {
                        return new ActivityAppManagerBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_app_manager is invalid. Received: " + tag);
                    }
                case 5:
                    if ("layout/activity_backup_share_0".equals(tag)) {
                        return new BackupBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_backup_share is invalid. Received: " + tag);
                    }
                case 6:
                    // The class constructed is fixed by each case and is not derived from the
                    // layout name. Here activity_battery builds BatteryInfoBinding, while
                    // activity_optimize_now in case 30 builds BatteryBinding.
                    if ("layout/activity_battery_0".equals(tag)) {
                        return new BatteryInfoBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_battery is invalid. Received: " + tag);
                    }
                case 7:
                    if ("layout/activity_battery_saver_0".equals(tag)) {
                        return new BatterySaverBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_battery_saver is invalid. Received: " + tag);
                    }
                case 8:
                    if ("layout/activity_cpu_cooler_0".equals(tag)) {
                        return new ActivityCoolerBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_cpu_cooler is invalid. Received: " + tag);
                    }
                case 9:
                    if ("layout/activity_device_info_0".equals(tag)) {
                        return new DeviceInfoBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
                    }
                case 10:
                    if ("layout/activity_device_test_main_0".equals(tag)) {
                        return new TestDeviceBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_device_test_main is invalid. Received: " + tag);
                    }
                case 11:
                    if ("layout/activity_devicedetail_0".equals(tag)) {
                        return new DeviceDetailBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_devicedetail is invalid. Received: " + tag);
                    }
                case 12:
                    // Layout activity_display_test_full_screen binds to RelativeLayoutBinding.
                    // Renaming the layout means changing this tag string, the message text and the
                    // table entry numbered 12 together. Otherwise the lookup or the tag comparison
                    // stops matching, and the view is then rejected or reported as unmapped.
                    if ("layout/activity_display_test_full_screen_0".equals(tag)) {
                        return new RelativeLayoutBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_display_test_full_screen is invalid. Received: " + tag);
                    }
                case 13:
                    if ("layout/activity_done_cpu_cooler_0".equals(tag)) {
                        return new DoneCpuCoolerBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_done_cpu_cooler is invalid. Received: " + tag);
                    }
                case 14:
                    if ("layout/activity_done_junk_clean_0".equals(tag)) {
                        return new DoneJunkCleanBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_done_junk_clean is invalid. Received: " + tag);
                    }
                case 15:
                    if ("layout/activity_done_ram_boost_0".equals(tag)) {
                        return new DoneRamBoostBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_done_ram_boost is invalid. Received: " + tag);
                    }
                case 16:
                    if ("layout/activity_full_boost_0".equals(tag)) {
                        return new ContainerBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_full_boost is invalid. Received: " + tag);
                    }
                case 17:
                    if ("layout/activity_high_risk_apps_0".equals(tag)) {
                        return new HighRiskAppsBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_high_risk_apps is invalid. Received: " + tag);
                    }
                case 18:
                    if ("layout/activity_ip_tools_calculator_0".equals(tag)) {
                        return new IpCalculatorBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_ip_tools_calculator is invalid. Received: " + tag);
                    }
                case 19:
                    if ("layout/activity_ip_tools_dns_0".equals(tag)) {
                        return new IpDnsLookupFullBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_ip_tools_dns is invalid. Received: " + tag);
                    }
                case 20:
                    // Tags are compared in full and case-sensitively. The tag
                    // layout/activity_ip_tools_ping_0 here and layout/item_ip_tools_ping_0 in case
                    // 79 are never accepted for each other's layout; they build
                    // IpToolsPingBindingImpl and PingBindingImpl respectively.
                    if ("layout/activity_ip_tools_ping_0".equals(tag)) {
                        return new IpToolsPingBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_ip_tools_ping is invalid. Received: " + tag);
                    }
                case 21:
                    if ("layout/activity_ip_tools_port_scanner_0".equals(tag)) {
                        return new IpToolsPortScannerBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_ip_tools_port_scanner is invalid. Received: " + tag);
                    }
                case 22:
                    if ("layout/activity_ip_tools_trace_route_0".equals(tag)) {
                        return new TraceRouteBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_ip_tools_trace_route is invalid. Received: " + tag);
                    }
                case 23:
                    if ("layout/activity_ip_tools_whois_0".equals(tag)) {
                        return new WhoIsBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_ip_tools_whois is invalid. Received: " + tag);
                    }
                case 24:
                    if ("layout/activity_junk_clean_0".equals(tag)) {
                        return new JunkCleanBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_junk_clean is invalid. Received: " + tag);
                    }
                case 25:
                    // A full-string match means activity_main and activity_main_iptools (26) never
                    // share a tag, even though one name is a prefix of the other.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                case 26:
                    if ("layout/activity_main_iptools_0".equals(tag)) {
                        return new IpToolsBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_main_iptools is invalid. Received: " + tag);
                    }
                case 27:
                    if ("layout/activity_main_repair_0".equals(tag)) {
                        return new StartRepairBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_main_repair is invalid. Received: " + tag);
                    }
                case 28:
                    if ("layout/activity_more_to_do_0".equals(tag)) {
                        return new ActivityMoreToDoBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_more_to_do is invalid. Received: " + tag);
                    }
                case 29:
                    if ("layout/activity_network_configuration_0".equals(tag)) {
                        return new ActivityNetworkConfigurationBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_network_configuration is invalid. Received: " + tag);
                    }
                case 30:
                    if ("layout/activity_optimize_now_0".equals(tag)) {
                        return new BatteryBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_optimize_now is invalid. Received: " + tag);
                    }
                case 31:
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new PermissionBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                    }
                case 32:
                    if ("layout/activity_permission_detail_0".equals(tag)) {
                        return new DetailListBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_permission_detail is invalid. Received: " + tag);
                    }
                case 33:
                    if ("layout/activity_phone_booster_0".equals(tag)) {
                        return new ActivityBoostBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_phone_booster is invalid. Received: " + tag);
                    }
                case 34:
                    if ("layout/activity_privacy_0".equals(tag)) {
                        return new ActivityPrivacyPolicyBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
                    }
                case 35:
                    if ("layout/activity_ram_boost_0".equals(tag)) {
                        return new RamBoostBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_ram_boost is invalid. Received: " + tag);
                    }
                case 36:
                    if ("layout/activity_router_help_0".equals(tag)) {
                        return new RouterHelpBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_router_help is invalid. Received: " + tag);
                    }
                case 37:
                    if ("layout/activity_router_page_0".equals(tag)) {
                        return new RouterPageBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_router_page is invalid. Received: " + tag);
                    }
                case 38:
                    if ("layout/activity_router_password_0".equals(tag)) {
                        return new RouterPasswordBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_router_password is invalid. Received: " + tag);
                    }
                case 39:
                    if ("layout/activity_routertips_0".equals(tag)) {
                        return new RouterSettingsBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_routertips is invalid. Received: " + tag);
                    }
                case 40:
                    if ("layout/activity_scan_app_file_0".equals(tag)) {
                        return new ScanAppFileBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_scan_app_file is invalid. Received: " + tag);
                    }
                case 41:
                    if ("layout/activity_select_path_to_scan_0".equals(tag)) {
                        return new SelectPathToScanBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_select_path_to_scan is invalid. Received: " + tag);
                    }
                case 42:
                    if ("layout/activity_speed_0".equals(tag)) {
                        return new SpeedBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
                    }
                case 43:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                    }
                case 44:
                    if ("layout/activity_spy_apps_finder_0".equals(tag)) {
                        return new SpyAppsBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_spy_apps_finder is invalid. Received: " + tag);
                    }
                case 45:
                    if ("layout/activity_team_condition_0".equals(tag)) {
                        return new TermsContentBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_team_condition is invalid. Received: " + tag);
                    }
                case 46:
                    if ("layout/activity_test_bluetooth_0".equals(tag)) {
                        return new TestBluetoothBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_test_bluetooth is invalid. Received: " + tag);
                    }
                case 47:
                    if ("layout/activity_test_display_0".equals(tag)) {
                        return new TestDisplayBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_test_display is invalid. Received: " + tag);
                    }
                case 48:
                    if ("layout/activity_test_ear_proximity_0".equals(tag)) {
                        return new EarProximityBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_test_ear_proximity is invalid. Received: " + tag);
                    }
                case 49:
                    if ("layout/activity_test_ear_speaker_0".equals(tag)) {
                        return new EarSpeakerBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_test_ear_speaker is invalid. Received: " + tag);
                    }
                // This is the highest label handled by this method. Table value 50 reaches it
                // through (50 - 1) / 50 = 0.
                case 50:
                    if ("layout/activity_test_flashlight_0".equals(tag)) {
                        return new FlashlightBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_test_flashlight is invalid. Received: " + tag);
                    }
            }
        }

        // Reached for an unmapped layout, where the lookup gave 0. It is also reached for a mapped
        // number outside 1 to 50, after the tag null check has passed.
        return null;
    }

    /**
     * Follows the same scheme as InternalGetDataBinder0, but for local numbers 51 to 85. Labels 1
     * to 50 are absent here, so a first-group layout passed straight to this method passes the tag
     * null check and then returns null.
     */
    private ViewDataBinding InternalGetDataBinder1(final DataBindingComponent component, final View view, final int layoutId) {
        int localizedLayoutId = BINDING_LAYOUTS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // The null-tag failure is raised before any case is chosen, exactly as in the
                // first group, so both groups report a missing tag the same way.
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutId) {
                // Worked example for the light-sensor layout. Its table value is 51, and (51 - 1)
                // / 50 = 1 sends it to this method. The tag must equal
                // layout/activity_test_light_sensor_0, and a new LightSensorBindingImpl over the
                // view is then returned.
                case 51:
                    if ("layout/activity_test_light_sensor_0".equals(tag)) {
                        return new LightSensorBindingImpl(component, view);
                    } else {
                        // The message is a fixed prefix naming the expected layout, followed by the
                        // tag object as received.
                        throw new IllegalArgumentException("The tag for activity_test_light_sensor is invalid. Received: " + tag);
                    }
                case 52:
                    if ("layout/activity_test_loudspeaker_0".equals(tag)) {
                        return new TestLoudSpeakerBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_test_loudspeaker is invalid. Received: " + tag);
                    }
                case 53:
                    if ("layout/activity_test_touch_0".equals(tag)) {
                        return new TestTouchBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_test_touch is invalid. Received: " + tag);
                    }
                case 54:
                    if ("layout/activity_test_vibration_0".equals(tag)) {
                        return new ActivityTestVibrationBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_test_vibration is invalid. Received: " + tag);
                    }
                case 55:
                    if ("layout/activity_test_volume_down_0".equals(tag)) {
                        return new ActivityTestVolumeDownBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_test_volume_down is invalid. Received: " + tag);
                    }
                case 56:
                    if ("layout/activity_test_volume_up_0".equals(tag)) {
                        return new VolumeUpBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_test_volume_up is invalid. Received: " + tag);
                    }
                case 57:
                    // Layouts activity_test_touch (53) and activity_touch (57) are separate
                    // entries with separate classes. The first builds TestTouchBindingImpl and
                    // this one builds FrameBinding.
                    if ("layout/activity_touch_0".equals(tag)) {
                        return new FrameBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_touch is invalid. Received: " + tag);
                    }
                case 58:
                    if ("layout/activity_vulnerability_0".equals(tag)) {
                        return new VulnerabilityBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_vulnerability is invalid. Received: " + tag);
                    }
                case 59:
                    if ("layout/activity_who_use_wifi_0".equals(tag)) {
                        return new ActivityWhoUseWifiBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_who_use_wifi is invalid. Received: " + tag);
                    }
                case 60:
                    if ("layout/activity_wifi_signal_0".equals(tag)) {
                        return new ActivityWiFiSignalBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_wifi_signal is invalid. Received: " + tag);
                    }
                case 61:
                    // The two access-point layouts bind to different classes. Layout
                    // analyzer_access_points_content builds AccessPointsBinding, while the details
                    // layout in case 62 builds WifiItemBinding.
                    if ("layout/analyzer_access_points_content_0".equals(tag)) {
                        return new AccessPointsBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for analyzer_access_points_content is invalid. Received: " + tag);
                    }
                case 62:
                    if ("layout/analyzer_access_points_details_0".equals(tag)) {
                        return new WifiItemBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for analyzer_access_points_details is invalid. Received: " + tag);
                    }
                case 63:
                    if ("layout/analyzer_channel_rating_content_0".equals(tag)) {
                        return new ChannelRatingBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for analyzer_channel_rating_content is invalid. Received: " + tag);
                    }
                case 64:
                    if ("layout/analyzer_channel_rating_details_0".equals(tag)) {
                        return new ChannelRatingItemBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for analyzer_channel_rating_details is invalid. Received: " + tag);
                    }
                case 65:
                    if ("layout/analyzer_wifi_main_activity_0".equals(tag)) {
                        return new WifiMasterBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for analyzer_wifi_main_activity is invalid. Received: " + tag);
                    }
                case 66:
                    // This is the fragment counterpart of case 4. It builds AppManagerBinding, not
                    // ActivityAppManagerBinding.
                    if ("layout/app_manager_fragment_0".equals(tag)) {
                        return new AppManagerBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for app_manager_fragment is invalid. Received: " + tag);
                    }
                case 67:
                    if ("layout/banner_ad_layout_0".equals(tag)) {
                        return new NativeAdsBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for banner_ad_layout is invalid. Received: " + tag);
                    }
                case 68:
                    if ("layout/booste_fragment_0".equals(tag)) {
                        return new ScrollMenuBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for booste_fragment is invalid. Received: " + tag);
                    }
                case 69:
                    if ("layout/dialog_router_login_0".equals(tag)) {
                        return new LoginBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for dialog_router_login is invalid. Received: " + tag);
                    }
                case 70:
                    if ("layout/fragment_my_apps_tab_0".equals(tag)) {
                        return new PermissionSearchBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for fragment_my_apps_tab is invalid. Received: " + tag);
                    }
                case 71:
                    if ("layout/fragment_permission_tab_0".equals(tag)) {
                        return new PermissionListBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for fragment_permission_tab is invalid. Received: " + tag);
                    }
                case 72:
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new ButtonPanelBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                    }
                case 73:
                    if ("layout/fragment_wifi_0".equals(tag)) {
                        return new SignalTestBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for fragment_wifi is invalid. Received: " + tag);
                    }
                case 74:
                    // Three item layouts use classes with similar names. Here item_app_manager
                    // builds AppItemBinding, while item_high_risk_app (76) builds
                    // AppItemBindingImpl and item_spyware_app (84) builds SpywareAppItemBinding. A
                    // change to one class does not carry over to the others through this mapper.
                    if ("layout/item_app_manager_0".equals(tag)) {
                        return new AppItemBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for item_app_manager is invalid. Received: " + tag);
                    }
                case 75:
                    if ("layout/item_backup_share_0".equals(tag)) {
                        return new MenuItemBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for item_backup_share is invalid. Received: " + tag);
                    }
                case 76:
                    if ("layout/item_high_risk_app_0".equals(tag)) {
                        return new AppItemBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for item_high_risk_app is invalid. Received: " + tag);
                    }
                case 77:
                    if ("layout/item_host_0".equals(tag)) {
                        return new HostItemBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for item_host is invalid. Received: " + tag);
                    }
                case 78:
                    if ("layout/item_inner_permission_details_0".equals(tag)) {
                        return new PermissionItemBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for item_inner_permission_details is invalid. Received: " + tag);
                    }
                case 79:
                    if ("layout/item_ip_tools_ping_0".equals(tag)) {
                        return new PingBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for item_ip_tools_ping is invalid. Received: " + tag);
                    }
                case 80:
                    if ("layout/item_ip_tools_port_scanner_0".equals(tag)) {
                        return new ItemPortBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for item_ip_tools_port_scanner is invalid. Received: " + tag);
                    }
                case 81:
                    if ("layout/item_permission_0".equals(tag)) {
                        return new AppPermissionItemBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
                    }
                case 82:
                    if ("layout/item_permission_details_0".equals(tag)) {
                        return new PermissionCardBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for item_permission_details is invalid. Received: " + tag);
                    }
                case 83:
                    if ("layout/item_router_password_0".equals(tag)) {
                        return new BrandInfoBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for item_router_password is invalid. Received: " + tag);
                    }
                case 84:
                    if ("layout/item_spyware_app_0".equals(tag)) {
                        return new SpywareAppItemBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for item_spyware_app is invalid. Received: " + tag);
                    }
                // This is the last label, matching the table's final entry numbered 85. Adding a
                // layout means a new put with 86 and a new label here, each carrying the same
                // number.
                case 85:
                    if ("layout/spy_fragment_0".equals(tag)) {
                        return new ActivityHomeMenuBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for spy_fragment is invalid. Received: " + tag);
                    }
            }
        }

        // Reached for an unmapped layout, and also for a mapped number that has no label in this
        // method, after its tag was found non-null.
        return null;
    }

    /**
     * Overload for a layout whose binding spans several root views. It never constructs a binding.
     * It returns null for a null or empty array, throws if a mapped layout's first view has no
     * tag, and otherwise returns null. For every layout in the table, bindings come only from the
     * single-view getDataBinder.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check comes first, so views[0] below is never read from a null or empty array.
        if (views == null || views.length == 0) {
            return null;
        }

        // Only the first view's tag is examined, and only for layouts present in the table. Here
        // the table value serves only as a present-or-absent test, with no grouping and no tag
        // string comparison.
        if (BINDING_LAYOUTS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        // No layout in the table is handled as a multi-view binding. Even a correctly tagged view
        // array therefore ends here with null.
        return null;
    }

    /**
     * Returns a new list on every call, holding one new instance of the androidx base adapters
     * mapper. The data binding framework can then consult that mapper alongside this one. The
     * capacity of 1 matches that single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> mappers = new ArrayList<>(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }
}
