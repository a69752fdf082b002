package app.model;

/**
 * A video saved under app_name/Created, with the frame size read from its metadata.
 */
public class LocalVideo {

    public String name;
    public String filePath;
    public int height;
    public int width;

    public LocalVideo(String name, String filePath, int height, int width) {
        this.name = name;
        this.filePath = filePath;
        this.height = height;
        this.width = width;
    }

    public String getPath() {
        return filePath;
    }
}
