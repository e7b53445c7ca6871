package billing;

/**
 * Stand-in for the carrier billing service, which is not rebuilt here: it takes every pay request
 * and answers unpaid.
 */
public class BillingService {
    /** Asks for paycode at payMoney; true when paid. */
    public boolean pay(String paycode, float payMoney) {
        return false;
    }
}
