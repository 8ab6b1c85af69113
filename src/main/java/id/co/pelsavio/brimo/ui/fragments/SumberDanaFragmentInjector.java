/*
 * Assigns the given balance-inquiry presenter to SumberDanaFragment's presenter field; it performs
 * no checks, and repeated calls keep only the last presenter.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.contract.presenter.deposit.BalanceInquiryContract;
import id.co.pelsavio.brimo.contract.view.deposit.AccountListView;

public final class SumberDanaFragmentInjector {
	public static void setFundSourcePresenter(SumberDanaFragment instance, BalanceInquiryContract<AccountListView> fundSourcePresenter) {
		instance.presenter = fundSourcePresenter;
	}
}
