/*
 * Main tabbed screen. Five radio buttons switch between fragments that are created lazily in one
 * container, and the activity holds the selected exam subject id and name that those fragments
 * display. Guests pick a subject from a popup and the choice is stored in AppConfig. Signed-in
 * users get their subject through the presenter's user info or update callbacks, which also save
 * it to LearningPrefs. Each change pushes the name and id to whichever of four fragments is
 * visible. Sticky EventBus messages, received between onStart and onStop, pick a tab by posting a
 * simulated click.
 */
package com.app.shikeweilai.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.view.SubjectView;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.presenter.SubjectPresenter;
import com.app.shikeweilai.presenter.SubjectPresenterImpl;
import com.app.shikeweilai.ui.adapter.SubjectAdapter;
import com.app.shikeweilai.ui.fragment.CourseFragment;
import com.app.shikeweilai.ui.fragment.HomePageFragment;
import com.app.shikeweilai.ui.fragment.MineFragment;
import com.app.shikeweilai.ui.fragment.MyQuestionBankFragment;
import com.app.shikeweilai.ui.fragment.NewsFragment;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.EventMessage;
import com.app.shikeweilai.utils.LearningPrefs;
import com.app.wkzx.R;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements SubjectView, SubjectAdapter.SubjectItemClickListener {
    /**
     * Static field assigned in initView from getSupportFragmentManager; every transaction in
     * onViewClicked is built from it.
     */
    private static FragmentManager fragmentManager;
    @BindView(R.id.rb_Curriculum)
    RadioButton rbCurriculum;
    @BindView(R.id.rb_News)
    RadioButton rbNews;
    @BindView(R.id.rb_Information)
    RadioButton rbInformation;
    @BindView(R.id.rb_My)
    RadioButton rbMy;
    @BindView(R.id.rl_Root)
    RelativeLayout rlRoot;
    /**
     * Time of the last back press that showed the exit prompt. Its starting value of 0 makes the
     * first press always prompt.
     */
    private long mLastBackPressTime = 0;
    /**
     * Subject picker. It is created by the first showSubjectPopup and set back to null after a
     * selection, a successful close or loaded user info, so the next show builds a new window.
     */
    PopupWindow subjectPopup;
    /**
     * Selected subject id as a string, where "0" means nothing is chosen. onSubjectListLoaded
     * parses it as an int, and PopupCloseListener will not close the picker while it is "0".
     */
    String selectedSubjectId = "0";
    @BindView(R.id.rb_Home_Page)
    RadioButton rbHomePage;
    private SubjectPresenter subjectPresenter;
    /**
     * Null until a subject arrives from AppConfig in onResume, from the picker, or from the
     * presenter.
     */
    private String selectedSubjectName;

    public String getSelectedSubjectId() {
        return selectedSubjectId;
    }

    public String getSelectedSubjectName() {
        return selectedSubjectName;
    }

    /**
     * The result comes back through onSubjectListLoaded, which marks the current subject and opens
     * the picker.
     */
    public void loadSubjects() {
        subjectPresenter.getSubjectList(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity.onCreate has already set the layout, bound the views and run initView by
        // this point.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter created in initView is released, and any open picker dismissed, before
        // BaseActivity cancels requests and unbinds views.
        subjectPresenter.onDestroy();
        if (subjectPopup != null) {
            subjectPopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to the running activity refreshes a signed-in user's subject from the
        // server; guests keep the stored one.
        if(!AppConfig.isGuest) {
            subjectPresenter.getUserInfo(this);
        }
    }

    @Override
    public void onBackPressed() {
        // A press more than 2000 ms after the last prompt only shows a toast and records the time.
        // Example: presses at 10000 and 11500 ms exit, because 1500 ≤ 2000; presses at 10000 and
        // 12500 ms prompt twice.
        if (System.currentTimeMillis() - mLastBackPressTime > 2000) {
            ToastUtils.show("再按一次退出程序");
            mLastBackPressTime = System.currentTimeMillis();
        } else {
            // RichText.recycle runs first, since nothing after killProcess executes. The process
            // ends here; the activity is not finished normally.
            com.zzhoujay.richtext.RichText.recycle();
            // 双击退出程序
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    public void showSubjectPopup(List<SubjectBean.DataBean> group) {
        // Item width is one third of the screen width minus 60 dp. If dp2px(60) gives 180 on a
        // 1080 px wide screen, each item is (1080 - 180) / 3 = 300 px.
        int popWidth = (AppConfig.getScreenWidth(this) - AppConfig.dp2px(60.0F)) / 3;
        SubjectAdapter subjectAdapter = new SubjectAdapter(R.layout.subject_item, group);
        subjectAdapter.setItemWidth(popWidth);
        subjectAdapter.setOnSubjectClickListener(this); // 将主活动作为监听器传递给适配器
        // Inflated with a null parent, so the root's layout params are not applied; the popup
        // gives the view its size instead.
        View popContentView = getLayoutInflater().inflate(R.layout.item_title_drop_head, null);
        ImageView imgClose = popContentView.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new PopupCloseListener(this));
        RecyclerView recyclerView = popContentView.findViewById(R.id.rv_Subject);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(subjectAdapter);
        // A full-screen window is created only when none exists yet.
        if (subjectPopup == null) {
            subjectPopup = new PopupWindow(popContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The popup is not focusable and ignores outside touches. It closes through the close
        // button, a subject choice, loaded user info or onDestroy. Clipping is disabled so the
        // window can extend over the status bar.
        subjectPopup.setClippingEnabled(false);
        subjectPopup.setOutsideTouchable(false);
        subjectPopup.setFocusable(false);
        subjectPopup.setTouchable(true);
        // Shown at the top of rlRoot's window with no offset.
        subjectPopup.showAtLocation(rlRoot, Gravity.TOP, 0, 0);
    }

    @Override
    public void onSubjectSelected(int subjectId, String subjectName) {
        // In both branches the picker is dismissed and dropped first, so a later showSubjectPopup
        // builds a fresh window.
        if(subjectPopup != null && subjectPopup.isShowing()) {
            subjectPopup.dismiss();
            subjectPopup = null;
        }
        // Guests apply the choice at once and persist it under AppConfig's default keys. Signed-in
        // users only send it to the presenter, and no fragment is notified here.
        if(AppConfig.isGuest) {
            selectedSubjectName = subjectName;
            selectedSubjectId = String.valueOf(subjectId);
            notifySubjectNameChanged();
            notifySubjectIdChanged();
            AppConfig.putString("defaultSubjectId", "" + selectedSubjectId);
            AppConfig.putString("defaultSubjectName", subjectName);
        } else {
            subjectPresenter.updateSubject(String.valueOf(subjectId), this);
        }
    }

    @Override
    public void onUserSubjectLoaded(UserBean.DataBean.SubjectBean subject) {
        // A null subject leaves the current selection unchanged. The visible fragments get the
        // new name and reload for the new id.
        if (subject != null) {
            selectedSubjectName = subject.getName();
            selectedSubjectId = subject.getId();

            notifySubjectNameChanged();
            notifySubjectIdChanged();

            // Saved both to LearningPrefs and to AppConfig's default keys; onResume reads those
            // keys back only for guests.
            LearningPrefs.saveSubjectId("" + selectedSubjectId);
            LearningPrefs.saveSubjectName(selectedSubjectName);
            AppConfig.putString("defaultSubjectId", "" + selectedSubjectId);
            AppConfig.putString("defaultSubjectName", selectedSubjectName);
        }
    }

    @Override
    public void onUserInfoLoaded(UserBean.DataBean entity) {
        // Unlike onUserSubjectLoaded there is no null check here, so entity and its subject must
        // be non-null.
        selectedSubjectName = entity.getSubject().getName();
        selectedSubjectId = entity.getSubject().getId();

        notifySubjectNameChanged();
        notifySubjectIdChanged();

        LearningPrefs.saveSubjectId("" + selectedSubjectId);
        LearningPrefs.saveSubjectName(selectedSubjectName);
        AppConfig.putString("defaultSubjectId", entity.getSubject().getId());
        AppConfig.putString("defaultSubjectName", entity.getSubject().getName());

        // A successful user info load also closes an open picker.
        if( subjectPopup != null && subjectPopup.isShowing()) {
            subjectPopup.dismiss();
            subjectPopup = null;
        }
    }

    @Override
    public void onSubjectListLoaded(List<SubjectBean.DataBean> group) {
        // Every entry in every group is marked, and only those whose id equals the current
        // selection are selected. With "0" and no item of id 0, none is selected. parseInt throws
        // if the stored id is not a decimal integer.
        for (int i = 0; i < group.size(); i++) {
            for (int j = 0; j < group.get(i).getList().size(); j++) {
                if(Integer.parseInt(selectedSubjectId) == group.get(i).getList().get(j).getId()) {
                    group.get(i).getList().get(j).setSelect(true);
                } else {
                    group.get(i).getList().get(j).setSelect(false);
                }
            }
        }
        showSubjectPopup(group);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // The presenter must exist before any callback or click uses it. Guests go straight to the
        // subject list and picker; signed-in users load their user info first.
        subjectPresenter = new SubjectPresenterImpl(this);
        if(AppConfig.isGuest) {
            loadSubjects();
        } else {
            subjectPresenter.getUserInfo(this);
        }
        fragmentManager = getSupportFragmentManager();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens in onStart, so sticky messages posted before it are delivered now
        // on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(AppConfig.isGuest) {
            // For guests the stored choice is read again on every resume. An empty stored id
            // becomes "0", and the name is taken as stored.
            selectedSubjectId = AppConfig.getString("defaultSubjectId").equals("") ? "0" : AppConfig.getString("defaultSubjectId");
            selectedSubjectName = AppConfig.getString("defaultSubjectName");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every sticky event on the default bus is cleared, not only EventMessage, so an already
        // delivered tab switch is not replayed at the next onStart.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.rb_Curriculum, R.id.rb_Home_Page, R.id.rb_News, R.id.rb_My, R.id.rb_Information})
    public void onViewClicked(View view) {
        // Each switch first hides every fragment created so far, then either adds the chosen one
        // with its tag on first use or shows it. The others stay added and keep their state.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragments(transaction);
        switch (view.getId()) {
            case R.id.rb_Home_Page:
                if (homePageFragment == null) {
                    homePageFragment = HomePageFragment.getInstance();
                    transaction.add(R.id.framelayout, homePageFragment, "HomePageFragment");
                } else {
                    transaction.show(homePageFragment);
                }
                break;
            case R.id.rb_Information:
                if (questionBankFragment == null) {
                    questionBankFragment = MyQuestionBankFragment.getInstance();
                    transaction.add(R.id.framelayout, questionBankFragment, "MyQuestionBankFragment");
                } else {
                    transaction.show(questionBankFragment);
                }
                break;
            case R.id.rb_News:
                if (newsFragment == null) {
                    newsFragment = NewsFragment.getInstance();
                    transaction.add(R.id.framelayout, newsFragment, "NewsFragment");
                } else {
                    transaction.show(newsFragment);
                }
                break;
            case R.id.rb_Curriculum:
                if (curriculumFragment == null) { // 懒加载
                    curriculumFragment = CourseFragment.getInstance();
                    transaction.add(R.id.framelayout, curriculumFragment, "CourseFragment");
                } else {
                    transaction.show(curriculumFragment);
                }
                break;
            case R.id.rb_My:
                if (mineFragment == null) {
                    mineFragment = MineFragment.getInstance();
                    transaction.add(R.id.framelayout, mineFragment, "MineFragment");
                } else {
                    transaction.show(mineFragment);
                }
                break;
        }
        // The commit goes through even if the activity's state has already been saved; such a
        // change may be lost when state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStatus(EventMessage message) {
        // Codes 0 to 4 select the home, course, rbInformation, news and mine tabs; any other code
        // is ignored. The click is posted to run later on the UI thread instead of during event
        // delivery.
        switch (message.getCode()) {
            case 0:
                rbHomePage.post(new HomePageClickRunnable(this));
                break;
            case 1:
                rbCurriculum.post(new CurriculumClickRunnable(this));
                break;
            case 2:
                rbInformation.post(new InformationClickRunnable(this));
                break;
            case 3:
                rbNews.post(new NewsClickRunnable(this));
                break;
            case 4:
                rbMy.post(new MyClickRunnable(this));
                break;
        }
    }

    /**
     * Fragments are reached through their static getInstance, not through the fields below. Only
     * the visible ones get the id; hidden ones, and MineFragment, get nothing here.
     */
    private void notifySubjectIdChanged() {

        if (HomePageFragment.getInstance().isVisible()) {
            HomePageFragment.getInstance().loadSubjectData(getSelectedSubjectId());
        }
        if (CourseFragment.getInstance().isVisible()) {
            CourseFragment.getInstance().updateSubject(getSelectedSubjectId());
        }
        if (NewsFragment.getInstance().isVisible()) {
            NewsFragment.getInstance().updateSubject(getSelectedSubjectId());
        }
        if (MyQuestionBankFragment.getInstance().isVisible()) {
            MyQuestionBankFragment.getInstance().updateSubject(getSelectedSubjectId());
        }
    }

    /**
     * Uses the same visibility test as notifySubjectIdChanged, but passes the name.
     */
    private void notifySubjectNameChanged() {
        if (HomePageFragment.getInstance().isVisible()) {
            HomePageFragment.getInstance().setSubjectName(getSelectedSubjectName());
        }
        if (CourseFragment.getInstance().isVisible()) {
            CourseFragment.getInstance().setSubjectName(getSelectedSubjectName());
        }
        if (NewsFragment.getInstance().isVisible()) {
            NewsFragment.getInstance().setSubjectName(getSelectedSubjectName());
        }
        if (MyQuestionBankFragment.getInstance().isVisible()) {
            MyQuestionBankFragment.getInstance().setSubjectName(getSelectedSubjectName());
        }
    }

    // Fragments
    private HomePageFragment homePageFragment;
    /**
     * Each tab fragment stays null until its tab is first clicked; onViewClicked and
     * hideAllFragments test for null.
     */
    private CourseFragment curriculumFragment;
    private NewsFragment newsFragment;
    private MyQuestionBankFragment questionBankFragment;
    private MineFragment mineFragment;

    /**
     * Queues a hide for each tab fragment created so far. Nothing is committed here; the caller
     * commits.
     */
    public void hideAllFragments(FragmentTransaction transaction) {
        if (homePageFragment != null) {
            transaction.hide(homePageFragment);
        }
        if (curriculumFragment != null) {
            transaction.hide(curriculumFragment);
        }
        if (questionBankFragment != null) {
            transaction.hide(questionBankFragment);
        }
        if (newsFragment != null) {
            transaction.hide(newsFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }
}
