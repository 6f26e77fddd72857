/*
 * Course on-demand playback screen that chains presenter callbacks to load a classroom and play
 * one catalogue item. initView reads the classroom id, builds three tab pages and asks for course
 * details. onCourseDetailsLoaded fills the header and either requests the first item's video at
 * once (review mode) or requests watch records. onVideoRecordsLoaded then picks the last-watched
 * or first item, and onVideoLoaded chooses a finished download or the stream URL before asking for
 * saved progress, which onSeekTo applies before starting playback. The ids classroomId, courseId,
 * chapterId and itemId are shared state: they must be set before a getVideo result arrives,
 * because the local-file lookup, the progress request and the save in onPause all read them.
 */
package com.app.shikeweilai.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.app.shikeweilai.ui.custom_view.MyViewPager;
import com.app.shikeweilai.ui.fragment.CourseCatalogueFragment;
import com.app.shikeweilai.ui.fragment.CourseDescriptionFragment;
import com.app.shikeweilai.ui.fragment.CourseTeacherFragment;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.FastBlurUtility;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.utils.MyStatusBarUtil;
import com.app.shikeweilai.utils.ToastUtil;
import com.app.shikeweilai.video.AliyunVodPlayerView;
import com.app.shikeweilai.video.BrightnessUtils;
import com.app.shikeweilai.video.MoreDialog;
import com.app.shikeweilai.video.PlayerSettings;
import com.app.shikeweilai.video.ScreenMode;
import com.app.shikeweilai.video.ShowMoreView;
import com.app.shikeweilai.view.VideoPlayView;
import com.app.wkzx.R;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程点播
 */
public class CurriculumVideoPlaying extends BaseActivity implements VideoPlayView {

