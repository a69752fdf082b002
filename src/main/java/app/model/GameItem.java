/*
 * One game entry as parsed by Gson, combining plain fields with nested objects for the translated
 * name, the localized description, the preview links and the assets. Numeric and flag fields use
 * boxed types, so each is null rather than zero or false when its key is absent.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameItem implements Serializable {

    @SerializedName("code")
    @Expose
    public String code;

    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("name")
    @Expose
    public TranslatedName name;

    /**
     * The JSON key isPortrait fills this field, and isPortrait() returns the boxed value, so a
     * caller that unboxes it must handle a missing key.
     */
    @SerializedName("isPortrait")
    @Expose
    public Boolean portrait;

    @SerializedName("description")
    @Expose
    public LocalizedText description;

    @SerializedName("gamePreviews")
    @Expose
    public GamePreviews gamePreviews;

    @SerializedName("assets")
    @Expose
    public GameAssets assets;

    @SerializedName("width")
    @Expose
    public Integer width;

    @SerializedName("height")
    @Expose
    public Integer height;

    @SerializedName("colorMuted")
    @Expose
    public String colorMuted;

    @SerializedName("colorVibrant")
    @Expose
    public String colorVibrant;

    @SerializedName("privateAllowed")
    @Expose
    public Boolean privateAllowed;

    @SerializedName("rating")
    @Expose
    public Double rating;

    @SerializedName("gamePlays")
    @Expose
    public Integer gamePlays;

    public GameAssets getAssets() {
        return assets;
    }

    public LocalizedText getDescription() {
        return description;
    }

    public Integer getGamePlays() {
        return gamePlays;
    }

    public Boolean isPortrait() {
        return portrait;
    }

    public TranslatedName getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
