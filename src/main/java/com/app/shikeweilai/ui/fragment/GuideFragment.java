/*
 * Shows one of three guide images chosen by showStep. A tap on the last step records that the
 * guide is finished and moves to MainActivity. showStep uses the bound image, so it only works
 * between onCreateView and onDestroyView. The step field is the only state shared between showStep
 * and the click handler, and taps on steps 0 and 1 do nothing here.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.EventMessage;
import com.app.wkzx.R;

import org.greenrobot.eventbus.EventBus;

public class GuideFragment extends BaseFragment {

    /**
     * 当前步骤
     */
    int step = 0;

    @BindView(R.id.img_Guide)
    ImageView imgGuide;

    Unbinder unbinder;

    /**
     * For example, showStep(2) shows the third image and makes the next tap end the guide.
     */
    public void showStep(int step) {
        this.step = step;
        switch (step) {
            case 0:
                imgGuide.setImageResource(R.drawable.ic_guide01);
                break;
            case 1:
                imgGuide.setImageResource(R.drawable.ic_guide02);
                break;
            case 2:
                imgGuide.setImageResource(R.drawable.ic_guide03);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guide_item;
    }

    @Override
    protected void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.img_Guide)
    public void onViewClicked() {
        switch (step) {
            case 0:
            case 1:
                break;
            case 2:
                // Marks the guide as finished for good (kept in preferences) before leaving it.
                AppConfig.guideFinished = true;
                AppConfig.putString("guideFinished", "1");
                // A sticky post is kept, so a subscriber that registers later still receives this
                // event.
                EventBus.getDefault().postSticky(new EventMessage(0));
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and removes
                // the activities above it, rather than stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // Finishing the host activity keeps Back from returning to the guide.
                getActivity().finish();
                break;
        }
    }
}
