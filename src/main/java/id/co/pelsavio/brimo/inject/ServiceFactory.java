/*
 * Builds presenter objects for the app's screens. There is one public create method per presenter
 * type, and each calls that presenter's constructor with the dependencies the caller passes in,
 * then returns the result through its interface type. Two other methods make values that the
 * create methods consume: createAppContext returns a new AppContextImpl as an AppContext, and
 * createThreadScheduler returns a new CompositeDisposable. The factory has no fields, so nothing
 * is cached or shared between calls; dependencies are shared only when the caller passes the same
 * objects to several create methods. Most create methods take the same seven parameters, and some
 * add a TransactionRepository, a Hasher or both after them.
 */
package id.co.pelsavio.brimo.inject;

import io.reactivex.disposables.CompositeDisposable;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.base.app.context.AppContextImpl;
import id.co.pelsavio.brimo.data.api.RequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.security.Hasher;

import id.co.pelsavio.brimo.mvp.presenter.*;
import id.co.pelsavio.brimo.mvp.presenter.alpha.*;
import id.co.pelsavio.brimo.mvp.presenter.beta.*;
import id.co.pelsavio.brimo.mvp.presenter.bravo.*;
import id.co.pelsavio.brimo.mvp.presenter.charlie.*;
import id.co.pelsavio.brimo.mvp.presenter.chi.*;
import id.co.pelsavio.brimo.mvp.presenter.delta.*;
import id.co.pelsavio.brimo.mvp.presenter.echo.*;
import id.co.pelsavio.brimo.mvp.presenter.eta.*;
import id.co.pelsavio.brimo.mvp.presenter.foxtrot.*;
import id.co.pelsavio.brimo.mvp.presenter.gamma.*;
import id.co.pelsavio.brimo.mvp.presenter.golf.*;
import id.co.pelsavio.brimo.mvp.presenter.hotel.*;
import id.co.pelsavio.brimo.mvp.presenter.india.*;
import id.co.pelsavio.brimo.mvp.presenter.iota.*;
import id.co.pelsavio.brimo.mvp.presenter.juliet.*;
import id.co.pelsavio.brimo.mvp.presenter.kappa.*;
import id.co.pelsavio.brimo.mvp.presenter.kilo.*;
import id.co.pelsavio.brimo.mvp.presenter.lambda.*;
import id.co.pelsavio.brimo.mvp.presenter.lima.*;
import id.co.pelsavio.brimo.mvp.presenter.mike.*;
import id.co.pelsavio.brimo.mvp.presenter.mu.*;
import id.co.pelsavio.brimo.mvp.presenter.november.*;
import id.co.pelsavio.brimo.mvp.presenter.nu.*;
import id.co.pelsavio.brimo.mvp.presenter.omega.*;
import id.co.pelsavio.brimo.mvp.presenter.omicron.*;
import id.co.pelsavio.brimo.mvp.presenter.oscar.*;
import id.co.pelsavio.brimo.mvp.presenter.papa.*;
import id.co.pelsavio.brimo.mvp.presenter.phi.*;
import id.co.pelsavio.brimo.mvp.presenter.pi.*;
import id.co.pelsavio.brimo.mvp.presenter.psi.*;
import id.co.pelsavio.brimo.mvp.presenter.quebec.*;
import id.co.pelsavio.brimo.mvp.presenter.rho.*;
import id.co.pelsavio.brimo.mvp.presenter.romeo.*;
import id.co.pelsavio.brimo.mvp.presenter.sierra.*;
import id.co.pelsavio.brimo.mvp.presenter.sigma.*;
import id.co.pelsavio.brimo.mvp.presenter.tau.*;
import id.co.pelsavio.brimo.mvp.presenter.theta.*;
import id.co.pelsavio.brimo.mvp.presenter.upsilon.*;
import id.co.pelsavio.brimo.mvp.presenter.waitingact.*;
import id.co.pelsavio.brimo.mvp.presenter.xi.*;
import id.co.pelsavio.brimo.mvp.presenter.zeta.*;

import id.co.pelsavio.brimo.mvp.view.*;
import id.co.pelsavio.brimo.mvp.view.alpha.*;
import id.co.pelsavio.brimo.mvp.view.beta.*;
import id.co.pelsavio.brimo.mvp.view.bravo.*;
import id.co.pelsavio.brimo.mvp.view.charlie.*;
import id.co.pelsavio.brimo.mvp.view.chi.*;
import id.co.pelsavio.brimo.mvp.view.delta.*;
import id.co.pelsavio.brimo.mvp.view.echo.*;
import id.co.pelsavio.brimo.mvp.view.eta.*;
import id.co.pelsavio.brimo.mvp.view.foxtrot.*;
import id.co.pelsavio.brimo.mvp.view.gamma.*;
import id.co.pelsavio.brimo.mvp.view.golf.*;
import id.co.pelsavio.brimo.mvp.view.hotel.*;
import id.co.pelsavio.brimo.mvp.view.india.*;
import id.co.pelsavio.brimo.mvp.view.iota.*;
import id.co.pelsavio.brimo.mvp.view.juliet.*;
import id.co.pelsavio.brimo.mvp.view.kappa.*;
import id.co.pelsavio.brimo.mvp.view.kilo.*;
import id.co.pelsavio.brimo.mvp.view.lambda.*;
import id.co.pelsavio.brimo.mvp.view.lima.*;
import id.co.pelsavio.brimo.mvp.view.mike.*;
import id.co.pelsavio.brimo.mvp.view.mu.*;
import id.co.pelsavio.brimo.mvp.view.november.*;
import id.co.pelsavio.brimo.mvp.view.nu.*;
import id.co.pelsavio.brimo.mvp.view.omega.*;
import id.co.pelsavio.brimo.mvp.view.omicron.*;
import id.co.pelsavio.brimo.mvp.view.oscar.*;
import id.co.pelsavio.brimo.mvp.view.papa.*;
import id.co.pelsavio.brimo.mvp.view.phi.*;
import id.co.pelsavio.brimo.mvp.view.pi.*;
import id.co.pelsavio.brimo.mvp.view.psi.*;
import id.co.pelsavio.brimo.mvp.view.quebec.*;
import id.co.pelsavio.brimo.mvp.view.rho.*;
import id.co.pelsavio.brimo.mvp.view.romeo.*;
import id.co.pelsavio.brimo.mvp.view.sierra.*;
import id.co.pelsavio.brimo.mvp.view.sigma.*;
import id.co.pelsavio.brimo.mvp.view.tau.*;
import id.co.pelsavio.brimo.mvp.view.theta.*;
import id.co.pelsavio.brimo.mvp.view.upsilon.*;
import id.co.pelsavio.brimo.mvp.view.waitingact.*;
import id.co.pelsavio.brimo.mvp.view.xi.*;

