/*
 * Editor activity that composes a story image from a background photo, an optional template and
 * stickers, then saves the Rlscreen view as a JPEG. onCreate fills BaseApp.editorTools, wires the
 * controls in initViews and loads the background 100 ms later; template mode puts the template in
 * imgBg and the user's image in imgscale. The colour bar and seek bar act on the selected
 * DrawableSticker, or on the layer view when currentLayer is not empty. Filters run in other
 * activities, which get bitmaps through shared static fields and return through onActivityResult,
 * and saving renders at 1x, 1.5x or 2x.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Layout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zaldevan.sketcheffect.Sketch.colorfilter.ActivitySketch;
import com.zaldevan.sketcheffect.Sketch.colorfilter.FilterImageActivity;
import com.github.florent37.shapeofview.ShapeOfView;
import com.google.android.material.tabs.TabLayout;
import com.evrotix.lyricalvideostatusmaker.BaseApp;
import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;
import com.evrotix.lyricalvideostatusmaker.fragment.FragmentCrop;
import com.evrotix.lyricalvideostatusmaker.fragment.FragmentTextEditor;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import app.ads.InterstitialAdManager;
import app.asset.AssetRepository;
import app.binding.layout.DialogSaveMemesBinding;
import app.editor.adapter.AppTabAdapter;
import app.editor.adapter.EditorAdapter;
import app.editor.adapter.FontAdapter;
import app.editor.adapter.StickerAdapter;
import app.editor.adapter.ThumbnailAdapter;
import app.filter.FilterData;
import app.model.IconItem;
import app.player.listeners.BitmapLoadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.BufferedInputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MagicalLyricalActivityStoryEditor extends AppCompatActivity implements ThumbnailAdapter.AdapterCallback,
        EditorAdapter.EditorCallback, FontAdapter.FontCallback, StickerAdapter.StickerSelectListener,
        View.OnClickListener {

    /**
     * Static, so shared by all instances; this class only resets it to 0, each time right before
     * editorAdapter.notifyDataSetChanged() in onBackPressed and in the done button handler.
     */
    public static int menuState = 0;

    /**
     * Created lazily by showSelectObjectToast and shown again on later calls.
     */
    public Toast toast;
    public TextView layer;
    public RecyclerView rvEditor;
    public EditorAdapter editorAdapter;
    public ImageView imgBg;
    public FrameLayout floutfunction;
    public ImageView imgframe;
    public LinearLayout llcolorful, llsketchful, llinsta, llmixture, llblender, lltexture;
    public ImageView imgdone, imgblender, imgback;
    public Dialog saveDialog;
    public String[] fontNames;
    public TabLayout tabLayout;
    public ImageView imgscale;

    public ColorSeekBar colorSeekBar;

    public ShapeOfView shapeOfView;
    public LinearLayout llfilter;
    public File downloadedFile;
    public ViewPager viewPager;
    public FrameLayout frameLayout;
    public AppTabAdapter pagerAdapter;
    public LinearLayout llseekbar;
    public SeekBar seekBartransparent;
    public StickerView stickerView;
    public LinearLayout Llsticker;
    public File tempFile;
    public ProgressBar pvLoadImage;
    public RelativeLayout Rlscreen;
    public AlertDialog alertDialog;
    /**
     * Shadow radius and x/y offsets in pixels, applied to both text paints by the "T_shadowcolor"
     * option.
     */
    public int shadowRadius = 3;
    public int shadowDx = 2;
    public int shadowDy = 2;
    /**
     * Type handed to applyColorOption by setBorderColor; with the initial value "action" no branch
     * there matches, so applyColorOption returns without changing the sticker.
     */
    public String colorMode = "action";
    /**
     * Colour and stroke width for text borders; the "border" style sets borderWidth to progress /
     * 10 and reads borderColor, and "T_bcolor" reuses borderWidth.
     */
    public int borderColor = Color.BLACK;
    public float borderWidth = 1.5f;
    /**
     * Slot 0 is overwritten with borderColor by setBorderColor.
     */
    public int[] colorPalette = {Color.BLACK, Color.WHITE};
    /**
     * Starts at 1, matching the centred alignment that addTextSticker gives new text stickers.
     */
    public int alignMode = 1;
    /**
     * Empty means colour and alpha changes go to the selected DrawableSticker; any other value,
     * such as the "layer" set by tool position 4, sends them to the layer view. Clicking an image
     * sticker resets it to empty.
     */
    public String currentLayer = "";
    /**
     * Filled from the "position" intent extra and passed to Glide as the template source in
     * template mode.
     */
    public String templateImage = "";

    /**
     * Adds a text sticker to the current  sticker view in the image editor.
     */
    public void addTextSticker() {
        final TextSticker sticker = new TextSticker(this);
        sticker.setText("YOUR TEXT HERE !");
        sticker.setTextColor(Color.WHITE);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);


        // The size cap is set before resizeText, so the placeholder is laid out at no more than
        // 20.
        sticker.setMaxTextSize(20);
        sticker.resizeText();
        stickerView.addSticker(sticker);

        // A fully transparent rectangle the size of the text becomes the sticker background; the
        // "T_bgcolor" option later replaces it with a coloured one.
        final GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);

        gd.setColor(Color.parseColor("#00000000"));
        gd.setSize(sticker.getWidth(), sticker.getHeight());


        sticker.setDrawable(gd, Color.parseColor("#00000000"));

        stickerView.invalidate();

        // Opens the text editor fragment with an empty argument rather than the placeholder text.
        openTextEditor("");
    }

    /**
     * Shows a custom dialog asking the user to confirm discarding the changes and closing the editor.
     */
    public void showExitDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.exitdialog, null);
        dialogBuilder.setView(dialogView);
        TextView txt = dialogView.findViewById(R.id.txt);
        final TextView no = dialogView.findViewById(R.id.no);
        final TextView yes = dialogView.findViewById(R.id.yes);

        txt.setText("Discard this Change ?");

        // The listeners read the alertDialog field, which is assigned below before the dialog is
        // shown, so a click dismisses this dialog.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Confirming drops all edits by finishing the activity without saving.
                finish();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog = dialogBuilder.create();


        // Taps outside do not close the dialog; the buttons and the back key still do.
        alertDialog.setCanceledOnTouchOutside(false);
        // An exception from the window or from show is printed and the dialog does not appear.
        try {
            alertDialog.getWindow().setBackgroundDrawable(new
                    ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializes the editing tools, their listeners and the tabs.
     */
    public void initViews() {

        // fontNames holds asset file names under "fonts/"; changeFont indexes it with the position
        // picked in the font list.
        fontNames = AssetRepository.getInstance().loadFonts(this);
        AssetRepository.getInstance().loadDrawables(this);

        llcolorful = findViewById(R.id.llcolorful);
        llsketchful = findViewById(R.id.llsketchful);
        llinsta = findViewById(R.id.llinsta);
        llmixture = findViewById(R.id.llmixture);
        llblender = findViewById(R.id.llblender);
        lltexture = findViewById(R.id.lltexture);
        // All six filter tiles share the activity's onClick, which tells them apart by view id.
        llcolorful.setOnClickListener(this);
        llsketchful.setOnClickListener(this);
        llinsta.setOnClickListener(this);
        llmixture.setOnClickListener(this);
        llblender.setOnClickListener(this);
        lltexture.setOnClickListener(this);

        rvEditor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvEditor.setHasFixedSize(true);
        // onCreate fills BaseApp.editorTools before calling this method.
        editorAdapter = new EditorAdapter(this, BaseApp.editorTools);
        rvEditor.setAdapter(editorAdapter);

        imgdone.setOnClickListener(this);


        // Only taps on image stickers react: the panels close, the alpha seek bar appears and
        // currentLayer is cleared so the seek bar and colour bar act on that sticker. Taps on text
        // stickers change nothing here.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerDeleted(Sticker sticker) {
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
                if (sticker instanceof DrawableSticker) {
                    hideAllPanels();
                    llseekbar.setVisibility(View.VISIBLE);
                    currentLayer = "";
                }
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {

            }
        });

        // The progress is passed on unscaled, so it is read as an alpha on the 0–255 scale.
        seekBartransparent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                applyAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Each colour picked on the bar is applied at once, to the selected image sticker or to
        // the layer view depending on currentLayer.
        colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {

                applyColor(color);

            }
        });

        // The tab strip is hidden but is still linked to the pager in setupViewPager.
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setVisibility(View.GONE);
        viewPager = findViewById(R.id.viewpager);
        setupViewPager();
    }

    /**
     * Steps the alignment mode of the selected text sticker and lays the text out again.
     */
    public void cycleTextAlignment() {
        // Mode 0 aligns the text left, 1 centres it and 2 aligns it right. If the selected sticker
        // is not a text sticker, the cast throws and the catch leaves everything unchanged.
        try {
            // With no sticker selected only the toast is shown and alignMode stays as it is.
            if (stickerView.getCurrentSticker() != null) {

                // Example: from mode 1 one call sets mode 2 and right-aligns with ALIGN_OPPOSITE;
                // two more calls pass through left alignment and return to centre.
                if (alignMode == 0) {
                    alignMode = 1;

                    TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                    textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    textSticker.resizeText();


                } else if (alignMode == 1) {
                    alignMode = 2;
                    ((TextSticker) stickerView.getCurrentSticker()).setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                    ((TextSticker) stickerView.getCurrentSticker()).resizeText();
                } else if (alignMode == 2) {
                    alignMode = 0;
                    ((TextSticker) stickerView.getCurrentSticker()).setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                    ((TextSticker) stickerView.getCurrentSticker()).resizeText();
                } else {
                    // A mode outside 0–2 returns before invalidate and leaves the sticker
                    // untouched.
                    return;
                }


                stickerView.invalidate();
            } else {
                showSelectObjectToast();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the font of a text sticker to the specified font.
     *
     * @param position
     */
    public void changeFont(int position) {
        try {
            if (stickerView.getCurrentSticker() != null) {
                Sticker currentSticker = stickerView.getCurrentSticker();
                if (currentSticker instanceof TextSticker) {
                    // The typeface is read from assets on each call; a position outside fontNames
                    // throws and is caught below, leaving the font unchanged.
                    final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + fontNames[position]);
                    TextSticker curtext = (TextSticker) stickerView.getCurrentSticker();
                    // The text and border paints always get the same setting, here and in every
                    // text style change below.
                    curtext.setTypeface(typeface);
                    curtext.borderPaint.setTypeface(typeface);
                    // resizeText lays the text out again, because a new typeface changes its
                    // measured size.
                    curtext.resizeText();
                    stickerView.invalidate();

                }
            } else {
                showSelectObjectToast();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the given color to the current sticker or background layer.
     *
     * @param color
     */
    public void applyColor(int color) {
        // Routing follows currentLayer; with it empty, a text sticker or no selection ignores the
        // colour.
        if (currentLayer.equals("")) {
            if (stickerView.getCurrentSticker() != null) {
                if (stickerView.getCurrentSticker() instanceof DrawableSticker) {
                    ((DrawableSticker) stickerView.getCurrentSticker()).getDrawable().setTint(color);
                    stickerView.invalidate();
                }
            }
        } else {
            layer.setBackgroundColor(color);
        }
    }

    /**
     * Applies the given alpha value to the current sticker or background layer.
     *
     * @param value
     */
    public void applyAlpha(int value) {
        // Same routing as applyColor: the image sticker when currentLayer is empty, otherwise the
        // layer view.
        if (currentLayer.equals("")) {
            if (stickerView.getCurrentSticker() != null) {
                if (stickerView.getCurrentSticker() instanceof DrawableSticker) {
                    ((DrawableSticker) stickerView.getCurrentSticker()).getDrawable().setAlpha(value);
                    stickerView.invalidate();
                }
            }
        } else {
            // Drawable alpha runs 0–255 while View alpha runs 0–1, so the value is divided: 128
            // gives about 0.5.
            layer.setAlpha(value / 255f);
        }
    }

    /**
     * This method is responsible for creating the activity for the photo editor.
     * It sets the content view, fills the editor item list, initializes the views and
     * loads the background image shortly afterwards.
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityphotoeditor);
        ButterKnife.bind(this);

        // The extra named "position" carries the template image source used by loadBackground in
        // template mode.
        templateImage = getIntent().getStringExtra("position");

        // The list is static and rebuilt on each creation; clearing it first keeps a recreated
        // activity from doubling the entries. tabIcons must hold at least as many entries as
        // tabTitles, or the loop throws.
        BaseApp.editorTools.clear();
        for (int i = 0; i < BaseApp.tabTitles.length; i++) {
            IconItem iconItem = new IconItem();
            iconItem.name = BaseApp.tabTitles[i];
            iconItem.id = BaseApp.tabIcons[i];
            BaseApp.editorTools.add(iconItem);

        }


        BaseApp.instance.loadTextStickers(MagicalLyricalActivityStoryEditor.this);


        initViews();
        Handler handler = new Handler();
        // The background load is posted 100 ms later, so it runs after onCreate has returned.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                loadBackground(BaseApp.instance.imageUri);

            }
        }, 100);
        // The toolbar back icon goes through onBackPressed, so it also closes open panels before
        // offering to exit.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Renders the view at its current size into a new ARGB_8888 bitmap kept in
     * BaseApp.instance.bitmap, then ends the activity with RESULT_OK. The view must already be
     * laid out, because createBitmap throws for a zero width or height.
     */
    public void saveMemes(View view) {
        BaseApp.instance.bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(BaseApp.instance.bitmap);
        view.draw(canvas);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * The listener for selecting an item in a tab, by the given position, which performs various actions based on the position
     * and displays corresponding views.
     * <p>
     * The function first hides all the panels, then sets the visibility of the "RvEditior" to VISIBLE.
     * Each option uses a different set of actions and toggles the visibility of various views.
     *
     * @param position
     */
    @Override
    public void onTabSelected(int position) {

        hideAllPanels();
        rvEditor.setVisibility(View.VISIBLE);

        if (position == 0) {
            llfilter.setVisibility(View.VISIBLE);
        }

        if (position == 1) {
            frameLayout.setVisibility(View.VISIBLE);
            // The text editor fragment takes the place of the tool strip.
            rvEditor.setVisibility(View.GONE);

            // Outcome by selection: a text sticker whose text differs from the placeholder gets a
            // new placeholder sticker beside it; one still holding the placeholder reopens the
            // editor; with no selection (null) or an image sticker, the exception lands in the
            // catch, which adds a new sticker.
            try {
                TextSticker curText = (TextSticker) stickerView.getCurrentSticker();
                if (!curText.getText().equals("YOUR TEXT HERE !")) {
                    addTextSticker();
                } else
                    openTextEditor("");
            } catch (Exception e) {

                addTextSticker();
                e.printStackTrace();
            }
        }
        if (position == 2) {
            slideUp(Llsticker);
        }
        if (position == 3) {
            Bundle args = new Bundle();
            args.putString("task", "3");
            frameLayout.setVisibility(View.VISIBLE);
            // Position 3 shows FragmentCrop in flModule with task "3"; replace drops whichever
            // fragment was there, such as the text editor.
            Fragment mFragment = new FragmentCrop();
            mFragment.setArguments(args);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            ft.replace(R.id.flModule, mFragment);

            ft.commit();
        }
        if (position == 4) {
            // Position 4 routes the colour bar and seek bar to the layer view.
            currentLayer = "layer";
            llseekbar.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Captures the scaled image and opens the filter screen with the given filter type.
     *
     * @param position
     */
    public void applyFilter(int position) {
        llfilter.setVisibility(View.GONE);

        // The drawing cache supplies the pixels as shown on screen, and createBitmap copies them
        // so the copy outlives the cache, which is switched off a second later.
        imgscale.setDrawingCacheEnabled(true);
        BaseApp.instance.bitmap = Bitmap.createBitmap(imgscale.getDrawingCache());
        // One bitmap object is shared by BaseApp.instance.bitmap and
        // FilterImageActivity.cachedBitmap.
        FilterImageActivity.cachedBitmap = BaseApp.instance.bitmap;
        // Type 4 is first turned greyscale: a colour matrix with saturation 0, drawn back onto the
        // same bitmap.
        if (position == 4) {
            Canvas c = new Canvas(FilterImageActivity.cachedBitmap);
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);

            Paint paint = new Paint();
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            paint.setColorFilter(f);
            c.drawBitmap(FilterImageActivity.cachedBitmap, 0, 0, paint);

        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imgscale.setDrawingCacheEnabled(false);
            }
        }, 1000);
        // The filter type travels in a static field, not in the intent; the result comes back to
        // onActivityResult under code 101.
        FilterImageActivity.filterType = position;
        Intent i = new Intent(MagicalLyricalActivityStoryEditor.this, FilterImageActivity.class);
        startActivityForResult(i, 101);
    }


    /**
     * This function saves a Bitmap to a file in the device's external storage.
     * The boolean parameter sets whether the image is only saved or also displayed in a preview activity.
     * If the boolean parameter is set to false, an interstitial ad is displayed,
     * and the user is redirected to a preview activity that displays the saved image.
     *
     * @param bm
     * @param ctx
     * @param directSave
     */
    public final void saveBitmap(Bitmap bm, final Activity ctx, boolean directSave) {

        // Folder "<app_name>/<app_name>Story" under external storage; the result of mkdirs is not
        // checked.
        File folder = new File(Environment.getExternalStorageDirectory(), ctx.getString(R.string.app_name) + "/" + ctx.getString(R.string.app_name) + "Story");
        folder.mkdirs();
        // Names carry the time down to the second, so two saves in the same second get the same
        // name and the older file is deleted first.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String date = dateFormat.format(new Date());
        String name = "photo" + date + ".jpg";
        final File outputPhoto = new File(folder, name);
        if (outputPhoto.exists()) {
            outputPhoto.delete();


        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outputPhoto);
            // Quality 100. JPEG keeps no alpha channel, so transparent areas lose their
            // transparency. compress reports a failed write, such as a full storage, by returning
            // false.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fos))
                throw new IOException("Could not write " + outputPhoto);
            fos.flush();
            fos.close();

        } catch (Exception e) {
            // A write failure is reported and the partial file removed; nothing is recorded and
            // the preview does not open.
            e.printStackTrace();
            try {
                if (fos != null)
                    fos.close();
            } catch (Exception closeError) {
                closeError.printStackTrace();
            }
            outputPhoto.delete();
            Toast.makeText(ctx, "Save failed.", Toast.LENGTH_SHORT).show();
            return;
        }

        // outputFile is set only after a complete write.
        BaseApp.instance.outputFile = outputPhoto;

        // With directSave true only the file is written; otherwise the preview opens after the ad
        // countdown and this activity finishes.
        if (!directSave) {
            InterstitialAdManager.getInstance().showWithCountdown(ctx, () -> {
                Intent intent = new Intent(ctx, MagicalLyricalActivityStoryPreview.class);
                intent.putExtra("path", outputPhoto.getAbsolutePath());
                intent.putExtra("direct", false);
                ctx.startActivity(intent);
                ctx.finish();
            });
        }
    }

    /**
     * 0 saves at the view's size, 1 at 1.5x and 2 at 2x; the value keeps the last choice between
     * dialog openings, so the dialog highlights it next time.
     */
    public int saveSizeIndex = 0;

    /**
     * This function shows a save dialog with options to save the given view as an image in different resolutions.
     *
     * @param view
     * @param ctx
     * @param directSave
     */
    @SuppressLint("SetTextI18n")
    public void showSaveDialog(View view, Activity ctx, boolean directSave) {
        final DialogSaveMemesBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_save_memes, null, false);
        saveDialog = new Dialog(ctx, R.style.MemesDialog);

        saveDialog.setCancelable(true);
        saveDialog.setContentView(binding.getRoot());

        saveDialog.show();

        binding.btnClose.setOnClickListener(v -> saveDialog.dismiss());
        // The drawing cache stays on until Save is pressed.
        view.setDrawingCacheEnabled(true);
        // Only the stored choice is highlighted here; the other two keep the look set in the
        // layout.
        if (saveSizeIndex == 0) {
            binding.imgDefault.setImageResource(R.drawable.ic_save_default);
            binding.txtDefaultSize.setTextColor(ContextCompat.getColor(ctx, R.color.black_light));
            binding.txtDefaultLabel.setTextColor(ContextCompat.getColor(ctx, R.color.black_light));
        } else if (saveSizeIndex == 1) {
            binding.imgOneHalf.setImageResource(R.drawable.ic_save_1o5x);
            binding.txtOneHalfSize.setTextColor(ContextCompat.getColor(ctx, R.color.black_light));
            binding.txtOneHalfLabel.setTextColor(ContextCompat.getColor(ctx, R.color.black_light));
        } else if (saveSizeIndex == 2) {
            binding.imgDouble.setImageResource(R.drawable.ic_save_2x);
            binding.txtDoubleSize.setTextColor(ContextCompat.getColor(ctx, R.color.black_light));
            binding.txtDoubleLabel.setTextColor(ContextCompat.getColor(ctx, R.color.black_light));
        }
        // Example for a 720x1281 view: 720x1281, 1080x1921 (1.5 times, with the fraction dropped
        // by the int cast) and 1440x2562.
        binding.txtDefaultSize.setText(view.getWidth() + "x" + view.getHeight());
        binding.txtOneHalfSize.setText(((int) (view.getWidth() * 1.5)) + "x" + ((int) (view.getHeight() * 1.5)));
        binding.txtDoubleSize.setText(view.getWidth() * 2 + "x" + view.getHeight() * 2);
        // The dialog closes before saveView renders, and the size is read from saveSizeIndex at
        // that moment.
        binding.btnSave.setOnClickListener(v -> {
            saveDialog.dismiss();
            saveView(view, ctx, directSave);
            view.setDrawingCacheEnabled(false);
        });
        // Each size option stores its index and redraws all three options, highlighting the chosen
        // one and greying the other two.
        binding.layoutDefault.setOnClickListener(v -> {
            saveSizeIndex = 0;
            binding.imgDefault.setImageResource(R.drawable.ic_save_default);
            binding.txtDefaultSize.setTextColor(ContextCompat.getColor(ctx, R.color.black_light));
            binding.txtDefaultLabel.setTextColor(ContextCompat.getColor(ctx, R.color.black_light));


            binding.imgOneHalf.setImageResource(R.drawable.ic_save_1o5x_gray);
            binding.txtOneHalfSize.setTextColor(ContextCompat.getColor(ctx, R.color.grey));
            binding.txtOneHalfLabel.setTextColor(ContextCompat.getColor(ctx, R.color.grey));

            binding.imgDouble.setImageResource(R.drawable.ic_save_2x_gray);
            binding.txtDoubleSize.setTextColor(ContextCompat.getColor(ctx, R.color.grey));
            binding.txtDoubleLabel.setTextColor(ContextCompat.getColor(ctx, R.color.grey));
        });
        binding.layoutOneHalf.setOnClickListener(v -> {
            saveSizeIndex = 1;
            binding.imgOneHalf.setImageResource(R.drawable.ic_save_1o5x);
            binding.txtOneHalfSize.setTextColor(ContextCompat.getColor(ctx, R.color.black_light));
            binding.txtOneHalfLabel.setTextColor(ContextCompat.getColor(ctx, R.color.black_light));

            binding.imgDefault.setImageResource(R.drawable.ic_save_default_gray);
            binding.txtDefaultSize.setTextColor(ContextCompat.getColor(ctx, R.color.grey));
            binding.txtDefaultLabel.setTextColor(ContextCompat.getColor(ctx, R.color.grey));

            binding.imgDouble.setImageResource(R.drawable.ic_save_2x_gray);
            binding.txtDoubleSize.setTextColor(ContextCompat.getColor(ctx, R.color.grey));
            binding.txtDoubleLabel.setTextColor(ContextCompat.getColor(ctx, R.color.grey));

        });
        binding.layoutDouble.setOnClickListener(v -> {
            saveSizeIndex = 2;
            binding.imgDouble.setImageResource(R.drawable.ic_save_2x);
            binding.txtDoubleSize.setTextColor(ContextCompat.getColor(ctx, R.color.black_light));
            binding.txtDoubleLabel.setTextColor(ContextCompat.getColor(ctx, R.color.black_light));

            binding.imgDefault.setImageResource(R.drawable.ic_save_default_gray);
            binding.txtDefaultSize.setTextColor(ContextCompat.getColor(ctx, R.color.grey));
            binding.txtDefaultLabel.setTextColor(ContextCompat.getColor(ctx, R.color.grey));

            binding.imgOneHalf.setImageResource(R.drawable.ic_save_1o5x_gray);
            binding.txtOneHalfSize.setTextColor(ContextCompat.getColor(ctx, R.color.grey));
            binding.txtOneHalfLabel.setTextColor(ContextCompat.getColor(ctx, R.color.grey));
        });
    }

    /**
     * Apply the given text style , by the given size and style type to the currently selected sticker.
     *
     * @param progress
     * @param type
     */
    public void applyTextStyle(float progress, String type) {

        // Example: progress 50 gives a letter spacing of 0.5 em on both paints.
        if (type.equals("letterspace")) {
            try {
                if (stickerView.getCurrentSticker() != null) {
                    Sticker currentSticker = stickerView.getCurrentSticker();
                    if (currentSticker instanceof TextSticker) {
                        TextSticker curtext = (TextSticker) stickerView.getCurrentSticker();
                        curtext.letterSpacing = progress / 100;
                        curtext.textPaint.setLetterSpacing(curtext.letterSpacing);
                        curtext.borderPaint.setLetterSpacing(curtext.letterSpacing);
                        curtext.resizeText();
                        stickerView.invalidate();

                    }
                } else {
                    showSelectObjectToast();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Here progress is the new maximum text size, and resizeText fits the text to it.
        if (type.equals("textsize")) {
            try {
                if (stickerView.getCurrentSticker() != null) {
                    Sticker currentSticker = stickerView.getCurrentSticker();
                    if (currentSticker instanceof TextSticker) {

                        TextSticker curtext = (TextSticker) stickerView.getCurrentSticker();

                        curtext.setMaxTextSize(progress);
                        curtext.resizeText();
                        stickerView.invalidate();

                    }
                } else
                    showSelectObjectToast();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Example: progress 15 gives the default width of 1.5. This branch casts without a type
        // check, so for an image sticker the cast throws after borderWidth has already changed and
        // the sticker stays as it was.
        if (type.equals("border")) {
            try {
                if (stickerView.getCurrentSticker() != null) {
                    borderWidth = progress / 10f;
                    TextSticker curtext = (TextSticker) stickerView.getCurrentSticker();
                    curtext.borderPaint.setColor(borderColor);
                    // hasBorder turns on border drawing; both "border" and "T_bcolor" set it, and
                    // nothing in this class turns it off.
                    curtext.hasBorder = true;
                    curtext.borderPaint.setStrokeWidth(borderWidth);
                    curtext.resizeText();
                    stickerView.invalidate();

                } else
                    showSelectObjectToast();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Open the text editor with the given text.
     *
     * @param text
     */
    public void openTextEditor(String text) {
        // flModule is shared with the crop fragment; replace drops whichever fragment is showing.
        frameLayout.setVisibility(View.VISIBLE);
        rvEditor.setVisibility(View.GONE);
        Fragment mFragment = new FragmentTextEditor();
        Bundle args = new Bundle();
        // The text reaches FragmentTextEditor under the key "text".
        args.putString("text", text);
        mFragment.setArguments(args);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.flModule, mFragment);
        ft.commit();
    }

    /**
     * Replaces the text of the selected text sticker; a null text becomes the string "null"
     * through String.valueOf. An image sticker is left as it is, with no toast.
     */
    public void setStickerText(String text) {
        try {
            if (stickerView.getCurrentSticker() != null) {
                Sticker currentSticker = stickerView.getCurrentSticker();
                if (currentSticker instanceof TextSticker) {
                    TextSticker curtext = (TextSticker) stickerView.getCurrentSticker();
                    curtext.setText(String.valueOf(text));
                    curtext.resizeText();
                    stickerView.invalidate();
                }
            } else {
                showSelectObjectToast();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadBackground(final Uri uri) {
        // In template mode the template from templateImage loads into imgBg, and
        // ImageLoadListener then loads imageUri into imgscale. Load errors here are swallowed.
        if (Constant.isTemplateMode) {
            try {


                Glide.with(this).load(templateImage)
                        .listener(new ImageLoadListener(this))
                        .into(imgBg);

            } catch (Exception e) {
            }
        } else {
            // Outside template mode the picture goes straight into imgBg, read from the disk cache
            // or the source but never from the memory cache.
            Glide.with(this)
                    .asDrawable()
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(imgBg);
        }
    }

    /**
     * Colours one part of the selected text sticker, chosen by type: "T_color" the text,
     * "T_bgcolor" the background rectangle, "T_shadowcolor" the shadow on both paints, "T_bcolor"
     * the border. An image sticker or an unknown type returns before invalidate; no selection
     * shows the toast.
     */
    public void applyColorOption(int color, String type) {
        try {
            if (stickerView.getCurrentSticker() != null) {

                if (type.equals("T_color")) {
                    Sticker currentSticker = stickerView.getCurrentSticker();
                    if (currentSticker instanceof TextSticker) {
                        TextSticker curtext = (TextSticker) stickerView.getCurrentSticker();
                        curtext.setTextColor(color);
                        curtext.resizeText();

                    } else {
                        return;
                    }
                } else if (type.equals("T_bgcolor")) {

                    Sticker currentSticker = stickerView.getCurrentSticker();
                    if (currentSticker instanceof TextSticker) {
                        TextSticker curtext = (TextSticker) stickerView.getCurrentSticker();

                        final GradientDrawable gd = new GradientDrawable();
                        gd.setShape(GradientDrawable.RECTANGLE);

                        gd.setColor(color);
                        // The rectangle is sized from the sticker's current width and height, so
                        // it fits the text as it stands now.
                        gd.setSize(curtext.getWidth(), curtext.getHeight());


                        curtext.setDrawable(gd, color);

                    } else {
                        return;
                    }
                } else if (type.equals("T_shadowcolor")) {

                    Sticker currentSticker = stickerView.getCurrentSticker();
                    if (currentSticker instanceof TextSticker) {
                        TextSticker curtext = (TextSticker) stickerView.getCurrentSticker();
                        // Shadow geometry comes from shadowRadius, shadowDx and shadowDy; only the
                        // colour varies.
                        curtext.textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, color);
                        curtext.borderPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, color);
                        curtext.resizeText();

                    } else {
                        return;
                    }
                } else if (type.equals("T_bcolor")) {
                    Sticker currentSticker = stickerView.getCurrentSticker();
                    if (currentSticker instanceof TextSticker) {
                        TextSticker curtext = (TextSticker) stickerView.getCurrentSticker();
                        curtext.borderPaint.setColor(color);
                        curtext.hasBorder = true;
                        curtext.borderPaint.setStrokeWidth(borderWidth);
                        curtext.resizeText();
                    } else {
                        return;
                    }
                } else {
                    return;
                }

                stickerView.invalidate();
            } else
                showSelectObjectToast();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the copy through a scale matrix: a 720x1280 bitmap wanted at 1080x1920 gets factors
     * 1.5 and 1.5. The source is recycled, so callers must not touch it afterwards, and filter
     * false selects nearest-neighbour sampling.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, float wantedWidth, float wantedHeight) {
        Matrix m = new Matrix();
        m.postScale(wantedWidth / bitmap.getWidth(), wantedHeight / bitmap.getHeight());
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
        bitmap.recycle();
        return scaled;
    }

    @Override
    public void onFontSelected(int position) {
        changeFont(position);
    }

    @Override
    public void onItemSelected(int position, int type) {
        // Only type 3 is handled; position 0 hides the frame overlay and any other position shows
        // the repository drawable at that index.
        if (type == 3) {
            if (position > 0) {
                imgframe.setVisibility(View.VISIBLE);
                imgframe.setImageDrawable(AssetRepository.getInstance().drawables[position]);
            } else {
                imgframe.setVisibility(View.GONE);
            }
        }
    }

    public void setBackgroundBitmap(Bitmap bm) {
        try {
            // Template mode replaces the user's image in imgscale and keeps the template;
            // otherwise the new bitmap becomes the background.
            if (Constant.isTemplateMode)
                imgscale.setImageBitmap(bm);
            else
                imgBg.setImageBitmap(bm);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Posted 100 ms later, a one-shot pre-draw listener removes itself and sizes
                    // Rlscreen to imgBg's size at its next draw.
                    imgBg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            imgBg.getViewTreeObserver().removeOnPreDrawListener(this);

                            resizeScreen(imgBg.getHeight(), imgBg.getWidth());
                            return true;
                        }
                    });
                    // Invalidating asks for a redraw, so the pre-draw listener gets called.
                    imgBg.invalidate();
                }
            }, 100);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStickerSelected(Drawable drawable) {
        // The picked drawable becomes a new image sticker and the sticker panel closes.
        stickerView.addSticker(new DrawableSticker(drawable));
        Llsticker.setVisibility(View.GONE);

    }

    /**
     * saves the current view.
     *
     * @param view
     * @param context
     * @param directSave
     */
    public void saveView(View view, Activity context, boolean directSave) {
        // Each size renders the view at its own size first; 1.5x and 2x then go through
        // scaleBitmap, which recycles the unscaled bitmap. Example: a 720x1280 view saved at index
        // 2 becomes 1440x2560. An index outside 0–2 saves nothing.
        if (saveSizeIndex == 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            saveBitmap(bitmap, context, directSave);

        } else if (saveSizeIndex == 1) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            bitmap = scaleBitmap(bitmap, view.getWidth() * 1.5f, view.getHeight() * 1.5f);
            saveBitmap(bitmap, context, directSave);
        } else if (saveSizeIndex == 2) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            bitmap = scaleBitmap(bitmap, view.getWidth() * 2f, view.getHeight() * 2f);
            saveBitmap(bitmap, context, directSave);
        }
    }

    /**
     * Resizes the editing area to the given image size.
     */
    public void resizeScreen(int height, int width) {
        Log.e("Fram", "Image " + width + " " + height);
        // The layout request is queued before the params change, but the params are read in the
        // next layout pass, so the new size applies there.
        Rlscreen.requestLayout();
        Rlscreen.getLayoutParams().width = width;
        Rlscreen.getLayoutParams().height = height;

        Log.e("Fram", "Eith " + imgBg.getWidth() + " " + imgBg.getHeight());

        // The measured sizes logged here are from before that pass.
        Log.e("RlScr", "Eith " + Rlscreen.getMeasuredWidth() + " " + Rlscreen.getMeasuredHeight());

    }

    /**
     * Closes the filter, module and seek bar panels; the sticker panel and floutfunction stay as
     * they are.
     */
    public void hideAllPanels() {
        llfilter.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        llseekbar.setVisibility(View.GONE);
    }

    /**
     * Stores the colour, mirrors it into colorPalette[0] and applies it through applyColorOption
     * with the current colorMode.
     */
    public void setBorderColor(int value) {
        this.borderColor = value;
        colorPalette[0] = borderColor;

        applyColorOption(colorPalette[0], colorMode);
    }

    public void setBlendAlpha(int progress) {
        // ImageView.setAlpha(int) takes 0–255, so progress 0 to 10 maps to 0 to 250 in steps of
        // 25.
        imgblender.setAlpha(25 * progress);
    }

    /**
     * Sets up the ViewPager and TabLayout for the tab list.
     * This function is responsible for initializing the pagerAdapter and setting it to the viewPager.
     * It also links the viewPager to the tabLayout.
     */
    public void setupViewPager() {
        pagerAdapter = new AppTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public void showSelectObjectToast() {
        try {
            // On the first call the field is null and this throws; any exception here creates a
            // new toast, otherwise the same one is shown again.
            toast.getView().isShown();
        } catch (Exception e) {
            toast = Toast.makeText(this, "Please select object",
                    Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * Handle the result of the activities launched with startActivityForResult.
     *
     * @param requestCode
     * @param resultCode
     * @param returnedIntent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);

        // Code 99 returns a sticker URL that is downloaded in the background; codes 77 and 101
        // both take FilterData's previewBitmap as the new background. Results other than RESULT_OK
        // are ignored.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            String stickerUrl = returnedIntent.getStringExtra("stickerurl");
            new DownloadStickerTask().execute(stickerUrl);
        }
        if (requestCode == 77 && resultCode == RESULT_OK) {
            setBackgroundBitmap(FilterData.getInstance().previewBitmap);
        }
        if (requestCode == 101 && resultCode == RESULT_OK) {
            setBackgroundBitmap(FilterData.getInstance().previewBitmap);
        }
    }

    /**
     * Closes any open panel, or asks to discard the changes when none is open.
     */
    @Override
    public void onBackPressed() {

        // The tool strip and adapter are reset first; then the press closes any open panel, and
        // only a press with nothing open asks to discard.
        menuState = 0;
        editorAdapter.notifyDataSetChanged();
        if (rvEditor.getVisibility() == View.GONE)
            rvEditor.setVisibility(View.VISIBLE);

        if (frameLayout.getVisibility() == View.VISIBLE || llseekbar.getVisibility() == View.VISIBLE || llfilter.getVisibility() == View.VISIBLE || floutfunction.getVisibility() == View.VISIBLE || Llsticker.getVisibility() == View.VISIBLE) {
            frameLayout.setVisibility(View.GONE);
            llseekbar.setVisibility(View.GONE);
            floutfunction.setVisibility(View.GONE);
            Llsticker.setVisibility(View.GONE);
            llfilter.setVisibility(View.GONE);
        } else {
            showExitDialog();
        }

    }

    @Override
    public void onClick(View view) {

        // Done closes open panels the same way as back; with none open it locks the sticker view
        // and opens the save dialog for Rlscreen, and onResume unlocks it again.
        if (view.getId() == R.id.imgdone) {
            menuState = 0;
            editorAdapter.notifyDataSetChanged();
            if (rvEditor.getVisibility() == View.GONE)
                rvEditor.setVisibility(View.VISIBLE);

            if (frameLayout.getVisibility() == View.VISIBLE || llseekbar.getVisibility() == View.VISIBLE || Llsticker.getVisibility() == View.VISIBLE || llfilter.getVisibility() == View.VISIBLE) {
                frameLayout.setVisibility(View.GONE);
                llseekbar.setVisibility(View.GONE);
                Llsticker.setVisibility(View.GONE);
                llfilter.setVisibility(View.GONE);
            } else {
                stickerView.setLocked(true);
                showSaveDialog(Rlscreen, MagicalLyricalActivityStoryEditor.this, false);
            }
        }
        // The sketch screen reads the current image from FilterData.previewBitmap and returns
        // under code 101 like the filters.
        if (view.getId() == R.id.llsketchful) {
            llfilter.setVisibility(View.GONE);
            imgscale.setDrawingCacheEnabled(true);
            FilterData.getInstance().previewBitmap = Bitmap.createBitmap(imgscale.getDrawingCache());
            Intent i = new Intent(MagicalLyricalActivityStoryEditor.this, ActivitySketch.class);
            startActivityForResult(i, 101);
        }
        // Tile to filter type: texture 1, blender 2, colorful 3, mixture 4 (greyscaled first in
        // applyFilter), insta 5.
        if (view.getId() == R.id.llmixture) {
            applyFilter(4);
        }
        if (view.getId() == R.id.llinsta) {
            applyFilter(5);
        }

        if (view.getId() == R.id.llblender) {
            applyFilter(2);
        }

        if (view.getId() == R.id.llcolorful) {
            applyFilter(3);
        }

        if (view.getId() == R.id.lltexture) {
            applyFilter(1);
        }
    }

    /**
     * This function is called when the activity resumes.
     * This sets the lock state of the sticker view to false and deletes the temporary file if it exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Unlocks the sticker view that the done button locked before saving, on any return to
        // this screen.
        stickerView.setLocked(false);

        try {
            // A set tempFile that still exists is removed on each resume; a failure is only
            // printed.
            if (tempFile != null && tempFile.exists()) {
                tempFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void slideUp(View view) {
        // The view becomes visible before the bottom_up animation starts on it.
        view.setVisibility(View.VISIBLE);
        Animation animate = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        view.startAnimation(animate);
    }

    /**
     * A AsyncTask that downloads a image from a Url and saves it to a temporary file.
     */
    public class DownloadStickerTask extends AsyncTask<String, Integer, String> {
        public final MagicalLyricalActivityStoryEditor outer = MagicalLyricalActivityStoryEditor.this;

        /**
         * Content length from the response headers, used as the 100% mark for the progress
         * updates.
         */
        int fileLength;


        /**
         * Runs on the UI thread before the download starts.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            AssetRepository.getInstance().showLoader();
        }

        protected String doInBackground(String... urls) {
            int count;
            InputStream input = null;
            FileOutputStream output = null;
            try {
                URL url = new URL(urls[0]);
                // This first connection only supplies the length; the data is read through the
                // second connection that url.openStream opens.
                URLConnection connection = url.openConnection();
                connection.connect();
                // getting file Length
                fileLength = connection.getContentLength();

                input = new BufferedInputStream(url.openStream());
                File imageFileFolder = new File(Environment.getExternalStorageDirectory(), "Share Images" + File.separator + "sent" + File.separator);

                imageFileFolder.mkdirs();


                // Each download overwrites "tempImg.jpg" in this folder, and the activity's
                // downloadedFile field points to it.
                downloadedFile = new File(imageFileFolder, "tempImg.jpg");

                // Output stream to write file
                output = new FileOutputStream(downloadedFile);

                byte[] data = new byte[1024];

                long total = 0;

                // Progress is a percentage of fileLength: 512 of 2048 bytes gives 25.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress((int) ((total * 100) / fileLength));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();


            } catch (Exception e) {
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
                return e.toString();
            }
            // Returns null on success and the error otherwise; onPostExecute runs either way.
            return null;

        }


        @Override
        protected void onPostExecute(String message) {
            super.onPostExecute(message);
            // A failed download is reported and no sticker is made from the missing or partial
            // file.
            if (message != null) {
                AssetRepository.getInstance().hideProgress();
                Toast.makeText(outer, "Download failed.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                Handler handler = new Handler();
                // On success a BitmapLoadTask for this task is posted to run two seconds later on
                // the UI thread.
                handler.postDelayed(new BitmapLoadTask(this), 2 * 1000);

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }
}
