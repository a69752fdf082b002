/*
 * Groups the games listed under one publisher name. getGames returns null when the JSON has no
 * games key, so callers check before iterating.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PublisherGames implements Serializable {

    @SerializedName("publisherName")
    @Expose
    public String publisherName;

    @SerializedName("games")
    @Expose
    public ArrayList<GameItem> games = null;

    public ArrayList<GameItem> getGames() {
        return games;
    }
}
