package com.telretix.app.CommonModel.EbookPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of e-book packages, with the link to the next page (none on the last).
 */
public class EBookPackageListDataModel {

    @SerializedName("data")
    @Expose
    private List<EBookPackageModel> data;

    @SerializedName("next_page_url")
    @Expose
    private String next_page_url;

    @SerializedName("per_page")
    @Expose
    private int per_page;

    public List<EBookPackageModel> getData() {
        return data;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public int getPer_page() {
        return per_page;
    }
}
