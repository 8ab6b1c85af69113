package id.co.pelsavio.brimo.di.module.verifypin;

import id.co.pelsavio.brimo.contract.presenter.ActionContract;
import id.co.pelsavio.brimo.contract.view.ActionView;
import id.co.pelsavio.brimo.source.api.ApiSource;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.util.common.helper.AppContext;

/**
 * Holds one provider per presenter dependency. Each is read only when get() runs, so a presenter
 * receives whatever the providers hand out at that moment.
 */
public final class PinPresenterFactory implements h.a.a {
  private final PinModule module;

  /**
   * Go by the type argument, not the field name. This field holds the PrefRepository, apiProvider
   * the AppContext, and storageProvider the ApiSource.
   */
  private final h.a.a<PrefRepository> presenterProvider;

  private final h.a.a<g.a.t.b_2> schedulerProvider;

  private final h.a.a<AppContext> apiProvider;

  private final h.a.a<ApiSource> storageProvider;

  private final h.a.a<CategoryRepository> validatorProvider;

  private final h.a.a<TransactionStatsRepository> analyticsProvider;

  private final h.a.a<SummaryRepository> sessionProvider;

  public PinPresenterFactory(PinModule module, h.a.a<PrefRepository> presenterProvider,
      h.a.a<g.a.t.b_2> schedulerProvider, h.a.a<AppContext> apiProvider,
      h.a.a<ApiSource> storageProvider,
      h.a.a<CategoryRepository> validatorProvider,
      h.a.a<TransactionStatsRepository> analyticsProvider,
      h.a.a<SummaryRepository> sessionProvider) {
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
      h.a.a<PrefRepository> presenterProvider, h.a.a<g.a.t.b_2> schedulerProvider,
      h.a.a<AppContext> apiProvider, h.a.a<ApiSource> storageProvider,
      h.a.a<CategoryRepository> validatorProvider,
      h.a.a<TransactionStatsRepository> analyticsProvider,
      h.a.a<SummaryRepository> sessionProvider) {
    return new PinPresenterFactory(module, presenterProvider, schedulerProvider, apiProvider, storageProvider, validatorProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Parameters follow createPinPresenter's order. All seven types differ, so a reordered call
   * fails to compile instead of passing the wrong object.
   */
  public static ActionContract<ActionView> providePinPresenter(PinModule module, PrefRepository presenter,
      g.a.t.b_2 scheduler, AppContext api, ApiSource storage,
      CategoryRepository validator,
      TransactionStatsRepository analytics,
      SummaryRepository session) {
    ActionContract<ActionView> pinPresenter = module.createPinPresenter(presenter, scheduler, api, storage, validator, analytics, session);
    e.a.b_2.c(pinPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return pinPresenter;
  }

  @Override
  public ActionContract<ActionView> get() {
    // Each provider's get() is called once per presenter, in declaration order.
    return providePinPresenter(module, presenterProvider.get(), schedulerProvider.get(), apiProvider.get(), storageProvider.get(), validatorProvider.get(), analyticsProvider.get(), sessionProvider.get());
  }
}
