/*
 * Models one exam paper loaded for answering. The paper holds its topics, and each topic's item
 * type tells a multi-type list which row layout to use. A material topic nests a Material whose
 * sub-questions carry item types of their own. Besides the loaded title, answer, analysis and map,
 * every topic keeps answering state: the chosen answers and the show and lock flags, which callers
 * change through setters while the paper is in use. Topic, Material and MaterialTopic are
 * Serializable, so a topic and everything below it can be written out as one object.
 */
package com.app.shikeweilai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An exam paper: its name, time limit in minutes and topics. Item types: 0 single choice,
 * 1 multiple choice, 2 true/false, 3 filling, 4 short answer, 5 material.
 */
public class AllPaperTitleBean {
    private String name;
    private int time;
    private ArrayList<Topic> topicBean;

    public String getName() { return name; }
    public int getTime() { return time; }
    public ArrayList<Topic> getTopicBean() { return topicBean; }

    /**
     * getItemType returns the stored itemType unchanged, so a value outside the 0 to 5 scheme is
     * passed through as it is. Because Topic is Serializable, every field type must stay
     * serializable, or writing a Topic fails with NotSerializableException.
     */
    public static class Topic implements MultiItemEntity, Serializable {
        private int id;
        private int itemType;
        private String title;
        private String answer;
        private String analysis;
        private Map<String, String> map;
        /**
         * Nothing here enforces that only type-5 topics carry a material, so check it for null
         * before reading its fields.
         */
        private Material material;
        /**
         * An int set by callers; it stays 0 until setHandle is called.
         */
        private int handle;
        /**
         * The user's answer can be held two ways: as one string here and as a list in
         * selectAnswerList. The bean ties neither to the item type, so callers decide which one a
         * topic uses, and both stay null until set.
         */
        private String selectAnswer;
        private ArrayList<String> selectAnswerList;
        /**
         * The three flags below all start false and change only when a caller sets them on this
         * topic object.
         */
        private boolean showAnswer;
        private boolean showAnswerContrast;
        private boolean notClickAnswer;

        public int getId() { return id; }
        @Override
        public int getItemType() { return itemType; }
        public String getTitle() { return title; }
        public String getAnswer() { return answer; }
        public String getAnalysis() { return analysis; }
        public Map<String, String> getMap() { return map; }
        public Material getMaterial() { return material; }
        public int getHandle() { return handle; }
        public void setHandle(int handle) { this.handle = handle; }
        public String getSelectAnswer() { return selectAnswer; }
        public void setSelectAnswer(String selectAnswer) { this.selectAnswer = selectAnswer; }
        public ArrayList<String> getSelectAnswerList() { return selectAnswerList; }
        public void setSelectAnswerList(ArrayList<String> selectAnswerList) { this.selectAnswerList = selectAnswerList; }
        public boolean isShowAnswer() { return showAnswer; }
        public void setShowAnswer(boolean showAnswer) { this.showAnswer = showAnswer; }
        public boolean isShowAnswerContrast() { return showAnswerContrast; }
        public void setShowAnswerContrast(boolean showAnswerContrast) { this.showAnswerContrast = showAnswerContrast; }
        public boolean isNotClickAnswer() { return notClickAnswer; }
        public void setNotClickAnswer(boolean notClickAnswer) { this.notClickAnswer = notClickAnswer; }

        /** The shared material of a type-5 topic and its sub-questions. */
        public static class Material implements Serializable {
            private int id;
            private String title;
            private String title_desc;
            /**
             * Starts false; it is a flag on the material as a whole, separate from the answering
             * state each sub-question keeps below.
             */
            private boolean allSelect;
            private List<MaterialTopic> materialTopicBean;

            public int getId() { return id; }
            public String getTitle() { return title; }
            public String getTitle_desc() { return title_desc; }
            public boolean isAllSelect() { return allSelect; }
            public void setAllSelect(boolean allSelect) { this.allSelect = allSelect; }
            public List<MaterialTopic> getMaterialTopicBean() { return materialTopicBean; }

            /**
             * Mirrors Topic's content and answering state but has no handle and no material, so a
             * sub-question cannot nest further material. Its own item type picks its row layout in
             * the same way.
             */
            public static class MaterialTopic implements MultiItemEntity, Serializable {
                private int id;
                private int itemType;
                private String title;
                private String answer;
                private String analysis;
                private Map<String, String> map;
                private String selectAnswer;
                private ArrayList<String> selectAnswerList;
                private boolean showAnswer;
                private boolean showAnswerContrast;
                private boolean notClickAnswer;

                public int getId() { return id; }
                @Override
                public int getItemType() { return itemType; }
                public String getTitle() { return title; }
                public String getAnswer() { return answer; }
                public String getAnalysis() { return analysis; }
                public Map<String, String> getMap() { return map; }
                public String getSelectAnswer() { return selectAnswer; }
                public void setSelectAnswer(String selectAnswer) { this.selectAnswer = selectAnswer; }
                public ArrayList<String> getSelectAnswerList() { return selectAnswerList; }
                public void setSelectAnswerList(ArrayList<String> selectAnswerList) { this.selectAnswerList = selectAnswerList; }
                public boolean isShowAnswer() { return showAnswer; }
                public void setShowAnswer(boolean showAnswer) { this.showAnswer = showAnswer; }
                public boolean isShowAnswerContrast() { return showAnswerContrast; }
                public void setShowAnswerContrast(boolean showAnswerContrast) { this.showAnswerContrast = showAnswerContrast; }
                public boolean isNotClickAnswer() { return notClickAnswer; }
                public void setNotClickAnswer(boolean notClickAnswer) { this.notClickAnswer = notClickAnswer; }
            }
        }
    }
}
