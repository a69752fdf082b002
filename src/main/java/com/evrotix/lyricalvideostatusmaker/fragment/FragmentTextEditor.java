/*
 * Runs the text-sticker editing panel: each control forwards its value to the host
 * MagicalLyricalActivityStoryEditor, which holds the style state (borderColor, colorMode,
 * shadowDx, shadowDy) and applies it. onCreateView binds the views, loads the font names and then
 * calls setupViews, which wires every listener and fills the font list and text field. onClick
 * decides which sub-panel shows. It first hides the pickers and open panels, then opens the one
 * for the tapped tab. It also sets colorMode so later color and alpha changes reach the matching
 * text property.
 */
package com.evrotix.lyricalvideostatusmaker.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryEditor;
import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.DottedSeekbar;
import com.evrotix.lyricalvideostatusmaker.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import app.editor.adapter.FontAdapter;
import app.asset.AssetRepository;

public class FragmentTextEditor extends Fragment implements OnClickListener, TextWatcher {
    public RelativeLayout Cardtext;
    public RecyclerView RvFontlist;
    public RelativeLayout Rltextview;
    public LinearLayout Llcolor;
    public SeekBar borderSeekbar;
    public ColorSeekBar colorSeekBar;
    public AutoCompleteTextView edttext;
    public String[] fontNames;
    public LinearLayout llAddText;
    public LinearLayout llTextColor;
    public LinearLayout llTextalign;
    public LinearLayout llTextbackground;
    public LinearLayout llTextshadow;
    public LinearLayout llTextstyle;
    public LinearLayout llborder;
    public SeekBar seekBarColorPicker;
    public DottedSeekbar seekBarshadowcolor;
    public SeekBar seekbarletterpadding;
    public SeekBar seekbartextsize;
    public LinearLayout txtscrollView;

    /**
     * Keeps the red, green and blue of the activity's borderColor, swaps in the given alpha, then
     * reapplies it under the current colorMode. For example, opaque red with alpha 128 becomes
     * argb(128, 255, 0, 0). Every read goes through getActivity(), so the fragment must be
     * attached.
     */
    public static void applyTextColorAlpha(FragmentTextEditor editor, int alpha) {
        int color = Color.argb(alpha, Color.red(((MagicalLyricalActivityStoryEditor) editor.getActivity()).borderColor), Color.green(((MagicalLyricalActivityStoryEditor) editor.getActivity()).borderColor), Color.blue(((MagicalLyricalActivityStoryEditor) editor.getActivity()).borderColor));
        ((MagicalLyricalActivityStoryEditor) editor.getActivity()).applyColorOption(color, ((MagicalLyricalActivityStoryEditor) editor.getActivity()).colorMode);
    }

