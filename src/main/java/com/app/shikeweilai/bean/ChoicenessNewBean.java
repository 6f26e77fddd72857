/*
 * Groups news items into one carousel page. Unlike most beans here it has setters throughout, so
 * the client fills the fields itself instead of only reading them.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** One page of the featured-news carousel (built on the client, two news per page). */
public class ChoicenessNewBean {
    /**
     * The setter keeps the list reference it is given, so later changes to that list show through
     * this page.
     */
    private List<ChoicenessNewsBean> choiceness_news;

    public List<ChoicenessNewsBean> getChoiceness_news() { return choiceness_news; }
    public void setChoiceness_news(List<ChoicenessNewsBean> choiceness_news) { this.choiceness_news = choiceness_news; }

    /**
     * Ids, names, image, view count and short name are strings and only category_id is an int.
     * view_count is therefore text and must be parsed before any arithmetic.
     */
    public static class ChoicenessNewsBean {
        private String id;
        private String name;
        private int category_id;
        private String img;
        private String created_at;
        private String view_count;
        private String short_name;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public void setCategory_id(int category_id) { this.category_id = category_id; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public void setCreated_at(String created_at) { this.created_at = created_at; }
        public String getView_count() { return view_count; }
        public void setView_count(String view_count) { this.view_count = view_count; }
        public String getShort_name() { return short_name; }
        public void setShort_name(String short_name) { this.short_name = short_name; }
    }
}
