/*
 * Builds one list from the lessons of every chapter of every course passed in, and acts as
 * DownloadVideoAdapter's listener. Each action asks api/video/info for the lesson's video. It then
 * registers an OkDownload task keyed classroom_id_id, with the lesson stored as extra1, saves and
 * starts the task, and has the adapter reload its tasks. On destroy, the adapter refreshes its
 * task keys before the activity goes away.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.presenter.Api;
import com.app.shikeweilai.ui.adapter.DownloadVideoAdapter;
import com.app.wkzx.R;
import com.lzy.okgo.OkGo;
import com.lzy.okserver.OkDownload;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads a course's lessons (extras: chapter = the course list, classroom_id as an int): each
 * row shows its status and percentage; tapping the icon fetches the lesson's address from the
 * server and downloads it into the app's video folder. 我的下载 opens the downloads screen.
 */
public class DownloadVideoActivity extends BaseActivity implements DownloadVideoAdapter.OnChapterActionListener {
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.rv_Download)
    RecyclerView rvDownload;
    DownloadVideoAdapter adapter;
    int classroomId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_video;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        tvTitle.setText("下载课程");
        // Defaults to 0 when the extra is missing, and is sent as the classroom_id of every info
        // request.
        classroomId = getIntent().getIntExtra("classroom_id", 0);
        List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> lessons = new ArrayList<>();
        // Lessons keep course order, then chapter order, so their position in the list follows the
        // course's outline.
        for (CourseDetailsBean.DataBean.CourseBean course : (ArrayList<CourseDetailsBean.DataBean.CourseBean>) getIntent().getSerializableExtra("chapter")) {
            for (CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter : course.getChapter()) {
                lessons.addAll(chapter.getList());
            }
        }
        adapter = new DownloadVideoAdapter(R.layout.download_video_item, lessons);
        adapter.setListener(this);
        rvDownload.setLayoutManager(new LinearLayoutManager(this));
        rvDownload.setAdapter(adapter);
    }

    @Override
    public void onChapterAction(int position, int type, int action, final CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean) {
        // Each action makes one request; the download begins only when the response arrives, in
        // onData.
        Api.get("api/video/info", this).params("classroom_id", classroomId).params("item_id", bean.getId())
                .execute(new Api.Callback<VideoBean>(VideoBean.class) {
                    @Override
                    protected void onData(VideoBean video) {
                        // The task tag and the file name share the form classroom_id_id. For
                        // example, lesson 7 of classroom 12 is tagged 12_7 and saved as 12_7.mp4
                        // in the app's external video folder. save() stores the task with the
                        // lesson as extra1 before start() runs it.
                        OkDownload.request(bean.getClassroom_id() + "_" + bean.getId(), OkGo.<java.io.File>get(video.getData().getVideo()))
                                .folder(getExternalFilesDir("video").getAbsolutePath())
                                .fileName(bean.getClassroom_id() + "_" + bean.getId() + ".mp4")
                                .extra1(bean).save().start();
                        // Reloaded after start, so the new task shows up in the adapter's rows
                        // with its status.
                        adapter.reloadDownloadTasks();
                    }
                });
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.tv_My_Download)
    public void onMyDownloadClicked() {
        startActivity(new Intent(this, OffLineVideoActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while the adapter is still in place.
        adapter.refreshTaskKeys();
        super.onDestroy();
    }
}
