/*
 * Read-only search result whose article entries sit three levels down: data, then article_list,
 * then list. A caller must null-check each step before reading the id, image, name and created_at.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class SearchArticleListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A named wrapper rather than a bare list, matching the course, exam and teacher search
         * beans.
         */
        private ArticleListBean article_list;

        public ArticleListBean getArticle_list() {
            return article_list;
        }

        public static class ArticleListBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                /**
                 * Kept as a string, so passing it on needs no conversion.
                 */
                private String id;
                public String getId() {
                    return id;
                }
                private String img;
                private String name;
                private String created_at;

                public String getImg() {
                    return img;
                }

                public String getName() {
                    return name;
                }

                public String getCreated_at() {
                    return created_at;
                }
            }
        }
    }
}
