/*
 * Same envelope shape as TemplateDataResponse, but its data carries only a template list and no
 * categories.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class TemplatesResponse {

    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public TemplateList data;

    public TemplateList getData() {
        return data;
    }
}
