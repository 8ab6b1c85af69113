package id.co.pelsavio.brimo.di.component.otp;

import id.co.pelsavio.brimo.di.component.subcomponent.SubcomponentFactory;

/**
 * The PIN and OTP subcomponent as AppComponent.createOtpComponent hands it out.
 */
public interface OtpComponent extends SubcomponentFactory {
}
