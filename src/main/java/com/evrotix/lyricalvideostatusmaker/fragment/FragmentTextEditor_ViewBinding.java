/*
 * Binds FragmentTextEditor's nineteen view fields by looking up each id in the inflated layout.
 * ButterKnife.bind, called from onCreateView, finds this class by the target's name plus the
 * _ViewBinding suffix and calls this constructor. That must finish before setupViews touches any
 * field. Each lookup throws if its id is missing from the layout or the view found is not the
 * stated type, so the layout and the field types must stay in step.
 */
package com.evrotix.lyricalvideostatusmaker.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.DottedSeekbar;
import com.evrotix.lyricalvideostatusmaker.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public class FragmentTextEditor_ViewBinding implements Unbinder {
    public FragmentTextEditor_ViewBinding(FragmentTextEditor target, View source) {
        // The seven tab rows come first; their click listeners are set in setupViews.
        target.llTextColor = Utils.findRequiredViewAsType(source, R.id.llTextColor, "field 'llTextColor'", LinearLayout.class);
        target.llTextstyle = Utils.findRequiredViewAsType(source, R.id.llTextstyle, "field 'llTextstyle'", LinearLayout.class);
        target.llTextalign = Utils.findRequiredViewAsType(source, R.id.llTextalign, "field 'llTextalign'", LinearLayout.class);
        target.llTextshadow = Utils.findRequiredViewAsType(source, R.id.llTextshadow, "field 'llTextshadow'", LinearLayout.class);
        target.llTextbackground = Utils.findRequiredViewAsType(source, R.id.llTextbackground, "field 'llTextbackground'", LinearLayout.class);
        target.llborder = Utils.findRequiredViewAsType(source, R.id.llborder, "field 'llborder'", LinearLayout.class);
        target.llAddText = Utils.findRequiredViewAsType(source, R.id.llAddText, "field 'llAddText'", LinearLayout.class);
        target.Llcolor = Utils.findRequiredViewAsType(source, R.id.Llcolor, "field 'Llcolor'", LinearLayout.class);
        target.txtscrollView = Utils.findRequiredViewAsType(source, R.id.txtscrollView, "field 'txtscrollView'", LinearLayout.class);
        target.RvFontlist = Utils.findRequiredViewAsType(source, R.id.RvFontlist, "field 'RvFontlist'", RecyclerView.class);
        target.Rltextview = Utils.findRequiredViewAsType(source, R.id.Rltextview, "field 'Rltextview'", RelativeLayout.class);
        target.Cardtext = Utils.findRequiredViewAsType(source, R.id.Cardtext, "field 'Cardtext'", RelativeLayout.class);
        target.edttext = Utils.findRequiredViewAsType(source, R.id.edttext, "field 'edttext'", AutoCompleteTextView.class);
        target.seekBarColorPicker = Utils.findRequiredViewAsType(source, R.id.seekBarColorPicker, "field 'seekBarColorPicker'", SeekBar.class);
        // The shadow bar must be a DottedSeekbar in the layout, since setupViews calls its
        // setDots.
        target.seekBarshadowcolor = Utils.findRequiredViewAsType(source, R.id.seekBarshadowcolor, "field 'seekBarshadowcolor'", DottedSeekbar.class);
        target.borderSeekbar = Utils.findRequiredViewAsType(source, R.id.borderSeekbar, "field 'borderSeekbar'", SeekBar.class);
        target.seekbartextsize = Utils.findRequiredViewAsType(source, R.id.seekbartextsize, "field 'seekbartextsize'", SeekBar.class);
        // The field name differs from its id: seekbarletterpadding is bound to seekbartextspace.
        target.seekbarletterpadding = Utils.findRequiredViewAsType(source, R.id.seekbartextspace, "field 'seekbarletterpadding'", SeekBar.class);
        // Likewise, colorSeekBar is bound to the id seekBarstickercolor and must be a ColorSeekBar
        // from the colorseekbar library.
        target.colorSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBarstickercolor, "field 'colorSeekBar'", ColorSeekBar.class);
    }

    /**
     * Clears nothing, so the fragment keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
