package id.co.pelsavio.brimo.di.component;

import android.content.Context;
import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.inject.AccountFactory;
import id.co.pelsavio.brimo.inject.CardRegisFactory;
import id.co.pelsavio.brimo.inject.ConfigModule;
import id.co.pelsavio.brimo.inject.DataKtpFactory;
import id.co.pelsavio.brimo.inject.KtpRegisFactory;
import id.co.pelsavio.brimo.inject.NetworkModule;
import id.co.pelsavio.brimo.inject.ProfileFactory;
import id.co.pelsavio.brimo.inject.ReportFactory;
import id.co.pelsavio.brimo.inject.SavingFactory;
import id.co.pelsavio.brimo.inject.SelfieFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory;
import id.co.pelsavio.brimo.ui.activities.CeriaActivity;
import id.co.pelsavio.brimo.ui.activities.CeriaActivityInjector;
import id.co.pelsavio.brimo.ui.activities.CetakTokenActivity;
import id.co.pelsavio.brimo.ui.activities.CetakTokenActivityInjector;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiGeneralActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiGeneralActivityInjector;
import id.co.pelsavio.brimo.ui.activities.RekeningActivity;
import id.co.pelsavio.brimo.ui.activities.RekeningActivityInjector;
import id.co.pelsavio.brimo.ui.activities.RekeningAkunActivity;
import id.co.pelsavio.brimo.ui.activities.RekeningAkunActivityInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.JenisTabunganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.JenisTabunganInjector;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;
import id.co.pelsavio.brimo.inject.CardModule;
import id.co.pelsavio.brimo.inject.module.ConfirmModule;
import id.co.pelsavio.brimo.inject.DashboardModule;
import id.co.pelsavio.brimo.inject.LoanModule;
import id.co.pelsavio.brimo.inject.PromoModule;
import id.co.pelsavio.brimo.inject.RepositoryModule;
import id.co.pelsavio.brimo.inject.SavingModule;
import id.co.pelsavio.brimo.inject.TransferModule2;
import id.co.pelsavio.brimo.inject.WithdrawModule;
import id.co.pelsavio.brimo.mvp.presenter.SplashPresenter;
import id.co.pelsavio.brimo.contract.presenter.account.AccountView;
import id.co.pelsavio.brimo.contract.presenter.dashboard.DashboardContract;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanReloadable;
import id.co.pelsavio.brimo.contract.presenter.payment.PaymentPanel;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelLoadable;
import id.co.pelsavio.brimo.contract.presenter.regis.SignPresenter;
import id.co.pelsavio.brimo.contract.presenter.regis.SuccessPresenter;
import id.co.pelsavio.brimo.mvp.presenter.transfer.TransferPresenter;
import id.co.pelsavio.brimo.mvp.view.HomeView;
import id.co.pelsavio.brimo.mvp.view.qrdagang.AccountPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.dashboard.DashboardIBView;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanView;
import id.co.pelsavio.brimo.contract.view.budget.RecurringView;
import id.co.pelsavio.brimo.contract.view.regis.SignView;
import id.co.pelsavio.brimo.contract.view.form.TransferView;
import id.co.pelsavio.brimo.ui.activities.DaftarCcActivity;
import id.co.pelsavio.brimo.ui.activities.DaftarCcActivityInjector;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivityInjector;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiTarikActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiTarikActivityInjector;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiTransferActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiTransferActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LihatLebihPromoActivity;
import id.co.pelsavio.brimo.ui.activities.LihatLebihPromoActivityInjector;
import id.co.pelsavio.brimo.ui.activities.SplashScreenActivity;
import id.co.pelsavio.brimo.ui.activities.SplashScreenActivityInjector;
import id.co.pelsavio.brimo.ui.fragments.DashboardIBFragment;
import id.co.pelsavio.brimo.ui.fragments.DashboardIBFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.SliderFirstFragment;
import id.co.pelsavio.brimo.ui.fragments.SliderFirstFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.SumberDanaFragment;
import id.co.pelsavio.brimo.ui.fragments.SumberDanaFragmentInjector;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.mvp.presenter.blokirkartu.BlokirKartuPresenter;
import id.co.pelsavio.brimo.presenter.confirmation.ConfirmationPresenter;
import id.co.pelsavio.brimo.contract.presenter.lupapin.LupaPinPresenter;
import id.co.pelsavio.brimo.contract.presenter.ardata.BukaRekeningPresenterRef;
import id.co.pelsavio.brimo.mvp.presenter.tarik.TarikPresenter;
import id.co.pelsavio.brimo.mvp.view.LupaPinFastView;
import id.co.pelsavio.brimo.contract.view.LupaPinView;
import id.co.pelsavio.brimo.mvp.view.blokirkartu.BlokirKartuView;
import id.co.pelsavio.brimo.contract.view.qr.ConfirmationView;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.mvp.view.tarik.TarikView;
import id.co.pelsavio.brimo.di.modules.AccountSecureFactory;
import id.co.pelsavio.brimo.di.modules.AccountSummaryFactory;
import id.co.pelsavio.brimo.di.modules.BlokirKartuFactory;
import id.co.pelsavio.brimo.di.modules.ConfirmationFactory;
import id.co.pelsavio.brimo.inject.DatabaseModule;
import id.co.pelsavio.brimo.di.modules.DepositoFormFactory;
import id.co.pelsavio.brimo.di.modules.InquiryFactory;
import id.co.pelsavio.brimo.di.modules.RekeningFactory;
import id.co.pelsavio.brimo.di.modules.TarikFactory;
import id.co.pelsavio.brimo.ui.activities.DepositoActivity;
import id.co.pelsavio.brimo.ui.activities.DepositoActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LoginActivity;
import id.co.pelsavio.brimo.ui.activities.LoginActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LupaPinActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LupaPinFastActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinFastActivityInjector;
import id.co.pelsavio.brimo.ui.activities.SyaratKetentuanActivity;
import id.co.pelsavio.brimo.ui.activities.SyaratKetentuanActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahAnggaranActivity;
import id.co.pelsavio.brimo.ui.activities.TambahAnggaranActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarAsuransiActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarAsuransiActivityInjector;
import id.co.pelsavio.brimo.ui.fragments.DashboardNonIBFragment;
import id.co.pelsavio.brimo.ui.fragments.DashboardNonIBFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.qrdagang.DashboardMerchantFragment;
import id.co.pelsavio.brimo.ui.fragments.qrdagang.DashboardMerchantFragmentInjector;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideAccountListPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideAllPromoPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideAppContextFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideAsuransiPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideCatatanPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideCategoryPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideDisposableFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideKonfirmasiTransferPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvidePollingPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvidePromoCategoryPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideRekeningPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideSyaratKetentuanPresenterFactory;
import id.co.pelsavio.brimo.mvp.presenter.transfer.KonfirmasiTransferPresenter;
import id.co.pelsavio.brimo.contract.presenter.inquiry.SyaratKetentuanPresenter;
import id.co.pelsavio.brimo.contract.view.insurance.AsuransiView;
import id.co.pelsavio.brimo.contract.view.budget.CatatanView;
import id.co.pelsavio.brimo.contract.view.panel.CategoryView;
import id.co.pelsavio.brimo.contract.view.budget.PollingView;
import id.co.pelsavio.brimo.contract.view.promo.AllPromoView;
import id.co.pelsavio.brimo.contract.view.deposit.AccountListView;
import id.co.pelsavio.brimo.ui.activities.DetailPromoActivity;
import id.co.pelsavio.brimo.ui.activities.DetailPromoActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LupaPinInputDataActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinInputDataActivityInjector;
import id.co.pelsavio.brimo.ui.activities.MutasiActivity;
import id.co.pelsavio.brimo.ui.activities.MutasiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.NotificationListActivity;
import id.co.pelsavio.brimo.ui.activities.NotificationListActivityInjector;
import id.co.pelsavio.brimo.ui.activities.NotificationRouterActivity;
import id.co.pelsavio.brimo.ui.activities.NotificationRouterActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarBrivaActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarBrivaActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarCicilanActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarCicilanActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarKreditActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarKreditActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarPascaActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarPascaActivityInjector;
import id.co.pelsavio.brimo.ui.customviews.dialog.PromoNotifDialog;
import id.co.pelsavio.brimo.ui.customviews.dialog.PromoNotifInjector;
import id.co.pelsavio.brimo.ui.fragments.DetailFragment;
import id.co.pelsavio.brimo.ui.fragments.DetailFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.DetailMutasiFragment;
import id.co.pelsavio.brimo.ui.fragments.DetailMutasiFragmentInjector;
import id.co.pelsavio.brimo.di.module.AccountPresenterFactory;
import id.co.pelsavio.brimo.di.module.AppContextFactory;
import id.co.pelsavio.brimo.di.module.BillPresenterFactory;
import id.co.pelsavio.brimo.di.module.CardPresenterFactory;
import id.co.pelsavio.brimo.di.module.HistoryPresenterFactory;
import id.co.pelsavio.brimo.di.module.LoanPresenterFactory;
import id.co.pelsavio.brimo.di.module.PaymentPresenterFactory;
import id.co.pelsavio.brimo.di.module.FormCicilanPresenterFactory;
import id.co.pelsavio.brimo.di.module.PlnPresenterFactory;
import id.co.pelsavio.brimo.di.module.SchedulerFactory;
import id.co.pelsavio.brimo.di.module.TelevisiPresenterFactory;
import id.co.pelsavio.brimo.di.module.TransactionPresenterFactory;
import id.co.pelsavio.brimo.di.module.PinDialogPresenterFactory;
import id.co.pelsavio.brimo.di.module.BrivaPresenterFactory;
import id.co.pelsavio.brimo.di.module.TransferPresenterFactory;
import id.co.pelsavio.brimo.contract.presenter.transfer.HistoryPresenter;
import id.co.pelsavio.brimo.presenter.pln.PlnPresenter;
import id.co.pelsavio.brimo.presenter.TransactionPresenter;
import id.co.pelsavio.brimo.ui.activities.EditAlliasActivity;
import id.co.pelsavio.brimo.ui.activities.EditAlliasActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivity;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormAsuransiActivity;
import id.co.pelsavio.brimo.ui.activities.FormAsuransiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.PendingPulsaActivity;
import id.co.pelsavio.brimo.ui.activities.PendingPulsaActivityInjector;
import id.co.pelsavio.brimo.ui.activities.PendingTransferBankLainActivity;
import id.co.pelsavio.brimo.ui.activities.PendingTransferBankLainActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarPlnActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarPlnActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTelevisiActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTelevisiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTelkomActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTelkomActivityInjector;
import id.co.pelsavio.brimo.ui.fragments.PendapatanFragment;
import id.co.pelsavio.brimo.ui.fragments.PendapatanFragmentInjector;
import id.co.pelsavio.brimo.contract.view.lupapin.CardView;
import id.co.pelsavio.brimo.contract.view.transfer.HistoryView;
import id.co.pelsavio.brimo.inject.BrivaModule;
import id.co.pelsavio.brimo.inject.CicilanModule;
import id.co.pelsavio.brimo.inject.DaftarModule;
import id.co.pelsavio.brimo.di.module.DetailModule;
import id.co.pelsavio.brimo.inject.DigitalSavingModule;
import id.co.pelsavio.brimo.inject.DplkModule;
import id.co.pelsavio.brimo.inject.PengeluaranModule;
import id.co.pelsavio.brimo.inject.PresenterModule;
import id.co.pelsavio.brimo.inject.WalletDetailModule;
import id.co.pelsavio.brimo.inject.WalletModule;
import id.co.pelsavio.brimo.mvp.presenter.kredit.BrivaComponent;
import id.co.pelsavio.brimo.mvp.presenter.pasca.BrizziComponent;
import id.co.pelsavio.brimo.mvp.presenter.deposito.CicilanComponent;
import id.co.pelsavio.brimo.contract.presenter.bill.BillPanel;
import id.co.pelsavio.brimo.mvp.presenter.qrdagang.DashboardProvider;
import id.co.pelsavio.brimo.mvp.presenter.detail.DetailContract;
import id.co.pelsavio.brimo.mvp.presenter.dplk.DplkComponent;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelReloadable;
import id.co.pelsavio.brimo.presenter.notification.NotificationPresenter;
import id.co.pelsavio.brimo.mvp.view.kredit.BrivaPresenter;
import id.co.pelsavio.brimo.mvp.view.pasca.BrizziPresenter;
import id.co.pelsavio.brimo.mvp.view.deposito.CicilanPresenter;
import id.co.pelsavio.brimo.mvp.view.pulsa.DaftarPresenter;
import id.co.pelsavio.brimo.mvp.view.qrdagang.DashboardPresenter;
import id.co.pelsavio.brimo.mvp.view.detail.DetailData;
import id.co.pelsavio.brimo.mvp.view.dplk.DplkPresenter;
import id.co.pelsavio.brimo.contract.view.budget.IncomeItem;
import id.co.pelsavio.brimo.ui.callback.action.ToggleListener;
import id.co.pelsavio.brimo.contract.view.notification.NotificationView;
import id.co.pelsavio.brimo.ui.activities.FormBrivaActivity;
import id.co.pelsavio.brimo.ui.activities.FormBrivaActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormBrizziActivity;
import id.co.pelsavio.brimo.ui.activities.FormBrizziActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormCicilanActivity;
import id.co.pelsavio.brimo.ui.activities.FormCicilanActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTransferActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTransferActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarWalletActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarWalletActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDplkActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDplkActivityInjector;
import id.co.pelsavio.brimo.ui.fragments.PengeluaranFragment;
import id.co.pelsavio.brimo.ui.fragments.PengeluaranFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.PickIncomeFragment;
import id.co.pelsavio.brimo.ui.fragments.PickIncomeFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.PickKategoryFragment;
import id.co.pelsavio.brimo.ui.fragments.PickKategoryFragmentInjector;
import id.co.pelsavio.brimo.di.module.ProvideAliasPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideExpensePresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideIncomePresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideLoginPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvidePaymentPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvidePresenterHolderFactory;
import id.co.pelsavio.brimo.di.module.ProvideProfilePresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideReceiptPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideTransferPresenterFactory;
import id.co.pelsavio.brimo.ui.activities.FormDonasiActivity;
import id.co.pelsavio.brimo.ui.activities.FormDonasiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormDplkActivity;
import id.co.pelsavio.brimo.ui.activities.FormDplkActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormEditSavedActivity;
import id.co.pelsavio.brimo.ui.activities.FormEditSavedActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormKaiActivity;
import id.co.pelsavio.brimo.ui.activities.FormKaiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.PilihAtmActivity;
import id.co.pelsavio.brimo.ui.activities.PilihAtmActivityInjector;
import id.co.pelsavio.brimo.ui.activities.PilihanKantorTerdekatActivity;
import id.co.pelsavio.brimo.ui.activities.PilihanKantorTerdekatActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahTransferAliasActivity;
import id.co.pelsavio.brimo.ui.activities.TambahTransferAliasActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TapBrizziAktivasiActivity;
import id.co.pelsavio.brimo.ui.activities.TapBrizziAktivasiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TapBrizziAktivasiNonUserActivity;
import id.co.pelsavio.brimo.ui.activities.TapBrizziAktivasiNonUserActivityInjector;
import id.co.pelsavio.brimo.ui.activities.base.CheckPointBinder;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PilihKantorActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PilihKantorInjector;
import id.co.pelsavio.brimo.ui.fragments.PickPaymentFragment;
import id.co.pelsavio.brimo.ui.fragments.PickPaymentFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.TransaksiPemasukanFragment;
import id.co.pelsavio.brimo.ui.fragments.TransaksiPemasukanFragmentInjector;
import id.co.pelsavio.brimo.inject.BillFactory;
import id.co.pelsavio.brimo.inject.CardFactory;
import id.co.pelsavio.brimo.di.module.CardView2Factory;
import id.co.pelsavio.brimo.di.module.ExpensePanelFactory;
import id.co.pelsavio.brimo.di.module.LoanExtendedFactory;
import id.co.pelsavio.brimo.inject.LoanFactory;
import id.co.pelsavio.brimo.inject.PresenterModule2;
import id.co.pelsavio.brimo.inject.StatementFactory;
import id.co.pelsavio.brimo.inject.TopUpFactory;
import id.co.pelsavio.brimo.di.module.TransferDetailFactory;
import id.co.pelsavio.brimo.contract.presenter.payment.AtmPresenter;
import id.co.pelsavio.brimo.contract.presenter.card.CardView2;
import id.co.pelsavio.brimo.contract.presenter.extended.ExtendedPanelThree;
import id.co.pelsavio.brimo.contract.presenter.extended.ExtendedPanelTwo;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanExtendedView;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanPanelAlt;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanStatusView;
import id.co.pelsavio.brimo.contract.presenter.transfer.TransferDetailView;
import id.co.pelsavio.brimo.presenter.transfer.ValidationPresenter;
import id.co.pelsavio.brimo.mvp.presenter.wallet.TambahWalletContract;
import id.co.pelsavio.brimo.contract.view.payment.AtmView;
import id.co.pelsavio.brimo.contract.view.payment.ExpenseCategory;
import id.co.pelsavio.brimo.contract.view.payment.PaymentMethod;
import id.co.pelsavio.brimo.contract.view.account.AccountInquiryView;
import id.co.pelsavio.brimo.ui.callback.login.ValidationListener;
import id.co.pelsavio.brimo.ui.callback.data.DataListener;
import id.co.pelsavio.brimo.ui.activities.FormKreditActivity;
import id.co.pelsavio.brimo.ui.activities.FormKreditActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormPascaBayarActivity;
import id.co.pelsavio.brimo.ui.activities.FormPascaBayarActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormPlnTokenActivity;
import id.co.pelsavio.brimo.ui.activities.FormPlnTokenActivityInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewKameraSelfieDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewKameraSelfieInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewKtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewKtpInjector;
import id.co.pelsavio.brimo.ui.fragments.PilihanKodePosFragment;
import id.co.pelsavio.brimo.ui.fragments.PilihanKodePosFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.TransaksiPengeluaranFragment;
import id.co.pelsavio.brimo.ui.fragments.TransaksiPengeluaranFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.TransferAliasFragment;
import id.co.pelsavio.brimo.ui.fragments.TransferAliasFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.TransferFragment;
import id.co.pelsavio.brimo.ui.fragments.TransferFragmentInjector;
import id.co.pelsavio.brimo.di.module.BudgetPanelFactory;
import id.co.pelsavio.brimo.di.module.CommonPresenterFactory;
import id.co.pelsavio.brimo.di.module.FormPresenterFactory;
import id.co.pelsavio.brimo.di.module.IncomePanelFactory;
import id.co.pelsavio.brimo.di.module.KodePosPresenterFactory;
import id.co.pelsavio.brimo.di.module.NearbyPresenterFactory;
import id.co.pelsavio.brimo.di.module.SavingFormPresenterFactory;
import id.co.pelsavio.brimo.di.module.TaskPresenterFactory;
import id.co.pelsavio.brimo.mvp.presenter.donasi.TaskPresenter;
import id.co.pelsavio.brimo.mvp.presenter.form.FormPresenter;
import id.co.pelsavio.brimo.contract.presenter.payment.PresenterContract;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelFlagged;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelMessageable;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelTagged;
import id.co.pelsavio.brimo.mvp.view.donasi.DonasiView;
import id.co.pelsavio.brimo.contract.view.payment.NearbyView;
import id.co.pelsavio.brimo.contract.view.budget.BudgetItem;
import id.co.pelsavio.brimo.contract.view.budget.ExpenseTransaction;
import id.co.pelsavio.brimo.contract.view.budget.IncomeTransaction;
import id.co.pelsavio.brimo.ui.activities.FormPulsaPaketActivity;
import id.co.pelsavio.brimo.ui.activities.FormPulsaPaketActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormQrActivity;
import id.co.pelsavio.brimo.ui.activities.FormQrActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormTarikTunaiActivity;
import id.co.pelsavio.brimo.ui.activities.FormTarikTunaiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.WaitingActivity;
import id.co.pelsavio.brimo.ui.activities.WaitingActivityInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewKtpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewNpwpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewNpwpInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewSelfieActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewSelfieInjector;
import dagger.internal.DoubleCheck;
import id.co.pelsavio.brimo.di.module.CetakTokenPresenterFactory;
import id.co.pelsavio.brimo.di.module.EditSavedPresenterFactory;
import id.co.pelsavio.brimo.di.module.EmailOtpPresenterFactory;
import id.co.pelsavio.brimo.di.module.DashboardPresenterFactory;
import id.co.pelsavio.brimo.di.module.InboxFilterPresenterFactory;
import id.co.pelsavio.brimo.di.module.KaiPresenterFactory;
import id.co.pelsavio.brimo.di.module.LupaPinConfirmPresenterFactory;
import id.co.pelsavio.brimo.di.module.LupaPinFastPresenterFactory;
import id.co.pelsavio.brimo.di.module.LupaPinInputPresenterFactory;
import id.co.pelsavio.brimo.di.module.LupaPinPresenterFactory;
import id.co.pelsavio.brimo.di.module.LupaPinVerifyPresenterFactory;
import id.co.pelsavio.brimo.di.module.OnboardingDataPresenterFactory;
import id.co.pelsavio.brimo.di.module.OnboardingFormPresenterFactory;
import id.co.pelsavio.brimo.di.module.OtpPresenterFactory;
import id.co.pelsavio.brimo.di.module.PinPresenterFactory;
import id.co.pelsavio.brimo.di.module.SplashPresenterFactory;
import id.co.pelsavio.brimo.mvp.presenter.EditSavedPresenter;
import id.co.pelsavio.brimo.contract.presenter.regis.PinPresenter;
import id.co.pelsavio.brimo.mvp.presenter.kai.KaiPresenter;
import id.co.pelsavio.brimo.contract.presenter.lupapin.EmailOtpPresenter;
import id.co.pelsavio.brimo.contract.presenter.lupapin.LupaPinConfirmPresenter;
import id.co.pelsavio.brimo.contract.presenter.regis.OtpPresenter;
import id.co.pelsavio.brimo.mvp.presenter.inbox.CetakTokenPresenter;
import id.co.pelsavio.brimo.contract.presenter.activity.InquiryContract;
import id.co.pelsavio.brimo.mvp.presenter.waiting.WaitingContract;
import id.co.pelsavio.brimo.mvp.view.EditSavedView;
import id.co.pelsavio.brimo.contract.view.PinView;
import id.co.pelsavio.brimo.ui.callback.click.ClickListener;
import id.co.pelsavio.brimo.contract.view.lupapin.LupaPinConfirmView;
import id.co.pelsavio.brimo.contract.view.lupapin.LupaPinOtpView;
import id.co.pelsavio.brimo.contract.view.lupapin.LupaPinVerifEmailView;
import id.co.pelsavio.brimo.ui.callback.navigation.NavigationListener;
import id.co.pelsavio.brimo.ui.callback.screen.ScreenListener;
import id.co.pelsavio.brimo.ui.activities.FormTelevisiActivity;
import id.co.pelsavio.brimo.ui.activities.FormTelevisiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormTelkomActivity;
import id.co.pelsavio.brimo.ui.activities.FormTelkomActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormTransferActivity;
import id.co.pelsavio.brimo.ui.activities.FormTransferActivityInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewTandaTanganDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewTandaTanganInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewVideoDSActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewVideoActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewVideoInjector;
import id.co.pelsavio.brimo.di.module.ProvideAppContextFactory;
import id.co.pelsavio.brimo.di.module.ProvideBillViewFactory;
import id.co.pelsavio.brimo.di.module.ProvideFormKreditPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideFormPascaBayarPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideNpwpUploadPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvidePaymentViewFactory;
import id.co.pelsavio.brimo.di.module.ProvideSchedulerFactory;
import id.co.pelsavio.brimo.di.module.ProvideTandaTanganPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideTransactionInputPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideTransactionResultPresenterFactory;
import id.co.pelsavio.brimo.contract.presenter.ardata.NpwpUploadPresenter;
import id.co.pelsavio.brimo.contract.presenter.ardata.TandaTanganPresenter;
import id.co.pelsavio.brimo.mvp.presenter.kredit.FormKreditPresenter;
import id.co.pelsavio.brimo.mvp.presenter.formpascabayar.FormPascaBayarPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.NpwpPreviewView;
import id.co.pelsavio.brimo.contract.view.ardata.TandaTanganPreviewView;
import id.co.pelsavio.brimo.ui.activities.FormTransferAliasActivity;
import id.co.pelsavio.brimo.ui.activities.FormTransferAliasActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormWalletActivity;
import id.co.pelsavio.brimo.ui.activities.FormWalletActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InboxFilterActivity;
import id.co.pelsavio.brimo.ui.activities.InboxFilterActivityInjector;
import id.co.pelsavio.brimo.ui.activities.PusatBantuanActivity;
import id.co.pelsavio.brimo.ui.activities.PusatBantuanActivityInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataAlamatActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataAlamatInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataDiriActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataKeuanganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataLainKontakActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ArDataDiriCallbackSetter;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ArDataKeuanganCallbackSetter;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ArDataLainKontakCallbackSetter;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ProdukTabunganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ProdukTabunganInjector;
import id.co.pelsavio.brimo.ui.activities.qrdagang.HistoryMerchantActivity;
import id.co.pelsavio.brimo.ui.activities.qrdagang.HistoryPresenterInjector;
import id.co.pelsavio.brimo.ui.activities.qrdagang.QrScannerActivity;
import id.co.pelsavio.brimo.ui.activities.qrdagang.QrScannerPresenterInjector;
import id.co.pelsavio.brimo.ui.fragments.ProfileFragment;
import id.co.pelsavio.brimo.ui.fragments.ProfileFragmentInjector;
import id.co.pelsavio.brimo.di.module.ProdukTabunganPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProfilePresenterFactory;
import id.co.pelsavio.brimo.di.module.QrFormPresenterFactory;
import id.co.pelsavio.brimo.di.module.SummaryPresenterFactory;
import id.co.pelsavio.brimo.di.module.TarikTunaiPresenterFactory;
import id.co.pelsavio.brimo.di.module.VideoUploadPresenterFactory;
import id.co.pelsavio.brimo.ui.activities.InfoDplkActivity;
import id.co.pelsavio.brimo.ui.activities.InfoKursActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptTarikActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataPekerjaanActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataTambahanActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataTambahanInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARKonfirmasiActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARKonfirmasiInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARSetoranAwalActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARSetoranAwalInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ArDataPekerjaanCallbackSetter;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.InfoDokumenActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.InfoDokumenInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegBrimoPasswordActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegBrimoPasswordInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegDocARActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegDocARInjector;
import id.co.pelsavio.brimo.ui.activities.InfoDplkActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InfoKursActivityInjector;
import id.co.pelsavio.brimo.ui.activities.ReceiptActivityInjector;
import id.co.pelsavio.brimo.ui.activities.ReceiptTarikActivityInjector;
import id.co.pelsavio.brimo.ui.fragments.InboxFragment;
import id.co.pelsavio.brimo.ui.fragments.InboxFragmentInjector;
import id.co.pelsavio.brimo.di.module.FormWalletPresenterProvider;
import id.co.pelsavio.brimo.di.module.HelpPresenterProvider;
import id.co.pelsavio.brimo.di.module.ListPresenterProvider;
import id.co.pelsavio.brimo.di.module.PaymentPresenterProvider;
import id.co.pelsavio.brimo.di.module.QrScanPresenterProvider;
import id.co.pelsavio.brimo.di.module.RegPasswordPresenterProvider;
import id.co.pelsavio.brimo.di.module.TarikPresenterProvider;
import id.co.pelsavio.brimo.di.module.TransferDataPresenterProvider;
import id.co.pelsavio.brimo.contract.presenter.ardata.RegPresenter;
import id.co.pelsavio.brimo.mvp.presenter.formwallet.FormWalletContract;
import id.co.pelsavio.brimo.contract.presenter.help.HelpPresenterContract;
import id.co.pelsavio.brimo.contract.presenter.transfer.QrScanPresenter;
import id.co.pelsavio.brimo.mvp.presenter.tarik.Presenter;
import id.co.pelsavio.brimo.contract.view.ardata.RegPasswordView;
import id.co.pelsavio.brimo.contract.view.help.HelpView;
import id.co.pelsavio.brimo.ui.callback.action.ActionListener;
import id.co.pelsavio.brimo.contract.view.transfer.QrScanView;
import id.co.pelsavio.brimo.mvp.view.tariktunai.TarikView2;
import id.co.pelsavio.brimo.contract.view.transfer.TransferData;
import id.co.pelsavio.brimo.ui.activities.AllPromoActivity;
import id.co.pelsavio.brimo.ui.activities.AllPromoActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InfoRekeningActivity;
import id.co.pelsavio.brimo.ui.activities.InfoRekeningActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InfoSahamActivity;
import id.co.pelsavio.brimo.ui.activities.InfoSahamActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InfoSaldoBrizzi;
import id.co.pelsavio.brimo.ui.activities.InfoSaldoBrizziInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARSyaratKetentuanActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARSyaratKetentuanInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegHpWaitingDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegHpWaitingInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegProgressVerifikasiDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegProgressVerifikasiInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegSuccessBrimoActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegSuccessBrimoCallbackSetter;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegSuccessVerifikasiCallbackSetter;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegSuccessVerifikasiDSActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKartuActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKartuInjector;
import id.co.pelsavio.brimo.ui.fragments.AnggaranFragment;
import id.co.pelsavio.brimo.ui.fragments.AnggaranFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.qrdagang.AkunMerchantFragment;
import id.co.pelsavio.brimo.ui.fragments.qrdagang.AkunMerchantFragmentInjector;
import id.co.pelsavio.brimo.di.module.DsAccountPresenterFactory;
import id.co.pelsavio.brimo.di.module.DsConfirmationPresenterFactory;
import id.co.pelsavio.brimo.di.module.DsFormPresenterFactory;
import id.co.pelsavio.brimo.di.module.DsInquiryPresenterFactory;
import id.co.pelsavio.brimo.di.module.DsResultPresenterFactory;
import id.co.pelsavio.brimo.di.module.GeneralPresenterFactory;
import id.co.pelsavio.brimo.di.module.OnboardingPresenterFactory;
import id.co.pelsavio.brimo.ui.activities.BlokirKartuActivity;
import id.co.pelsavio.brimo.ui.activities.BlokirKartuActivityInjector;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.BukaRekeningActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.BukaRekeningInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.InputDataKtpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrNpwpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrNpwpCallbackSetter;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrSelfieDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrSelfieCallbackSetter;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrVideoDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrVideoCallbackSetter;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKtpInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputKontakActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputKontakInjector;
import id.co.pelsavio.brimo.di.module.ARDataKeuanganFactory;
import id.co.pelsavio.brimo.di.module.ChangeFactory;
import id.co.pelsavio.brimo.di.module.ContactFormFactory;
import id.co.pelsavio.brimo.di.module.ItemFactory;
import id.co.pelsavio.brimo.di.module.RegProgressFactory;
import id.co.pelsavio.brimo.di.module.RegSuccessFactory;
import id.co.pelsavio.brimo.di.module.RegSuccessInfoFactory;
import id.co.pelsavio.brimo.di.module.RegSuccessVerifikasiFactory;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.ARDataKeuanganPresenter;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.MvpPresenter;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.RegProgressPresenter;
import id.co.pelsavio.brimo.contract.presenter.ardata.RegSuccessPresenter;
import id.co.pelsavio.brimo.contract.presenter.ardata.RegSuccessVerifikasiPresenter;
import id.co.pelsavio.brimo.contract.presenter.saham.SahamPresenter;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ARDataKeuanganView;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ContactFormView;
import id.co.pelsavio.brimo.contract.view.digitalsaving.RegProgressView;
import id.co.pelsavio.brimo.contract.view.ardata.RegSuccessVerifikasiView;
import id.co.pelsavio.brimo.ui.callback.item.ChangeListener;
import id.co.pelsavio.brimo.ui.callback.item.ItemListener;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganActivityInjector;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganDetailActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganDetailActivityInjector;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganEditActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganEditActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InquiryBrizziActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryBrizziActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralCloseActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralCloseActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralOpenActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralOpenActivityInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisPasswordActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisPasswordInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisProgressVerifikasi;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisProgressVerifikasiInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSignActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSignInjector;
import id.co.pelsavio.brimo.di.module.ArDataFactory;
import id.co.pelsavio.brimo.di.module.DataPekerjaanFactory;
import id.co.pelsavio.brimo.di.module.DigitalSavingFactory;
import id.co.pelsavio.brimo.di.module.DocListFactory;
import id.co.pelsavio.brimo.di.module.PromoFactory;
import id.co.pelsavio.brimo.di.module.RegNpwpFactory;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanPanel;
import id.co.pelsavio.brimo.contract.presenter.ardata.ArDataPresenter;
import id.co.pelsavio.brimo.contract.presenter.ardata.DataPekerjaanPresenter;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.DocListPresenter;
import id.co.pelsavio.brimo.contract.presenter.PresenterHolder;
import id.co.pelsavio.brimo.mvp.view.brizzi.BrizziView;
import id.co.pelsavio.brimo.contract.view.ardata.ArFormView;
import id.co.pelsavio.brimo.contract.view.ardata.DataPekerjaanView;
import id.co.pelsavio.brimo.contract.view.digitalsaving.DigitalSavingView;
import id.co.pelsavio.brimo.contract.view.digitalsaving.RegNpwpView;
import id.co.pelsavio.brimo.ui.activities.CekBrizziDariLuarActivity;
import id.co.pelsavio.brimo.ui.activities.CekBrizziDariLuarActivityInjector;
import id.co.pelsavio.brimo.ui.activities.CekBrizziDuaActivity;
import id.co.pelsavio.brimo.ui.activities.CekBrizziDuaActivityInjector;
import id.co.pelsavio.brimo.ui.activities.CekBrizziSatuActivity;
import id.co.pelsavio.brimo.ui.activities.CekBrizziSatuActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InquiryPlnTokenActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryPlnTokenActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InquiryQrActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryQrActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InquiryTransferActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryTransferActivityInjector;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSuccessActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSuccessInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisVerifikasiDataActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisVerifikasiDataInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisWaitingActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisWaitingInjector;
import id.co.pelsavio.brimo.di.component.subcomponent.SubcomponentFactory;
import id.co.pelsavio.brimo.di.factory.ContextModule;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormNosavedActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.adapters.otp.PinDotAdapter;
import id.co.pelsavio.brimo.di.component.auth.AuthComponent;
import id.co.pelsavio.brimo.di.component.otp.OtpComponent;
import id.co.pelsavio.brimo.di.module.ThreadSchedulerFactory;
import id.co.pelsavio.brimo.di.factory.ContextAdapterFactory;
import id.co.pelsavio.brimo.di.factory.ContextGridLayoutManager6Factory;
import id.co.pelsavio.brimo.di.factory.ContextKeypadAdapterFactory;
import id.co.pelsavio.brimo.di.factory.ContextPinAdapterFactory;
import id.co.pelsavio.brimo.di.factory.ContextSecondGridLayoutManager6Factory;
import id.co.pelsavio.brimo.di.factory.ContextSpacingDecorationFactory;
import id.co.pelsavio.brimo.di.factory.GridLayoutManagerFactory;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiPinActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiPinActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LupaPinConfirmActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinConfirmActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LupaPinKonfirmasiActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinKonfirmasiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LupaPinOtpActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinOtpActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LupaPinVerifEmailActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinVerifEmailActivityInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegOtpEmailDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegOtpEmailInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegOtpSolsatoDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegOtpSolsatoInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisOtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisOtpInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSolsatoActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSolsatoInjector;
import id.co.pelsavio.brimo.ui.fragments.PinFragment;
import id.co.pelsavio.brimo.ui.activities.InfoSaldoBrizziNonUserActivity;
import id.co.pelsavio.brimo.ui.activities.InfoSaldoBrizziNonUserActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LoginTambahBaruActivity;
import id.co.pelsavio.brimo.ui.activities.LoginTambahBaruActivityInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisUsernameActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisUsernameInjector;
import id.co.pelsavio.brimo.ui.fragments.PinFragmentInjector;

