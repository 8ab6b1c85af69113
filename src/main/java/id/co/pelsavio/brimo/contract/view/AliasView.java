package id.co.pelsavio.brimo.contract.view;

/**
 * Screen that edits an account alias (EditAlliasActivity) as its presenter drives it.
 */
public interface AliasView extends BaseView {
    void showTitleUpdated(String title);
}
