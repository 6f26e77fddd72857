/*
 * Screen for reporting an error in an exam question: the user ticks one or more reasons, types a
 * description and may attach pictures, then submits. The exam and question ids come from the
 * starting intent. The reasons are requested from the presenter and rendered by showExamTypes,
 * which records ticked names in feedbackTypes. A picked photo is stored in takeResult, an upload
 * token is requested, and uploadImage sends the file to Qiniu storage with a cancellation signal
 * tied to onDestroy. On submit, the reasons, text, ids and imageUrls are packed into an
 * AddExamBean and sent as JSON.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.bean.AddExamBean;
import com.app.shikeweilai.bean.ExamTypeBean;
import com.app.shikeweilai.presenter.ErrorCorrectionPresenter;
import com.app.shikeweilai.presenter.ErrorCorrectionPresenterImpl;
import com.app.shikeweilai.ui.adapter.OpinionPictureAdapter;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.Uploads;
import com.app.shikeweilai.utils.ToastUtil;
import com.app.shikeweilai.view.ErrorCorrectionView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TResult;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ErrorCorrectionActivity extends TakePhotoActivity implements ErrorCorrectionView {

    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.et_Opinion)
    EditText etOpinion;
    @BindView(R.id.rv_Pic)
    RecyclerView rvPic;
    @BindView(R.id.tv_Submit)
    TextView tvSubmit;
    @BindView(R.id.ll_Exam_Type)
    LinearLayout llExamType;

    /**
     * Lets the layout draw under a transparent status bar; the system-bar-background flag must be
     * set and the translucent flags cleared for setStatusBarColor to take effect.
     */
    public void setTransparentStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Dark status bar icons exist only from API 23, so there the light-status-bar flag is
        // OR-ed into the current visibility flags rather than replacing them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int vis = getWindow().getDecorView().getSystemUiVisibility();
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(vis);
        }
    }

    OpinionPictureAdapter pictureAdapter;
    /**
     * Local paths of attached pictures; kept index for index with imageUrls, because the delete
     * handler removes the same position from both.
     */
    List<String> photoPaths = new ArrayList<>();
    private UploadManager uploadManager;
    /**
     * Flag read by the upload's cancellation signal; false while the screen is alive.
     */
    boolean destroyed = false;
    /**
     * Example key: path "/sdcard/a.jpg" with prefix "fb/" gives "fb/" + a random UUID + ".jpg", so
     * every picture gets its own key.
     */
    @Override
    public void uploadImage(String prefix, String token) {
        // key: prefix, a random UUID and the extension after the path's last dot
        uploadManager.put(new File(takeResult.getImage().getOriginalPath()), prefix + java.util.UUID.randomUUID() + takeResult.getImage().getOriginalPath().substring(takeResult.getImage().getOriginalPath().lastIndexOf(".")), token
                , new ErrorCorrectionUploadHandler(this), new UploadOptions(null, "image", false,
                null, new UpCancellationSignal() {
            // Polled by the upload manager while sending; it reports cancellation once onDestroy
            // has set destroyed, so an upload still running when the screen closes is dropped.
            @Override
            public boolean isCancelled() {
                return destroyed;
            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.error_correction);
        // Binds the annotated views; it must follow setContentView and come before any use of
        // tvSubmit, rvPic, etOpinion or llExamType below.
        ButterKnife.bind(this);
        Intent intent=getIntent();
        // Ids of the exam and question being reported; copied into the AddExamBean on submit, and
        // null if the intent lacks them.
        examId=intent.getStringExtra("exam_id");
        questionId=intent.getStringExtra("question_id");
        setTransparentStatusBar();
        // Created before any photo can be picked, since uploadImage uses it directly.
        uploadManager = Uploads.manager();
        presenter = new ErrorCorrectionPresenterImpl(this);
        // The adapter starts with no data; the add-picture view is a horizontal footer laid out as
        // part of the flow, so it sits after the thumbnails in the horizontal list.
        pictureAdapter = new OpinionPictureAdapter(R.layout.pic_item, null);
        View footView = getLayoutInflater().inflate(R.layout.add_pic, null);
        pictureAdapter.addFooterView(footView, 0, LinearLayout.HORIZONTAL);
        pictureAdapter.setFooterViewAsFlow(true);
        rvPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPic.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click is the delete control of a thumbnail: the same index is dropped
                // from both lists so they stay aligned, then the list is redrawn.
                imageUrls.remove(position);
                photoPaths.remove(position);
                pictureAdapter.notifyDataSetChanged();
                // Re-attaches the add-picture footer when exactly two pictures remain, for example
                // after deleting one of three.
                if (!photoPaths.isEmpty() && photoPaths.size() == 2) {
                    pictureAdapter.addFooterView(footView, 0, LinearLayout.HORIZONTAL);
                }
            }
        });
        etOpinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Submit is styled and enabled only when etOpinion's text still has at least one
                // character after AppConfig.RemoveSpace; otherwise it is greyed and disabled,
                // which keeps the content non-empty at submit.
                int num = AppConfig.RemoveSpace(etOpinion.getText().toString()).length();
                if(num>0){
                    tvSubmit.setBackgroundResource(R.drawable.button_select);
                    tvSubmit.setTextColor(getResources().getColor(R.color.mainColor));
                    tvSubmit.setEnabled(true);
                }else{
                    tvSubmit.setBackgroundResource(R.drawable.bg_cccccc_ffffff);
                    tvSubmit.setTextColor(getResources().getColor(R.color.colorAfafaf));
                    tvSubmit.setEnabled(false);
                }

            }
        });
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts picking a picture through TakePhoto; the result comes back in
                // takeSuccess, which starts the upload chain.
                AppConfig.selectImage(ErrorCorrectionActivity.this,getTakePhoto(),1);
            }
        });
        // Requests the list of feedback reasons; showExamTypes is the view callback that renders
        // them as check rows.
        presenter.loadExamTypes(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work first; destroyed then makes any running upload
        // report itself cancelled.
        presenter.onDestroy();
        destroyed = true;
    }

    private ErrorCorrectionPresenter presenter;
    private String examId;
    private String questionId;
    @OnClick({R.id.img_Back,  R.id.tv_Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Submit:
                // Each image address becomes its own FeedbackImgUrlBean; with no pictures the list
                // is simply empty.
                final AddExamBean addExamBean = new AddExamBean();
                List<AddExamBean.FeedbackImgUrlBean> imgUrlBeans=new ArrayList<>();
                for (int i = 0; i <imageUrls.size(); i++) {
                    AddExamBean.FeedbackImgUrlBean feedbackImgUrlBean=new AddExamBean.FeedbackImgUrlBean();
                    feedbackImgUrlBean.setImg(imageUrls.get(i));
                    imgUrlBeans.add(feedbackImgUrlBean);
                }
                addExamBean.setFeedback_type(feedbackTypes);
                addExamBean.setFeedback_content(etOpinion.getText().toString());
                addExamBean.setExam_id(examId);
                addExamBean.setQuestion_id(questionId);
                addExamBean.setFeedback_img_url(imgUrlBeans);
                // At least one reason must be ticked, otherwise a toast asks for one. The bean is
                // serialized with Gson and handed to the presenter, and onSubmitSuccess closes the
                // screen when success is reported.
                if (addExamBean.getFeedback_type().size() > 0) {
                    presenter.submitFeedback(new com.google.gson.Gson().toJson(addExamBean), this);
                } else {
                    ToastUtil.show("请选择反馈原因");
                }
                break;
        }
    }

    /**
     * Most recent photo result from TakePhoto; uploadImage reads its original path, so takeSuccess
     * must set it before the upload token arrives.
     */
    TResult takeResult;
    /**
     * Names of the ticked reasons in tick order; sent as feedback_type.
     */
    List<String>  feedbackTypes=new ArrayList<>();
    /**
     * Image addresses sent as feedback_img_url; the delete control removes from here at the same
     * index as from photoPaths.
     */
    List<String>  imageUrls=new ArrayList<>();
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        takeResult=result;
        // Each picked photo triggers a fresh token request; uploadImage then works from the stored
        // result.
        presenter.getUploadToken(this);
    }



    @Override
    public void onSubmitSuccess() {
        ToastUtil.show("提交成功");
        finish();
    }

    @Override
    public void showExamTypes(List<ExamTypeBean.DataBean> examTypes) {
        for (int i = 0; i < examTypes.size(); i++) {
            // One row per reason, full width, with 15dp side margins and a 12dp top margin
            // converted to pixels by AppConfig.dp2px.
            View viewContainer = getLayoutInflater().inflate(R.layout.exam_type_item, null);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.setMargins(AppConfig.dp2px(15),AppConfig.dp2px(12),AppConfig.dp2px(15),0);
            viewContainer.setLayoutParams(param);
            CheckBox ckIssue=viewContainer.findViewById(R.id.ck_Issue);
            TextView tvIssueName=viewContainer.findViewById(R.id.tv_Issue_Name);
            tvIssueName.setText(examTypes.get(i).getName());
            llExamType.addView(viewContainer);
            final int position = i;
            viewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the row toggles the checkbox, and the reason's name is
                    // then added or removed to match. List.remove drops only the first equal name,
                    // so two reasons with the same name would share entries.
                    ckIssue.setChecked(!ckIssue.isChecked());
                    if(ckIssue.isChecked())
                    {
                        feedbackTypes.add(examTypes.get(position).getName());
                    }else{
                        feedbackTypes.remove(examTypes.get(position).getName());
                    }
                }
            });

        }
    }
}
