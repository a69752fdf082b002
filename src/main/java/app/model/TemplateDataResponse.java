/*
 * Response envelope with a status flag, a message and a TemplateData payload under data. Status
 * reads false when its key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class TemplateDataResponse {
    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public TemplateData data;

    public TemplateData getData() {
        return data;
    }
}
