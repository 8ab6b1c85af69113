/*
 * Assigns the given transfer-info presenter to TransferFragment's presenter field; the bare
 * assignment is the method's only effect, including for null.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.contract.presenter.transfer.ITransferInfoPresenter;
import id.co.pelsavio.brimo.contract.view.transfer.TransferData;

public final class TransferFragmentInjector {
	public static void setTransferPresenter(TransferFragment instance, ITransferInfoPresenter<TransferData> transferPresenter) {
		instance.presenter = transferPresenter;
	}
}
