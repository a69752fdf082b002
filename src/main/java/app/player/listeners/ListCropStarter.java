package app.player.listeners;

import android.net.Uri;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryList.ImagePickListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Same as CropStarter for the story list. It writes to the same destination.jpg name in the cache
 * directory.
 */
public class ListCropStarter implements j.a.e.b {
    public final ImagePickListener activity;

    public ListCropStarter(ImagePickListener activity) {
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
