/*
 * Contract for a single step: inject dependencies into the AbApplication instance passed in.
 */
package app.di2;

import com.galberio.android.main.AbApplication;

public interface ApplicationInjector {

  void inject(AbApplication application);
}