    /**
     * Must run after view binding, since every field used here is filled by
     * FragmentTextEditor_ViewBinding. It must also run after fontNames is loaded, because the font
     * adapter reads it.
     */
    public void setupViews() {
        // All seven tab rows share this fragment's onClick, which tells them apart by view id.
        this.llTextColor.setOnClickListener(this);
        this.llTextstyle.setOnClickListener(this);
        this.llTextalign.setOnClickListener(this);
        this.llTextshadow.setOnClickListener(this);
        this.llTextbackground.setOnClickListener(this);
        this.llAddText.setOnClickListener(this);
        this.llborder.setOnClickListener(this);
        this.seekBarshadowcolor.setDots(new int[]{9, 19, 29});
        // Letter spacing, text size and border width each pass the raw progress to applyTextStyle,
        // with a key naming the property.
        this.seekbarletterpadding.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).applyTextStyle(progress, "letterspace");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.seekbartextsize.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).applyTextStyle(progress, "textsize");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Turns progress into shadow offsets stored in the activity, then reapplies the current
        // color so the new offsets take effect. Below 10, both offsets equal progress - 10, so 5
        // gives (-5, -5). Exactly 10, 20 or 30 gives (0, 0).
        this.seekBarshadowcolor.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each segment between the dots moves the shadow in another direction; the dots reset it.
                if (progress < 10) {
                    ((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).shadowDx = progress - 10;
                    ((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).shadowDy = progress - 10;
                } else if (progress == 10 || progress == 20 || progress == 30) {
                    ((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).shadowDx = 0;
                    ((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).shadowDy = 0;
                } else if (progress >= 20 || progress <= 10) {
                    // Only progress above 20 gets here, since lower values were all handled
                    // earlier or fail the outer test. From 21 to 29, dx = progress - 20 and dy =
                    // 20 - progress, so 25 gives (5, -5). From 31 up, both equal progress - 30, so
                    // 35 gives (5, 5). The final else catches 11 to 19, where 15 gives (-5, 5).
                    if (progress < 30 && progress > 20) {
                        ((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).shadowDx = progress - 20;
                        ((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).shadowDy = 20 - progress;
                    } else {
                        ((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).shadowDx = progress - 30;
                        ((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).shadowDy = progress - 30;
                    }
                } else {
                    ((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).shadowDx = 10 - progress;
                    ((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).shadowDy = progress - 10;
                }
                ((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).applyColorOption(((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).borderColor, ((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).colorMode);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.borderSeekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).applyTextStyle(progress, "border");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.seekBarColorPicker.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reads the bar as transparency: alpha is 255 minus progress scaled to 0..255 and
                // truncated. So 0 gives 255 (opaque), 50 gives 255 - 127 = 128, and 100 gives 0.
                FragmentTextEditor.applyTextColorAlpha(FragmentTextEditor.this, progress == 100 ? 0 : 255 - ((int) ((((float) progress) / 100.0f) * 255.0f)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Only the picked color is used, and it goes to setBorderColor; the bar and alpha
        // positions are ignored.
        this.colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                ((MagicalLyricalActivityStoryEditor) FragmentTextEditor.this.getActivity()).setBorderColor(color);
            }
        });
        // A one-column grid of the font names from AssetRepository.loadFonts, shown through
        // FontAdapter under the "Font Style" label.
        this.RvFontlist.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        this.RvFontlist.setHasFixedSize(true);
        this.RvFontlist.setAdapter(new FontAdapter(getActivity(), this.fontNames, "Font Style"));
        // Arguments are not null-checked here, unlike in FragmentCrop, so this fragment needs a
        // bundle. A missing "text" key leaves the field empty.
        this.edttext.setText(getArguments().getString("text"));
        // Added after setText, so the preset text is not sent back to the activity as an edit.
        this.edttext.addTextChangedListener(this);
        this.edttext.setFocusable(true);
        // The text card starts open, so the panel first shows the editable text.
        this.Cardtext.setVisibility(View.VISIBLE);
    }

    /**
     * Hides all three seek bars that open with the color panel, so each color tab can then show
     * only its own. colorSeekBar is left as it is.
     */
    public void hideColorPickers() {
        this.seekBarColorPicker.setVisibility(View.GONE);
        this.seekBarshadowcolor.setVisibility(View.GONE);
        this.borderSeekbar.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmenttexteditor, container, false);
        ButterKnife.bind(this, view);
        // Loaded before setupViews, which hands fontNames to the font adapter.
        this.fontNames = AssetRepository.getInstance().loadFonts(getActivity());
        setupViews();
        return view;
    }

    /**
     * Pushes the whole text to the sticker on every change, not just the edited range.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((MagicalLyricalActivityStoryEditor) getActivity()).setStickerText(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onClick(View v) {
        hideColorPickers();
        // Tabs without a color control slide the color panel out. Color tabs hide it at once
        // instead, so the case below slides it back in with the new picker. This replays the
        // opening animation when switching between color tabs.
        if (v.getId() != R.id.llTextColor && v.getId() != R.id.llTextbackground
                && v.getId() != R.id.llTextshadow && v.getId() != R.id.llborder) {
            if (this.Llcolor.getVisibility() == View.VISIBLE) {
                hideWithAnimation(this.Llcolor);
            }
        } else if (this.Llcolor.getVisibility() == View.VISIBLE) {
            this.Llcolor.setVisibility(View.GONE);
        }
        if (this.RvFontlist.getVisibility() == View.VISIBLE) {
            hideWithAnimation(this.RvFontlist);
        }
        // During hideWithAnimation the view stays VISIBLE until the animation ends, so the
        // llAddText and llTextstyle cases still see it open and skip showing it. Tapping either
        // tab while its panel is open therefore closes it.
        if (this.Cardtext.getVisibility() == View.VISIBLE) {
            hideWithAnimation(this.Cardtext);
        }
        switch (v.getId()) {
            case R.id.llAddText:
                this.edttext.setFocusable(true);
                if (this.Cardtext.getVisibility() != View.VISIBLE) {
                    showWithAnimation(this.Cardtext);
                    return;
                }
                return;
            // Each color tab shows its own seek bar with the color panel and stores in colorMode
            // which property the picker and alpha bar now affect. Text color and background share
            // seekBarColorPicker and differ only in this mode string.
            case R.id.llTextColor:
                this.seekBarColorPicker.setVisibility(View.VISIBLE);
                if (this.Llcolor.getVisibility() != View.VISIBLE) {
                    showWithAnimation(this.Llcolor);
                }
                ((MagicalLyricalActivityStoryEditor) getActivity()).colorMode = "T_color";
                return;
            case R.id.llTextalign:
                ((MagicalLyricalActivityStoryEditor) getActivity()).cycleTextAlignment();
                return;
            case R.id.llTextbackground:
                this.seekBarColorPicker.setVisibility(View.VISIBLE);
                if (this.Llcolor.getVisibility() != View.VISIBLE) {
                    showWithAnimation(this.Llcolor);
                }
                ((MagicalLyricalActivityStoryEditor) getActivity()).colorMode = "T_bgcolor";
                return;
            case R.id.llTextshadow:
                this.seekBarshadowcolor.setVisibility(View.VISIBLE);
                if (this.Llcolor.getVisibility() != View.VISIBLE) {
                    showWithAnimation(this.Llcolor);
                }
                ((MagicalLyricalActivityStoryEditor) getActivity()).colorMode = "T_shadowcolor";
                return;
            case R.id.llTextstyle:
                if (this.RvFontlist.getVisibility() != View.VISIBLE) {
                    showWithAnimation(this.RvFontlist);
                    return;
                }
                return;
            case R.id.llborder:
                this.borderSeekbar.setVisibility(View.VISIBLE);
                if (this.Llcolor.getVisibility() != View.VISIBLE) {
                    showWithAnimation(this.Llcolor);
                }
                ((MagicalLyricalActivityStoryEditor) getActivity()).colorMode = "T_bcolor";
                return;
            default:
                return;
        }
    }

    /**
     * Made visible before the slide-up starts, so the animation runs on a shown view.
     */
    public void showWithAnimation(View view) {
        view.setVisibility(View.VISIBLE);
        view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_up));
    }

    /**
     * The view stays VISIBLE while it slides down and only turns GONE in onAnimationEnd, which
     * onClick relies on for its toggling.
     */
    public void hideWithAnimation(final View view) {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_down);
        view.startAnimation(anim);
        anim.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
