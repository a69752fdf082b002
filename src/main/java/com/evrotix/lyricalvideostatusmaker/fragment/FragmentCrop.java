/*
 * Builds a horizontal list panel whose setup depends on the "task" string in the fragment
 * arguments. With "2" it reveals the alpha seek bar and forwards each progress value to the host
 * story editor's setBlendAlpha. With "3" it fills the list with a ThumbnailAdapter over the asset
 * repository's drawables. Any other value, or none, leaves the list without an adapter.
 */
package com.evrotix.lyricalvideostatusmaker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryEditor;
import com.evrotix.lyricalvideostatusmaker.R;

import app.editor.adapter.ThumbnailAdapter;
import app.asset.AssetRepository;

public class FragmentCrop extends Fragment {
    public RecyclerView rvCropList;
    public SeekBar seekBaralpha;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crop, container, false);
        // Fills rvCropList and seekBaralpha through FragmentCrop_ViewBinding, so it must run
        // before either field is used below.
        ButterKnife.bind(this, view);
        String task = null;
        try {
            // With no arguments bundle, getArguments() returns null and this throws; the catch
            // leaves task null, so neither task branch below applies.
            task = this.getArguments().getString("task");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if ("2".equals(task)) {
            this.seekBaralpha.setVisibility(View.VISIBLE);
            this.seekBaralpha.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    ((MagicalLyricalActivityStoryEditor) FragmentCrop.this.getActivity()).setBlendAlpha(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        this.rvCropList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.rvCropList.setHasFixedSize(true);
        // Only task "3" gets an adapter, so with "2" the list shows nothing beside the alpha bar.
        this.rvCropList.setAdapter("3".equals(task) ? new ThumbnailAdapter(getActivity(), AssetRepository.getInstance().drawables, 3) : null);
        return view;
    }
}
