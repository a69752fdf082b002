/*
 * Shows the story categories received in the "data" extra as a three-column grid in the
 * activity_game_list layout. Tapping a category opens the story list screen with that category's
 * stories and its name as the title, with no interstitial.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evrotix.lyricalvideostatusmaker.R;

import app.ads.AdLoaderDialog;
import app.binding.layout.ActivityGameListBinding;
import app.editor.adapter.CategoryListAdapter;
import app.model.MediaItem;

import java.util.ArrayList;

public class MagicalLyricalActivityStoryCategoryList extends AppCompatActivity {

    public ActivityGameListBinding binding;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_list);

        // Three columns, while the story list screen uses two.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        binding.showAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The show-ad button only opens the ad loader dialog.
                AdLoaderDialog.getInstance().showLoader(MagicalLyricalActivityStoryCategoryList.this);
            }
        });

        // The home screen writes this extra from its parsed storyCategories; the unchecked cast
        // assumes an ArrayList of MediaItem.
        final ArrayList<MediaItem> categories = (ArrayList<MediaItem>) getIntent().getSerializableExtra("data");

        binding.recyclerView.setAdapter(new CategoryListAdapter(this, categories, new CategoryListAdapter.CategoryListCallback() {
            @Override
            public void onCategoryClick(final MediaItem item) {
                final ArrayList<MediaItem> stories = item.getData();
                startActivity(new Intent(MagicalLyricalActivityStoryCategoryList.this, MagicalLyricalActivityStoryList.class).putExtra("data", stories).putExtra("title", item.getName()));
            }
        }));

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MagicalLyricalActivityStoryCategoryList.this.onBackPressed();
            }
        });

        // The title is fixed here because the layout is shared with other list screens.
        binding.titleText.setText("Category");
    }
}
