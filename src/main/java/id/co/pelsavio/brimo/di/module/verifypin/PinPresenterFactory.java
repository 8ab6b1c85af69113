package id.co.pelsavio.brimo.di.module.verifypin;

import id.co.pelsavio.brimo.mvp.contract.ActionContract;
import id.co.pelsavio.brimo.mvp.view.ActionView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;

/**
 * Holds one provider per presenter dependency. Each is read only when get() runs, so a presenter
 * receives whatever the providers hand out at that moment.
 */
public final class PinPresenterFactory implements javax.inject.Provider<ActionContract<ActionView>> {
  private final PinModule module;

  /**
   * Go by the type argument, not the field name. This field holds the PrefRepository, apiProvider
   * the AppContext, and storageProvider the BrimoRequestApi.
   */
  private final javax.inject.Provider<PrefRepository> presenterProvider;

  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  private final javax.inject.Provider<AppContext> apiProvider;

  private final javax.inject.Provider<BrimoRequestApi> storageProvider;

  private final javax.inject.Provider<CategoryRepository> validatorProvider;

  private final javax.inject.Provider<TransactionStatsRepository> analyticsProvider;

  private final javax.inject.Provider<SummaryRepository> sessionProvider;

  public PinPresenterFactory(PinModule module, javax.inject.Provider<PrefRepository> presenterProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider, javax.inject.Provider<AppContext> apiProvider,
      javax.inject.Provider<BrimoRequestApi> storageProvider,
      javax.inject.Provider<CategoryRepository> validatorProvider,
      javax.inject.Provider<TransactionStatsRepository> analyticsProvider,
      javax.inject.Provider<SummaryRepository> sessionProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.schedulerProvider = schedulerProvider;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.validatorProvider = validatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  public static PinPresenterFactory create(PinModule module,
      javax.inject.Provider<PrefRepository> presenterProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      javax.inject.Provider<AppContext> apiProvider, javax.inject.Provider<BrimoRequestApi> storageProvider,
      javax.inject.Provider<CategoryRepository> validatorProvider,
      javax.inject.Provider<TransactionStatsRepository> analyticsProvider,
      javax.inject.Provider<SummaryRepository> sessionProvider) {
    return new PinPresenterFactory(module, presenterProvider, schedulerProvider, apiProvider, storageProvider, validatorProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Parameters follow createPinPresenter's order. All seven types differ, so a reordered call
   * fails to compile instead of passing the wrong object.
   */
  public static ActionContract<ActionView> providePinPresenter(PinModule module, PrefRepository presenter,
      io.reactivex.disposables.CompositeDisposable scheduler, AppContext api, BrimoRequestApi storage,
      CategoryRepository validator,
      TransactionStatsRepository analytics,
      SummaryRepository session) {
    ActionContract<ActionView> pinPresenter = module.createPinPresenter(presenter, scheduler, api, storage, validator, analytics, session);
    dagger.internal.Preconditions.checkNotNull(pinPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return pinPresenter;
  }

  @Override
  public ActionContract<ActionView> get() {
    // Each provider's get() is called once per presenter, in declaration order.
    return providePinPresenter(module, presenterProvider.get(), schedulerProvider.get(), apiProvider.get(), storageProvider.get(), validatorProvider.get(), analyticsProvider.get(), sessionProvider.get());
  }
}
