/*
 * An integer id plus a name; crop-mode thumbnail rows load the id as an image.
 */
package app.model;

public class IconItem {

    public int id;
    public String name;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
