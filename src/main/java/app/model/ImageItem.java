package app.model;

/**
 * A photo slot of a template: url is the template's own picture, filePath the photo picked for it
 * (null until one is picked).
 */
public class ImageItem {

    public String url;
    public String filePath;

    public ImageItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
