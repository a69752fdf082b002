/*
 * Groups an array of drawables under a label that starts empty.
 */
package app.model;

import android.graphics.drawable.Drawable;

public class DrawableSet {
    public Drawable[] drawables;
    public String label = "";
}
