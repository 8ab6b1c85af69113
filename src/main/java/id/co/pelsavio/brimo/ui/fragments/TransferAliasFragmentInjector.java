/*
 * Assigns the given transaction presenter, typed for a FormView, to TransferAliasFragment's
 * presenter field, overwriting any previous presenter without further checks.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.mvp.contract.transaction.TransactionContract;
import id.co.pelsavio.brimo.contract.view.form.FormView;

public final class TransferAliasFragmentInjector {
	public static void setTransferAliasPresenter(TransferAliasFragment instance, TransactionContract<FormView> transferAliasPresenter) {
		instance.presenter = transferAliasPresenter;
	}
}
