/*
 * Shows a course as foldable chapters: each row is a course title with a nested chapter list. The
 * nested adapter reports video clicks and plays back to this adapter, which forwards them to the
 * VideoCourseListener set through setListener. Child-click positions are shifted by offset on the
 * way. Title taps on chapter rows flip those chapters' flags and redraw this whole list, while
 * each course row shows or hides its nested list from the course's own flag.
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyVideoPlayAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean, BaseViewHolder>
        implements MyVideoChapterAdapter.VideoCatalogueListener {

    /**
     * Added to every child-click position before forwarding. It has package access and is 0 unless
     * changed from within the package.
     */
    int offset=0;

    /**
     * Must be set before any nested callback fires, because the forwarding methods call it without
     * a null check.
     */
    private VideoCourseListener listener;

    public interface VideoCourseListener {
        void onVideoClick(int groupPosition, int childPosition, int position);

        void onVideoPlay(String url,String partTitle,int courseId,int id,int partId);

        void onChildClick(int position);
    }

    @Override
    public void onVideoClick(int groupPosition, int childPosition, int position) {
        // Positions pass through unchanged, unlike in onChildClick.
        listener.onVideoClick(groupPosition,childPosition,position);
    }

    @Override
    public void onVideoPlay(String url, String partTitle, int courseId, int chapterId, int partId) {
        listener.onVideoPlay(url,partTitle,courseId,chapterId,partId);
    }

    @Override
    public void onChildClick(int position) {
        // With offset 3, a click at position 2 is reported as 5.
        listener.onChildClick(position+offset);
    }

    public void setListener(VideoCourseListener listener) {
        this.listener = listener;
    }

    public MyVideoPlayAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean item) {
        // Course title taps go to this adapter's item-child-click listener; the nested adapter's
        // title taps are handled separately below.
        helper.addOnClickListener(R.id.tv_Title); //一级目录
        helper.setText(R.id.tv_Title, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.rv_Course_Catalogue);
        // The inner list does not scroll by itself inside the outer one, and with change
        // animations off, rows are not cross-faded when redrawn after a fold toggle.
        recyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // A new chapter adapter is made on each bind over the course's own chapter list, so unfold
        // flags kept in those chapter objects survive the rebuild.
        MyVideoChapterAdapter adapter = new MyVideoChapterAdapter(R.layout.course_my_video_item2, item.getChapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // Sends the nested adapter's video callbacks back through this adapter, where offset is
        // applied.
        adapter.setListener(MyVideoPlayAdapter.this);

        // An unfolded course shows its list with a down arrow; a folded one hides it with a right
        // arrow.
        if (item.isUnfold()) {
            recyclerView.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
            TextView textView = helper.getView(R.id.tv_Title);
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            recyclerView.setVisibility(View.GONE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
            TextView textView = helper.getView(R.id.tv_Title);
            textView.setCompoundDrawables(null, null, drawable, null);
        }

        /**
         * MyVideoChapterAdapter里面列表的点击事件
         */
        adapter.setOnItemChildClickListener(new AuditionChapterClickListener(this, adapter));
        /**
         * 课程目录的显示与隐藏
         */
        recyclerView.post(() -> {
            // Posted so the visibility is applied again after the current layout pass. The flag is
            // read when the runnable runs, not at bind time.
            if (item.isUnfold()) {
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        });
    }
}
