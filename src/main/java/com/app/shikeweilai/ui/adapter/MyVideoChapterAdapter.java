/*
 * Binds each course chapter on the my-videos screen as a title row over a nested part list.
 * convert sets the title, builds a fresh PlayVideoAdapter in type 1, and lets the chapter's unfold
 * flag drive the list, the divider v_Line and the arrow. Part taps go through a
 * PlayVideoItemClickListener made with this adapter, the part adapter and the chapter. The title
 * row is registered for item-child clicks, so its taps reach the owner's item-child listener.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Binds one chapter with its nested list of parts, which can be folded.
 */
public class MyVideoChapterAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean, BaseViewHolder> {

    /**
     * Null until setListener is called.
     */
    VideoCatalogueListener listener;

    /**
     * Callbacks passed up to the owner of this adapter. MyVideoPlayAdapter implements it and
     * forwards them.
     */
    public interface VideoCatalogueListener {
        void onVideoClick(int groupPosition, int childPosition, int position);

        void onVideoPlay(String url,String partTitle,int courseId,int chapterId,int partId);

        void onChildClick(int position);
    }

    /**
     * Replaces any earlier listener, and passing null clears it.
     */
    public void setListener(VideoCatalogueListener listener) {
        this.listener = listener;
    }

    public MyVideoChapterAdapter(int layoutResId,@Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean item) {
        helper.addOnClickListener(R.id.tv_Title); //一级目录
        helper.setText(R.id.tv_Title,item.getName());
        RecyclerView recyclerView =  helper.getView(R.id.rv_Play_Video);
        // Disabled so the nested part list scrolls with the outer list instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // A new part adapter is created on every bind, so the nested list follows the current
        // item.
        PlayVideoAdapter adapter = new PlayVideoAdapter(R.layout.play_my_video_item,item.getList());
        // The type is set before setAdapter, so the parts use it from their first bind.
        adapter.setType(1);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // The item's unfold flag decides nested list visibility, divider and arrow together.
        if (item.isUnfold()) {
            recyclerView.setVisibility(View.VISIBLE);
            // An unfolded chapter hides its divider and a folded one shows it; the last-row check
            // below can still hide it.
            helper.setVisible(R.id.v_Line,false);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
            TextView textView = helper.getView(R.id.tv_Title);
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            helper.setVisible(R.id.v_Line,true);
            recyclerView.setVisibility(View.GONE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
            TextView textView = helper.getView(R.id.tv_Title);
            textView.setCompoundDrawables(null, null, drawable, null);
        }

        // Runs after the fold branches and overrides them, so the last chapter never shows a
        // divider.
        if (helper.getLayoutPosition()+1 == getData().size()){
            helper.setVisible(R.id.v_Line,false);
        }

        /**
         * PlayVideoAdapter里面的列表的点击事件
         */
        adapter.setOnItemChildClickListener(new PlayVideoItemClickListener(this, adapter, item));

        /**
         * 课程目录的显示隐藏
         */
        recyclerView.post(() -> {
            // Posted, so the flag is read again after the current layout pass and visibility
            // follows its value at that time.
            if (item.isUnfold()){
                recyclerView.setVisibility(View.VISIBLE);
            }else {
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

}
