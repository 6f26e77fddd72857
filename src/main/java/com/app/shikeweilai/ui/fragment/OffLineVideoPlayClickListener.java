/*
 * Handles taps on child views of the offline video list. A tap on a row's status icon builds an
 * intent for MyVideoPlayActivity with the row's classroom id, the tag "离线视频" and the row bean
 * itself, then starts it from the owning fragment. The row is looked up through the fragment's
 * adapter, so position must index that adapter's current data.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.shikeweilai.ui.activity.MyVideoPlayActivity;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class OffLineVideoPlayClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Gives the listener its activity context, the adapter whose data the click position indexes,
     * and startActivity.
     */
    final OffLineVideoListDownloadFragment fragment;

    OffLineVideoPlayClickListener(OffLineVideoListDownloadFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the download status icon opens the player; other child views are ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.img_Download_Status_Icon) {
            Intent intent = new Intent(fragment.getActivity(), MyVideoPlayActivity.class);

            intent.putExtra("classroom_id", fragment.adapter.getData().get(position).getClassroom_id());
            intent.putExtra("tag", "离线视频");
            // The whole row bean goes to the player, so the row object must be Serializable or
            // this cast throws ClassCastException.
            intent.putExtra("localVideoBean", (Serializable) fragment.adapter.getData().get(position));
            fragment.startActivity(intent);
        }
    }
}
