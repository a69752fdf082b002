package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrotix.lyricalvideostatusmaker.R;

/**
 * Fills Imgoutput and routes taps on the four share buttons to the matching methods. It writes
 * target's members directly, so they must stay visible within this package.
 */
public class MagicalLyricalActivityStoryPreview_ViewBinding implements Unbinder {
    public MagicalLyricalActivityStoryPreview_ViewBinding(final MagicalLyricalActivityStoryPreview target, View source) {
        target.Imgoutput = Utils.findRequiredViewAsType(source, R.id.Imgoutput, "field 'Imgoutput'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.Slshare, "method 'Imgshare'");
        // Each listener only forwards the tap. Permission checks and the choice of target app
        // happen in the called method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Imgshare();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.Slwhtsup, "method 'callwhtup'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callwhtup();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.Slfb, "method 'callfb'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callfb();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.Slinsta, "method 'callinsta'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callinsta();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
