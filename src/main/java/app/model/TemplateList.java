/*
 * Wraps the templates array that forms the data payload of TemplatesResponse.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TemplateList {

    @SerializedName("templates")
    public ArrayList<Template> templates;

    public ArrayList<Template> getTemplates() {
        return templates;
    }
}
