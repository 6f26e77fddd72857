/*
 * Shows the user's profile screen: points, avatar, name and today's sign-in state, plus a set of
 * entries that each open another activity. Whenever the fragment becomes visible (onResume while
 * not hidden, or onHiddenChanged to shown), refreshData asks MinePresenter for user info and
 * sign-in state, and the presenter answers through the MineView callbacks, which fill the bound
 * views. The coin value from showUserInfo is kept in virtualCoin for the coin entry. ButterKnife
 * binds the views in onCreateView and unbinds them in onDestroyView; onDestroy releases the
 * presenter and clears the shared instance.
 */
package com.app.shikeweilai.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.presenter.MinePresenter;
import com.app.shikeweilai.presenter.MinePresenterImpl;
import com.app.shikeweilai.ui.activity.ApplyTeacherActivity;
import com.app.shikeweilai.ui.activity.HelpFeedbackActivity;
import com.app.shikeweilai.ui.activity.IntegralActivity;
import com.app.shikeweilai.ui.activity.InvitationActivity;
import com.app.shikeweilai.ui.activity.MessageActivity;
import com.app.shikeweilai.ui.activity.MyClassesActivity;
import com.app.shikeweilai.ui.activity.MyCollectionActivity;
import com.app.shikeweilai.ui.activity.MyOrderActivity;
import com.app.shikeweilai.ui.activity.MyQuestionActivity;
import com.app.shikeweilai.ui.activity.PersonaInfoActivity;
import com.app.shikeweilai.ui.activity.ReadingRecordActivity;
import com.app.shikeweilai.ui.activity.SettingActivity;
import com.app.shikeweilai.ui.activity.StewardActivity;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.view.MineView;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;

public class MineFragment extends BaseFragment implements MineView {
    @BindView(R.id.tv_Integral)
    TextView tvIntegral;
    @BindView(R.id.tv_Steward)
    TextView tvSteward;
    @BindView(R.id.tv_My_Order)
    TextView tvMyOrder;
    @BindView(R.id.tv_Apply)
    TextView tvApply;
    @BindView(R.id.img_User_Head)
    ImageView imgUserHead;
    @BindView(R.id.tv_Name)
    TextView tvName;
    @BindView(R.id.tv_Sign_In_Type)
    TextView tvSignInType;
    @BindView(R.id.tv_Study)
    TextView tvStudy;

    /**
     * Set in onAttach from the host context; read only by the curriculum entry, to pass the
     * selected subject id.
     */
    private MainActivity mainActivity;

    private MinePresenter presenter;

    /**
     * Null until the first showUserInfo; while it is null, a tap on the coin entry does nothing.
     */
    private String virtualCoin;

    /**
     * Read and filled by getInstance, and set back to null in onDestroy.
     */
    private static MineFragment instance;

    /**
     * Returns one shared instance, created on the first call after onDestroy. Fields such as
     * virtualCoin carry over between uses.
     */
    public static MineFragment getInstance() {
        if (instance == null) {
            instance = new MineFragment();
        }
        return instance;
    }

    /**
     * Both requests are skipped when AppConfig.isGuest is set. Their results come back
     * through showUserInfo and showSignInState.
     */
    private void refreshData() {
        if (!AppConfig.isGuest) {
            presenter.getUserInfo(getActivity());
            presenter.getSignInState(getActivity());
        }
    }

