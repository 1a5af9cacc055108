/*
 * Gson model of the outer withdraw reply: the WithdrawResponse sits under the "response" key and
 * is null when that key is absent.
 */
package com.telretix.app.home.Model.WithdrawModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawBaseResponse {

    @SerializedName("response")
    @Expose
    private WithdrawResponse withdrawResponse;

    public WithdrawResponse getWithdrawResponse() {
        return withdrawResponse;
    }
}
