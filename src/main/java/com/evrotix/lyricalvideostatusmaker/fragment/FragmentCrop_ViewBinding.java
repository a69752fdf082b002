/*
 * Assigns FragmentCrop's list and seek bar fields by looking each id up in the inflated view.
 * ButterKnife throws if either id is missing or has another view type.
 */
package com.evrotix.lyricalvideostatusmaker.fragment;

import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrotix.lyricalvideostatusmaker.R;

public class FragmentCrop_ViewBinding implements Unbinder {
    public FragmentCrop_ViewBinding(FragmentCrop target, View source) {
        target.rvCropList = Utils.findRequiredViewAsType(source, R.id.rvCropList, "field 'rvCropList'", RecyclerView.class);
        target.seekBaralpha = Utils.findRequiredViewAsType(source, R.id.seekBaralpha, "field 'seekBaralpha'", SeekBar.class);
    }

    /**
     * Nothing is released, so the fragment keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
