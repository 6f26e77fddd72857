/*
 * Expands or collapses a catalogue row when its title child view is tapped, by flipping the unfold
 * flag on that row's bean in the fragment adapter.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class CourseCatalogueChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CourseCatalogueFragment fragment;

    CourseCatalogueChildClickListener(CourseCatalogueFragment courseCatalogueFragment) {
        this.fragment = courseCatalogueFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_Title) {
            // The flag is flipped: a true value becomes false and a false value becomes true.
            if (this.fragment.adapter.getData().get(position).isUnfold()) {
                this.fragment.adapter.getData().get(position).setUnfold(false);
            } else {
                this.fragment.adapter.getData().get(position).setUnfold(true);
            }
            // Only this row is redrawn; without the notify, the flag changes but the row keeps its
            // old expanded or collapsed look.
            this.fragment.adapter.notifyItemChanged(position);
        }
    }
}
