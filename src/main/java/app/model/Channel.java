/*
 * A Gson-mapped channel record whose six fields are all strings, the id included, each marked
 * @Expose. Logo, name and url have getters, while image and playlist are read directly.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Channel implements Serializable {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("logo")
    @Expose
    public String logo;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("playlist")
    @Expose
    public String playlist;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

}
