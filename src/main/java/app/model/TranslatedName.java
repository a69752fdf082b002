/*
 * Holds the English name from the en key, which GameItem uses for its name field.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TranslatedName implements Serializable {

    @SerializedName("en")
    @Expose
    public String english;

    public String getEnglish() {
        return english;
    }
}
