/*
 * Carries the English text from a JSON object's en key, as used for a game's description.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocalizedText implements Serializable {

    @SerializedName("en")
    @Expose
    public String english;

    public String getEnglish() {
        return english;
    }
}
