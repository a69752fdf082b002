package app.model;

import org.json.JSONArray;

/**
 * Holds the rotations array as first and the blends array as second.
 */
public class JsonArrayPair {
    public String label;
    public JSONArray first;
    public JSONArray second;

    public JsonArrayPair(String source, String label, JSONArray rotations, JSONArray blends) {
        this.label = label;
        this.first = rotations;
        this.second = blends;
    }
}
