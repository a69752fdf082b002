/*
 * Finishes a sticker download. It hides the repository's progress, decodes the downloaded file
 * into a drawable sticker, adds that sticker to the editor's sticker view and then deletes the
 * file.
 */
package app.player.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import app.asset.AssetRepository;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryEditor.DownloadStickerTask;
import com.xiaopo.flying.sticker.DrawableSticker;

public class BitmapLoadTask implements Runnable {
    public final DownloadStickerTask holder;

    public BitmapLoadTask(DownloadStickerTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        AssetRepository.getInstance().hideProgress();

        // The file is read here, before the delete below removes it.
        Bitmap decodedBitmap = BitmapFactory.decodeFile(holder.outer.downloadedFile.getAbsolutePath());
        // Passing the editor's resources lets the drawable scale to the screen density.
        BitmapDrawable drawable = new BitmapDrawable(holder.outer.getResources(), decodedBitmap);
        DrawableSticker view = new DrawableSticker(drawable);
        holder.outer.stickerView.addSticker(view);

        if (holder.outer.downloadedFile.exists()) {
            holder.outer.downloadedFile.delete();
        }
    }
}
