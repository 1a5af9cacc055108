/*
 * One question and its answer, read by Gson from the question and answer keys; either getter
 * returns null if its key is absent.
 */
package com.telretix.app.common.faqs.faqdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FAQ {

    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("answer")
    @Expose
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
