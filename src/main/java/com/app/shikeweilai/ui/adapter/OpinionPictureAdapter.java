/*
 * Each row loads its string as a local file path into img_Pic. It also registers img_Delete for
 * item-child clicks, which report the row position to the adapter's listener.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

/** The pictures picked for a report, by local path; each row's img_Delete removes it (a child click). */
public class OpinionPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OpinionPictureAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String path) {
        // Registering in convert means every bound row, whether new or recycled, reports its
        // delete tap.
        helper.addOnClickListener(R.id.img_Delete);
        // Wrapping the path in a File makes the loader read the picture from local storage instead
        // of treating it as a URL.
        ImageLoader.with(mContext).load(new File(path)).into((ImageView) helper.getView(R.id.img_Pic));
    }
}
