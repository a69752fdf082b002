/*
 * Shows the stories received in the "data" extra as a two-column grid in the shared
 * activity_game_list layout, titled with the "title" extra. Tapping a story records its image in
 * storyImage and opens the gallery picker through ListCropStarter. The crop result then returns in
 * onActivityResult, which opens the story editor with that image.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evrotix.lyricalvideostatusmaker.BaseApp;
import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.mlsdev.rximagepicker.Sources;
import com.yalantis.ucrop.UCrop;

import app.ads.AdLoaderDialog;
import app.binding.layout.ActivityGameListBinding;
import app.editor.adapter.StoryListAdapter;
import app.model.MediaItem;
import app.player.listeners.ListCropStarter;

import java.util.ArrayList;

public class MagicalLyricalActivityStoryList extends AppCompatActivity {

    public ActivityGameListBinding binding;
    /**
     * Set on each story tap and read when the crop result arrives, so it holds the last tapped
     * story's image.
     */
    public String storyImage = "";

    /**
     * Same crop hand-off as the home screen but with no interstitial. It stores the cropped URI,
     * sets isTemplateMode, then opens the editor with "position" and request code 99.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                BaseApp.instance.imageUri = UCrop.getOutput(data);
                Constant.isTemplateMode = true;
                final Intent startIntent = new Intent(this, MagicalLyricalActivityStoryEditor.class);
                startIntent.putExtra("position", storyImage);
                startActivityForResult(startIntent, 99);
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_list);

        // Two columns, while the category list screen uses three.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        binding.showAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdLoaderDialog.getInstance().showLoader(MagicalLyricalActivityStoryList.this);
            }
        });

        // Both the home screen and the story category list send the tapped category's stories
        // under "data" as an ArrayList of MediaItem.
        final ArrayList<MediaItem> stories = (ArrayList<MediaItem>) getIntent().getSerializableExtra("data");

        binding.recyclerView.setAdapter(new StoryListAdapter(stories, this, new StoryListAdapter.StoryListCallback() {
            @Override
            public void onStoryClick(MediaItem story) {
                // The story's image is the template the editor opens with as "position".
                storyImage = story.getImage();
                // Uses ListCropStarter with this activity, whereas the home screen uses
                // CropStarter.
                RxImagePicker.with(MagicalLyricalActivityStoryList.this).requestImage(Sources.GALLERY).subscribe(new ListCropStarter(MagicalLyricalActivityStoryList.this));
            }
        }));

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MagicalLyricalActivityStoryList.this.onBackPressed();
            }
        });

        // The title is the category name sent by whichever screen opened this one.
        binding.titleText.setText(getIntent().getStringExtra("title"));
    }
}
