/*
 * Assigns the given CardActions<AccountTransferView> to TambahDaftarBrivaActivity.presenter
 * through one static assignment, so a null argument simply clears the field.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.card.CardActions;
import id.co.pelsavio.brimo.contract.view.account.AccountTransferView;

public final class TambahDaftarBrivaActivityInjector {
  public static void setBrivaPresenter(TambahDaftarBrivaActivity target,
      CardActions<AccountTransferView> source) {
    target.presenter = source;
  }
}
