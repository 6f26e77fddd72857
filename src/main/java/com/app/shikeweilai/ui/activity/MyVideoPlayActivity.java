/*
 * Plays lessons of one classroom in an AliyunVodPlayerView. Offline, it scans OkGo's finished
 * downloads for the one whose stored lesson matches the passed lesson and plays that file at once.
 * Online, the presenter loads the course details into the catalogue adapter. A tapped lesson
 * triggers getVideo; onVideoLoaded then sets the source and asks for the saved progress, and
 * onSeekTo jumps there and starts. courseId, chapterId and itemId carry the current lesson between
 * these callbacks and onPause, which saves the position.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.source.UrlSource;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.LastWatchVideoBean;
import com.app.shikeweilai.bean.PartCourseDetailsBean;
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.bean.VideoRecordBean;
import com.app.shikeweilai.presenter.PlayPresenter;
import com.app.shikeweilai.presenter.PlayPresenterImpl;
import com.app.shikeweilai.ui.adapter.MyVideoPlayAdapter;
import com.app.shikeweilai.utils.ToastUtil;
import com.app.shikeweilai.video.AliyunVodPlayerView;
import com.app.shikeweilai.video.ScreenMode;
import com.app.shikeweilai.view.VideoPlayView;
import com.app.wkzx.R;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a bought course (extras: classroom_id, tag, localVideoBean). With tag 离线视频 it plays the
 * downloaded lesson from its file without the network; otherwise it lists the course's lessons
 * and plays the one tapped from its saved second.
 */
public class MyVideoPlayActivity extends BaseActivity implements VideoPlayView, MyVideoPlayAdapter.VideoCourseListener {
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.rv_Course_Catalogue)
    RecyclerView rvCourseCatalogue;
    /**
     * Found with findViewById, not bound, so every player call below relies on initView having
     * run.
     */
    AliyunVodPlayerView playerView;
    PopupWindow popupWindow;
    PlayPresenter presenter;
    MyVideoPlayAdapter adapter;
    /**
     * Parsed from the classroom_id extra; a missing or non-numeric value throws in initView.
     */
    int classroomId;
    /**
     * Starts as an empty list given to the adapter. onCourseDetailsLoaded replaces it with the
     * server's list and gives the adapter that same list.
     */
    private ArrayList<CourseDetailsBean.DataBean.CourseBean> courses = new ArrayList<>();
    /**
     * These three name the lesson now playing. They stay 0 until onVideoPlay, and onPause saves
     * only once itemId is set.
     */
    private int courseId;
    private int chapterId;
    private int itemId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_video_play;
    }

    @Override
    public void initView() {
        playerView = findViewById(R.id.ali_PlayVideo);
        playerView.setOrientationChangeListener(new VideoScreenModeListener(this));
        presenter = new PlayPresenterImpl(this);
        classroomId = Integer.parseInt(getIntent().getStringExtra("classroom_id"));
        adapter = new MyVideoPlayAdapter(R.layout.course_my_video_item, courses);
        adapter.setListener(this);
        rvCourseCatalogue.setLayoutManager(new LinearLayoutManager(this));
        rvCourseCatalogue.setAdapter(adapter);
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean local =
                (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) getIntent().getSerializableExtra("localVideoBean");
        // Calling equals on the literal means a missing tag simply selects online playback.
        // Offline also needs the lesson extra; without it the screen falls back to online.
        if ("离线视频".equals(getIntent().getStringExtra("tag")) && local != null) {
            tvTitle.setText(local.getName());
            // Every matching finished download is set as the source and started, so with several
            // matches the last one ends up playing. With none, nothing plays and no catalogue is
            // loaded.
            for (Progress progress : DownloadManager.getInstance().getFinished()) {
                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean =
                        (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) progress.extra1;
                // Downloads with no stored lesson are skipped. Both id and classroom id must be
                // equal, compared with equals.
                if (bean != null && bean.getId().equals(local.getId()) && bean.getClassroom_id().equals(local.getClassroom_id())) {
                    UrlSource source = new UrlSource();
                    source.setUri(progress.filePath);
                    playerView.setLocalSource(source);
                    playerView.start();
                }
            }
        } else {
            presenter.getCourseDetails(classroomId, this);
        }
    }

    @Override
    public void onCourseDetailsLoaded(CourseDetailsBean.DataBean data) {
        tvTitle.setText(data.getName());
        // The field is replaced because onVideoPlay searches this list for the tapped chapter.
        courses = data.getCourse();
        for (CourseDetailsBean.DataBean.CourseBean course : courses) {
            // Every course is marked unfolded before the adapter gets the list.
            course.setUnfold(true);
        }
        adapter.setNewData(courses);
    }

    @Override
    public void onVideoPlay(String url, String partTitle, int courseId, int chapterId, int partId) {
        // Finds the course whose chapter id equals chapterId as a string, e.g. chapter "12" for
        // 12. If no chapter matches, courseId keeps the value from the previous lesson.
        for (CourseDetailsBean.DataBean.CourseBean course : courses) {
            for (CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter : course.getChapter()) {
                if (chapter.getId().equals(String.valueOf(chapterId))) {
                    this.courseId = Integer.parseInt(course.getId());
                }
            }
        }
        // Stored for onVideoLoaded and onPause, which send the same ids that getVideo gets.
        this.chapterId = chapterId;
        this.itemId = partId;
        presenter.getVideo(classroomId, this.courseId, chapterId, partId, this);
    }

    @Override
    public void onVideoLoaded(VideoBean data) {
        tvTitle.setText(data.getData().getName());
        UrlSource source = new UrlSource();
        // The online URL is also set through setLocalSource. Playback starts in onSeekTo, not
        // here.
        source.setUri(data.getData().getVideo());
        playerView.setLocalSource(source);
        // Uses the ids stored by onVideoPlay, so the progress asked for belongs to this lesson.
        presenter.getVideoProgress(classroomId, courseId, chapterId, itemId, this);
    }

    @Override
    public void onSeekTo(String time) {
        // The saved time is in seconds and may have a fraction; "12.5" becomes 12500 for seekTo.
        playerView.seekTo((long) (Double.parseDouble(time) * 1000));
        playerView.start();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onLastWatchLoaded(LastWatchVideoBean.DataBean data) {
    }

    @Override
    public void onPartCourseDetailsLoaded(PartCourseDetailsBean.DataBean data) {
    }

    @Override
    public void resumePlayer() {
        playerView.start();
    }

    @Override
    public void onVideoRecordsLoaded(List<VideoRecordBean.DataBean> list) {
    }

    @Override
    public void onVideoClick(int groupPosition, int childPosition, int position) {
    }

    @Override
    public void onChildClick(int position) {
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked() {
        // The back arrow goes through onBackPressed, so in full screen it too only shrinks the
        // player.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // In full screen, back returns to the small player instead of leaving the screen.
        if (playerView.getScreenMode() == ScreenMode.Full) {
            playerView.changeScreenMode(ScreenMode.Small, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // itemId stays 0 until a lesson is tapped, so offline playback saves nothing.
        if (itemId != 0) {
            // Divided by 1000, the reverse of the ×1000 in onSeekTo, so a position of 95400 is
            // saved as about 95.
            presenter.saveProgress(classroomId, courseId, chapterId, itemId, playerView.getCurrentPosition() / 1000, this);
        }
        playerView.pause();
    }

    @Override
    protected void onDestroy() {
        // After the base onDestroy, the player is destroyed and then the presenter is released.
        super.onDestroy();
        playerView.destroy();
        presenter.onDestroy();
    }
}
