/*
 * Resolves data binding objects for this app's layouts. A layout resource id is first mapped
 * through layoutIdMap to a local number from 1 to 18. The root view's tag must then equal the
 * expected "layout/<name>_0" string before the matching binding class is constructed. getLayoutId
 * goes the other way, from tag string to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns binding variable ids into names through InnerBrLookup, and
 * collectDependencies lists six further mappers from other packages.
 */
package com.galberio.android;

import android.support.v4.media.e;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.animation.d;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AgreementBinding2;
import app.ui.binding.BannerResultBinding;
import app.ui.binding.BatteryBinding;
import app.ui.binding.BatteryInfoBinding;
import app.ui.binding.BatteryOptimizationBinding;
import app.ui.binding.BoostSearchBindingImpl;
import app.ui.binding.FragmentBatteryGraphBindingImpl;
import app.ui.binding.FragmentBatteryInfoBindingImpl;
import app.ui.binding.FragmentBoostDialogBindingImpl;
import app.ui.binding.ItemBatteryStatusBindingImpl;
import app.ui.binding.JunkBinding;
import app.ui.binding.JunkResultBindingImpl;
import app.ui.binding.JunkScanCleanBindingImpl;
import app.ui.binding.LogBinding;
import app.ui.binding.ProgressListBindingImpl;
import app.ui.binding.RamBoostBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SplashBinding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case numbers used in getDataBinder; the initial
     * capacity of 18 matches the entries put below. SparseIntArray.get yields 0 for a missing key,
     * so 0 is never used as a case number and means the layout is not one of this module's.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(18);

    static {
        // Each number here must equal the case in getDataBinder that builds the binding for that
        // layout. For example, fragment_boost is put as 8, and case 8 checks for
        // "layout/fragment_boost_0" and builds RamBoostBinding. A new layout needs a new number
        // here, a new case below and a new tag in InnerLayoutIdLookup.
        layoutIdMap.put(R.layout.fragment_agreement, 1);
        layoutIdMap.put(R.layout.fragment_banner_result, 2);
        layoutIdMap.put(R.layout.fragment_battery, 3);
        layoutIdMap.put(R.layout.fragment_battery_graph, 4);
        layoutIdMap.put(R.layout.fragment_battery_info, 5);
        layoutIdMap.put(R.layout.fragment_battery_optimization, 6);
        layoutIdMap.put(R.layout.fragment_battery_status, 7);
        layoutIdMap.put(R.layout.fragment_boost, 8);
        layoutIdMap.put(R.layout.fragment_boosting, 9);
        layoutIdMap.put(R.layout.fragment_home, 10);
        layoutIdMap.put(R.layout.fragment_junk, 11);
        layoutIdMap.put(R.layout.fragment_junk_result, 12);
        layoutIdMap.put(R.layout.fragment_junk_scan_clean, 13);
        layoutIdMap.put(R.layout.fragment_log, 14);
        layoutIdMap.put(R.layout.fragment_settings, 15);
        layoutIdMap.put(R.layout.fragment_splash, 16);
        layoutIdMap.put(R.layout.item_home, 17);
        layoutIdMap.put(R.layout.silent_dialog_view, 18);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added. The first is the data binding library's
        // own base adapter mapper, and the other five come from other packages of the app.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.fenlavik.analytics.DataBinderMapperImpl());
        result.add(new com.fenlavik.core.awakening.DataBinderMapperImpl());
        result.add(new com.fenlavik.core.battery.DataBinderMapperImpl());
        result.add(new com.fenlavik.core.database.DataBinderMapperImpl());
        result.add(new com.fenlavik.core.notifications.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not listed in InnerBrLookup, so only ids 0 to 2
        // give a name; for example, 1 gives "homeModel".
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that is not in layoutIdMap gives 0, skips the tag check and reaches the null
        // return at the end.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is only read for layouts of this module, and a null tag there throws instead
            // of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Binding class names do not follow layout names. For example, fragment_home builds
            // ProgressListBindingImpl, item_home builds ItemBatteryStatusBindingImpl and
            // silent_dialog_view builds FragmentBoostDialogBindingImpl. Keep each pairing when
            // editing cases.
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match this exact string, so a view with any other tag,
                    // including one from another layout, throws IllegalArgumentException with the
                    // received tag in its message.
                    if("layout/fragment_agreement_0".equals(tag)) {
                        return new AgreementBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for fragment_agreement is invalid. Received: ", tag));
                }
                case  2: {
                    if("layout/fragment_banner_result_0".equals(tag)) {
                        return new BannerResultBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for fragment_banner_result is invalid. Received: ", tag));
                }
                case  3: {
                    if("layout/fragment_battery_0".equals(tag)) {
                        return new BatteryBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for fragment_battery is invalid. Received: ", tag));
                }
                case  4: {
                    if("layout/fragment_battery_graph_0".equals(tag)) {
                        return new FragmentBatteryGraphBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for fragment_battery_graph is invalid. Received: ", tag));
                }
                case  5: {
                    if("layout/fragment_battery_info_0".equals(tag)) {
                        return new FragmentBatteryInfoBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for fragment_battery_info is invalid. Received: ", tag));
                }
                case  6: {
                    if("layout/fragment_battery_optimization_0".equals(tag)) {
                        return new BatteryOptimizationBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for fragment_battery_optimization is invalid. Received: ", tag));
                }
                // Here fragment_battery_status builds BatteryInfoBinding, while
                // fragment_battery_info in case 5 builds FragmentBatteryInfoBindingImpl.
                case  7: {
                    if("layout/fragment_battery_status_0".equals(tag)) {
                        return new BatteryInfoBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for fragment_battery_status is invalid. Received: ", tag));
                }
                case  8: {
                    if("layout/fragment_boost_0".equals(tag)) {
                        return new RamBoostBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for fragment_boost is invalid. Received: ", tag));
                }
                // Here fragment_boosting builds BoostSearchBindingImpl, and fragment_boost in case
                // 8 builds RamBoostBinding.
                case  9: {
                    if("layout/fragment_boosting_0".equals(tag)) {
                        return new BoostSearchBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for fragment_boosting is invalid. Received: ", tag));
                }
                case  10: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new ProgressListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for fragment_home is invalid. Received: ", tag));
                }
                case  11: {
                    if("layout/fragment_junk_0".equals(tag)) {
                        return new JunkBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for fragment_junk is invalid. Received: ", tag));
                }
                case  12: {
                    if("layout/fragment_junk_result_0".equals(tag)) {
                        return new JunkResultBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for fragment_junk_result is invalid. Received: ", tag));
                }
                case  13: {
                    if("layout/fragment_junk_scan_clean_0".equals(tag)) {
                        return new JunkScanCleanBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for fragment_junk_scan_clean is invalid. Received: ", tag));
                }
                case  14: {
                    if("layout/fragment_log_0".equals(tag)) {
                        return new LogBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for fragment_log is invalid. Received: ", tag));
                }
                case  15: {
                    if("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for fragment_settings is invalid. Received: ", tag));
                }
                case  16: {
                    if("layout/fragment_splash_0".equals(tag)) {
                        return new SplashBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for fragment_splash is invalid. Received: ", tag));
                }
                case  17: {
                    if("layout/item_home_0".equals(tag)) {
                        return new ItemBatteryStatusBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for item_home is invalid. Received: ", tag));
                }
                case  18: {
                    if("layout/silent_dialog_view_0".equals(tag)) {
                        return new FragmentBoostDialogBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(d.c("The tag for silent_dialog_view is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the layout id is not in layoutIdMap, because each case above either
        // returns or throws.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/fragment_home_0" yields R.layout.fragment_home. The null check
        // below returns 0 on a miss instead of unboxing a null Integer, which would throw.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup, so views[0] below is never read out
        // of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only the first view's tag is checked, and only for layouts of this module. No binding is
        // built here, so after the check every layout reaches the null return.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps binding variable ids to their names for convertBrIdToString; id 0 is "_all".
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "homeModel");
            sKeys.put(2, "viewModel");
        }
    }

    /**
     * Maps each root tag string to its R.layout id for getLayoutId. The capacity of 18 matches the
     * layouts in layoutIdMap, and each tag must be the same string that getDataBinder compares
     * against.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

        static {
            e.g(R.layout.fragment_agreement, sKeys, "layout/fragment_agreement_0", R.layout.fragment_banner_result,
                    "layout/fragment_banner_result_0", R.layout.fragment_battery, "layout/fragment_battery_0",
                    R.layout.fragment_battery_graph, "layout/fragment_battery_graph_0");
            e.g(R.layout.fragment_battery_info, sKeys, "layout/fragment_battery_info_0",
                    R.layout.fragment_battery_optimization, "layout/fragment_battery_optimization_0",
                    R.layout.fragment_battery_status, "layout/fragment_battery_status_0", R.layout.fragment_boost,
                    "layout/fragment_boost_0");
            e.g(R.layout.fragment_boosting, sKeys, "layout/fragment_boosting_0", R.layout.fragment_home,
                    "layout/fragment_home_0", R.layout.fragment_junk, "layout/fragment_junk_0",
                    R.layout.fragment_junk_result, "layout/fragment_junk_result_0");
            e.g(R.layout.fragment_junk_scan_clean, sKeys, "layout/fragment_junk_scan_clean_0", R.layout.fragment_log,
                    "layout/fragment_log_0", R.layout.fragment_settings, "layout/fragment_settings_0",
                    R.layout.fragment_splash, "layout/fragment_splash_0");
            // The last two layouts, item_home and silent_dialog_view, are put one by one, with the
            // tag as key and the layout id as value.
            sKeys.put("layout/item_home_0", R.layout.item_home);
            sKeys.put("layout/silent_dialog_view_0", R.layout.silent_dialog_view);
        }
    }
}
