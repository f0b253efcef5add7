package com.galberio.android.agreement.on_boarding_analyze;

/**
 * Injects the fragment that the fragment component was built for.
 */
public interface OnBoardingAnalyzeBaseFragment_GeneratedInjector {
  void onEvent();
}
