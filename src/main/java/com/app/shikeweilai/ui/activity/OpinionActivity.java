/*
 * Collects a feedback message with optional pictures. Each pick stores its path and asks the
 * server for an upload token. When the token answer arrives, upload sends the file and, on
 * success, records the returned key and adds a thumbnail. Submit posts the text together with the
 * keys joined by commas, and the page closes once the server accepts it.
 */
package com.app.shikeweilai.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.bean.UploadTokenBean;
import com.app.shikeweilai.presenter.PagePresenter;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.utils.ToastUtil;
import com.app.shikeweilai.utils.Uploads;
import com.app.wkzx.R;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TResult;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Feedback: a text and up to three pictures, each uploaded when picked (tapping one removes it),
 * sent to the server together.
 */
public class OpinionActivity extends TakePhotoActivity implements MineClickListener.Target {
    /**
     * When imageKeys reaches this many, the add button is hidden. Removing a picture shows it
     * again.
     */
    static final int MAX_PICTURES = 3;

    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.et_Opinion)
    EditText etOpinion;
    @BindView(R.id.ll_Pic)
    LinearLayout llPic;
    @BindView(R.id.tv_Add_Pic)
    TextView tvAddPic;
    @BindView(R.id.tv_Submit)
    TextView tvSubmit;

    /** The upload keys of the pictures shown, in their order. */
    final List<String> imageKeys = new ArrayList<>();
    /**
     * The path of the latest pick, which upload reads when its token arrives.
     */
    private String pickedPath;
    private PagePresenter<UploadTokenBean> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opinion);
        ButterKnife.bind(this);
        // The presenter's result callback is upload, so every token answer starts one upload.
        presenter = new PagePresenter<>(bean -> upload(bean.getData()), UploadTokenBean.class);
    }

    @OnClick({R.id.img_Back, R.id.tv_Add_Pic, R.id.tv_Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Add_Pic:
                AppConfig.selectImage(this, getTakePhoto(), 1);
                break;
            case R.id.tv_Submit:
                // The text is checked after AppConfig.RemoveSpace and is refused when that leaves
                // it empty.
                if (AppConfig.RemoveSpace(etOpinion.getText().toString()).isEmpty()) {
                    ToastUtil.show("请输入反馈内容");
                    return;
                }
                // images holds the keys in on-screen order joined by commas, so keys a and b give
                // "a,b". With no pictures it is empty.
                presenter.post("api/help/feedback", this, () -> {
                    ToastUtil.show("提交成功");
                    finish();
                }, "content", etOpinion.getText().toString(), "images", TextUtils.join(",", imageKeys));
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        pickedPath = result.getImage().getOriginalPath();
        presenter.load("api/upload/token", 1, this);
    }

    private void upload(UploadTokenBean.DataBean grant) {
        // Copied into a local so the callback shows the file that was uploaded, even if a later
        // pick replaces pickedPath in the meantime.
        String path = pickedPath;
        Uploads.put(Uploads.manager(), path, grant.getPrefix(), grant.getToken(), (key, info, response) -> {
            // A failed upload, or an answer without a data object, adds nothing. So imageKeys
            // holds only keys the server returned.
            if (!info.isOK() || response == null || response.optJSONObject("data") == null) {
                ToastUtil.show("图片上传失败");
                return;
            }
            imageKeys.add(response.optJSONObject("data").optString("key"));
            ImageView picture = new ImageView(this);
            picture.setLayoutParams(new LinearLayout.LayoutParams(AppConfig.dp2px(72), AppConfig.dp2px(72)));
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.with(this).load(new File(path)).into(picture);
            picture.setOnClickListener(v -> {
                // The picture's position among llPic's children is used as its key's index. This
                // lines up because pictures are added in key order ahead of the last child.
                imageKeys.remove(llPic.indexOfChild(v));
                llPic.removeView(v);
                tvAddPic.setVisibility(View.VISIBLE);
            });
            // Inserting at childCount - 1 places the picture before the last child. For example,
            // with two pictures and one other child it goes to index 2.
            llPic.addView(picture, llPic.getChildCount() - 1);
            tvAddPic.setVisibility(imageKeys.size() < MAX_PICTURES ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected void onDestroy() {
        OkGo.getInstance().cancelTag(getClass().getSimpleName());
        presenter.onDestroy();
        super.onDestroy();
    }
}
