/*
 * Supplies to Dagger the Intent from the verifypin PinModule that targets DashboardNonIBActivity.
 * get() delegates to the static provide method, so each call builds a new Intent. A null from the
 * module throws NullPointerException.
 */
package id.co.pelsavio.brimo.di.module.verifypin;

import android.content.Intent;

public final class DashboardIntentFactory implements javax.inject.Provider<Intent> {
  private final PinModule module;

  public DashboardIntentFactory(PinModule module) {
    this.module = module;
  }

  public static DashboardIntentFactory create(PinModule module) {
    return new DashboardIntentFactory(module);
  }

  public static Intent provideDashboardIntent(PinModule module) {
    Intent intent = module.createDashboardIntent();
    dagger.internal.Preconditions.checkNotNull(intent, "Cannot return null from a non-@Nullable @Provides method");
    return intent;
  }

  @Override
  public Intent get() {
    return provideDashboardIntent(module);
  }
}
