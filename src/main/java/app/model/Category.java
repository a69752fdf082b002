/*
 * A Gson-mapped category with an integer id, a name, and an image address read from the image_url
 * key.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("image_url")
    public String imageUrl;

    public int getId() {
        return id;
    }

    // leaves the stored id unchanged
    public void setId(int id) {
    }

    public String getName() {
        return name;
    }

}
