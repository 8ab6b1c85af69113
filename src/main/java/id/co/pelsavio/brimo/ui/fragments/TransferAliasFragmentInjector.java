package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.mvp.presenter.transferalias.TransactionContract;

/**
 * Writes the presenter straight into the fragment field, so that field must stay visible within
 * this package.
 */
public final class TransferAliasFragmentInjector {
	public static void setTransferAliasPresenter(TransferAliasFragment instance, TransactionContract<Object> transferAliasPresenter) {
		instance.transferAliasPresenter = transferAliasPresenter;
	}
}
