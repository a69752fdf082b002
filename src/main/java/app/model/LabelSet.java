/*
 * Four text slots, each initialised to an empty string.
 */
package app.model;

public class LabelSet {
    public String firstText = "";
    public String secondText = "";
    public String thirdText = "";
    public String fourthText = "";
}
