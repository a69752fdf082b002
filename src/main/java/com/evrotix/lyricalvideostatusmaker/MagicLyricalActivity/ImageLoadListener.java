/*
 * Glide listener attached when the editor loads a template into its background view. When that
 * image is ready, it loads BaseApp.instance.imageUri into the editor's imgscale view with full
 * disk caching and no memory cache. It then gives imgscale an ImageTouchListener and posts a
 * StoryEditorLayoutTask to run 100 ms later.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evrotix.lyricalvideostatusmaker.BaseApp;

import app.asset.ImageTouchListener;
import app.player.listeners.StoryEditorLayoutTask;

import java.io.File;

public class ImageLoadListener implements RequestListener<Drawable> {

    public final MagicalLyricalActivityStoryEditor outer;

    public ImageLoadListener(MagicalLyricalActivityStoryEditor magicalLyricalActivityStoryEditor) {
        outer = magicalLyricalActivityStoryEditor;
    }

    /**
     * Returning false lets Glide pass the failure on to the target as usual.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                                Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model,
                                   Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        File imageFile= new File(BaseApp.instance.imageUri.toString());

        Glide.with(outer)
                .load(BaseApp.instance.imageUri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(outer.imgscale);

        outer.imgscale.setOnTouchListener(new ImageTouchListener());

        new Handler().postDelayed(new StoryEditorLayoutTask(this), 100);

        // Returning false lets Glide still set the template drawable on its target view.
        return false;
    }

}
