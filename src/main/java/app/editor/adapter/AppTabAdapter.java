package app.editor.adapter;

import com.evrotix.lyricalvideostatusmaker.BaseApp;

/**
 * One tab per entry of BaseApp.instance.textStickerGroups, titled by its title field. The list
 * must be set before the tabs are shown.
 */
public class AppTabAdapter extends e.n.a.m_2 {
    public AppTabAdapter(e.n.a.g_2 fm) {
        super(fm);
    }

    @Override
    public int a() {
        return BaseApp.instance.textStickerGroups.size();
    }

    @Override
    public CharSequence a(int position) {
        return BaseApp.instance.textStickerGroups.get(position).title;
    }
}
