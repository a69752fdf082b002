/*
 * Holds the English preview string read from the en key of a game's gamePreviews object.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GamePreviews implements Serializable {

    @SerializedName("en")
    @Expose
    public String english;

}