import id.co.pelsavio.brimo.presenter.*;
import id.co.pelsavio.brimo.presenter.alpha.*;
import id.co.pelsavio.brimo.presenter.beta.*;
import id.co.pelsavio.brimo.presenter.bravo.*;
import id.co.pelsavio.brimo.presenter.charlie.*;
import id.co.pelsavio.brimo.presenter.chi.*;
import id.co.pelsavio.brimo.presenter.delta.*;
import id.co.pelsavio.brimo.presenter.echo.*;
import id.co.pelsavio.brimo.presenter.eta.*;
import id.co.pelsavio.brimo.presenter.foxtrot.*;
import id.co.pelsavio.brimo.presenter.gamma.*;
import id.co.pelsavio.brimo.presenter.golf.*;
import id.co.pelsavio.brimo.presenter.hotel.*;
import id.co.pelsavio.brimo.presenter.india.*;
import id.co.pelsavio.brimo.presenter.iota.*;
import id.co.pelsavio.brimo.presenter.juliet.*;
import id.co.pelsavio.brimo.presenter.kappa.*;
import id.co.pelsavio.brimo.presenter.kilo.*;
import id.co.pelsavio.brimo.presenter.lambda.*;
import id.co.pelsavio.brimo.presenter.lima.*;
import id.co.pelsavio.brimo.presenter.mike.*;
import id.co.pelsavio.brimo.presenter.mu.*;
import id.co.pelsavio.brimo.presenter.november.*;
import id.co.pelsavio.brimo.presenter.nu.*;
import id.co.pelsavio.brimo.presenter.omega.*;
import id.co.pelsavio.brimo.presenter.omicron.*;
import id.co.pelsavio.brimo.presenter.oscar.*;
import id.co.pelsavio.brimo.presenter.papa.*;
import id.co.pelsavio.brimo.presenter.phi.*;
import id.co.pelsavio.brimo.presenter.pi.*;
import id.co.pelsavio.brimo.presenter.psi.*;
import id.co.pelsavio.brimo.presenter.quebec.*;
import id.co.pelsavio.brimo.presenter.rho.*;
import id.co.pelsavio.brimo.presenter.romeo.*;
import id.co.pelsavio.brimo.presenter.sierra.*;
import id.co.pelsavio.brimo.presenter.sigma.*;
import id.co.pelsavio.brimo.presenter.tau.*;
import id.co.pelsavio.brimo.presenter.theta.*;
import id.co.pelsavio.brimo.presenter.upsilon.*;
import id.co.pelsavio.brimo.presenter.xi.*;
import id.co.pelsavio.brimo.presenter.zeta.*;

// Creates the presenters of an activity and the dependencies they share.
public class ServiceFactory {
    /**
     * The factory declares no fields, so two factory instances given identical arguments build
     * presenters from the same dependency objects, and no create method's result depends on which
     * instance it is called on.
     */
    public ServiceFactory(androidx.appcompat.app.AppCompatActivity activity) {
    }

