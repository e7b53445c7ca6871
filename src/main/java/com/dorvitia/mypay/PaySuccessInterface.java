/*
 * Callbacks for one pay request's outcome, each given the request's pay id.
 */
package com.dorvitia.mypay;

public interface PaySuccessInterface {
    void doPaySuccess(int payId);

    void doPayFalse(int payId);

    void doPayCancel(int payId);
}
