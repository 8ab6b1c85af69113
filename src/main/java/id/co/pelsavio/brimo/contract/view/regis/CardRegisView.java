package id.co.pelsavio.brimo.contract.view.regis;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.model.ResponseIdentity;

/**
 * Registration, debit card step.
 */
public interface CardRegisView extends CheckPointListener {

    /** The card matches the KTP data: on to the contact step. */
    void onCardRegistered(ResponseIdentity response);

    void onRequestFailed(String message);
}
