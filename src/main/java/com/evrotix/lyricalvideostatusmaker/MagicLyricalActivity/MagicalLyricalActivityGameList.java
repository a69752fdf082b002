/*
 * Shows the games list of the manager's shared instance in two columns; the list is handed over
 * once in onCreate, and later changes to it are not announced to the adapter here.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evrotix.lyricalvideostatusmaker.R;

import app.ads.MoPubBannerManager;
import app.binding.layout.ActivityGameListBinding;
import app.editor.adapter.TrendingGameAdapter;

/**
 * Grid of every game the dashboard fetched into MoPubBannerManager's games.
 */
public class MagicalLyricalActivityGameList extends AppCompatActivity {

    public ActivityGameListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_list);

        // Two columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(new TrendingGameAdapter(this, MoPubBannerManager.getInstance().games, null));

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow behaves like the system back key.
                onBackPressed();
            }
        });

        // The title comes from a string resource, not from the data.
        binding.titleText.setText(R.string.play_games);
    }
}