/*
 * Component implementation that builds presenters from the module and the
 * parent component, and injects them into activities.
 */
public final class ActivityComponentImpl implements AppComponent {

    /**
     * Collects the two required inputs for ActivityComponentImpl. Each setter overwrites the
     * earlier value, so the last call wins.
     */
    public static final class Builder {
        private ServiceFactory module;
        private BaseComponent component;

        /**
         * The constructor is private, so a Builder can be created only from inside
         * ActivityComponentImpl.
         */
        private Builder() {}

        /**
         * Rejects null here, so a NullPointerException points at the caller that passed it rather
         * than surfacing later in build().
         */
        public Builder appModule(ServiceFactory module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Same null rule as appModule: a null component fails at this call, not at build time.
         */
        public Builder dependencies(BaseComponent component) {
            Preconditions.checkNotNull(component);
            this.component = component;
            return this;
        }

        public Builder setAppModule(ServiceFactory module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setDependencies(BaseComponent dependencies) {
            this.component = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Both appModule and dependencies must have been called first. checkBuilderRequirement
         * throws IllegalStateException naming the class whose value is unset, so a half-configured
         * builder never yields a component.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(module, ServiceFactory.class);
            Preconditions.checkBuilderRequirement(component, BaseComponent.class);
            // The constructor takes the module first and the component second, the reverse of the
            // order the setters are usually called in.
            return new ActivityComponentImpl(module, component);
        }
    }
    private Provider<BrimoRequestApi> requestApiProvider;
    private Provider<CompositeDisposable> disposableProvider;
    private Provider<AppContext> schedulerProvider;
    private Provider<PrefRepository> prefRepositoryProvider;
    private Provider<SummaryRepository> summaryRepositoryProvider;
    private Provider<TransactionStatsRepository> statsRepositoryProvider;
    private Provider<CategoryRepository> categoryRepositoryProvider;
    private Provider<CetakTokenPresenter<NavigationListener>> cetakTokenPresenterProvider;
    private Provider<Context> contextProvider;
    private Provider<InquiryContract<Object>> inquiryPresenterProvider;
    /**
     * Both fields are final and set once in the constructor. Every presenter built here reads its
     * repositories from this same parent component and module.
     */
    private final BaseComponent component;
    private final ServiceFactory module;

    /**
     * The fields are assigned before initialize runs, so anything reached from initialize that
     * reads this.component or this.module sees them already set.
     */
    private ActivityComponentImpl(ServiceFactory module, BaseComponent component) {
        this.component = component;
        this.module = module;
        this.baseComponent = component;
        this.appModule = module;
        initialize(module, component);
    }

    /**
     * Builds a new presenter on every call and caches nothing here. Each injection gets whatever
     * the factory and the parent component return at that moment. The same nine-value recipe is
     * repeated for every presenter below.
     */
    private id.co.pelsavio.brimo.contract.presenter.digitalsaving.DataListContract<id.co.pelsavio.brimo.contract.view.digitalsaving.ProductListView> getJenisTabunganPresenter() {
        // Values are fetched in a fixed order, starting with requestApi. If one check fails, the
        // component methods after it are never called.
        BrimoRequestApi requestApi = component.requestApi();
        // The parent component declares these methods as non-null. A null breaks that contract and
        // stops here with a NullPointerException carrying this message, instead of failing later
        // inside the presenter.
        Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
        // NetworkModule.provide and ConfigModule.provide run again on every call. They take only
        // the module, never the parent component, and are not null-checked here.
        CompositeDisposable disposable = NetworkModule.provide(module);
        AppContext scheduler = ConfigModule.provide(module);
        PrefRepository prefRepository = component.prefRepository();
        Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = component.summaryRepository();
        Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = component.statsRepository();
        Preconditions.checkNotNull(statsRepository, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = component.categoryRepository();
        Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionRepository transactionRepository = component.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        // The arguments must stay in this order to match SavingFactory.provide's parameters.
        // Several share no type relation, so a swap can still compile only where types coincide.
        // Check the factory signature before reordering.
        return SavingFactory.provide(module, requestApi, disposable, scheduler, prefRepository, summaryRepository, statsRepository, categoryRepository, transactionRepository);
    }

    /**
     * Same construction as getJenisTabunganPresenter, with the result built by CardRegisFactory. A new
     * presenter is produced on each call.
     */
    private id.co.pelsavio.brimo.contract.presenter.regis.CardRegisPresenter<id.co.pelsavio.brimo.contract.view.regis.CardRegisView> createInputDataKartuPresenter() {
        BrimoRequestApi requestApi = component.requestApi();
        Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
        CompositeDisposable disposable = NetworkModule.provide(module);
        AppContext scheduler = ConfigModule.provide(module);
        PrefRepository prefRepository = component.prefRepository();
        Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = component.summaryRepository();
        Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = component.statsRepository();
        Preconditions.checkNotNull(statsRepository, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = component.categoryRepository();
        Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionRepository transactionRepository = component.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        // The argument order matches the other factories, so the nine-value list can be kept
        // identical across all of them.
        return CardRegisFactory.provide(module, requestApi, disposable, scheduler, prefRepository, summaryRepository, statsRepository, categoryRepository, transactionRepository);
    }

    /**
     * Same nine inputs, built by ReportFactory. Any null from the parent component stops
     * construction before the factory is reached.
     */
    private id.co.pelsavio.brimo.contract.presenter.ardata.AddressPresenter<id.co.pelsavio.brimo.contract.view.ardata.AddressView> createArDataAlamatPresenter() {
        BrimoRequestApi requestApi = component.requestApi();
        Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
        CompositeDisposable disposable = NetworkModule.provide(module);
        AppContext scheduler = ConfigModule.provide(module);
        PrefRepository prefRepository = component.prefRepository();
        Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = component.summaryRepository();
        Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = component.statsRepository();
        Preconditions.checkNotNull(statsRepository, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = component.categoryRepository();
        Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionRepository transactionRepository = component.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return ReportFactory.provide(module, requestApi, disposable, scheduler, prefRepository, summaryRepository, statsRepository, categoryRepository, transactionRepository);
    }

    /**
     * Puts the presenter into the activity and returns the same activity instance so calls can be
     * chained. The presenter is obtained anew for each injection.
     */
    private CeriaActivity injectCeriaActivity2(CeriaActivity activity) {
        CeriaActivityInjector.injectDependency(activity, getCeriaPresenter());
        return activity;
    }

    /**
     * Returns the activity it was given after setting its presenter through JenisTabunganInjector.
     */
    private JenisTabunganActivity injectJenisTabunganActivity2(JenisTabunganActivity activity) {
        JenisTabunganInjector.injectPresenter(activity, getJenisTabunganPresenter());
        return activity;
    }

    /**
     * A fresh presenter is requested each time an activity is injected. Two RekeningActivity
     * instances therefore get separate presenters unless getRekeningPresenter shares one.
     */
    private RekeningActivity injectRekeningActivity2(RekeningActivity activity) {
        RekeningActivityInjector.setPresenter(activity, getRekeningPresenter());
        return activity;
    }

    /**
     * Same recipe as the other presenter builders, ending in ProfileFactory.
     */
    private id.co.pelsavio.brimo.contract.presenter.ardata.PersonalPresenter<id.co.pelsavio.brimo.contract.view.ardata.PersonalDataView> createArDataDiriPresenter() {
        BrimoRequestApi requestApi = component.requestApi();
        Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
        CompositeDisposable disposable = NetworkModule.provide(module);
        AppContext scheduler = ConfigModule.provide(module);
        PrefRepository prefRepository = component.prefRepository();
        Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = component.summaryRepository();
        Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = component.statsRepository();
        Preconditions.checkNotNull(statsRepository, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = component.categoryRepository();
        Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionRepository transactionRepository = component.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return ProfileFactory.provide(module, requestApi, disposable, scheduler, prefRepository, summaryRepository, statsRepository, categoryRepository, transactionRepository);
    }

    /**
     * Same recipe, ending in SelfieFactory. All nine inputs are gathered before the factory is
     * called.
     */
    private id.co.pelsavio.brimo.contract.presenter.regis.SuccessPresenter<CheckPointListener> previewSelfiePresenter() {
        BrimoRequestApi requestApi = component.requestApi();
        Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
        CompositeDisposable disposable = NetworkModule.provide(module);
        AppContext scheduler = ConfigModule.provide(module);
        PrefRepository prefRepository = component.prefRepository();
        Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = component.summaryRepository();
        Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = component.statsRepository();
        Preconditions.checkNotNull(statsRepository, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = component.categoryRepository();
        Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionRepository transactionRepository = component.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return SelfieFactory.provide(module, requestApi, disposable, scheduler, prefRepository, summaryRepository, statsRepository, categoryRepository, transactionRepository);
    }

    /**
     * Same recipe, ending in DataKtpFactory.
     */
    private id.co.pelsavio.brimo.contract.presenter.ardata.RegFormPresenter<CheckPointListener> previewKtpPresenter() {
        BrimoRequestApi requestApi = component.requestApi();
        Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
        CompositeDisposable disposable = NetworkModule.provide(module);
        AppContext scheduler = ConfigModule.provide(module);
        PrefRepository prefRepository = component.prefRepository();
        Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = component.summaryRepository();
        Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = component.statsRepository();
        Preconditions.checkNotNull(statsRepository, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = component.categoryRepository();
        Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionRepository transactionRepository = component.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return DataKtpFactory.provide(module, requestApi, disposable, scheduler, prefRepository, summaryRepository, statsRepository, categoryRepository, transactionRepository);
    }

    /**
     * Unlike the other injectors, this one goes through cetakTokenPresenterProvider. Whether it
     * hands out a shared or a new presenter is decided where that provider is assigned, not by
     * this method.
     */
    private CetakTokenActivity injectCetakTokenActivity2(CetakTokenActivity activity) {
        CetakTokenActivityInjector.injectDependency(activity, cetakTokenPresenterProvider.get());
        return activity;
    }

    /**
     * Returns the same activity after the presenter from getKonfirmasiGeneralPresenter is set on
     * it.
     */
    private KonfirmasiGeneralActivity injectKonfirmasiGeneralActivity2(KonfirmasiGeneralActivity activity) {
        KonfirmasiGeneralActivityInjector.setPresenter(activity, getKonfirmasiGeneralPresenter());
        return activity;
    }

    /**
     * Returns the same activity after the presenter from getRekeningAkunPresenter is set on it.
     */
    private RekeningAkunActivity injectRekeningAkunActivity2(RekeningAkunActivity activity) {
        RekeningAkunActivityInjector.setPresenter(activity, getRekeningAkunPresenter());
        return activity;
    }

    /**
     * Same recipe, ending in AccountFactory. A change to the parent component's repository set
     * must be mirrored in every builder of this shape.
     */
    private id.co.pelsavio.brimo.contract.presenter.transfer.ITransferPresenter<id.co.pelsavio.brimo.contract.view.form.FormView> createFormTransferAliasPresenter() {
        BrimoRequestApi requestApi = component.requestApi();
        Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
        CompositeDisposable disposable = NetworkModule.provide(module);
        AppContext scheduler = ConfigModule.provide(module);
        PrefRepository prefRepository = component.prefRepository();
        Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = component.summaryRepository();
        Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = component.statsRepository();
        Preconditions.checkNotNull(statsRepository, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = component.categoryRepository();
        Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionRepository transactionRepository = component.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return AccountFactory.provide(module, requestApi, disposable, scheduler, prefRepository, summaryRepository, statsRepository, categoryRepository, transactionRepository);
    }

    /**
     * Same recipe, ending in KtpRegisFactory. Like the others, it performs five null checks on
     * parent values and none on the two module-provided values.
     */
    private id.co.pelsavio.brimo.contract.presenter.regis.KtpRegisPresenter<id.co.pelsavio.brimo.contract.view.regis.KtpRegisView> createInputDataKtpPresenter() {
        BrimoRequestApi requestApi = component.requestApi();
        Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
        CompositeDisposable disposable = NetworkModule.provide(module);
        AppContext scheduler = ConfigModule.provide(module);
        PrefRepository prefRepository = component.prefRepository();
        Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = component.summaryRepository();
        Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = component.statsRepository();
        Preconditions.checkNotNull(statsRepository, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = component.categoryRepository();
        Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionRepository transactionRepository = component.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return KtpRegisFactory.provide(module, requestApi, disposable, scheduler, prefRepository, summaryRepository, statsRepository, categoryRepository, transactionRepository);
    }

  /**
   * Passed as the first argument to every static provide call below, including the scheduler and
   * app-context providers.
   */
  private final ServiceFactory appModule;

  /**
   * Read with get() on every splash injection, so it must be assigned before
   * injectSplashScreenActivity2 runs, or that call throws NullPointerException.
   */
  private javax.inject.Provider<SplashPresenter<HomeView>> splashProvider;

  /**
   * Read with get() on every dashboard activity injection, so it must be assigned before
   * injectDashboardIBActivity2 runs.
   */
  private javax.inject.Provider<DashboardContract<DashboardIBView>> dashboardIBPresenterProvider;

  private javax.inject.Provider<CategoryRepository> splashOldProvider2;

  /**
   * Eight-argument variant: unlike the seven-argument factories, it also passes the
   * TransactionRepository taken from getCacheComponent().
   */
  private id.co.pelsavio.brimo.contract.presenter.ardata.ArConfirmationPresenter<id.co.pelsavio.brimo.contract.view.ardata.ArConfirmationView> createArKonfirmasiPresenter() {
    ServiceFactory module = appModule;
    // checkNotNull throws NullPointerException with this message when the getter returns null, so
    // construction stops before any module is called.
    PrefRepository prefRepository = Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    // Built fresh on each call through the static module method. If a later null check fails, this
    // value and the app context are simply discarded.
    CompositeDisposable disposables = NetworkModule.provideThreadScheduler(module);
    AppContext appContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionRepository transactionRepository = Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method");
    // Arguments are positional and match the module method's parameter order. They all have
    // distinct types, so swapping two of them fails to compile instead of wiring the wrong
    // dependency.
    return ConfirmModule.provideConfirmPresenter(module, prefRepository, disposables, appContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
  }

  /**
   * A new card presenter is built for every injected instance. Nothing here shares one presenter
   * across activities.
   */
  private DaftarCcActivity injectDaftarCcActivity2(DaftarCcActivity instance) {
    DaftarCcActivityInjector.injectDependency(instance, createCardFactory());
    return instance;
  }

  private KonfirmasiTarikActivity injectKonfirmasiTarikActivity2(KonfirmasiTarikActivity instance) {
    KonfirmasiTarikActivityInjector.setPresenter(instance, createTarikFactory());
    return instance;
  }

  private SliderFirstFragment injectSliderFirstFragment2(SliderFirstFragment instance) {
    SliderFirstFragmentInjector.setSliderPresenter(instance, createGreetingPresenter());
    return instance;
  }

  /**
   * This Provider is the account presenter type, not javax.inject.Provider. That is why its
   * package is spelled out in full.
   */
  private id.co.pelsavio.brimo.mvp.presenter.qrdagang.Provider<id.co.pelsavio.brimo.mvp.view.qrdagang.AccountPresenter> createDashboardPresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepository = Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposables = NetworkModule.provideThreadScheduler(module);
    AppContext appContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    // Seven arguments. TransactionRepository is not requested, so a null from getCacheComponent()
    // cannot fail this factory.
    return DashboardModule.provideDashboardPresenter(module, prefRepository, disposables, appContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository);
  }

  /**
   * Same seven dependencies as the dashboard factory, but the result comes from
   * TransferModule2.provideLoanReloadable.
   */
  private LoanReloadable<id.co.pelsavio.brimo.mvp.view.brizzi.BrizziInquiryView> createInquiryBrizziPresenter() {
    ServiceFactory module = appModule;
    PrefRepository prefRepository = Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposables = NetworkModule.provideThreadScheduler(module);
    AppContext appContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    return TransferModule2.provideLoanReloadable(module, prefRepository, disposables, appContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository);
  }

  /**
   * Eight-argument variant delegating to SavingModule. A null from any of the six checked getters
   * aborts it.
   */
  private SignPresenter<SignView> createRegisSignPresenter() {
    ServiceFactory module = appModule;
    PrefRepository prefRepository = Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposables = NetworkModule.provideThreadScheduler(module);
    AppContext appContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionRepository transactionRepository = Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method");
    return SavingModule.provideSignPresenter(module, prefRepository, disposables, appContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
  }

  private DashboardIBActivity injectDashboardIBActivity2(DashboardIBActivity instance) {
    // get() is called once per injection. Whether each call yields a new presenter or a shared one
    // depends on how dashboardIBPresenterProvider was built.
    DashboardIBActivityInjector.injectDependency(instance, dashboardIBPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter comes from createKonfirmasiTransferPresenter() on every call. Nothing is cached between
   * injections.
   */
  private KonfirmasiTransferActivity injectKonfirmasiTransferActivity2(
      KonfirmasiTransferActivity instance) {
    KonfirmasiTransferActivityInjector.setTransferPresenter(instance, createKonfirmasiTransferPresenter());
    return instance;
  }

  private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
    // get() is called once per injection, and the activity receives whatever splashProvider
    // returns at that moment.
    SplashScreenActivityInjector.setSplashPresenter(instance, splashProvider.get());
    return instance;
  }

  /**
   * Seven-argument variant delegating to RepositoryModule, with no TransactionRepository lookup.
   */
  private PanelLoadable<id.co.pelsavio.brimo.contract.view.budget.RecurringView> anggaranPresenter() {
    ServiceFactory module = appModule;
    PrefRepository prefRepository = Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposables = NetworkModule.provideThreadScheduler(module);
    AppContext appContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    return RepositoryModule.providePanelLoadable(module, prefRepository, disposables, appContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository);
  }

  /**
   * Seven-argument variant delegating to WithdrawModule. The view type is InquiryView, the type
   * the screen's field takes.
   */
  private PaymentPanel<InquiryView> createInquiryPlnTokenPresenter() {
    ServiceFactory module = appModule;
    PrefRepository prefRepository = Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposables = NetworkModule.provideThreadScheduler(module);
    AppContext appContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    return WithdrawModule.providePaymentPanel(module, prefRepository, disposables, appContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository);
  }

  /**
   * Eight-argument variant delegating to LoanModule. Its view type is CheckPointListener, the
   * type the screen's field takes.
   */
  private SuccessPresenter<CheckPointListener> createRegisSuccessPresenter() {
    ServiceFactory module = appModule;
    PrefRepository prefRepository = Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposables = NetworkModule.provideThreadScheduler(module);
    AppContext appContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionRepository transactionRepository = Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method");
    return LoanModule.provideSuccessPresenter(module, prefRepository, disposables, appContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
  }

  /**
   * The presenter is created per fragment instance through createDashboardIBPresenter().
   */
  private DashboardIBFragment injectDashboardIBFragment2(DashboardIBFragment instance) {
    DashboardIBFragmentInjector.setDashboardIBPresenter(instance, createDashboardIBPresenter());
    return instance;
  }

  /**
   * The presenter is created per activity instance through createLihatLebihPromoPresenter().
   */
  private LihatLebihPromoActivity injectLihatLebihPromoActivity2(
      LihatLebihPromoActivity instance) {
    LihatLebihPromoActivityInjector.setPromoPresenter(instance, createLihatLebihPromoPresenter());
    return instance;
  }

  /**
   * The presenter is created per fragment instance through createSumberDanaPresenter().
   */
  private SumberDanaFragment injectSumberDanaFragment2(SumberDanaFragment instance) {
    SumberDanaFragmentInjector.setFundSourcePresenter(instance, createSumberDanaPresenter());
    return instance;
  }

  /**
   * Eight-argument variant delegating to CardModule. It is the only factory here returning
   * AccountView<CheckPointListener>.
   */
  private AccountView<CheckPointListener> createSecurityPresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepository = Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposables = NetworkModule.provideThreadScheduler(module);
    AppContext appContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    // Checked last, so a null here surfaces only after the five earlier getters have already
    // succeeded.
    TransactionRepository transactionRepository = Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method");
    return CardModule.provideAccountView(module, prefRepository, disposables, appContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
  }

  /**
   * Seven-argument variant delegating to PromoModule. It returns a TransferPresenter despite the
   * module name.
   */
  private TransferPresenter<TransferView> createInquiryTransferPresenter() {
    ServiceFactory module = appModule;
    PrefRepository prefRepository = Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposables = NetworkModule.provideThreadScheduler(module);
    AppContext appContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    return PromoModule.provideTransferPresenter(module, prefRepository, disposables, appContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository);
  }
    private Provider<CategoryRepository> repositoryProvider;
    private Provider<id.co.pelsavio.brimo.contract.presenter.lupapin.InquiryPresenterContract<LupaPinFastView>> lupaPinFastPresenterProvider;
    private Provider<LupaPinPresenter<LupaPinView>> lupaPinPresenterProvider;

    private id.co.pelsavio.brimo.contract.presenter.ardata.ViewPresenter<id.co.pelsavio.brimo.contract.view.ardata.SavingInfoView> createInfoDokumenPresenter() {
        // Nine arguments: the cache component is appended after the util component. Most other
        // presenter builders here pass eight.
        return AccountSummaryFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Writes the presenter into the fragment and returns the same instance, so the caller keeps
     * working with the object it passed in.
     */
    private DashboardMerchantFragment injectDashboardMerchantFragment2(DashboardMerchantFragment fragment) {
        DashboardMerchantFragmentInjector.injectPresenter(fragment, dashboardMerchantPresenter());
        return fragment;
    }

    private LoginActivity injectLoginActivity2(LoginActivity activity) {
        LoginActivityInjector.injectPresenter(activity, loginPresenter());
        return activity;
    }

    private SyaratKetentuanActivity injectSyaratKetentuanActivity2(SyaratKetentuanActivity activity) {
        SyaratKetentuanActivityInjector.setPresenter(activity, syaratKetentuanPresenter());
        return activity;
    }

    private id.co.pelsavio.brimo.contract.presenter.account.AccountPanel<InquiryView> createInquiryGeneralPresenter() {
        // Arguments are evaluated left to right, so every component getter is checked before the
        // factory runs. Preconditions.checkNotNull throws NullPointerException with the given
        // message on the first null it meets, so the factory is never handed a null. The factory
        // and both module providers are called again on every call, and nothing here keeps the
        // result between calls.
        return InquiryFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private id.co.pelsavio.brimo.contract.presenter.inforekening.RekeningPresenter<id.co.pelsavio.brimo.contract.view.inforekening.RekeningView> createInfoRekeningPresenterFactory() {
        return RekeningFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private id.co.pelsavio.brimo.mvp.presenter.dplk.DplkPresenter<id.co.pelsavio.brimo.mvp.view.dplk.DplkView> createInfoDplkPresenter() {
        // This factory takes ten arguments: the usual eight, then the cache component, then the
        // hasher. Arguments are positional, so adding or reordering a getter here must
        // match the factory's parameter order exactly.
        return AccountSecureFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getHasher(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same pattern as the merchant dashboard: a presenter is built on each injection and the same
     * fragment is returned.
     */
    private DashboardNonIBFragment injectDashboardNonIBFragment2(DashboardNonIBFragment fragment) {
        DashboardNonIBFragmentInjector.injectPresenter(fragment, dashboardNonIBPresenter());
        return fragment;
    }

    private LupaPinActivity injectLupaPinActivity2(LupaPinActivity activity) {
        // Unlike most screens here, this presenter comes from a provider field rather than a
        // builder method, so whether repeated injections share one presenter is decided by that
        // provider. The field must be assigned before injection runs, otherwise get() throws
        // NullPointerException.
        LupaPinActivityInjector.injectPresenter(activity, lupaPinPresenterProvider.get());
        return activity;
    }

    private TambahAnggaranActivity injectTambahAnggaranActivity2(TambahAnggaranActivity activity) {
        TambahAnggaranActivityInjector.setPresenter(activity, anggaranPresenter());
        return activity;
    }

    private id.co.pelsavio.brimo.mvp.presenter.blokirkartu.BlokirKartuPresenter<id.co.pelsavio.brimo.mvp.view.blokirkartu.BlokirKartuView> createBlokirKartuPresenter() {
        return BlokirKartuFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private id.co.pelsavio.brimo.contract.presenter.qr.InquiryQrPresenter<id.co.pelsavio.brimo.contract.view.qr.ConfirmationView> createInquiryQrPresenter() {
        return ConfirmationFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private id.co.pelsavio.brimo.contract.presenter.dashboard.DashboardIBContract<id.co.pelsavio.brimo.contract.view.dashboard.DashboardData> createDashboardIBPresenter() {
        return DepositoFormFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The presenter is built at injection time, so a null component getter surfaces here as
     * NullPointerException rather than when the activity starts.
     */
    private DepositoActivity injectDepositoActivity2(DepositoActivity activity) {
        DepositoActivityInjector.injectDependency(activity, depositoPresenter());
        return activity;
    }

    private LupaPinFastActivity injectLupaPinFastActivity2(LupaPinFastActivity activity) {
        // Same rule as LupaPinActivity: lupaPinFastPresenterProvider must be assigned before this
        // runs, and that provider decides whether injections share a presenter.
        LupaPinFastActivityInjector.injectPresenter(activity, lupaPinFastPresenterProvider.get());
        return activity;
    }

    private TambahDaftarAsuransiActivity injectTambahDaftarAsuransiActivity2(TambahDaftarAsuransiActivity activity) {
        TambahDaftarAsuransiActivityInjector.setAsuransiPresenter(activity, asuransiPresenter());
        return activity;
    }

    private id.co.pelsavio.brimo.contract.presenter.ardata.BukaRekeningPresenterRef<CheckPointListener> createBukaRekeningPresenter() {
        // Built through DatabaseModule.provide with the same nine arguments as
        // createInfoDokumenPresenter, including the cache component. The view parameter of the result
        // is Object.
        return DatabaseModule.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private id.co.pelsavio.brimo.mvp.presenter.tarik.TarikPresenter<id.co.pelsavio.brimo.mvp.view.tarik.TarikView> createTarikFactory() {
        return TarikFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

  /**
   * Builds the presenter anew on each call and keeps no reference to it. Any sharing between
   * callers would have to come from the factory or the parent component.
   */
  private id.co.pelsavio.brimo.mvp.presenter.rekening.RekeningPresenter<id.co.pelsavio.brimo.mvp.view.rekening.RekeningView> getRekeningPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    // checkNotNull throws NullPointerException with this message. A parent component that returns
    // null despite its non-null contract fails here, before the value is handed to a presenter.
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    // The disposable and context come from the module rather than the parent component, so they
    // are not null-checked here.
    CompositeDisposable disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    // Arguments must follow the factory's parameter order: module, prefs, disposable, context,
    // API, category, stats, summary. All seven dependencies are fetched and checked before this
    // call, so a null one stops construction before any presenter is built.
    return ServiceFactory_ProvideRekeningPresenterFactory.provideRekeningPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * Returns the fragment it was given so the call can be chained. The presenter is requested again
   * on every injection.
   */
  private DetailFragment injectDetailFragment2(DetailFragment fragment) {
    DetailFragmentInjector.setDetailPresenter(fragment, getDetailPresenter());
    return fragment;
  }

  /**
   * Returns the activity it was given so the call can be chained.
   */
  private LupaPinInputDataActivity injectLupaPinInputDataActivity2(LupaPinInputDataActivity activity) {
    // If the provider field has not been assigned by the time an activity is injected, get()
    // throws NullPointerException.
    LupaPinInputDataActivityInjector.injectDependency(activity, lupaPinInputPresenterProvider.get());
    return activity;
  }

  private TambahDaftarBrivaActivity injectTambahDaftarBrivaActivity2(TambahDaftarBrivaActivity activity) {
    TambahDaftarBrivaActivityInjector.setBrivaPresenter(activity, getBrivaPresenter());
    return activity;
  }

  /**
   * Same dependency set and argument order as getRekeningPresenter; only the factory differs. When
   * a shared dependency changes, every builder in this class needs the same change.
   */
  private id.co.pelsavio.brimo.contract.presenter.panel.PanelDismissable<id.co.pelsavio.brimo.contract.view.budget.CatatanView> createCatatanKeuanganEditPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvideCatatanPresenterFactory.provideCatatanPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * Like the other builders, this makes one fresh round of component lookups per call. A transfer
   * confirmation screen injected twice gets two presenters unless the factory shares them.
   */
  private id.co.pelsavio.brimo.mvp.presenter.transfer.KonfirmasiTransferPresenter<id.co.pelsavio.brimo.mvp.view.transfer.TransferView2> createKonfirmasiTransferPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvideKonfirmasiTransferPresenterFactory.provideKonfirmasiTransferPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * The account list presenter receives the full repository set even if it uses only part of it.
   * Removing an argument here means changing the factory signature too.
   */
  private id.co.pelsavio.brimo.contract.presenter.deposit.BalanceInquiryContract<id.co.pelsavio.brimo.contract.view.deposit.AccountListView> createSumberDanaPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvideAccountListPresenterFactory.provideAccountListPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * The fragment and MutasiActivity each call getMutasiPresenter on their own. They hold the same
   * presenter only if that getter returns a shared one.
   */
  private DetailMutasiFragment injectDetailMutasiFragment2(DetailMutasiFragment fragment) {
    DetailMutasiFragmentInjector.setMutasiPresenter(fragment, getMutasiPresenter());
    return fragment;
  }

  /**
   * See injectDetailMutasiFragment: this call asks for its own Mutasi presenter rather than
   * reusing the fragment's.
   */
  private MutasiActivity injectMutasiActivity2(MutasiActivity activity) {
    MutasiActivityInjector.injectDependency(activity, getMutasiPresenter());
    return activity;
  }

  /**
   * Returns the activity it was given so the call can be chained.
   */
  private TambahDaftarCicilanActivity injectTambahDaftarCicilanActivity2(TambahDaftarCicilanActivity activity) {
    TambahDaftarCicilanActivityInjector.setCicilanPresenter(activity, getCicilanPresenter());
    return activity;
  }

  /**
   * Same checked-then-built sequence as the other presenter builders. A null from any of the five
   * component getters aborts before the factory runs.
   */
  private id.co.pelsavio.brimo.contract.presenter.panel.PanelNavigable<id.co.pelsavio.brimo.contract.view.panel.CategoryView> createCatatanKeuanganDetailPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvideCategoryPresenterFactory.provideCategoryPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * Builds the all-promo presenter with the same eight arguments in the same order as the other
   * builders.
   */
  private id.co.pelsavio.brimo.contract.presenter.login.LoginPanel<id.co.pelsavio.brimo.contract.view.promo.AllPromoView> createAllPromoPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvideAllPromoPresenterFactory.provideAllPromoPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * The terms presenter takes the same eight arguments as the others. Its factory lives in the
   * same module, so appModule must be the instance the factory expects.
   */
  private id.co.pelsavio.brimo.contract.presenter.inquiry.SyaratKetentuanPresenter<InquiryView> syaratKetentuanPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvideSyaratKetentuanPresenterFactory.provideSyaratKetentuanPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * Returns the activity it was given so the call can be chained.
   */
  private DetailPromoActivity injectDetailPromoActivity2(DetailPromoActivity activity) {
    DetailPromoActivityInjector.injectDependency(activity, getDetailPromoPresenter());
    return activity;
  }

  /**
   * The presenter is requested at injection time, so each new NotificationListActivity instance
   * triggers a fresh lookup.
   */
  private NotificationListActivity injectNotificationListActivity2(NotificationListActivity activity) {
    NotificationListActivityInjector.injectDependency(activity, getNotificationListPresenter());
    return activity;
  }

  private TambahDaftarKreditActivity injectTambahDaftarKreditActivity2(TambahDaftarKreditActivity activity) {
    TambahDaftarKreditActivityInjector.injectDependency(activity, getKreditPresenter());
    return activity;
  }

  /**
   * Same checked-then-built sequence as the other builders. The disposable is requested from the
   * module on every call, not held in a field here.
   */
  private id.co.pelsavio.brimo.contract.presenter.panel.PanelPlain<id.co.pelsavio.brimo.contract.view.budget.PollingView> createCatatanKeuanganPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvidePollingPresenterFactory.providePollingPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * Builds the promo category presenter with the standard argument order; keep it in step with the
   * other builders.
   */
  private id.co.pelsavio.brimo.contract.presenter.login.LoginActions<id.co.pelsavio.brimo.contract.view.promo.PromoDetailView> createLihatLebihPromoPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvidePromoCategoryPresenterFactory.providePromoCategoryPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * Builds the insurance presenter with the standard argument order. Any null from the parent
   * component surfaces here as NullPointerException.
   */
  private id.co.pelsavio.brimo.contract.presenter.insurance.TransferView<id.co.pelsavio.brimo.contract.view.insurance.AsuransiView> asuransiPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvideAsuransiPresenterFactory.provideAsuransiPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * Dialogs are injected the same way as activities, and the dialog is returned for chaining.
   */
  private PromoNotifDialog injectPromoNotifDialog2(PromoNotifDialog dialog) {
    PromoNotifInjector.setPresenter(dialog, getPromoNotifDialogPresenter());
    return dialog;
  }

  /**
   * Returns the activity it was given so the call can be chained.
   */
  private NotificationRouterActivity injectNotificationRouterActivity2(NotificationRouterActivity activity) {
    NotificationRouterActivityInjector.injectDependency(activity, getNotificationRouterPresenter());
    return activity;
  }

  /**
   * Returns the activity it was given so the call can be chained.
   */
  private TambahDaftarPascaActivity injectTambahDaftarPascaActivity2(TambahDaftarPascaActivity activity) {
    TambahDaftarPascaActivityInjector.injectDependency(activity, getPascaPresenter());
    return activity;
  }

  /**
   * Builds an AccountPresenter on each call. Nothing here caches the result, so two calls give two
   * separate provide() calls with their own fetched dependencies.
   */
  private id.co.pelsavio.brimo.contract.presenter.loan.LoanView<InquiryView> createAccountFactory() {
    ServiceFactory module = appModule;
    // A null here throws NullPointerException with this message before any later lookup runs, so
    // the presenter factory is never reached with a missing store.
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    // The scheduler and app context come from the module, not the component, and are not
    // null-checked in this method.
    CompositeDisposable scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    // Arguments are positional and must follow the factory's parameter order: module, preferences,
    // scheduler, app context, API, category, stats, summary.
    return AccountPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Builds a TransactionPresenter from the same eight dependencies, fetched in the same order as
   * the account presenter.
   */
  private id.co.pelsavio.brimo.contract.presenter.PinContract<Object> createPinPresenter() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    // The request API is read from the component on every call, so each presenter gets whatever
    // the component returns at that moment.
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return PinDialogPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Builds a LoanPresenter. Any component method returning null aborts construction at the first
   * failing check.
   */
  private id.co.pelsavio.brimo.contract.presenter.fastmenu.IGreetingPresenter<id.co.pelsavio.brimo.ui.callback.login.ErrorListener> createGreetingPresenter() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return LoanPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Sets the presenter on the given activity and returns the same instance so the caller can keep
   * using it. The activity must not be null.
   */
  private EditAlliasActivity injectEditAlliasActivity2(EditAlliasActivity activity) {
    EditAlliasActivityInjector.injectDependency(activity, createEditAliasPresenter());
    return activity;
  }

  /**
   * Sets the presenter on the fragment. The fragment's presenter is unset until this runs.
   */
  private PendapatanFragment injectPendapatanFragment2(PendapatanFragment fragment) {
    PendapatanFragmentInjector.setIncomePresenter(fragment, createPendapatanPresenter());
    return fragment;
  }

  /**
   * Sets the presenter on the PLN registration activity and returns the same object.
   */
  private TambahDaftarPlnActivity injectTambahDaftarPlnActivity2(TambahDaftarPlnActivity activity) {
    TambahDaftarPlnActivityInjector.injectDependency(activity, createTambahDaftarPlnPresenter());
    return activity;
  }

  /**
   * Builds a PaymentPresenter. The null checks run in a fixed order: preferences, API, category,
   * stats, summary.
   */
  private id.co.pelsavio.brimo.contract.presenter.loan.LoanActions<id.co.pelsavio.brimo.mvp.view.brizzi.BrizziView> createPaymentFactory() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return PaymentPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Builds a HistoryPresenter with the same dependency set as the other presenters in this
   * component.
   */
  private id.co.pelsavio.brimo.contract.presenter.transfer.HistoryPresenter<id.co.pelsavio.brimo.contract.view.transfer.HistoryView> createHistoryMerchantPresenter() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return HistoryPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Builds a PlnPresenter. Each call fetches all component dependencies again instead of reusing
   * earlier ones.
   */
  private id.co.pelsavio.brimo.mvp.presenter.televisi.TelevisionPresenter<id.co.pelsavio.brimo.mvp.view.televisi.TelevisionView> createTambahDaftarTelevisiPresenter() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return PlnPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Sets the presenter on the fast menu activity. The presenter is built at injection time, not
   * when the activity is created.
   */
  private FastMenuActivity injectFastMenuActivity2(FastMenuActivity activity) {
    FastMenuActivityInjector.injectPresenter(activity, createFastMenuPresenter());
    return activity;
  }

  /**
   * Sets the presenter on the pending pulsa activity and returns that same activity.
   */
  private PendingPulsaActivity injectPendingPulsaActivity2(PendingPulsaActivity activity) {
    PendingPulsaActivityInjector.injectDependency(activity, createPendingPulsaPresenter());
    return activity;
  }

  /**
   * Sets the presenter on the television registration activity.
   */
  private TambahDaftarTelevisiActivity injectTambahDaftarTelevisiActivity2(
      TambahDaftarTelevisiActivity activity) {
    TambahDaftarTelevisiActivityInjector.injectDependency(activity, createTambahDaftarTelevisiPresenter());
    return activity;
  }

  /**
   * Builds a CardPresenter. A null from any component method surfaces here as a
   * NullPointerException, not later inside the presenter.
   */
  private PresenterHolder<id.co.pelsavio.brimo.contract.view.ceria.CeriaView> createCardFactory() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return CardPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Builds a BillPresenter through BillPresenterFactory. The method name does not change which
   * factory is used.
   */
  private id.co.pelsavio.brimo.mvp.presenter.telkom.TelkomPresenter<id.co.pelsavio.brimo.contract.view.form.FormView> getTelkomPresenter() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return BillPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Builds a TransferPresenter. Adding a dependency to its factory means adding it here in the
   * matching position.
   */
  private id.co.pelsavio.brimo.mvp.presenter.transfer.TambahTransferPresenter<id.co.pelsavio.brimo.mvp.view.transfer.TambahTransferView> createTransferFactory() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return TransferPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Sets the presenter on the insurance form activity and returns it.
   */
  private FormAsuransiActivity injectFormAsuransiActivity2(FormAsuransiActivity activity) {
    FormAsuransiActivityInjector.injectDependency(activity, createFormAsuransiPresenter());
    return activity;
  }

  /**
   * Sets the presenter on the pending transfer activity.
   */
  private PendingTransferBankLainActivity injectPendingTransferBankLainActivity2(
      PendingTransferBankLainActivity activity) {
    PendingTransferBankLainActivityInjector.injectDependency(activity, createPendingTransferBankLainPresenter());
    return activity;
  }

  /**
   * Sets the presenter on the Telkom registration activity and returns it.
   */
  private TambahDaftarTelkomActivity injectTambahDaftarTelkomActivity2(TambahDaftarTelkomActivity activity
      ) {
    TambahDaftarTelkomActivityInjector.injectDependency(activity, createTambahDaftarTelkomPresenter());
    return activity;
  }

  /**
   * Builds a TelevisiPresenter. As with the other factories, the module goes first and the summary
   * repository last.
   */
  private id.co.pelsavio.brimo.mvp.presenter.televisi.TelevisiPresenterImpl<id.co.pelsavio.brimo.contract.view.form.FormView> getTelevisiPresenter() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    CompositeDisposable scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return TelevisiPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Java evaluates arguments left to right, so a null from getApiComponent throws before the
   * scheduler, the context or any later getter is reached. Preconditions.checkNotNull throws a
   * NullPointerException carrying the given message, so a null getter fails here rather than later
   * inside the presenter. The method stores nothing, so every call goes back to
   * WalletModule.create.
   */
  private id.co.pelsavio.brimo.contract.presenter.confirmation.IConfirmationStatusPresenter<ToggleListener> getNotificationRouterPresenter() {
    return WalletModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Every module create call takes the same eight arguments in the same order: appModule, API,
   * scheduler, context, preference store, service, repository, util. They are matched by position,
   * so the order must follow the module's parameter list.
   */
  private DplkComponent<DplkPresenter> createDplkComponent() {
    return DplkModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only the presenter dependency is set here; the returned object is the argument itself.
   */
  private FormBrivaActivity injectFormBriva(FormBrivaActivity instance) {
    FormBrivaActivityInjector.injectDependency(instance, createFormBrivaComponent());
    return instance;
  }

  /**
   * A presenter is created for each injection, so two fragments never receive the same result from
   * this call.
   */
  private PengeluaranFragment injectPengeluaran(PengeluaranFragment instance) {
    PengeluaranFragmentInjector.setExpensePresenter(instance, createPengeluaranPresenter());
    return instance;
  }

  private TambahDaftarTransferActivity injectTambahDaftarTransfer(
      TambahDaftarTransferActivity instance) {
    TambahDaftarTransferActivityInjector.injectDependency(instance, createTransferFactory());
    return instance;
  }

  /**
   * The result comes from DigitalSavingModule.create and has the type
   * DashboardProvider<DashboardPresenter>.
   */
  private id.co.pelsavio.brimo.mvp.presenter.qrdagang.DashboardProvider<id.co.pelsavio.brimo.mvp.view.qrdagang.DashboardPresenter> dashboardMerchantPresenter() {
    return DigitalSavingModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The result comes from PengeluaranModule.create and has the type
   * NotificationListPresenter<NotificationView>.
   */
  private id.co.pelsavio.brimo.contract.presenter.notification.NotificationPresenterContract<id.co.pelsavio.brimo.contract.view.notification.NotificationView> getNotificationListPresenter() {
    return PengeluaranModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * BrivaModule.create receives the same dependencies, checked for null in the same order, as the
   * other create methods.
   */
  private id.co.pelsavio.brimo.mvp.presenter.kredit.BrivaComponent<id.co.pelsavio.brimo.mvp.view.kredit.BrivaPresenter> getKreditPresenter() {
    return BrivaModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private FormBrizziActivity injectFormBrizzi(FormBrizziActivity instance) {
    FormBrizziActivityInjector.setPresenter(instance, createFormBrizziComponent());
    return instance;
  }

  private PickIncomeFragment injectPickIncome(PickIncomeFragment instance) {
    PickIncomeFragmentInjector.setPickIncomePresenter(instance, createPickIncomePresenter());
    return instance;
  }

  private TambahDaftarWalletActivity injectTambahDaftarWallet(TambahDaftarWalletActivity instance) {
    TambahDaftarWalletActivityInjector.injectDependency(instance, createTambahWalletComponent());
    return instance;
  }

  /**
   * The result comes from PresenterModule.create, so changes to that method's signature affect
   * this call.
   */
  private id.co.pelsavio.brimo.mvp.presenter.deposito.CicilanComponent<id.co.pelsavio.brimo.mvp.view.deposito.CicilanPresenter> depositoPresenter() {
    return PresenterModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The result comes from WalletDetailModule.create and has the type PanelReloadable<IncomeItem>.
   */
  private PanelReloadable<id.co.pelsavio.brimo.contract.view.budget.IncomeItem> createPendapatanPresenter() {
    return WalletDetailModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The result comes from CicilanModule.create, so changes to that method change what this
   * BrizziComponent receives.
   */
  private id.co.pelsavio.brimo.mvp.presenter.pasca.BrizziComponent<id.co.pelsavio.brimo.mvp.view.pasca.BrizziPresenter> getPascaPresenter() {
    return CicilanModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private FormCicilanActivity injectFormCicilan(FormCicilanActivity instance) {
    FormCicilanActivityInjector.setPresenter(instance, createFormCicilanComponent());
    return instance;
  }

  /**
   * The category presenter is set through PickKategoryFragmentInjector and the same fragment
   * instance is returned.
   */
  private PickKategoryFragment injectPickKategoryFragmentFields(PickKategoryFragment instance) {
    PickKategoryFragmentInjector.setPickCategoryPresenter(instance, createPickKategoryComponent());
    return instance;
  }

  /**
   * Calls createDplkComponent anew on each injection, so each activity gets its own result from
   * DplkModule.create.
   */
  private TambahDplkActivity injectTambahDplk(TambahDplkActivity instance) {
    TambahDplkActivityInjector.injectDependency(instance, createDplkComponent());
    return instance;
  }

  /**
   * DetailModule is imported from the di.module package, unlike the other modules used here, but
   * it takes the same argument list.
   */
  private DetailContract<DetailData> getDetailPresenter() {
    return DetailModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The result comes from DaftarModule.create and has the type BillPanel<DaftarPresenter>.
   */
  private BillPanel<id.co.pelsavio.brimo.mvp.view.pulsa.DaftarPresenter> createPendingPulsaPresenter() {
    return DaftarModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }


    /**
     * Builds the payment presenter. All ten create methods below follow the same pattern: read
     * five dependencies from component, derive two from appModule, then pass all eight to a
     * factory's provide method. Only the factory and the return type differ.
     */
    private id.co.pelsavio.brimo.contract.presenter.payment.PaymentCallbacks<id.co.pelsavio.brimo.mvp.view.pln.PaymentView> createTambahDaftarPlnPresenter() {
        ServiceFactory module;
        module = appModule;
        // getApiComponent returns the PrefRepository, not an API object. That value goes in as the
        // second provide argument.
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        // A null from any component getter throws NullPointerException before the factory is
        // reached, so no presenter is built from a partial set of dependencies. All five getters
        // use the same message, so only the stack trace shows which one failed.
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        CompositeDisposable threadScheduler;
        // Both derived values come from appModule. They are computed before the remaining getters
        // are checked, so a later null discards them without ever reaching the factory.
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        // getPreferenceStore returns the BrimoRequestApi, not a preference store. It is passed
        // fifth, after the AppContext.
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        // The last three getters map to repositories: getServiceComponent gives the
        // CategoryRepository, getRepositoryComponent gives the TransactionStatsRepository, and
        // getUtilComponent gives the SummaryRepository.
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        // The order is module, PrefRepository, threadScheduler, AppContext, BrimoRequestApi,
        // CategoryRepository, TransactionStatsRepository, SummaryRepository. Every create method
        // here passes the same order, so a change to one provide signature has to be repeated in
        // the others.
        return ProvidePaymentPresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }



    /**
     * Builds a PresenterHolder for a PromoListener through ProvidePresenterHolderFactory. It uses
     * the same eight arguments, in the same order, as createTambahDaftarPlnPresenter.
     */
    private PresenterHolder<id.co.pelsavio.brimo.contract.view.PromoListener> getPromoNotifDialogPresenter() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        CompositeDisposable threadScheduler;
        // threadScheduler is derived from appModule, not from component, so it is not null-checked
        // here.
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvidePresenterHolderFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }

    /**
     * Builds the AliasPresenter through ProvideAliasPresenterFactory, with the same dependency set
     * and order as the other create methods.
     */
    private id.co.pelsavio.brimo.contract.presenter.AliasPresenter<id.co.pelsavio.brimo.contract.view.AliasView> createEditAliasPresenter() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        CompositeDisposable threadScheduler;
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvideAliasPresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }

    /**
     * Builds TransferPresenter2 for TransferView3 through ProvideTransferPresenterFactory. Its
     * inputs are identical to those of the other create methods.
     */
    private id.co.pelsavio.brimo.mvp.presenter.transfer.TransferPresenter2<id.co.pelsavio.brimo.mvp.view.transfer.TransferView3> createPendingTransferBankLainPresenter() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        CompositeDisposable threadScheduler;
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvideTransferPresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }


    /**
     * Builds the ReceiptPresenter through ProvideReceiptPresenterFactory. A null from any of the
     * five component getters aborts the call before the factory runs.
     */
    private id.co.pelsavio.brimo.mvp.presenter.confirmation.ViewPresenter<id.co.pelsavio.brimo.contract.view.BaseView> createReceiptPresenter() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        CompositeDisposable threadScheduler;
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvideReceiptPresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }


    /**
     * Builds a PanelRefreshable over ExpenseItem through ProvideExpensePresenterFactory, with the
     * same eight arguments as the other create methods.
     */
    private id.co.pelsavio.brimo.contract.presenter.panel.PanelRefreshable<id.co.pelsavio.brimo.contract.view.budget.ExpenseItem> createPengeluaranPresenter() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        CompositeDisposable threadScheduler;
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvideExpensePresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }

    /**
     * Builds a LoginView over PromoListener through ProvideLoginPresenterFactory. Here
     * the presenter-side type is LoginView and the view-side type is PromoListener, the
     * reverse of what the names suggest.
     */
    private id.co.pelsavio.brimo.contract.presenter.login.LoginView<id.co.pelsavio.brimo.contract.view.PromoListener> getDetailPromoPresenter() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        CompositeDisposable threadScheduler;
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvideLoginPresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }


    /**
     * Builds the ProfilePresenter for a ResultListener through ProvideProfilePresenterFactory. In
     * the inject methods shown, this result goes to TambahTransferAliasActivity.
     */
    private id.co.pelsavio.brimo.contract.presenter.transfer.ITransferInquiryPresenter<id.co.pelsavio.brimo.ui.callback.result.ResultListener> createProfileFactory() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        CompositeDisposable threadScheduler;
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvideProfilePresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }

    /**
     * Builds an ExtendedPanelOne over IncomeCategory through ProvideIncomePresenterFactory, with
     * the same eight arguments and the same order.
     */
    private id.co.pelsavio.brimo.contract.presenter.extended.ExtendedPanelOne<id.co.pelsavio.brimo.contract.view.payment.IncomeCategory> createPickIncomePresenter() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        CompositeDisposable threadScheduler;
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvideIncomePresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }


    /**
     * Each inject method passes a newly created presenter to the screen's injector and returns the
     * same instance it was given, so the caller can keep using it. The presenter is created when
     * the method runs, not cached on this class.
     */
    private TapBrizziAktivasiActivity injectTapBrizziAktivasiActivity2(TapBrizziAktivasiActivity instance) {
        TapBrizziAktivasiActivityInjector.injectDependency(instance, createTapBrizziPresenterFactory());
        return instance;
    }

    /**
     * The fragment receives its income-transaction presenter through a setter-style injector call,
     * not injectDependency.
     */
    private TransaksiPemasukanFragment injectTransaksiPemasukanFragment2(TransaksiPemasukanFragment instance) {
        TransaksiPemasukanFragmentInjector.setIncomeTransactionPresenter(instance, createIncomeTransactionPresenterFactory());
        return instance;
    }



    /**
     * Same pattern as the other fragment: one setter-style injector call, then the same fragment
     * is returned.
     */
    private PickPaymentFragment injectPickPaymentFragment2(PickPaymentFragment instance) {
        PickPaymentFragmentInjector.setPickPaymentPresenter(instance, createPickPaymentPresenterFactory());
        return instance;
    }


    /**
     * This activity receives the ProfilePresenter from createProfileFactory, not the
     * AliasPresenter from createEditAliasPresenter. Keep the two in mind when changing either factory's
     * return type.
     */
    private TambahTransferAliasActivity injectTambahTransferAliasActivity2(TambahTransferAliasActivity instance) {
        TambahTransferAliasActivityInjector.injectDependency(instance, createProfileFactory());
        return instance;
    }



    /**
     * A single presenter is passed in through FormDonasiActivityInjector.injectPresenter, and the
     * activity is returned unchanged otherwise.
     */
    private FormDonasiActivity injectFormDonasiActivity2(FormDonasiActivity instance) {
        FormDonasiActivityInjector.setPresenter(instance, createDonasiPresenterFactory());
        return instance;
    }



    /**
     * Uses injectPresenter, like the other Form activities, not injectDependency.
     */
    private FormEditSavedActivity injectFormEditSavedActivity2(FormEditSavedActivity instance) {
        FormEditSavedActivityInjector.setPresenter(instance, createEditSavedPresenterFactory());
        return instance;
    }



    /**
     * Uses the same injectPresenter pattern as the other Form activities: one presenter per call.
     */
    private FormKaiActivity injectFormKaiActivity2(FormKaiActivity instance) {
        FormKaiActivityInjector.setPresenter(instance, createKaiPresenterFactory());
        return instance;
    }


    /**
     * Uses the same injectPresenter pattern as the other Form activities: one presenter per call.
     */
    private FormDplkActivity injectFormDplkActivity2(FormDplkActivity instance) {
        FormDplkActivityInjector.setPresenter(instance, createDplkPresenterFactory());
        return instance;
    }

    /**
     * Uses injectDependency, as do the TapBrizzi and PilihanKantorTerdekat activities.
     */
    private PilihAtmActivity injectPilihAtmActivity2(PilihAtmActivity instance) {
        PilihAtmActivityInjector.injectDependency(instance, createAtmPresenterFactory());
        return instance;
    }
    /**
     * Uses injectDependency with the nearby-office presenter. This is separate from
     * PilihKantorActivity below, which takes two injections.
     */
    private PilihanKantorTerdekatActivity injectPilihanKantorTerdekatActivity2(PilihanKantorTerdekatActivity instance) {
        PilihanKantorTerdekatActivityInjector.injectDependency(instance, createNearbyOfficePresenterFactory());
        return instance;
    }



    /**
     * This is the only inject method here that makes two calls. The check-point listener is set
     * before the presenter, and that order is kept whenever this method runs. Each call gets its
     * own newly created object.
     */
    private PilihKantorActivity injectPilihKantorActivity2(PilihKantorActivity instance) {
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        PilihKantorInjector.injectPresenter(instance, createPilihKantorPresenterFactory());
        return instance;
    }




    /**
     * The non-user activation screen has its own presenter factory, separate from the one used by
     * TapBrizziAktivasiActivity.
     */
    private TapBrizziAktivasiNonUserActivity injectTapBrizziAktivasiNonUserActivity2(TapBrizziAktivasiNonUserActivity instance) {
        TapBrizziAktivasiNonUserActivityInjector.injectDependency(instance, createTapBrizziNonUserPresenterFactory());
        return instance;
    }

    /**
     * Builds the ValidationPresenter through PresenterModule2. Values are fetched in this order:
     * prefs, the NetworkModule value, AppContext, API, categories, stats, summary. A null from an
     * earlier accessor throws before the later ones are called.
     */
    private id.co.pelsavio.brimo.contract.presenter.fastmenu.IFastMenuPresenter<ValidationListener> createFastMenuPresenter() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
        // accessor returns null. A missing binding therefore fails here when the presenter is
        // created, not later inside it.
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = prefRaw;
        // Unlike the component values, the NetworkModule and ConfigModule results are not
        // null-checked here; they are passed on exactly as returned.
        CompositeDisposable scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        // The arguments go in this order: module, prefs, NetworkModule value, AppContext, API,
        // categories, stats, summary. Every providePresenter call in this class uses the same
        // order, so a new provider added here should take the same one.
        return PresenterModule2.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, summaryRaw);
    }

    /**
     * Same dependency set as createFastMenuPresenter, handed to ExpensePanelFactory for the
     * ExpenseCategory panel.
     */
    private ExtendedPanelTwo<id.co.pelsavio.brimo.contract.view.payment.ExpenseCategory> createPickKategoryComponent() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = prefRaw;
        CompositeDisposable scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return ExpensePanelFactory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, summaryRaw);
    }

    /**
     * Same dependency set, passed to StatementFactory. It returns the wallet contract bound to
     * DataListener.
     */
    private TambahWalletContract<DataListener> createTambahWalletComponent() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = prefRaw;
        CompositeDisposable scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return StatementFactory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, summaryRaw);
    }

    /**
     * Requests a presenter from createFormKreditPresenter on every call and returns the same
     * activity instance it was given, so calls can be chained.
     */
    private FormKreditActivity injectFormKreditActivity2(FormKreditActivity activity) {

        FormKreditActivityInjector.setFormCallback(activity, createFormKreditPresenter());
        return activity;
    }

    /**
     * Same shape as the activity injectors: one presenter, then the fragment it was given is
     * returned.
     */
    private PilihanKodePosFragment injectPilihanKodePosFragment2(PilihanKodePosFragment fragment) {

        PilihanKodePosFragmentInjector.setPostalCodePresenter(fragment, createPilihanKodePosPresenter());
        return fragment;
    }

    /**
     * Asks createTransaksiPengeluaranPresenter for a presenter on each call; the fragment passed
     * in is returned unchanged in identity.
     */
    private TransaksiPengeluaranFragment injectTransaksiPengeluaranFragment2(TransaksiPengeluaranFragment fragment) {

        TransaksiPengeluaranFragmentInjector.setExpenseTransactionPresenter(fragment, createTransaksiPengeluaranPresenter());
        return fragment;
    }

    /**
     * One presenter per call from createTransferAliasPresenter; returns the same fragment.
     */
    private TransferAliasFragment injectTransferAliasFragment2(TransferAliasFragment fragment) {

        TransferAliasFragmentInjector.setTransferAliasPresenter(fragment, createTransferAliasPresenter());
        return fragment;
    }

    /**
     * Built by TransferDetailFactory. The presenter is typed over FormView, the view type the
     * screen's field takes.
     */
    private TransferDetailView<id.co.pelsavio.brimo.contract.view.form.FormView> createFormAsuransiPresenter() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = prefRaw;
        CompositeDisposable scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return TransferDetailFactory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, summaryRaw);
    }

    /**
     * Built by LoanFactory; the result is typed as ExtendedPanelThree over PaymentMethod.
     */
    private ExtendedPanelThree<id.co.pelsavio.brimo.contract.view.payment.PaymentMethod> createPickPaymentPresenterFactory() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = prefRaw;
        CompositeDisposable scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return LoanFactory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, summaryRaw);
    }

    /**
     * Built by CardFactory; the result is typed as LoanStatusView over TapBrizziView.
     */
    private id.co.pelsavio.brimo.contract.presenter.loan.LoanStatusView<id.co.pelsavio.brimo.contract.view.brizzi.TapBrizziView> createTapBrizziNonUserPresenterFactory() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = prefRaw;
        CompositeDisposable scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return CardFactory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, summaryRaw);
    }

    /**
     * Requests a presenter from createFormPascaBayarPresenter each time and returns the activity
     * passed in.
     */
    private FormPascaBayarActivity injectFormPascaBayarActivity2(FormPascaBayarActivity activity) {

        FormPascaBayarActivityInjector.setPascaBayarCallback(activity, createFormPascaBayarPresenter());
        return activity;
    }

    /**
     * Injects two presenters into one activity. The CheckPointBinder one from
     * createSecurityPresenterFactory goes in first, then the screen's own presenter.
     * injectPreviewKtpActivity2 follows the same order, so a change to one should be mirrored in
     * the other.
     */
    private PreviewKameraSelfieDSActivity injectPreviewKameraSelfieDSActivity2(PreviewKameraSelfieDSActivity activity) {

        // Runs before the screen-specific injector, matching injectPreviewKtpActivity2.
        CheckPointBinder.setCheckPointListener(activity, createSecurityPresenterFactory());

        PreviewKameraSelfieInjector.injectPresenter(activity, createPreviewKameraSelfiePresenter());
        return activity;
    }

    /**
     * Built by CardView2Factory; the result is typed as CardView2 over AccountInquiryView.
     */
    private CardView2<id.co.pelsavio.brimo.contract.view.account.AccountInquiryView> createFormBrivaComponent() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = prefRaw;
        CompositeDisposable scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return CardView2Factory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, summaryRaw);
    }

    /**
     * Built by BillFactory; the result is typed as AtmPresenter over AtmView.
     */
    private id.co.pelsavio.brimo.contract.presenter.payment.AtmPresenter<id.co.pelsavio.brimo.contract.view.payment.AtmView> createAtmPresenterFactory() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = prefRaw;
        CompositeDisposable scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return BillFactory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, summaryRaw);
    }

    /**
     * Built by TopUpFactory; the result is typed as LoanPanelAlt over LoanPanelAltView.
     */
    private id.co.pelsavio.brimo.contract.presenter.loan.LoanPanelAlt<id.co.pelsavio.brimo.contract.view.brizzi.TapBrizziPrepaidView> createTapBrizziPresenterFactory() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = prefRaw;
        CompositeDisposable scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return TopUpFactory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, summaryRaw);
    }

    /**
     * Requests a presenter from createFormPlnTokenPresenter each time and returns the same
     * activity.
     */
    private FormPlnTokenActivity injectFormPlnTokenActivity2(FormPlnTokenActivity activity) {

        FormPlnTokenActivityInjector.setPlnTokenCallback(activity, createFormPlnTokenPresenter());
        return activity;
    }

    /**
     * Same two-step order as injectPreviewKtpActivity2's counterpart,
     * injectPreviewKameraSelfieDSActivity2: the CheckPointBinder presenter first, then the one
     * from createPreviewKtpPresenter.
     */
    private PreviewKtpActivity injectPreviewKtpActivity2(PreviewKtpActivity activity) {

        CheckPointBinder.setCheckPointListener(activity, createSecurityPresenterFactory());

        PreviewKtpInjector.injectPresenter(activity, createPreviewKtpPresenter());
        return activity;
    }

    /**
     * One presenter per call from createTransferPresenter; returns the fragment it was given.
     */
    private TransferFragment injectTransferFragment2(TransferFragment fragment) {

        TransferFragmentInjector.setTransferPresenter(fragment, createTransferPresenter());
        return fragment;
    }

    /**
     * Built by LoanExtendedFactory with the same eight arguments, in the same order, as every
     * other create method here.
     */
    private LoanExtendedView<BrizziView> createFormBrizziComponent() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = prefRaw;
        CompositeDisposable scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return LoanExtendedFactory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, summaryRaw);
    }

  /**
   * Builds the nearby presenter for NearbyView. Nothing in this class keeps the result, so every
   * call goes back to the factory and repeats all the null checks.
   */
  private id.co.pelsavio.brimo.contract.presenter.payment.PresenterContract<id.co.pelsavio.brimo.contract.view.payment.NearbyView> createNearbyOfficePresenterFactory() {
    // Arguments are positional and evaluated left to right, so their order must match the
    // factory's parameter list. If a component getter returns null, checkNotNull throws
    // NullPointerException with the given message. The later getters, NetworkModule.provide and
    // ConfigModule.provide then never run, and the factory is never reached.
    return NearbyPresenterFactory.provide(
        appModule,
        Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Budget panel presenter for BudgetItem, built from the same eight arguments in the same order
   * as createNearbyOfficePresenterFactory.
   */
  private PanelMessageable<id.co.pelsavio.brimo.contract.view.budget.BudgetItem> createAnggaranPresenterFactory() {
    return BudgetPanelFactory.provide(
        appModule,
        Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Sets the pulsa callback on the given activity and returns that same instance, so the call can
   * be used inline.
   */
  private FormPulsaPaketActivity injectFormPulsaPaketActivity2(FormPulsaPaketActivity instance) {
    FormPulsaPaketActivityInjector.setPulsaCallback(instance, formPulsaPaketPresenter());
    return instance;
  }

  /**
   * Fills the KTP preview activity in place and returns the same instance it was given.
   */
  private PreviewKtpDSActivity injectPreviewKtpDSActivity2(PreviewKtpDSActivity instance) {
    // The KTP, NPWP and selfie preview screens share these two steps in this order: bind the
    // checkpoint listener, then inject the presenter.
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewKtpInjector.injectPresenter(instance, previewKtpPresenter());
    return instance;
  }

  /**
   * Hands the waiting presenter to the activity and returns the instance it was given.
   */
  private WaitingActivity injectWaitingActivity2(WaitingActivity instance) {
    WaitingActivityInjector.injectDependency(instance, waitingPresenter());
    return instance;
  }

  /**
   * Payment presenter typed on FormView, the view type the screen's field takes. It uses the shared
   * eight-argument list.
   */
  private id.co.pelsavio.brimo.mvp.presenter.cicilan.PaymentPresenter<id.co.pelsavio.brimo.contract.view.form.FormView> createFormCicilanComponent() {
    return FormCicilanPresenterFactory.provide(
        appModule,
        Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Saving form presenter for SavingFormView. It is the only provider here that needs the cache
   * component as well.
   */
  private id.co.pelsavio.brimo.contract.presenter.regis.ContactRegisPresenter<id.co.pelsavio.brimo.contract.view.regis.ContactRegisView> createInputKontakPresenter() {
    // This takes the same eight arguments as the other factories plus a ninth: the
    // TransactionRepository from getCacheComponent. Only this factory receives it, and it is
    // null-checked the same way before the call.
    return SavingFormPresenterFactory.provide(
        appModule,
        Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Income panel presenter for IncomeTransaction, built from the same eight arguments as the other
   * panels.
   */
  private PanelFlagged<id.co.pelsavio.brimo.contract.view.budget.IncomeTransaction> createIncomeTransactionPresenterFactory() {
    return IncomePanelFactory.provide(
        appModule,
        Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Hands the QR form presenter to the activity and returns the instance it was given.
   */
  private FormQrActivity injectFormQrActivity2(FormQrActivity instance) {
    FormQrActivityInjector.injectDependency(instance, formQrPresenter());
    return instance;
  }

  /**
   * Fills the NPWP preview activity in place and returns the same instance it was given.
   */
  private PreviewNpwpDSActivity injectPreviewNpwpDSActivity2(PreviewNpwpDSActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    PreviewNpwpInjector.injectPresenter(instance, previewNpwpPresenter());
    return instance;
  }

  /**
   * Task presenter for DonasiView, built from the shared eight-argument list.
   */
  private TaskPresenter<DonasiView> createDonasiPresenterFactory() {
    return TaskPresenterFactory.provide(
        appModule,
        Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Kode pos presenter for KodePosView, built from the shared eight-argument list.
   */
  private id.co.pelsavio.brimo.contract.presenter.digitalsaving.ValueSubmitContract<id.co.pelsavio.brimo.contract.view.digitalsaving.ValueSubmitView> createPilihanKodePosPresenter() {
    return KodePosPresenterFactory.provide(
        appModule,
        Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Expense panel presenter for ExpenseTransaction, built from the same eight arguments as the
   * other panels.
   */
  private PanelTagged<id.co.pelsavio.brimo.contract.view.budget.ExpenseTransaction> createTransaksiPengeluaranPresenter() {
    return ExpensePanelFactory.provide(
        appModule,
        Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Hands the cash withdrawal form presenter to the activity and returns the instance it was
   * given.
   */
  private FormTarikTunaiActivity injectFormTarikTunaiActivity2(FormTarikTunaiActivity instance) {
    FormTarikTunaiActivityInjector.injectDependency(instance, formTarikTunaiPresenter());
    return instance;
  }

  /**
   * Fills the selfie preview activity in place and returns the same instance it was given.
   */
  private PreviewSelfieActivity injectPreviewSelfieActivity2(PreviewSelfieActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    PreviewSelfieInjector.injectPresenter(instance, previewSelfiePresenter());
    return instance;
  }

  /**
   * Form presenter typed on FormView. It uses the shared eight-argument list, and every call gets a
   * fresh factory call.
   */
  private FormPresenter<id.co.pelsavio.brimo.contract.view.form.FormView> createDplkPresenterFactory() {
    return FormPresenterFactory.provide(
        appModule,
        Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Common presenter typed on the screen's view. It uses the shared eight-argument list, and every call gets
   * a fresh factory call.
   */
  private id.co.pelsavio.brimo.mvp.presenter.telkom.TelkomCallbacks<id.co.pelsavio.brimo.mvp.view.telkom.TelkomView> createTambahDaftarTelkomPresenter() {
    return CommonPresenterFactory.provide(
        appModule,
        Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

    /**
     * Provider fields are set only in initialize and stay null until it has run.
     */
    private Provider<PrefRepository> appConfigProvider;

    private Provider<CompositeDisposable> disposablesProvider;

    private Provider<AppContext> appContextProvider;

    private Provider<BrimoRequestApi> clientProvider;

    private Provider<TransactionStatsRepository> statsProvider;

    private Provider<SummaryRepository> summaryProvider;

    /**
     * Each presenter provider from here down is assigned in initialize as a DoubleCheck wrapper,
     * so it yields one instance per component.
     */
    private Provider<DashboardContract<DashboardIBView>> dashboardPresenterProvider;

    private Provider<CetakTokenPresenter<NavigationListener>> cetakTokenProvider;

    private Provider<SplashPresenter<HomeView>> splashPresenterProvider;

    private Provider<id.co.pelsavio.brimo.contract.presenter.TransferPresenterContract<id.co.pelsavio.brimo.contract.view.lupapin.TransferView>> lupaPinInputPresenterProvider;

    private Provider<id.co.pelsavio.brimo.contract.presenter.lupapin.OtpPresenter<LupaPinOtpView>> lupaPinOtpPresenterProvider;

    private Provider<id.co.pelsavio.brimo.contract.presenter.lupapin.InquiryPresenterContract<LupaPinFastView>> lupaPinFastProvider;

    private Provider<EmailOtpPresenter<LupaPinVerifEmailView>> otpProvider;

    private Provider<id.co.pelsavio.brimo.contract.presenter.PinPresenterContract<PinView>> konfirmasiPinPresenterProvider;

    private Provider<id.co.pelsavio.brimo.contract.presenter.lupapin.CardPresenterContract<CardView>> lupaPinVerifyPresenterProvider;

    private Provider<LupaPinConfirmPresenter<LupaPinConfirmView>> lupaPinConfirmPresenterProvider;

    /**
     * Adapts BaseComponent.getContext() to Provider<Context>. It caches nothing, so every get()
     * asks the component again.
     */
    private static class ContextProvider implements Provider<Context> {
        private final BaseComponent component;

        ContextProvider(BaseComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            // Turns a null from BaseComponent into a NullPointerException with this message at the
            // moment get() runs, instead of letting null reach a presenter.
            return Preconditions.checkNotNull(component.getContext(),"Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts BaseComponent.getUtilComponent() as the Provider<SummaryRepository> that initialize
     * hands to presenter factories as summaryProvider.
     */
    private static class ServiceProvider implements Provider<SummaryRepository> {
        private final BaseComponent component;

        ServiceProvider(BaseComponent component) {
            this.component = component;
        }

        @Override
        public SummaryRepository get() {
            return Preconditions.checkNotNull(component.getUtilComponent(),"Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts BaseComponent.getRepositoryComponent() as the Provider<TransactionStatsRepository>
     * that initialize passes as statsProvider.
     */
    private static class TransactionStatsRepositoryProvider implements Provider<TransactionStatsRepository> {
        private final BaseComponent component;

        TransactionStatsRepositoryProvider(BaseComponent component) {
            this.component = component;
        }

        @Override
        public TransactionStatsRepository get() {
            return Preconditions.checkNotNull(component.getRepositoryComponent(),"Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts BaseComponent.getServiceComponent() as the Provider<CategoryRepository> that
     * initialize passes as categoryRepositoryProvider.
     */
    private static class ConfigProvider implements Provider<CategoryRepository> {
        private final BaseComponent component;

        ConfigProvider(BaseComponent component) {
            this.component = component;
        }

        @Override
        public CategoryRepository get() {
            return Preconditions.checkNotNull(component.getServiceComponent(),"Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts BaseComponent.getPreferenceStore() as the Provider<BrimoRequestApi> that initialize
     * passes as clientProvider.
     */
    private static class RequestApiProvider implements Provider<BrimoRequestApi> {
        private final BaseComponent component;

        RequestApiProvider(BaseComponent component) {
            this.component = component;
        }

        @Override
        public BrimoRequestApi get() {
            return Preconditions.checkNotNull(component.getPreferenceStore(),"Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the instance it received, so a caller can inject and keep using the result in one
     * expression.
     */
    private FormTelevisiActivity injectFormTelevisiActivity2(FormTelevisiActivity instance) {
        FormTelevisiActivityInjector.injectDependency(instance,getTelevisiPresenter());
        return instance;
    }

    /**
     * Binds the checkpoint listener first and then the presenter. The preview screens all follow
     * these same two steps.
     */
    private PreviewTandaTanganDSActivity injectPreviewTandaTanganDSActivity2(PreviewTandaTanganDSActivity instance) {
        CheckPointBinder.setCheckPointListener(instance,createSecurityPresenterFactory());
        PreviewTandaTanganInjector.injectPresenter(instance,getTandaTanganPresenter());
        return instance;
    }

    /**
     * Unscoped like getJenisTabunganPresenter, so each call yields a fresh presenter with the same eight
     * positional arguments.
     */
    private EditSavedPresenter<EditSavedView> createEditSavedPresenterFactory() {
        return EditSavedPresenterFactory.provide(appModule,Preconditions.checkNotNull(component.getApiComponent(),"Cannot return null from a non-@Nullable component method"),NetworkModule.provide(appModule),ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(),"Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same argument list as the other getters, plus getCacheComponent() as a ninth value.
     */
    private id.co.pelsavio.brimo.contract.presenter.regis.PinPresenter<id.co.pelsavio.brimo.contract.view.regis.PinView> createRegisPasswordPresenter() {
        return OnboardingFormPresenterFactory.provide(appModule,Preconditions.checkNotNull(component.getApiComponent(),"Cannot return null from a non-@Nullable component method"),NetworkModule.provide(appModule),ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(),"Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built through SelfieFactory with getHasher() appended as the ninth value. Like the
     * other getters, it is not cached.
     */
    private WaitingContract<ScreenListener> waitingPresenter() {
        return SelfieFactory.provide(appModule,Preconditions.checkNotNull(component.getApiComponent(),"Cannot return null from a non-@Nullable component method"),NetworkModule.provide(appModule),ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getHasher(),"Cannot return null from a non-@Nullable component method"));
    }

    private FormTelkomActivity injectFormTelkomActivity2(FormTelkomActivity instance) {
        FormTelkomActivityInjector.injectDependency(instance,getTelkomPresenter());
        return instance;
    }

    /**
     * Same checkpoint-then-presenter sequence as the other preview screens.
     */
    private PreviewVideoActivity injectPreviewVideoActivity2(PreviewVideoActivity instance) {
        CheckPointBinder.setCheckPointListener(instance,createSecurityPresenterFactory());
        PreviewVideoInjector.injectPresenter(instance,getPreviewVideoPresenter());
        return instance;
    }

    /**
     * Unscoped, with the standard eight arguments, so each caller gets its own KaiPresenter.
     */
    private KaiPresenter<ClickListener> createKaiPresenterFactory() {
        return KaiPresenterFactory.provide(appModule,Preconditions.checkNotNull(component.getApiComponent(),"Cannot return null from a non-@Nullable component method"),NetworkModule.provide(appModule),ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(),"Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes getCacheComponent() as the ninth value, matching createRegisPasswordPresenter.
     */
    private id.co.pelsavio.brimo.contract.presenter.digitalsaving.ActionSubmitContract<id.co.pelsavio.brimo.contract.view.digitalsaving.ActionSubmitView> createPilihKantorPresenterFactory() {
        return OnboardingDataPresenterFactory.provide(appModule,Preconditions.checkNotNull(component.getApiComponent(),"Cannot return null from a non-@Nullable component method"),NetworkModule.provide(appModule),ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(),"Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wires the provider fields, and the order is required. Each DoubleCheck line passes the
     * current field values into its factory. Every component-backed and module provider must
     * therefore be assigned above the first presenter line, or that factory receives null.
     */
    private void initialize(ServiceFactory appModuleParam, BaseComponent componentParam) {
        this.appConfigProvider = new RepositoryProvider(componentParam);
        this.disposablesProvider = NetworkModule.create(appModuleParam);
        this.appContextProvider = ConfigModule.create(appModuleParam);
        // These adapters hold only the component reference and call BaseComponent on each get(). A
        // null accessor result therefore surfaces when a presenter is first built, not here.
        this.clientProvider = new RequestApiProvider(componentParam);
        this.categoryRepositoryProvider = new ConfigProvider(componentParam);
        this.statsProvider = new TransactionStatsRepositoryProvider(componentParam);
        this.summaryProvider = new ServiceProvider(componentParam);
        // DoubleCheck memoizes the factory. The presenter is built on the first get(), and that
        // same instance is returned for the life of this component, with creation guarded against
        // concurrent callers. Every screen injected from this component shares it.
        this.dashboardPresenterProvider = DoubleCheck.provider(DashboardPresenterFactory.create(appModuleParam, this.appConfigProvider, this.disposablesProvider, this.appContextProvider, this.clientProvider, this.categoryRepositoryProvider, this.statsProvider, this.summaryProvider));
        this.cetakTokenProvider = DoubleCheck.provider(CetakTokenPresenterFactory.create(appModuleParam, this.appConfigProvider, this.disposablesProvider, this.appContextProvider, this.clientProvider, this.categoryRepositoryProvider, this.statsProvider, this.summaryProvider));
        this.inquiryPresenterProvider = DoubleCheck.provider(InboxFilterPresenterFactory.create(appModuleParam, this.appConfigProvider, this.disposablesProvider, this.appContextProvider, this.clientProvider, this.categoryRepositoryProvider, this.statsProvider, this.summaryProvider));
        this.splashPresenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(appModuleParam, this.appConfigProvider, this.disposablesProvider, this.appContextProvider, this.clientProvider, this.categoryRepositoryProvider, this.statsProvider, this.summaryProvider));
        this.lupaPinInputPresenterProvider = DoubleCheck.provider(LupaPinInputPresenterFactory.create(appModuleParam, this.appConfigProvider, this.disposablesProvider, this.appContextProvider, this.clientProvider, this.categoryRepositoryProvider, this.statsProvider, this.summaryProvider));
        this.lupaPinPresenterProvider = DoubleCheck.provider(LupaPinPresenterFactory.create(appModuleParam, this.appConfigProvider, this.disposablesProvider, this.appContextProvider, this.clientProvider, this.categoryRepositoryProvider, this.statsProvider, this.summaryProvider));
        this.lupaPinOtpPresenterProvider = DoubleCheck.provider(OtpPresenterFactory.create(appModuleParam, this.appConfigProvider, this.disposablesProvider, this.appContextProvider, this.clientProvider, this.categoryRepositoryProvider, this.statsProvider, this.summaryProvider));
        this.lupaPinFastProvider = DoubleCheck.provider(LupaPinFastPresenterFactory.create(appModuleParam, this.appConfigProvider, this.disposablesProvider, this.appContextProvider, this.clientProvider, this.categoryRepositoryProvider, this.statsProvider, this.summaryProvider));
        this.otpProvider = DoubleCheck.provider(EmailOtpPresenterFactory.create(appModuleParam, this.appConfigProvider, this.disposablesProvider, this.appContextProvider, this.clientProvider, this.categoryRepositoryProvider, this.statsProvider, this.summaryProvider));
        // contextProvider is not passed to any factory in this method, so its position in the
        // sequence carries no dependency.
        this.contextProvider = new ContextProvider(componentParam);
        this.konfirmasiPinPresenterProvider = DoubleCheck.provider(PinPresenterFactory.create(appModuleParam, this.appConfigProvider, this.disposablesProvider, this.appContextProvider, this.clientProvider, this.categoryRepositoryProvider, this.statsProvider, this.summaryProvider));
        this.lupaPinVerifyPresenterProvider = DoubleCheck.provider(LupaPinVerifyPresenterFactory.create(appModuleParam, this.appConfigProvider, this.disposablesProvider, this.appContextProvider, this.clientProvider, this.categoryRepositoryProvider, this.statsProvider, this.summaryProvider));
        this.lupaPinConfirmPresenterProvider = DoubleCheck.provider(LupaPinConfirmPresenterFactory.create(appModuleParam, this.appConfigProvider, this.disposablesProvider, this.appContextProvider, this.clientProvider, this.categoryRepositoryProvider, this.statsProvider, this.summaryProvider));
        this.splashProvider = this.splashPresenterProvider;
        this.lupaPinFastPresenterProvider = this.lupaPinFastProvider;
        this.cetakTokenPresenterProvider = this.cetakTokenProvider;
        this.dashboardIBPresenterProvider = DoubleCheck.provider(DashboardPresenterFactory.create(appModuleParam, this.appConfigProvider, this.disposablesProvider, this.appContextProvider, this.clientProvider, this.categoryRepositoryProvider, this.statsProvider, this.summaryProvider));
        this.inboxFilterPresenterProvider = DoubleCheck.provider(InboxFilterPresenterFactory.create(appModuleParam, this.appConfigProvider, this.disposablesProvider, this.appContextProvider, this.clientProvider, this.categoryRepositoryProvider, this.statsProvider, this.summaryProvider));
    }

    /**
     * Form screens get only a presenter and no checkpoint listener, unlike the preview screens.
     */
    private FormTransferActivity injectFormTransferActivity2(FormTransferActivity instance) {
        FormTransferActivityInjector.injectDependency(instance,getTransferPresenter());
        return instance;
    }

    /**
     * Same checkpoint-then-presenter sequence as the other preview screens.
     */
    private PreviewVideoDSActivity injectPreviewVideoDSActivity2(PreviewVideoDSActivity instance) {
        CheckPointBinder.setCheckPointListener(instance,createSecurityPresenterFactory());
        id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewVideoInjector.injectPresenter(instance, getVideoUploadPresenter());
        return instance;
    }
    /**
     * Read only by injectInboxFilterActivity2. It must be assigned before that method runs, or the
     * get() call there throws NullPointerException.
     */
    private Provider<InquiryContract<Object>> inboxFilterPresenterProvider;

    /**
     * Builds a new presenter on every call; nothing here caches it. It uses the five
     * base-component values plus the scheduler and AppContext. Unlike the transaction-input group,
     * it does not take a TransactionRepository.
     */
    private id.co.pelsavio.brimo.mvp.presenter.kredit.FormKreditPresenter<id.co.pelsavio.brimo.contract.view.form.FormView> createFormKreditPresenter() {
        ServiceFactory module = this.appModule;
        PrefRepository prefRaw = this.component.getApiComponent();
        // Throws NullPointerException with this message if the base component returns null. The
        // failure then happens while wiring, not later inside the presenter.
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefRepository = prefRaw;
        // The scheduler and AppContext come from the module, not the base component. That is why
        // they are not null-checked here.
        CompositeDisposable scheduler = ProvideSchedulerFactory.provide(module);
        AppContext appContext = ProvideAppContextFactory.provide(module);
        BrimoRequestApi apiRaw = this.component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = this.component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = categoryRaw;
        TransactionStatsRepository statsRaw = this.component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = statsRaw;
        SummaryRepository summaryRaw = this.component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = summaryRaw;
        // Arguments are positional. Their order must match the factory's parameter list: module,
        // prefs, scheduler, context, API, category, stats, summary.
        return ProvideFormKreditPresenterFactory.provide(module, prefRepository, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
    }

    /**
     * Same inputs as createFormKreditPresenter, plus the TransactionRepository from
     * getCacheComponent. That makes eight factory arguments instead of seven.
     */
    private id.co.pelsavio.brimo.contract.presenter.digitalsaving.StepSubmitContract<id.co.pelsavio.brimo.contract.view.digitalsaving.StepSubmitView> createPreviewKameraSelfiePresenter() {
        ServiceFactory module = this.appModule;
        PrefRepository prefRaw = this.component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefRepository = prefRaw;
        CompositeDisposable scheduler = ProvideSchedulerFactory.provide(module);
        AppContext appContext = ProvideAppContextFactory.provide(module);
        BrimoRequestApi apiRaw = this.component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = this.component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = categoryRaw;
        TransactionStatsRepository statsRaw = this.component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = statsRaw;
        SummaryRepository summaryRaw = this.component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = summaryRaw;
        TransactionRepository transactionRaw = this.component.getCacheComponent();
        // The checked value is passed on directly rather than copied into a second local. The null
        // check still runs before the factory sees it.
        Preconditions.checkNotNull(transactionRaw, "Cannot return null from a non-@Nullable component method");
        // TransactionRepository must stay last, matching the factory's added trailing parameter.
        return ProvideTransactionInputPresenterFactory.provide(module, prefRepository, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository, transactionRaw);
    }

    /**
     * Onboarding screens get two things: a checkpoint listener from createSecurityPresenterFactory
     * and their own presenter. Both are set before the same instance is returned to the caller.
     */
    private ARDataAlamatActivity injectARDataAlamatActivity2(ARDataAlamatActivity instance) {
        // A security presenter factory is requested per injection, so each injected screen gets
        // the result of a separate call.
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        ARDataAlamatInjector.injectPresenter(instance, createArDataAlamatPresenter());
        return instance;
    }

    /**
     * Transfer-alias screen takes only its presenter. No checkpoint listener is attached, unlike
     * the ARData and ProdukTabungan screens.
     */
    private FormTransferAliasActivity injectFormTransferAliasActivity2(FormTransferAliasActivity instance) {
        FormTransferAliasActivityInjector.injectDependency(instance, createFormTransferAliasPresenter());
        return instance;
    }

    /**
     * Same two-step wiring as the ARData screens: checkpoint listener first, then the
     * savings-product presenter.
     */
    private ProdukTabunganActivity injectProdukTabunganActivity2(ProdukTabunganActivity instance) {
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        ProdukTabunganInjector.injectPresenter(instance, createProdukTabunganPresenter());
        return instance;
    }

    /**
     * Shares the seven-argument shape of createFormKreditPresenter. No TransactionRepository is
     * passed.
     */
    private FormPascaBayarPresenter<id.co.pelsavio.brimo.contract.view.form.FormView> createFormPascaBayarPresenter() {
        ServiceFactory module = this.appModule;
        PrefRepository prefRaw = this.component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefRepository = prefRaw;
        CompositeDisposable scheduler = ProvideSchedulerFactory.provide(module);
        AppContext appContext = ProvideAppContextFactory.provide(module);
        BrimoRequestApi apiRaw = this.component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = this.component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = categoryRaw;
        TransactionStatsRepository statsRaw = this.component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = statsRaw;
        SummaryRepository summaryRaw = this.component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = summaryRaw;
        return ProvideFormPascaBayarPresenterFactory.provide(module, prefRepository, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
    }

    /**
     * Eight-argument variant, like createPreviewKameraSelfiePresenter. The presenter is typed to
     * NpwpPreviewView, so only that view type can attach.
     */
    private id.co.pelsavio.brimo.contract.presenter.ardata.NpwpUploadPresenter<id.co.pelsavio.brimo.contract.view.ardata.NpwpPreviewView> previewNpwpPresenter() {
        ServiceFactory module = this.appModule;
        PrefRepository prefRaw = this.component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefRepository = prefRaw;
        CompositeDisposable scheduler = ProvideSchedulerFactory.provide(module);
        AppContext appContext = ProvideAppContextFactory.provide(module);
        BrimoRequestApi apiRaw = this.component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = this.component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = categoryRaw;
        TransactionStatsRepository statsRaw = this.component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = statsRaw;
        SummaryRepository summaryRaw = this.component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = summaryRaw;
        // Checked here so a missing TransactionRepository fails during wiring rather than during
        // upload handling.
        TransactionRepository transactionRaw = this.component.getCacheComponent();
        Preconditions.checkNotNull(transactionRaw, "Cannot return null from a non-@Nullable component method");
        return ProvideNpwpUploadPresenterFactory.provide(module, prefRepository, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository, transactionRaw);
    }

    /**
     * The ARDataDiri screen receives its presenter through a callback setter rather than an
     * injector. The checkpoint listener is still attached first.
     */
    private ARDataDiriActivity injectARDataDiriActivity2(ARDataDiriActivity instance) {
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        ArDataDiriCallbackSetter.injectCallback(instance, createArDataDiriPresenter());
        return instance;
    }

    /**
     * Wallet form gets only its presenter. No checkpoint listener is attached.
     */
    private FormWalletActivity injectFormWalletActivity2(FormWalletActivity instance) {
        FormWalletActivityInjector.injectDependency(instance, createFormWalletPresenter());
        return instance;
    }

    /**
     * The profile fragment is wired the same way as the activities. A new profile presenter is
     * requested per injection.
     */
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
        ProfileFragmentInjector.setProfilePresenter(instance, createProfilePresenter());
        return instance;
    }

    /**
     * Seven-argument build with no TransactionRepository. It runs the same null checks as the
     * other presenter builders.
     */
    private id.co.pelsavio.brimo.contract.presenter.payment.PaymentView<id.co.pelsavio.brimo.contract.view.form.FormView> createFormPlnTokenPresenter() {
        ServiceFactory module = this.appModule;
        PrefRepository prefRaw = this.component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefRepository = prefRaw;
        CompositeDisposable scheduler = ProvideSchedulerFactory.provide(module);
        AppContext appContext = ProvideAppContextFactory.provide(module);
        BrimoRequestApi apiRaw = this.component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = this.component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = categoryRaw;
        TransactionStatsRepository statsRaw = this.component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = statsRaw;
        SummaryRepository summaryRaw = this.component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = summaryRaw;
        return ProvidePaymentViewFactory.provide(module, prefRepository, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
    }

    /**
     * Eight-argument build. It needs the TransactionRepository in addition to the shared seven
     * inputs.
     */
    private id.co.pelsavio.brimo.contract.presenter.regis.SuccessPresenter<CheckPointListener> createPreviewKtpPresenter() {
        ServiceFactory module = this.appModule;
        PrefRepository prefRaw = this.component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefRepository = prefRaw;
        CompositeDisposable scheduler = ProvideSchedulerFactory.provide(module);
        AppContext appContext = ProvideAppContextFactory.provide(module);
        BrimoRequestApi apiRaw = this.component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = this.component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = categoryRaw;
        TransactionStatsRepository statsRaw = this.component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = statsRaw;
        SummaryRepository summaryRaw = this.component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = summaryRaw;
        TransactionRepository transactionRaw = this.component.getCacheComponent();
        Preconditions.checkNotNull(transactionRaw, "Cannot return null from a non-@Nullable component method");
        return ProvideTransactionResultPresenterFactory.provide(module, prefRepository, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository, transactionRaw);
    }

    /**
     * Financial-data onboarding screen: checkpoint listener, then presenter via callback setter.
     */
    private ARDataKeuanganActivity injectARDataKeuanganActivity2(ARDataKeuanganActivity instance) {
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        ArDataKeuanganCallbackSetter.injectCallback(instance, createArDataKeuanganPresenter());
        return instance;
    }

    /**
     * Merchant history screen gets a presenter created per injection, with no checkpoint listener.
     */
    private HistoryMerchantActivity injectHistoryMerchantActivity2(HistoryMerchantActivity instance) {
        HistoryPresenterInjector.injectPresenter(instance, createHistoryMerchantPresenter());
        return instance;
    }

    /**
     * Help-centre screen takes only its presenter.
     */
    private PusatBantuanActivity injectPusatBantuanActivity2(PusatBantuanActivity instance) {
        PusatBantuanActivityInjector.injectDependency(instance, createPusatBantuanPresenter());
        return instance;
    }

    /**
     * Seven-argument build, the same shape as createFormPlnTokenPresenter.
     */
    private id.co.pelsavio.brimo.contract.presenter.bill.BillView<TransferView> formPulsaPaketPresenter() {
        ServiceFactory module = this.appModule;
        PrefRepository prefRaw = this.component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefRepository = prefRaw;
        CompositeDisposable scheduler = ProvideSchedulerFactory.provide(module);
        AppContext appContext = ProvideAppContextFactory.provide(module);
        BrimoRequestApi apiRaw = this.component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = this.component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = categoryRaw;
        TransactionStatsRepository statsRaw = this.component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = statsRaw;
        SummaryRepository summaryRaw = this.component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = summaryRaw;
        return ProvideBillViewFactory.provide(module, prefRepository, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
    }

    /**
     * Eight-argument build typed to TandaTanganPreviewView. TransactionRepository is passed last.
     */
    private TandaTanganPresenter<TandaTanganPreviewView> getTandaTanganPresenter() {
        ServiceFactory module = this.appModule;
        PrefRepository prefRaw = this.component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefRepository = prefRaw;
        CompositeDisposable scheduler = ProvideSchedulerFactory.provide(module);
        AppContext appContext = ProvideAppContextFactory.provide(module);
        BrimoRequestApi apiRaw = this.component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = this.component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = categoryRaw;
        TransactionStatsRepository statsRaw = this.component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = statsRaw;
        SummaryRepository summaryRaw = this.component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = summaryRaw;
        TransactionRepository transactionRaw = this.component.getCacheComponent();
        Preconditions.checkNotNull(transactionRaw, "Cannot return null from a non-@Nullable component method");
        return ProvideTandaTanganPresenterFactory.provide(module, prefRepository, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository, transactionRaw);
    }

    /**
     * Other-contact onboarding screen: checkpoint listener, then presenter via callback setter.
     */
    private ARDataLainKontakActivity injectARDataLainKontakActivity2(ARDataLainKontakActivity instance) {
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        ArDataLainKontakCallbackSetter.injectCallback(instance, createArDataLainKontakPresenter());
        return instance;
    }

    /**
     * The only injection here that draws from a Provider field instead of a create method. Whether
     * repeated injections share one instance depends on how inboxFilterPresenterProvider is bound.
     */
    private InboxFilterActivity injectInboxFilterActivity2(InboxFilterActivity instance) {
        InboxFilterActivityInjector.injectDependency(instance, this.inboxFilterPresenterProvider.get());
        return instance;
    }

    /**
     * QR scanner screen gets a presenter created per injection, with no checkpoint listener.
     */
    private QrScannerActivity injectQrScannerActivity2(QrScannerActivity instance) {
        QrScannerPresenterInjector.injectPresenter(instance, createQrScannerPresenter());
        return instance;
    }

  /**
   * Builds a new QrFormPresenter on every call; nothing is cached here. It takes the same seven
   * dependencies as the tarik tunai, summary, history and profile builders, with no
   * TransactionRepository.
   */
  private id.co.pelsavio.brimo.mvp.presenter.formqr.IFormQrPresenter<id.co.pelsavio.brimo.mvp.view.formqr.IFormQrView> formQrPresenter() {
    ServiceFactory module = appModule;
    id.co.pelsavio.brimo.preference.PrefRepository prefObj = component.prefRepository();
    // Preconditions.checkNotNull throws a NullPointerException with this message when
    // BaseComponent returns null. A missing binding therefore fails while the presenter is being
    // built, not later inside it. Every component lookup below follows the same rule.
    Preconditions.checkNotNull(prefObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.preference.PrefRepository prefRepository = (id.co.pelsavio.brimo.preference.PrefRepository) prefObj;
    // Built fresh on each call from appModule rather than taken from BaseComponent. Unlike the
    // component lookups, it gets no null check.
    CompositeDisposable scheduler = NetworkModule.provide(appModule);
    AppContext appContext = ConfigModule.provide(appModule);
    id.co.pelsavio.brimo.api.BrimoRequestApi apiObj = component.brimoRequestApi();
    Preconditions.checkNotNull(apiObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.api.BrimoRequestApi brimoApi = (id.co.pelsavio.brimo.api.BrimoRequestApi) apiObj;
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryObj = component.categoryRepository();
    Preconditions.checkNotNull(categoryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryRepository = (id.co.pelsavio.brimo.category.repository.CategoryRepository) categoryObj;
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsObj = component.transactionStatsRepository();
    Preconditions.checkNotNull(statsObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsRepository = (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) statsObj;
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryObj = component.summaryRepository();
    Preconditions.checkNotNull(summaryObj, "Cannot return null from a non-@Nullable component method");
    // The arguments are positional and must follow the order of QrFormPresenterFactory.provide:
    // module, prefs, scheduler, context, api, category, stats, summary.
    return QrFormPresenterFactory.provide(module, prefRepository, scheduler, appContext, brimoApi, categoryRepository, statsRepository, summaryObj);
  }

  /**
   * Same steps as formQrPresenter, plus a null-checked TransactionRepository passed as the ninth
   * argument. If a dependency is added or dropped here, it must also change in
   * VideoUploadPresenterFactory.provide.
   */
  private id.co.pelsavio.brimo.contract.presenter.ardata.VideoUploadPresenter<id.co.pelsavio.brimo.contract.view.ardata.VideoPreviewView> getVideoUploadPresenter() {
    ServiceFactory module = appModule;
    id.co.pelsavio.brimo.preference.PrefRepository prefObj = component.prefRepository();
    Preconditions.checkNotNull(prefObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.preference.PrefRepository prefRepository = (id.co.pelsavio.brimo.preference.PrefRepository) prefObj;
    CompositeDisposable scheduler = NetworkModule.provide(appModule);
    AppContext appContext = ConfigModule.provide(appModule);
    id.co.pelsavio.brimo.api.BrimoRequestApi apiObj = component.brimoRequestApi();
    Preconditions.checkNotNull(apiObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.api.BrimoRequestApi brimoApi = (id.co.pelsavio.brimo.api.BrimoRequestApi) apiObj;
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryObj = component.categoryRepository();
    Preconditions.checkNotNull(categoryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryRepository = (id.co.pelsavio.brimo.category.repository.CategoryRepository) categoryObj;
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsObj = component.transactionStatsRepository();
    Preconditions.checkNotNull(statsObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsRepository = (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) statsObj;
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryObj = component.summaryRepository();
    Preconditions.checkNotNull(summaryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryRepository = (id.co.pelsavio.brimo.summary.repository.SummaryRepository) summaryObj;
    id.co.pelsavio.brimo.transaction.repository.TransactionRepository transactionObj = component.transactionRepository();
    Preconditions.checkNotNull(transactionObj, "Cannot return null from a non-@Nullable component method");
    return VideoUploadPresenterFactory.provide(module, prefRepository, scheduler, appContext, brimoApi, categoryRepository, statsRepository, summaryRepository, (id.co.pelsavio.brimo.transaction.repository.TransactionRepository) transactionObj);
  }

  /**
   * Each inject method sets presenters on an instance the caller already made and returns that
   * same instance. Screens that go through CheckPointBinder get two presenters: the security one
   * first, then their own.
   */
  private ARDataPekerjaanActivity injectARDataPekerjaanActivity2(ARDataPekerjaanActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    // A second, separate presenter for this screen, set through ArDataPekerjaanCallbackSetter
    // rather than CheckPointBinder.
    ArDataPekerjaanCallbackSetter.injectCallback(instance, createArDataPekerjaanPresenter());
    return instance;
  }

  private InboxFragment injectInboxFragment2(InboxFragment instance) {
    // Each injection calls get() again, so whether fragments share a CetakTokenPresenter depends
    // on that provider.
    InboxFragmentInjector.setInboxPresenter(instance, cetakTokenProvider.get());
    return instance;
  }

  /**
   * Only the receipt presenter is set here; this screen does not go through CheckPointBinder.
   */
  private ReceiptActivity injectReceiptActivity2(ReceiptActivity instance) {
    ReceiptActivityInjector.setPresenter(instance, createReceiptPresenter());
    return instance;
  }

  /**
   * Same seven dependencies, in the same order, as formQrPresenter, handed to
   * TarikTunaiPresenterFactory.
   */
  private id.co.pelsavio.brimo.mvp.presenter.tariktunai.TarikTunaiPresenter<id.co.pelsavio.brimo.mvp.view.tariktunai.TarikTunaiView> formTarikTunaiPresenter(
      ) {
    ServiceFactory module = appModule;
    id.co.pelsavio.brimo.preference.PrefRepository prefObj = component.prefRepository();
    Preconditions.checkNotNull(prefObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.preference.PrefRepository prefRepository = (id.co.pelsavio.brimo.preference.PrefRepository) prefObj;
    CompositeDisposable scheduler = NetworkModule.provide(appModule);
    AppContext appContext = ConfigModule.provide(appModule);
    id.co.pelsavio.brimo.api.BrimoRequestApi apiObj = component.brimoRequestApi();
    Preconditions.checkNotNull(apiObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.api.BrimoRequestApi brimoApi = (id.co.pelsavio.brimo.api.BrimoRequestApi) apiObj;
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryObj = component.categoryRepository();
    Preconditions.checkNotNull(categoryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryRepository = (id.co.pelsavio.brimo.category.repository.CategoryRepository) categoryObj;
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsObj = component.transactionStatsRepository();
    Preconditions.checkNotNull(statsObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsRepository = (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) statsObj;
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryObj = component.summaryRepository();
    Preconditions.checkNotNull(summaryObj, "Cannot return null from a non-@Nullable component method");
    return TarikTunaiPresenterFactory.provide(module, prefRepository, scheduler, appContext, brimoApi, categoryRepository, statsRepository, (id.co.pelsavio.brimo.summary.repository.SummaryRepository) summaryObj);
  }

  /**
   * Needs all eight component and module dependencies, including TransactionRepository, like
   * getVideoUploadPresenter and createProdukTabunganPresenter.
   */
  private id.co.pelsavio.brimo.contract.presenter.digitalsaving.RegOtpEmailContract<id.co.pelsavio.brimo.contract.view.digitalsaving.RegOtpEmailView> createRegOtpEmailPresenter(
      ) {
    ServiceFactory module = appModule;
    id.co.pelsavio.brimo.preference.PrefRepository prefObj = component.prefRepository();
    Preconditions.checkNotNull(prefObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.preference.PrefRepository prefRepository = (id.co.pelsavio.brimo.preference.PrefRepository) prefObj;
    CompositeDisposable scheduler = NetworkModule.provide(appModule);
    AppContext appContext = ConfigModule.provide(appModule);
    id.co.pelsavio.brimo.api.BrimoRequestApi apiObj = component.brimoRequestApi();
    Preconditions.checkNotNull(apiObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.api.BrimoRequestApi brimoApi = (id.co.pelsavio.brimo.api.BrimoRequestApi) apiObj;
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryObj = component.categoryRepository();
    Preconditions.checkNotNull(categoryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryRepository = (id.co.pelsavio.brimo.category.repository.CategoryRepository) categoryObj;
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsObj = component.transactionStatsRepository();
    Preconditions.checkNotNull(statsObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsRepository = (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) statsObj;
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryObj = component.summaryRepository();
    Preconditions.checkNotNull(summaryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryRepository = (id.co.pelsavio.brimo.summary.repository.SummaryRepository) summaryObj;
    id.co.pelsavio.brimo.transaction.repository.TransactionRepository transactionObj = component.transactionRepository();
    Preconditions.checkNotNull(transactionObj, "Cannot return null from a non-@Nullable component method");
    return TransactionPresenterFactory.provide(module, prefRepository, scheduler, appContext, brimoApi, categoryRepository, statsRepository, summaryRepository, (id.co.pelsavio.brimo.transaction.repository.TransactionRepository) transactionObj);
  }

  /**
   * The security presenter is set before the screen presenter. This is the same order used by
   * every CheckPointBinder screen in this class.
   */
  private ARDataTambahanActivity injectARDataTambahanActivity2(ARDataTambahanActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    ARDataTambahanInjector.injectPresenter(instance, createArDataTambahanPresenter());
    return instance;
  }

  private InfoDokumenActivity injectInfoDokumenActivity2(InfoDokumenActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    InfoDokumenInjector.injectPresenter(instance, createInfoDokumenPresenter());
    return instance;
  }

  /**
   * Like ReceiptActivity, this screen gets only its own presenter and no security presenter.
   */
  private ReceiptTarikActivity injectReceiptTarikActivity2(ReceiptTarikActivity instance) {
    ReceiptTarikActivityInjector.setPresenter(instance, createReceiptTarikPresenter());
    return instance;
  }

  /**
   * The view type parameter is the one the screen's field takes, so it is enforced at compile
   * time. The same holds for createProdukTabunganPresenter and getBrivaPresenter.
   */
  private id.co.pelsavio.brimo.contract.presenter.dashboard.DashboardIBContract<id.co.pelsavio.brimo.contract.view.dashboard.DashboardData> dashboardNonIBPresenter() {
    ServiceFactory module = appModule;
    id.co.pelsavio.brimo.preference.PrefRepository prefObj = component.prefRepository();
    Preconditions.checkNotNull(prefObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.preference.PrefRepository prefRepository = (id.co.pelsavio.brimo.preference.PrefRepository) prefObj;
    CompositeDisposable scheduler = NetworkModule.provide(appModule);
    AppContext appContext = ConfigModule.provide(appModule);
    id.co.pelsavio.brimo.api.BrimoRequestApi apiObj = component.brimoRequestApi();
    Preconditions.checkNotNull(apiObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.api.BrimoRequestApi brimoApi = (id.co.pelsavio.brimo.api.BrimoRequestApi) apiObj;
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryObj = component.categoryRepository();
    Preconditions.checkNotNull(categoryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryRepository = (id.co.pelsavio.brimo.category.repository.CategoryRepository) categoryObj;
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsObj = component.transactionStatsRepository();
    Preconditions.checkNotNull(statsObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsRepository = (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) statsObj;
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryObj = component.summaryRepository();
    Preconditions.checkNotNull(summaryObj, "Cannot return null from a non-@Nullable component method");
    return SummaryPresenterFactory.provide(module, prefRepository, scheduler, appContext, brimoApi, categoryRepository, statsRepository, (id.co.pelsavio.brimo.summary.repository.SummaryRepository) summaryObj);
  }

  /**
   * Takes the full set of dependencies including TransactionRepository. The argument order must
   * match ProdukTabunganPresenterFactory.provide.
   */
  private id.co.pelsavio.brimo.contract.presenter.ardata.ProdukTabunganPresenter<CheckPointListener> createProdukTabunganPresenter(
      ) {
    ServiceFactory module = appModule;
    id.co.pelsavio.brimo.preference.PrefRepository prefObj = component.prefRepository();
    Preconditions.checkNotNull(prefObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.preference.PrefRepository prefRepository = (id.co.pelsavio.brimo.preference.PrefRepository) prefObj;
    CompositeDisposable scheduler = NetworkModule.provide(appModule);
    AppContext appContext = ConfigModule.provide(appModule);
    id.co.pelsavio.brimo.api.BrimoRequestApi apiObj = component.brimoRequestApi();
    Preconditions.checkNotNull(apiObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.api.BrimoRequestApi brimoApi = (id.co.pelsavio.brimo.api.BrimoRequestApi) apiObj;
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryObj = component.categoryRepository();
    Preconditions.checkNotNull(categoryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryRepository = (id.co.pelsavio.brimo.category.repository.CategoryRepository) categoryObj;
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsObj = component.transactionStatsRepository();
    Preconditions.checkNotNull(statsObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsRepository = (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) statsObj;
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryObj = component.summaryRepository();
    Preconditions.checkNotNull(summaryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryRepository = (id.co.pelsavio.brimo.summary.repository.SummaryRepository) summaryObj;
    id.co.pelsavio.brimo.transaction.repository.TransactionRepository transactionObj = component.transactionRepository();
    Preconditions.checkNotNull(transactionObj, "Cannot return null from a non-@Nullable component method");
    return ProdukTabunganPresenterFactory.provide(module, prefRepository, scheduler, appContext, brimoApi, categoryRepository, statsRepository, summaryRepository, (id.co.pelsavio.brimo.transaction.repository.TransactionRepository) transactionObj);
  }

  /**
   * The confirmation screen's own presenter comes from createArKonfirmasiPresenter.
   */
  private ARKonfirmasiActivity injectARKonfirmasiActivity2(ARKonfirmasiActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    ARKonfirmasiInjector.injectPresenter(instance, createArKonfirmasiPresenter());
    return instance;
  }

  /**
   * Sets one presenter only, with no CheckPointBinder step.
   */
  private InfoDplkActivity injectInfoDplkActivity2(InfoDplkActivity instance) {
    InfoDplkActivityInjector.injectDependency(instance, createInfoDplkPresenter());
    return instance;
  }

  private RegBrimoPasswordActivity injectRegBrimoPasswordActivity2(
      RegBrimoPasswordActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegBrimoPasswordInjector.injectPresenter(instance, createRegBrimoPasswordPresenter());
    return instance;
  }

  /**
   * Same seven dependencies as formQrPresenter, without TransactionRepository, handed to
   * HistoryPresenterFactory.
   */
  private id.co.pelsavio.brimo.contract.presenter.card.CardActions<id.co.pelsavio.brimo.contract.view.account.AccountTransferView> getBrivaPresenter(
      ) {
    ServiceFactory module = appModule;
    id.co.pelsavio.brimo.preference.PrefRepository prefObj = component.prefRepository();
    Preconditions.checkNotNull(prefObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.preference.PrefRepository prefRepository = (id.co.pelsavio.brimo.preference.PrefRepository) prefObj;
    CompositeDisposable scheduler = NetworkModule.provide(appModule);
    AppContext appContext = ConfigModule.provide(appModule);
    id.co.pelsavio.brimo.api.BrimoRequestApi apiObj = component.brimoRequestApi();
    Preconditions.checkNotNull(apiObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.api.BrimoRequestApi brimoApi = (id.co.pelsavio.brimo.api.BrimoRequestApi) apiObj;
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryObj = component.categoryRepository();
    Preconditions.checkNotNull(categoryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryRepository = (id.co.pelsavio.brimo.category.repository.CategoryRepository) categoryObj;
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsObj = component.transactionStatsRepository();
    Preconditions.checkNotNull(statsObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsRepository = (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) statsObj;
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryObj = component.summaryRepository();
    Preconditions.checkNotNull(summaryObj, "Cannot return null from a non-@Nullable component method");
    return BrivaPresenterFactory.provide(module, prefRepository, scheduler, appContext, brimoApi, categoryRepository, statsRepository, (id.co.pelsavio.brimo.summary.repository.SummaryRepository) summaryObj);
  }

  /**
   * Returns the ProfileContract type rather than a concrete presenter class. Callers only see the
   * contract's methods.
   */
  private id.co.pelsavio.brimo.mvp.presenter.profile.ProfileContract<id.co.pelsavio.brimo.mvp.view.profile.ProfileView> createProfilePresenter(
      ) {
    ServiceFactory module = appModule;
    id.co.pelsavio.brimo.preference.PrefRepository prefObj = component.prefRepository();
    Preconditions.checkNotNull(prefObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.preference.PrefRepository prefRepository = (id.co.pelsavio.brimo.preference.PrefRepository) prefObj;
    CompositeDisposable scheduler = NetworkModule.provide(appModule);
    AppContext appContext = ConfigModule.provide(appModule);
    id.co.pelsavio.brimo.api.BrimoRequestApi apiObj = component.brimoRequestApi();
    Preconditions.checkNotNull(apiObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.api.BrimoRequestApi brimoApi = (id.co.pelsavio.brimo.api.BrimoRequestApi) apiObj;
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryObj = component.categoryRepository();
    Preconditions.checkNotNull(categoryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryRepository = (id.co.pelsavio.brimo.category.repository.CategoryRepository) categoryObj;
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsObj = component.transactionStatsRepository();
    Preconditions.checkNotNull(statsObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsRepository = (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) statsObj;
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryObj = component.summaryRepository();
    Preconditions.checkNotNull(summaryObj, "Cannot return null from a non-@Nullable component method");
    return ProfilePresenterFactory.provide(module, prefRepository, scheduler, appContext, brimoApi, categoryRepository, statsRepository, (id.co.pelsavio.brimo.summary.repository.SummaryRepository) summaryObj);
  }

  /**
   * Two presenters, like the other digital-saving screens: security first, then the one from
   * createSetoranAwalPresenter.
   */
  private ARSetoranAwalActivity injectARSetoranAwalActivity2(ARSetoranAwalActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    ARSetoranAwalInjector.injectPresenter(instance, createSetoranAwalPresenter());
    return instance;
  }

  /**
   * Sets one presenter only, with no CheckPointBinder step.
   */
  private InfoKursActivity injectInfoKursActivity2(InfoKursActivity instance) {
    InfoKursActivityInjector.injectDependency(instance, createInfoKursPresenter());
    return instance;
  }

  /**
   * The document screen's own presenter comes from createRegDocArPresenter.
   */
  private RegDocARActivity injectRegDocARActivity2(RegDocARActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegDocARInjector.injectPresenter(instance, createRegDocArPresenter());
    return instance;
  }

  /**
   * Builds a ListPresenter from eight dependencies. Nothing here caches the result, so each call
   * re-reads every dependency and asks ListPresenterProvider for a presenter again.
   */
  private PresenterHolder<id.co.pelsavio.brimo.contract.view.ceria.CeriaView> getCeriaPresenter() {
    ServiceFactory module = appModule;
    // Dagger's Preconditions throws NullPointerException with the given message when the value is
    // null. A null from the component therefore fails here, before any presenter is built, rather
    // than later inside the presenter.
    PrefRepository prefRepo = component.getApiComponent();
    Preconditions.checkNotNull(prefRepo, "Cannot return null from a non-@Nullable component method");
    // Values from the module's static provide methods get no null check here; only the component
    // getters are checked.
    CompositeDisposable scheduler = NetworkModule.provideScheduler(appModule);
    AppContext appContext = ConfigModule.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getPreferenceStore();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepo = component.getServiceComponent();
    Preconditions.checkNotNull(categoryRepo, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepo = component.getRepositoryComponent();
    Preconditions.checkNotNull(statsRepo, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepo = component.getUtilComponent();
    Preconditions.checkNotNull(summaryRepo, "Cannot return null from a non-@Nullable component method");
    // The arguments after module all have distinct types, so passing them in an order provide does
    // not declare fails to compile rather than silently swapping two dependencies.
    return ListPresenterProvider.provide(module, prefRepo, scheduler, appContext, requestApi, categoryRepo, statsRepo, summaryRepo);
  }

  /**
   * Same dependencies and checks as getCeriaPresenter; only the provider differs. When a
   * dependency is added to one of these factories, the others with the same list need the same
   * change.
   */
  private id.co.pelsavio.brimo.contract.presenter.help.HelpPresenterContract<id.co.pelsavio.brimo.contract.view.help.HelpView> createPusatBantuanPresenter() {
    ServiceFactory module = appModule;
    PrefRepository prefRepo = component.getApiComponent();
    Preconditions.checkNotNull(prefRepo, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable scheduler = NetworkModule.provideScheduler(appModule);
    AppContext appContext = ConfigModule.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getPreferenceStore();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepo = component.getServiceComponent();
    Preconditions.checkNotNull(categoryRepo, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepo = component.getRepositoryComponent();
    Preconditions.checkNotNull(statsRepo, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepo = component.getUtilComponent();
    Preconditions.checkNotNull(summaryRepo, "Cannot return null from a non-@Nullable component method");
    return HelpPresenterProvider.provide(module, prefRepo, scheduler, appContext, requestApi, categoryRepo, statsRepo, summaryRepo);
  }

  /**
   * Sets the check-point listener, then the presenter. Returns the same instance it was given so
   * the caller can use the result directly.
   */
  private ARSyaratKetentuanActivity injectARSyaratKetentuanActivity2(
      ARSyaratKetentuanActivity instance) {
    // Each screen gets its own createSecurityPresenterFactory call. Nothing here reuses one result
    // across screens.
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    ARSyaratKetentuanInjector.injectPresenter(instance, createArSyaratKetentuanPresenter());
    return instance;
  }

  /**
   * Only a single dependency is injected here; this screen gets no check-point listener.
   */
  private InfoRekeningActivity injectInfoRekeningActivity2(InfoRekeningActivity instance) {
    InfoRekeningActivityInjector.injectDependency(instance, createInfoRekeningPresenterFactory());
    return instance;
  }

  /**
   * Same two-step shape as injectARSyaratKetentuanActivity2: check-point listener first, then the
   * screen's own presenter.
   */
  private RegHpWaitingDSActivity injectRegHpWaitingDSActivity2(RegHpWaitingDSActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegHpWaitingInjector.injectPresenter(instance, createRegHpWaitingPresenterFactory());
    return instance;
  }

  /**
   * Same eight dependencies and null checks as getCeriaPresenter, handed to
   * TransferDataPresenterProvider.
   */
  private id.co.pelsavio.brimo.contract.presenter.transfer.ITransferInfoPresenter<id.co.pelsavio.brimo.contract.view.transfer.TransferData> createTransferPresenter() {
    ServiceFactory module = appModule;
    PrefRepository prefRepo = component.getApiComponent();
    Preconditions.checkNotNull(prefRepo, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable scheduler = NetworkModule.provideScheduler(appModule);
    AppContext appContext = ConfigModule.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getPreferenceStore();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepo = component.getServiceComponent();
    Preconditions.checkNotNull(categoryRepo, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepo = component.getRepositoryComponent();
    Preconditions.checkNotNull(statsRepo, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepo = component.getUtilComponent();
    Preconditions.checkNotNull(summaryRepo, "Cannot return null from a non-@Nullable component method");
    return TransferDataPresenterProvider.provide(module, prefRepo, scheduler, appContext, requestApi, categoryRepo, statsRepo, summaryRepo);
  }

  /**
   * Same eight dependencies and null checks as getCeriaPresenter, handed to
   * QrScanPresenterProvider.
   */
  private id.co.pelsavio.brimo.contract.presenter.transfer.QrScanPresenter<id.co.pelsavio.brimo.contract.view.transfer.QrScanView> createQrScannerPresenter() {
    ServiceFactory module = appModule;
    PrefRepository prefRepo = component.getApiComponent();
    Preconditions.checkNotNull(prefRepo, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable scheduler = NetworkModule.provideScheduler(appModule);
    AppContext appContext = ConfigModule.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getPreferenceStore();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepo = component.getServiceComponent();
    Preconditions.checkNotNull(categoryRepo, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepo = component.getRepositoryComponent();
    Preconditions.checkNotNull(statsRepo, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepo = component.getUtilComponent();
    Preconditions.checkNotNull(summaryRepo, "Cannot return null from a non-@Nullable component method");
    return QrScanPresenterProvider.provide(module, prefRepo, scheduler, appContext, requestApi, categoryRepo, statsRepo, summaryRepo);
  }

  /**
   * This fragment gets only a presenter, with no check-point listener.
   */
  private AkunMerchantFragment injectAkunMerchantFragment2(AkunMerchantFragment instance) {
    AkunMerchantFragmentInjector.injectPresenter(instance, createDashboardPresenterFactory());
    return instance;
  }

  /**
   * Only a single dependency is injected here; this screen gets no check-point listener.
   */
  private InfoSahamActivity injectInfoSahamActivity2(InfoSahamActivity instance) {
    InfoSahamActivityInjector.injectDependency(instance, createInfoSahamPresenterFactory());
    return instance;
  }

  /**
   * Check-point listener first, then the presenter, as in the other registration screens.
   */
  private RegProgressVerifikasiDSActivity injectRegProgressVerifikasiDSActivity2(
      RegProgressVerifikasiDSActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegProgressVerifikasiInjector.injectPresenter(instance, createRegProgressPresenterFactory());
    return instance;
  }

  /**
   * Same eight dependencies and null checks as getCeriaPresenter, handed to
   * FormWalletPresenterProvider.
   */
  private FormWalletContract<id.co.pelsavio.brimo.contract.view.form.FormView> createFormWalletPresenter() {
    ServiceFactory module = appModule;
    PrefRepository prefRepo = component.getApiComponent();
    Preconditions.checkNotNull(prefRepo, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable scheduler = NetworkModule.provideScheduler(appModule);
    AppContext appContext = ConfigModule.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getPreferenceStore();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepo = component.getServiceComponent();
    Preconditions.checkNotNull(categoryRepo, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepo = component.getRepositoryComponent();
    Preconditions.checkNotNull(statsRepo, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepo = component.getUtilComponent();
    Preconditions.checkNotNull(summaryRepo, "Cannot return null from a non-@Nullable component method");
    return FormWalletPresenterProvider.provide(module, prefRepo, scheduler, appContext, requestApi, categoryRepo, statsRepo, summaryRepo);
  }

  /**
   * Same eight dependencies and null checks as getCeriaPresenter, handed to
   * TarikPresenterProvider.
   */
  private Presenter<id.co.pelsavio.brimo.mvp.view.tariktunai.TarikView2> createReceiptTarikPresenter() {
    ServiceFactory module = appModule;
    PrefRepository prefRepo = component.getApiComponent();
    Preconditions.checkNotNull(prefRepo, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable scheduler = NetworkModule.provideScheduler(appModule);
    AppContext appContext = ConfigModule.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getPreferenceStore();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepo = component.getServiceComponent();
    Preconditions.checkNotNull(categoryRepo, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepo = component.getRepositoryComponent();
    Preconditions.checkNotNull(statsRepo, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepo = component.getUtilComponent();
    Preconditions.checkNotNull(summaryRepo, "Cannot return null from a non-@Nullable component method");
    return TarikPresenterProvider.provide(module, prefRepo, scheduler, appContext, requestApi, categoryRepo, statsRepo, summaryRepo);
  }

  /**
   * Only the presenter is set here, through a setter-style injector rather than injectPresenter.
   */
  private AllPromoActivity injectAllPromoActivity2(AllPromoActivity instance) {
    AllPromoActivityInjector.setAllPromoPresenter(instance, createAllPromoPresenter());
    return instance;
  }

  /**
   * Only a single dependency is injected here; this screen gets no check-point listener.
   */
  private InfoSaldoBrizzi injectInfoSaldoBrizzi2(InfoSaldoBrizzi instance) {
    InfoSaldoBrizziInjector.injectDependency(instance, createInfoSaldoBrizziPresenterFactory());
    return instance;
  }

  /**
   * Check-point listener first, then the presenter from createRegSuccessBrimoPresenter.
   */
  private RegSuccessBrimoActivity injectRegSuccessBrimoActivity2(RegSuccessBrimoActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegSuccessBrimoCallbackSetter.injectCallback(instance, createRegSuccessBrimoPresenter());
    return instance;
  }

  /**
   * Same eight dependencies and null checks as getCeriaPresenter, handed to
   * PaymentPresenterProvider.
   */
  private id.co.pelsavio.brimo.mvp.presenter.confirmation.PaymentPresenter<ActionListener> getKonfirmasiGeneralPresenter() {
    ServiceFactory module = appModule;
    PrefRepository prefRepo = component.getApiComponent();
    Preconditions.checkNotNull(prefRepo, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable scheduler = NetworkModule.provideScheduler(appModule);
    AppContext appContext = ConfigModule.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getPreferenceStore();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepo = component.getServiceComponent();
    Preconditions.checkNotNull(categoryRepo, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepo = component.getRepositoryComponent();
    Preconditions.checkNotNull(statsRepo, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepo = component.getUtilComponent();
    Preconditions.checkNotNull(summaryRepo, "Cannot return null from a non-@Nullable component method");
    return PaymentPresenterProvider.provide(module, prefRepo, scheduler, appContext, requestApi, categoryRepo, statsRepo, summaryRepo);
  }

  /**
   * Unlike the other presenter factories, this one needs a ninth dependency, the
   * TransactionRepository from getCacheComponent. It is null-checked the same way before provide
   * is called.
   */
  private id.co.pelsavio.brimo.contract.presenter.ardata.RegPresenter<id.co.pelsavio.brimo.contract.view.ardata.RegPasswordView> createRegBrimoPasswordPresenter() {
    ServiceFactory module = appModule;
    PrefRepository prefRepo = component.getApiComponent();
    Preconditions.checkNotNull(prefRepo, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable scheduler = NetworkModule.provideScheduler(appModule);
    AppContext appContext = ConfigModule.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getPreferenceStore();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepo = component.getServiceComponent();
    Preconditions.checkNotNull(categoryRepo, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepo = component.getRepositoryComponent();
    Preconditions.checkNotNull(statsRepo, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepo = component.getUtilComponent();
    Preconditions.checkNotNull(summaryRepo, "Cannot return null from a non-@Nullable component method");
    // Read after the other five component values, so a null here still fails before
    // RegPasswordPresenterProvider runs.
    TransactionRepository transactionRepo = component.getCacheComponent();
    Preconditions.checkNotNull(transactionRepo, "Cannot return null from a non-@Nullable component method");
    return RegPasswordPresenterProvider.provide(module, prefRepo, scheduler, appContext, requestApi, categoryRepo, statsRepo, summaryRepo, transactionRepo);
  }

  /**
   * This fragment gets only its presenter, with no check-point listener.
   */
  private AnggaranFragment injectAnggaranFragment2(AnggaranFragment instance) {
    AnggaranFragmentInjector.setBudgetPresenter(instance, createAnggaranPresenterFactory());
    return instance;
  }

  /**
   * Check-point listener first, then the presenter from createInputDataKartuPresenter.
   */
  private InputDataKartuActivity injectInputDataKartuActivity2(InputDataKartuActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    InputDataKartuInjector.injectPresenter(instance, createInputDataKartuPresenter());
    return instance;
  }

  /**
   * Check-point listener first, then a callback rather than a presenter; the factory's result goes
   * through RegSuccessVerifikasiCallbackSetter.
   */
  private RegSuccessVerifikasiDSActivity injectRegSuccessVerifikasiDSActivity2(
      RegSuccessVerifikasiDSActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegSuccessVerifikasiCallbackSetter.injectCallback(instance, createRegSuccessVerifikasiPresenterFactory());
    return instance;
  }

  /**
   * Each call returns a new, empty Builder, and state is never shared between builders.
   */
  public static Builder builder() {
      return new Builder();
  }

  /**
   * Nothing here caches the presenter, so each call asks the factory again and every injected
   * activity gets its own instance. The argument order must match the parameters of
   * GeneralPresenterFactory.provide exactly. The General, Onboarding and Transaction presenters
   * take no cache component.
   */
  private id.co.pelsavio.brimo.mvp.presenter.cicilan.CicilanInputPresenter<id.co.pelsavio.brimo.mvp.view.cicilan.CicilanInputView> getCicilanPresenter() {
    // Every BaseComponent getter is declared non-null. A null is caught here as a
    // NullPointerException with this message, rather than surfacing later inside the presenter.
    return GeneralPresenterFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule),
        ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the general presenter, the digital saving presenters take the cache component as their
   * last argument.
   */
  private id.co.pelsavio.brimo.contract.presenter.digitalsaving.RegOtpPhoneContract<id.co.pelsavio.brimo.contract.view.digitalsaving.RegOtpPhoneView> createRegOtpSolsatoPresenter() {
    return DsInquiryPresenterFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule),
        ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private id.co.pelsavio.brimo.contract.presenter.ardata.Presenter<id.co.pelsavio.brimo.contract.view.ardata.WaitingView> createRegHpWaitingPresenterFactory() {
    // This presenter also receives the hasher, after the cache component. Keep that position if the factory signature changes.
    return DsConfirmationPresenterFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule),
        ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getHasher(), "Cannot return null from a non-@Nullable component method"));
  }

  private id.co.pelsavio.brimo.contract.presenter.digitalsaving.DocListPresenter<CheckPointListener> createRegTtrMediaPresenter() {
    return DsFormPresenterFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule),
        ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private id.co.pelsavio.brimo.contract.presenter.mutasi.BillPresenterContract<id.co.pelsavio.brimo.contract.view.mutasi.BillView> getMutasiPresenter() {
    return OnboardingPresenterFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule),
        ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private id.co.pelsavio.brimo.contract.presenter.regis.OtpSolsatoPresenter<id.co.pelsavio.brimo.contract.view.regis.OtpSolsatoView> createRegisSolsatoPresenter() {
    return DsResultPresenterFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule),
        ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private id.co.pelsavio.brimo.contract.presenter.regis.VerifPresenter<id.co.pelsavio.brimo.contract.view.regis.VerifView> createRegisVerifikasiDataPresenter() {
    return DsAccountPresenterFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule),
        ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private id.co.pelsavio.brimo.mvp.contract.transaction.TransactionContract<id.co.pelsavio.brimo.contract.view.form.FormView> createTransferAliasPresenter() {
    return TransactionPresenterFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule),
        ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * For this base type only the checkpoint presenter is set. Subclasses injected through their own
   * methods below repeat this call before setting their screen presenter.
   */
  private BaseCheckPointActivity injectBaseCheckPointActivity2(BaseCheckPointActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    return instance;
  }

  /**
   * The base-class presenter is bound first and the screen presenter second. This follows Dagger's
   * rule of injecting supertype members before subtype members.
   */
  private InputDataKtpActivity injectInputDataKtpActivity2(InputDataKtpActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    InputDataKtpInjector.injectPresenter(instance, createInputDataKtpPresenter());
    return instance;
  }

  private RegTtrNpwpDSActivity injectRegTtrNpwpDSActivity2(RegTtrNpwpDSActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegTtrNpwpCallbackSetter.injectCallback(instance, createRegTtrNpwpPresenter());
    return instance;
  }

  /**
   * This is the only activity here without a checkpoint presenter; it receives just its own
   * presenter.
   */
  private BlokirKartuActivity injectBlokirKartuActivity2(BlokirKartuActivity instance) {
    BlokirKartuActivityInjector.setBlokirPresenter(instance, createBlokirKartuPresenter());
    return instance;
  }

  private InputDataKtpDSActivity injectInputDataKtpDSActivity2(InputDataKtpDSActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    id.co.pelsavio.brimo.ui.activities.digitalSaving.InputDataKtpInjector.injectPresenter(instance, createInputDataKtpDsPresenter());
    return instance;
  }

  /**
   * Selfie and video registration share createRegTtrMediaPresenter, but each injection gets a
   * newly created one.
   */
  private RegTtrSelfieDSActivity injectRegTtrSelfieDSActivity2(RegTtrSelfieDSActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegTtrSelfieCallbackSetter.injectCallback(instance, createRegTtrMediaPresenter());
    return instance;
  }

  private BukaRekeningActivity injectBukaRekeningActivity(BukaRekeningActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    BukaRekeningInjector.injectPresenter(instance, createBukaRekeningPresenter());
    return instance;
  }

  private InputKontakActivity injectInputKontakActivity2(InputKontakActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    // The contact input screen receives the login provider as its presenter, not a
    // registration-specific one.
    InputKontakInjector.injectPresenter(instance, createInputKontakPresenter());
    return instance;
  }

  private RegTtrVideoDSActivity injectRegTtrVideoDSActivity2(RegTtrVideoDSActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegTtrVideoCallbackSetter.injectCallback(instance, createRegTtrMediaPresenter());
    return instance;
  }

    private id.co.pelsavio.brimo.contract.presenter.digitalsaving.ARDataKeuanganPresenter<id.co.pelsavio.brimo.contract.view.digitalsaving.ARDataKeuanganView> createArDataKeuanganPresenter() {
        // Arguments are evaluated left to right. The first getter that returns null throws
        // NullPointerException with the given message, before the factory runs and before any
        // later getter is called. The getter paired with a slot decides what the factory receives.
        return ARDataKeuanganFactory.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private InquiryBrizziActivity injectInquiryBrizziActivity2(InquiryBrizziActivity instance) {
        // The instance passed in is returned unchanged after injection, so the caller can keep
        // using its own reference.
        InquiryBrizziActivityInjector.injectDependency(instance, createInquiryBrizziPresenter());
        return instance;
    }

    private InquiryGeneralOpenActivity injectInquiryGeneralOpenActivity2(InquiryGeneralOpenActivity instance) {
        // The open and close activities each get their own call to createInquiryGeneralPresenter,
        // not one shared result.
        InquiryGeneralOpenActivityInjector.setPresenter(instance, createInquiryGeneralPresenter());
        return instance;
    }

    private InquiryGeneralCloseActivity injectInquiryGeneralCloseActivity2(InquiryGeneralCloseActivity instance) {
        InquiryGeneralCloseActivityInjector.injectDependency(instance, createInquiryGeneralPresenter());
        return instance;
    }

    private id.co.pelsavio.brimo.mvp.presenter.rekening.RekeningAkunPresenter<id.co.pelsavio.brimo.mvp.view.rekening.RekeningAkunView> getRekeningAkunPresenter() {
        // This factory takes seven dependencies and never reads getCacheComponent, so a null from
        // that getter does not stop this presenter being built.
        return RekeningFactory.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private id.co.pelsavio.brimo.contract.presenter.infokurs.InfoKursPresenter<ItemListener> createInfoKursPresenter() {
        // Same seven dependencies as getRekeningAkunPresenter; getCacheComponent is not read here.
        return ItemFactory.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private id.co.pelsavio.brimo.contract.presenter.digitalsaving.RegProgressPresenter<id.co.pelsavio.brimo.contract.view.digitalsaving.RegProgressView> createRegProgressPresenterFactory() {
        // Takes all eight dependencies, so it also requires a non-null getCacheComponent result.
        return RegProgressFactory.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private id.co.pelsavio.brimo.contract.presenter.saham.SahamPresenter<ChangeListener> createInfoSahamPresenterFactory() {
        // Built by ChangeFactory and typed with ChangeListener as its view. Like
        // createInfoKursPresenter, it does not read getCacheComponent.
        return ChangeFactory.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private id.co.pelsavio.brimo.contract.presenter.ardata.RegSuccessPresenter<CheckPointListener> createRegSuccessBrimoPresenter() {
        // The view type is Object, so this presenter accepts any view without a compile-time
        // check.
        return RegSuccessFactory.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private id.co.pelsavio.brimo.contract.presenter.ardata.SetoranPresenterRef<id.co.pelsavio.brimo.contract.view.ardata.ARSetoranView> createSetoranAwalPresenter() {
        return RegSuccessInfoFactory.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private CatatanKeuanganEditActivity injectCatatanKeuanganEditActivity2(CatatanKeuanganEditActivity instance) {
        // CatatanKeuanganEditActivity, CatatanKeuanganActivity and CatatanKeuanganDetailActivity
        // each take their dependency from a different build method.
        CatatanKeuanganEditActivityInjector.injectDependency(instance, createCatatanKeuanganEditPresenter());
        return instance;
    }

    private RegisSignActivity injectRegisSignActivity2(RegisSignActivity instance) {
        // The checkpoint listener is attached before the presenter is injected, so it is already
        // in place when the presenter arrives. Each registration activity gets its own call to
        // createSecurityPresenterFactory.
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        // The presenter comes from createRegisSignPresenter, not from any of the registration
        // presenter methods in this class.
        RegisSignInjector.injectPresenter(instance, createRegisSignPresenter());
        return instance;
    }

    private id.co.pelsavio.brimo.contract.presenter.ardata.RegSuccessVerifikasiPresenter<id.co.pelsavio.brimo.contract.view.ardata.RegSuccessVerifikasiView> createRegSuccessVerifikasiPresenterFactory() {
        return RegSuccessVerifikasiFactory.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private CatatanKeuanganActivity injectCatatanKeuanganActivity2(CatatanKeuanganActivity instance) {
        CatatanKeuanganActivityInjector.injectDependency(instance, createCatatanKeuanganPresenter());
        return instance;
    }

    private CatatanKeuanganDetailActivity injectCatatanKeuanganDetailActivity2(CatatanKeuanganDetailActivity instance) {
        CatatanKeuanganDetailActivityInjector.injectDependency(instance, createCatatanKeuanganDetailPresenter());
        return instance;
    }

    private RegisPasswordActivity injectRegisPasswordActivity2(RegisPasswordActivity instance) {
        // Same order as injectRegisSignActivity: checkpoint listener first, presenter second.
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        RegisPasswordInjector.injectPresenter(instance, createRegisPasswordPresenter());
        return instance;
    }

    private RegisProgressVerifikasi injectRegisProgressVerifikasi2(RegisProgressVerifikasi instance) {
        // Same order as injectRegisSignActivity. The presenter here comes from
        // createRegisProgressVerifikasiPresenter.
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        RegisProgressVerifikasiInjector.injectPresenter(instance, createRegisProgressVerifikasiPresenter());
        return instance;
    }

    private id.co.pelsavio.brimo.contract.presenter.digitalsaving.MvpPresenter<id.co.pelsavio.brimo.contract.view.digitalsaving.ContactFormView> createArDataLainKontakPresenter() {
        // Returned as the general MvpPresenter type bound to ContactFormView. It needs all eight
        // dependencies, including a non-null getCacheComponent result.
        return ContactFormFactory.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
    }

  /**
   * Injects nothing, so BaseFormActivity receives no fields from this component.
   */
  @Override
  public void injectBaseFormActivity(BaseFormActivity activity) {
  }

  /**
   * Each override from here on forwards to a private helper in this class. Any value the helper
   * returns is discarded.
   */
  @Override
  public void injectPendapatanFragment(PendapatanFragment fragment) {
    injectPendapatanFragment2(fragment);
  }

  @Override
  public void injectTransaksiPengeluaranFragment(TransaksiPengeluaranFragment fragment) {
    injectTransaksiPengeluaranFragment2(fragment);
  }

  @Override
  public void injectPengeluaranFragment(PengeluaranFragment fragment) {
    injectPengeluaran(fragment);
  }

  @Override
  public void injectLupaPinInputDataActivity(LupaPinInputDataActivity activity) {
    injectLupaPinInputDataActivity2(activity);
  }

  @Override
  public void injectTambahAnggaranActivity(TambahAnggaranActivity activity) {
    injectTambahAnggaranActivity2(activity);
  }

  @Override
  public void injectAnggaranFragment(AnggaranFragment fragment) {
    injectAnggaranFragment2(fragment);
  }

  @Override
  public void injectPilihAtmActivity(PilihAtmActivity activity) {
    injectPilihAtmActivity2(activity);
  }

  @Override
  public void injectWaitingActivity(WaitingActivity activity) {
    injectWaitingActivity2(activity);
  }

  @Override
  public void injectInfoKursActivity(InfoKursActivity activity) {
    injectInfoKursActivity2(activity);
  }

  @Override
  public void injectPendingTransferBankLainActivity(PendingTransferBankLainActivity activity) {
    injectPendingTransferBankLainActivity2(activity);
  }

  @Override
  public void injectTambahDaftarPlnActivity(TambahDaftarPlnActivity activity) {
    injectTambahDaftarPlnActivity2(activity);
  }

  @Override
  public void injectFormWalletActivity(FormWalletActivity activity) {
    injectFormWalletActivity2(activity);
  }

  @Override
  public void injectFormTransferAliasActivity(FormTransferAliasActivity activity) {
    injectFormTransferAliasActivity2(activity);
  }

  @Override
  public void injectProdukTabunganActivity(ProdukTabunganActivity activity) {
    injectProdukTabunganActivity2(activity);
  }

  @Override
  public void injectPreviewTandaTanganDSActivity(PreviewTandaTanganDSActivity activity) {
    injectPreviewTandaTanganDSActivity2(activity);
  }

  @Override
  public void injectARKonfirmasiActivity(ARKonfirmasiActivity activity) {
    injectARKonfirmasiActivity2(activity);
  }

  @Override
  public void injectRegBrimoPasswordActivity(RegBrimoPasswordActivity activity) {
    injectRegBrimoPasswordActivity2(activity);
  }

  @Override
  public void injectSumberDanaFragment(SumberDanaFragment fragment) {
    injectSumberDanaFragment2(fragment);
  }

  @Override
  public void injectARDataPekerjaanActivity(ARDataPekerjaanActivity activity) {
    injectARDataPekerjaanActivity2(activity);
  }

  @Override
  public void injectARDataAlamatActivity(ARDataAlamatActivity activity) {
    injectARDataAlamatActivity2(activity);
  }

  @Override
  public void injectRegisProgressVerifikasi(RegisProgressVerifikasi verifikasi) {
    injectRegisProgressVerifikasi2(verifikasi);
  }

  @Override
  public void injectDashboardIBActivity(DashboardIBActivity activity) {
    injectDashboardIBActivity2(activity);
  }

  private PresenterHolder<id.co.pelsavio.brimo.contract.view.digitalsaving.RegNpwpView> createRegTtrNpwpPresenter() {
    // Every BaseComponent accessor is wrapped in Preconditions.checkNotNull. A null from any of
    // them throws NullPointerException with this message before the factory runs, so no presenter
    // is built with a missing dependency. The thread scheduler and app context come straight from
    // the module and are not checked here. Arguments are positional and must follow the factory's
    // parameter order.
    return RegNpwpFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The helper returns the same instance it was given, once its dependency is set. The factory is
   * called on every injection, and nothing in this class keeps the result between calls.
   */
  private CekBrizziDariLuarActivity injectCekBrizziDariLuarActivity2(
      CekBrizziDariLuarActivity instance) {
    // This shares createAccountFactory with CekBrizziSatuActivity, while CekBrizziDuaActivity gets
    // createPaymentFactory instead.
    CekBrizziDariLuarActivityInjector.injectDependency(instance, createAccountFactory());
    return instance;
  }

  private InquiryPlnTokenActivity injectInquiryPlnTokenActivity2(
      InquiryPlnTokenActivity instance) {
    InquiryPlnTokenActivityInjector.setInquiryPresenter(instance, createInquiryPlnTokenPresenter());
    return instance;
  }

  private RegisSuccessActivity injectRegisSuccessActivity2(RegisSuccessActivity instance) {
    // The checkpoint listener from the security presenter factory is attached before the screen's
    // own presenter. RegisVerifikasiDataActivity follows the same order, so keep the two in step.
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegisSuccessInjector
        .injectPresenter(instance, createRegisSuccessPresenter());
    return instance;
  }

  private id.co.pelsavio.brimo.contract.presenter.ardata.DataPekerjaanPresenter<id.co.pelsavio.brimo.contract.view.ardata.DataPekerjaanView> createArDataPekerjaanPresenter() {
    // This uses the same argument list and null checks as createRegTtrNpwpPresenter. If an accessor
    // is added to or dropped from these calls, every factory call in this class has to change the
    // same way.
    return DataPekerjaanFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoanPanel<BrizziView> createInfoSaldoBrizziPresenterFactory() {
    // Unlike the other factories in this class, LoanFactory takes eight arguments. No cache
    // component is passed, so the cache accessor is never called on this path.
    return LoanFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The view type is CheckPointListener, the interface the screen's field binds it to at
   * compile time.
   */
  private id.co.pelsavio.brimo.contract.presenter.digitalsaving.DocListPresenter<CheckPointListener> createRegDocArPresenter() {
    return DocListFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private CekBrizziDuaActivity injectCekBrizziDuaActivity2(CekBrizziDuaActivity instance) {
    CekBrizziDuaActivityInjector.injectDependency(instance, createPaymentFactory());
    return instance;
  }

  private InquiryQrActivity injectInquiryQrActivity2(InquiryQrActivity instance) {
    InquiryQrActivityInjector.setPresenter(instance, createInquiryQrPresenter());
    return instance;
  }

  private RegisVerifikasiDataActivity injectRegisVerifikasiDataActivity2(
      RegisVerifikasiDataActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegisVerifikasiDataInjector.injectPresenter(instance, createRegisVerifikasiDataPresenter());
    return instance;
  }

  private id.co.pelsavio.brimo.contract.presenter.ardata.ArDataPresenter<id.co.pelsavio.brimo.contract.view.ardata.ArFormView> createArDataTambahanPresenter() {
    return ArDataFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private id.co.pelsavio.brimo.contract.presenter.digitalsaving.InputDataKtpDsContract<id.co.pelsavio.brimo.contract.view.digitalsaving.DigitalSavingView> createInputDataKtpDsPresenter() {
    return DigitalSavingFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private id.co.pelsavio.brimo.contract.presenter.regis.OtpPresenter<id.co.pelsavio.brimo.contract.view.regis.OtpView> createRegisOtpPresenter() {
    return PromoFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private CekBrizziSatuActivity injectCekBrizziSatuActivity2(CekBrizziSatuActivity instance) {
    CekBrizziSatuActivityInjector.injectDependency(instance, createAccountFactory());
    return instance;
  }

  private InquiryTransferActivity injectInquiryTransferActivity2(InquiryTransferActivity instance) {
    // This screen's presenter comes from createInquiryTransferPresenter, not from a
    // transfer-specific factory.
    InquiryTransferActivityInjector.setPresenter(instance, createInquiryTransferPresenter());
    return instance;
  }

  private RegisWaitingActivity injectRegisWaitingActivity2(RegisWaitingActivity instance) {
    // No checkpoint listener is set here, unlike the success and data verification screens.
    RegisWaitingInjector.injectPresenter(instance, createRegisWaitingPresenter());
    return instance;
  }
    private Provider<PinPresenter<PinView>> pinPresenterProvider;
    private Provider<LupaPinPresenter<LupaPinView>> accountProvider2;
    @Override
    public void injectDetailFragment(DetailFragment fragment) {
        // All injection overrides follow this shape: no null check and no work of their own, only
        // delegation to the matching helper.
        injectDetailFragment2(fragment);
    }
    @Override
    public void injectInfoSaldoBrizzi(InfoSaldoBrizzi infoSaldoBrizzi) {
        injectInfoSaldoBrizzi2(infoSaldoBrizzi);
    }
    @Override
    public void injectInfoSaldoBrizziNonUserActivity(InfoSaldoBrizziNonUserActivity instance) {
        InfoSaldoBrizziNonUserActivityInjector.injectDependency(instance, createInfoSaldoBrizziPresenterFactory());
    }
    @Override
    public void injectLoginTambahBaruActivity(LoginTambahBaruActivity instance) {
        LoginTambahBaruActivityInjector.injectPresenter(instance, loginPresenter());
    }
    @Override
    public void injectRegisUsernameActivity(RegisUsernameActivity instance) {
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        RegisUsernameInjector.injectPresenter(instance, createPreviewKtpPresenter());
    }
    @Override
    public void injectPendingPulsaActivity(PendingPulsaActivity pendingPulsaActivity) {
        injectPendingPulsaActivity2(pendingPulsaActivity);
    }
    @Override
    public void injectFormDplkActivity(FormDplkActivity formDplkActivity) {
        injectFormDplkActivity2(formDplkActivity);
    }
    @Override
    public OtpComponent createOtpComponent(ContextModule module) {
        Preconditions.checkNotNull(module);
        return new AuthSubComponent(module);
    }
    @Override
    public SubcomponentFactory createSubcomponent(ContextModule module) {
        // Rejects a null module here with a NullPointerException, before the AuthSubComponent
        // constructor ever sees it.
        Preconditions.checkNotNull(module);
        return new AuthSubComponent(module);
    }
    @Override
    public void injectFastMenuActivity(FastMenuActivity fastMenuActivity) {
        injectFastMenuActivity2(fastMenuActivity);
    }
    @Override
    public void injectDetailMutasiFragment(DetailMutasiFragment fragment) {
        injectDetailMutasiFragment2(fragment);
    }
    @Override
    public void injectTambahDaftarKreditActivity(TambahDaftarKreditActivity tambahDaftarKreditActivity) {
        // This override and a few others (Cicilan, Briva, Pasca, TambahDaftarTransfer,
        // TambahDaftarWallet, FormBrizzi) forward to helpers that drop the usual "2" suffix.
        // Renaming an override does not rename its helper.
        injectTambahDaftarKreditActivity2(tambahDaftarKreditActivity);
    }
    @Override
    public void injectDashboardMerchantFragment(DashboardMerchantFragment fragment) {
        injectDashboardMerchantFragment2(fragment);
    }
    @Override
    public void injectPreviewNpwpDSActivity(PreviewNpwpDSActivity previewNpwpDSActivity) {
        injectPreviewNpwpDSActivity2(previewNpwpDSActivity);
    }
    @Override
    public void injectTransferFragment(TransferFragment fragment) {
        injectTransferFragment2(fragment);
    }
    @Override
    public void injectInputDataKtpActivity(InputDataKtpActivity inputDataKtpActivity) {
        injectInputDataKtpActivity2(inputDataKtpActivity);
    }
    @Override
    public void injectInboxFragment(InboxFragment fragment) {
        injectInboxFragment2(fragment);
    }
    @Override
    public void injectCeriaActivity(CeriaActivity instance) {
        injectCeriaActivity2(instance);
    }
    @Override
    public void injectBlokirKartuActivity(BlokirKartuActivity blokirKartuActivity) {
        injectBlokirKartuActivity2(blokirKartuActivity);
    }
    @Override
    public void injectFormDonasiActivity(FormDonasiActivity formDonasiActivity) {
        injectFormDonasiActivity2(formDonasiActivity);
    }
    @Override
    public void injectFormPulsaPaketActivity(FormPulsaPaketActivity formPulsaPaketActivity) {
        injectFormPulsaPaketActivity2(formPulsaPaketActivity);
    }
    @Override
    public void injectTransaksiPemasukanFragment(TransaksiPemasukanFragment instance) {
        injectTransaksiPemasukanFragment2(instance);
    }
    @Override
    public void injectRegTtrVideoDSActivity(RegTtrVideoDSActivity regTtrVideoDSActivity) {
        injectRegTtrVideoDSActivity2(regTtrVideoDSActivity);
    }
    @Override
    public void injectInquiryQrActivity(InquiryQrActivity activity) {
        injectInquiryQrActivity2(activity);
    }
    @Override
    public void injectInquiryTransferActivity(InquiryTransferActivity inquiryTransferActivity) {
        injectInquiryTransferActivity2(inquiryTransferActivity);
    }
    @Override
    public void injectInfoSahamActivity(InfoSahamActivity infoSahamActivity) {
        injectInfoSahamActivity2(infoSahamActivity);
    }
    @Override
    public void injectFormQrActivity(FormQrActivity formQrActivity) {
        injectFormQrActivity2(formQrActivity);
    }
    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
        injectProfileFragment2(fragment);
    }
    @Override
    public void injectTapBrizziAktivasiActivity(TapBrizziAktivasiActivity tapBrizziAktivasiActivity) {
        injectTapBrizziAktivasiActivity2(tapBrizziAktivasiActivity);
    }
    @Override
    public void injectInquiryGeneralCloseActivity(InquiryGeneralCloseActivity inquiryGeneralCloseActivity) {
        injectInquiryGeneralCloseActivity2(inquiryGeneralCloseActivity);
    }
    @Override
    public void injectInquiryPlnTokenActivity(InquiryPlnTokenActivity inquiryPlnTokenActivity) {
        injectInquiryPlnTokenActivity2(inquiryPlnTokenActivity);
    }
    @Override
    public void injectPreviewKtpActivity(PreviewKtpActivity previewKtpActivity) {
        injectPreviewKtpActivity2(previewKtpActivity);
    }
    @Override
    public void injectBukaRekening(BukaRekeningActivity activity) {
        // The interface method is injectBukaRekening, while the helper is
        // injectBukaRekeningActivity. Callers must use the interface name.
        injectBukaRekeningActivity(activity);
    }
    @Override
    public void injectRegDocARActivity(RegDocARActivity regDocARActivity) {
        injectRegDocARActivity2(regDocARActivity);
    }
    @Override
    public void injectPilihKantorActivity(PilihKantorActivity pilihKantorActivity) {
        injectPilihKantorActivity2(pilihKantorActivity);
    }
    @Override
    public void injectInputDataKartuActivity(InputDataKartuActivity inputDataKartuActivity) {
        injectInputDataKartuActivity2(inputDataKartuActivity);
    }
    @Override
    public void injectInfoDplkActivity(InfoDplkActivity infoDplkActivity) {
        injectInfoDplkActivity2(infoDplkActivity);
    }
    @Override
    public void injectNotificationListActivity(NotificationListActivity notificationListActivity) {
        injectNotificationListActivity2(notificationListActivity);
    }
    @Override
    public void injectPromoNotifDialog(PromoNotifDialog dialog) {
        // The dialog goes to injectPromoNotifDialog2, the helper that sets its presenter
        // through PromoNotifInjector.
        injectPromoNotifDialog2(dialog);
    }
    @Override
    public void injectFormEditSavedActivity(FormEditSavedActivity formEditSavedActivity) {
        injectFormEditSavedActivity2(formEditSavedActivity);
    }
    @Override
    public void injectReceiptTarikActivity(ReceiptTarikActivity receiptTarikActivity) {
        injectReceiptTarikActivity2(receiptTarikActivity);
    }
    @Override
    public void injectARDataTambahanActivity(ARDataTambahanActivity aRDataTambahanActivity) {
        injectARDataTambahanActivity2(aRDataTambahanActivity);
    }
    @Override
    public void injectLupaPinActivity(LupaPinActivity lupaPinActivity) {
        injectLupaPinActivity2(lupaPinActivity);
    }
    @Override
    public void injectTambahDaftarCicilanActivity(TambahDaftarCicilanActivity instance) {
        injectTambahDaftarCicilanActivity2(instance);
    }
    @Override
    public void injectARDataLainKontakActivity(ARDataLainKontakActivity aRDataLainKontakActivity) {
        injectARDataLainKontakActivity2(aRDataLainKontakActivity);
    }
    @Override
    public void injectLupaPinFastActivity(LupaPinFastActivity instance) {
        injectLupaPinFastActivity2(instance);
    }
    @Override
    public void injectRegisSignActivity(RegisSignActivity regisSignActivity) {
        injectRegisSignActivity2(regisSignActivity);
    }
    @Override
    public void injectPickIncomeFragment(PickIncomeFragment fragment) {
        injectPickIncome(fragment);
    }
    // No members to inject.
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }
    @Override
    public void injectTambahDaftarBrivaActivity(TambahDaftarBrivaActivity instance) {
        injectTambahDaftarBrivaActivity2(instance);
    }
    @Override
    public void injectRegisSuccessActivity(RegisSuccessActivity activity) {
        injectRegisSuccessActivity2(activity);
    }
    @Override
    public void injectCatatanKeuanganDetailActivity(CatatanKeuanganDetailActivity instance) {
        injectCatatanKeuanganDetailActivity2(instance);
    }
    @Override
    public void injectARDataKeuanganActivity(ARDataKeuanganActivity aRDataKeuanganActivity) {
        injectARDataKeuanganActivity2(aRDataKeuanganActivity);
    }
    @Override
    public void injectFormTelkomActivity(FormTelkomActivity formTelkomActivity) {
        injectFormTelkomActivity2(formTelkomActivity);
    }
    @Override
    public void injectFormTarikTunaiActivity(FormTarikTunaiActivity instance) {
        injectFormTarikTunaiActivity2(instance);
    }
    @Override
    public void injectDashboardIBFragment(DashboardIBFragment fragment) {
        injectDashboardIBFragment2(fragment);
    }
    @Override
    public void injectSyaratKetentuanActivity(SyaratKetentuanActivity syaratKetentuanActivity) {
        injectSyaratKetentuanActivity2(syaratKetentuanActivity);
    }
    @Override
    public void injectTambahDaftarPascaActivity(TambahDaftarPascaActivity instance) {
        injectTambahDaftarPascaActivity2(instance);
    }
    @Override
    public void injectFormTransferActivity(FormTransferActivity formTransferActivity) {
        injectFormTransferActivity2(formTransferActivity);
    }
    @Override
    public TransactionStatsRepository getRepositoryComponent() {
        // The getter methods all share this contract: ask BaseComponent on every call, with no
        // local caching. A null result throws NullPointerException with this message instead of
        // being returned, because the method is not marked @Nullable and callers may rely on a
        // non-null value.
        TransactionStatsRepository result = component.getRepositoryComponent();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }
    @Override
    public void injectCekBrizziSatuActivity(CekBrizziSatuActivity brizziSatuActivity) {
        injectCekBrizziSatuActivity2(brizziSatuActivity);
    }
    @Override
    public void injectPreviewKameraSelfieDSActivity(PreviewKameraSelfieDSActivity instance) {
        injectPreviewKameraSelfieDSActivity2(instance);
    }
    @Override
    public void injectRegHpWaitingDSActivity(RegHpWaitingDSActivity regHpWaitingDSActivity) {
        injectRegHpWaitingDSActivity2(regHpWaitingDSActivity);
    }
    @Override
    public CategoryRepository getServiceComponent() {
        // The getter name does not follow the return type. This one yields the CategoryRepository
        // that BaseComponent.getServiceComponent returns.
        CategoryRepository result = component.getServiceComponent();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }
    @Override
    public void injectInboxFilterActivity(InboxFilterActivity inboxFilterActivity) {
        injectInboxFilterActivity2(inboxFilterActivity);
    }
    @Override
    public void injectRegSuccessBrimoActivity(RegSuccessBrimoActivity instance) {
        injectRegSuccessBrimoActivity2(instance);
    }
    @Override
    public void injectJenisTabunganActivity(JenisTabunganActivity jenisTabunganActivity) {
        injectJenisTabunganActivity2(jenisTabunganActivity);
    }
    @Override
    public BrimoRequestApi getPreferenceStore() {
        // Returns BrimoRequestApi despite the preference-style name. The value and any null
        // failure come from BaseComponent.getPreferenceStore.
        BrimoRequestApi result = component.getPreferenceStore();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }
    @Override
    public void injectQrScannerActivity(QrScannerActivity qrScannerActivity) {
        injectQrScannerActivity2(qrScannerActivity);
    }
    @Override
    public Context getContext() {
        // The Context comes only from BaseComponent. This class keeps no Context of its own, so
        // its lifetime is whatever BaseComponent hands back.
        Context result = component.getContext();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }
    @Override
    public void injectMutasiActivity(MutasiActivity mutasiActivity) {
        injectMutasiActivity2(mutasiActivity);
    }
    @Override
    public PrefRepository getApiComponent() {
        // Returns the PrefRepository from BaseComponent.getApiComponent, with the same non-null
        // check as the other getters.
        PrefRepository result = component.getApiComponent();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }
    // No members to inject.
    @Override
    public void injectBaseFormNosavedActivity(BaseFormNosavedActivity baseFormNosavedActivity) {
    }
    @Override
    public void injectRekeningAkunActivity(RekeningAkunActivity activity) {
        injectRekeningAkunActivity2(activity);
    }
    @Override
    public void injectPilihanKantorTerdekatActivity(PilihanKantorTerdekatActivity instance) {
        injectPilihanKantorTerdekatActivity2(instance);
    }
    @Override
    public SummaryRepository getUtilComponent() {
        // Returns the SummaryRepository from BaseComponent.getUtilComponent. A null from upstream
        // becomes a NullPointerException here.
        SummaryRepository result = component.getUtilComponent();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }
    @Override
    public void injectRegTtrSelfieDSActivity(RegTtrSelfieDSActivity activity) {
        injectRegTtrSelfieDSActivity2(activity);
    }
    @Override
    public void injectTransferAliasFragment(TransferAliasFragment fragment) {
        injectTransferAliasFragment2(fragment);
    }
    @Override
    public void injectNotificationRouterActivity(NotificationRouterActivity notificationRouterActivity) {
        injectNotificationRouterActivity2(notificationRouterActivity);
    }
    @Override
    public void injectPickPaymentFragment(PickPaymentFragment fragment) {
        injectPickPaymentFragment2(fragment);
    }
    @Override
    public void injectKonfirmasiGeneralActivity(KonfirmasiGeneralActivity konfirmasiGeneralActivity) {
        injectKonfirmasiGeneralActivity2(konfirmasiGeneralActivity);
    }
    @Override
    public void injectSliderFirstFragment(SliderFirstFragment fragment) {
        injectSliderFirstFragment2(fragment);
    }
    @Override
    public void injectRegisWaitingActivity(RegisWaitingActivity activity) {
        injectRegisWaitingActivity2(activity);
    }
    @Override
    public void injectRegTtrNpwpDSActivity(RegTtrNpwpDSActivity regTtrNpwpDSActivity) {
        injectRegTtrNpwpDSActivity2(regTtrNpwpDSActivity);
    }
    @Override
    public void injectPreviewVideoActivity(PreviewVideoActivity activity) {
        injectPreviewVideoActivity2(activity);
    }
    @Override
    public void injectTambahDaftarAsuransiActivity(TambahDaftarAsuransiActivity instance) {
        injectTambahDaftarAsuransiActivity2(instance);
    }
    @Override
    public void injectAllPromoActivity(AllPromoActivity allPromoActivity) {
        injectAllPromoActivity2(allPromoActivity);
    }
    @Override
    public void injectDetailPromoActivity(DetailPromoActivity detailPromoActivity) {
        injectDetailPromoActivity2(detailPromoActivity);
    }
    @Override
    public void injectFormPlnTokenActivity(FormPlnTokenActivity formPlnTokenActivity) {
        injectFormPlnTokenActivity2(formPlnTokenActivity);
    }
    @Override
    public void injectRegProgressVerifikasiDSActivity(RegProgressVerifikasiDSActivity regProgressVerifikasiDSActivity) {
        injectRegProgressVerifikasiDSActivity2(regProgressVerifikasiDSActivity);
    }
    @Override
    public void injectPreviewSelfieActivity(PreviewSelfieActivity previewSelfieActivity) {
        injectPreviewSelfieActivity2(previewSelfieActivity);
    }
    @Override
    public void injectTambahDaftarTransferActivity(TambahDaftarTransferActivity instance) {
        injectTambahDaftarTransfer(instance);
    }
    @Override
    public void injectInfoRekeningActivity(InfoRekeningActivity infoRekeningActivity) {
        injectInfoRekeningActivity2(infoRekeningActivity);
    }
    @Override
    public void injectTambahDaftarWalletActivity(TambahDaftarWalletActivity instance) {
        injectTambahDaftarWallet(instance);
    }
    @Override
    public void injectRegSuccessVerifikasiDSActivity(RegSuccessVerifikasiDSActivity activity) {
        injectRegSuccessVerifikasiDSActivity2(activity);
    }
    @Override
    public void injectTambahDaftarTelkomActivity(TambahDaftarTelkomActivity instance) {
        injectTambahDaftarTelkomActivity2(instance);
    }
    @Override
    public void injectTambahTransferAliasActivity(TambahTransferAliasActivity tambahTransferAliasActivity) {
        injectTambahTransferAliasActivity2(tambahTransferAliasActivity);
    }
    @Override
    public void injectPreviewKtpDSActivity(PreviewKtpDSActivity previewKtpDSActivity) {
        injectPreviewKtpDSActivity2(previewKtpDSActivity);
    }
    @Override
    public void injectRegisPasswordActivity(RegisPasswordActivity activity) {
        injectRegisPasswordActivity2(activity);
    }
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
        injectLoginActivity2(loginActivity);
    }
    @Override
    public void injectCekBrizziDariLuarActivity(CekBrizziDariLuarActivity instance) {
        injectCekBrizziDariLuarActivity2(instance);
    }
    @Override
    public void injectPusatBantuanActivity(PusatBantuanActivity instance) {
        injectPusatBantuanActivity2(instance);
    }
    @Override
    public void injectDaftarCcActivity(DaftarCcActivity daftarCcActivity) {
        injectDaftarCcActivity2(daftarCcActivity);
    }
    @Override
    public void injectLihatLebihPromoActivity(LihatLebihPromoActivity lihatLebihPromoActivity) {
        injectLihatLebihPromoActivity2(lihatLebihPromoActivity);
    }
    @Override
    public void injectAkunMerchantFragment(AkunMerchantFragment fragment) {
        injectAkunMerchantFragment2(fragment);
    }
    @Override
    public void injectFormBrizziActivity(FormBrizziActivity formBrizziActivity) {
        injectFormBrizzi(formBrizziActivity);
    }
    @Override
    public void injectBaseCheckPointActivity(BaseCheckPointActivity baseCheckPointActivity) {
        // Unlike BaseActivity and BaseFormNosavedActivity, whose overrides are empty,
        // BaseCheckPointActivity does get a helper, so it has members to inject.
        injectBaseCheckPointActivity2(baseCheckPointActivity);
    }
    @Override
    public void injectCatatanKeuanganEditActivity(CatatanKeuanganEditActivity instance) {
        injectCatatanKeuanganEditActivity2(instance);
    }
    @Override
    public void injectFormAsuransiActivity(FormAsuransiActivity formAsuransiActivity) {
        injectFormAsuransiActivity2(formAsuransiActivity);
    }


  /**
   * The base component and module are fixed for the life of the component. The provider fields
   * above are assigned during construction and are not replaced afterwards.
   */
  private final BaseComponent baseComponent;

  /**
   * Each public inject method forwards to a private helper for that screen. The helper does the
   * field-by-field work, and the override only keeps the interface signature.
   */
  @Override
  public void injectTapBrizziAktivasiNonUserActivity(TapBrizziAktivasiNonUserActivity activity) {
    injectTapBrizziAktivasiNonUserActivity2(activity);
  }

  @Override
  public void injectRekeningActivity(RekeningActivity activity) {
    injectRekeningActivity2(activity);
  }

  @Override
  public void injectPreviewVideoDSActivity(PreviewVideoDSActivity activity) {
    injectPreviewVideoDSActivity2(activity);
  }

  @Override
  public void injectInputDataKtpDSActivity(InputDataKtpDSActivity activity) {
    injectInputDataKtpDSActivity2(activity);
  }

  @Override
  public void injectCetakTokenActivity(CetakTokenActivity activity) {
    injectCetakTokenActivity2(activity);
  }

  @Override
  public void injectReceiptActivity(ReceiptActivity activity) {
    injectReceiptActivity2(activity);
  }

  @Override
  public void injectDashboardNonIBFragment(DashboardNonIBFragment fragment) {
    injectDashboardNonIBFragment2(fragment);
  }

  @Override
  public void injectCekBrizziDuaActivity(CekBrizziDuaActivity activity) {
    injectCekBrizziDuaActivity2(activity);
  }

  @Override
  public void injectFormKreditActivity(FormKreditActivity activity) {
    injectFormKreditActivity2(activity);
  }

  @Override
  public void injectInquiryBrizziActivity(InquiryBrizziActivity activity) {
    injectInquiryBrizziActivity2(activity);
  }

  @Override
  public void injectARSetoranAwalActivity(ARSetoranAwalActivity activity) {
    injectARSetoranAwalActivity2(activity);
  }

  @Override
  public void injectFormBrivaActivity(FormBrivaActivity activity) {
    injectFormBriva(activity);
  }

  @Override
  public void injectDepositoActivity(DepositoActivity activity) {
    injectDepositoActivity2(activity);
  }

  @Override
  public CompositeDisposable getCompositeDisposable() {
    // No cached provider sits in between, so each call goes straight back to the module's factory
    // method.
    return ThreadSchedulerFactory.provide(appModule);
  }

  @Override
  public AppContext getAppContext() {
    // As with getCompositeDisposable, each call goes back to the module with no caching in this class.
    return AppContextFactory.provide(appModule);
  }

  @Override
  public CompositeDisposable getDisposables() {
    return getCompositeDisposable();
  }

  @Override
  public AppContext getSessionProvider() {
    return getAppContext();
  }

  @Override
  public void injectTambahDplkActivity(TambahDplkActivity activity) {
    injectTambahDplk(activity);
  }

  @Override
  public void injectFormCicilanActivity(FormCicilanActivity activity) {
    injectFormCicilan(activity);
  }

  @Override
  public void injectInquiryGeneralOpenActivity(InquiryGeneralOpenActivity activity) {
    injectInquiryGeneralOpenActivity2(activity);
  }

  @Override
  public void injectFormPascaBayarActivity(FormPascaBayarActivity activity) {
    injectFormPascaBayarActivity2(activity);
  }

  @Override
  public void injectARSyaratKetentuanActivity(ARSyaratKetentuanActivity activity) {
    injectARSyaratKetentuanActivity2(activity);
  }

  @Override
  public void injectTambahDaftarTelevisiActivity(TambahDaftarTelevisiActivity activity) {
    injectTambahDaftarTelevisiActivity2(activity);
  }

  @Override
  public void injectKonfirmasiTransferActivity(KonfirmasiTransferActivity activity) {
    injectKonfirmasiTransferActivity2(activity);
  }

  @Override
  public void injectInfoDokumenActivity(InfoDokumenActivity activity) {
    injectInfoDokumenActivity2(activity);
  }

  @Override
  public void injectSplashScreenActivity(SplashScreenActivity activity) {
    injectSplashScreenActivity2(activity);
  }

  @Override
  public void injectEditAlliasActivity(EditAlliasActivity activity) {
    injectEditAlliasActivity2(activity);
  }

  @Override
  public void injectFormTelevisiActivity(FormTelevisiActivity activity) {
    injectFormTelevisiActivity2(activity);
  }

  @Override
  public void injectHistoryMerchantActivity(HistoryMerchantActivity activity) {
    injectHistoryMerchantActivity2(activity);
  }

  @Override
  public void injectPilihanKodePosFragment(PilihanKodePosFragment fragment) {
    injectPilihanKodePosFragment2(fragment);
  }

  @Override
  public void injectFormKaiActivity(FormKaiActivity activity) {
    injectFormKaiActivity2(activity);
  }

  @Override
  public void injectRegisVerifikasiDataActivity(RegisVerifikasiDataActivity activity) {
    injectRegisVerifikasiDataActivity2(activity);
  }

  @Override
  public void injectInputKontakActivity(InputKontakActivity activity) {
    injectInputKontakActivity2(activity);
  }

  @Override
  public void injectCatatanKeuanganActivity(CatatanKeuanganActivity activity) {
    injectCatatanKeuanganActivity2(activity);
  }

  @Override
  public void injectARDataDiriActivity(ARDataDiriActivity activity) {
    injectARDataDiriActivity2(activity);
  }

  @Override
  public void injectPickKategoriFragment(PickKategoryFragment fragment) {
    injectPickKategoryFragmentFields(fragment);
  }

  @Override
  public void injectKonfirmasiTarikActivity(KonfirmasiTarikActivity activity) {
    injectKonfirmasiTarikActivity2(activity);
  }

  // Sub-component that injects the PIN, OTP and registration screens.
  private final class AuthSubComponent implements AuthComponent {
    private Provider<GridLayoutManager> layoutProvider;

    private Provider<GridLayoutManager> gridLayoutProvider;

    private Provider<PinDotAdapter> adapterProvider;

    private Provider<PinAdapter> recyclerAdapterProvider;

    private Provider<RecyclerView.ItemDecoration> decorationProvider;

    private Provider<OtpAdapter> listAdapterProvider;

    private Provider<GridLayoutManager> gridProvider;

    /**
     * All providers are built once here, so a new subcomponent starts with fresh cached adapters
     * and layout managers that are not shared with earlier instances.
     */
    private AuthSubComponent(ContextModule contextModuleParam) {
      initialize(contextModuleParam);
    }

    /**
     * Every provider here is wrapped in DoubleCheck, so each factory runs at most once per
     * subcomponent and every later get() hands back that same object, even across threads. Screens
     * injected from one subcomponent therefore share their adapters, layout managers and item
     * decoration.
     */
    private void initialize(final ContextModule contextModuleParam) {
      // This reads the outer component's contextProvider, so that field must already be set before
      // an AuthSubComponent is created, or the factories receive null.
      this.recyclerAdapterProvider = DoubleCheck.provider(ContextAdapterFactory.create(contextModuleParam, contextProvider));
      this.adapterProvider = DoubleCheck.provider(ContextKeypadAdapterFactory.create(contextModuleParam, contextProvider));
      this.gridLayoutProvider = DoubleCheck.provider(ContextSecondGridLayoutManager6Factory.create(contextModuleParam, contextProvider));
      this.layoutProvider = DoubleCheck.provider(GridLayoutManagerFactory.create(contextModuleParam, contextProvider));
      this.decorationProvider = DoubleCheck.provider(ContextSpacingDecorationFactory.create(contextModuleParam, contextProvider));
      this.listAdapterProvider = DoubleCheck.provider(ContextPinAdapterFactory.create(contextModuleParam, contextProvider));
      this.gridProvider = DoubleCheck.provider(ContextGridLayoutManager6Factory.create(contextModuleParam, contextProvider));
    }

    /**
     * Members are injected in this fixed order, and the same instance is returned so the call can
     * be chained. The activity's fields hold these values only after this method has run.
     */
    private KonfirmasiPinActivity injectKonfirmasiPinActivity(KonfirmasiPinActivity instance) {
      KonfirmasiPinActivityInjector.injectListAdapter(instance, recyclerAdapterProvider.get());
      KonfirmasiPinActivityInjector.injectAdapter(instance, listAdapterProvider.get());
      // The first and second layout managers come from two different providers, so the two lists
      // on this screen never receive the same GridLayoutManager. A RecyclerView layout manager can
      // be attached to only one RecyclerView at a time.
      KonfirmasiPinActivityInjector.injectFirstLayoutManager(instance, gridProvider.get());
      KonfirmasiPinActivityInjector.injectSecondLayoutManager(instance, layoutProvider.get());
      KonfirmasiPinActivityInjector.injectItemDecoration(instance, decorationProvider.get());
      // The presenter comes from the outer component's provider, not from this subcomponent, so
      // its lifetime follows the outer component's scope rather than this one.
      KonfirmasiPinActivityInjector.injectPresenter(instance, konfirmasiPinPresenterProvider.get());
      return instance;
    }

    private LupaPinConfirmActivity injectLupaPinConfirmActivity(LupaPinConfirmActivity instance) {
      LupaPinConfirmActivityInjector.injectListAdapter(instance, recyclerAdapterProvider.get());
      LupaPinConfirmActivityInjector.injectAdapter(instance, listAdapterProvider.get());
      LupaPinConfirmActivityInjector.injectFirstLayoutManager(instance, gridProvider.get());
      LupaPinConfirmActivityInjector.injectSecondLayoutManager(instance, layoutProvider.get());
      LupaPinConfirmActivityInjector.injectItemDecoration(instance, decorationProvider.get());
      LupaPinConfirmActivityInjector.injectPresenter(instance, lupaPinConfirmPresenterProvider.get());
      return instance;
    }

    private LupaPinKonfirmasiActivity injectLupaPinKonfirmasiActivity(
        LupaPinKonfirmasiActivity instance) {
      LupaPinKonfirmasiActivityInjector.injectListAdapter(instance, recyclerAdapterProvider.get());
      LupaPinKonfirmasiActivityInjector.injectAdapter(instance, listAdapterProvider.get());
      LupaPinKonfirmasiActivityInjector.injectFirstLayoutManager(instance, gridProvider.get());
      LupaPinKonfirmasiActivityInjector.injectSecondLayoutManager(instance, layoutProvider.get());
      LupaPinKonfirmasiActivityInjector.injectItemDecoration(instance, decorationProvider.get());
      LupaPinKonfirmasiActivityInjector.injectPresenter(instance, lupaPinVerifyPresenterProvider.get());
      return instance;
    }

    /**
     * This screen receives only its presenter, with no adapters or layout managers from this
     * subcomponent.
     */
    private LupaPinOtpActivity injectLupaPinOtpActivity(LupaPinOtpActivity instance) {
      LupaPinOtpActivityInjector.injectDependency(instance, lupaPinOtpPresenterProvider.get());
      return instance;
    }

    /**
     * As with the OTP screen, only the presenter is injected here.
     */
    private LupaPinVerifEmailActivity injectLupaPinVerifEmailActivity(
        LupaPinVerifEmailActivity instance) {
      LupaPinVerifEmailActivityInjector.injectDependency(instance, otpProvider.get());
      return instance;
    }

    /**
     * PinFragment draws on the same cached objects as the confirmation screens.
     * recyclerAdapterProvider fills the pin dots here but the list adapter there, and
     * layoutProvider is reused as the pin layout manager. Any change to what one of these
     * providers builds reaches every screen that uses it.
     */
    private PinFragment injectPinFragment(PinFragment instance) {
      PinFragmentInjector.setPinDotsAdapter(instance, recyclerAdapterProvider.get());
      PinFragmentInjector.setKeypadAdapter(instance, adapterProvider.get());
      PinFragmentInjector.setKeypadLayoutManager(instance, gridLayoutProvider.get());
      PinFragmentInjector.setPinLayoutManager(instance, layoutProvider.get());
      PinFragmentInjector.setDividerDecoration(instance, decorationProvider.get());
      PinFragmentInjector.setPinPresenter(instance, createPinPresenter());
      return instance;
    }

    private RegOtpEmailDSActivity injectRegOtpEmailDSActivity(RegOtpEmailDSActivity instance) {
      // The four registration screens all set the checkpoint listener first and inject the
      // presenter second. Both values come from create methods called on each injection rather
      // than from the cached providers above.
      CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
      RegOtpEmailInjector.injectPresenter(instance, createRegOtpEmailPresenter());
      return instance;
    }

    private RegOtpSolsatoDSActivity injectRegOtpSolsatoDSActivity(RegOtpSolsatoDSActivity instance) {
      CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
      RegOtpSolsatoInjector.injectPresenter(instance, createRegOtpSolsatoPresenter());
      return instance;
    }

    private RegisOtpActivity injectRegisOtpActivity(RegisOtpActivity instance) {
      CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
      RegisOtpInjector.injectPresenter(instance, createRegisOtpPresenter());
      return instance;
    }

    private RegisSolsatoActivity injectRegisSolsatoActivity(RegisSolsatoActivity instance) {
      CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
      RegisSolsatoInjector.injectPresenter(instance, createRegisSolsatoPresenter());
      return instance;
    }

    /**
     * The public entry points below only forward to the private injectors, so each screen's member
     * list is kept in one place.
     */
    @Override
    public void onKonfirmasiPinInject(KonfirmasiPinActivity activity) {
      injectKonfirmasiPinActivity(activity);
    }

    @Override
    public void onLupaPinConfirmInject(LupaPinConfirmActivity activity) {
      injectLupaPinConfirmActivity(activity);
    }

    @Override
    public void onLupaPinKonfirmasiInject(LupaPinKonfirmasiActivity activity) {
      injectLupaPinKonfirmasiActivity(activity);
    }

    @Override
    public void onLupaPinOtpInject(LupaPinOtpActivity activity) {
      injectLupaPinOtpActivity(activity);
    }

    @Override
    public void onLupaPinVerifEmailInject(LupaPinVerifEmailActivity activity) {
      injectLupaPinVerifEmailActivity(activity);
    }

    @Override
    public void onPinFragmentInject(PinFragment fragment) {
      injectPinFragment(fragment);
    }

    @Override
    public void onRegOtpEmailDSInject(RegOtpEmailDSActivity activity) {
      injectRegOtpEmailDSActivity(activity);
    }

    @Override
    public void onRegOtpSolsatoDSInject(RegOtpSolsatoDSActivity activity) {
      injectRegOtpSolsatoDSActivity(activity);
    }

    @Override
    public void onRegisOtpInject(RegisOtpActivity activity) {
      injectRegisOtpActivity(activity);
    }

    @Override
    public void onRegisSolsatoInject(RegisSolsatoActivity activity) {
      injectRegisSolsatoActivity(activity);
    }
  }

  private static class RepositoryProvider implements Provider<PrefRepository> {
    private final BaseComponent dependencies;

    RepositoryProvider(BaseComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PrefRepository get() {
      // The value comes from getApiComponent() and is returned as a PrefRepository.
      return Preconditions.checkNotNull(dependencies.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BrimoRequestApiProvider implements Provider<BrimoRequestApi> {
    private final BaseComponent dependencies;

    BrimoRequestApiProvider(BaseComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BrimoRequestApi get() {
      // The value comes from getPreferenceStore() and is returned as a BrimoRequestApi.
      return Preconditions.checkNotNull(dependencies.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

    // Presenters for the screens whose builder no piece held: each is the one class implementing the screen's field type.
    private id.co.pelsavio.brimo.mvp.presenter.regis.RegisWaitingActions<id.co.pelsavio.brimo.mvp.view.regis.RegisWaitingView> createRegisWaitingPresenter() {
        return new id.co.pelsavio.brimo.g.regis.RegisWaitingPresenter<>(ConfigModule.provide(module), NetworkModule.provide(module), component.prefRepository(), component.requestApi(), component.categoryRepository(), component.statsRepository(), component.summaryRepository(), component.transactionRepository(), component.getHasher());
    }

    private id.co.pelsavio.brimo.contract.presenter.regis.StatusPresenter<id.co.pelsavio.brimo.contract.view.regis.StatusView> createRegisProgressVerifikasiPresenter() {
        return new id.co.pelsavio.brimo.g.regis.RegisStatusPresenter<>(ConfigModule.provide(module), NetworkModule.provide(module), component.prefRepository(), component.requestApi(), component.categoryRepository(), component.statsRepository(), component.summaryRepository(), component.transactionRepository());
    }

    private id.co.pelsavio.brimo.contract.presenter.ardata.SyaratPresenterRef<id.co.pelsavio.brimo.contract.view.ardata.ARSyaratView> createArSyaratKetentuanPresenter() {
        return new id.co.pelsavio.brimo.ardata.SyaratKetentuanPresenter<>(ConfigModule.provide(module), NetworkModule.provide(module), component.prefRepository(), component.requestApi(), component.categoryRepository(), component.statsRepository(), component.summaryRepository(), component.transactionRepository());
    }

    private id.co.pelsavio.brimo.presenter.login.LoginPresenter<id.co.pelsavio.brimo.contract.view.login.LoginView> loginPresenter() {
        return new id.co.pelsavio.brimo.presenter.login.LoginPresenter<>(ConfigModule.provide(module), NetworkModule.provide(module), component.prefRepository(), component.requestApi(), component.categoryRepository(), component.statsRepository(), component.summaryRepository());
    }

    private id.co.pelsavio.brimo.contract.presenter.regis.VideoPreviewPresenter<id.co.pelsavio.brimo.contract.view.regis.VideoPreviewView> getPreviewVideoPresenter() {
        return new id.co.pelsavio.brimo.presenter.regis.VideoPreviewPresenterImpl<>(ConfigModule.provide(module), NetworkModule.provide(module), component.prefRepository(), component.requestApi(), component.categoryRepository(), component.statsRepository(), component.summaryRepository(), component.transactionRepository());
    }

    private id.co.pelsavio.brimo.contract.presenter.transfer.ITransferInfoPresenter<TransferData> getTransferPresenter() {
        return new id.co.pelsavio.brimo.g.status.TransferInfoPresenter<>(ConfigModule.provide(module), NetworkModule.provide(module), component.prefRepository(), component.requestApi(), component.categoryRepository(), component.statsRepository(), component.summaryRepository());
    }
}
