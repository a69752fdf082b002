/*
 * Handles a tap on an editor row: it informs the adapter's callback, then records the row as the
 * selected tab in the static menuState (position plus one) and rebinds all rows so that only the
 * new row shows its marker.
 */
package app.editor.adapter;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryEditor;

public class EditorItemClickListener implements View.OnClickListener {
    public final EditorAdapter adapter;
    public final int position;

    public EditorItemClickListener(EditorAdapter editorAdapter, int position) {
        this.adapter = editorAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            this.adapter.callback.onTabSelected(this.position);
            MagicalLyricalActivityStoryEditor.menuState = this.position + 1;
            this.adapter.notifyDataSetChanged();
        } catch (ClassCastException e) {
        }
    }
}
