/*
 * Item-tap hook for the home tab's public class list: it opens CurriculumVideoPlaying with the
 * tapped row's id as classroom_id.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** A free trial class on the home tab opens its course page. */
class PublicClassItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomePageFragment fragment;

    PublicClassItemClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), CurriculumVideoPlaying.class);
        // Together these flags reuse a CurriculumVideoPlaying already on the task's stack and
        // finish the screens above it, so repeated taps do not stack copies; the reused screen
        // gets this intent through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("classroom_id", fragment.publicClassAdapter.getData().get(position).getId());
        fragment.startActivity(intent);
    }
}
