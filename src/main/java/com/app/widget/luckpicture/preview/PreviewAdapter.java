/*
 * Backs a view pager of media previews: the constructor turns the given list into one preview
 * fragment per item, an image fragment when isPicture() is true and a video fragment otherwise,
 * and the pager reads them back by index. The fragment list is built once, so later changes to the
 * media list are not seen. A null list yields an empty pager, and getItem returns null for any
 * index outside the list.
 */
package com.app.widget.luckpicture.preview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.widget.luckpicture.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PreviewAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<LocalMedia> mediaList;

    public PreviewAdapter(FragmentManager fm, List<LocalMedia> mediaList) {
        super(fm);
        this.mediaList = mediaList;
        changeMedialToFragments();
    }

    private void changeMedialToFragments() {
        fragments = new ArrayList<>();
        if (mediaList != null) {
            for (LocalMedia media : mediaList) {
                if (media.isPicture()) {
                    fragments.add(ImagePreviewFragment.newInstance(media));
                } else {
                    fragments.add(VideoPreviewFragment.newInstance(media));
                }
            }

        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments != null && position >= 0 && position < fragments.size() ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

}
