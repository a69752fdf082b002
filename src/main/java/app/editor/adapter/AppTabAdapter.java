package app.editor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evrotix.lyricalvideostatusmaker.BaseApp;
import com.evrotix.lyricalvideostatusmaker.fragment.FragmentSticker;

/**
 * One tab per entry of BaseApp.instance.textStickerGroups, titled by its label field. The list
 * must be set before the tabs are shown.
 */
public class AppTabAdapter extends FragmentPagerAdapter {
    public AppTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentSticker.newInstance(position);
    }

    @Override
    public int getCount() {
        return BaseApp.instance.textStickerGroups.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return BaseApp.instance.textStickerGroups.get(position).label;
    }
}
