/*
 * Holds process-wide state for the app: a static handle to the running Application set in
 * onCreate, shared editing fields (bitmap, output file, image URI), fixed editor tab titles and
 * icons, and text sticker drawables decoded from assets into one labeled group. attachBaseContext
 * installs MultiDex before onCreate runs.
 */
package com.evrotix.lyricalvideostatusmaker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.multidex.MultiDex;

import app.model.IconItem;
import app.model.DrawableSet;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class BaseApp extends Application {
    /**
     * Set in onCreate, so it stays null until the application object has been created.
     */
    public static BaseApp instance;
    public Bitmap bitmap;
    public File outputFile;
    public Uri imageUri;
    public static ArrayList<IconItem> editorTools = new ArrayList<>();
    /**
     * Pairs with tabIcons by index: entry 0 "Filters" uses ic_filter, and the fifth, "Layer", uses
     * ic_blur. Both arrays hold five entries.
     */
    public static String[] tabTitles = new String[]{"Filters", "Text", "Sticker", "Frame", "Layer"};
    public static int[] tabIcons = {R.mipmap.ic_filter, R.mipmap.ic_text, R.mipmap.ic_sticker, R.mipmap.ic_frame, R.mipmap.ic_blur};
    public ArrayList<DrawableSet> textStickerGroups = new ArrayList();
    public Drawable[] textStickerImages;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Rebuilds textStickerGroups from the "textsticker" assets folder as a single group labeled
     * "Text", in the order the asset listing returns. An IOException stops the loop and skips
     * adding the group, so the list stays empty.
     */
    public void loadTextStickers(Activity activity) {
        // Clearing first keeps repeated calls from stacking duplicate groups.
        this.textStickerGroups.clear();
        try {
            String[] list = activity.getAssets().list("textsticker");
            this.textStickerImages = new Drawable[list.length];
            for (int i = 0; i < list.length; i++) {
                InputStream stream = activity.getAssets().open("textsticker/" + list[i]);
                this.textStickerImages[i] = Drawable.createFromStream(stream, null);
                stream.close();
            }
            DrawableSet drawableSet = new DrawableSet();
            drawableSet.label = "Text";
            drawableSet.drawables = this.textStickerImages;
            this.textStickerGroups.add(drawableSet);
        } catch (IOException ignored) {
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installing here, before onCreate, makes the secondary dex files available to all later
        // code.
        MultiDex.install(this);
    }
}
