/*
 * Shows and edits the user's profile, with two presenters splitting the work. presenter loads the
 * user and submits updates, with this page as its view. uploadTokens fetches a token for a picked
 * picture and hands it to upload, which sends the file and submits the returned key as the avatar.
 * The gender dialog keeps its choice in gender, and confirm submits it.
 */
package com.app.shikeweilai.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.bean.UploadTokenBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.presenter.PagePresenter;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.utils.ToastUtil;
import com.app.shikeweilai.utils.Uploads;
import com.app.shikeweilai.view.MinePageView;
import com.app.wkzx.R;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TResult;
import com.lzy.okgo.OkGo;

/**
 * My profile: the avatar (a picked picture, uploaded, then saved on the user), the name and the
 * gender (chosen in a dialog). Every change is saved by the server, which answers the user.
 */
public class PersonaInfoActivity extends TakePhotoActivity implements MinePageView<UserBean>, MineClickListener.Target {
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Head)
    TextView tvHead;
    @BindView(R.id.tv_Name)
    TextView tvName;
    @BindView(R.id.tv_Sex)
    TextView tvSex;

    /**
     * Recreated on every gender tap; the field lets the confirm callback dismiss it.
     */
    Dialog dialog;
    /** "1" man, "0" woman, as the gender dialog sets it. */
    String gender;
    private String pickedPath;
    private PagePresenter<UserBean> presenter;
    private PagePresenter<UploadTokenBean> uploadTokens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.persona_info);
        ButterKnife.bind(this);
        presenter = new PagePresenter<>(this, UserBean.class);
        uploadTokens = new PagePresenter<>(bean -> upload(bean.getData()), UploadTokenBean.class);
        presenter.load("api/user/info", 1, this);
    }

    @Override
    public void showPage(UserBean bean) {
        UserBean.DataBean user = bean.getData();
        // The loaded user is also kept in the shared AppConfig.userInfo.
        AppConfig.userInfo = user;
        tvName.setText(user.getRealname());
        gender = user.getGender();
        // Anything other than "1" or "0", null included, shows 未设置.
        tvSex.setText("1".equals(gender) ? "男" : "0".equals(gender) ? "女" : "未设置");
        // The avatar target is given a 60dp square, converted to pixels.
        int size = AppConfig.dp2px(60);
        ImageLoader.with(this).load(user.getAvatar()).circleCrop().into(new PersonaHeadTarget(this, size, size));
    }

    @OnClick({R.id.img_Back, R.id.tv_Head, R.id.tv_Sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Head:
                AppConfig.selectImage(this, getTakePhoto(), 1);
                break;
            case R.id.tv_Sex:
                showGenderDialog();
                break;
        }
    }

    private void showGenderDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_sex);
        RadioGroup group = dialog.findViewById(R.id.rg_Sex);
        // Gender "1" checks 男; every other value, unset included, checks 女.
        group.check("1".equals(gender) ? R.id.rb_Man : R.id.rb_Woman);
        // Normalised to match the checked button, so confirming without a change submits that
        // button's value. For example, null becomes "0".
        gender = "1".equals(gender) ? "1" : "0";
        group.setOnCheckedChangeListener(new PersonaSexCheckListener(this));
        dialog.findViewById(R.id.tv_Cancel).setOnClickListener(new PersonaInfoDismissListener(this));
        // Confirm closes the dialog first, then submits whatever gender holds at the moment of the
        // tap.
        dialog.findViewById(R.id.tv_Confirm).setOnClickListener(v -> {
            dialog.dismiss();
            presenter.submit("api/user/update", this, "gender", gender);
        });
        dialog.show();
    }

    /** A picked picture is uploaded once the server has given an upload token. */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Stored in a field because the upload runs only after the token answer comes back.
        pickedPath = result.getImage().getOriginalPath();
        uploadTokens.load("api/upload/token", 1, this);
    }

    private void upload(UploadTokenBean.DataBean grant) {
        // pickedPath is read when the token arrives, so it is the most recent pick.
        Uploads.put(Uploads.manager(), pickedPath, grant.getPrefix(), grant.getToken(), (key, info, response) -> {
            // Only a successful upload with a data object updates the avatar. Otherwise a toast
            // reports the failure and nothing is submitted.
            if (info.isOK() && response != null && response.optJSONObject("data") != null) {
                presenter.submit("api/user/update", this, "avatar", response.optJSONObject("data").optString("key"));
            } else {
                ToastUtil.show("头像上传失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Requests tagged with this class's simple name are cancelled before both presenters are
        // released and the activity is torn down.
        OkGo.getInstance().cancelTag(getClass().getSimpleName());
        presenter.onDestroy();
        uploadTokens.onDestroy();
        super.onDestroy();
    }
}