    /**
     * Bound by ButterKnife.bind in onCreate, like the other annotated views below.
     */
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_VideoTitle)
    TextView tvVideoTitle;
    @BindView(R.id.img_Share)
    ImageView imgShare;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_Introduce)
    TextView tvIntroduce;
    @BindView(R.id.ll_Price)
    LinearLayout llPrice;
    @BindView(R.id.tv_Class_Hour)
    TextView tvClassHour;
    @BindView(R.id.tv_InDate)
    TextView tvInDate;
    @BindView(R.id.tv_Download)
    TextView tvDownload;
    @BindView(R.id.tv_Price)
    TextView tvPrice;
    @BindView(R.id.tv_Number_Of_Students)
    TextView tvNumberOfStudents;
    @BindView(R.id.tv_Old_Price)
    TextView tvOldPrice;
    @BindView(R.id.ll_Tag)
    LinearLayout llTag;
    @BindView(R.id.tv_Pay)
    TextView tvPay;
    @BindView(R.id.tv_Customer_Service)
    TextView tvCustomerService;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_Course_Details)
    MyViewPager vpCourseDetails;
    @BindView(R.id.ll_video_head)
    LinearLayout llVideoHead;
    /**
     * Looked up with findViewById in initView rather than bound, and set to null in onDestroy,
     * which is why the lifecycle methods check it for null.
     */
    AliyunVodPlayerView playerView;
    /**
     * Replaced by a new dialog each time showMoreDialog runs.
     */
    MoreDialog moreDialog;
    /**
     * Parsed from the string extra "classroom_id", then overwritten with the id from the loaded
     * details; every presenter call is keyed by it.
     */
    public int classroomId;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Order must match mFragments; its length also sets the offscreen page limit and bounds the
     * updateTabStyle loop.
     */
    private String[] tabTitles = {"课程介绍", "课纲目录", "课程老师"};
    /**
     * courseId, chapterId and itemId name the current catalogue item; itemId stays 0 until an item
     * is chosen, and onPause skips saving progress while it is 0.
     */
    private int courseId;
    private int chapterId;
    private int itemId;
    private PlayPresenter presenter;
    private CourseDetailsBean.DataBean courseDetails;
    /**
     * Read from the intent and forced true by playVideo; when true, onVideoRecordsLoaded fetches
     * the last-watched item and onSeekTo applies the returned position.
     */
    private boolean quickPlay;
    private String videoUrl;
    /**
     * Last position passed to onItemSelected; its default 0 makes the download button show the
     * purchase prompt.
     */
    private int selectedPosition;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        Intent intent = getIntent();
        playerView = findViewById(R.id.ali_PlayVideo);
        quickPlay = intent.getBooleanExtra("QuickPlay", false);
        // A missing or non-numeric extra makes Integer.parseInt throw here.
        classroomId = Integer.parseInt(intent.getStringExtra("classroom_id"));
        presenter = new PlayPresenterImpl(this);
        // Added in the same order as tabTitles, so tab index 1 is the catalogue page that
        // onLastWatchLoaded switches to.
        mFragments.add(CourseDescriptionFragment.getInstance());
        mFragments.add(CourseCatalogueFragment.getInstance());
        mFragments.add(CourseTeacherFragment.getInstance());
        tablayout.setViewPager(vpCourseDetails, tabTitles, this, mFragments);
        // With three pages, a limit of 3 keeps all of them retained while the user swipes between
        // tabs.
        vpCourseDetails.setOffscreenPageLimit(tabTitles.length);
        // Portrait gives a black status bar and hides the blurred header; landscape gives a
        // transparent bar and shows the header.
        playerView.setOrientationChangeListener(new AliyunVodPlayerView.ScreenModeListener() {
            @Override
            public void onScreenModeChanged(boolean isPortrait, ScreenMode currentMode) {
                if (isPortrait) {
                    MyStatusBarUtil.setColor(CurriculumVideoPlaying.this, Color.BLACK, 1f);
                } else {
                    MyStatusBarUtil.setColor(CurriculumVideoPlaying.this, Color.TRANSPARENT, 1f);
                }
                llVideoHead.setVisibility(isPortrait ? View.GONE : View.VISIBLE);
            }
        });
        // Tab taps and page swipes both restyle the titles, so the tab strip and the pager stay in
        // sync.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpCourseDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // No select event fires for the initial page, so the first title is styled by hand.
        updateTabStyle(0);
        // Control-bar visibility drives the status bar colour; in review mode onShow leaves the
        // bar as it is.
        playerView.setOnControlViewHideCallBack(new AliyunVodPlayerView.OnControlViewHideCallBack() {
            @Override
            public void onHide() {
                MyStatusBarUtil.setColor(CurriculumVideoPlaying.this, Color.TRANSPARENT, 1f);
            }

            @Override
            public void onShow() {
                if (!AppConfig.isReviewMode) {
                    MyStatusBarUtil.setColor(CurriculumVideoPlaying.this, Color.BLACK, 1f);
                }
            }
        });
        // Starts the load chain; the result arrives in onCourseDetailsLoaded or
        // onPartCourseDetailsLoaded.
        presenter.getCourseDetails(classroomId, this);
    }

    @Override
    public void setStatusBarTransparent() {
        // Paints the status bar black, clears fullscreen and resets the system UI flags, so the
        // bar stays visible over this screen.
        getWindow().setStatusBarColor(Color.BLACK);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.curriculum_video_playing;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onItemSelected(int position) {
        // Position 1 hands off to MyVideoPlayActivity with the same classroom id as a string and
        // closes this screen. Any other position is stored and passed to the catalogue as its
        // purchase state.
        if (position == 1) {
            Intent intent = new Intent(this, MyVideoPlayActivity.class);
            intent.putExtra("classroom_id", String.valueOf(classroomId));
            startActivity(intent);
            finish();
        } else {
            selectedPosition = position;
            CourseCatalogueFragment.getInstance().setPurchaseState(position);
        }
    }

    @SuppressLint("SetTextI18n")
    public void playVideo(int courseId, int chapterId, int itemId) {
        // The ids are stored before the request because onVideoLoaded and the later progress calls
        // read them.
        quickPlay = true;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.itemId = itemId;
        presenter.getVideo(classroomId, courseId, chapterId, itemId, this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCourseDetailsLoaded(CourseDetailsBean.DataBean data) {
        // Kept for onLastWatchLoaded, onVideoRecordsLoaded and the download button, all of which
        // dereference it.
        this.courseDetails = data;
        initPlayer(data.getImg());
        // The server's string id replaces the one taken from the intent.
        classroomId = Integer.parseInt(data.getId());
        tvTitle.setText(data.getName());
        tvIntroduce.setText(data.getIntro());
        tvClassHour.setText("课时：" + data.getClass_hour() + "课时");
        tvInDate.setText("有效期：" + data.getValid_day() + "天");
        tvNumberOfStudents.setText(data.getNumber() + "人已学习");
        tvPrice.setText("￥" + data.getNow_price() + "元");
        tvOldPrice.setText("￥" + data.getPrice() + "元");
        // ORs the strike-through flag into the existing paint flags, so the other flags are kept.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Cleared first so that a reload, for example from onNewIntent, does not add duplicate
        // tags.
        llTag.removeAllViews();
        for (int i = 0; i < data.getTag().size(); i++) {
            TextView tv_Tag = new TextView(this);
            tv_Tag.setPadding(AppConfig.dp2px(4), AppConfig.dp2px(2), AppConfig.dp2px(4), AppConfig.dp2px(2));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the first tag gets no left margin; with three tags the margins are 0, 9 and 9
            // dp.
            if (i != 0) {
                layoutParams.setMargins(AppConfig.dp2px(9), 0, 0, 0);
            }
            tv_Tag.setLayoutParams(layoutParams);
            tv_Tag.setText(data.getTag().get(i).getTag_name());
            tv_Tag.setTextSize(10);
            tv_Tag.setGravity(Gravity.CENTER);
            tv_Tag.setTextColor(Color.parseColor("#2B4A65"));
            tv_Tag.setBackground(ContextCompat.getDrawable(this, R.drawable.tag_style));
            llTag.addView(tv_Tag);
        }

        //设置课程介绍
        CourseDescriptionFragment.getInstance().setDescription(data.getDesc());
        // Review mode skips the watch records and plays course 0, chapter 0, item 0 at once, then
        // shows the catalogue. An empty course, chapter or item list throws at get(0).
        if (AppConfig.isReviewMode) {
            presenter.getVideo(classroomId, Integer.parseInt(data.getCourse().get(0).getId())
                    , Integer.parseInt(data.getCourse().get(0).getChapter().get(0).getId())
                    , Integer.parseInt(data.getCourse().get(0).getChapter().get(0).getList().get(0).getId())
                    , this);
            CourseCatalogueFragment.getInstance().setCourseList(data.getCourse());
        } else {
            // The chain continues in onVideoRecordsLoaded.
            presenter.getVideoRecords(classroomId, this);
        }

    }

    @Override
    public void onLastWatchLoaded(LastWatchVideoBean.DataBean data) {
        // Switches to the catalogue tab so the resumed item is visible.
        tablayout.setCurrentTab(1);
        // Set before getVideo so onVideoLoaded's download lookup and progress request use the
        // resumed item.
        courseId = Integer.parseInt(data.getCourse_id());
        chapterId = Integer.parseInt(data.getChapter_id());
        itemId = Integer.parseInt(data.getItem_id());

        // Expands the course and chapter whose ids match the record. The catalogue is refreshed
        // only when a chapter matches, and the break ends only the chapter search.
        for (int a = 0; a < courseDetails.getCourse().size(); a++) {
            if (data.getCourse_id().equals(courseDetails.getCourse().get(a).getId())) {
                courseDetails.getCourse().get(a).setUnfold(true);
                for (int b = 0; b < courseDetails.getCourse().get(a).getChapter().size(); b++) {
                    if (data.getChapter_id().equals(courseDetails.getCourse().get(a).getChapter().get(b).getId())) {
                        courseDetails.getCourse().get(a).getChapter().get(b).setUnfold(true);
                        CourseCatalogueFragment.getInstance().setCourseList(courseDetails.getCourse());
                        break;
                    }
                }
            }
        }
        presenter.getVideo(classroomId, courseId, chapterId, itemId, this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPartCourseDetailsLoaded(PartCourseDetailsBean.DataBean data) {
        // Same header filling as onCourseDetailsLoaded, but without prices, with larger tags (15
        // dp padding, 12 sp) and without storing courseDetails, so later steps still read the
        // earlier full details.
        initPlayer(data.getImg());
        classroomId = Integer.parseInt(data.getId());
        tvTitle.setText(data.getName());
        tvIntroduce.setText(data.getIntro());
        tvClassHour.setText("课时：" + data.getClass_hour() + "课时");
        tvInDate.setText("有效期：" + data.getValid_day() + "天");
        tvNumberOfStudents.setText(data.getNumber() + "人已学习");

        llTag.removeAllViews();
        for (int i = 0; i < data.getTag().size(); i++) {
            TextView tv_Tag = new TextView(CurriculumVideoPlaying.this);
            tv_Tag.setPadding(AppConfig.dp2px(15), AppConfig.dp2px(2), AppConfig.dp2px(15), AppConfig.dp2px(2));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                layoutParams.setMargins(AppConfig.dp2px(9), 0, 0, 0);
            }
            tv_Tag.setLayoutParams(layoutParams);
            tv_Tag.setText(data.getTag().get(i).getTag_name());
            tv_Tag.setTextSize(12);
            tv_Tag.setGravity(Gravity.CENTER);
            tv_Tag.setTextColor(ContextCompat.getColor(this, R.color.subjectColor));
            tv_Tag.setBackground(ContextCompat.getDrawable(this, R.drawable.tag_style));
            llTag.addView(tv_Tag);
        }

        //设置课程介绍
        CourseDescriptionFragment.getInstance().setDescription(data.getDesc());

        // No review-mode video request is made from this path.
        if (!AppConfig.isReviewMode) {
            presenter.getVideoRecords(classroomId, this);
        }
    }

    @Override
    public void onVideoLoaded(VideoBean data) {
        // A finished download for the current classroomId and itemId whose file is still there is
        // preferred over streaming. Both ids must be set before getVideo is called.
        videoUrl = getLocalVideoPath();
        // A downloaded file is given to the player directly, without the network check.
        if (videoUrl != null) {
            UrlSource source = new UrlSource();
            source.setUri(videoUrl);
            playerView.setLocalSource(source);
        } else {
            // A network type of 0 is mobile data, the same case onNetworkChanged warns about; with
            // WIFIPlay set to "1", streaming is refused with a toast and no source is set.
            if (AppConfig.networkType == 0 && AppConfig.getString("WIFIPlay").equals("1")) {
                ToastUtil.show("请在设置中允许流量播放");
            } else {
                tvVideoTitle.setText(data.getData().getName());
                UrlSource source = new UrlSource();
                source.setTitle(data.getData().getName());
                // Trims the URL and encodes spaces only; for example " a b.mp4 " becomes
                // "a%20b.mp4".
                source.setUri(data.getData().getVideo().trim().replace(" ", "%20"));
                playerView.setLocalSource(source);
            }
        }

        // Outside review mode, playback starts in onSeekTo once the saved progress arrives. The
        // progress request is sent even when streaming was refused above.
        if (AppConfig.isReviewMode) {
            playerView.start();
        } else {
            presenter.getVideoProgress(classroomId, courseId, chapterId, itemId, this);
        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * Plays a given path directly and stores the ids so onPause saves progress against this item.
     * It neither requests saved progress nor calls start.
     */
    public void playUrlVideo(String videoTitle, String videoUrl, int courseId, int chapterId, int itemId) {
        this.videoUrl = videoUrl;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.itemId = itemId;
        // If no file exists at the path, an empty one is created and written before the path is
        // handed to the player.
        if (!AppConfig.fileExists(videoUrl)) {
            AppConfig.createFile(videoUrl);
            AppConfig.writeText(videoUrl, "");
        }
        tvVideoTitle.setText(videoTitle);
        UrlSource source = new UrlSource();
        source.setUri(videoUrl);
        playerView.setLocalSource(source);
    }

    @Override
    public void onNetworkChanged(int networkType) {
        super.onNetworkChanged(networkType);
        // Warns only when WIFIPlay is "0", meaning streaming over mobile data is allowed; with
        // "1", onVideoLoaded refuses instead.
        if (networkType == 0 && AppConfig.getString("WIFIPlay").equals("0")) {
            ToastUtil.show("当前正在使用手机移动网络流量");
        }
    }

    @Override
    public void onSeekTo(String time) {
        if (quickPlay) {
            // time is seconds as a decimal string, moved back one second and converted to
            // milliseconds: "125.5" gives 124500. Without quickPlay, playback starts with no seek.
            // A non-numeric string makes parseDouble throw.
            playerView.seekTo((long) ((Double.parseDouble(time) - 1) * 1000));
        }
        playerView.start();
    }

    @Override
    public void resumePlayer() {
        playerView.start();
    }


    @Override
    public void onBackPressed() {
        // 触发返回事件后，如果全屏退出全屏，否则finish当前页面。
        if (playerView.getScreenMode() == ScreenMode.Full) {
            playerView.changeScreenMode(ScreenMode.Small, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 这里处理了转屏
        super.onConfigurationChanged(newConfig);
        // Rotation is handled here, so the player is resized for the new orientation.
        updatePlayerHeight();
    }

    /**
     * Runs on every details load, so the more-options listener is set again each time. A null
     * cover URL leaves the header background unchanged.
     */
    private void initPlayer(String url) {
        playerView.setKeepScreenOn(true);
        //亮度调节需要
        playerView.setScreenBrightness(BrightnessUtils.getScreenBrightness(this));
        playerView.setOnShowMoreClickListener(new AliyunVodPlayerView.OnShowMoreClickListener() {
            @Override
            public void showMore() {
                // 弹出更多对话框
                showMoreDialog();
            }
        });
        if (url != null) {
            ImageLoader.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The loaded cover is blurred with radius 12 and used as the header
                    // background.
                    llVideoHead.setBackground(new BitmapDrawable(FastBlurUtility.blur(resource, 12, true)));
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // Falls back to a fixed drawable when the cover fails to load.
                    llVideoHead.setBackground(ContextCompat.getDrawable(CurriculumVideoPlaying.this, R.drawable.mine_head_background));
                    super.onLoadFailed(errorDrawable);
                }
            });
        }
    }

    void showMoreDialog() {
        // Each call builds a new dialog seeded with a snapshot of the current speed and volume.
        moreDialog = new MoreDialog(this);
        //获取配置
        PlayerSettings playerSettings = new PlayerSettings();
        playerSettings.setSpeed(playerView.getCurrentSpeed());
        // The int cast truncates any fractional part of the volume.
        playerSettings.setVolume((int) playerView.getCurrentVolume());

        ShowMoreView showMoreView = new ShowMoreView(this, playerSettings);
        moreDialog.setContentView(showMoreView);
        moreDialog.show();

        //播放速度
        showMoreView.setOnSpeedCheckedChangedListener(new CurriculumSpeedListener(playerView));
        //亮度调节
        if (playerView != null)
            showMoreView.setBrightness(playerView.getScreenBrightness());
        //亮度调节
        showMoreView.setOnLightSeekChangeListener(new CurriculumBrightnessSeekListener(this));
        //音量调节
        if (playerView != null)
            showMoreView.setVoiceVolume(playerView.getCurrentVolume());
        //音量调节监听
        showMoreView.setOnVoiceSeekChangeListener(new CurriculumVolumeSeekListener(this));
    }


    /**
     * 更新播放器的高度
     **/
    private void updatePlayerHeight() {
        // Portrait sizes the player to 16:9 of the screen width: 1080 px gives 1080 × 9 / 16 =
        // 607.5, truncated to 607. Landscape fills the parent.
        if (playerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                // The cast requires the player's parent to be a LinearLayout; any other parent
                // throws ClassCastException.
                LinearLayout.LayoutParams playerParams = (LinearLayout.LayoutParams) playerView.getLayoutParams();
                playerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                playerParams.height = (int) (AppConfig.getScreenWidth(this) * 9.0f / 16);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                LinearLayout.LayoutParams playerParams = (LinearLayout.LayoutParams) playerView.getLayoutParams();
                playerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                playerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @OnClick({R.id.img_Back, R.id.tv_Download, R.id.tv_Customer_Service, R.id.tv_Pay, R.id.img_Share})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_Back:
                onBackPressed();
                break;
            case R.id.tv_Download:
                // A purchase state of 0, including the default before onItemSelected runs, blocks
                // downloads.
                if (selectedPosition == 0) {
                    ToastUtil.show("请先购买课程套餐");
                    return;
                }
                // Nothing happens until the course details have loaded.
                if (courseDetails != null) {
                    intent = new Intent(this, DownloadVideoActivity.class);
                    // The download screen gets the whole course list and the classroom id as an
                    // int.
                    intent.putExtra("chapter", courseDetails.getCourse());
                    intent.putExtra("classroom_id", classroomId);
                    startActivity(intent);
                }
                break;
            // Both service buttons open the same service URL and differ only in the page title.
            case R.id.tv_Customer_Service:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", AppConfig.serviceUrl);
                intent.putExtra("title", "客服");
                startActivity(intent);
                break;
            case R.id.tv_Pay:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", AppConfig.serviceUrl);
                intent.putExtra("title", "联系客服");
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so views are set only from this point.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is paused, destroyed, emptied and set to null, so later lifecycle callbacks
        // skip it.
        if (playerView != null) {
            playerView.pause();
            playerView.destroy();
            playerView.removeAllViews();
            playerView = null;
        }
        // Runs even when the player was already null.
        presenter.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads details for the new classroom. The player, quickPlay and the stored item ids are
        // not reset here.
        classroomId = Integer.parseInt(intent.getStringExtra("classroom_id"));
        presenter.getCourseDetails(classroomId, this);
        if (!AppConfig.isReviewMode) {
            // The teacher page receives the new id only outside review mode.
            CourseTeacherFragment.getInstance().setClassroomId(String.valueOf(classroomId));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            // Progress is saved only once an item has been chosen, and the millisecond position is
            // divided by 1000 to send seconds.
            if (itemId != 0) {
                presenter.saveProgress(classroomId, courseId, chapterId, itemId, playerView.getCurrentPosition() / 1000, this);
            }
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The orientation may have changed while the screen was away, so the height is recomputed.
        updatePlayerHeight();
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (playerView != null) {
            playerView.stop();
        }
    }

    @Override
    public void onVideoRecordsLoaded(List<VideoRecordBean.DataBean> list) {
        // Each catalogue item gets the chapter_time of the first record whose item_id equals its
        // id. The break leaves only the record loop, and the work grows as courses × chapters ×
        // items × records.
        for (int a = 0; a < courseDetails.getCourse().size(); a++) {
            for (int b = 0; b < courseDetails.getCourse().get(a).getChapter().size(); b++) {
                for (int c = 0; c < courseDetails.getCourse().get(a).getChapter().get(b).getList().size(); c++) {
                    for (int d = 0; d < list.size(); d++) {
                        if (list.get(d).getItem_id().equals(courseDetails.getCourse().get(a).getChapter().get(b).getList().get(c).getId())) {
                            courseDetails.getCourse().get(a).getChapter().get(b).getList().get(c).setDuration(list.get(d).getChapter_time());
                            break;
                        }
                    }
                }
            }
        }
        // With quickPlay the last-watched item is fetched; otherwise course 0, chapter 0, item 0
        // becomes current, is requested and the catalogue is published. Empty lists throw at
        // get(0).
        if (quickPlay) {
            presenter.getLastWatchVideo(classroomId, this);
        } else {
            courseId = Integer.parseInt(courseDetails.getCourse().get(0).getId());
            chapterId = Integer.parseInt(courseDetails.getCourse().get(0).getChapter().get(0).getId());
            itemId = Integer.parseInt(courseDetails.getCourse().get(0).getChapter().get(0).getList().get(0).getId());
            presenter.getVideo(classroomId, courseId, chapterId, itemId, this);
            CourseCatalogueFragment.getInstance().setCourseList(courseDetails.getCourse());
        }
        // Purchase state is requested in both branches.
        presenter.getPurchaseState(classroomId, this);
    }

    /**
     * The selected title is 18 sp, coloured and bold; every other title is 16 sp, black and
     * normal.
     */
    private void updateTabStyle(int position) {
        for (int a = 0; a < tabTitles.length; a++) {
            if (position == a) {
                tablayout.getTitleView(position).setTextSize(18);
                tablayout.getTitleView(position).setTextColor(ContextCompat.getColor(this, R.color.subjectColor));
                tablayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tablayout.getTitleView(a).setTextSize(16);
                tablayout.getTitleView(a).setTextColor(ContextCompat.getColor(this, R.color.black));
                tablayout.getTitleView(a).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    private String getLocalVideoPath() {
        // Every stored download is scanned. extra1 must hold the catalogue item, and a task
        // matches only when both its classroom id and item id equal the current ones as strings,
        // it has finished and its file still exists. The first match wins.
        List<DownloadTask> tasks = OkDownload.restore(DownloadManager.getInstance().getAll());

        // The first finished, still-present file for this classroom and item is returned; null
        // sends onVideoLoaded to streaming.
        for (int i = 0; i < tasks.size(); i++) {
            Progress progress = tasks.get(i).progress;
            CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item =
                    (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) progress.extra1;
            if (item != null) {
                if (item.getClassroom_id().equals(String.valueOf(classroomId)) && item.getId().equals(String.valueOf(itemId))
                        && progress.status == Progress.FINISH && AppConfig.fileExists(progress.filePath)) {
                    return progress.filePath;
                }
            }
        }
        return null;
    }

    /**
     * Maps a 0–255 value onto this window's 0–1 brightness, so 128 gives about 0.502; the system
     * brightness setting is not changed.
     */
    final void setScreenBrightness(int value) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = value / 255f;
        window.setAttributes(layoutParams);
    }

}
