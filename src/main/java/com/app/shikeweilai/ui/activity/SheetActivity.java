/*
 * Reads the paper's topics from the intent, splits them into plain questions and material groups,
 * and shows each set in its own six-column grid. While splitting, it records each cell's topic
 * index in the whole paper, so a tap can send that index back to ExamTopicsActivity. Each
 * material's completion flag is computed from its parts before its adapter is built.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.AllPaperTitleBean;
import com.app.shikeweilai.ui.adapter.MaterialSheetAdapter;
import com.app.shikeweilai.ui.adapter.SheetChoiceAdapter;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer sheet of a paper ("dataBeanList" extra): one numbered cell per question, coloured once
 * answered, and one per material, coloured once all its parts are. A tap goes back to that question.
 */
public class SheetActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_Sheet)
    RecyclerView rvSheet;
    @BindView(R.id.rv_Material_Sheet)
    RecyclerView rvMaterialSheet;

    /** The paper positions of the cells of each list. */
    private final List<Integer> topicPositions = new ArrayList<>();
    private final List<Integer> materialPositions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sheet;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        List<AllPaperTitleBean.Topic> topics = (List<AllPaperTitleBean.Topic>) getIntent().getSerializableExtra("dataBeanList");
        // A missing extra gives an empty sheet rather than a crash.
        if (topics == null) {
            topics = new ArrayList<>();
        }
        List<AllPaperTitleBean.Topic> plain = new ArrayList<>();
        List<AllPaperTitleBean.Topic.Material> materials = new ArrayList<>();
        // Example: topics [plain, material, plain] give plain cells with positions [0, 2] and one
        // material cell with position [1].
        for (int i = 0; i < topics.size(); i++) {
            AllPaperTitleBean.Topic.Material material = topics.get(i).getMaterial();
            if (material == null) {
                plain.add(topics.get(i));
                topicPositions.add(i);
            } else {
                // Starts true, so a material with no parts counts as fully answered; a single part
                // with neither a single nor a multiple answer makes it false.
                boolean all = true;
                for (AllPaperTitleBean.Topic.Material.MaterialTopic part : material.getMaterialTopicBean()) {
                    all &= part.getSelectAnswer() != null || part.getSelectAnswerList() != null;
                }
                material.setAllSelect(all);
                materials.add(material);
                materialPositions.add(i);
            }
        }
        SheetChoiceAdapter topicAdapter = new SheetChoiceAdapter(R.layout.answer_sheet_item, plain);
        topicAdapter.setOnItemClickListener(this);
        rvSheet.setLayoutManager(new GridLayoutManager(this, 6));
        rvSheet.setAdapter(topicAdapter);
        MaterialSheetAdapter materialAdapter = new MaterialSheetAdapter(R.layout.answer_sheet_item, materials);
        materialAdapter.setOnItemClickListener(this);
        rvMaterialSheet.setLayoutManager(new GridLayoutManager(this, 6));
        rvMaterialSheet.setAdapter(materialAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped grid picks the position list, and the cell index maps to the paper index; for
        // example, the second plain cell above maps to 2.
        List<Integer> positions = adapter instanceof SheetChoiceAdapter ? topicPositions : materialPositions;
        Intent intent = new Intent(this, ExamTopicsActivity.class);
        // With both flags, an ExamTopicsActivity already in the task is brought back with the
        // screens above it closed, rather than a new one being started.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The cast unboxes the Integer, so the int overload of putExtra is chosen.
        intent.putExtra("topicPosition", (int) positions.get(position));
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked() {
        finish();
    }
}
