/*
 * One video template that Gson parses from snake_case keys such as thumb_url, zip_url, video_url,
 * is_hot and is_new. Every field has a getter except created.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Template implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("thumb_url")
    public String thumbUrl;
    @SerializedName("zip_url")
    public String zipUrl;
    @SerializedName("video_url")
    public String videoUrl;
    @SerializedName("title")
    public String title;
    /**
     * Height defaults to 50 and width to 100 when the JSON lacks those keys, because Gson runs the
     * implicit no-argument constructor before filling fields.
     */
    @SerializedName("height")
    public int height = 50;
    @SerializedName("width")
    public int width = 100;
    @SerializedName("created")
    public long created;
    @SerializedName("is_hot")
    public boolean isHot;
    @SerializedName("is_new")
    public boolean isNew;
    /**
     * A separate key from zip_url that defaults to an empty string instead of null when absent.
     */
    @SerializedName("zip")
    public String zip = "";

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public boolean isHot() {
        return isHot;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWidth() {
        return width;
    }

    public String getZip() {
        return zip;
    }

    public String getZipUrl() {
        return zipUrl;
    }
}