    /**
     * Each call runs the constructor with new, so every call returns a distinct presenter even
     * when all seven arguments are identical. No argument is checked here, and a null is forwarded
     * unchanged. Presenter and view names resolve through the wildcard imports above, so a class
     * name added later must not also exist in another imported package, or Java rejects the
     * reference as ambiguous.
     */
    public IAlphaFirstPresenter<AlphaFirstView> createAlphaFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // Parameter order and constructor order differ. The factory takes preferences, then the
        // CompositeDisposable instance, then the context. The presenter constructor takes the context first,
        // the CompositeDisposable instance second and preferences third. Every create method in this class
        // uses the same mapping, so a new method should reorder its arguments the same way rather
        // than pass them through in signature order. The diamond infers AlphaFirstView from the
        // declared return type.
        return new AlphaFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * The declared return type is the interface parameterised with BetaFirstView, so callers see
     * only IBetaFirstPresenter's methods; reaching a member that only BetaFirstPresenter declares
     * would need a cast. Because Java generics are invariant, the result cannot be assigned to an
     * IBetaFirstPresenter with any other type argument.
     */
    public IBetaFirstPresenter<BetaFirstView> createBetaFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // Positions four to seven keep signature order: requestApi, catRepo, statsRepo and
        // summaryRepo sit at the same index in both lists, so only indices one to three are
        // permuted.
        return new BetaFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Takes the same seven dependencies as the other plain create methods. GammaFirstView fixes
     * the view type argument that callers of the returned IGammaFirstPresenter work with.
     */
    public IGammaFirstPresenter<GammaFirstView> createGammaFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // Worked example of the mapping: createGammaFirstPresenter(p, d, c, r, k, s, m) builds new
        // GammaFirstPresenter(c, d, p, r, k, s, m), so the argument a caller writes first reaches
        // the constructor third.
        return new GammaFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Every argument is passed on as the caller's own reference without being wrapped, so a
     * repository object handed to several create methods reaches each of those presenters as the
     * same object.
     */
    public IDeltaFirstPresenter<DeltaFirstView> createDeltaFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // new either yields an object or throws, so this method never returns null. Any exception
        // from the DeltaFirstPresenter constructor propagates to the caller, because nothing here
        // catches it.
        return new DeltaFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * BetaSecondView is the type argument on both the returned interface and the new presenter, so
     * a caller needs a view of that type wherever the interface's methods ask for its type
     * parameter.
     */
    public IBetaSecondPresenter<BetaSecondView> createBetaSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // There is no try block, so a failure inside the BetaSecondPresenter constructor leaves
        // the caller with an exception and no presenter.
        return new BetaSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Returns a fresh AppContextImpl on every call, typed as the AppContext interface that each
     * create method accepts. Nothing is cached, so two calls yield two separate objects; to give
     * several presenters one context, call this once and pass that result to each.
     */
    public AppContext createAppContext() {
        // The no-argument constructor receives nothing from the factory, so the object built here
        // is not tied to any earlier create call or to the activity the factory was built with.
        return new AppContextImpl();
    }

