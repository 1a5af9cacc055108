/*
 * Outer JSON envelope: Gson puts the ebook_package_list object in the public field, or leaves it
 * null when absent.
 */
package com.telretix.app.CommonModel.EbookPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EBookPackageListResponse {

    @SerializedName("ebook_package_list")
    @Expose
    public EBookPackageListDataModel ebookPackageListDataModel;
}
