package bankserver;

import com.google.gson.JsonObject;

/**
 * Part of the bank server stand-in: Information and onboarding: promos, inbox, help centre, ATM and branch locator, deposits,
 * DPLK, rates and stocks, registration and the digital savings account.
 * Works on the same in-memory Bank as BankServer.
 */
class InfoDesk implements BankServer.Desk {

    private final BankServer server;

    InfoDesk(BankServer server) {
        this.server = server;
    }

    @Override
    public JsonObject serve(String base, String endpoint, Envelope env) {
        switch (base) {
            default:
                return null;
        }
    }
}
