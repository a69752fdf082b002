/*
 * Reads the category from the intent, fetches its templates, and acts as the grid's select
 * listener, so a tap comes back through onVideoSelected.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evrotix.lyricalvideostatusmaker.R;
import com.google.gson.Gson;

import e.z.v;

import app.api.ApiService;
import app.binding.layout.ActivityCategoryDataBinding;
import app.editor.adapter.VideoGridAdapter;
import app.model.Category;
import app.model.Template;
import app.model.TemplatesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The templates of the category passed under "categoryObject", newest first, in the same grid as
 * the template list; a tap opens the template's preview.
 */
public class MagicalLyricalCategoryWiseVideo extends AppCompatActivity implements VideoGridAdapter.VideoSelectListener {

    public ActivityCategoryDataBinding binding;
    public Category category;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_data);
        // The extra must be present; with none, category is null and the title line after it
        // throws.
        category = (Category) getIntent().getSerializableExtra("categoryObject");

        ((TextView) findViewById(R.id.title_text)).setText(category.getName());
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // The id is sent as a string together with the sort key newest.
        v.c().create(ApiService.class).getCategoryTemplates("newest", String.valueOf(category.getId())).enqueue(new Callback<TemplatesResponse>() {
            @Override
            public void onResponse(Call<TemplatesResponse> call, Response<TemplatesResponse> response) {
                // A null body leaves the grid without an adapter; the body's data and templates
                // are used without null checks.
                if (response.body() != null) {
                    recyclerView.setAdapter(new VideoGridAdapter(response.body().getData().getTemplates(), MagicalLyricalCategoryWiseVideo.this, MagicalLyricalCategoryWiseVideo.this));
                }
            }

            @Override
            public void onFailure(Call<TemplatesResponse> call, Throwable t) {
                // A failed call shows nothing and is not retried.
                call.cancel();
            }
        });
    }

    @Override
    public void onVideoSelected(int position, Template video) {
        Intent intent = new Intent(this, MagicalLyricalVideoDownloadPlayer.class);
        // If the preview screen already sits in the back stack, the screens above it are closed
        // and it comes to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The template travels as a JSON string under video_object, so the receiver reads it back
        // from JSON.
        intent.putExtra("video_object", new Gson().toJson(video));
        startActivity(intent);
    }
}
