/*
 * Supplies to Dagger the ActionContract<ActionView> presenter that the verifypin PinModule
 * assembles. The factory holds the module plus one provider per dependency. Each get() asks all
 * seven providers for a value, passes the values through the static provide method to the module,
 * and returns the result. Nothing is cached, so every get() yields a new presenter, and a null
 * from the module becomes a NullPointerException.
 */
package id.co.pelsavio.brimo.di.module.verifypin;

import id.co.pelsavio.brimo.mvp.contract.ActionContract;
import id.co.pelsavio.brimo.mvp.view.ActionView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;

public final class PinPresenterFactory implements javax.inject.Provider<ActionContract<ActionView>> {
  private final PinModule module;

  /**
   * The seven providers below match createPinPresenter's parameters one to one and are read in
   * that order.
   */
  private final javax.inject.Provider<PrefRepository> prefRepositoryProvider;

  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;

  private final javax.inject.Provider<AppContext> appContextProvider;

  private final javax.inject.Provider<BrimoRequestApi> requestApiProvider;

  private final javax.inject.Provider<CategoryRepository> categoryRepositoryProvider;

  private final javax.inject.Provider<TransactionStatsRepository> statsRepositoryProvider;

  private final javax.inject.Provider<SummaryRepository> summaryRepositoryProvider;

  /**
   * Only stores the providers. None of them is called until get(), so building the factory creates
   * no dependency.
   */
  public PinPresenterFactory(PinModule module, javax.inject.Provider<PrefRepository> prefRepositoryProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider, javax.inject.Provider<AppContext> appContextProvider,
      javax.inject.Provider<BrimoRequestApi> requestApiProvider,
      javax.inject.Provider<CategoryRepository> categoryRepositoryProvider,
      javax.inject.Provider<TransactionStatsRepository> statsRepositoryProvider,
      javax.inject.Provider<SummaryRepository> summaryRepositoryProvider) {
    this.module = module;
    this.prefRepositoryProvider = prefRepositoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.appContextProvider = appContextProvider;
    this.requestApiProvider = requestApiProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
  }

  /**
   * A static entry point that forwards its eight arguments, in the same order, to the constructor.
   */
  public static PinPresenterFactory create(PinModule module,
      javax.inject.Provider<PrefRepository> prefRepositoryProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider,
      javax.inject.Provider<AppContext> appContextProvider, javax.inject.Provider<BrimoRequestApi> requestApiProvider,
      javax.inject.Provider<CategoryRepository> categoryRepositoryProvider,
      javax.inject.Provider<TransactionStatsRepository> statsRepositoryProvider,
      javax.inject.Provider<SummaryRepository> summaryRepositoryProvider) {
    return new PinPresenterFactory(module, prefRepositoryProvider, disposablesProvider, appContextProvider, requestApiProvider, categoryRepositoryProvider, statsRepositoryProvider, summaryRepositoryProvider);
  }

  /**
   * Takes values that are already resolved, for callers that do not go through providers. The
   * module decides how these values reach the presenter.
   */
  public static ActionContract<ActionView> providePinPresenter(PinModule module, PrefRepository prefRepository,
      io.reactivex.disposables.CompositeDisposable disposables, AppContext appContext, BrimoRequestApi requestApi,
      CategoryRepository categoryRepository,
      TransactionStatsRepository statsRepository,
      SummaryRepository summaryRepository) {
    // Passed in createPinPresenter's own parameter order; any reordering for the presenter happens
    // inside the module.
    ActionContract<ActionView> pinPresenter = module.createPinPresenter(prefRepository, disposables, appContext, requestApi, categoryRepository, statsRepository, summaryRepository);
    dagger.internal.Preconditions.checkNotNull(pinPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return pinPresenter;
  }

  @Override
  public ActionContract<ActionView> get() {
    // Each provider's get() runs on every invocation, from left to right, and the fresh values
    // feed one new presenter.
    return providePinPresenter(module, prefRepositoryProvider.get(), disposablesProvider.get(), appContextProvider.get(), requestApiProvider.get(), categoryRepositoryProvider.get(), statsRepositoryProvider.get(), summaryRepositoryProvider.get());
  }
}
