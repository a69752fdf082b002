/*
 * Works like CropStarter: an RxJava consumer that casts its result to an image Uri and starts
 * uCrop. The output goes to destination.jpg in the activity's cache directory.
 */
package app.player.listeners;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import io.reactivex.functions.Consumer;

import java.io.File;

public class ListCropStarter implements Consumer<Object> {
    public final Activity activity;

    public ListCropStarter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        Uri imageUri = (Uri) result;
        try {
            // Uses the same output file name as CropStarter, so crops started from either class
            // overwrite the same cached file.
            UCrop uCrop = UCrop.of(imageUri, Uri.fromFile(new File(activity.getCacheDir(), "destination.jpg")));
            uCrop.start(activity);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
