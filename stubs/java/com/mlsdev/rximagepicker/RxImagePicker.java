/* Stand-in for RxImagePicker (not served): HiddenActivity asks the platform for an image and the Uri it returns is emitted. */
package com.mlsdev.rximagepicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxImagePicker {
    private static RxImagePicker instance;

    private Context context;
    private PublishSubject<Uri> publishSubject;

    public static synchronized RxImagePicker with(Context context) {
        if (instance == null) {
            instance = new RxImagePicker();
        }
        instance.context = context;
        return instance;
    }

    /**
     * The source goes into the intent, but HiddenActivity here ignores it and always opens the
     * gallery pick. A cancelled pick ends with no event on the returned subject.
     */
    public Observable<Uri> requestImage(Sources source) {
        publishSubject = PublishSubject.create();
        context.startActivity(new Intent(context, HiddenActivity.class)
                .putExtra(HiddenActivity.IMAGE_SOURCE, source)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return publishSubject;
    }

    void onImagePicked(Uri uri) {
        if (publishSubject != null) {
            publishSubject.onNext(uri);
            publishSubject.onComplete();
        }
    }
}
