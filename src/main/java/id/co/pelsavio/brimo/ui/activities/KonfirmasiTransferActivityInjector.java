package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.konfirmasitransfer.KonfirmasiTransferPresenter;
import id.co.pelsavio.brimo.contract.view.konfirmasitransfer.TransferView2;

public final class KonfirmasiTransferActivityInjector {
  /**
   * Stores the transfer presenter directly in the target's field. A null source clears it.
   */
  public static void setTransferPresenter(KonfirmasiTransferActivity target,
      KonfirmasiTransferPresenter<TransferView2> source) {
    target.presenter = source;
  }
}
