/*
 * Stores the given KonfirmasiTransferPresenter<TransferView2> in
 * KonfirmasiTransferActivity.presenter, replacing any earlier value, through one static assignment
 * without checks.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.transfer.KonfirmasiTransferPresenter;
import id.co.pelsavio.brimo.mvp.view.transfer.TransferView2;

public final class KonfirmasiTransferActivityInjector {
  public static void setTransferPresenter(KonfirmasiTransferActivity target,
      KonfirmasiTransferPresenter<TransferView2> source) {
    target.presenter = source;
  }
}
