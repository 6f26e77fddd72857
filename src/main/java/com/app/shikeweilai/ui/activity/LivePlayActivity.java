/*
 * Plays a live or recorded class from a URL given in the intent. For live classes it also keeps a
 * chat WebSocket connection open beside the player. initView sets up the player and the single
 * chat tab. Unless the 'tag' extra is '回放', it connects the chat client on a background thread and
 * posts a repeating check that reconnects the client when it is closed. The presenter reports the
 * online count and the server's ping interval, which becomes the check period. The player is
 * paused, resumed and stopped with the activity, and onDestroy stops the check, closes the chat
 * and destroys the player.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.source.UrlSource;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.presenter.LivePlayPresenter;
import com.app.shikeweilai.presenter.LivePlayPresenterImpl;
import com.app.shikeweilai.ui.fragment.LiveChatFragment;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ToastUtil;
import com.app.shikeweilai.video.AliyunVodPlayerView;
import com.app.shikeweilai.video.BrightnessUtils;
import com.app.shikeweilai.video.MoreDialog;
import com.app.shikeweilai.video.PlayerSettings;
import com.app.shikeweilai.video.ScreenMode;
import com.app.shikeweilai.video.ShowMoreView;
import com.app.shikeweilai.view.LivePlayView;
import com.app.shikeweilai.websocket.ChatWebSocketClient;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import org.java_websocket.enums.ReadyState;

import java.net.URI;
import java.util.ArrayList;

public class LivePlayActivity extends BaseActivity implements LivePlayView {


    /**
     * Delay in ms between starting the chat connection and the first check: 10 s; then the chat
     * server's ping interval.
     */
    static long connectTimeoutMillis = 10000;
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.img_Share)
    ImageView imgShare;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_Online_Number)
    TextView tvOnlineNumber;
    /**
     * Null whenever no connection exists: connectChat sets it and disconnectChat clears it. The
     * timeout task and sendMessage both check it.
     */
    ChatWebSocketClient chatClient;
    /**
     * The intent's 'tag' extra. The value '回放' selects replay mode, which has no chat and starts
     * in full screen.
     */
    public String tag;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_Chat)
    ViewPager vpChat;
    AliyunVodPlayerView playerView;
    /**
     * There is only one tab, so the view pager holds just the chat fragment.
     */
    private String[] tabTitles = {"聊天"};

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    MoreDialog moreDialog;
    private LivePlayPresenter presenter;
    /**
     * Created while the activity is constructed on the main thread, so the timeout task runs on
     * that thread.
     */
    Handler handler = new Handler();


    /**
     * 监听聊天连接的超时：连接已断开就重连，之后每隔 connectTimeoutMillis 再检查一次
     */
    private Runnable connectTimeoutTask = new Runnable() {

        @Override
        public void run() {
            // Runs only while a client still exists. disconnectChat nulls the client, and
            // stopChatThread and onDestroy remove this callback.
            if (chatClient != null) {
                if (chatClient.isClosed()) {
                    // Starts the reconnect on its own thread, so the main thread that runs this
                    // task does not do it.
                    new Thread(chatClient::reconnect).start();
                }
                // Reposts itself and reads the interval field each time, so a new value from
                // setPingInterval applies from the next check.
                handler.postDelayed(this, connectTimeoutMillis);
            }
        }
    };

    /**
     * Closes the client if there is one. The field is nulled in finally even when close throws, so
     * the timeout task stops rescheduling on its next run.
     */
    private void disconnectChat() {
        try {
            if (chatClient != null) {
                chatClient.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            chatClient = null;
        }
    }

    /**
     * 在新线程中建立聊天连接
     */
    private void startChatThread() {
        new Thread() {
            @Override
            public void run() {
                try {
                    // Blocks this background thread until the connection opens or fails. The field
                    // is read when the thread runs, after connectChat has assigned it.
                    chatClient.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 创建聊天客户端并连接
     */
    final void connectChat() {
        // AppConfig.chatUrl must parse as a URI, because URI.create throws
        // IllegalArgumentException otherwise.
        URI uri = URI.create(AppConfig.chatUrl);
        chatClient = new LivePlaySocketClient(this, uri);
        startChatThread();
    }

    /**
     * 如果建立了聊天连接，就断开连接
     */
    final void stopChatThread() {
        // The check is removed first, so it cannot start a reconnect for a client that is being
        // closed.
        handler.removeCallbacks(connectTimeoutTask);
        //  启动一条新的线程来断开连接
        new Thread() {
            @Override
            public void run() {
                disconnectChat();
            }
        }.start();
    }

    /**
     * 显示播放器的功能窗口
     */
    final void showMoreDialog() {
        // A new dialog is built on each call and seeded with the player's current speed and
        // volume.
        moreDialog = new MoreDialog(this);
        PlayerSettings playerSettings = new PlayerSettings();
        playerSettings.setSpeed(playerView.getCurrentSpeed());
        playerSettings.setVolume((int) playerView.getCurrentVolume());
        ShowMoreView showMoreView = new ShowMoreView(this, playerSettings);
        moreDialog.setContentView(showMoreView);
        moreDialog.show();
        showMoreView.setOnSpeedCheckedChangedListener(new CurriculumSpeedListener(playerView));
        if (playerView != null) {
            showMoreView.setBrightness(playerView.getScreenBrightness());
        }
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.BrightnessSeekListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The slider's progress goes to the window brightness through setWindowBrightness,
                // not to the player.
                setWindowBrightness(progress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        if (playerView != null) {
            showMoreView.setVoiceVolume(playerView.getCurrentVolume());
        }
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.VolumeSeekListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is divided by 100, so a slider at 50 sets volume 0.5.
                playerView.setCurrentVolume(progress / 100f);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 横竖屏切换时调整播放器尺寸
     */
    private void adjustPlayerLayout() {
        // Acts only when a player exists. Portrait and landscape set the height, and any other
        // orientation returns without changes.
        if (playerView != null) {
            int currentOrientation = getResources().getConfiguration().orientation;
            LinearLayout.LayoutParams layoutParams;
            switch (currentOrientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    //竖屏
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    layoutParams = (LinearLayout.LayoutParams) playerView.getLayoutParams();
                    // A 16:9 height from the screen width: 1080 px wide gives 1080 × 9 / 16 =
                    // 607.5, stored as 607.
                    layoutParams.height = (int) (AppConfig.getScreenWidth(this) * 9.0f / 16);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    // 横屏
                    layoutParams = (LinearLayout.LayoutParams) playerView.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                default:
                    return;
            }
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        }
    }

    /**
     * 更新TabLayout的样式，选择哪个就加粗哪个
     *
     * @param position 当前选中的Tab
     */
    private void updateTabStyle(int position) {
        // The selected tab gets size 18 bold text in subjectColor, and every other tab gets size
        // 16 normal black text.
        for (int i = 0; i < tabTitles.length; i++) {
            if (position == i) {
                //选中
                tablayout.getTitleView(position).setTextSize(18);
                tablayout.getTitleView(position).setTextColor(ContextCompat.getColor(this, R.color.subjectColor));
                tablayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tablayout.getTitleView(i).setTextSize(16);
                tablayout.getTitleView(i).setTextColor(ContextCompat.getColor(this, R.color.black));
                tablayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    private void setupPlayer(String url, String coverUrl) {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        // With a cover URL the player only shows the cover and is not started here. Without one,
        // playback starts unless the mobile-data setting blocks it.
        if (coverUrl != null) {
            playerView.setCoverUri(coverUrl);
        } else {
            //当前为移动网络并且WIFIPlay设置为"1"时，不播放视频
            if (AppConfig.networkType == 0 && AppConfig.getString("WIFIPlay").equals("1")) {
                ToastUtil.show("请在设置中允许流量播放");
            } else {
                playerView.setLocalSource(urlSource);
                playerView.start();
            }
        }

        // The presenter is assigned here, and onDestroy later calls presenter.onDestroy on it.
        presenter = new LivePlayPresenterImpl(this);
        mFragments.add(LiveChatFragment.newInstance());
        tablayout.setViewPager(vpChat, tabTitles, LivePlayActivity.this, mFragments);
        // Keeps every tab's page alive; with one tab the limit is 1.
        vpChat.setOffscreenPageLimit(tabTitles.length);

        //设置屏幕出于点亮模式
        playerView.setKeepScreenOn(true);
        //设置初始屏幕亮度
        playerView.setScreenBrightness(BrightnessUtils.getScreenBrightness(this));
        //弹出更多播对话框
        playerView.setOnShowMoreClickListener(new AliyunVodPlayerView.OnShowMoreClickListener() {
            @Override
            public void showMore() {
                showMoreDialog();
            }
        });

        //设置屏幕方向改变监听
        playerView.setOrientationChangeListener(new LivePlayScreenModeListener(this));

        //切换tab监听
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            //切换tab，更新tab样式
            @Override
            public void onTabSelect(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        vpChat.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //viewPager切换item，更新tab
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

    }

    /**
     * 通过窗口来设置当前屏幕亮度
     */
    final void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Maps 0–255 to the 0–1 range the window uses: 255 gives 1.0 and 128 gives about 0.5.
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_play;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        playerView = findViewById(R.id.ali_PlayVideo);
        tag = intent.getStringExtra("tag");
        String playUrl = intent.getStringExtra("play_url");
        String coverUrl = intent.getStringExtra("coverUrl");
        String title = intent.getStringExtra("title");
        tvTitle.setText(title);
        // Runs before updateTabStyle(0), because setupPlayer attaches the tabs that the style
        // update reads.
        setupPlayer(playUrl, coverUrl);
        updateTabStyle(0);
        // Replay mode hides the tabs and goes full screen. The chat is never connected, so
        // chatClient stays null.
        if (tag != null && tag.equals("回放")) {
            tablayout.setVisibility(View.INVISIBLE);
            playerView.changeScreenMode(ScreenMode.Full, false);

        } else {
            connectChat();
            // The connection is checked 10 s after the connect starts and then at the chat
            // server's ping interval, until stopChatThread or onDestroy removes the check.
            handler.postDelayed(connectTimeoutTask, connectTimeoutMillis);
        }

    }

    /**
     * 修改系统状态栏的颜色
     */
    @Override
    public void setStatusBarTransparent() {
        getWindow().setStatusBarColor(Color.BLACK);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }


    @Override
    public void onNetworkChanged(int state) {
        super.onNetworkChanged(state);
        // State 0 with 'WIFIPlay' set to '0' warns that mobile data is in use. When the setting is
        // '1', setupPlayer blocks playback instead.
        if (state == 0 && AppConfig.getString("WIFIPlay").equals("0")) {
            ToastUtil.show("当前正在使用手机移动网络流量");
        }
    }

    /**
     * 发送聊天消息
     *
     * @param message 要发送的消息
     */
    public void sendMessage(String message) {
        // Refuses unless a client exists and is OPEN, showing a toast instead of sending. This
        // also covers replay mode, where no client is created.
        if (chatClient == null || !chatClient.getReadyState().equals(ReadyState.OPEN)) {
            ToastUtil.show("服务器已断开，请稍后再试");
            return;
        }
        if (chatClient != null) {
            Log.e("JWebSocketClientService", "发送的消息：" + message);
            chatClient.send(message);
        }
    }


    @Override
    public void showOnlineNumber(int number) {
        // Appends the '人在线' suffix to the number, so 12 shows '12人在线'.
        tvOnlineNumber.setText(number + "人在线");
    }

    @Override
    public void setPingInterval(long millis) {
        // Only positive values replace the interval, so 0 or -1 keep the old one. The field is
        // static, so the value stays for later instances of this activity in the same process. A
        // check that is already posted keeps its old delay.
        if (millis > 0) {
            connectTimeoutMillis = millis;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full screen; only from small screen mode does it close the activity.
        if (playerView.getScreenMode() == ScreenMode.Full) {
            playerView.changeScreenMode(ScreenMode.Small, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustPlayerLayout();
        // A replay starts in full screen, so returning to small mode ends it.
        if (tag != null && tag.equals("回放") && playerView.getScreenMode() == ScreenMode.Small) {
            finish();
        }

    }

    @OnClick({R.id.img_Back, R.id.img_Share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                // Routed through onBackPressed, so the back button also leaves full screen first.
                onBackPressed();
                break;
            case R.id.img_Share:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // The periodic check is stopped before closing, so it cannot reconnect during teardown.
        handler.removeCallbacks(connectTimeoutTask);
        // Closes on the main thread here, unlike stopChatThread, which uses a new thread.
        disconnectChat();
        if (playerView != null) {
            playerView.pause();
            playerView.destroy();
            playerView.removeAllViews();
            // Nulling the player makes the null checks in onPause, onResume and onStop skip it.
            playerView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the size for the current orientation on every resume.
        adjustPlayerLayout();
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

}
