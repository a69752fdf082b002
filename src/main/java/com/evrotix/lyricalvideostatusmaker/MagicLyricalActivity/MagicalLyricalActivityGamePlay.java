package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evrotix.lyricalvideostatusmaker.R;

import app.binding.layout.ActivityGamePlayBinding;
import app.model.GameItem;

/**
 * Plays the game passed under "game" from its URL, in the orientation the game asks for.
 */
public class MagicalLyricalActivityGamePlay extends AppCompatActivity {

    public ActivityGamePlayBinding binding;
    public GameItem game;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        game = (GameItem) getIntent().getSerializableExtra("game");
        // isPortrait() is null when the game does not say; such a game is played in landscape.
        setRequestedOrientation(Boolean.TRUE.equals(game.isPortrait())
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_play);

        // The layout is the game's web view alone.
        WebView webView = (WebView) binding.getRoot();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(game.getUrl());
    }
}
