package app.asset;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;

import java.io.IOException;

/**
 * The editor's asset lists: the font files under assets "fonts/" and the frame drawables under
 * assets "frames/", whose first entry is the "no frame" thumbnail. It keeps the last activity it
 * loaded for, on which the loader is shown.
 */
public class AssetRepository {
    public static AssetRepository instance;

    public Drawable[] drawables = new Drawable[0];
    public Activity activity;

    public static AssetRepository getInstance() {
        if (instance == null) {
            instance = new AssetRepository();
        }
        return instance;
    }

    /**
     * File names relative to "fonts/", in list order; an unreadable folder gives an empty list.
     */
    public String[] loadFonts(Activity activity) {
        this.activity = activity;
        try {
            return activity.getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
            return new String[0];
        }
    }

    public void loadDrawables(Activity activity) {
        this.activity = activity;
        try {
            String[] list = activity.getAssets().list("frames");
            drawables = new Drawable[list.length];
            for (int i = 0; i < list.length; i++) {
                drawables[i] = Drawable.createFromStream(activity.getAssets().open("frames/" + list[i]), null);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void showLoader() {
        Constant.getInstance().showProgress(activity);
    }

    public void hideProgress() {
        Constant.getInstance().hideProgress();
    }
}
