/*
 * Built through setters only: the goods list holds one entry per classroom, each named by an int
 * classroom_id, and the list passed in is kept by reference.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** Goods of an order to pay for, handed to the order page as JSON. */
public class GoodListBean {
    private List<GoodsListBean> goods_list;

    public void setGoods_list(List<GoodsListBean> goods_list) { this.goods_list = goods_list; }

    public static class GoodsListBean {
        private int classroom_id;

        public void setClassroom_id(int classroom_id) { this.classroom_id = classroom_id; }
    }
}
