/*
 * Passes item clicks from the treasure ranking list to the voice room activity, which loads that
 * user's info for the given room with the flag set to true.
 */
package com.app.pipixiong.livebroadcast.activity;

import com.app.pipixiong.livebroadcast.fragment.TreasureRankingListFragment;

class TreasureRankingItemClickListener implements TreasureRankingListFragment.DialogItemClickListener {

    final VoiceRoomBaseActivity activity;

    TreasureRankingItemClickListener(VoiceRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(String account, String roomId) {
        activity.getUserInfo(account, roomId, true);
    }
}
