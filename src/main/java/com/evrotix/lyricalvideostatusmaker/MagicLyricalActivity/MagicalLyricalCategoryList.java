/*
 * Lists the categories passed in the "categoryList" extra in a three-column grid and loads a
 * banner above it. Before the adapter is built, each category gets an id that cycles through the
 * indices of buttonImageIds, and the adapter receives those drawables too. Tapping a category
 * opens MagicalLyricalCategoryWiseVideo with that Category. activeInstance and imageIndex are
 * static, so they are shared by every instance of this screen in the process.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evrotix.lyricalvideostatusmaker.R;

import app.ads.MoPubBannerManager;
import app.binding.layout.ActivityCategoryListBinding;
import app.editor.adapter.TemplateCategoryAdapter;
import app.model.Category;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MagicalLyricalCategoryList extends AppCompatActivity implements TemplateCategoryAdapter.CategoryClickListener {

    /**
     * Set in each onCreate and handed to the adapter. A newer instance replaces the earlier one;
     * it is cleared when the instance it holds is destroyed.
     */
    public static MagicalLyricalCategoryList activeInstance;
    /**
     * Created only when the extra holds at least one category; otherwise it stays null and the
     * grid has no adapter.
     */
    public TemplateCategoryAdapter categoryAdapter;
    /**
     * Next index into buttonImageIds, kept between 0 and 9. Because it is static, a later opening
     * of this screen continues numbering where the previous one stopped instead of starting at 0.
     */
    public static int imageIndex = 0;
    public ArrayList<Category> categories = new ArrayList<>();
    public ActivityCategoryListBinding binding;
    /**
     * Ten entries in which the first four drawables appear twice, so ids 0 and 6, 1 and 7, 2 and
     * 8, and 3 and 9 share the same image.
     */
    public static final List<Integer> buttonImageIds = Arrays.asList(
            R.drawable.button1,
            R.drawable.button2,
            R.drawable.button3,
            R.drawable.button4,
            R.drawable.button5,
            R.drawable.button6,
            R.drawable.button1,
            R.drawable.button2,
            R.drawable.button3,
            R.drawable.button4);


    @Override
    public void onCategoryClick(Category category) {
        // The receiving screen reads the clicked category under the "categoryObject" key.
        startActivity(new Intent(this, MagicalLyricalCategoryWiseVideo.class)
                .putExtra("categoryObject", category));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_list);
        // Set before the adapter is built, since the adapter takes activeInstance as its first
        // argument.
        activeInstance = this;
        final LinearLayout bannerLayout = findViewById(R.id.banner1);
        // Each ready banner replaces whatever view banner1 held before.
        MoPubBannerManager.getInstance().loadBanner(this, new MoPubBannerManager.BannerCallback() {
            @Override
            public void onBannerReady(View bannerView) {
                bannerLayout.removeAllViews();
                bannerLayout.addView(bannerView);
            }
        });

        if (getIntent() != null) {
            // Unchecked cast; if the extra is absent, categories becomes null and the list setup
            // below is skipped.
            categories = (ArrayList<Category>) getIntent().getSerializableExtra("categoryList");
        }

        if (categories != null && categories.size() > 0) {
            // Setting category ids
            for (int i = 0; i < categories.size(); i++) {
                // Example starting from imageIndex 0 with 12 categories: ids run 0 to 9, the reset
                // after 9 gives the last two ids 0 and 1, and imageIndex ends at 2.
                categories.get(i).setId(imageIndex);
                if (imageIndex == buttonImageIds.size() - 1) {
                    imageIndex = 0;
                } else {
                    imageIndex++;
                }
            }
            // Three columns per row.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            binding.content.recyclerView.setLayoutManager(layoutManager);
            categoryAdapter = new TemplateCategoryAdapter(activeInstance, categories, buttonImageIds, this);
            binding.content.recyclerView.setAdapter(categoryAdapter);
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back button behaves like the system back.
                onBackPressed();
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A new instance's onCreate can run before an older instance's onDestroy, so only the
        // instance still stored may clear the field.
        if (activeInstance == this) {
            activeInstance = null;
        }
    }
}
