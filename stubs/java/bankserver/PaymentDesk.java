package bankserver;

import com.google.gson.JsonObject;

/**
 * Part of the bank server stand-in: Payments and purchases (bills, tokens, credit, e-wallets, insurance, loans, train tickets,
 * donations, cardless cash, QR), the BRIZZI prepaid card and the QR merchant.
 * Works on the same in-memory Bank as BankServer.
 */
class PaymentDesk implements BankServer.Desk {

    private final BankServer server;

    PaymentDesk(BankServer server) {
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
