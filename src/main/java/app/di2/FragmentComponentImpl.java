package app.di2;

import com.galberio.android.agreement.on_boarding_analyze.OnBoardingAnalyzeBaseFragment_GeneratedInjector;
import com.galberio.android.battery.battery_optimization.progress.BatteryOptimizationProgressFragment_GeneratedInjector;
import com.galberio.android.boost.boost.BoostFragment_GeneratedInjector;
import com.galberio.android.junk.junk.JunkFragment_GeneratedInjector;

/**
 * Fragment-level component. The fragments have no injected fields (their view models come from the
 * factory), so the inject calls have nothing to set.
 */
public final class FragmentComponentImpl extends ApplicationComponentBase implements
    JunkFragment_GeneratedInjector,
    BoostFragment_GeneratedInjector,
    BatteryOptimizationProgressFragment_GeneratedInjector,
    OnBoardingAnalyzeBaseFragment_GeneratedInjector {
  public final ActivityComponentImpl activityImpl;

  public FragmentComponentImpl(ActivityComponentImpl activityImpl) {
    this.activityImpl = activityImpl;
  }

  @Override
  public ch.a_2.c_2 a() {
    return activityImpl.a();
  }

  @Override
  public void inject() {
  }

  @Override
  public void onEvent() {
  }

  @Override
  public void refresh() {
  }
}
