/*
 * Shows one sample TextView per font file name, drawn in a Typeface loaded from assets/fonts/.
 * When fontText is non-empty, each row shows that text. The context passed in must also implement
 * FontCallback: the constructor casts it and rethrows a ClassCastException with its own message if
 * it does not. Each bind attaches a FontItemClickListener holding the bound position, which
 * reports the choice through that callback.
 */
package app.editor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.R;

public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    public Context context;
    public String[] fontFiles;
    public String fontText = "";
    public FontCallback callback;

    public FontAdapter(Context context, String[] fontFiles, String fontText) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.fontFiles = fontFiles;
        this.fontText = fontText;
        try {
            // This cast ties the adapter to its host, so any context handed in has to implement
            // FontCallback.
            callback = (FontCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(inflater.inflate(R.layout.fontlistitem, parent, false), null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder fontListHolder = (FontViewHolder) holder;
        // A new Typeface is created from the asset on every bind. For example, the name "a.ttf" in
        // fontFiles loads fonts/a.ttf.
        Typeface mTypeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/" + this.fontFiles[position]);
        fontListHolder.textView.setTypeface(mTypeface);
        // An empty fontText leaves the layout's own text in place.
        if (!this.fontText.equals("")) {
            fontListHolder.textView.setText(this.fontText);
        }
        int mPos = 0;
        fontListHolder.textView.setVisibility(View.VISIBLE);
        // Only the row at position 1 is drawn at 13sp; every other row, position 0 included, gets
        // 25sp. mPos only carries that choice through to the size check.
        if (position == 1) {
            mPos = 13;
        }
        if (mPos != 0) {
            fontListHolder.textView.setTextSize(13.0f);
        } else {
            fontListHolder.textView.setTextSize(25.0f);
        }
        // The listener captures the bind-time position, so it reports this row's index in
        // fontFiles.
        fontListHolder.textView.setOnClickListener(new FontItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.fontFiles.length;
    }

    public interface FontCallback {
        void onFontSelected(int position);
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public FontViewHolder(View view, FontItemClickListener fontItemClickListener) {
            super(view);
            this.textView = view.findViewById(R.id.app_name);
        }
    }
}
