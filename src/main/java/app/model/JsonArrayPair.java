package app.model;

import org.json.JSONArray;

/**
 * Holds a rotations array and a blends array under a label.
 */
public class JsonArrayPair {
    public String label;
    public JSONArray rotations;
    public JSONArray blends;

    public JsonArrayPair(String source, String label, JSONArray rotations, JSONArray blends) {
        this.label = label;
        this.rotations = rotations;
        this.blends = blends;
    }
}
