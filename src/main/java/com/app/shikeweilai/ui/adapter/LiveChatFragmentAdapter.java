/*
 * Binds live-chat messages. Each row shows the sender's avatar cropped round and a line
 * "nick：message" whose prefix, up to and including the full-width colon, is tinted.
 * highlightPrefix builds that span, and convert composes the text from the nick and the first
 * entry of getValues.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.LiveChatBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveChatFragmentAdapter extends BaseQuickAdapter<LiveChatBean, BaseViewHolder> {


    public LiveChatFragmentAdapter(int layout, @Nullable List<LiveChatBean> data) {
        super(layout, data);
    }

    /**
     *
     *高亮显示 +颜色
     *             */
    public SpannableString highlightPrefix(String text) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#2B4A65"));

        // len is one past the first full-width colon, so the colon itself is colored; for "Tom：hi"
        // it is 4, covering "Tom：". With no colon, indexOf gives -1, so len is 0 and the span is
        // empty.
        int len = text.indexOf("：")+1;

        spannableString.setSpan(blackSpan, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveChatBean item) {
        ImageLoader.with(mContext)
                .load(item.getUser().getAvatar())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().transforms(new Transformation[]{new com.bumptech.glide.load.resource.bitmap.CircleCrop(),new com.bumptech.glide.load.resource.bitmap.CenterCrop()}))
                .into((ImageView) helper.getView(R.id.img_Head));
        // The first value is cast to String, so it must hold a String.
        helper.setText(R.id.tv_Chat_Content,highlightPrefix(item.getUser().getNick()+"："+(String) item.getValues().get(0)));
    }


}
