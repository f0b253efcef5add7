package com.galberio.android.battery.battery_optimization.progress;

/**
 * Injects the fragment that the fragment component was built for.
 */
public interface BatteryOptimizationProgressFragment_GeneratedInjector {
  void inject();
}