    @Override
    public void showUserInfo(UserBean userBean) {
        // Kept in a field, not only shown, so the coin entry can pass it to IntegralActivity as
        // the "coin" extra.
        virtualCoin = userBean.getData().getVirtual_coin();
        tvIntegral.setText("当前积分：" + virtualCoin);
        // The transforms run in the given order, centre crop and then circle crop, and the result
        // cross-fades into imgUserHead.
        ImageLoader.with(this).load(userBean.getData().getAvatar()).transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()))
                .into(imgUserHead);
        tvName.setText(userBean.getData().getRealname());
    }

    @Override
    public void showSignInState(int state) {
        // 0 means not signed in today, in the main colour. Any other value shows the signed-in label in black.
        if (state == 0) {
            tvSignInType.setText("签到");
            tvSignInType.setTextColor(ContextCompat.getColor(getActivity(), R.color.mainColor));
        } else {
            tvSignInType.setText("已签到");
            tvSignInType.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        }
    }

    @Override
    public void showSignInSuccess(int points) {
        // Sets the same label and colour as a non-zero showSignInState, so the row looks signed in
        // without waiting for the next refresh; points appears only in the toast.
        ToastUtils.show("签到成功,增加" + points + "个时刻币");
        tvSignInType.setText("已签到");
        tvSignInType.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frg_main_mine;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // The presenter must exist before refreshData (onResume), which calls into it.
        presenter = new MinePresenterImpl(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also after a screen opened from here closes, e.g. a new avatar or name from PersonaInfo.
        if (!isHidden()) refreshData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity; any other host makes this cast throw
        // ClassCastException.
        mainActivity = (MainActivity) context;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has inflated the view; the Unbinder kept here is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base teardown; setting instance to null afterwards
        // makes the next getInstance build a new fragment.
        presenter.onDestroy();
        super.onDestroy();
        instance = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes their click listeners once the view hierarchy is
        // gone.
        unbinder.unbind();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show switches do not call onResume, so a fragment that is shown again refreshes
        // here instead.
        if (!hidden) refreshData();
    }

    @OnClick({R.id.img_User_Head,
            R.id.tv_My_Collect,
            R.id.ll_Reading_Record,
            R.id.tv_Unpaid,
            R.id.tv_Order,
            R.id.tv_Message,
            R.id.tv_Coin,
            R.id.ll_Sign_In,
            R.id.tv_Recommend,
            R.id.tv_Apply,
            R.id.tv_Set,
            R.id.tv_Help,
            R.id.tv_Steward,
            R.id.ll_My_Information,
            R.id.ll_My_Curriculum,
            R.id.tv_My_Order})
    public void onViewClicked(View view) {
        // Every case that leaves the switch through break has set intent, and the cases that open
        // no screen return early, so startActivity below never gets null.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.img_User_Head:
                intent = new Intent(getActivity(), PersonaInfoActivity.class);
                break;
            case R.id.tv_Coin:
                // Example: before showUserInfo has run, or for a guest whose requests are skipped,
                // virtualCoin is null and the tap is ignored.
                if (virtualCoin != null) {
                    intent = new Intent(getActivity(), IntegralActivity.class);
                    intent.putExtra("coin", virtualCoin);
                } else {
                    return;
                }
                break;
            case R.id.ll_Sign_In:
                // Sign-in is a request, not a navigation, so the method returns before
                // startActivity.
                presenter.signIn(getActivity());
                return;
            case R.id.ll_Reading_Record:
                intent = new Intent(getActivity(), ReadingRecordActivity.class);
                break;
            case R.id.tv_My_Collect:
                intent = new Intent(getActivity(), MyCollectionActivity.class);
                break;
            // tv_Order and tv_My_Order open MyOrderActivity with no extras, while tv_Unpaid adds a
            // "tag" extra with the unpaid-orders label.
            case R.id.tv_Order:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                break;
            case R.id.tv_Unpaid:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("tag", "待支付");
                break;
            case R.id.tv_Apply:
                intent = new Intent(getActivity(), ApplyTeacherActivity.class);
                break;
            case R.id.tv_Steward:
                intent = new Intent(getActivity(), StewardActivity.class);
                break;
            case R.id.tv_Set:
                intent = new Intent(getActivity(), SettingActivity.class);
                break;
            case R.id.tv_Help:
                intent = new Intent(getActivity(), HelpFeedbackActivity.class);
                break;
            case R.id.ll_My_Information:
                intent = new Intent(getActivity(), MyQuestionActivity.class);
                break;
            case R.id.ll_My_Curriculum:
                intent = new Intent(getActivity(), MyClassesActivity.class);
                // Reads the subject selected in the host MainActivity at the moment of the tap.
                intent.putExtra("subject_id", mainActivity.getSelectedSubjectId());
                break;
            case R.id.tv_My_Order:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                break;
            case R.id.tv_Message:
                intent = new Intent(getActivity(), MessageActivity.class);
                break;
            case R.id.tv_Recommend:
                intent = new Intent(getActivity(), InvitationActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
