/*
 * Places the given CetakTokenPresenter into InboxFragment's presenter field; it does nothing else,
 * so calling it again simply replaces the presenter.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.mvp.presenter.inbox.CetakTokenPresenter;
import id.co.pelsavio.brimo.ui.callback.navigation.NavigationListener;

public final class InboxFragmentInjector {
	public static void setInboxPresenter(InboxFragment instance, CetakTokenPresenter<NavigationListener> inboxPresenter) {
		instance.presenter = inboxPresenter;
	}
}
