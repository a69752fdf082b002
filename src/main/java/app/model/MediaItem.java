/*
 * A named media entry with image and thumbnail strings, whose data key holds nested MediaItem
 * entries, so Gson can parse a tree of any depth. The data list stays null wherever that key is
 * missing.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MediaItem implements Serializable {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("thumb")
    @Expose
    public String thumb;
    @SerializedName("data")
    @Expose
    public ArrayList<MediaItem> data = null;

    public ArrayList<MediaItem> getData() {
        return data;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }
}
