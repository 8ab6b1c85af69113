package id.co.pelsavio.brimo.di.modules.activity;

import id.co.pelsavio.brimo.di.factory.ContextModule;

/**
 * The keypad module of the PIN confirmation screen: the same adapters and layout managers as the
 * other PIN screens.
 */
public class LupaPinConfirmModule extends ContextModule {
}
