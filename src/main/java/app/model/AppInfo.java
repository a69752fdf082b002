/*
 * Holds one app entry that Gson maps from keys such as id, logo, name, account, app_account, url
 * and banner, with @Expose on each field. Only banner and url have getters, and the rest are read
 * through public fields.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppInfo implements Serializable {

    public String getBanner() {
        return banner;
    }

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("logo")
    @Expose
    public String logo;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("account")
    @Expose
    public String account;
    @SerializedName("app_account")
    @Expose
    public Integer appAccount;

    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("banner")
    @Expose
    public String banner;

    public String getUrl() {
        return url;
    }

}
