/*
 * Assigns the given profile presenter to ProfileFragment's presenter field; it is a plain
 * overwrite with no other effects.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.mvp.presenter.profile.ProfileContract;
import id.co.pelsavio.brimo.mvp.view.profile.ProfileView;

public final class ProfileFragmentInjector {
	public static void setProfilePresenter(ProfileFragment instance, ProfileContract<ProfileView> profilePresenter) {
		instance.presenter = profilePresenter;
	}
}
