package app.player.listeners;

import android.net.Uri;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStart.ImagePickListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Starts a crop of the picked image into cacheDir/destination.jpg. Each crop overwrites that same
 * file.
 */
public class CropStarter implements j.a.e.b {
    public final ImagePickListener activity;

    public CropStarter(ImagePickListener activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object result) {
        // The cast is outside the try, so a non-Uri result throws to the caller.
        Uri imageUri = (Uri) result;
        try {
            UCrop uCrop = UCrop.of(imageUri, Uri.fromFile(new File(activity.outer.getCacheDir(), "destination.jpg")));
            uCrop.start(activity.outer);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
