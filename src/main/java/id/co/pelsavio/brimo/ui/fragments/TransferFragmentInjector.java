package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.mvp.presenter.transfer.BasePresenter;
import id.co.pelsavio.brimo.mvp.view.transfer.TransferData;

public final class TransferFragmentInjector {
	public static void setTransferPresenter(TransferFragment instance, BasePresenter<TransferData> transferPresenter) {
		instance.transferPresenter = transferPresenter;
	}
}
