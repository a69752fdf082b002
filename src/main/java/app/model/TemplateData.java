/*
 * Payload holding the category list and the template list under the categories and templates keys.
 * Either list is null when its key is missing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TemplateData {
    @SerializedName("categories")
    public ArrayList<Category> categories;
    @SerializedName("templates")
    public ArrayList<Template> templates;

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public ArrayList<Template> getTemplates() {
        return templates;
    }
}
