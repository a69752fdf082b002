/*
 * Reports a tapped font row to the adapter's FontCallback, using the position captured at bind
 * time.
 */
package app.editor.adapter;

import android.view.View;

public class FontItemClickListener implements View.OnClickListener {

    public final FontAdapter fontAdapter;
    public final int position;

    public FontItemClickListener(FontAdapter fontAdapter, int position) {
        this.fontAdapter = fontAdapter;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        try {
            // The callback was taken from the host context in the FontAdapter constructor.
            fontAdapter.callback.onFontSelected(this.position);
        } catch (ClassCastException e) {
            // callback error
        }
    }
}