    /**
     * Can be called in any order relative to the other create methods; the factory keeps no state
     * that one call leaves for the next.
     */
    public IAlphaSecondPresenter<AlphaSecondView> createAlphaSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // Seven arguments go in, and only the first three positions are reordered relative to the
        // signature.
        return new AlphaSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Every call allocates a new BetaThirdPresenter, so calling this twice with the same arguments
     * gives two presenters that hold the same dependency objects but are themselves distinct.
     */
    public IBetaThirdPresenter<BetaThirdView> createBetaThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new BetaThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * The result is typed by the IEpsilonPresenter interface with EpsilonView as its type
     * argument, and the concrete EpsilonPresenter type stays hidden from callers.
     */
    public IEpsilonPresenter<EpsilonView> createEpsilonPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // The diamond takes EpsilonView from the method's return type; writing the type argument
        // explicitly here would have to match that same view type.
        return new EpsilonPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * If the CompositeDisposable passed here came from createThreadScheduler and is also passed to
     * other create methods, this presenter and those others hold the same container.
     */
    public IGammaSecondPresenter<GammaSecondView> createGammaSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // A null for any of the seven parameters is not rejected by this method; it arrives at the
        // GammaSecondPresenter constructor as given.
        return new GammaSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Declaration order inside this class has no effect on behaviour: Java resolves each create
     * method by name and signature, so new methods can be added at any point in the class body.
     */
    public IBetaFourthPresenter<BetaFourthView> createBetaFourthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // summaryRepo stays the seventh and last argument, as in the signature, because this
        // presenter takes no extra dependency.
        return new BetaFourthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Returns IZetaPresenter parameterised with ZetaView. Because generics are invariant, an
     * IZetaPresenter<ZetaView> is not assignable to an IZetaPresenter<Object>, and the reverse is
     * not allowed either.
     */
    public IZetaPresenter<ZetaView> createZetaPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // Builds the presenter directly with new, so this factory has no hook to substitute a
        // different implementation for tests short of changing this line or overriding this public
        // method in a subclass.
        return new ZetaPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Same seven-parameter shape as the other plain create methods. Argument types differ pairwise
     * across the first three slots, which is why the permutation compiles only in the intended
     * arrangement unless one type extends another.
     */
    public IEtaFirstPresenter<EtaFirstView> createEtaFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // The argument at index two, the CompositeDisposable, is the one slot where signature and
        // constructor agree among the first three.
        return new EtaFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Has no side effect beyond constructing the presenter; the factory records nothing about the
     * call.
     */
    public IBetaFifthPresenter<BetaFifthView> createBetaFifthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new BetaFifthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * ThetaFirstView is the view type for this presenter; changing it requires editing both the
     * return type and any caller that declares a variable of IThetaFirstPresenter<ThetaFirstView>.
     */
    public IThetaFirstPresenter<ThetaFirstView> createThetaFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // References held by the new presenter are the caller's objects, so later changes made
        // through them are visible to this presenter as well.
        return new ThetaFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Returns a new IotaFirstPresenter on each call; repeated calls from the same screen create
     * repeated presenters unless the caller keeps the first one.
     */
    public IIotaFirstPresenter<IotaFirstView> createIotaFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new IotaFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Seven dependencies in, and an IBetaSixthPresenter with BetaSixthView out, with no check of
     * any argument before construction.
     */
    public IBetaSixthPresenter<BetaSixthView> createBetaSixthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // Any exception thrown while the constructor runs reaches the caller unchanged, since this
        // one-line body has no handler.
        return new BetaSixthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * KappaFirstView binds the type parameter here. createKappaSecondPresenter, in contrast,
     * declares Object, so the two Kappa methods return presenters with different type arguments.
     */
    public IKappaFirstPresenter<KappaFirstView> createKappaFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // The same seven argument objects can be passed to this and to other create methods in the
        // same screen, and each resulting presenter holds references to those same objects.
        return new KappaFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * ITangoPresenter with TangoView is the declared result; callers working through the interface
     * cannot reach members that only TangoPresenter declares without a cast.
     */
    public ITangoPresenter<TangoView> createTangoPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // Context first, CompositeDisposable second, preferences third, then the four repositories
        // and API in signature order.
        return new TangoPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * A fresh BetaSeventhPresenter per call; nothing in the factory tracks or reuses earlier ones.
     */
    public IBetaSeventhPresenter<BetaSeventhView> createBetaSeventhPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new BetaSeventhPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Declares LambdaFirstView as its type argument, while createLambdaSecondPresenter declares
     * LambdaSecondView, so each Lambda presenter is typed to its own view.
     */
    public ILambdaFirstPresenter<LambdaFirstView> createLambdaFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // As with every method here, the argument list is forwarded without defaults, so all seven
        // values must come from the caller.
        return new LambdaFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Returns IUniformPresenter with UniformView. The factory has no overloads, so this is the
     * only way it offers to build a UniformPresenter.
     */
    public IUniformPresenter<UniformView> createUniformPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new UniformPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * MuFirstView fixes the generic argument. Passing a CompositeDisposable that has already been
     * disposed is not detected here; in RxJava 2 such a container disposes anything added to it
     * immediately.
     */
    public IMuFirstPresenter<MuFirstView> createMuFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // Worked example: given prefs P, container D and context C, this constructs
        // MuFirstPresenter(C, D, P, ...), with the remaining four arguments in their original
        // order.
        return new MuFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Seven parameters, none optional. Each call constructs a new NuFirstPresenter and returns it
     * typed by its interface.
     */
    public INuFirstPresenter<NuFirstView> createNuFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new NuFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Returns a new presenter every call; two MuSecond presenters built from one
     * CompositeDisposable share that container.
     */
    public IMuSecondPresenter<MuSecondView> createMuSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new MuSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * XiView is the type argument. The result is never null, because new either completes or
     * throws.
     */
    public IXiPresenter<XiView> createXiPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new XiPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Plain seven-parameter shape; OmicronFirstView binds the generic.
     */
    public IOmicronFirstPresenter<OmicronFirstView> createOmicronFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new OmicronFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Declares Object as the type argument of the returned interface, so the diamond below builds
     * a PiFirstPresenter<Object>, and callers' code gets no view-specific type from this
     * presenter's generic parameter.
     */
    public IPiFirstPresenter<Object> createPiFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        // Same argument mapping as the typed methods; the Object type argument changes nothing
        // about which dependency goes where.
        return new PiFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Returns IRhoFirstPresenter with RhoFirstView. The Rho methods differ in view typing: this
     * one and createRhoSecondPresenter use named views, while createRhoThirdPresenter uses Object.
     */
    public IRhoFirstPresenter<RhoFirstView> createRhoFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new RhoFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * SigmaFirstView is the type argument here. createSigmaSecondPresenter uses Object instead, so
     * the two Sigma presenters are not interchangeable at the type level.
     */
    public ISigmaFirstPresenter<SigmaFirstView> createSigmaFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new SigmaFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Typed by LambdaSecondView; takes the standard seven dependencies in the standard signature
     * order.
     */
    public ILambdaSecondPresenter<LambdaSecondView> createLambdaSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new LambdaSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Constructs a TauPresenter and returns it as ITauPresenter with TauView, forwarding every
     * argument without inspection.
     */
    public ITauPresenter<TauView> createTauPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new TauPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * UpsilonFirstView is the type argument. By contrast, createUpsilonSecondPresenter returns a
     * presenter typed with Object.
     */
    public IUpsilonFirstPresenter<UpsilonFirstView> createUpsilonFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new UpsilonFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Phi presenters all take the seven-parameter shape. PhiFirstView binds this one's generic
     * argument.
     */
    public IPhiFirstPresenter<PhiFirstView> createPhiFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new PhiFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Adds a TransactionRepository as the eighth parameter. It follows summaryRepo in the
     * signature and keeps that place in the constructor call, so only the first three arguments
     * are reordered.
     */
    public IChiFirstPresenter<ChiFirstView> createChiFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        // Eight arguments: indices one to three permuted, and indices four to eight (requestApi
        // through transRepo) passed in signature order.
        return new ChiFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * PsiFirstView is the type argument; the Psi second presenter uses Object instead.
     */
    public IPsiFirstPresenter<PsiFirstView> createPsiFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new PsiFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Returns IOmegaPresenter with OmegaView. A new presenter object is made each time, from
     * whatever dependencies the caller supplies.
     */
    public IOmegaPresenter<OmegaView> createOmegaPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new OmegaPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * ThetaSecondView binds the generic. All Theta create methods share the seven-parameter
     * signature, none taking a TransactionRepository.
     */
    public IThetaSecondPresenter<ThetaSecondView> createThetaSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new ThetaSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * BravoFirstView is the declared view type. The second and third Bravo methods both declare
     * Object.
     */
    public IBravoFirstPresenter<BravoFirstView> createBravoFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new BravoFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * The Object type argument flows into the diamond, so this builds a
     * SigmaSecondPresenter<Object>. If Object is outside the bound of SigmaSecondPresenter's type
     * parameter, the line does not compile, so this compiling shows the class accepts Object
     * there.
     */
    public ISigmaSecondPresenter<Object> createSigmaSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new SigmaSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * CharlieFirstView is the view type here, while createCharlieSecondPresenter declares Object.
     */
    public ICharlieFirstPresenter<CharlieFirstView> createCharlieFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new CharlieFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Returns IEchoFirstPresenter with EchoFirstView; the second Echo method declares Object.
     */
    public IEchoFirstPresenter<EchoFirstView> createEchoFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new EchoFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Builds a VictorPresenter with VictorView as its type argument, from the seven shared
     * dependencies.
     */
    public IVictorPresenter<VictorView> createVictorPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new VictorPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * OmicronSecondView is the type argument. All five Omicron create methods take seven
     * parameters and declare their own view types.
     */
    public IOmicronSecondPresenter<OmicronSecondView> createOmicronSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new OmicronSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * FoxtrotFirstView binds the generic, while createFoxtrotSecondPresenter declares Object.
     */
    public IFoxtrotFirstPresenter<FoxtrotFirstView> createFoxtrotFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new FoxtrotFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Returns IGolfPresenter with GolfView. Each call yields an independent presenter object.
     */
    public IGolfPresenter<GolfView> createGolfPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new GolfPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * ThetaThirdView is the type argument; arguments pass through unchecked.
     */
    public IThetaThirdPresenter<ThetaThirdView> createThetaThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new ThetaThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * HotelFirstView binds this result. The other two Hotel methods declare Object.
     */
    public IHotelFirstPresenter<HotelFirstView> createHotelFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new HotelFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Declares Object for the generic argument, so the new UpsilonSecondPresenter carries Object
     * as its type argument.
     */
    public IUpsilonSecondPresenter<Object> createUpsilonSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new UpsilonSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * IndiaFirstView binds the type parameter. The three India methods each declare their own view
     * type.
     */
    public IIndiaFirstPresenter<IndiaFirstView> createIndiaFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new IndiaFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Typed by JulietFirstView, while createJulietSecondPresenter declares Object.
     */
    public IJulietFirstPresenter<JulietFirstView> createJulietFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new JulietFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Object is the type argument; the diamond on the return line picks it up from this
     * declaration.
     */
    public IPsiSecondPresenter<Object> createPsiSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new PsiSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * IndiaSecondView is the declared view type. Same seven dependencies as
     * createIndiaFirstPresenter.
     */
    public IIndiaSecondPresenter<IndiaSecondView> createIndiaSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new IndiaSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Typed by PhiSecondView; forwards all seven arguments to a new PhiSecondPresenter.
     */
    public IPhiSecondPresenter<PhiSecondView> createPhiSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new PhiSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Returns an IBravoSecondPresenter typed with Object. The arguments are mapped exactly as in
     * the typed methods.
     */
    public IBravoSecondPresenter<Object> createBravoSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new BravoSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * IndiaThirdView binds the generic; one new presenter per call.
     */
    public IIndiaThirdPresenter<IndiaThirdView> createIndiaThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new IndiaThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * PhiThirdView is the type argument; no argument is checked before construction.
     */
    public IPhiThirdPresenter<PhiThirdView> createPhiThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new PhiThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Object is the declared type argument, so the constructed CharlieSecondPresenter is
     * parameterised with Object.
     */
    public ICharlieSecondPresenter<Object> createCharlieSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new CharlieSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * KiloFirstView binds the generic. Both Kilo methods use named view types.
     */
    public IKiloFirstPresenter<KiloFirstView> createKiloFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new KiloFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Declares Object as the type argument, which flows into the diamond below.
     */
    public IEchoSecondPresenter<Object> createEchoSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new EchoSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * LimaFirstView is the type argument; seven parameters as usual.
     */
    public ILimaFirstPresenter<LimaFirstView> createLimaFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new LimaFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * KiloSecondView binds this result's generic.
     */
    public IKiloSecondPresenter<KiloSecondView> createKiloSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new KiloSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * ThetaFourthView is the type argument; standard mapping with no extras.
     */
    public IThetaFourthPresenter<ThetaFourthView> createThetaFourthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new ThetaFourthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * MikeFirstView binds the generic. All three Mike methods take seven parameters.
     */
    public IMikeFirstPresenter<MikeFirstView> createMikeFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new MikeFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Takes TransactionRepository as the eighth parameter, like most Chi-prefixed methods, and
     * places it last in the constructor call as well.
     */
    public IChiSecondPresenter<ChiSecondView> createChiSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        // The transRepo reference goes to the presenter unchanged; a null here is not caught by
        // this method.
        return new ChiSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * ThetaFifthView is the type argument.
     */
    public IThetaFifthPresenter<ThetaFifthView> createThetaFifthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new ThetaFifthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Object is the declared type argument. Nothing distinguishes this method's argument handling
     * from the typed ones.
     */
    public IFoxtrotSecondPresenter<Object> createFoxtrotSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new FoxtrotSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Returns IWhiskeyPresenter typed with Object, built from the seven shared dependencies.
     */
    public IWhiskeyPresenter<Object> createWhiskeyPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new WhiskeyPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Object type argument. This and createHotelThirdPresenter both declare Object.
     */
    public IHotelSecondPresenter<Object> createHotelSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new HotelSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Object type argument; one new HotelThirdPresenter per call.
     */
    public IHotelThirdPresenter<Object> createHotelThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new HotelThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Eight parameters, with TransactionRepository last. ChiThirdView binds the generic.
     */
    public IChiThirdPresenter<ChiThirdView> createChiThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * Hasher is the eighth parameter here, in the slot that TransactionRepository occupies in the
     * other eight-parameter methods; this method takes no TransactionRepository.
     */
    public IWaitingActPresenter<WaitingActView> createWaitingActPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, Hasher hasher) {
        // hasher is passed last, so the constructor's eighth parameter here is a Hasher rather
        // than a TransactionRepository. Changing the order would not compile unless those types
        // are related.
        return new WaitingActPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, hasher);
    }

    /**
     * OmicronThirdView is the type argument, with the standard seven-parameter signature.
     */
    public IOmicronThirdPresenter<OmicronThirdView> createOmicronThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new OmicronThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Takes a TransactionRepository and declares Object as the type argument, combining both
     * variations seen in this class.
     */
    public INovemberFirstPresenter<Object> createNovemberFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        // transRepo is forwarded eighth, after summaryRepo, exactly as in the typed
        // eight-parameter methods.
        return new NovemberFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * Object is the type argument for the second Juliet presenter.
     */
    public IJulietSecondPresenter<Object> createJulietSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new JulietSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Eight parameters and an Object type argument. createChiFifteenthPresenter,
     * createChiTwentyFifthPresenter, createChiTwentySeventhPresenter and
     * createChiTwentyNinthPresenter follow the same pairing.
     */
    public IChiFourthPresenter<Object> createChiFourthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiFourthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * ChiFifthView is the type argument; transRepo comes last.
     */
    public IChiFifthPresenter<ChiFifthView> createChiFifthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiFifthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * DeltaSecondView binds the generic. All four Delta methods take seven parameters.
     */
    public IDeltaSecondPresenter<DeltaSecondView> createDeltaSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new DeltaSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * ChiSixthView is the type argument, with TransactionRepository eighth.
     */
    public IChiSixthPresenter<ChiSixthView> createChiSixthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiSixthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * ChiSeventhView; the transRepo argument is required, with no overload that omits it.
     */
    public IChiSeventhPresenter<ChiSeventhView> createChiSeventhPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiSeventhPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * RhoSecondView is the type argument; standard seven dependencies.
     */
    public IRhoSecondPresenter<RhoSecondView> createRhoSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new RhoSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Object type argument with a TransactionRepository eighth.
     */
    public INovemberSecondPresenter<Object> createNovemberSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new NovemberSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * ChiEighthView is the type argument; eight arguments are forwarded unchanged in value.
     */
    public IChiEighthPresenter<ChiEighthView> createChiEighthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiEighthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * Object type argument; the third Rho presenter takes no TransactionRepository.
     */
    public IRhoThirdPresenter<Object> createRhoThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new RhoThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * ChiNinthView binds the generic; transRepo follows summaryRepo.
     */
    public IChiNinthPresenter<ChiNinthView> createChiNinthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiNinthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * ChiTenthView is the type argument; eight parameters.
     */
    public IChiTenthPresenter<ChiTenthView> createChiTenthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiTenthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * GammaThirdView binds the generic. All four Gamma methods take seven parameters.
     */
    public IGammaThirdPresenter<GammaThirdView> createGammaThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new GammaThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * NovemberThirdView is the type argument; the November methods all take a
     * TransactionRepository.
     */
    public INovemberThirdPresenter<NovemberThirdView> createNovemberThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new NovemberThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * ChiEleventhView is the type argument; eight parameters.
     */
    public IChiEleventhPresenter<ChiEleventhView> createChiEleventhPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiEleventhPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * Takes both TransactionRepository and Hasher, eighth and ninth. Of the two nine-parameter
     * methods in this class, this is the one declared first.
     */
    public IChiTwelfthPresenter<ChiTwelfthView> createChiTwelfthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo,
            Hasher hasher) {
        // Nine arguments: the first three are permuted, and positions four to nine keep signature
        // order, ending with transRepo then hasher.
        return new ChiTwelfthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo, hasher);
    }

    /**
     * ChiThirteenthView binds the generic; transRepo is eighth.
     */
    public IChiThirteenthPresenter<ChiThirteenthView> createChiThirteenthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiThirteenthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * ChiFourteenthView is the type argument; eight parameters, none checked.
     */
    public IChiFourteenthPresenter<ChiFourteenthView> createChiFourteenthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiFourteenthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * PiSecondView is the type argument. createPiFirstPresenter, by contrast, declares Object.
     */
    public IPiSecondPresenter<PiSecondView> createPiSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new PiSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Object type argument with TransactionRepository eighth.
     */
    public IChiFifteenthPresenter<Object> createChiFifteenthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiFifteenthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * Takes no TransactionRepository, unlike most Chi-prefixed methods here, so
     * ChiSixteenthPresenter receives the base seven only. Adding one means changing this signature
     * and the constructor call together.
     */
    public IChiSixteenthPresenter<ChiSixteenthView> createChiSixteenthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new ChiSixteenthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * ChiSeventeenthView is the type argument; transRepo comes last.
     */
    public IChiSeventeenthPresenter<ChiSeventeenthView> createChiSeventeenthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiSeventeenthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * AlphaThirdView binds the generic. All three Alpha methods take seven parameters.
     */
    public IAlphaThirdPresenter<AlphaThirdView> createAlphaThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new AlphaThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * ChiEighteenthView is the type argument; eight parameters.
     */
    public IChiEighteenthPresenter<ChiEighteenthView> createChiEighteenthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiEighteenthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * SigmaThirdView is the type argument; standard seven-parameter shape.
     */
    public ISigmaThirdPresenter<SigmaThirdView> createSigmaThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new SigmaThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Returns IOscarPresenter with OscarView from the seven shared dependencies.
     */
    public IOscarPresenter<OscarView> createOscarPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new OscarPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * ChiNineteenthView is the type argument; transRepo is eighth.
     */
    public IChiNineteenthPresenter<ChiNineteenthView> createChiNineteenthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiNineteenthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * PapaFirstView binds the generic. Both Papa methods take seven parameters.
     */
    public IPapaFirstPresenter<PapaFirstView> createPapaFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new PapaFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * MikeSecondView is the type argument.
     */
    public IMikeSecondPresenter<MikeSecondView> createMikeSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new MikeSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * ChiTwentiethView binds the generic, with TransactionRepository last.
     */
    public IChiTwentiethPresenter<ChiTwentiethView> createChiTwentiethPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiTwentiethPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * EtaSecondView is the type argument; seven parameters.
     */
    public IEtaSecondPresenter<EtaSecondView> createEtaSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new EtaSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * ChiTwentyFirstView is the type argument; eight parameters.
     */
    public IChiTwentyFirstPresenter<ChiTwentyFirstView> createChiTwentyFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiTwentyFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * GammaFourthView binds the generic.
     */
    public IGammaFourthPresenter<GammaFourthView> createGammaFourthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new GammaFourthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * PapaSecondView is the type argument.
     */
    public IPapaSecondPresenter<PapaSecondView> createPapaSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new PapaSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * ChiTwentySecondView is the type argument; transRepo is eighth.
     */
    public IChiTwentySecondPresenter<ChiTwentySecondView> createChiTwentySecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiTwentySecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * ThetaSixthView binds the generic.
     */
    public IThetaSixthPresenter<ThetaSixthView> createThetaSixthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new ThetaSixthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * ChiTwentyThirdView is the type argument; eight parameters.
     */
    public IChiTwentyThirdPresenter<ChiTwentyThirdView> createChiTwentyThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiTwentyThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * ChiTwentyFourthView is the type argument; transRepo is last.
     */
    public IChiTwentyFourthPresenter<ChiTwentyFourthView> createChiTwentyFourthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiTwentyFourthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * Object is the type argument here, while createKappaFirstPresenter uses KappaFirstView.
     */
    public IKappaSecondPresenter<Object> createKappaSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new KappaSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * NovemberFourthView is the type argument; TransactionRepository is eighth.
     */
    public INovemberFourthPresenter<NovemberFourthView> createNovemberFourthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new NovemberFourthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * Object type argument and eight parameters.
     */
    public IChiTwentyFifthPresenter<Object> createChiTwentyFifthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiTwentyFifthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * EtaThirdView binds the generic. All three Eta methods take seven parameters.
     */
    public IEtaThirdPresenter<EtaThirdView> createEtaThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new EtaThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * NovemberFifthView is the type argument; eight parameters.
     */
    public INovemberFifthPresenter<NovemberFifthView> createNovemberFifthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new NovemberFifthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * ChiTwentySixthView is the type argument; transRepo is last.
     */
    public IChiTwentySixthPresenter<ChiTwentySixthView> createChiTwentySixthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiTwentySixthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * Object type argument, with TransactionRepository eighth.
     */
    public IChiTwentySeventhPresenter<Object> createChiTwentySeventhPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiTwentySeventhPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * NovemberSixthView binds the generic.
     */
    public INovemberSixthPresenter<NovemberSixthView> createNovemberSixthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new NovemberSixthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * ChiTwentyEighthView is the type argument; eight parameters.
     */
    public IChiTwentyEighthPresenter<ChiTwentyEighthView> createChiTwentyEighthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiTwentyEighthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * ThetaSeventhView is the type argument.
     */
    public IThetaSeventhPresenter<ThetaSeventhView> createThetaSeventhPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new ThetaSeventhPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * PhiFourthView binds the generic; seven parameters.
     */
    public IPhiFourthPresenter<PhiFourthView> createPhiFourthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new PhiFourthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Object type argument with a TransactionRepository.
     */
    public IChiTwentyNinthPresenter<Object> createChiTwentyNinthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new ChiTwentyNinthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * ThetaEighthView is the type argument.
     */
    public IThetaEighthPresenter<ThetaEighthView> createThetaEighthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new ThetaEighthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * LimaSecondView binds the generic; both Lima methods take seven parameters.
     */
    public ILimaSecondPresenter<LimaSecondView> createLimaSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new LimaSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * NovemberSeventhView is the type argument; eight parameters.
     */
    public INovemberSeventhPresenter<NovemberSeventhView> createNovemberSeventhPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new NovemberSeventhPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * ThetaNinthView is the type argument, the last of the nine Theta methods.
     */
    public IThetaNinthPresenter<ThetaNinthView> createThetaNinthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new ThetaNinthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Object is the type argument, as with createBravoSecondPresenter.
     */
    public IBravoThirdPresenter<Object> createBravoThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new BravoThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * NovemberEighthView binds the generic; transRepo is eighth.
     */
    public INovemberEighthPresenter<NovemberEighthView> createNovemberEighthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new NovemberEighthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * PhiFifthView is the type argument.
     */
    public IPhiFifthPresenter<PhiFifthView> createPhiFifthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new PhiFifthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * OmicronFourthView binds the generic.
     */
    public IOmicronFourthPresenter<OmicronFourthView> createOmicronFourthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new OmicronFourthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * NovemberNinthView is the type argument; eight parameters.
     */
    public INovemberNinthPresenter<NovemberNinthView> createNovemberNinthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new NovemberNinthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * PhiSixthView is the type argument.
     */
    public IPhiSixthPresenter<PhiSixthView> createPhiSixthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new PhiSixthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * A Chi-prefixed method that takes no TransactionRepository, like createChiSixteenthPresenter;
     * only the base seven reach ChiThirtiethPresenter.
     */
    public IChiThirtiethPresenter<ChiThirtiethView> createChiThirtiethPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new ChiThirtiethPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * NovemberTenthView is the type argument; transRepo is last.
     */
    public INovemberTenthPresenter<NovemberTenthView> createNovemberTenthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new NovemberTenthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * PhiSeventhView binds the generic, the last of the seven Phi methods.
     */
    public IPhiSeventhPresenter<PhiSeventhView> createPhiSeventhPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new PhiSeventhPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Returns IXrayPresenter with XrayView from the seven shared dependencies.
     */
    public IXrayPresenter<XrayView> createXrayPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new XrayPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Object type argument with a TransactionRepository eighth.
     */
    public INovemberEleventhPresenter<Object> createNovemberEleventhPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new NovemberEleventhPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * QuebecView binds the generic.
     */
    public IQuebecPresenter<QuebecView> createQuebecPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new QuebecPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * MikeThirdView is the type argument.
     */
    public IMikeThirdPresenter<MikeThirdView> createMikeThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new MikeThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * NovemberTwelfthView is the type argument; eight parameters.
     */
    public INovemberTwelfthPresenter<NovemberTwelfthView> createNovemberTwelfthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new NovemberTwelfthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * Of the two Romeo methods, this one adds a TransactionRepository; createRomeoSecondPresenter
     * does not.
     */
    public IRomeoFirstPresenter<RomeoFirstView> createRomeoFirstPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo, TransactionRepository transRepo) {
        return new RomeoFirstPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * OmicronFifthView is the type argument.
     */
    public IOmicronFifthPresenter<OmicronFifthView> createOmicronFifthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new OmicronFifthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * The signature wraps after the opening parenthesis but keeps the usual parameter order,
     * ending with TransactionRepository.
     */
    public INovemberThirteenthPresenter<NovemberThirteenthView> createNovemberThirteenthPresenter(
            PrefRepository prefRepository, CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi,
            CategoryRepository catRepo, TransactionStatsRepository statsRepo, SummaryRepository summaryRepo,
            TransactionRepository transRepo) {
        // Eight arguments, mapped as in the other TransactionRepository methods.
        return new NovemberThirteenthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo);
    }

    /**
     * Object is the type argument here, while createNuFirstPresenter uses NuFirstView.
     */
    public INuSecondPresenter<Object> createNuSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new NuSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * IotaSecondView binds the generic.
     */
    public IIotaSecondPresenter<IotaSecondView> createIotaSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new IotaSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Takes both extras, TransactionRepository eighth and Hasher ninth. This matches the
     * ChiTwelfth factory's order. The signature wraps differently, but the argument mapping is the
     * same as everywhere else: context first, CompositeDisposable second, preferences third.
     */
    public INovemberFourteenthPresenter<NovemberFourteenthView> createNovemberFourteenthPresenter(
            PrefRepository prefRepository, CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi,
            CategoryRepository catRepo, TransactionStatsRepository statsRepo, SummaryRepository summaryRepo,
            TransactionRepository transRepo, Hasher hasher) {
        // Positions four to nine pass straight through from the signature; only the context,
        // container and preferences are reordered.
        return new NovemberFourteenthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo, transRepo, hasher);
    }

    /**
     * RomeoSecondView is the type argument; no TransactionRepository here.
     */
    public IRomeoSecondPresenter<RomeoSecondView> createRomeoSecondPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new RomeoSecondPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * IotaThirdView is the type argument; all three Iota methods take seven parameters.
     */
    public IIotaThirdPresenter<IotaThirdView> createIotaThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new IotaThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * DeltaThirdView binds the generic.
     */
    public IDeltaThirdPresenter<DeltaThirdView> createDeltaThirdPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new DeltaThirdPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * Returns a new CompositeDisposable on every call, and the factory keeps no copy. To give several
     * presenters the same instance, call this once and pass the result to each create method.
     * Separate calls never return the same object.
     */
    public CompositeDisposable createThreadScheduler() {
        // dispose() on a CompositeDisposable disposes every Disposable it holds, and any added
        // afterwards is disposed at once. So two containers from separate calls are independent,
        // and disposing one leaves the other's contents running.
        return new CompositeDisposable();
    }

    /**
     * SierraView is the type argument; seven parameters.
     */
    public ISierraPresenter<SierraView> createSierraPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new SierraPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }

    /**
     * DeltaFourthView binds the generic. It is the last create method, with the same standard
     * mapping as every other.
     */
    public IDeltaFourthPresenter<DeltaFourthView> createDeltaFourthPresenter(PrefRepository prefRepository,
            CompositeDisposable threadScheduler, AppContext app, RequestApi requestApi, CategoryRepository catRepo,
            TransactionStatsRepository statsRepo, SummaryRepository summaryRepo) {
        return new DeltaFourthPresenter<>(app, threadScheduler, prefRepository, requestApi, catRepo, statsRepo, summaryRepo);
    }
}
