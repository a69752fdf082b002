/*
 * Wires the preview layout to the activity when ButterKnife.bind runs. It stores the required
 * ImageView in Imgoutput and attaches a debouncing click listener to each of four buttons, each
 * calling the matching share method on the target. Utils.findRequiredView throws if an id is
 * missing from the layout, and the description string names the field or method in that error.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrotix.lyricalvideostatusmaker.R;

public class MagicalLyricalActivityStoryPreview_ViewBinding implements Unbinder {
    /**
     * source is the root view to search; every lookup must succeed or construction throws.
     */
    public MagicalLyricalActivityStoryPreview_ViewBinding(final MagicalLyricalActivityStoryPreview target, View source) {
        target.Imgoutput = Utils.findRequiredViewAsType(source, R.id.Imgoutput, "field 'Imgoutput'", ImageView.class);
        View shareButton = Utils.findRequiredView(source, R.id.Slshare, "method 'Imgshare'");
        // The debouncing listener drops a second tap that arrives in quick succession, so a double
        // tap does not start two shares.
        shareButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Imgshare();
            }
        });
        View whatsappButton = Utils.findRequiredView(source, R.id.Slwhtsup, "method 'callwhtup'");
        whatsappButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callwhtup();
            }
        });
        View facebookButton = Utils.findRequiredView(source, R.id.Slfb, "method 'callfb'");
        facebookButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callfb();
            }
        });
        View instagramButton = Utils.findRequiredView(source, R.id.Slinsta, "method 'callinsta'");
        instagramButton.setOnClickListener(new DebouncingOnClickListener() {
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
