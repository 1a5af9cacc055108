/*
 * Gson model of the withdraw reply body: the paged history under "withdraw_history" and a message
 * under "pendingrequestmessage". Each field is null if its key is absent.
 */
package com.telretix.app.home.Model.WithdrawModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawResponse {

    @SerializedName("withdraw_history")
    @Expose
    private WithdrawHistory withdrawHistory;

    @SerializedName("pendingrequestmessage")
    @Expose
    private String pendingrequestmessage;

    public WithdrawHistory getWithdrawHistory() {
        return withdrawHistory;
    }

    public String getPendingrequestmessage() {
        return pendingrequestmessage;
    }
}
