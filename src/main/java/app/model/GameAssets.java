/*
 * Image addresses for one game that Gson maps from keys including cover, brick, thumb, wall,
 * square and their tiny variants. Only thumb and wall have getters.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GameAssets implements Serializable {

    @SerializedName("cover")
    @Expose
    public String cover;

    @SerializedName("brick")
    @Expose
    public String brick;

    /**
     * Starts null and stays null when the JSON has no screens key.
     */
    @SerializedName("screens")
    @Expose
    public List<String> screens = null;

    @SerializedName("thumb")
    @Expose
    public String thumb;

    @SerializedName("wall")
    @Expose
    public String wall;

    @SerializedName("square")
    @Expose
    public String square;

    @SerializedName("coverTiny")
    @Expose
    public String coverTiny;

    @SerializedName("brickTiny")
    @Expose
    public String brickTiny;

    public String getThumb() {
        return thumb;
    }

    public String getWall() {
        return wall;
    }

}
