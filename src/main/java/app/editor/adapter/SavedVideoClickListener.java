/*
 * Reports a tap to the adapter's listener with the holder's position at tap time and the item at
 * that position; taps are ignored when no listener is set.
 */
package app.editor.adapter;

import android.view.View;

public class SavedVideoClickListener implements android.view.View.OnClickListener {

    public final SavedVideoAdapter adapter;
    public final SavedVideoAdapter.SavedVideoHolder holder;

    public SavedVideoClickListener(SavedVideoAdapter savedVideoAdapter, SavedVideoAdapter.SavedVideoHolder savedVideoHolder) {
        this.adapter = savedVideoAdapter;
        this.holder = savedVideoHolder;
    }

    @Override
    public void onClick(View v) {
        if(this.adapter.listener != null){
            this.adapter.listener.onItemSelected(holder.getAdapterPosition(), this.adapter.items.get(this.holder.getAdapterPosition()));
        }
    }
}
