package com.evrotix.lyricalvideostatusmaker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.BaseApp;

import app.editor.adapter.StickerAdapter;

/**
 * One page of the sticker pager: a grid of the drawables of the text-sticker group at the
 * "position" argument. A tap goes to the host activity, which must implement
 * StickerAdapter.StickerSelectListener.
 */
public class FragmentSticker extends Fragment {

    public static FragmentSticker newInstance(int position) {
        FragmentSticker fragment = new FragmentSticker();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        int position = getArguments().getInt("position");
        recyclerView.setAdapter(new StickerAdapter(getActivity(), BaseApp.instance.textStickerGroups.get(position).drawables));
        return recyclerView;
    }
}
